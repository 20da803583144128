/*
 * Plays the opening animation, then moves on to MainMenu. onLoadScene loads the music, sound and
 * splash resources and stacks the sky, sun, ground and three animated props. One sun movement
 * drives the rest: when it starts the props play their frames, and when it ends a two-second delay
 * switches scenes. The back key is never consumed here.
 */
package com.talvezo.babyfashionresort.dressup;

import android.view.KeyEvent;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class SplashScene extends ManagedScene {

	Sprite bgSprite_second,bgSprite,sun;
	AnimatedSprite house,fence,chair;


	/**
	 * Built when the class loads and shared by every getInstance call.
	 */
	private static final SplashScene INSTANCE = new SplashScene();

	public static SplashScene getInstance() {
		return INSTANCE;
	}

	public SplashScene() {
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
		ResourceManager.getInstance().splashLoaded=true;
		ResourceManager.getInstance().loadMusicAndSoundResources();
		ResourceManager.getInstance().loadSplashResources();

		 house=new AnimatedSprite(80, 320,ResourceManager.getInstance().houseTextureRegion,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		 fence=new AnimatedSprite(0, 635,ResourceManager.getInstance().fenceTextureRegion,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		 chair=new AnimatedSprite(300, 450,ResourceManager.getInstance().chairTextureRegion,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		bgSprite = new Sprite(0, 450,	ResourceManager.getInstance().mSplashTexturePackTextureRegionLibrary.get(3), ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		bgSprite_second=new Sprite(0, 0,	ResourceManager.getInstance().mSplashTexturePackTextureRegionLibrary.get(4), ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		sun=new Sprite(200, 300,	ResourceManager.getInstance().mSplashTexturePackTextureRegionLibrary.get(5), ResourceManager.getInstance().engine.getVertexBufferObjectManager());

		// The sky goes first and the sun before the ground sprite, so the ground covers the sun's
		// lower part until it rises.
		attachChild(bgSprite_second);
		attachChild(sun);
		attachChild(bgSprite);
		attachChild(house);
		attachChild(fence);
		attachChild(chair);
		
		// The sun rises from its start y of 300 to 50 over five seconds.
		sun.registerEntityModifier(new MoveYModifier(5, sun.getY(), 50,new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
						// Each prop shows every frame for 1500 ms and plays once without looping.
						house.animate(1500,false);
						fence.animate(1500,false);
						chair.animate(1500,false);
					}

					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
						// The delay is registered on the scene, not the sun, so MainMenu is shown
						// about seven seconds after loading: five seconds of rising plus two of
						// delay.
						registerEntityModifier(new DelayModifier(2,new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
							}

							@Override
							public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
								sm.showScene(MainMenu.getInstance());
							}
						}));
					}
				}));
	
	}

	@Override
	public void onShowScene() {

	}

	@Override
	public void onHideScene() {

	}

	/**
	 * Nothing is released here, so the splash resources stay loaded after the switch.
	 */
	@Override
	public void onUnloadScene() {

	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Returning false leaves every key, including back, unconsumed.
		return false;
	}
	
 }
