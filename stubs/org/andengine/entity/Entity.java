// Stand-in for AndEngine GLES2 (no renderer): the scene tree node; updates its modifiers, update handlers and children each frame.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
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

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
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

	/**
	 * This is always half the width in this stub, with no setter, while AndEngine keeps a rotation
	 * centre that setRotationCenter can change.
	 */
	public float getRotationCenterX() {
		return this.getWidth() * 0.5f;
	}

	public float getRotationCenterY() {
		return this.getHeight() * 0.5f;
	}

	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	@Override
	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	/**
	 * This is always half the width here as well, while AndEngine keeps a scale centre that
	 * setScaleCenter can change.
	 */
	public float getScaleCenterX() {
		return this.getWidth() * 0.5f;
	}

	public float getScaleCenterY() {
		return this.getHeight() * 0.5f;
	}

	// Colour and alpha

	public void setColor(final Color pColor) {
		this.mColor.set(pColor);
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mColor.set(pRed, pGreen, pBlue);
	}

	public float getRed() {
		return this.mColor.getRed();
	}

	public float getGreen() {
		return this.mColor.getGreen();
	}

	public float getBlue() {
		return this.mColor.getBlue();
	}

	public float getAlpha() {
		return this.mColor.getAlpha();
	}

	@Override
	public void setAlpha(final float pAlpha) {
		this.mColor.setAlpha(pAlpha);
	}

	// Flags and user data

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	public Object getUserData() {
		return this.mUserData;
	}

	public void setUserData(final Object pUserData) {
		this.mUserData = pUserData;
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

	public int getChildCount() {
		return (this.mChildren == null) ? 0 : this.mChildren.size();
	}

	/** Attaches a child; throws IllegalStateException if it already has a parent (as AndEngine does). */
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

	public boolean detachChild(final IEntity pEntity) {
		if (this.mChildren == null || !this.removeChild(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		pEntity.onDetached();
		return true;
	}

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
	public void onAttached() {
	}

	@Override
	public void onDetached() {
	}

	// Modifiers and update handlers

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		if (this.mEntityModifiers == null) {
			this.mEntityModifiers = new ArrayList<IEntityModifier>(4);
		}
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		if (this.mEntityModifiers != null) {
			this.mEntityModifiers.clear();
		}
	}

	@Override
	public int getEntityModifierCount() {
		return (this.mEntityModifiers == null) ? 0 : this.mEntityModifiers.size();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		if (this.mUpdateHandlers == null) {
			this.mUpdateHandlers = new ArrayList<IUpdateHandler>(4);
		}
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		if (this.mUpdateHandlers != null) {
			this.mUpdateHandlers.clear();
		}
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
				// Children detached earlier in this update are skipped in this stub, while
				// AndEngine walks its child list by index with no parent check.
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

	/**
	 * This stub applies no skew step, while AndEngine's entity transform also includes skew.
	 */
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
