// Stand-in for AndEngine GLES2 (no renderer): the root of a scene tree, with touch areas, a scene touch listener and an optional child scene.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;

	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;

	private boolean mTouchAreaBindingOnActionDownEnabled;
	private boolean mTouchAreaBindingOnActionMoveEnabled;
	private boolean mOnSceneTouchListenerBindingOnActionDownEnabled;
	private final HashMap<Integer, ITouchArea> mTouchAreaBindings = new HashMap<Integer, ITouchArea>();
	private final HashMap<Integer, IOnSceneTouchListener> mOnSceneTouchListenerBindings = new HashMap<Integer, IOnSceneTouchListener>();

	public Scene() {
	}

	// Background (nothing is drawn)

	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	// Child scenes

	public boolean hasChildScene() {
		return this.mChildScene != null;
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public void setChildScene(final Scene pChildScene) {
		this.setChildScene(pChildScene, false, false, false);
	}

	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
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

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pTouchAreaBindingOnActionDownEnabled) {
		if (this.mTouchAreaBindingOnActionDownEnabled && !pTouchAreaBindingOnActionDownEnabled) {
			this.mTouchAreaBindings.clear();
		}
		this.mTouchAreaBindingOnActionDownEnabled = pTouchAreaBindingOnActionDownEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pTouchAreaBindingOnActionMoveEnabled) {
		if (this.mTouchAreaBindingOnActionMoveEnabled && !pTouchAreaBindingOnActionMoveEnabled) {
			this.mTouchAreaBindings.clear();
		}
		this.mTouchAreaBindingOnActionMoveEnabled = pTouchAreaBindingOnActionMoveEnabled;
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
		return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}

	// Update

	/**
	 * Updates the scene's own modifiers, handlers and children, unless a child scene with modal
	 * update is shown; then the child scene.
	 */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final Scene childScene = this.mChildScene;
		if (childScene == null || !this.mChildSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}
}
