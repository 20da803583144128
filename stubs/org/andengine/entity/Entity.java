// Stand-in for AndEngine GLES2 (no renderer): the scene tree node; updates its modifiers, update handlers and children each frame.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	private static final Comparator<IEntity> Z_INDEX_COMPARATOR = new Comparator<IEntity>() {
		@Override
		public int compare(final IEntity pEntityA, final IEntity pEntityB) {
			return Integer.compare(pEntityA.getZIndex(), pEntityB.getZIndex());
		}
	};

	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	protected float mRotation;
	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected final Color mColor = new Color(1, 1, 1, 1);
	protected boolean mVisible = true;
	protected boolean mIgnoreUpdate;
	protected int mTag = -1;
	protected int mZIndex;
	private Object mUserData;

	private IEntity mParent;
	private ArrayList<IEntity> mChildren;
	private ArrayList<IEntityModifier> mEntityModifiers;
	private ArrayList<IUpdateHandler> mUpdateHandlers;

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	// Position and size

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	@Override
	public void setX(final float pX) {
		this.mX = pX;
	}

	@Override
	public void setY(final float pY) {
		this.mY = pY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void setPosition(final IEntity pOtherEntity) {
		this.setPosition(pOtherEntity.getX(), pOtherEntity.getY());
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	public float getWidthScaled() {
		return this.getWidth() * this.mScaleX;
	}

	public float getHeightScaled() {
		return this.getHeight() * this.mScaleY;
	}

	// Rotation (degrees, clockwise) and scale, both around the middle of the entity

	@Override
	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	@Override
	public float getRotationCenterX() {
		return this.getWidth() * 0.5f;
	}

	@Override
	public float getRotationCenterY() {
		return this.getHeight() * 0.5f;
	}

	@Override
	public float getScaleX() {
		return this.mScaleX;
	}

	@Override
	public float getScaleY() {
		return this.mScaleY;
	}

	@Override
	public boolean isScaled() {
		return this.mScaleX != 1 || this.mScaleY != 1;
	}

	@Override
	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	@Override
	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	@Override
	public void setScaleX(final float pScaleX) {
		this.mScaleX = pScaleX;
	}

	@Override
	public void setScaleY(final float pScaleY) {
		this.mScaleY = pScaleY;
	}

	@Override
	public float getScaleCenterX() {
		return this.getWidth() * 0.5f;
	}

	@Override
	public float getScaleCenterY() {
		return this.getHeight() * 0.5f;
	}

	// Colour and alpha

	@Override
	public Color getColor() {
		return this.mColor;
	}

	@Override
	public void setColor(final Color pColor) {
		this.mColor.set(pColor);
	}

	@Override
	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mColor.set(pRed, pGreen, pBlue);
	}

	@Override
	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.mColor.set(pRed, pGreen, pBlue, pAlpha);
	}

	@Override
	public float getRed() {
		return this.mColor.getRed();
	}

	@Override
	public float getGreen() {
		return this.mColor.getGreen();
	}

	@Override
	public float getBlue() {
		return this.mColor.getBlue();
	}

	@Override
	public float getAlpha() {
		return this.mColor.getAlpha();
	}

	@Override
	public void setRed(final float pRed) {
		this.mColor.setRed(pRed);
	}

	@Override
	public void setGreen(final float pGreen) {
		this.mColor.setGreen(pGreen);
	}

	@Override
	public void setBlue(final float pBlue) {
		this.mColor.setBlue(pBlue);
	}

	@Override
	public void setAlpha(final float pAlpha) {
		this.mColor.setAlpha(pAlpha);
	}

	// Flags and user data

	@Override
	public boolean isVisible() {
		return this.mVisible;
	}

	@Override
	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	@Override
	public boolean isIgnoreUpdate() {
		return this.mIgnoreUpdate;
	}

	@Override
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	@Override
	public int getTag() {
		return this.mTag;
	}

	@Override
	public void setTag(final int pTag) {
		this.mTag = pTag;
	}

	@Override
	public Object getUserData() {
		return this.mUserData;
	}

	@Override
	public void setUserData(final Object pUserData) {
		this.mUserData = pUserData;
	}

	@Override
	public int getZIndex() {
		return this.mZIndex;
	}

	@Override
	public void setZIndex(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	// Tree

	@Override
	public boolean hasParent() {
		return this.mParent != null;
	}

	@Override
	public IEntity getParent() {
		return this.mParent;
	}

	@Override
	public void setParent(final IEntity pEntity) {
		this.mParent = pEntity;
	}

	@Override
	public int getChildCount() {
		return (this.mChildren == null) ? 0 : this.mChildren.size();
	}

	@Override
	public IEntity getChildByIndex(final int pIndex) {
		if (this.mChildren == null) {
			throw new IndexOutOfBoundsException("Index: " + pIndex + ", Size: 0");
		}
		return this.mChildren.get(pIndex);
	}

	@Override
	public IEntity getChildByTag(final int pTag) {
		if (this.mChildren != null) {
			for (final IEntity child : this.mChildren) {
				if (child.getTag() == pTag) {
					return child;
				}
			}
		}
		return null;
	}

	@Override
	public IEntity getFirstChild() {
		return (this.mChildren == null || this.mChildren.isEmpty()) ? null : this.mChildren.get(0);
	}

	@Override
	public IEntity getLastChild() {
		return (this.mChildren == null || this.mChildren.isEmpty()) ? null : this.mChildren.get(this.mChildren.size() - 1);
	}

	/** Attaches a child; throws IllegalStateException if it already has a parent (as AndEngine does). */
	@Override
	public void attachChild(final IEntity pEntity) throws IllegalStateException {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("pEntity '" + pEntity.getClass().getSimpleName() + "' already has a parent: '" + pEntity.getParent().getClass().getSimpleName() + "'. New parent: '" + this.getClass().getSimpleName() + "'!");
		}
		if (this.mChildren == null) {
			this.mChildren = new ArrayList<IEntity>(4);
		}
		this.mChildren.add(pEntity);
		pEntity.setParent(this);
		pEntity.onAttached();
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (this.mChildren == null || !this.removeChild(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		pEntity.onDetached();
		return true;
	}

	@Override
	public void detachChildren() {
		if (this.mChildren == null) {
			return;
		}
		final ArrayList<IEntity> children = new ArrayList<IEntity>(this.mChildren);
		for (int i = children.size() - 1; i >= 0; i--) {
			final IEntity child = children.get(i);
			// A child an earlier onDetached already detached is not reported twice.
			if (this.removeChild(child)) {
				child.setParent(null);
				child.onDetached();
			}
		}
	}

	private boolean removeChild(final IEntity pEntity) {
		for (int i = 0; i < this.mChildren.size(); i++) {
			if (this.mChildren.get(i) == pEntity) {
				this.mChildren.remove(i);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean detachSelf() {
		final IEntity parent = this.mParent;
		if (parent != null) {
			return parent.detachChild(this);
		}
		return false;
	}

	/** Orders the children by z-index (stable, so equal z-indices keep their order). */
	@Override
	public void sortChildren() {
		if (this.mChildren != null) {
			Collections.sort(this.mChildren, Z_INDEX_COMPARATOR);
		}
	}

	@Override
	public void onAttached() {
	}

	@Override
	public void onDetached() {
	}

	// Modifiers and update handlers

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		if (this.mEntityModifiers == null) {
			this.mEntityModifiers = new ArrayList<IEntityModifier>(4);
		}
		this.mEntityModifiers.add(pEntityModifier);
	}

	@Override
	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		return this.mEntityModifiers != null && this.mEntityModifiers.remove(pEntityModifier);
	}

	@Override
	public void clearEntityModifiers() {
		if (this.mEntityModifiers != null) {
			this.mEntityModifiers.clear();
		}
	}

	@Override
	public int getEntityModifierCount() {
		return (this.mEntityModifiers == null) ? 0 : this.mEntityModifiers.size();
	}

	@Override
	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		if (this.mUpdateHandlers == null) {
			this.mUpdateHandlers = new ArrayList<IUpdateHandler>(4);
		}
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	@Override
	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers != null && this.mUpdateHandlers.remove(pUpdateHandler);
	}

	@Override
	public void clearUpdateHandlers() {
		if (this.mUpdateHandlers != null) {
			this.mUpdateHandlers.clear();
		}
	}

	@Override
	public int getUpdateHandlerCount() {
		return (this.mUpdateHandlers == null) ? 0 : this.mUpdateHandlers.size();
	}

	// Update

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (!this.mIgnoreUpdate) {
			this.onManagedUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Updates the entity modifiers, then the update handlers, then the children. Each list is
	 * walked over a copy, so listeners may change it; an item removed earlier in the same update
	 * is skipped.
	 */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mEntityModifiers != null && !this.mEntityModifiers.isEmpty()) {
			for (final IEntityModifier entityModifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
				if (this.mEntityModifiers.contains(entityModifier)) {
					entityModifier.onUpdate(pSecondsElapsed, this);
					if (entityModifier.isFinished() && entityModifier.isAutoUnregisterWhenFinished()) {
						this.mEntityModifiers.remove(entityModifier);
					}
				}
			}
		}

		if (this.mUpdateHandlers != null && !this.mUpdateHandlers.isEmpty()) {
			for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
				if (this.mUpdateHandlers.contains(updateHandler)) {
					updateHandler.onUpdate(pSecondsElapsed);
				}
			}
		}

		if (this.mChildren != null && !this.mChildren.isEmpty()) {
			for (final IEntity child : new ArrayList<IEntity>(this.mChildren)) {
				if (child.getParent() == this) {
					child.onUpdate(pSecondsElapsed);
				}
			}
		}
	}

	/** Back to the defaults: visible, updated, no rotation, scale 1, white; modifiers reset; children reset. */
	@Override
	public void reset() {
		this.mVisible = true;
		this.mIgnoreUpdate = false;
		this.mRotation = 0;
		this.mScaleX = 1;
		this.mScaleY = 1;
		this.mColor.reset();
		if (this.mEntityModifiers != null) {
			for (final IEntityModifier entityModifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
				entityModifier.reset();
			}
		}
		if (this.mChildren != null) {
			for (final IEntity child : new ArrayList<IEntity>(this.mChildren)) {
				child.reset();
			}
		}
	}

	// Coordinates: local -> parent is scale (around the scale centre), rotation (around the
	// rotation centre), then translation by the position; the scene is the root of the parents.

	@Override
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float[] coordinates = this.convertLocalToParentCoordinates(pX, pY);
		final IEntity parent = this.mParent;
		if (parent != null) {
			return parent.convertLocalToSceneCoordinates(coordinates[0], coordinates[1]);
		}
		return coordinates;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final IEntity parent = this.mParent;
		final float[] coordinates = (parent != null) ? parent.convertSceneToLocalCoordinates(pX, pY) : new float[] { pX, pY };
		return this.convertParentToLocalCoordinates(coordinates[0], coordinates[1]);
	}

	public float[] convertLocalToParentCoordinates(final float pX, final float pY) {
		float x = pX;
		float y = pY;

		final float scaleCenterX = this.getScaleCenterX();
		final float scaleCenterY = this.getScaleCenterY();
		x = scaleCenterX + (x - scaleCenterX) * this.mScaleX;
		y = scaleCenterY + (y - scaleCenterY) * this.mScaleY;

		if (this.mRotation != 0) {
			final float rotationCenterX = this.getRotationCenterX();
			final float rotationCenterY = this.getRotationCenterY();
			final double angle = Math.toRadians(this.mRotation);
			final float cos = (float) Math.cos(angle);
			final float sin = (float) Math.sin(angle);
			final float dX = x - rotationCenterX;
			final float dY = y - rotationCenterY;
			x = rotationCenterX + dX * cos - dY * sin;
			y = rotationCenterY + dX * sin + dY * cos;
		}

		return new float[] { x + this.mX, y + this.mY };
	}

	public float[] convertParentToLocalCoordinates(final float pX, final float pY) {
		float x = pX - this.mX;
		float y = pY - this.mY;

		if (this.mRotation != 0) {
			final float rotationCenterX = this.getRotationCenterX();
			final float rotationCenterY = this.getRotationCenterY();
			final double angle = Math.toRadians(-this.mRotation);
			final float cos = (float) Math.cos(angle);
			final float sin = (float) Math.sin(angle);
			final float dX = x - rotationCenterX;
			final float dY = y - rotationCenterY;
			x = rotationCenterX + dX * cos - dY * sin;
			y = rotationCenterY + dX * sin + dY * cos;
		}

		// A zero scale leaves no area, so no point maps back (NaN).
		final float scaleCenterX = this.getScaleCenterX();
		final float scaleCenterY = this.getScaleCenterY();
		x = (this.mScaleX != 0) ? scaleCenterX + (x - scaleCenterX) / this.mScaleX : Float.NaN;
		y = (this.mScaleY != 0) ? scaleCenterY + (y - scaleCenterY) / this.mScaleY : Float.NaN;

		return new float[] { x, y };
	}
}
