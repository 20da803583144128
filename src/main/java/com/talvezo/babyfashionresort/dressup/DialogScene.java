/*
 * Shows a pop-up selection panel for one item category over a parent scene. onLoadLayer picks a
 * texture library and a region order for the category string, builds a grid of item sprites
 * through getAllItems, and drops the panel in from above with a bounce. Each item reads a
 * SharedPrefManager flag keyed by category and its 1-based number. Locked items send the player to
 * StoreScene, while unlocked ones reload a single image from a gfx folder and tell the parent
 * scene to advance. Every exit, whether a pick, the close button or the back key, goes through
 * moveLayerUp, which slides the panel away and then hides the layer. The category sits in a static
 * field, so every instance and every item sprite reads the value from the most recent constructor.
 */
package com.talvezo.babyfashionresort.dressup;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.talvezo.babyfashionresort.dressup.utility.SharedPrefManager;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class DialogScene extends ManagedLayer implements
		IOnSceneTouchListener {
	/**
	 * bgSprite is the panel backdrop created in onLoadLayer.
	 */
	Sprite bg, bgSprite;
	Sprite textSprite;
	/**
	 * Texture library for the current category, set in onLoadLayer; getAllItems indexes into it
	 * with the values in itemIds.
	 */
	public TexturePackTextureRegionLibrary region;
	/**
	 * Static, so it is shared by all DialogScene instances; each constructor overwrites it, and
	 * the anonymous item sprites read it at attach and touch time.
	 */
	public static String item_String;
	/**
	 * Sprites in the same order as itemIds, rebuilt on each getAllItems call. The grid layout
	 * reads its first entry for the cell size, so it must not be empty when onLoadLayer lays it
	 * out.
	 */
	public ArrayList<Sprite> itemsList;
	/**
	 * Maps grid position to region index: position i shows region itemIds[i] and becomes item
	 * number i + 1.
	 */
	public int[] itemIds;
	/**
	 * Selects the branch of the item touch handler. While true, items follow the per-category pick
	 * or store logic; the color branch runs only when it is false. Nothing in this class changes
	 * it.
	 */
	boolean touchUp = true;
	float mCurrentY;
	/**
	 * Item handlers cast this to DressupScene, PhotoScene, FinalDressupScene or FinalScene
	 * depending on the category, so the caller must pass a scene of the matching type.
	 */
	Scene mParentScene;
	/**
	 * Close button; a release on it slides the panel out through moveLayerUp.
	 */
	private Sprite close;
	/**
	 * category must be one of the category strings tested in onLoadLayer. Otherwise region and
	 * itemIds stay null and building the items fails.
	 */
	public DialogScene(String category, Scene pParentScene) {

		// Only stores the arguments; no textures are loaded until onLoadLayer runs.
		mParentScene = pParentScene;
		// Written to the static field, so it also changes the category seen by any other live
		// DialogScene.
		item_String=category;
	}

	/**
	 * Builds the panel in a fixed order: dialog and category textures, backdrop and close button,
	 * items and their grid positions, touch settings, and finally the scheduled drop-in animation.
	 */
	public void onLoadLayer() {
		// Loaded first because the backdrop, close button and lock icons all take regions from
		// rm.mDialogTextureRegionLibrary.
		rm.loadDialogResources();
		if (item_String.equals("frame")) {
			rm.loadframeResources();
			region = rm.mframeRegionLibrary;
			itemIds = new int[] { 0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4,
					5, 6 };
		} else if (item_String.equals("shirtboy")) {
			rm.loadshirtboyResources();
			region = rm.mshirtboyRegionLibrary;
			itemIds = new int[] { 0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4,
					5, 6 };
		} else if (item_String.equals("muffler")) {
			rm.loadmufflerResources();
			region = rm.mmufflerRegionLibrary;
			itemIds = new int[] { 0, 7, 8, 9, 10, 14, 11, 12, 13, 1, 2, 3, 4,
					5, 6 };
		} else if (item_String.equals("color")) {
			rm.loadColorResources();
			region = rm.mColorRegionLibrary;
			itemIds = new int[] { 0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4,
					5, 6 };
		} else if (item_String.equals("pallete")) {
			rm.loadColorResources();
			region = rm.mColorRegionLibrary;
			itemIds = new int[] { 0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4,
					5, 6 };
		} else if (item_String.equals("music")) {
			rm.loadmusicResources();
			region = rm.musicRegionLibrary;
			itemIds = new int[] { 0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4,
					5, 6 };
		} else if (item_String.equals("bow")) {
			rm.loadbowResources();
			region =rm.mbosRegionLibrary ;
			itemIds = new int[] { 0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4,
					5, 6 };
		} else if (item_String.equals("boy_pant")) {
			rm.loadpnatboyResources();
			region = rm.mpantboyRegionLibrary;
			// Here region 2 comes first and region 1 last, so item 1 shows region 2 and item 15
			// shows region 1.
			itemIds = new int[] { 2, 8, 0, 9, 10, 11, 12, 13, 14, 3, 4, 5, 6,
					7, 1 };
		} else if (item_String.equals("shirtgirl")) {
			rm.loadshirtgirlResources();
			region = rm.mshirtgirlRegionLibrary;
			itemIds = new int[] { 0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4,
					5, 6 };
		}else if (item_String.equals("hat")) {
			rm.loadhatResources();
			region = rm.mHatTextureRegionLibrary;
			// Reversed order: item 1 shows region 14 and item 15 shows region 0.
			itemIds = new int[] { 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2,
					1, 0 };
		} 
		else if (item_String.equals("wand")) {
			rm.loadwandResources();
			region = rm. mwandTextureRegionLibrary;
			// Identity order: item n shows region n - 1.
			itemIds = new int[] { 0, 1, 2, 3, 4,
					5, 6 , 7, 8, 9, 10, 11, 12, 13, 14};
		} 
		else if (item_String.equals("bg")) {
			rm.loadbgResources();
			region = rm.bgDialogTextureRegionLibrary;
			itemIds = new int[] { 0, 14, 7, 8, 9, 10, 11, 12, 13, 1, 2, 3, 4,
					5, 6 };
		}else if (item_String.equals("pant_girl")) {
			rm.loadpantgirlResources();
			region = rm.dresspantgirlDialogTextureRegionLibrary;
			itemIds = new int[] { 0, 7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4,
					5, 6 };
		}
		// Dialog library index 1 is the backdrop, index 0 the close button, and index 2 is used
		// for the lock icons in getAllItems.
		bgSprite = new Sprite(5,0, rm.mDialogTextureRegionLibrary.get(1),
				rm.engine.getVertexBufferObjectManager());
		close = new Sprite(200, 20, rm.mDialogTextureRegionLibrary.get(0),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				// Registering on attach and unregistering on detach ties the button's touch
				// handling to its time in the scene.
				registerTouchArea(close);
				// The effect from util.zoomInOutModifier(0.5f) is removed again in onDetached
				// through clearEntityModifiers.
				close.registerEntityModifier(util
						.zoomInOutModifier(0.5f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				close.clearEntityModifiers();
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Acts on release only, yet returns true for every action so the whole gesture
				// counts as handled by the button.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					moveLayerUp();
				}
				return true;
			}
		};

		// Defaults give no start offset and no gaps; each recognized category overrides the start
		// point and gaps, while the grid stays 3 columns by 5 rows.
		int pPosX = 0;
		int pPosY = 0;
		int columns = 3;
		int rows = 5;
		int colGap = 0;
		int rowGap = 0;
		// Example for frame with a first item 80 wide and 90 high: columns start at x 100, 200 and
		// 300, and rows at y 100, 200, 300 and so on.
		if (item_String.equals("frame")) {
			pPosX = 100;
			pPosY = 100;
			colGap = 20;
			rowGap = 10;

		} else if (item_String.equals("color")) {
			pPosX = 100;
			pPosY = 110;
			colGap = 30;
			rowGap = 40;
		} else if (item_String.equals("hat")) {
			pPosX = 90;
			pPosY = 110;
			colGap = 30;
			rowGap = 60;
		}
		else if (item_String.equals("wand")) {
			pPosX = 100;
			pPosY = 110;
			colGap = 30;
			rowGap = 40;
		}
		else if (item_String.equals("pallete")) {
			pPosX = 100;
			pPosY = 110;
			colGap = 30;
			rowGap = 40;
		} else if (item_String.equals("shirtboy")) {
			pPosX = 60;
			pPosY = 100;
			colGap = 30;
			rowGap = 15;
		} else if (item_String.equals("music")) {
			pPosX = 120;
			pPosY = 140;
			colGap = 70;
			rowGap = 40;
		} else if (item_String.equals("shirtgirl")) {
			pPosX = 90;
			pPosY = 120;
			colGap = 35;
			rowGap = 10;
		} else if (item_String.equals("bow")) {
			pPosX = 110;
			pPosY = 150;
			colGap = 20;
			rowGap = 40;
		} else if (item_String.equals("boy_pant")) {
			pPosX = 80;
			pPosY = 120;
			colGap = 35;
			rowGap = 5;
		} else if (item_String.equals("muffler")) {
			pPosX = 80;
			pPosY = 150;
			colGap = 30;
			rowGap = 45;
		}

		else if (item_String.equals("bg")) {
			pPosX = 90;
			pPosY = 110;
			colGap = 45;
			rowGap = 10;
		} else if (item_String.equals("pant_girl")) {
			pPosX = 50;
			pPosY = 120;
			colGap = 35;
			rowGap = 40;
		}

		// Attached before the close button and items so the backdrop draws beneath them.
		attachChild(bgSprite);
		attachChild(close);
		getAllItems(itemIds);
		// Every cell is spaced by the first item's unscaled width and height; the scale set later
		// in each item's onAttached does not enter this spacing.
		float width = itemsList.get(0).getWidth();
		float height = itemsList.get(0).getHeight();
		int rowStartX = pPosX;
		int currentRow = 0;
		boolean isComplete = false;
		int counter = -1;
		// Lay the items out in a grid, row by row
		while (currentRow < rows && !isComplete) {

			// This increment is overwritten by the assignment inside the for loop before it is
			// read.
			counter++;
			pPosX = rowStartX;

			for (int i = 0; i < columns; i++) {

				// Row-major index: row 2, column 1 gives item 7.
				counter = (currentRow * 3) + i;

				// Stops early only when items run out; with 15 items in 3 by 5 cells every slot
				// fills and the while loop ends on the row count. Items past the fifteenth would
				// keep position 0,0.
				if (counter >= itemsList.size()) {

					isComplete = true;

					break;

				}

				itemsList.get(counter).setPosition(pPosX, pPosY);
				// The int cast drops any fraction of the width at each step.
				pPosX = (int) (pPosX + width + colGap);

			}
			if (isComplete) {
				break;
			}
			// Moves down by the first item's height plus the category's row gap.
			pPosY = (int) (pPosY + height + rowGap);
			currentRow++;
		}

		setOnSceneTouchListener(this);
		// With binding on down, the listener or area that took ACTION_DOWN keeps receiving the
		// move and up events of that gesture.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		// Background off so the parent scene stays visible around the panel.
		setBackgroundEnabled(false);

		// Starts far above the screen; the drop-in below changes only Y, so X stays at 5.
		setPosition(5, -1000);
		float finalYPos = 70;
		// Waits 0.3 s, then bounces the layer from y -1000 to y 70 over 0.5 s.
		registerEntityModifier(new DelayModifier(0.3f,
				new IEntityModifier.IEntityModifierListener() {

					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						registerEntityModifier(new MoveYModifier(0.5F,
								-1000, finalYPos, EaseBounceOut
										.getInstance()));

					}
				}));

	}

	/**
	 * Builds one touchable sprite per entry in regionIndices, attaches it, and stores it in itemsList,
	 * replacing any earlier list. Item i gets user data i + 1, which forms the lock key
	 * ("HAT_3_LOCKED") and the asset file ("gfx/HatSelection/3.png").
	 */
	public ArrayList<Sprite> getAllItems(int[] regionIndices) {
		// A fresh list is created on every call.
		itemsList = new ArrayList<Sprite>();
		for (int i = 0; i < regionIndices.length; i++) {

			// Every value in regionIndices must be a valid index in region.
			itemsList.add(new Sprite(0, 0, region.get(regionIndices[i]),
					rm.engine.getVertexBufferObjectManager()) {
				// Lock icon child, added in onAttached when the item's flag is missing or true.
				private Sprite lock;

				@Override
				public void onAttached() {

					// bow, hat, music, wand and muffler rescale the item; shirt and pant items
					// keep scale 1; frame, color, pallete and bg never get a lock. Flags default
					// to true, so an item counts as locked until its key is stored as false.
					if (item_String.equals("bow")) {
						setScale(0.5f);

						// bow items use the RIBBON_ prefix, the same key the touch handler checks.
						if (SharedPrefManager.getBoolean("RIBBON_" + this.getUserData() + "_LOCKED", true)) {
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(2),
									rm.engine.getVertexBufferObjectManager());
							lock.setScale(0.5f);
							attachChild(lock);
						}

					} else if (item_String.equals("hat")) {
						setScale(0.7f);

						if (SharedPrefManager.getBoolean("HAT_" + this.getUserData() + "_LOCKED",true)) {
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(2),
									rm.engine.getVertexBufferObjectManager());
							lock.setScale(.5f);
							attachChild(lock);
						}

					} else if (item_String.equals("music")) {
						setScale(0.7f);

						if ( SharedPrefManager.getBoolean("MUSIC_" + this.getUserData() + "_LOCKED",true)) {
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(2),
									rm.engine.getVertexBufferObjectManager());
							// The music lock is drawn at 0.25 instead of the 0.5 used by the other
							// categories.
							lock.setScale(.25f);
							attachChild(lock);
						}

					}
					else if (item_String.equals("wand")) {
						setScale(0.7f);

						if (SharedPrefManager.getBoolean("WAND_" + this.getUserData() + "_LOCKED",true)) {
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(2),
									rm.engine.getVertexBufferObjectManager());
							lock.setScale(.5f);
							attachChild(lock);
						}

					}
					else if (item_String.equals("muffler")) {
						setScale(0.7f);

						if (SharedPrefManager.getBoolean("MUFFLER_" + this.getUserData() + "_LOCKED",true)) {
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(2),
									rm.engine.getVertexBufferObjectManager());
							lock.setScale(.5f);
							attachChild(lock);
						}

					} 
					else if (item_String.equals("shirtgirl")) {

						// shirtgirl and shirtboy read the same SHIRT_n keys, so unlocking shirt 3
						// affects both lists; pant_girl and boy_pant share PANT_n keys the same
						// way.
						if (SharedPrefManager.getBoolean("SHIRT_" + this.getUserData() + "_LOCKED",true)) {
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(2),
									rm.engine.getVertexBufferObjectManager());
							lock.setScale(.5f);
							attachChild(lock);
						}

					} 
					else if (item_String.equals("pant_girl")) {

						if (SharedPrefManager.getBoolean("PANT_" + this.getUserData() + "_LOCKED",true)) {
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(2),
									rm.engine.getVertexBufferObjectManager());
							lock.setScale(.5f);
							attachChild(lock);
						}

					} 

					else if (item_String.equals("shirtboy")) {

						if (SharedPrefManager.getBoolean("SHIRT_" + this.getUserData() + "_LOCKED",true)) {
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(2),
									rm.engine.getVertexBufferObjectManager());
							lock.setScale(.5f);
							attachChild(lock);
						}

					} else if (item_String.equals("boy_pant")) {

						if (SharedPrefManager.getBoolean("PANT_" + this.getUserData() + "_LOCKED",true)) {
							lock = new Sprite(0, 0, rm.mDialogTextureRegionLibrary.get(2),
									rm.engine.getVertexBufferObjectManager());
							lock.setScale(.5f);
							attachChild(lock);
						}

					}

					// Registered after the lock check, so locked items still take touches, which
					// the handler routes to the store.
					registerTouchArea(this);

					super.onAttached();

				}

				@Override
				public void onDetached() {

					// Keeps touch registration matched to the sprite's time in the scene.
					unregisterTouchArea(this);
					super.onDetached();

				}

				@Override
				public boolean onAreaTouched(
						final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {

					// Acts on release only; each category branch rereads its flag, so a key stored
					// as false after the panel opened takes effect on the next tap.
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						if (touchUp) {
							
							if (item_String.equals("wand")) {
								if (SharedPrefManager.getBoolean("WAND_" + getUserData()
										+ "_LOCKED",true)) {
									// Locked path: negative sound, set gm.isStoreOpen, start
									// sliding the panel away, then launch StoreScene as a new
									// activity.
									rm.soundNegative.play();
									gm.isStoreOpen = true;
									moveLayerUp();
									Intent i = new Intent(rm.activity,
											StoreScene.class);
									rm.activity.startActivity(i);
								} else {
									// User data is the 1-based item number, not the region index
									// shown; for hat, the first cell shows region 14 but loads
									// HatSelection/1.png.
									int itemindex = (Integer) getUserData();
									gm.selectedwand = itemindex;
									// The atlas is created once at 480 by 800 and then reused;
									// clearing its old sources first leaves only the latest pick
									// in it.
									if (rm.wandTextureAtlas == null) {
										rm.wandTextureAtlas = new BitmapTextureAtlas(
												rm.engine
														.getTextureManager(),
												480, 800,
												TextureOptions.BILINEAR);
									} else {
										rm.wandTextureAtlas
												.clearTextureAtlasSources();
									}
									// The image is placed at 0,0 in the atlas, so it has to fit
									// within 480 by 800.
									rm.wandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
											rm.wandTextureAtlas,
											rm.context.getAssets(),
											"gfx/WandSelection/"
													+ gm.selectedwand
													+ ".png", 0, 0);
									// The atlas is loaded before the parent scene is told to
									// advance and play its star animation, and the panel closes
									// last.
									rm.wandTextureAtlas.load();
									((DressupScene) mParentScene).forward();
									((DressupScene) mParentScene)
											.showStarAnimation();
									moveLayerUp();
								}

							} else if (item_String.equals("pant_girl")) {
								if (SharedPrefManager.getBoolean("PANT_" + getUserData()
										+ "_LOCKED",true)) {
									rm.soundNegative.play();
									gm.isStoreOpen = true;
									moveLayerUp();
									Intent i = new Intent(rm.activity,
											StoreScene.class);
									rm.activity.startActivity(i);
								} else {
									int itemindex = (Integer) getUserData();
									// pant_girl and boy_pant both write gm.selectedpant and the
									// shoes atlas and region; only the asset folder differs.
									gm.selectedpant = itemindex;
									if (rm.shoesTextureAtlas == null) {
										rm.shoesTextureAtlas = new BitmapTextureAtlas(
												rm.engine
														.getTextureManager(),
												480, 800,
												TextureOptions.BILINEAR);
									} else {
										rm.shoesTextureAtlas
												.clearTextureAtlasSources();
									}
									rm.shoesTextureRegion = BitmapTextureAtlasTextureRegionFactory
											.createFromAsset(
													rm.shoesTextureAtlas,
													rm.context.getAssets(),
													"gfx/GirlPantSelection/"
															+ gm.selectedpant
															+ ".png", 0, 0);
									rm.shoesTextureAtlas.load();
									((DressupScene) mParentScene).forward();
									((DressupScene) mParentScene)
											.showStarAnimation();
									moveLayerUp();
								}

							} else if (item_String.equals("hat")) {
								if (SharedPrefManager.getBoolean("HAT_" + getUserData()+ "_LOCKED",true)) {
									rm.soundNegative.play();
									gm.isStoreOpen = true;
									moveLayerUp();
									Intent i = new Intent(rm.activity,
											StoreScene.class);
									rm.activity.startActivity(i);
								} else {
									int itemindex = (Integer) getUserData();
									gm.selectedhat = itemindex;
									if (rm.hatTextureAtlas == null) {
										rm.hatTextureAtlas = new BitmapTextureAtlas(
												rm.engine
														.getTextureManager(),
												480, 800,
												TextureOptions.BILINEAR);
									} else {
										rm.hatTextureAtlas
												.clearTextureAtlasSources();
									}
									rm.hatTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
											rm.hatTextureAtlas,
											rm.context.getAssets(),
											"gfx/HatSelection/"
													+ gm.selectedhat
													+ ".png", 0, 0);
									rm.hatTextureAtlas.load();
									((DressupScene) mParentScene).forward();
									((DressupScene) mParentScene)
											.showStarAnimation();
									moveLayerUp();
								}

							} else if (item_String.equals("frame")) {
								// frame has no lock check; it plays the positive sound, hides the
								// close button before the slide-out, and needs mParentScene to be
								// a PhotoScene.
								rm.soundPositive.play();
								close.setVisible(false);
								int itemindex = (Integer) getUserData();
								gm.selectedframe = itemindex;
								if (rm.frameTextureAtlas == null) {
									rm.frameTextureAtlas = new BitmapTextureAtlas(
											rm.engine.getTextureManager(),
											480, 800, TextureOptions.BILINEAR);
								} else {
									rm.frameTextureAtlas
											.clearTextureAtlasSources();
								}
								rm.frameTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
										rm.frameTextureAtlas, rm.context.getAssets(),
										"gfx/FrameSelection/"
												+ gm.selectedframe + ".png", 0,
										0);
								rm.frameTextureAtlas.load();
								((PhotoScene) mParentScene).forward();
								((PhotoScene) mParentScene).showStarAnimation();
								moveLayerUp();

							} else if (item_String.equals("pallete")) {
								rm.soundPositive.play();
								int itemindex = (Integer) getUserData();
								// pallete stores the number as gm.lineColorValue and, only while
								// gm.isPersonalizeEnable is set, calls personalize on the parent
								// once and clears the flag. Level 2 expects a FinalDressupScene,
								// any other level a FinalScene.
								gm.lineColorValue = itemindex;
								Log.d("Testing", "Line ColorValue"
										+ gm.lineColorValue);
								if (gm.isPersonalizeEnable) {
									if (gm.selectedlevel == 2) {
										((FinalDressupScene) mParentScene)
												.personalize();
										gm.isPersonalizeEnable = false;
									} else {
										((FinalScene) mParentScene)
												.personalize();
										gm.isPersonalizeEnable = false;
									}
								}
								moveLayerUp();

							} else if (item_String.equals("shirtboy")) {
								if (SharedPrefManager.getBoolean("SHIRT_" + getUserData()
										+ "_LOCKED",true)) {

									gm.isStoreOpen = true;
									rm.soundNegative.play();
									moveLayerUp();
									Intent i = new Intent(rm.activity,
											StoreScene.class);
									rm.activity.startActivity(i);
								} else {
									rm.soundPositive.play();
									int itemindex = (Integer) getUserData();
									gm.selectedshirt = itemindex;
									// Both shirt categories share gm.selectedshirt and the dres
									// atlas and region; only the asset folder differs.
									if (rm.dresTextureAtlas == null) {
										rm.dresTextureAtlas = new BitmapTextureAtlas(
												rm.engine
														.getTextureManager(),
												480, 800,
												TextureOptions.BILINEAR);
									} else {
										rm.dresTextureAtlas
												.clearTextureAtlasSources();
									}
									rm.dresTextureRegion = BitmapTextureAtlasTextureRegionFactory
											.createFromAsset(
													rm.dresTextureAtlas,
													rm.context.getAssets(),
													"gfx/BoyShirtSelection/"
															+ gm.selectedshirt
															+ ".png", 0, 0);
									rm.dresTextureAtlas.load();
									((DressupScene) mParentScene).forward();
									((DressupScene) mParentScene)
											.showStarAnimation();
									moveLayerUp();
								}
							} else if (item_String.equals("shirtgirl")) {
								if (SharedPrefManager.getBoolean("SHIRT_" + getUserData()
										+ "_LOCKED",true)) {

									gm.isStoreOpen = true;
									rm.soundNegative.play();
									moveLayerUp();
									Intent i = new Intent(rm.activity,
											StoreScene.class);
									rm.activity.startActivity(i);
								} else {
									rm.soundPositive.play();
									int itemindex = (Integer) getUserData();
									gm.selectedshirt = itemindex;
									if (rm.dresTextureAtlas == null) {
										rm.dresTextureAtlas = new BitmapTextureAtlas(
												rm.engine
														.getTextureManager(),
												480, 800,
												TextureOptions.BILINEAR);
									} else {
										rm.dresTextureAtlas
												.clearTextureAtlasSources();
									}
									rm.dresTextureRegion = BitmapTextureAtlasTextureRegionFactory
											.createFromAsset(
													rm.dresTextureAtlas,
													rm.context.getAssets(),
													"gfx/GirlShirtSelection/"
															+ gm.selectedshirt
															+ ".png", 0, 0);
									rm.dresTextureAtlas.load();
									((DressupScene) mParentScene).forward();
									((DressupScene) mParentScene)
											.showStarAnimation();
									moveLayerUp();
								}
							} else if (item_String.equals("muffler")) {
								if (SharedPrefManager.getBoolean("MUFFLER_" + getUserData()
										+ "_LOCKED",true)) {

									gm.isStoreOpen = true;
									rm.soundNegative.play();
									moveLayerUp();
									Intent i = new Intent(rm.activity,
											StoreScene.class);
									rm.activity.startActivity(i);
								} else {
									rm.soundPositive.play();
									int itemindex = (Integer) getUserData();
									// Muffler picks fill the Necklace atlas and NEcklace region
									// fields.
									gm.selectedmuffler = itemindex;
									if (rm.NecklaceTextureAtlas == null) {
										rm.NecklaceTextureAtlas = new BitmapTextureAtlas(
												rm.engine
														.getTextureManager(),
												480, 800,
												TextureOptions.BILINEAR);
									} else {
										rm.NecklaceTextureAtlas
												.clearTextureAtlasSources();
									}
									rm.NEcklaceTextureRegion = BitmapTextureAtlasTextureRegionFactory
											.createFromAsset(
													rm.NecklaceTextureAtlas,
													rm.context.getAssets(),
													"gfx/MufflerSelection/"
															+ gm.selectedmuffler
															+ ".png", 0, 0);
									rm.NecklaceTextureAtlas.load();
									((DressupScene) mParentScene).forward();
									((DressupScene) mParentScene)
											.showStarAnimation();
									moveLayerUp();
								}
							} else if (item_String.equals("boy_pant")) {
								if (SharedPrefManager.getBoolean("PANT_" + getUserData()
										+ "_LOCKED",true)) {
									gm.isStoreOpen = true;
									rm.soundNegative.play();
									moveLayerUp();
									Intent i = new Intent(rm.activity,
											StoreScene.class);
									rm.activity.startActivity(i);
								} else {
									rm.soundPositive.play();
									// boy_pant also sets gm.lashesDialog, which pant_girl does
									// not.
									gm.lashesDialog = true;
									int itemindex = (Integer) getUserData();
									gm.selectedpant = itemindex;
									if (rm.shoesTextureAtlas == null) {
										rm.shoesTextureAtlas = new BitmapTextureAtlas(
												rm.engine
														.getTextureManager(),
												480, 800,
												TextureOptions.BILINEAR);
									} else {
										rm.shoesTextureAtlas
												.clearTextureAtlasSources();
									}
									rm.shoesTextureRegion = BitmapTextureAtlasTextureRegionFactory
											.createFromAsset(
													rm.shoesTextureAtlas,
													rm.context.getAssets(),
													"gfx/BoyPantSelection/"
															+ gm.selectedpant
															+ ".png", 0, 0);
									rm.shoesTextureAtlas.load();
									((DressupScene) mParentScene).forward();
									((DressupScene) mParentScene)
											.showStarAnimation();
									moveLayerUp();
								}
							}

							else if (item_String.equals("music")) {
								if (SharedPrefManager.getBoolean("MUSIC_" + getUserData()
										+ "_LOCKED",true)) {
									gm.isStoreOpen = true;
									rm.soundNegative.play();
									moveLayerUp();
									Intent i = new Intent(rm.activity,
											StoreScene.class);
									rm.activity.startActivity(i);
								} else {
									rm.soundPositive.play();
									int itemindex = (Integer) getUserData();
									// The same item number goes to both gm.selectedEyecolor and
									// gm.selectedmusic; this atlas is 400 by 400.
									gm.selectedEyecolor = itemindex;
									gm.selectedmusic = itemindex;
									if (rm.crownTextureAtlas == null) {
										rm.crownTextureAtlas = new BitmapTextureAtlas(
												rm.engine
														.getTextureManager(),
												400, 400,
												TextureOptions.BILINEAR);
									} else {
										rm.crownTextureAtlas
												.clearTextureAtlasSources();
									}
									rm.crownTextureRegion = BitmapTextureAtlasTextureRegionFactory
											.createFromAsset(
													rm.crownTextureAtlas,
													rm.context.getAssets(),
													"gfx/MusicSelection/"
															+ gm.selectedmusic
															+ ".png", 0, 0);
									rm.crownTextureAtlas.load();
									((DressupScene) mParentScene).forward();
									((DressupScene) mParentScene)
											.showStarAnimation();

									moveLayerUp();
								}

							} else if (item_String.equals("bow")) {
								if (SharedPrefManager.getBoolean("RIBBON_" + getUserData()
										+ "_LOCKED",true)) {

									gm.isStoreOpen = true;
									rm.soundNegative.play();
									moveLayerUp();
									Intent i = new Intent(rm.activity,
											StoreScene.class);
									rm.activity.startActivity(i);
								} else {
									rm.soundPositive.play();
									// bow also sets gm.maskDialog; its atlas is 512 by 512.
									gm.maskDialog = true;
									int itemindex = (Integer) getUserData();
									gm.selectedbow = itemindex;
									if (rm.wingsTextureAtlas == null) {
										rm.wingsTextureAtlas = new BitmapTextureAtlas(
												rm.engine
														.getTextureManager(),
												512, 512,
												TextureOptions.BILINEAR);
									} else {
										rm.wingsTextureAtlas
												.clearTextureAtlasSources();
									}
									rm.wingsTextureRegion = BitmapTextureAtlasTextureRegionFactory
											.createFromAsset(
													rm.wingsTextureAtlas,
													rm.context.getAssets(),
													"gfx/BowSelection/"
															+ gm.selectedbow
															+ ".png", 0, 0);
									rm.wingsTextureAtlas.load();
									((DressupScene) mParentScene).forward();
									((DressupScene) mParentScene)
											.showStarAnimation();
									moveLayerUp();
								}

							} else if (item_String.equals("bg")) {

								// bg works like frame: no lock check, and mParentScene must be a
								// PhotoScene.
								rm.soundPositive.play();

								int itemindex = (Integer) getUserData();
								gm.selectedbg = itemindex;
								if (rm.backgroundTextureAtlas == null) {
									rm.backgroundTextureAtlas = new BitmapTextureAtlas(
											rm.engine
													.getTextureManager(),
											480, 800,
											TextureOptions.BILINEAR);
								} else {
									rm.backgroundTextureAtlas
											.clearTextureAtlasSources();
								}

								rm.backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
										.createFromAsset(
												rm.backgroundTextureAtlas,
												rm.context.getAssets(),
												"gfx/BgSelection/"
														+ gm.selectedbg
														+ ".png", 0, 0);
								rm.backgroundTextureAtlas.load();
								((PhotoScene) mParentScene).forward();
								((PhotoScene) mParentScene).showStarAnimation();
								moveLayerUp();

							}	else {
								// Any category without a branch above, including color while
								// touchUp is true, takes the store path.
								gm.isStoreOpen = true;
								rm.soundNegative.play();
								moveLayerUp();
								Intent i = new Intent(rm.activity,
										StoreScene.class);
								rm.activity.startActivity(i);
							}
							
						} else {
							// Only color acts in this branch: it clears gm.touchup and
							// gm.touchup_1, sets gm.mascara, and stores the number in the flipped
							// or unflipped slot depending on gm.isFlipped.
							if (item_String.equals("color")) {
								rm.soundPositive.play();
								gm.touchup = false;
								gm.touchup_1 = false;
								gm.mascara = true;
								int itemindex = (Integer) getUserData();
								gm.MascaraColorValue = itemindex;
								if (gm.isFlipped) {
									gm.colorDialogLeft = true;
									gm.selectedMascaraColorFlipped = gm.MascaraColorValue;
								} else {
									gm.colorDialog = true;
									gm.selectedMascaraColorNotFlipped = gm.MascaraColorValue;
								}
								moveLayerUp();

							}

						}
					}

					// Returns true for every action, so down and move on an item also count as
					// handled.
					return true;

				}

			});

			// Set before attachChild because onAttached builds the lock key from getUserData; the
			// item at list position 0 becomes number 1.
			itemsList.get(i).setUserData(i + 1);
			attachChild(itemsList.get(i));
		}
		return itemsList;

	}

	/**
	 * Slides from the current Y to -1000 over 0.2 s. Only after that finishes are the dialog
	 * resources unloaded, gm.isLayerOpen cleared and the layer hidden, so the textures stay loaded
	 * while the panel is still visible.
	 */
	public void moveLayerUp() {
		registerEntityModifier(new MoveYModifier(.2F, getY(), -1000,
				new IEntityModifier.IEntityModifierListener() {
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						rm.unloadDialogResources();
						gm.isLayerOpen = false;
						SceneManager.getInstance().hideLayer();

					}
				}));
	}

	/**
	 * Setup happens in onLoadLayer and teardown in moveLayerUp, so these lifecycle hooks do
	 * nothing.
	 */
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
	 * Reports every scene touch as handled, including touches that miss the items and the close
	 * button.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return true;
	}

	/**
	 * Only a back key press slides the panel out and reports the event handled; every other key
	 * returns false.
	 */
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		boolean eventHandled = false;
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			moveLayerUp();
			eventHandled = true;
		}
		return eventHandled;
	}

}
