// Stand-in for AndEngine GLES2 (no renderer): a node of the scene tree (position, size, scale, rotation, colour, children, modifiers).
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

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

	public float getRotationCenterX();

	public float getRotationCenterY();

	public float getScaleX();

	public float getScaleY();

	public boolean isScaled();

	public void setScale(final float pScale);

	public void setScale(final float pScaleX, final float pScaleY);

	public void setScaleX(final float pScaleX);

	public void setScaleY(final float pScaleY);

	public float getScaleCenterX();

	public float getScaleCenterY();

	public Color getColor();

	public void setColor(final Color pColor);

	public void setColor(final float pRed, final float pGreen, final float pBlue);

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha);

	public float getRed();

	public float getGreen();

	public float getBlue();

	public float getAlpha();

	public void setRed(final float pRed);

	public void setGreen(final float pGreen);

	public void setBlue(final float pBlue);

	public void setAlpha(final float pAlpha);

	public boolean isVisible();

	public void setVisible(final boolean pVisible);

	public boolean isIgnoreUpdate();

	public void setIgnoreUpdate(final boolean pIgnoreUpdate);

	public int getTag();

	public void setTag(final int pTag);

	public Object getUserData();

	public void setUserData(final Object pUserData);

	public int getZIndex();

	public void setZIndex(final int pZIndex);

	public boolean hasParent();

	public IEntity getParent();

	public void setParent(final IEntity pEntity);

	public int getChildCount();

	public IEntity getChildByIndex(final int pIndex);

	public IEntity getChildByTag(final int pTag);

	public IEntity getFirstChild();

	public IEntity getLastChild();

	public void attachChild(final IEntity pEntity) throws IllegalStateException;

	public boolean detachChild(final IEntity pEntity);

	public void detachChildren();

	public boolean detachSelf();

	public void sortChildren();

	public void onAttached();

	public void onDetached();

	public void registerEntityModifier(final IEntityModifier pEntityModifier);

	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier);

	public void clearEntityModifiers();

	public int getEntityModifierCount();

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler);

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler);

	public void clearUpdateHandlers();

	public int getUpdateHandlerCount();

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY);

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY);
}
