// Stand-in for AndEngine GLES2 (no renderer): a node of the scene tree (position, size, scale, rotation, colour, children, modifiers).
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;

public interface IEntity extends IUpdateHandler {
	public float getX();

	public float getY();

	public void setX(final float pX);

	public void setY(final float pY);

	public void setPosition(final float pX, final float pY);

	public float getWidth();

	public float getHeight();

	public float getRotation();

	public void setRotation(final float pRotation);

	public void setScale(final float pScaleX, final float pScaleY);

	public void setAlpha(final float pAlpha);

	public boolean hasParent();

	public IEntity getParent();

	public void setParent(final IEntity pEntity);

	public void onAttached();

	public void onDetached();

	public int getEntityModifierCount();

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY);

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY);
}
