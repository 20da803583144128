/*
 * Builds and runs the game's animated main menu as a singleton scene. onLoadScene loads the shared
 * and menu resources, shows an interstitial ad, starts looping music, then creates the background,
 * trees, three tappable leaves, a tappable bus and four buttons. The intro plays in sequence: the
 * bus grows and drifts down, and when that finishes the title drops in while the buttons slide in
 * horizontally. Play opens character selection, and the other buttons open the like screen, the
 * store or an external store page. The back key asks before quitting the game.
 */
package com.talvezo.babyfashionresort.dressup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.heyzap.sdk.ads.InterstitialAd;
import com.talvezo.babyfashionresort.dressup.utility.Utility;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MainMenu extends ManagedScene {
	public static MainMenu getInstance() {
		return INSTANCE;
	}

	Rectangle rect;
	/**
	 * Created eagerly when the class is initialised, so getInstance never returns null.
	 */
	private static MainMenu INSTANCE = new MainMenu();
	private Sprite title;
	private Sprite play;
	private Sprite moreFun;
	private Sprite bgSprite;
	private Sprite store;
	private Sprite LikeUs;
	private Sprite leave1;
	private Sprite leave2;
	private Sprite leave3;
	private Sprite trees;
	Sprite bus;
	boolean mFacebookLiked = false;

	/**
	 * Binding on action down and move lets a touch area keep receiving a gesture that started on
	 * it, even when the finger drifts off.
	 */
	public MainMenu() {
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

		util = Utility.getInstance();
		rm = ResourceManager.getInstance();
		sm = SceneManager.getInstance();
		gm = GameManager.getInstance();
		// Both resource sets must be loaded first, because every sprite below takes its texture
		// from mMainTexturePackTextureRegionLibrary by index.
		rm.loadCommonResources();
		ResourceManager.getInstance().loadMainMenuResources();
		InterstitialAd.display(rm.activity);
		// Any exception from the music is swallowed so the menu still builds. gm.mainMenuSound is
		// set only if play and setLooping both succeed.
		try {
			rm.mainMenuBgMusic.play();
			rm.mainMenuBgMusic.setLooping(true);
			gm.mainMenuSound = true;
		} catch (Exception e) {
		}
		bgSprite = new Sprite(0, 0,
				rm.mMainTexturePackTextureRegionLibrary.get(0),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager());

		bus = new Sprite(50, 240,
				rm.mMainTexturePackTextureRegionLibrary.get(5),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager());
		// Invisible hit box over the lower part of the bus, sized from the bus before setScale
		// runs: x = 50, y = 150 + 240 = 390, width = bus width - 100, height = bus height - 330.
		rect = new Rectangle(bus.getX(), 150 + bus.getY(), bus.getWidth()
				- 100, bus.getHeight() - 330,
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				// registerTouchArea belongs to the enclosing scene. Registering on attach and
				// unregistering on detach ties touch handling to the entity being on screen.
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
					// Each release starts a 2-second DelayModifier on the scene. When it starts,
					// the bus springs and the engine sound plays; when it ends, all bus modifiers
					// are cleared. If several taps overlap, the first delay to end clears the
					// springs from every tap.
					MainMenu.this.registerEntityModifier(new DelayModifier(2,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									bus.registerEntityModifier(util
											.springModifierforbus(0.1f));
									rm.carVroomSound.play();

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									bus.clearEntityModifiers();
								}
							}));
				}
				// Returning true consumes every action, so touches on the hit box never reach
				// entities underneath.
				return true;
			}

		};
		rect.setColor(Color.TRANSPARENT);
		leave1 = new Sprite(0, 150,
				rm.mMainTexturePackTextureRegionLibrary.get(3),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {

			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Works like the bus tap: 2 seconds of spring, then the leaf's modifiers are
				// cleared.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					MainMenu.this.registerEntityModifier(new DelayModifier(2,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									leave1.registerEntityModifier(util
											.springModifier(0.1f));

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									leave1.clearEntityModifiers();

								}
							}));
				}
				return true;
			}
		};

		leave3 = new Sprite(350, 10,
				rm.mMainTexturePackTextureRegionLibrary.get(4),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					MainMenu.this.registerEntityModifier(new DelayModifier(2,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									leave3.registerEntityModifier(util
											.springModifier(0.1f));

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									leave3.clearEntityModifiers();

								}
							}));
				}
				return true;
			}

		};
		leave2 = new Sprite(380, 100,
				rm.mMainTexturePackTextureRegionLibrary.get(3),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {

			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					MainMenu.this.registerEntityModifier(new DelayModifier(2,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									leave2.registerEntityModifier(util
											.springModifier(0.1f));

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									leave2.clearEntityModifiers();

								}
							}));
				}
				return true;
			}
		};

		// Matches the ScaleModifier's start value of 0.2, so the bus does not jump when the intro
		// begins.
		bus.setScale(0.2f);
		trees = new Sprite(0, 0,
				rm.mMainTexturePackTextureRegionLibrary.get(1),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager());
		// Starts at y = -500 and drops to y = 30 once the bus intro ends.
		title = new Sprite(30, -500,
				rm.mMainTexturePackTextureRegionLibrary.get(9),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager());
		// Like the other buttons, starts at x = 1000 and is moved into place by the intro
		// listener.
		play = new Sprite(1000, 700,
				rm.mMainTexturePackTextureRegionLibrary.get(7),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				// The play field can be used here because it is assigned before attachChild
				// triggers onAttached. The spring runs for as long as the button is attached.
				play.registerEntityModifier(util.springModifier(0.1f));
				super.onAttached();

			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				play.clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					rm.soundButton.play();
					// Releasing the button plays a click and switches to the character selection
					// scene.
					sm.showScene(CharacterSelectionScene.getInstance());
					break;
				}
				return true;
			}
		};
		LikeUs = new Sprite(1000, 330,
				rm.mMainTexturePackTextureRegionLibrary.get(10),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				LikeUs.clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:

					// The like screen opens only when a connection is present. Background music is
					// paused and the screen is started for a result with request code 1.
					if (Utility.isConnectingToInternet(rm.activity)) {
						FlurryAgent.logEvent("facebook_likeus");
						rm.mainMenuBgMusic.pause();
						Intent intent = new Intent(rm.context,
								FBLikeActivity.class);
						intent.putExtra("like", mFacebookLiked);
						rm.activity.startActivityForResult(intent, 1);
					} else {
						// A Toast has to be shown on the Android UI thread, so it is posted
						// through runOnUiThread instead of being shown from the engine's touch
						// callback.
						Runnable runner = new Runnable() {

							@Override
							public void run() {
								Toast.makeText(
										rm.activity.getApplicationContext(),
										"Check your internet connection and try again!",
										Toast.LENGTH_LONG).show();

							}
						};
						rm.activity.runOnUiThread(runner);

					}

					break;
				}
				return true;
			}
		};
		store = new Sprite(1000, 670,
				rm.mMainTexturePackTextureRegionLibrary.get(8),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				store.clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					FlurryAgent.logEvent("Store");
					rm.soundButton.play();
					// The store flag is set before the store activity starts.
					gm.isStoreOpen = true;
					rm.activity.startActivity(new Intent(rm.activity,
							StoreScene.class));
					break;
				}
				return true;
			}
		};
		moreFun = new Sprite(1000, 650,
				rm.mMainTexturePackTextureRegionLibrary.get(6),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				moreFun.clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					rm.soundButton.play();
					// Music is paused before the app leaves for the external store page.
					rm.mainMenuBgMusic.pause();
					FlurryAgent.logEvent("MoreFun");
					Uri uri = Uri
							.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					rm.activity.startActivity(intent);
					break;
				}
				return true;
			}
		};

		// Intro sequence: over 3 s the bus scales from 0.2 to 1 while a parallel MoveYModifier
		// takes it from y = 240 to 250. When the scale ends, the title takes 4 s, play 4 s to x =
		// 200, store 5 s to x = 0 and moreFun 6 s to x = 320, all with elastic easing. LikeUs
		// moves linearly to x = 20 in 2 s.
		bus.registerEntityModifier(new ScaleModifier(3f, 0.2f, 1f,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
						bus.registerEntityModifier(new MoveYModifier(3,
								bus.getY(), 250));

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						title.registerEntityModifier(new MoveYModifier(4,
								title.getY(), 30, EaseElasticOut.getInstance()));
						
						play.registerEntityModifier(new MoveXModifier(4,
								play.getX(), 200, EaseElasticOut.getInstance()));
						
						store.registerEntityModifier(new MoveXModifier(5,
								store.getX(), 0, EaseElasticOut.getInstance()));

						moreFun.registerEntityModifier(new MoveXModifier(6,
								moreFun.getX(), 320, EaseElasticOut
										.getInstance()));
						LikeUs.registerEntityModifier(new MoveXModifier(2,
								LikeUs.getX(), 20));
					}
				}));
		// Attach order sets draw order: background, trees, leaves, bus, title, then the buttons.
		// The bus hit box goes last so it sits on top.
		attachChild(bgSprite);

		attachChild(trees);

		attachChild(leave1);
		attachChild(leave2);
		attachChild(leave3);
		attachChild(bus);

		attachChild(title);

		attachChild(LikeUs);

		attachChild(play);

		attachChild(store);

		attachChild(moreFun);
		attachChild(rect);

	}

	@Override
	public void onShowScene() {

	}

	@Override
	public void onHideScene() {

	}

	@Override
	public void onUnloadScene() {
		rm.unloadMainMenuResources();
		// Detaching fires each child's onDetached, which unregisters its touch area and clears its
		// modifiers.
		detachChildren();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean result = false;
		// Only a back-key press is consumed. Every other key returns false.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			onExitDialog();
			result = true;
		}
		return result;
	}

	private void onExitDialog() {
		// The dialog is built inside runOnUiThread, because Android dialogs must be created on the
		// UI thread.
		rm.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						rm.activity);
				builder.setMessage("Are you sure you want to exit the game?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int id) {
										// If the menu has a child scene, Yes only closes that
										// child. Otherwise it finishes the activity and exits the
										// process.
										if (getInstance().hasChildScene()) {
											getInstance().clearChildScene();

										} else {
											rm.activity.finish();
											System.gc();
											System.exit(0);
										}

									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											final DialogInterface dialog,
											final int id) {
										dialog.cancel();
									}

								});
				final AlertDialog alert = builder.create();
				alert.show();

			}
		});

	}
}
