/*
 * Builds a character picker in which one of four tappable character sprites at a time rests at x
 * 80 on a shared background, while the others wait at x 480 to the right or -480 to the left. The
 * forward and backward arrows slide the resting character out and the next one in, using
 * one-second MoveXModifiers, and tapcount tracks which character is showing (0 to 3). A lamp
 * sprite swaps its on image for its off image while a slide runs. Tapping a character stores its
 * number (1 to 4) in gm.selectedcharacter and opens LevelSelectionScene, while backwardscene and
 * the Back key return to MainMenu. onUnloadScene tears everything down, so onLoadScene must run
 * again before the scene is reused.
 */
package com.talvezo.babyfashionresort.dressup;

import android.view.KeyEvent;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class CharacterSelectionScene extends ManagedScene {

	/**
	 * Single shared instance, created lazily by getInstance, so every caller drives the same
	 * sprites and the same tapcount.
	 */
	private static CharacterSelectionScene INSTANCE = null;
	/**
	 * bgSprite carries all four sliding smile sprites; bgSprite2 to bgSprite4 start at x 480 and
	 * each hold only one sad copy.
	 */
	Sprite bgSprite, bgSprite2, backwardscene, bgSprite3, bgSprite4;
	/**
	 * Sad copies start hidden; only expressions() toggles them, and no slide moves them.
	 */
	Sprite char_1_sad,char_2_sad,char_3_sad,char_4_sad;
	/**
	 * andrew is a child of char_1_smile at y 400, so it moves whenever char_1_smile slides; the
	 * same holds for each pair on the next three lines.
	 */
	Sprite char_1_smile,andrew;
	Sprite char_2_smile,lily;
	Sprite char_3_smile,hazel;
	Sprite char_4_smile,mathew;
	/**
	 * backward starts hidden, and every release on either arrow re-shows and re-registers the
	 * other arrow.
	 */
	Sprite backward, forward;
	/**
	 * Both lamp images sit at the same spot: light_on shows at rest and light_off replaces it for
	 * the length of each slide.
	 */
	Sprite light_off, light_on;
	/**
	 * Creates the scene on the first call and returns the same object afterwards; no resources are
	 * loaded here, only in onLoadScene.
	 */
	public static CharacterSelectionScene getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new CharacterSelectionScene();
		}

		return INSTANCE;
	}

	/**
	 * Binds each touch sequence to the area that saw ACTION_DOWN, so a pressed character or arrow
	 * still gets its ACTION_UP even if the finger drifts; ACTION_UP is the only action the
	 * handlers act on.
	 */
	public CharacterSelectionScene() {
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);

	}

	/**
	 * Blinking eye overlays: the plain set goes on the smile sprites and the set ending in 2 goes
	 * on the sad copies, so each expression animates on its own.
	 */
	AnimatedSprite firsteyes,firsteyes2;
	AnimatedSprite secondeyes,secondeyes2;
	AnimatedSprite thirdeyes,thirdeyes2;
	AnimatedSprite fourtheyes,fourtheyes2;
	@Override
	public Scene onLoadingScreenLoadAndShown() {
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden() {

	}
	// Index of the character currently slid into view (0 = first)
	int tapcount = 0;
	/**
	 * Rebuilds every sprite on each load, so the arrow handlers start from a known layout:
	 * character one at x 80 and characters two to four at x 480.
	 */
	@Override
	public void onLoadScene() {
		// The singleton keeps tapcount across unload and reload, so it must be reset to agree with
		// the fresh layout.
		tapcount=0;
		rm.loadcharacterSelectionSceneResources();
		// Default choice until a character is tapped.
		gm.selectedcharacter = 1;
		bgSprite = new Sprite(0, 0,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(1),
				rm.engine.getVertexBufferObjectManager());
		
		 firsteyes = new AnimatedSprite(115, 105, ResourceManager.getInstance().eyes1TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// animate(600) loops the eye frames, holding each frame for 600 milliseconds.
		firsteyes.animate(600);
		 secondeyes = new AnimatedSprite(115, 110, ResourceManager.getInstance().eyes2TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		secondeyes.animate(600);
		 thirdeyes = new AnimatedSprite(126, 100, ResourceManager.getInstance().eyes3TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		thirdeyes.animate(600);
		 fourtheyes = new AnimatedSprite(133, 100, ResourceManager.getInstance().eyes4TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		fourtheyes.animate(600);
		
		
		 // Second eye set at the same offsets, for the sad copies.
		 firsteyes2 = new AnimatedSprite(115, 105, ResourceManager.getInstance().eyes1TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		firsteyes2.animate(600);
		 secondeyes2 = new AnimatedSprite(115, 110, ResourceManager.getInstance().eyes2TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		secondeyes2.animate(600);
		 thirdeyes2 = new AnimatedSprite(126, 100, ResourceManager.getInstance().eyes3TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		thirdeyes2.animate(600);
		 fourtheyes2 = new AnimatedSprite(133, 100, ResourceManager.getInstance().eyes4TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		fourtheyes2.animate(600);
		
		// Each label sits 400 pixels down inside its character sprite, with a small x offset that
		// differs per character.
		andrew = new Sprite(0, 400,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(0),
				rm.engine.getVertexBufferObjectManager());
		lily = new Sprite(20, 400,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(5),
				rm.engine.getVertexBufferObjectManager());
		hazel = new Sprite(10, 400,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(2),
				rm.engine.getVertexBufferObjectManager());
		mathew = new Sprite(0, 400,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(6),
				rm.engine.getVertexBufferObjectManager());
		
		
		light_on = new Sprite(80,20,rm.mcharacterSelectionSceneTextureRegionLibrary.get(3),rm.engine.getVertexBufferObjectManager());
		light_off = new Sprite(80,20,rm.mcharacterSelectionSceneTextureRegionLibrary.get(4),rm.engine.getVertexBufferObjectManager());
		// Only one lamp image shows at a time; the slide listeners swap the two.
		light_off.setVisible(false);
		
		bgSprite2 = new Sprite(480, 0,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(1),
				rm.engine.getVertexBufferObjectManager());
		
		
		bgSprite3 = new Sprite(480, 0,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(1),
				rm.engine.getVertexBufferObjectManager());
		bgSprite4 = new Sprite(480, 0,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(1),
				rm.engine.getVertexBufferObjectManager());

		// Every sad copy sits at 80,180 inside its own background sprite rather than inside
		// bgSprite, so the slides never move them.
		char_1_sad = new Sprite(80, 180,rm.mcharacterSelectionSceneTextureRegionLibrary.get(8), rm.engine.getVertexBufferObjectManager());
		char_2_sad = new Sprite(80, 180,rm.mcharacterSelectionSceneTextureRegionLibrary.get(10), rm.engine.getVertexBufferObjectManager());
		char_3_sad = new Sprite(80, 180,rm.mcharacterSelectionSceneTextureRegionLibrary.get(12), rm.engine.getVertexBufferObjectManager());
		char_4_sad = new Sprite(80, 180,rm.mcharacterSelectionSceneTextureRegionLibrary.get(13), rm.engine.getVertexBufferObjectManager());
		char_1_sad.setVisible(false);
		char_2_sad.setVisible(false);
		char_3_sad.setVisible(false);
		char_4_sad.setVisible(false);
		
		// Starts at x 80, the resting slot; the other three smile sprites start at 480.
		char_1_smile = new Sprite(80, 180,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(7),
				rm.engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				// The sprite registers itself as a touch area when attached and removes itself
				// when detached, so touch handling follows membership in the scene.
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
				// Only the release selects; returning true for every action claims the whole
				// gesture, DOWN and MOVE included.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					gm.selectedcharacter = 1;
					sm.showScene(LevelSelectionScene.getInstance());
				}
				return true;
			}
		};
		// Waits off to the right at x 480 until the forward arrow slides it in.
		char_2_smile = new Sprite(480, 180,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(9),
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
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					gm.selectedcharacter = 2;
					sm.showScene(LevelSelectionScene.getInstance());
				}
				return true;
			}
		};
		char_3_smile = new Sprite(480, 180,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(11),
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
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					gm.selectedcharacter = 3;
					sm.showScene(LevelSelectionScene.getInstance());
				}
				return true;
			}
		};
		char_4_smile = new Sprite(480, 180,
				rm.mcharacterSelectionSceneTextureRegionLibrary.get(14),
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);

			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					gm.selectedcharacter = 4;
					sm.showScene(LevelSelectionScene.getInstance());
				}
				return true;
			}
		};
		// Button at 0,50 that leaves for the main menu; it pulses via util.zoomInOutModifier from
		// the moment it is attached.
		backwardscene = new Sprite(0, 50,
				rm.mCommonResourcesTextureRegionLibrary.get(1),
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
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					rm.soundButton.play();
					// Pauses the gameplay music, sets mainMenuSound and clears inGameSound before
					// switching, the same steps onKeyDown takes for the Back key.
					rm.gamePlayMusic.pause();
					gm.mainMenuSound = true;
					gm.inGameSound = false;
					sm.showScene(MainMenu.getInstance());
				}
				return true;
			}
		};
		
		// Left arrow, hidden at load; each release moves tapcount down one step.
		backward = new Sprite(0, 700, rm.mCommonResourcesTextureRegionLibrary
				.get(0), rm.engine.getVertexBufferObjectManager()) {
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
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Every release, whether or not anything moves, makes forward visible and
				// touchable again, since stepping back always leaves a character waiting to the
				// right.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					forward.setVisible(true);
					registerTouchArea(forward);

						// tapcount picks which pair to move, and the exact getX checks pass only
						// when both sprites sit at slide end points. A tap during a one-second
						// slide therefore moves nothing and leaves tapcount alone, and at tapcount
						// 0 nothing matches. Example: tapcount 1 with char_1 at -480 and char_2 at
						// 80 slides char_1 back to 80 and char_2 out to 480, setting tapcount to
						// 0.
						if (tapcount == 1) {
							if (char_1_smile.getX() == -480
									&& char_2_smile.getX() == 80) {
								char_1_smile.registerEntityModifier(new MoveXModifier(1,-480, 80));
							char_2_smile.registerEntityModifier(new MoveXModifier(1,80, 480,
										new IEntityModifierListener() {
											
											@Override
											public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
												light_off.setVisible(true);
												light_on.setVisible(false);
												}
											
											@Override
											public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
												light_off.setVisible(false);
												light_on.setVisible(true);

												// Back at the first character there is nothing
												// further to the left, so this arrow hides and stops
												// taking touches until forward registers it again.
												backward.setVisible(false);
												unregisterTouchArea(backward);
											}
										}));
						// Decremented as soon as the slides start, not when they finish, so
						// tapcount runs ahead of the positions for one second.
						tapcount--;
					}
					}
				else {
					// From the third character (tapcount 2) the first test brings char_2 back. The
					// second test matches a layout one step earlier, with char_2 showing, then
					// brings char_1 back and assigns tapcount 1 directly.
					if (tapcount == 2) {
					if (char_2_smile.getX() == -480&& char_3_smile.getX() == 80) {
							char_2_smile.registerEntityModifier(new MoveXModifier(1,-480, 80));
							char_3_smile.registerEntityModifier(new MoveXModifier(1,80, 480,
									new IEntityModifierListener() {
										@Override
										public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(true);
											light_on.setVisible(false);
											}
										
										@Override
										public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(false);
											light_on.setVisible(true);
																				
										}
									}));
						tapcount--;
					}
					else if (char_1_smile.getX() == -480&& char_2_smile.getX() == 80) {
								char_1_smile.registerEntityModifier(new MoveXModifier(1,-480, 80));
							char_2_smile.registerEntityModifier(new MoveXModifier(1,80, 480,
										new IEntityModifierListener() {
											
											@Override
											public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
												light_off.setVisible(true);
												light_on.setVisible(false);
												}
											
											@Override
											public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
												light_off.setVisible(false);
												light_on.setVisible(true);

												// Same end-of-line handling as the tapcount 1
												// branch: hide this arrow and drop its touch area.
												backward.setVisible(false);
												unregisterTouchArea(backward);
											}
										}));
						tapcount = 1;
					}
				}
				else if (tapcount == 3) {
					// From the fourth character (tapcount 3) char_4 slides back out to 480 and
					// char_3 returns to 80. The second test handles char_3 showing instead, brings
					// char_2 back and sets tapcount to 2.
					if (char_3_smile.getX() == -480&& char_4_smile.getX() == 80) {
							char_3_smile.registerEntityModifier(new MoveXModifier(1,-480, 80));
							char_4_smile.registerEntityModifier(new MoveXModifier(1,80, 480,
									new IEntityModifierListener() {
										@Override
										public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(true);
											light_on.setVisible(false);
											}
										
										@Override
										public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(false);
											light_on.setVisible(true);
																				
										}
									}));
						tapcount--;
					}
					else if (char_2_smile.getX() == -480&& char_3_smile.getX() == 80) {
								char_2_smile.registerEntityModifier(new MoveXModifier(1,-480, 80));
							char_3_smile.registerEntityModifier(new MoveXModifier(1,80, 480,
										new IEntityModifierListener() {
											
											@Override
											public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
												light_off.setVisible(true);
												light_on.setVisible(false);
												}
											
											@Override
											public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
												light_off.setVisible(false);
												light_on.setVisible(true);

											}
										}));
						tapcount = 2;
					}
				}
					}
				}
				return true;
			}
		};

		// Right arrow at x 395, visible at load; each release moves tapcount up one step, at most
		// to 3.
		forward = new Sprite(395, 700, rm.mCommonResourcesTextureRegionLibrary
				.get(4), rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				forward.registerEntityModifier(util.zoomInOutModifier(0.5f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				// Stops the pulsing on detach, because onAttached registers a fresh zoom modifier
				// on every attach.
				forward.clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					// Every release re-shows backward and registers it again, since any step
					// forward leaves a character to go back to.
					backward.setVisible(true);
					registerTouchArea(backward);

					// Example: at load tapcount is 0, char_1 is at 80 and char_2 at 480. So char_1
					// slides to -480 and char_2 to 80 over one second, and tapcount becomes 1. The
					// second test here matches char_2 already showing with char_3 waiting, brings
					// char_3 in, and still adds only one to tapcount.
					if (tapcount == 0) {
						if (char_1_smile.getX() == 80
								&& char_2_smile.getX() == 480) {
							// Only the incoming sprite's modifier carries the lamp listener; both
							// slides last one second, so they finish together.
							char_1_smile.registerEntityModifier(new MoveXModifier(1,80, -480));
							char_2_smile.registerEntityModifier(new MoveXModifier(1,480, 80,
									new IEntityModifierListener() {
										@Override
										public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(true);
											light_on.setVisible(false);
											}
										
										@Override
										public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(false);
											light_on.setVisible(true);
																				
										}
									}));
							tapcount++;
						}
						else if (char_2_smile.getX() == 80
								&& char_3_smile.getX() == 480) {
							char_3_smile.registerEntityModifier(new MoveXModifier(1,480, 80));
							char_2_smile.registerEntityModifier(new MoveXModifier(1,80, -480,
									new IEntityModifierListener() {
										@Override
										public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(true);
											light_on.setVisible(false);
											}
										
										@Override
										public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(false);
											light_on.setVisible(true);
																				
										}
									}));
							tapcount++;
						}
					}
					else if (tapcount == 1) {
						if (char_3_smile.getX() == 480
								&& char_2_smile.getX() == 80) {
							char_2_smile.registerEntityModifier(new MoveXModifier(1,80, -480));
							char_3_smile.registerEntityModifier(new MoveXModifier(1,480, 80,
									new IEntityModifierListener() {
										@Override
										public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(true);
											light_on.setVisible(false);
											
										}
										
										@Override
										public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(false);
											light_on.setVisible(true);
																				
										}
									}));
							tapcount++;
						}
						else if (char_3_smile.getX() == 80
								&& char_4_smile.getX() == 480) {
							char_4_smile.registerEntityModifier(new MoveXModifier(1,480, 80));
							char_3_smile.registerEntityModifier(new MoveXModifier(1,80, -480,
									new IEntityModifierListener() {
										@Override
										public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(true);
											light_on.setVisible(false);
											}
										
										@Override
										public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(false);
											light_on.setVisible(true);
																				
										}
									}));
							tapcount++;
						}
					}
					else if (tapcount == 2) {
						if (char_3_smile.getX() == 80
								&& char_4_smile.getX() == 480) {
							char_3_smile.registerEntityModifier(new MoveXModifier(1,80, -480));
							char_4_smile.registerEntityModifier(new MoveXModifier(1,480, 80,
									new IEntityModifierListener() {
										@Override
										public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(true);
											light_on.setVisible(false);
											}
										
										@Override
										public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
											light_off.setVisible(false);
											light_on.setVisible(true);
											backward.setVisible(true);
											forward.setVisible(false);
											unregisterTouchArea(forward);
				
										}
									}));
							tapcount++;
		
						}
					}
					

				}
				return true;
			}
		};
		// Attach order sets draw order: backgrounds first, then the arrows and the menu button,
		// with light_on added after light_off so it draws above it at the shared spot.
		attachChild(bgSprite);
		attachChild(bgSprite2);
		attachChild(bgSprite3);
		attachChild(bgSprite4);
		
		// All four smile sprites share bgSprite, so the arrow handlers compare their x values in
		// one coordinate space.
		bgSprite.attachChild(char_1_smile);
		bgSprite.attachChild(char_2_smile);
		bgSprite.attachChild(char_3_smile);
		bgSprite.attachChild(char_4_smile);
		
		// Eye overlays are children, so they travel with their character during slides and hide
		// with it.
		char_1_smile.attachChild(firsteyes);
		char_2_smile.attachChild(secondeyes);
		char_3_smile.attachChild(thirdeyes);
		char_4_smile.attachChild(fourtheyes);
		char_1_sad.attachChild(firsteyes2);
		char_2_sad.attachChild(secondeyes2);
		char_3_sad.attachChild(thirdeyes2);
		char_4_sad.attachChild(fourtheyes2);
		bgSprite.attachChild(char_1_sad);
		bgSprite2.attachChild(char_2_sad);
		bgSprite3.attachChild(char_3_sad);
		bgSprite4.attachChild(char_4_sad);
		char_1_smile.attachChild(andrew);
		char_2_smile.attachChild(lily);
		char_3_smile.attachChild(hazel);
		char_4_smile.attachChild(mathew);
		// Only forward is shown at first, because the carousel starts at the first character.
		backward.setVisible(false);
		forward.setVisible(true);
		attachChild(backward);
		attachChild(backwardscene);
		attachChild(forward);
		
		attachChild(light_off);
		attachChild(light_on);
	}

	@Override
	public void onShowScene() {

	}

	@Override
	public void onHideScene() {

	}

	@Override
	public void onUnloadScene() {
		// Releases the textures, then drops every child, touch area, modifier and update handler.
		// Any running expressions() loop stops too, since it is a modifier on the scene. The
		// sprite fields still point at the old objects until onLoadScene rebuilds them.
		rm.unloadCharacterSelectionSceneResources();
		detachChildren();
		clearTouchAreas();
		clearEntityModifiers();
		clearUpdateHandlers();

	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Consumes only the Back key's ACTION_DOWN, taking the same path as backwardscene; any
		// other key returns false and is left unhandled here.
		boolean isDown = true;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			rm.soundButton.play();
			rm.gamePlayMusic.pause();
			gm.mainMenuSound = true;
			gm.inGameSound = false;
			sm.showScene(MainMenu.getInstance());

		} else {
			isDown = false;
		}
		return isDown;

	}

	/**
	 * Adds a looping smoke animation at 200 milliseconds per frame as a child of the given sprite.
	 * x and y are in that sprite's coordinates, and the new sprite registers itself as a touch
	 * area while attached.
	 */
	private void attachMonster(Sprite sprite, float x, float y) {
		sprite.attachChild(new AnimatedSprite(x, y,
				ResourceManager.getInstance().smokeTextureRegion,
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				animate(200);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}
		});
	}

	/**
	 * Cycles the expressions indefinitely. A 3-second DelayModifier shows the sad copies and hides
	 * the smile sprites, then a 7-second one shows the smiles again, and its finish calls
	 * expressions() to start over. Sad faces thus fill 3 seconds of every 10, and hiding a smile
	 * sprite also hides its eyes and label.
	 */
	void expressions() {
		registerEntityModifier(new DelayModifier(3, new IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
				char_1_sad.setVisible(true);
				char_1_smile.setVisible(false);
				char_2_sad.setVisible(true);
				char_2_smile.setVisible(false);
				char_3_sad.setVisible(true);
				char_3_smile.setVisible(false);
				char_4_sad.setVisible(true);
				char_4_smile.setVisible(false);
			}
			
			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
				// Registered inside the finish callback, so each delay starts only after the
				// previous one ends. Each call returns after registering, so the loop grows the
				// modifier list rather than the call stack.
				registerEntityModifier(new DelayModifier(7, new IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
					
						char_1_sad.setVisible(false);
						char_1_smile.setVisible(true);
						char_2_sad.setVisible(false);
						char_2_smile.setVisible(true);
						char_3_sad.setVisible(false);
						char_3_smile.setVisible(true);
						char_4_sad.setVisible(false);
						char_4_smile.setVisible(true);
				
										
					}
					
					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
						expressions();
					}
				}));
			}
		}));
	}
}
