/*
 * Builds the dress-up screen as one reused scene. onLoadScene resets the seven outfit choices in
 * gm to 0, loads one image per outfit slot into reusable atlases chosen by gm.selectedcharacter,
 * and attaches the character, clothing, shelf, drawers and control sprites in draw order. Each
 * touchable sprite registers itself as a touch area when attached and unregisters when detached,
 * so detaching everything on unload also removes input. Category buttons open a DialogScene layer
 * keyed by a string, and two arrow sprites page those buttons in and out with one-second slides.
 * Bow, hat, music and muffler can be dragged and write their positions into gm, forward() attaches
 * the next-scene arrow once every choice is above 0, and showStarAnimation and defaultanim run the
 * particle burst and the repeating blink.
 */
package com.talvezo.babyfashionresort.dressup;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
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

/**
 * One instance serves every visit, and its fields are rebuilt by each onLoadScene. Touch handlers
 * created there refer to fields assigned later in the same method (drawer_open1, sad, the category
 * buttons), so none of them may run before onLoadScene has finished.
 */
public class DressupScene extends ManagedScene {
	
	private static DressupScene INSTANCE = null;

	/**
	 * Created on the first call and returned on every later one, so handlers and dialogs that pass
	 * getInstance() all refer to this same scene.
	 */
	public static DressupScene getInstance() {
		if(INSTANCE == null){
			INSTANCE = new DressupScene();
		}
		return INSTANCE;
	}

	/**
	 * Binding on action down keeps later MOVE events going to the touch area that received the
	 * DOWN, even when the finger slides off it. The drag handlers of bow, hat, music and muffler
	 * depend on this.
	 */
	public DressupScene() {
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}

	Sprite bgSprite;
	Sprite forward;
	Sprite backward;
	Sprite drawer_closed1;
	Sprite drawer_closed2;
	Sprite drawer_closed3;
	Sprite drawer_closed4;
	Sprite drawer_open1;
	Sprite drawer_open2;
	Sprite sad;
	Sprite smile;
	Sprite particle1;
	Sprite particle2;
	Sprite particle3;
	Sprite particle4;
	Sprite particle5;
	Sprite particle6;
	Sprite particle7;
	Sprite particle8;
	Sprite muffler;
	Sprite music;
	Sprite bow;
	Sprite wand;
	Sprite shelf;
	AnimatedSprite eyes;
	Sprite shirt;
	Sprite pant;
	Sprite btnmusic;
	Sprite btn_bow;
	Sprite btn_wand;
	Sprite btn_muffler;
	Sprite btn_hat;
	Sprite btn_pant;
	Sprite btn_shirt;
	Sprite dressbackward;
	Sprite dressforward;
	Sprite hat;
	Sprite character;

	/**
	 * Vertical offset added to the shelf and to all four drawers, set to 40 in onLoadScene. For
	 * example, the shelf lands at 585 + 40 = 625 and the upper drawer row at 683 + 40 = 723.
	 */
	float shelf_adj;
	/**
	 * Holds [x, y] in scene space of the latest touch on a draggable sprite. It is overwritten by
	 * whichever of the four drag handlers ran last.
	 */
	float[] coordinates;

