/*
 * Drops a dialog onto the parent scene that offers a free nailcutter for sharing creations on
 * Facebook. onLoadLayer loads the dialog's texture pack and a font. It builds a background that
 * carries the text, a share button, a close button and a nailcutter image. It then parks the layer
 * at y -1000 and, after one second, bounces it down to y 70. Share, close and back all call
 * moveLayerUp, which slides the layer away and then unloads the resources, clears gm.isLayerOpen
 * and hides the layer through SceneManager.
 */
package com.talvezo.babyfashionresort.dressup;

import android.graphics.Typeface;
import android.view.KeyEvent;

import com.flurry.android.FlurryAgent;
import com.talvezo.babyfashionresort.dressup.utility.AppConsts;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class FinalDialogScene extends ManagedLayer implements
		IOnSceneTouchListener {

	Scene mParentScene;
	Sprite bgSprite;
	Sprite bg;
	Sprite btn;
	boolean touchUp = true;
	public Font priceFont;
	Typeface face;
	private Text text;
	public TexturePackTextureRegionLibrary region;
	Sprite textSprite;
	public static String item_String;

	private Sprite close;
	private Sprite nailcutter;

	float mCurrentY;

	public ArrayList<Sprite> itemsList;
	public int[] itemIds;

	/**
	 * The share button casts this to FinalScene to call captureScreen, so the parent must be a
	 * FinalScene.
	 */
	public FinalDialogScene(Scene pParentScene) {
		this.mParentScene = pParentScene;
	}

	@Override
	public void onLoadLayer() {

		rm.loadFinalDialogResources();
		face = Typeface.createFromAsset(rm.context.getApplicationContext()
				.getAssets(), "fonts/abc.ttf");
		// The font uses a 256 by 256 texture, size 15, antialiasing and a colour from AppConsts;
		// it is loaded before the Text that uses it is built.
		priceFont = FontFactory.create(rm.engine.getFontManager(),
				rm.engine.getTextureManager(), 256, 256, face, 15,
				true, AppConsts.FACEBOOKSHARINGCOLOR);
		priceFont.load();

		// The promo word comes from GameManager when the layer loads, and the "\n" breaks split
		// the message over three lines.
		text = new Text(100, 140, priceFont, "Share your"
				+ " "
				+ GameManager.getInstance().facebookSharingPromo
				+ " creations "
				+ "\non facebook and Unlock "
				+ "\nnailcutter    for   FREE !",
				rm.engine.getVertexBufferObjectManager());
		text.setColor(Color.BLACK);

		// The four sprites pick their regions by index from the dialog pack: 2 is the background,
		// 3 the share button, 0 the nailcutter and 1 the close button.
		bgSprite = new Sprite(20, 0, rm.mFinalDialogRegionLibrary
				.get(2), rm.engine.getVertexBufferObjectManager());

		btn = new Sprite(120, 220,
				rm.mFinalDialogRegionLibrary.get(3),
				rm.engine.getVertexBufferObjectManager()) {
			// The button registers as a touch area only while it is attached, so it stops taking
			// touches once the layer is removed.
			public void onAttached() {
				registerTouchArea(this);
				registerEntityModifier(util.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;

				// The button acts on release. ACTION_DOWN is still consumed so that the touch-area
				// binding holds the touch until the finger lifts.
				case TouchEvent.ACTION_UP:
					FlurryAgent.logEvent("facebook");
					((FinalScene) mParentScene).captureScreen(0);
					moveLayerUp();
					break;
				}
				return true;
			}
		};
		nailcutter = new Sprite(160,70,rm.mFinalDialogRegionLibrary.get(0),rm.engine.getVertexBufferObjectManager());
		close = new Sprite(180, 300,
				rm.mFinalDialogRegionLibrary.get(1),
				rm.engine.getVertexBufferObjectManager()) {
			public void onAttached() {
				registerTouchArea(this);
				// The close button pulses more slowly than the share button, and its modifiers are
				// cleared when it is detached.
				close.registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();
			}

			public void onDetached() {

				close.clearEntityModifiers();
				unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;

				case TouchEvent.ACTION_UP:
					moveLayerUp();
					break;
				}
				return true;
			}
		};

		// Scaling the background also scales the text and buttons attached to it.
		bgSprite.setScale(0.8f);

		attachChild(bgSprite);
		bgSprite.attachChild(text);
		bgSprite.attachChild(btn);
		bgSprite.attachChild(close);bgSprite.attachChild(nailcutter);

		// The scene listener below returns true, so this layer claims every scene touch while it
		// is shown.
		this.setOnSceneTouchListener(this);
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		this.setBackgroundEnabled(false);
		
		// The layer starts well above the screen. After a one-second delay it falls from -1000 to
		// 70 over half a second with a bounce ease.
		this.setPosition( 5, -1000);
		this.registerEntityModifier(new DelayModifier(1f,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				registerEntityModifier(new MoveYModifier(0.5f, -1000, 70, EaseBounceOut
						.getInstance()));
			}
		}));
	}

	@Override
	public void onShowLayer() {

	}

	@Override
	public void onHideLayer() {

	}

	@Override
	public void onUnloadLayer() {

	}

	/**
	 * Every touch is marked handled, whatever its action.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return true;
	}

	public void moveLayerUp() {
		// The slide starts from the current y, so closing during the drop-in still moves the layer
		// up from wherever it is. It takes 0.2 s to reach -1000.
		this.registerEntityModifier(new MoveYModifier(0.2f, this.getY(),
				-1000, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Each show loads its own pack and font, so each close releases them.
						rm.unloadFinalDialogResources();
						priceFont.unload();
						gm.isLayerOpen = false;
						SceneManager.getInstance().hideLayer();
					}
				}));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key-down of back is handled here; every other key returns false so it can be
		// handled elsewhere.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			moveLayerUp();

			return true;
		}

		return false;
	}

}
