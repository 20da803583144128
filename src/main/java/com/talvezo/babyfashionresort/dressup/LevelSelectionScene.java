/*
 * Builds and runs the level-selection screen. A wide background strip holds four shop fronts, and
 * the player pages through them one screen-width at a time with forward and backward arrows;
 * drifting clouds and a button back to character selection sit on top. Each shop is a child of the
 * strip and its door sprites are children of the shop, so one MoveXModifier on the strip moves
 * them all together. Releasing a touch on a shop plays the button sound, stores the shop's number
 * in gm.selectedlevel, swaps its closed door for the open one and asks sm to show that shop's
 * scene. The fourth shop first checks the PHOTO_LOCKED preference, and while it is locked it opens
 * the store activity instead and shows a lock on its front.
 */
package com.talvezo.babyfashionresort.dressup;

import android.content.Intent;
import android.view.KeyEvent;

import com.talvezo.babyfashionresort.dressup.utility.SharedPrefManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.util.modifier.IModifier;

/**
 * Single scene instance whose sprites are all created in onLoadScene and released in
 * onUnloadScene, so every load builds the whole screen again.
 */
public class LevelSelectionScene extends ManagedScene{
	/**
	 * Created lazily by getInstance; openshop1 also registers its delay on this shared instance
	 * rather than on this.
	 */
	private static LevelSelectionScene INSTANCE = null;
	/**
	 * Every door has a closed and an open sprite at the same position; only one of the pair is
	 * meant to be visible at a time.
	 */
	Sprite bgSprite,shop_1,shop_2,shop_3,shop_4,door_1_close,door_1_open,
	door_2_close,door_2_open,door_3_close,door_3_open,door_4_close,door_4_open,bg_1,
	forward,backward,cloud,cloud2,cloud3,backwardscene,lock_for_photobooth;

	
	/**
	 * Each cloud has its own move and loop pair, built in moveclouds with a different duration so
	 * the clouds drift at different speeds.
	 */
	private MoveXModifier left_for_cloud1;
	private LoopEntityModifier loop_for_clouds1;
	private MoveXModifier left_for_cloud2;
	private LoopEntityModifier loop_for_clouds2;
	private MoveXModifier left_for_cloud3;
	private LoopEntityModifier loop_for_clouds3;
	/**
	 * Starts at 1 when loaded; backward subtracts one per release and adds it back if a slide
	 * starts, and forward adds one per slide.
	 */
	int tapcount;
	public static LevelSelectionScene getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new LevelSelectionScene();
		}
		return INSTANCE;
	}
	/**
	 * Binding on ACTION_DOWN keeps a touch delivered to the area it started on, so an ACTION_UP
	 * can still reach a shop or arrow after the finger moves.
	 */
	public LevelSelectionScene() {
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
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
		// Resetting gm.selectedlevel to 0 here means no shop counts as chosen until one is tapped
		// again on this load.
		tapcount=1;
		rm.loadLevelSelectionSceneResources();
		gm.selectedlevel=0;
		// Panorama strip at x=0 showing the first shop; the arrows step its x through 0, -480,
		// -960 and -1440.
		bg_1 = new Sprite(0,0, rm. mLevelSelectionSceneTextureRegionLibrary
				.get(12), rm.engine
				.getVertexBufferObjectManager());
		

		
		// Door coordinates are relative to the shop they are attached to below, not to the scene.
		door_1_close = new Sprite(35, 205, rm. mLevelSelectionSceneTextureRegionLibrary
				.get(4), rm.engine
				.getVertexBufferObjectManager());
		door_1_open = new Sprite(35, 205, rm. mLevelSelectionSceneTextureRegionLibrary
				.get(5), rm.engine
				.getVertexBufferObjectManager());
		door_1_open.setVisible(false);

		door_2_close = new Sprite(140, 210, rm. mLevelSelectionSceneTextureRegionLibrary
				.get(4), rm.engine
				.getVertexBufferObjectManager());
		door_2_open = new Sprite(140, 210, rm. mLevelSelectionSceneTextureRegionLibrary
				.get(5), rm.engine
				.getVertexBufferObjectManager());
		door_2_open.setVisible(false);
		
		door_3_close = new Sprite(243, 215, rm. mLevelSelectionSceneTextureRegionLibrary
				.get(4), rm.engine
				.getVertexBufferObjectManager());
		door_3_open = new Sprite(243, 215, rm. mLevelSelectionSceneTextureRegionLibrary
				.get(5), rm.engine
				.getVertexBufferObjectManager());
		door_3_open.setVisible(false);
		
		door_4_close = new Sprite(140, 204, rm. mLevelSelectionSceneTextureRegionLibrary
				.get(4), rm.engine
				.getVertexBufferObjectManager());
		door_4_open = new Sprite(140, 204, rm. mLevelSelectionSceneTextureRegionLibrary
				.get(5), rm.engine
				.getVertexBufferObjectManager());
		door_4_open.setVisible(false);
		


		
		// Shops sit 480 apart at x=0, 480, 960 and 1440 on the strip, so with the strip at x=-960
		// the third shop is the one on screen.
		shop_1 = new Sprite(0, 150, rm.mLevelSelectionSceneTextureRegionLibrary
				.get(16), rm.engine
				.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {

				// The sprite registers itself as a touch area when attached and removes itself
				// when detached, so it is touchable only while on the scene.
				registerTouchArea(shop_1);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				unregisterTouchArea(shop_1);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Acting only on ACTION_UP, and returning true for every action, means a shop
				// fires once per tap and the touch is not passed to areas behind it.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					gm.selectedlevel=1;
					door_1_close.setVisible(false);
					door_1_open.setVisible(true);
					sm.showScene(SpaScene.getInstance());
				}
				return true;
			}
		};
		  shop_2 = new Sprite(480, 150, rm.mLevelSelectionSceneTextureRegionLibrary
				  .get(13), rm.engine
				  .getVertexBufferObjectManager()) {
			  @Override
			  public void onAttached() {
				  
				  registerTouchArea(shop_2);
				  super.onAttached();
			  }
			  @Override
			  public void onDetached() {
				  unregisterTouchArea(shop_2);
				  super.onDetached();
			  }
			  
			  @Override
			  public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					  float pTouchAreaLocalX, float pTouchAreaLocalY) {
				  
				  if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					  rm.soundButton.play();
					  gm.selectedlevel=2;
						door_2_close.setVisible(false);
						door_2_open.setVisible(true);

					  sm.showScene(DressupScene.getInstance());
				  }
				  
				  
				  return true;
			  }
		  };
		  
		  shop_3 = new Sprite(960, 150, rm.mLevelSelectionSceneTextureRegionLibrary
				  .get(14), rm.engine
				  .getVertexBufferObjectManager()) {
			  @Override
			  public void onAttached() {
				  
				  registerTouchArea(shop_3);
				  super.onAttached();
			  }
			  @Override
			  public void onDetached() {
				  unregisterTouchArea(shop_3);
				  super.onDetached();
			  }
			  
			  @Override
			  public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					  float pTouchAreaLocalX, float pTouchAreaLocalY) {
				  
				  if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					  rm.soundButton.play();
					  gm.selectedlevel=3;
						door_3_close.setVisible(false);
						door_3_open.setVisible(true);

					  sm.showScene(HiddenObjectScene.getInstance());
				  }
				  
				  
				  return true;
			  }
		  };
		  
		  // Shop 4 leads either to the photo scene or to the store, depending on the PHOTO_LOCKED
		  // preference.
		  shop_4 = new Sprite(1440, 150, rm.mLevelSelectionSceneTextureRegionLibrary
				  .get(15), rm.engine
				  .getVertexBufferObjectManager()) {
			  @Override
			  public void onAttached() {
				 
				  registerTouchArea(shop_4);
				 
			  }
			  @Override
			  public void onDetached() {
				  unregisterTouchArea(shop_4);
				  super.onDetached();
			  }
			  
			  @Override
			  public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					  float pTouchAreaLocalX, float pTouchAreaLocalY) {
				  
				  if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					  rm.soundButton.play();
					  // A missing preference reads as true, so the photo booth stays locked until
					  // something stores false.
					  if(SharedPrefManager.getBoolean("PHOTO_LOCKED", true)==false){
					  gm.selectedlevel=4;
					  door_4_close.setVisible(false);
					  door_4_open.setVisible(true);
					  sm.showScene(PhotoScene.getInstance());				
						}else
						{
							// Photo booth is locked: open the store instead
							gm.isStoreOpen = true;
							Intent store = new Intent(rm.activity,
									 StoreScene.class);
							 rm.activity.startActivity(store);
						}
				  }
				  
				  
				  return true;
			  }
		  };
		  
		  // Left arrow, hidden at first because the strip starts at its leftmost stop x=0.
		  backward = new Sprite(0, 700, rm. mCommonResourcesTextureRegionLibrary
					.get(0), rm.engine
					.getVertexBufferObjectManager()) {
				@Override
				public void onAttached() {

					registerTouchArea(backward);
					backward.registerEntityModifier(util.zoomInOutModifier(0.5f));
					super.onAttached();
				}
				@Override
				public void onDetached() {
					unregisterTouchArea(backward);
					super.onDetached();
				}

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						// Subtract first and add back only when a slide is registered, so a
						// release that starts no slide leaves the counter one lower.
						tapcount--;
						forward.setVisible(true);
						// Exact position checks match only at rest stops; while a slide is running
						// the x is in between, so extra taps start no second, overlapping slide.
						if (bg_1.getX() == -480) {

							bg_1.registerEntityModifier(new MoveXModifier(
									1.0f, bg_1.getX(), bg_1.getX() + 480));
							
							// Going from -480 back to 0 reaches the first page, so the left arrow
							// hides itself.
							backward.setVisible(false);
							tapcount++;
						} else if (bg_1.getX() == -960) {

							bg_1.registerEntityModifier(new MoveXModifier(
									1.0f, bg_1.getX(), bg_1.getX() + 480));
							tapcount++;
						
						} else if (bg_1.getX() == -1440) {

							bg_1.registerEntityModifier(new MoveXModifier(
									1.0f, bg_1.getX(), bg_1.getX() + 480));
							tapcount++;
							
						}
			
					}
					return true;
				}
			};
			
			// Right arrow, shown at first because three pages still lie to the right of x=0.
			forward = new Sprite(395, 700, rm.mCommonResourcesTextureRegionLibrary
					.get(4), rm.engine
					.getVertexBufferObjectManager()) {
				@Override
				public void onAttached() {

					registerTouchArea(forward);
					forward.registerEntityModifier(util.zoomInOutModifier(0.5f));
					super.onAttached();
				}
				@Override
				public void onDetached() {
					unregisterTouchArea(forward);
					// Clearing here removes the pulsing modifier added in onAttached, so it is not
					// carried into the next attach.
					forward.clearEntityModifiers();
					super.onDetached();
				}

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					// Like the backward button, it slides only on release.
					if (pSceneTouchEvent.getAction() != TouchEvent.ACTION_UP) {
						return true;
					}
					// Any forward release leaves the strip off page one or on the way there, so
					// the left arrow is shown again.
					backward.setVisible(true);
					// Mirror of the backward button: at -960 the final slide reaches -1440, the
					// last stop, so forward hides itself there.
					if (bg_1.getX() == 0) {

						// Example: at x=0 this registers a 1-second slide from 0 to -480, bringing
						// the second shop onto the screen.
						bg_1.registerEntityModifier(new MoveXModifier(1.0f,
								bg_1.getX(), bg_1.getX() - 480));

						tapcount++;
					} else if (bg_1.getX() == -480) {

						bg_1.registerEntityModifier(new MoveXModifier(1.0f,
								bg_1.getX(), bg_1.getX() - 480));
						tapcount++;
					
					} else if (bg_1.getX() == -960) {

						bg_1.registerEntityModifier(new MoveXModifier(
								1.0f, bg_1.getX(), bg_1.getX() -480));
						tapcount++;
						forward.setVisible(false);
				

					}

					return true;
				}
			};
			
		  // Clouds are children of the scene rather than of the strip, so paging does not move
		  // them; all three start at x=-100.
		  cloud = new Sprite(-100, 0,ResourceManager.getInstance().mLevelSelectionSceneTextureRegionLibrary.get(2),
				  ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		  cloud2 = new Sprite(-100, 50,ResourceManager.getInstance().mLevelSelectionSceneTextureRegionLibrary.get(3),
				  ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		  cloud3 = new Sprite(-100, 60,ResourceManager.getInstance().mLevelSelectionSceneTextureRegionLibrary.get(2),
				  ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		  
	
		  
		  
		  // Pulsing button that leaves for character selection, the same target as the back key.
		  backwardscene = new Sprite(0, 50, rm. mCommonResourcesTextureRegionLibrary
		  				.get(1), rm.engine
		  				.getVertexBufferObjectManager()) {
		  			@Override
		  			public void onAttached() {

		  				registerTouchArea(backwardscene);
		  				backwardscene.registerEntityModifier(util.zoomInOutModifier(0.5f));
		  				super.onAttached();
		  			}
		  			@Override
		  			public void onDetached() {
		  				unregisterTouchArea(backwardscene);
		  				super.onDetached();
		  			}

		  			@Override
		  			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
		  					float pTouchAreaLocalX, float pTouchAreaLocalY) {

		  				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
		  					rm.soundButton.play();
		  					sm.showScene(CharacterSelectionScene.getInstance());
		  				

		  				}
		  				return true;
		  			}
		  		};
		  		
			
			
		  		// Must run after the cloud sprites above exist, because moveclouds registers
		  		// modifiers on those fields.
		  		moveclouds();
		  		  // Children are drawn in attach order: the strip first, then the clouds over it,
		  		  // then the buttons on top.
		  		  attachChild(bg_1);
		  		  attachChild(cloud);
		  		  attachChild(cloud2);
		  		  attachChild(cloud3);
		  		  

		  		  
		  		  
		  		  bg_1.attachChild(shop_1);
		  		  bg_1.attachChild(shop_2);
		  		  bg_1.attachChild(shop_3);
		  		  bg_1.attachChild(shop_4);
		  		  // Arrow visibility is set here to match the strip's starting x of 0.
		  		  backward.setVisible(false);
		  		  forward.setVisible(true);
		  		  attachChild(backwardscene);
		  		  attachChild(backward);
		  		  attachChild(forward);

		  		// Closed doors are attached before open ones, so an open door draws over the
		  		// closed one when both are visible.
		  		shop_1.attachChild(door_1_close);
		  		shop_1.attachChild(door_1_open);

		  		shop_2.attachChild(door_2_close);
		  		shop_2.attachChild(door_2_open);
		  		shop_3.attachChild(door_3_close);
		  		shop_3.attachChild(door_3_open);
		  		shop_4.attachChild(door_4_close);
		  		shop_4.attachChild(door_4_open);
			
		  		
		  		// The lock atlas is kept on rm between loads; when it already exists its old
		  		// sources are cleared before the lock image is placed at 0,0 again.
		  		if (rm.lockTextureAtlas == null)
					rm.lockTextureAtlas = new BitmapTextureAtlas(rm.engine
							.getTextureManager(),  1024, 1024,TextureOptions.BILINEAR);
				else
					rm.lockTextureAtlas.clearTextureAtlasSources();
				rm.locktextureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(rm.lockTextureAtlas, rm.context.getAssets(),
								"gfx/CommonResources/locked.png", 0, 0);
				rm.lockTextureAtlas.load();
				// The lock sprite is added only while the booth is locked, and being a child of
				// shop_4 it slides with that shop.
				if(SharedPrefManager.getBoolean("PHOTO_LOCKED", true)==true){
					lock_for_photobooth = new Sprite(30, 200, rm.locktextureRegion,
							rm.engine.getVertexBufferObjectManager());
					lock_for_photobooth.setScale(0.5f);
					shop_4.attachChild(lock_for_photobooth);
				}
		  		
		  		
		
	}
	@Override
	public void onShowScene() {

	}
	@Override
	public void onHideScene() {

	}
	@Override
	public void onUnloadScene() {
		// Releases this screen's resources, then removes children, touch areas, modifiers and
		// update handlers, so the next onLoadScene starts from an empty scene.
		rm.unloadLevelSelectionSceneResources();
		detachChildren();
		detachChildren();
		clearTouchAreas();
		clearEntityModifiers();
		clearUpdateHandlers();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bHandled = false;

		// Only the key-down half of a back press is handled, so releasing the key does not switch
		// scenes a second time.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			rm.soundButton.play();
			sm.showScene(CharacterSelectionScene.getInstance());

			bHandled = true;
		}

		// Returns false for any other key or action, leaving it unhandled by this scene.
		return bHandled;
	}
	/**
	 * Each loop replays a move from x=-100 to 500 forever, so every cloud jumps back to -100 after
	 * each pass: cloud one every 5.5 s, cloud two every 4.5 s, cloud three every 6.5 s.
	 */
	private void moveclouds() {

		left_for_cloud1 = new MoveXModifier(5.5f, -100.0f, 500f);
		loop_for_clouds1 = new LoopEntityModifier(left_for_cloud1);

		left_for_cloud2 = new MoveXModifier(4.5f, -100.0f, 500f);
		loop_for_clouds2 = new LoopEntityModifier(left_for_cloud2);
		
		left_for_cloud3 = new MoveXModifier(6.5f, -100.0f, 500f);
		loop_for_clouds3 = new LoopEntityModifier(left_for_cloud3);
		
		cloud.registerEntityModifier(loop_for_clouds1);
		cloud2.registerEntityModifier(loop_for_clouds2);
		cloud3.registerEntityModifier(loop_for_clouds3);

	}

	/**
	 * Does the same work as releasing a touch on shop_1, but only after a one-second DelayModifier
	 * has finished.
	 */
	void openshop1() {
		getInstance().registerEntityModifier(
				new DelayModifier(1, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Runs inside the modifier's finish callback, so the sound, level choice,
						// door swap and scene change all happen together once the delay ends.
						rm.soundButton.play();
						gm.selectedlevel=1;
						door_1_close.setVisible(false);
						door_1_open.setVisible(true);
						sm.showScene(SpaScene.getInstance());
						
					}
				}));
	}
	
}