	@Override
	public Scene onLoadingScreenLoadAndShown() {
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden() {

	}

	@Override
	public void onLoadScene() {

		rm.loadDressupSceneResources();
		
		// Every visit starts with all seven choices at 0, so each image path built below ends in
		// "/0.png". forward() will not attach the forward arrow until each choice has been raised
		// above 0.
		gm.selectedmusic=0;
		gm.selectedshirt=0;
		gm.selectedpant=0;
		gm.selectedmuffler=0;
		gm.selectedbow=0;
		gm.selectedwand=0;
		gm.selectedhat=0;
		shelf_adj = 40f;
		// The eight particles share one region and start at (240, 400), the same point
		// showSprinkleAnimation returns them to. They are attached last and stay hidden until
		// showStarAnimation runs.
		particle1 = new Sprite(240f, 400f,
				rm.mCommonResourcesTextureRegionLibrary.get(3),
				rm.engine.getVertexBufferObjectManager());
		particle2 = new Sprite(240f, 400f,
				rm.mCommonResourcesTextureRegionLibrary.get(3),
				rm.engine.getVertexBufferObjectManager());
		particle3 = new Sprite(240f, 400f,
				rm.mCommonResourcesTextureRegionLibrary.get(3),
				rm.engine.getVertexBufferObjectManager());
		particle4 = new Sprite(240f, 400f,
				rm.mCommonResourcesTextureRegionLibrary.get(3),
				rm.engine.getVertexBufferObjectManager());
		particle5 = new Sprite(240f, 400f,
				rm.mCommonResourcesTextureRegionLibrary.get(3),
				rm.engine.getVertexBufferObjectManager());
		particle6 = new Sprite(240f, 400f,
				rm.mCommonResourcesTextureRegionLibrary.get(3),
				rm.engine.getVertexBufferObjectManager());
		particle7 = new Sprite(240f, 400f,
				rm.mCommonResourcesTextureRegionLibrary.get(3),
				rm.engine.getVertexBufferObjectManager());
		particle8 = new Sprite(240f, 400f,
				rm.mCommonResourcesTextureRegionLibrary.get(3),
				rm.engine.getVertexBufferObjectManager());

		eyes = new AnimatedSprite(170, 250,
				ResourceManager.getInstance().eyes1TextureRegion,
				ResourceManager.getInstance().engine
				.getVertexBufferObjectManager());
		// Must come after eyes is assigned, because it starts the first blink on that sprite.
		defaultanim();
		if(gm.selectedcharacter==2)
			eyes.setPosition(180f, 250f);
		else if(gm.selectedcharacter==3)
			eyes.setPosition(180f, 250f);
		else if(gm.selectedcharacter==4)
			eyes.setPosition(180f, 250f);

		bgSprite = new Sprite(0, 0,
				rm.mDressupSceneTextureRegionLibrary.get(0),
				rm.engine.getVertexBufferObjectManager());
		shelf = new Sprite(0, 585f + shelf_adj,
				rm.mDressupSceneTextureRegionLibrary.get(10),
				rm.engine.getVertexBufferObjectManager());

		// Upper drawers are tappable. The lower pair created further down has no handler and no
		// open image.
		drawer_closed1 = new Sprite(63f, 683f + shelf_adj,
				rm.mDressupSceneTextureRegionLibrary.get(11),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the release of a touch acts. Returning true for every action, DOWN
				// included, claims the event so the area stays bound for the rest of the gesture.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					rm.soundButton.play();
					// The start callback swaps closed for open and the finish callback swaps them
					// back, so the drawer shows open for one second. Each repeated tap registers
					// another delay on the scene, and each of those restores the closed image when
					// it ends.
					DressupScene.this.registerEntityModifier(new DelayModifier(1.00f,
							new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								org.andengine.util.modifier.IModifier<IEntity> pModifier,
								IEntity pItem) {
							drawer_closed1.setVisible(false);
							drawer_open1.setVisible(true);
						}

						@Override
						public void onModifierFinished(
								org.andengine.util.modifier.IModifier<IEntity> pModifier,
								IEntity pItem) {
							drawer_closed1.setVisible(true);
							drawer_open1.setVisible(false);
						}
					}));
				}
				return true;
			}

		};
		drawer_closed2 = new Sprite(253f, 683f + shelf_adj,
				rm.mDressupSceneTextureRegionLibrary.get(11),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					DressupScene.this.registerEntityModifier(new DelayModifier(1.00f,
							new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								org.andengine.util.modifier.IModifier<IEntity> pModifier,
								IEntity pItem) {
							drawer_closed2.setVisible(false);
							drawer_open2.setVisible(true);

						}

						@Override
						public void onModifierFinished(
								org.andengine.util.modifier.IModifier<IEntity> pModifier,
								IEntity pItem) {
							drawer_closed2.setVisible(true);
							drawer_open2.setVisible(false);
						}
					}));

				}
				return true;
			}
		};
		drawer_open1 = new Sprite(63f, 683f + shelf_adj,
				rm.mDressupSceneTextureRegionLibrary.get(12),
				rm.engine.getVertexBufferObjectManager());
		drawer_open2 = new Sprite(253f, 683f + shelf_adj,
				rm.mDressupSceneTextureRegionLibrary.get(12),
				rm.engine.getVertexBufferObjectManager());
		drawer_open1.setVisible(false);
		drawer_open2.setVisible(false);
		// Lower row of drawers, 60 pixels below the upper row (743 vs 683 before the offset), with
		// no touch handling.
		drawer_closed3 = new Sprite(63f, 743f + shelf_adj,
				rm.mDressupSceneTextureRegionLibrary.get(11),
				rm.engine.getVertexBufferObjectManager());
		drawer_closed4 = new Sprite(253f, 743f + shelf_adj,
				rm.mDressupSceneTextureRegionLibrary.get(11),
				rm.engine.getVertexBufferObjectManager());

		// Tapping the face shows the sad image for one second, using the same delay-and-restore
		// pattern as the drawers but with no sound. Both the region and the later position depend
		// on gm.selectedcharacter.
		smile = new Sprite(165f, 220f, getSmileTextureRegion(),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					DressupScene.this.registerEntityModifier(new DelayModifier(1.00f,
							new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								org.andengine.util.modifier.IModifier<IEntity> pModifier,
								IEntity pItem) {
							smile.setVisible(false);
							sad.setVisible(true);

						}

						@Override
						public void onModifierFinished(
								org.andengine.util.modifier.IModifier<IEntity> pModifier,
								IEntity pItem) {
							smile.setVisible(true);
							sad.setVisible(false);
						}
					}));

				}

				return true;
			}
		};
		// Created at the smile's position and hidden before it is attached, so only one face shows
		// at a time.
		sad = new Sprite(165f, 220f, getSadTextureRegion(),
				rm.engine.getVertexBufferObjectManager());
		// Each outfit slot below follows one pattern. The atlas is created the first time; on
		// later visits the sources left by the previous image are cleared. Then one image is added
		// at (0, 0) and the atlas is loaded. The atlas fields sit on rm and are reused across
		// visits, and clearing is what lets the new image take the same (0, 0) spot.
		if (rm.characterTextureAtlas == null) {
			rm.characterTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR);
		} else {
			rm.characterTextureAtlas.clearTextureAtlasSources();
		}
		// With gm.selectedcharacter = 2 this path reads gfx/DressupCharacterSelection/2.png.
		rm.charactertextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.characterTextureAtlas, rm.context.getAssets(),
						"gfx/DressupCharacterSelection/"+gm.selectedcharacter+".png", 0, 0);
		rm.characterTextureAtlas.load();
		character = new Sprite(70, 120, rm.charactertextureRegion,
				rm.engine.getVertexBufferObjectManager());

		if (rm.wingsTextureAtlas == null) {
			rm.wingsTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 512, 512,
					TextureOptions.BILINEAR);
		} else {
			rm.wingsTextureAtlas.clearTextureAtlasSources();
		}
		// Some atlas and region names differ from the slot they hold, and the asset folder shows
		// the slot. wings holds BowSelection, crown holds MusicSelection, Necklace holds
		// MufflerSelection, shoes holds the pant folders and dres holds the shirt folders.
		rm.wingsTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.wingsTextureAtlas, rm.context.getAssets(),
						"gfx/BowSelection/"+gm.selectedbow+".png", 0, 0);
		rm.wingsTextureAtlas.load();

		
		if (rm.crownTextureAtlas == null) {
			rm.crownTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 400, 400,
					TextureOptions.BILINEAR);
		} else {
			rm.crownTextureAtlas.clearTextureAtlasSources();
		}
		rm.crownTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.crownTextureAtlas, rm.context.getAssets(),
						"gfx/MusicSelection/"+gm.selectedmusic+".png", 0, 0);
		rm.crownTextureAtlas.load();
		
		
		// Characters 1 and 4 take the Boy pant folder, and every other value takes the Girl one.
		// The same split picks the shirt folder, the pant and shirt button regions, and the dialog
		// keys further down.
		if (gm.selectedcharacter == 1 || gm.selectedcharacter == 4) {
			if (rm.shoesTextureAtlas == null) {
				rm.shoesTextureAtlas = new BitmapTextureAtlas(
						rm.engine.getTextureManager(), 480, 800,
						TextureOptions.BILINEAR);
			} else {
				rm.shoesTextureAtlas.clearTextureAtlasSources();
			}
			rm.shoesTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(rm.shoesTextureAtlas,
							rm.context.getAssets(), "gfx/BoyPantSelection/"+gm.selectedpant+".png", 0, 0);
			rm.shoesTextureAtlas.load();
		} else {
			if (rm.shoesTextureAtlas == null) {
				rm.shoesTextureAtlas = new BitmapTextureAtlas(
						rm.engine.getTextureManager(), 480, 800,
						TextureOptions.BILINEAR);
			} else {
				rm.shoesTextureAtlas.clearTextureAtlasSources();
			}
			rm.shoesTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(rm.shoesTextureAtlas,
							rm.context.getAssets(), "gfx/GirlPantSelection/"+gm.selectedpant+".png", 0, 0);
			rm.shoesTextureAtlas.load();
		}
		
		if (rm.NecklaceTextureAtlas == null) {
			rm.NecklaceTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 480, 800,
					TextureOptions.BILINEAR);
		} else {
			rm.NecklaceTextureAtlas.clearTextureAtlasSources();
		}
		rm.NEcklaceTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.NecklaceTextureAtlas,
						rm.context.getAssets(), "gfx/MufflerSelection/"+gm.selectedmuffler+".png", 0, 0);
		rm.NecklaceTextureAtlas.load();
		
		if (rm.hatTextureAtlas == null) {
			rm.hatTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 480, 800,
					TextureOptions.BILINEAR);
		} else {
			rm.hatTextureAtlas.clearTextureAtlasSources();
		}
		rm.hatTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.hatTextureAtlas,
						rm.context.getAssets(), "gfx/HatSelection/"+gm.selectedhat+".png", 0, 0);
		rm.hatTextureAtlas.load();
		
		
		if (rm.wandTextureAtlas == null) {
			rm.wandTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 480, 800,
					TextureOptions.BILINEAR);
		} else {
			rm.wandTextureAtlas.clearTextureAtlasSources();
		}
		rm.wandTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.wandTextureAtlas,
						rm.context.getAssets(), "gfx/WandSelection/"+gm.selectedwand+".png", 0, 0);
		rm.wandTextureAtlas.load();
		

		if (gm.selectedcharacter == 1 || gm.selectedcharacter == 4) {
			if (rm.dresTextureAtlas == null) {
				rm.dresTextureAtlas = new BitmapTextureAtlas(
						rm.engine.getTextureManager(), 480, 800,
						TextureOptions.BILINEAR);
			} else {
				rm.dresTextureAtlas.clearTextureAtlasSources();
			}
			rm.dresTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(rm.dresTextureAtlas, rm.context.getAssets(),
							"gfx/BoyShirtSelection/"+gm.selectedshirt+".png", 0, 0);
			rm.dresTextureAtlas.load();
		} else {
			if (rm.dresTextureAtlas == null) {
				rm.dresTextureAtlas = new BitmapTextureAtlas(
						rm.engine.getTextureManager(), 480, 800,
						TextureOptions.BILINEAR);
			} else {
				rm.dresTextureAtlas.clearTextureAtlasSources();
			}
			rm.dresTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(rm.dresTextureAtlas, rm.context.getAssets(),
							"gfx/GirlShirtSelection/"+gm.selectedshirt+".png", 0, 0);
			rm.dresTextureAtlas.load();
		}
		// Shirt and pant use the regions just loaded. Their construction positions are changed
		// further down for characters 2 and 3, and the shirt also for character 4.
		shirt = new Sprite(140f, 340f, rm.dresTextureRegion,
				rm.engine.getVertexBufferObjectManager());

		pant = new Sprite(163f, 497f, rm.shoesTextureRegion,
				rm.engine.getVertexBufferObjectManager());
		
		// Draggable. onAttached stores the starting top-left in gm.bowXaxis/bowYaxis, and each
		// MOVE recentres the sprite on the finger and stores the new top-left. Example: a 100 x 80
		// bow touched at scene (300, 400) moves to (250, 360).
		bow = new Sprite(100f, 200f, rm.wingsTextureRegion,
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				gm.bowXaxis = this.getX();
				gm.bowYaxis = this.getY();
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The local touch point is converted to scene space because setPosition works in
				// the parent's space, which for this sprite is the scene itself.
				coordinates = this.convertLocalToSceneCoordinates(
						pTouchAreaLocalX, pTouchAreaLocalY);

				// DOWN and UP leave the position alone, but returning true on DOWN binds the
				// gesture so that MOVE events keep arriving here.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
					bow.setPosition(coordinates[0] - bow.getWidth() / 2,
							coordinates[1] - bow.getHeight() / 2);
					gm.bowXaxis = this.getX();
					gm.bowYaxis = this.getY();
				}
				return true;
			}

		};

		// The wand is only placed, never registered as a touch area, so it cannot be dragged.
		wand = new Sprite(-35f, 385f, rm.wandTextureRegion,
				rm.engine.getVertexBufferObjectManager());

		// Per-character placement. Characters 2 and 3 move eyes, pant, shirt, wand and both faces;
		// character 4 moves only eyes, faces and shirt. Character 1, and any other value, keeps
		// the construction positions.
		if(gm.selectedcharacter==2){
			eyes.setPosition(168f, 250f);
			pant.setPosition(137, 467f);
			shirt.setPosition(177, 340f);
			wand.setPosition(10f, 395f);
			smile.setPosition(168, 232f);
			sad.setPosition(168, 232f);
		}
		else if(gm.selectedcharacter==3){
			eyes.setPosition(170f, 235f);
			pant.setPosition(133, 468f);
			shirt.setPosition(175, 339f);
			wand.setPosition(10f, 395f);
			smile.setPosition(173, 215f);
			sad.setPosition(173, 215f);
		}
		else if(gm.selectedcharacter==4){
			eyes.setPosition(185f, 250f);
			smile.setPosition(185, 225f);
			sad.setPosition(185, 225f);
			shirt.setPosition(141, 340f);
		}
		
		// Same drag pattern as the bow, keeping gm.hatXaxis/hatYaxis equal to the hat's top-left.
		hat = new Sprite(100f, 0f, rm.hatTextureRegion,
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				gm.hatXaxis = this.getX();
				gm.hatYaxis = this.getY();
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				coordinates = this.convertLocalToSceneCoordinates(
						pTouchAreaLocalX, pTouchAreaLocalY);

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
					hat.setPosition(coordinates[0] - hat.getWidth() / 2,
							coordinates[1] - hat.getHeight() / 2);
					gm.hatXaxis = this.getX();
					gm.hatYaxis = this.getY();
				}
				return true;
			}

		};
		
		// Same drag pattern, keeping gm.musicXaxis/musicYaxis current. Its image comes from the
		// MusicSelection folder via crownTextureRegion.
		music = new Sprite(300f, 195f, rm.crownTextureRegion,
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				gm.musicXaxis = this.getX();
				gm.musicYaxis = this.getY();
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				coordinates = this.convertLocalToSceneCoordinates(
						pTouchAreaLocalX, pTouchAreaLocalY);

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
					music.setPosition(coordinates[0] - music.getWidth() / 2,
							coordinates[1] - music.getHeight() / 2);
					gm.musicXaxis = this.getX();
					gm.musicYaxis = this.getY();
				}
				return true;
			}

		};
		
		// Same drag pattern, keeping gm.mufflerXaxis/mufflerYaxis current.
		muffler = new Sprite(150f, 362f, rm.NEcklaceTextureRegion,
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				gm.mufflerXaxis = this.getX();
				gm.mufflerYaxis = this.getY();
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				coordinates = this.convertLocalToSceneCoordinates(
						pTouchAreaLocalX, pTouchAreaLocalY);

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
					muffler.setPosition(coordinates[0] - muffler.getWidth() / 2,
							coordinates[1] - muffler.getHeight() / 2);
					gm.mufflerXaxis = this.getX();
					gm.mufflerYaxis = this.getY();
				}
				return true;
			}

		};

		// Leaves for LevelSelectionScene on release, the same action the back key takes in
		// onKeyDown.
		backward = new Sprite(0f, 50f,
				rm.mCommonResourcesTextureRegionLibrary.get(0),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					sm.showScene(LevelSelectionScene.getInstance());

				}

				return true;
			}
		};
		// Not attached by onLoadScene; only forward() attaches it. Each attach starts the pulsing
		// modifier from util, and a tap opens FinalDressupScene without the button sound.
		forward = new Sprite(395f, 50f,
				rm.mCommonResourcesTextureRegionLibrary.get(4),
				rm.engine.getVertexBufferObjectManager()) {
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
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					sm.showScene(FinalDressupScene.getInstance());

				}

				return true;
			}
		};
		// Returns the category buttons to the first page: bow, wand and hat slide right to 480,
		// while shirt, pant, music and muffler slide to 0, 150, 250 and 350, each over one second.
		dressbackward= new Sprite(0f, 530f,
				rm.mDressupSceneTextureRegionLibrary.get(15),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					// Acts only when btn_shirt sits at -500, which is where a completed forward
					// slide leaves it. A tap while the buttons are still moving, or while the
					// first page already shows, does nothing.
					if(btn_shirt.getX()==-500f) {
						btn_bow.registerEntityModifier(new MoveXModifier(
								1f, btn_bow.getX(), 480f));
						btn_wand.registerEntityModifier(new MoveXModifier(
								1f, btn_wand.getX(), 480f));
						btn_hat.registerEntityModifier(new MoveXModifier(
								1f, btn_hat.getX(), 480f));
						btn_shirt.registerEntityModifier(new MoveXModifier(
								1f, btn_shirt.getX(), 0f));
						btn_pant.registerEntityModifier(new MoveXModifier(
								1f, btn_pant.getX(), 150f));
						btnmusic.registerEntityModifier(new MoveXModifier(
								1f, btnmusic.getX(), 250f));
						btn_muffler.registerEntityModifier(new MoveXModifier(
								1f, btn_muffler.getX(), 350f));
						dressforward.setVisible(true);
						dressbackward.setVisible(false);
					}
				}

				return true;
			}
		};
		
		// Shows the second page. The first-page buttons slide to -500, and bow, wand and hat slide
		// to 0, 150 and 350, each over one second.
		dressforward = new Sprite(440f, 530f,
				rm.mDressupSceneTextureRegionLibrary.get(24),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					// Acts only when btn_wand sits at 480, its starting x and the end point of a
					// backward slide, so a tap mid-slide is ignored. The arrow visibilities are
					// swapped at once, not when the slide ends.
					if(btn_wand.getX()==480f) {
						btn_shirt.registerEntityModifier(new MoveXModifier(
								1f, btn_shirt.getX(), -500f));
						btn_pant.registerEntityModifier(new MoveXModifier(
								1f, btn_pant.getX(), -500f));
						btnmusic.registerEntityModifier(new MoveXModifier(
								1f, btnmusic.getX(), -500f));
						btn_muffler.registerEntityModifier(new MoveXModifier(
								1f, btn_muffler.getX(), -500f));
						btn_bow.registerEntityModifier(new MoveXModifier(
								1f, btn_bow.getX(), 0));
						btn_wand.registerEntityModifier(new MoveXModifier(
								1f, btn_wand.getX(), 150f));
						btn_hat.registerEntityModifier(new MoveXModifier(
								1f, btn_hat.getX(), 350f));
						dressforward.setVisible(false);
						dressbackward.setVisible(true);


					}

				}

				return true;
			}
		};
		
		// Opens a DialogScene layer over this scene, keyed "shirtboy" for characters 1 and 4 and
		// "shirtgirl" otherwise, and hands the dialog this scene's singleton.
		btn_shirt = new Sprite(0f, 600f,
				getShirtTextureRegion(),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					if (gm.selectedcharacter == 1 || gm.selectedcharacter == 4)
						sm.showLayer(new DialogScene("shirtboy",DressupScene.getInstance()), false, true, true);
					else
						sm.showLayer(new DialogScene("shirtgirl",DressupScene.getInstance()), false, true, true);

				}

				return true;
			}
		};
		
		// Keyed "boy_pant" for characters 1 and 4 and "pant_girl" otherwise. The slide handlers
		// later change only its x, so the y set here is kept.
		btn_pant = new Sprite(140f, 585f,
				getPantTextureRegion(),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					if (gm.selectedcharacter == 1 || gm.selectedcharacter == 4)
						sm.showLayer(new DialogScene("boy_pant",DressupScene.getInstance()), false, true, true);
					else
						sm.showLayer(new DialogScene("pant_girl",DressupScene.getInstance()), false, true, true);

				}

				return true;
			}
		};
		// Characters 2 and 3 use a lower pant button at (130, 625).
		if(gm.selectedcharacter==2||gm.selectedcharacter==3){
			btn_pant.setPosition(130f, 625f);
		}
		
		// Like the other category buttons, it plays the button sound on release and opens a
		// DialogScene layer keyed by its category, here "music".
		btnmusic = new Sprite(250f, 580f,
				rm.mDressupSceneTextureRegionLibrary.get(9),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					sm.showLayer(new DialogScene("music",DressupScene.getInstance()), false, true, true);

				}

				return true;
			}
		};
		btn_muffler = new Sprite(350f,600f,
				rm.mDressupSceneTextureRegionLibrary.get(8),
				rm.engine.getVertexBufferObjectManager()) {
			@Override 
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					sm.showLayer(new DialogScene("muffler",DressupScene.getInstance()), false, true, true);

				}

				return true;
			}
		};
		// Bow, hat and wand buttons start at x 480, the position dressforward checks for, and stay
		// there until dressforward slides them in.
		btn_bow = new Sprite(480f,600f,
				rm.mDressupSceneTextureRegionLibrary.get(7),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					sm.showLayer(new DialogScene("bow",DressupScene.getInstance()), false, true,
							true);

				}

				return true;
			}
		};
		
		btn_hat = new Sprite(480f,600f,
				rm.mDressupSceneTextureRegionLibrary.get(5),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					sm.showLayer(new DialogScene("hat",DressupScene.getInstance()), false, true,
							true);

				}

				return true;
			}
		};
		
		
		btn_wand = new Sprite(480f,620f,
				rm.mDressupSceneTextureRegionLibrary.get(6),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

					rm.soundButton.play();
					sm.showLayer(new DialogScene("wand",DressupScene.getInstance()), false, true,
							true);

				}

				return true;
			}
		};

		// Children draw in attach order, with later ones on top. For characters 1 and 4 the pant
		// draws over the character; for the others the character draws over the pant.
		attachChild(bgSprite);
		if(gm.selectedcharacter==1||gm.selectedcharacter==4){
			attachChild(character);
			attachChild(pant);
		}
			else{
				attachChild(pant);
				attachChild(character);
			}
		
		// Scaling does not change getX, so the exact x checks in the arrow handlers still compare
		// against the unscaled positions.
		btn_bow.setScale(0.6f);
		btn_hat.setScale(0.6f);
		btn_muffler.setScale(0.6f);
		btnmusic.setScale(0.6f);
		btn_pant.setScale(0.6f);
		btn_shirt.setScale(0.6f);
		btn_wand.setScale(0.6f);
		attachChild(shelf);
		attachChild(drawer_closed1);
		attachChild(drawer_closed2);
		attachChild(drawer_closed3);
		attachChild(drawer_closed4);
		attachChild(drawer_open1);
		attachChild(drawer_open2);
		attachChild(wand);
		attachChild(btnmusic);

		attachChild(btn_shirt);
		attachChild(btn_muffler);
		attachChild(btn_pant);
		attachChild(btn_wand);
		attachChild(btn_hat);
		attachChild(btn_bow);
		attachChild(shirt);
		// Initial state matches the first page: the sad face is hidden, the forward arrow shows
		// and the backward arrow is hidden.
		sad.setVisible(false);
		dressforward.setVisible(true);
		dressbackward.setVisible(false);
		attachChild(backward);
		attachChild(eyes);
		attachChild(smile);
		attachChild(sad);
		attachChild(muffler);
		attachChild(music);
		attachChild(bow);
		attachChild(hat);
		attachChild(dressbackward);
		attachChild(dressforward);
		
		// Particles go on last so the burst draws above every other sprite.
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
		// The scene's pack is released now, before the next scene loads (FinalDressupScene loads
		// the same pack again). Detaching is queued on the update thread so the entity tree is
		// not changed while the engine is updating or drawing it.
		rm.unloadDressupSceneResources();
		rm.activity.runOnUpdateThread(new Runnable() {
			public void run() {
				detachChildren();
			}
		});

	}

	/**
	 * Only a back-key press is consumed. It plays the button sound and shows LevelSelectionScene;
	 * every other key returns false.
	 */
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		boolean ret = false;
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			rm.soundButton.play();
			sm.showScene(LevelSelectionScene.getInstance());
			ret = true;
		}

		return ret;
	}

	/**
	 * Adds a smoke animation as a child of monster, so (x, y) is in the monster's own coordinates.
	 * animate(200) plays each frame for 200 ms, looping, from the moment it is attached. The smoke
	 * registers as a touch area, but with no onAreaTouched override it does not act on touches.
	 */
	private void attachMonster(Sprite monster, float x, float y) {

		AnimatedSprite smoke = new AnimatedSprite(x, y,
				ResourceManager.getInstance().smokeTextureRegion,
				ResourceManager.getInstance().engine
				.getVertexBufferObjectManager()) {
			public void onAttached() {
				registerTouchArea(this);
				this.animate(200);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

		};
		monster.attachChild(smoke);
	}
	/**
	 * Attaches the forward arrow once all seven gm.selected values are above 0. The hasParent
	 * check allows this to be called after every choice without attaching the arrow twice.
	 * Example: with six choices made and gm.selectedwand still 0, nothing happens.
	 */
	void forward() {
		if(gm.selectedmusic>0 && gm.selectedshirt>0&&gm.selectedpant>0&&gm.selectedmuffler>0&&gm.selectedbow>0&&gm.selectedhat>0&&gm.selectedwand>0){
			if(forward.hasParent()==false){
				attachChild(forward);
			}
		}
	}
	/**
	 * Face region by character: 1 uses 16, 2 uses 19, 3 uses 21, and any other value, 4 included,
	 * uses 23.
	 */
	private TextureRegion getSmileTextureRegion() {
		TexturePackerTextureRegion temp;

		if (gm.selectedcharacter == 1)
			temp = rm.mDressupSceneTextureRegionLibrary.get(16);
		else if (gm.selectedcharacter == 2)
			temp = rm.mDressupSceneTextureRegionLibrary.get(19);
		else if (gm.selectedcharacter == 3)
			temp = rm.mDressupSceneTextureRegionLibrary.get(21);
		else
			temp = rm.mDressupSceneTextureRegionLibrary.get(23);

		return temp;
	}

	/**
	 * Sad region by character, using the same branches as getSmileTextureRegion: 1 uses 17, 2 uses
	 * 18, 3 uses 20, and any other value uses 22.
	 */
	private TextureRegion getSadTextureRegion() {
		TexturePackerTextureRegion temp;
		if (gm.selectedcharacter == 1)
			temp = rm.mDressupSceneTextureRegionLibrary.get(17);
		else if (gm.selectedcharacter == 2)
			temp = rm.mDressupSceneTextureRegionLibrary.get(18);
		else if (gm.selectedcharacter == 3)
			temp = rm.mDressupSceneTextureRegionLibrary.get(20);
		else
			temp = rm.mDressupSceneTextureRegionLibrary.get(22);

		return temp;

	}
	/**
	 * Pant button region is 1 for characters 1 and 4 and 3 for every other value.
	 */
	private TextureRegion getPantTextureRegion() {

		TexturePackerTextureRegion temp;
		if (gm.selectedcharacter == 1 || gm.selectedcharacter == 4) {

			temp = rm.mDressupSceneTextureRegionLibrary.get(1);

		} else {

			temp = rm.mDressupSceneTextureRegionLibrary.get(3);

		}
		return temp;

	}
	
	/**
	 * Shirt button region is 2 for characters 1 and 4 and 4 for every other value.
	 */
	private TextureRegion getShirtTextureRegion() {

		TexturePackerTextureRegion temp;
		if (gm.selectedcharacter == 1 || gm.selectedcharacter == 4) {

			temp = rm.mDressupSceneTextureRegionLibrary.get(2);

		} else {

			temp = rm.mDressupSceneTextureRegionLibrary.get(4);

		}
		return temp;

	}
	
	/**
	 * Moves and fades over the same duration. The fade is registered when the move starts, so both
	 * run side by side. When the move ends, the sprite is hidden and put back at (240, 400), ready
	 * for the next burst.
	 */
	public void showSprinkleAnimation(final Sprite sprite, final float time,
			final float pX, final float toX, final float pY, final float toY) {
		sprite.setVisible(true);
		// The four coordinates reach MoveModifier in this order: from-x, to-x, from-y, to-y.
		// For example, (240, 240, 400, 0) moves the sprite straight up from (240, 400) to
		// (240, 0).
		sprite.registerEntityModifier(new MoveModifier(time, pX,
				toX, pY, toY, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
						sprite.registerEntityModifier(new AlphaModifier(time,
								1, 0));

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {
						sprite.setVisible(false);
						sprite.setPosition(240f, 400f);
					}
				}));
	}
	
	/**
	 * Plays the spark sound and sends the particles outward from (240, 400), each over 0.5 s.
	 * Particle 1 goes up to y 0, 2 down to y 900, 3 right to x 500 and 4 left to x -10. Particles
	 * 5 to 8 go to the corners (480, 0), (0, 0), (480, 800) and (0, 800). The start y for
	 * particles 2 and 5 to 8 is read from particles 1 and 4, which hold 400 while at rest.
	 */
	public void showStarAnimation() {
		rm.soundSpark.play();
		showSprinkleAnimation(particle1, 0.5f, particle1.getX(),
				particle1.getX(), particle1.getY(), 0);
		showSprinkleAnimation(particle2, 0.5f, particle2.getX(),
				particle2.getX(), particle1.getY(), 900);
		showSprinkleAnimation(particle3, 0.5f, particle3.getX(), 500,
				particle3.getY(), particle3.getY());
		showSprinkleAnimation(particle4, 0.5f, particle4.getX(), -10,
				particle4.getY(), particle4.getY());
		showSprinkleAnimation(particle5, 0.5f, particle5.getX(), 480,
				particle4.getY(), 0);
		showSprinkleAnimation(particle6, 0.5f, particle6.getX(), 0,
				particle4.getY(), 0);
		showSprinkleAnimation(particle7, 0.5f, particle7.getX(), 480,
				particle4.getY(), 800);
		showSprinkleAnimation(particle8, 0.5f, particle8.getX(), 0,
				particle4.getY(), 800);
	}
	/**
	 * Plays the eye animation once at 100 ms per frame. When it ends, a four-second delay
	 * registered on the scene calls this method again, so the blink repeats for as long as the
	 * scene is updated. Only the finish callbacks carry logic.
	 */
	void defaultanim()
	{
		eyes.animate(100,false,new AnimatedSprite.IAnimationListener()
		{

			@Override
			public void onAnimationStarted(
					AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {

			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {

			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

				// Blink again after a pause
				DressupScene.this.registerEntityModifier(new DelayModifier(4f, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						
						defaultanim();
					}
				}));

			}});
	}
}
