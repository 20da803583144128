/*
 * Builds the photo screen: the chosen character stands on a background inside a frame, with
 * buttons that open a DialogScene layer for picking a background ("bg") or a frame ("frame"), a
 * back button, and a forward button to FinalScene. onLoadScene loads resources, resets both
 * selections to 0, draws the background and frame from asset files named by those indices, and
 * stacks every child in draw order. forward() attaches the forward button and plays an
 * eight-particle star burst, but only once both selections are above zero. onUnloadScene pauses
 * sounds, releases resources and strips children, touch areas, modifiers and handlers, so each
 * load rebuilds the screen from scratch.
 */
package com.talvezo.babyfashionresort.dressup;

import android.util.Log;
import android.view.KeyEvent;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.IModifier;

public class PhotoScene extends ManagedScene {
	Sprite bgSprite, frame;
	Sprite btn_frame, btn_bg,forward,backward,char_1_sad,char_1_smile;
	AnimatedSprite firsteyes;
	/**
	 * Eight sprites share one texture and start hidden at (240, 400), the centre of the 480 by 800
	 * camera that SceneManager sets; showSprinkleAnimation returns each one there after a burst.
	 */
	Sprite particle1,particle2,particle3,particle4,particle5,particle6,particle7,particle8;

	private static PhotoScene INSTANCE = null;

