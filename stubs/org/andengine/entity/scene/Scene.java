// Stand-in for AndEngine GLES2 (no renderer): the root of a scene tree, with touch areas, a scene touch listener and an optional child scene.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private float mSecondsElapsedTotal;

	private Scene mParentScene;
	private Scene mChildScene;
	private boolean mChildSceneModalDraw;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;

	private boolean mBackgroundEnabled = true;

	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private IOnAreaTouchListener mOnAreaTouchListener;

	private boolean mTouchAreaBindingOnActionDownEnabled;
	private boolean mTouchAreaBindingOnActionMoveEnabled;
	private boolean mOnSceneTouchListenerBindingOnActionDownEnabled;
	private final HashMap<Integer, ITouchArea> mTouchAreaBindings = new HashMap<Integer, ITouchArea>();
	private final HashMap<Integer, IOnSceneTouchListener> mOnSceneTouchListenerBindings = new HashMap<Integer, IOnSceneTouchListener>();

	public Scene() {
	}

	public float getSecondsElapsedTotal() {
		return this.mSecondsElapsedTotal;
	}

	// Background (nothing is drawn; only the flag is kept)

	public boolean isBackgroundEnabled() {
		return this.mBackgroundEnabled;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	// Child scenes

	public Scene getParentScene() {
		return this.mParentScene;
	}

	public void setParentScene(final Scene pParentScene) {
		this.mParentScene = pParentScene;
	}

	public boolean hasChildScene() {
		return this.mChildScene != null;
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public void setChildSceneModal(final Scene pChildScene) {
		this.setChildScene(pChildScene, true, true, true);
	}

	public void setChildScene(final Scene pChildScene) {
		this.setChildScene(pChildScene, false, false, false);
	}

	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		pChildScene.setParentScene(this);
		this.mChildScene = pChildScene;
		this.mChildSceneModalDraw = pModalDraw;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	public boolean isChildSceneModalDraw() {
		return this.mChildSceneModalDraw;
	}

	public boolean isChildSceneModalUpdate() {
		return this.mChildSceneModalUpdate;
	}

	public boolean isChildSceneModalTouch() {
		return this.mChildSceneModalTouch;
	}

	/** Clears this scene's child scene and removes this scene from its parent scene. */
	public void back() {
		this.clearChildScene();
		if (this.mParentScene != null) {
			this.mParentScene.clearChildScene();
			this.mParentScene = null;
		}
	}

	// Touch areas and listeners

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
	}

	public ArrayList<ITouchArea> getTouchAreas() {
		return this.mTouchAreas;
	}

	public IOnSceneTouchListener getOnSceneTouchListener() {
		return this.mOnSceneTouchListener;
	}

	public boolean hasOnSceneTouchListener() {
		return this.mOnSceneTouchListener != null;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public IOnAreaTouchListener getOnAreaTouchListener() {
		return this.mOnAreaTouchListener;
	}

	public boolean hasOnAreaTouchListener() {
		return this.mOnAreaTouchListener != null;
	}

	public void setOnAreaTouchListener(final IOnAreaTouchListener pOnAreaTouchListener) {
		this.mOnAreaTouchListener = pOnAreaTouchListener;
	}

	public boolean isTouchAreaBindingOnActionDownEnabled() {
		return this.mTouchAreaBindingOnActionDownEnabled;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pTouchAreaBindingOnActionDownEnabled) {
		if (this.mTouchAreaBindingOnActionDownEnabled && !pTouchAreaBindingOnActionDownEnabled) {
			this.mTouchAreaBindings.clear();
		}
		this.mTouchAreaBindingOnActionDownEnabled = pTouchAreaBindingOnActionDownEnabled;
	}

	public boolean isTouchAreaBindingOnActionMoveEnabled() {
		return this.mTouchAreaBindingOnActionMoveEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pTouchAreaBindingOnActionMoveEnabled) {
		if (this.mTouchAreaBindingOnActionMoveEnabled && !pTouchAreaBindingOnActionMoveEnabled) {
			this.mTouchAreaBindings.clear();
		}
		this.mTouchAreaBindingOnActionMoveEnabled = pTouchAreaBindingOnActionMoveEnabled;
	}

	public boolean isOnSceneTouchListenerBindingOnActionDownEnabled() {
		return this.mOnSceneTouchListenerBindingOnActionDownEnabled;
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pOnSceneTouchListenerBindingOnActionDownEnabled) {
		if (this.mOnSceneTouchListenerBindingOnActionDownEnabled && !pOnSceneTouchListenerBindingOnActionDownEnabled) {
			this.mOnSceneTouchListenerBindings.clear();
		}
		this.mOnSceneTouchListenerBindingOnActionDownEnabled = pOnSceneTouchListenerBindingOnActionDownEnabled;
	}

	/**
	 * Handles a touch in scene coordinates: the child scene first (with modal touch the parent
	 * gets nothing more), then the area or listener bound by an earlier DOWN/MOVE of the same
	 * pointer, then the touch areas whose bounds contain the point (first registered first, back to front, as the engine does by default), then
	 * the scene touch listener. Returns true if something handled it.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int action = pSceneTouchEvent.getAction();
		final boolean isActionDown = pSceneTouchEvent.isActionDown();
		final boolean isActionUpOrCancel = pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel();
		final Integer pointerID = Integer.valueOf(pSceneTouchEvent.getPointerID());

		if (isActionDown) {
			// A new gesture of this pointer: earlier bindings are stale.
			this.mTouchAreaBindings.remove(pointerID);
			this.mOnSceneTouchListenerBindings.remove(pointerID);
		}

		final Scene childScene = this.mChildScene;
		if (childScene != null) {
			if (this.onChildSceneTouchEvent(pSceneTouchEvent)) {
				if (isActionUpOrCancel) {
					this.clearBindings(pointerID);
				}
				return true;
			} else if (this.mChildSceneModalTouch) {
				if (isActionUpOrCancel) {
					this.clearBindings(pointerID);
				}
				return false;
			}
		}

		final float sceneX = pSceneTouchEvent.getX();
		final float sceneY = pSceneTouchEvent.getY();

		if (!isActionDown) {
			if (this.mOnSceneTouchListenerBindingOnActionDownEnabled) {
				final IOnSceneTouchListener boundListener = this.mOnSceneTouchListenerBindings.get(pointerID);
				if (boundListener != null) {
					if (isActionUpOrCancel) {
						this.mOnSceneTouchListenerBindings.remove(pointerID);
					}
					if (boundListener.onSceneTouchEvent(this, pSceneTouchEvent)) {
						return true;
					}
				}
			}
			if (this.mTouchAreaBindingOnActionDownEnabled || this.mTouchAreaBindingOnActionMoveEnabled) {
				final ITouchArea boundTouchArea = this.mTouchAreaBindings.get(pointerID);
				if (boundTouchArea != null) {
					// The bound area gets the touch even outside its bounds.
					if (isActionUpOrCancel) {
						this.mTouchAreaBindings.remove(pointerID);
					}
					if (this.onAreaTouchEvent(pSceneTouchEvent, sceneX, sceneY, boundTouchArea)) {
						return true;
					}
				}
			}
		}

		final ArrayList<ITouchArea> touchAreas = new ArrayList<ITouchArea>(this.mTouchAreas);
		final int touchAreaCount = touchAreas.size();
		for (int i = 0; i < touchAreaCount; i++) {
			final ITouchArea touchArea = touchAreas.get(i);
			// An area unregistered by an earlier area's callback is skipped.
			if (!this.mTouchAreas.contains(touchArea)) {
				continue;
			}
			if (touchArea.contains(sceneX, sceneY) && this.onAreaTouchEvent(pSceneTouchEvent, sceneX, sceneY, touchArea)) {
				if ((this.mTouchAreaBindingOnActionDownEnabled && isActionDown) || (this.mTouchAreaBindingOnActionMoveEnabled && action == TouchEvent.ACTION_MOVE)) {
					this.mTouchAreaBindings.put(pointerID, touchArea);
				}
				return true;
			}
		}

		final IOnSceneTouchListener onSceneTouchListener = this.mOnSceneTouchListener;
		if (onSceneTouchListener != null && onSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent)) {
			if (this.mOnSceneTouchListenerBindingOnActionDownEnabled && isActionDown) {
				this.mOnSceneTouchListenerBindings.put(pointerID, onSceneTouchListener);
			}
			return true;
		}
		return false;
	}

	protected boolean onChildSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		return this.mChildScene.onSceneTouchEvent(pSceneTouchEvent);
	}

	private void clearBindings(final Integer pPointerID) {
		this.mTouchAreaBindings.remove(pPointerID);
		this.mOnSceneTouchListenerBindings.remove(pPointerID);
	}

	private boolean onAreaTouchEvent(final TouchEvent pSceneTouchEvent, final float pSceneX, final float pSceneY, final ITouchArea pTouchArea) {
		final float[] local = pTouchArea.convertSceneToLocalCoordinates(pSceneX, pSceneY);
		if (pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
			return true;
		}
		final IOnAreaTouchListener onAreaTouchListener = this.mOnAreaTouchListener;
		return onAreaTouchListener != null && onAreaTouchListener.onAreaTouched(pSceneTouchEvent, pTouchArea, local[0], local[1]);
	}

	// Update

	/**
	 * Updates the scene's own modifiers, handlers and children, unless a child scene with modal
	 * update is shown; then the child scene.
	 */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsedTotal += pSecondsElapsed;

		final Scene childScene = this.mChildScene;
		if (childScene == null || !this.mChildSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}
}