	/**
	 * Created on the first call and reused afterwards; the dialog layers opened by the two buttons
	 * are handed this same instance.
	 */
	public static PhotoScene getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new PhotoScene();
		}
		return INSTANCE;
	}

	public PhotoScene() {
		// Binding the touched area on ACTION_DOWN and ACTION_MOVE keeps sending later events to
		// that button even if the finger drifts, so the buttons' ACTION_UP checks still fire.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}

	@Override
	public Scene onLoadingScreenLoadAndShown() {

		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden() {

	}

	@Override
	public void onLoadScene() {
		// The character-selection library is loaded here because getCharaterTextureRegion takes
		// the character image from it.
		rm.loadcharacterSelectionSceneResources();
		rm.loadPhotoSceneResources();
		// Both indices drop to 0 on every load, so the screen opens with 0.png for background and
		// frame, and forward() does nothing until both are raised above zero.
		gm.selectedbg=0;
		gm.selectedframe=0;
		particle1 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3),rm.engine.getVertexBufferObjectManager());
		particle2 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3),rm.engine.getVertexBufferObjectManager());
		particle3 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3),rm.engine.getVertexBufferObjectManager());
		particle4 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3),rm.engine.getVertexBufferObjectManager());
		particle5 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3),rm.engine.getVertexBufferObjectManager());
		particle6 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3),rm.engine.getVertexBufferObjectManager());
		particle7 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3),rm.engine.getVertexBufferObjectManager());
		particle8 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3),rm.engine.getVertexBufferObjectManager());

		// The atlas is created once at 1024 by 1024 and reused afterwards; clearing its sources
		// lets the new image go at (0, 0) without the previous one.
		if (rm.backgroundTextureAtlas == null) {
			rm.backgroundTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 1024, 1024,TextureOptions.BILINEAR);
		} else {						
			rm.backgroundTextureAtlas.clearTextureAtlasSources();
		}
			// With selectedbg 0 this loads "gfx/BgSelection/0.png"; load() must follow so the
			// region is on the GPU before the sprite draws.
			rm.backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.backgroundTextureAtlas, rm.context.getAssets(), "gfx/BgSelection/" + gm.selectedbg + ".png", 0, 0);			
			rm.backgroundTextureAtlas.load();		
		bgSprite = new Sprite(0f, 0f, rm.backgroundTextureRegion, rm.engine.getVertexBufferObjectManager());
		
		// Same reuse as the background atlas, reading "gfx/FrameSelection/<selectedframe>.png".
		if (rm.frameTextureAtlas == null) {
			rm.frameTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 1024, 1024,TextureOptions.BILINEAR);
		} else {						
			rm.frameTextureAtlas.clearTextureAtlasSources();
		}
			rm.frameTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.frameTextureAtlas, rm.context.getAssets(), "gfx/FrameSelection/" + gm.selectedframe + ".png", 0, 0);			
			rm.frameTextureAtlas.load();	
		frame = new Sprite(0f, 0f, rm.frameTextureRegion, rm.engine.getVertexBufferObjectManager());
		
		//eyes animation
		firsteyes = new AnimatedSprite(115f, 105f, ResourceManager.getInstance().eyes1TextureRegion,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// Each eye frame is shown for 600 ms, looping. The eyes are later attached to
		// char_1_smile, so these coordinates are relative to that sprite; (115, 105) is kept for
		// character 1 and for any value other than 2, 3 or 4.
		firsteyes.animate(600);

		if(gm.selectedcharacter==2)
			firsteyes.setPosition(115, 110);
		else if(gm.selectedcharacter==3)
			firsteyes.setPosition(126,100);
		else if(gm.selectedcharacter==4)
			firsteyes.setPosition(133,100);

		// Both character sprites use the same region; the sad one stays hidden and the smiling one
		// carries the eyes.
		char_1_sad=new Sprite(80, 180, getCharaterTextureRegion(), rm.engine.getVertexBufferObjectManager());
		char_1_sad.setVisible(false);
		char_1_smile=new Sprite(80, 180, getCharaterTextureRegion(), rm.engine.getVertexBufferObjectManager());
		
		// Each button registers its touch area when attached and unregisters it when detached, so
		// touch handling follows the scene tree. It acts only on ACTION_UP, but returns true for
		// every action, so no touch reaches anything below it.
		btn_bg = new Sprite(0f, 30f, rm.mPhotoSceneTextureRegionLibrary.get(1), rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				btn_bg.registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					// Drawing stays on while updates and touches are suspended, so the photo
					// remains visible but frozen and untouchable under the dialog until the layer
					// is hidden.
					sm.showLayer(new DialogScene("bg",PhotoScene.getInstance()),false, true,true);
				}
				return true;
			}
			};
		btn_frame = new Sprite(300f, 30f, rm.mPhotoSceneTextureRegionLibrary.get(0), rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				btn_frame.registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					sm.showLayer(new DialogScene("frame",PhotoScene.getInstance()),false, true,true);
				}
				return true;
			}
			};
			
		// Goes back to LevelSelectionScene, the same target as the hardware back key.
		backward = new Sprite(0f, 710f, rm.mCommonResourcesTextureRegionLibrary.get(0), rm.engine.getVertexBufferObjectManager()) {
					@Override
					public void onAttached() {
						registerTouchArea(this);
						backward.registerEntityModifier(util.zoomInOutModifier(0.5f));
						super.onAttached();
					}
					@Override
					public void onDetached() {
						unregisterTouchArea(this);
						super.onDetached();
					}
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
							rm.soundButton.play();
							sm.showScene(LevelSelectionScene.getInstance());
						}
						return true;
					}
					};

		// Built here but not attached; it appears only when forward() attaches it.
		forward=new Sprite(395f, 710f, rm.mCommonResourcesTextureRegionLibrary.get(4), rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				forward.registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();
			}
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					sm.showScene(FinalScene.getInstance());
				}
				return true;
			}
			};

		// Attach order sets draw order: background, characters, frame over the characters,
		// buttons, then the particles on top of everything.
		attachChild(bgSprite);
		attachChild(char_1_sad);
		attachChild(char_1_smile);
		char_1_smile.attachChild(firsteyes);
		attachChild(frame);
		attachChild(btn_bg);
		attachChild(btn_frame);
		attachChild(backward);
		attachChild(particle1);
		attachChild(particle2);
		attachChild(particle3);
		attachChild(particle4);
		attachChild(particle5);
		attachChild(particle6);
		attachChild(particle7);
		attachChild(particle8);
		
		particle1.setVisible(false);
		particle2.setVisible(false);
		particle3.setVisible(false);
		particle4.setVisible(false);
		particle5.setVisible(false);
		particle6.setVisible(false);
		particle7.setVisible(false);
		particle8.setVisible(false);
	}

	@Override
	public void onShowScene() {

	}

	@Override
	public void onHideScene() {

	}

	@Override
	public void onUnloadScene() {
		 Log.d("unLoadSceneCalled", "");
		 // The shower and drop sounds are paused and gm.dryerSound cleared before the resources
		 // are released.
		 rm.shower.pause();
		 rm.drop.pause();
		 gm.dryerSound=false;
		rm.unloadPhotoSceneResources();
		// Detaching fires each button's onDetached, which unregisters its area; clearTouchAreas
		// then removes any that remain.
		detachChildren();
		clearTouchAreas();
		clearEntityModifiers();
		clearUpdateHandlers();
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Only a back press going down is consumed; every other key returns false and passes on.
		boolean consumed = false;
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			rm.soundButton.play();
			sm.showScene(LevelSelectionScene.getInstance());			
			consumed = true;
		}
		return consumed;
	}
	void forward()
	{
		// Each call with both selections above zero plays a star burst, even if the forward button
		// is already shown.
		if(gm.selectedbg>0 && gm.selectedframe>0){
			showStarAnimation();
			// The parent check stops repeated calls from attaching the button twice.
			if(!forward.hasParent())
			{	attachChild(forward);

		}
		}
	}

	/**
	 * The sprite moves from (pX, pY) to (toX, toY) over time seconds. When the move starts, an
	 * alpha fade from 1 to 0 of the same length begins, so the sprite fades out as it arrives; on
	 * finish it is hidden and put back at (240, 400) for the next burst.
	 */
	public void showSprinkleAnimation(final Sprite sprite, final float time,float pX,	float toX, float pY, float toY) {
		sprite.setVisible(true);
		sprite.registerEntityModifier(new MoveModifier(time,pX, toX,pY, toY,new IEntityModifier.IEntityModifierListener() {				
					public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
						sprite.registerEntityModifier(new AlphaModifier(time, 1.0f, 0.0f));
					}

					public void onModifierFinished(
							final IModifier<IEntity> pModifier,
							final IEntity pItem) {
						sprite.setVisible(false);
						sprite.setPosition(240, 400);
					}
				}));
	}

	public void showStarAnimation() {	
		
		rm.soundSpark.play();

		// Every particle flies for one second from the centre: particle1 goes straight up to y 0,
		// particle2 down to y 900, particle3 right to x 500, particle4 left to x -10, and
		// particles 5 to 8 head for the four corners, e.g. particle5 to (480, 0).
		showSprinkleAnimation(particle1, 1, particle1.getX(),particle1.getX(), particle1.getY(),0);
		showSprinkleAnimation(particle2, 1, particle2.getX(),particle2.getX(), particle1.getY(),900);
		showSprinkleAnimation(particle3, 1, particle3.getX(),500, particle3.getY(), particle3.getY());
		showSprinkleAnimation(particle4, 1, particle4.getX(),-10,particle4.getY(),particle4.getY());
		showSprinkleAnimation(particle5, 1, particle5.getX(),480,particle4.getY(),0);
		showSprinkleAnimation(particle6, 1, particle6.getX(),0,particle4.getY(),0);
		showSprinkleAnimation(particle7, 1, particle7.getX(),480,particle4.getY(),800);
		showSprinkleAnimation(particle8, 1, particle8.getX(),0,particle4.getY(),800);
	}
	
	private TextureRegion getCharaterTextureRegion() {
		TexturePackerTextureRegion tempTxture = null; 
		// Characters 1, 2 and 3 map to library entries 7, 9 and 11; any other value, 4 or 0
		// included, falls through to entry 14.
		if (gm.selectedcharacter == 1 ) {
			tempTxture= rm.mcharacterSelectionSceneTextureRegionLibrary
					.get(7);
		} else if (gm.selectedcharacter == 2) {
			tempTxture= rm.mcharacterSelectionSceneTextureRegionLibrary
					.get(9);
		} else if (gm.selectedcharacter == 3) {
			tempTxture= rm.mcharacterSelectionSceneTextureRegionLibrary
					.get(11);
		} else {
			tempTxture=rm.mcharacterSelectionSceneTextureRegionLibrary
					.get(14);
		}

		return tempTxture;
		
	}
}
