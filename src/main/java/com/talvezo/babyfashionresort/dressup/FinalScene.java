/*
 * Builds and runs the closing scene of the dress-up flow. It shows the chosen background, the
 * chosen character with blinking eyes, a frame on top, and a column of buttons for capture,
 * replay, home, share, reset and palette. onLoadScene loads textures into atlases held by rm,
 * creates and attaches every sprite, and starts a two-second timer that opens the closing dialog.
 * After personalize() registers the background as a touch area, touches on it draw coloured line
 * segments, and reset later detaches them. captureScreen hides the buttons, grabs the screen,
 * saves a scaled JPEG and sets it as the wallpaper; for target 0 it also signals fbHandler.
 * Selections, colours and flags come from gm, textures, sounds and the activity from rm, and scene
 * switching goes through sm.
 */
package com.talvezo.babyfashionresort.dressup;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.apptentive.android.sdk.Apptentive;
import com.flurry.android.FlurryAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenGrabber;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class FinalScene extends ManagedScene

{

	/**
	 * Created lazily by getInstance and reused on every later call; nothing here sets it back to
	 * null.
	 */
	private static FinalScene INSTANCE = null;

	Sprite bgSprite, btnFb, character, frame, frame_transparent, btnPallete,
			forward, btnCapture, btnHome, btnReset, btnReplay,

			char_1_sad, char_1_smile,

			flash;

	AnimatedSprite firsteyes;

	ArrayList<Sprite> largeSelectedTreatLocal = new ArrayList<Sprite>();
	private boolean isDrawing = false;
	/**
	 * Counts the points stored in rect since the last ACTION_DOWN, so after each background touch
	 * it equals rect.size(); that equality is what makes rect.get(drawIndex) valid in the handler.
	 */
	private int drawIndex = 0;

	TimerHandler time_handler_for_greatjob;

	public static FinalScene getInstance()

	{
		if (INSTANCE == null) {
			INSTANCE = new FinalScene();
		}
		return INSTANCE;

	}

	/**
	 * rect holds one 1x1 Rectangle per touch point of the current stroke, used only for its
	 * coordinates and never attached; lineArray keeps every line drawn since load so reset can
	 * detach them.
	 */
	ArrayList<Rectangle> rect = new ArrayList<Rectangle>();
	ArrayList<Line> lineArray = new ArrayList<Line>();
	boolean isEditable = false;

	public FinalScene()

	{
		// With binding turned off on down and move, each event goes to whatever area lies under
		// the finger at that moment, so a drag over the background keeps reaching bgSprite's
		// handler.
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(false);
		this.setTouchAreaBindingOnActionDownEnabled(false);
		this.setTouchAreaBindingOnActionMoveEnabled(false);
	}

	@Override
	public Scene onLoadingScreenLoadAndShown()

	{
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden()

	{
	}

	public ScreenGrabber screenCapture;

	@Override
	public void onLoadScene()

	{
		// Character textures are loaded first because getCharaterTextureRegion reads that library
		// further down in this method.
		rm.loadcharacterSelectionSceneResources();
		rm.loadFinalSceneResources();
		gm.isPersonalizeEnable = true;

		// The grabber is attached as the last child below, so it draws after everything else; grab
		// in captureScreen relies on it being in the scene.
		screenCapture = new ScreenGrabber();
		// Each button registers itself as a touch area when attached and unregisters when
		// detached, so it takes touches only while in the scene; handlers return true for every
		// action but act on ACTION_UP only. Capture uses target 1, the wallpaper path with a
		// progress dialog.
		this.btnCapture = new Sprite(390, 60,
				rm.mFinalSceneTextureRegionLibrary.get(4),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				FinalScene.this.registerTouchArea(this);
				FinalScene.this.btnCapture
						.registerEntityModifier(FinalScene.this.util
								.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				FinalScene.this.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					FlurryAgent.logEvent("Capture");
					rm.soundButton.play();
					FinalScene.this.captureScreen(1);

				}

				return true;
			}
		};
		this.btnPallete = new Sprite(390, 530,
				rm.mFinalSceneTextureRegionLibrary.get(7),
				rm.engine.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				FinalScene.this.registerTouchArea(this);
				// Unlike the other buttons, the palette button uses the second zoom modifier and
				// clears its modifiers when detached.
				this.registerEntityModifier(util.zoomInOutModifier2(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				FinalScene.this.unregisterTouchArea(this);
				clearEntityModifiers();
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					rm.soundButton.play();
					// isLayerOpen is raised before the palette layer is shown, as the timer also
					// does before the closing dialog.
					gm.isLayerOpen = true;
					FlurryAgent.logEvent("pallete");
					sm.showLayer(new DialogScene("pallete",
							FinalScene.getInstance()), false, true, true);

				}

				return true;
			}
		};

		// The replay atlas lives in rm across loads: it is created at 1024 by 1024 the first time,
		// and on later loads it is cleared of old sources so the region can be placed at 0,0 again
		// before load().
		if (rm.replayTextureAtlas == null) {

			rm.replayTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR);
		} else {
			rm.replayTextureAtlas.clearTextureAtlasSources();

		}
		rm.replayTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.replayTextureAtlas, rm.context.getAssets(),
						"gfx/FinalScene/level button.png", 0, 0);
		rm.replayTextureAtlas.load();
		this.btnReplay = new Sprite(380, 170, rm.replayTextureRegion,
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				FinalScene.this.registerTouchArea(this);
				FinalScene.this.btnReplay
						.registerEntityModifier(FinalScene.this.util
								.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				FinalScene.this.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					FlurryAgent.logEvent("Replay");
					// Replay does not switch scenes itself; it waits for the answer in the
					// confirmation dialog from onExitDialog.
					onExitDialog();

				}

				return true;
			}
		};
		this.btnHome = new Sprite(390, 290,
				rm.mFinalSceneTextureRegionLibrary.get(6),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				FinalScene.this.registerTouchArea(this);
				FinalScene.this.btnHome
						.registerEntityModifier(FinalScene.this.util
								.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				FinalScene.this.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					FlurryAgent.logEvent("home");
					gm.resetGame();

					// Sound, music pause, sound flags and the switch to MainMenu are queued on the
					// update thread; the flags are set before the menu is shown.
					rm.engine.runOnUpdateThread(new Runnable() {

						@Override
						public void run() {
							rm.soundButton.play();
							rm.gamePlayMusic.pause();
							gm.mainMenuSound = true;
							gm.inGameSound = false;
							gm.resetGame();
							sm.showScene(MainMenu.getInstance());

						}
					});

				}

				return true;
			}
		};
		this.btnFb = new Sprite(390, 410,
				rm.mFinalSceneTextureRegionLibrary.get(0),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				FinalScene.this.registerTouchArea(this);
				FinalScene.this.btnFb
						.registerEntityModifier(FinalScene.this.util
								.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				FinalScene.this.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					FlurryAgent.logEvent("facebook");
					// Share uses target 0: no progress dialog, and after a successful save
					// fbHandler receives message 0.
					FinalScene.this.captureScreen(0);

				}

				return true;
			}
		};

		this.btnReset = new Sprite(390, 640,
				rm.mFinalSceneTextureRegionLibrary.get(5),
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager()) {

			@Override
			public void onAttached() {
				FinalScene.this.registerTouchArea(this);
				FinalScene.this.btnReset
						.registerEntityModifier(FinalScene.this.util
								.zoomInOutModifier(0.3f));
				super.onAttached();
			}

			@Override
			public void onDetached() {
				FinalScene.this.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					FlurryAgent.logEvent("Reset");
					rm.engine.runOnUpdateThread(new Runnable() {

						@Override
						public void run() {
							// Runs on the update thread because it detaches entities from
							// bgSprite.
							hideItems();
						}
					});

				}

				return true;
			}
		};

		// A one-shot 2-second timer; the sound plays once after the scene loads, and the share
		// dialog opens.
		time_handler_for_greatjob = new TimerHandler(2f, false,
				new ITimerCallback() {

					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {

						rm.soundNiceJobMale.play();
						gm.isLayerOpen = true;
						sm.showLayer(new FinalDialogScene(FinalScene.this), false, true, true);

					}
				});

		// The one-shot timer counts only while registered on this scene, so the two seconds start
		// once the scene is updated.
		registerUpdateHandler(time_handler_for_greatjob);

		// Background Image and Frame Selection....
		if (gm.selectedlevel == 1) {

			// Level 1 always uses background 0 and frame 0, whatever was chosen before; other
			// levels keep gm.selectedbg and gm.selectedframe, so selectedbg 3 loads
			// "gfx/BgSelection/3.png".
			gm.selectedbg = 0;
			gm.selectedframe = 0;
		}

		if (rm.backgroundTextureAtlas == null) {

			rm.backgroundTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR);
		} else {
			rm.backgroundTextureAtlas.clearTextureAtlasSources();

		}
		rm.backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.backgroundTextureAtlas, rm.context
						.getAssets(),
						"gfx/BgSelection/" + gm.selectedbg + ".png", 0, 0);
		rm.backgroundTextureAtlas.load();
		// bgSprite does not register itself on attach; it gets touches only after personalize()
		// registers it, and it unregisters itself on detach.
		this.bgSprite = new Sprite(0, 0, rm.backgroundTextureRegion,
				rm.engine.getVertexBufferObjectManager()) {
			@Override
			public void onAttached() {
				super.onAttached();
			}

			@Override
			public void onDetached() {
				FinalScene.this.unregisterTouchArea(FinalScene.this.bgSprite);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					FinalScene.this.isDrawing = true;
					FinalScene.this.drawIndex = 0;
					rect.clear();
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					FinalScene.this.isDrawing = false;
				}

				FinalScene.this.isDrawing = true;
				Log.d("Testing", "Drawing lines");
				// Record each touch point and join it to the previous one with a line
				rect.add(new Rectangle(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), 1, 1, ResourceManager
						.getInstance().engine.getVertexBufferObjectManager()));
				// Trace: ACTION_DOWN at (10,20) clears rect, stores point 0 and draws nothing,
				// leaving drawIndex 1; a MOVE at (15,25) stores point 1 and joins rect[0] to
				// rect[1], leaving drawIndex 2. Separate strokes are never joined, because DOWN
				// clears rect and resets drawIndex.
				if (drawIndex != 0) {

					Line l = new Line(
							rect.get(FinalScene.this.drawIndex - 1).getX(),
							rect.get(FinalScene.this.drawIndex - 1).getY(),
							rect.get(FinalScene.this.drawIndex).getX(), rect
									.get(FinalScene.this.drawIndex).getY(),
							ResourceManager.getInstance().engine
									.getVertexBufferObjectManager());
					// Each segment takes the colour in gm.lineColorValue at the moment it is
					// drawn, so a palette change affects only later segments.
					gm.setSpriteColor(l, gm.lineColorValue);
					l.setLineWidth(5f);
					// Lines are attached to bgSprite after the frame, so they draw above frame and
					// character and move with the background.
					bgSprite.attachChild(l);
					lineArray.add(l);

				}
				FinalScene.this.drawIndex++;

				return true;

			}
		};

		// Same reuse pattern as the other atlases; selectedframe 2 would load
		// "gfx/FrameSelection/2.png".
		if (rm.frameTextureAtlas == null) {

			rm.frameTextureAtlas = new BitmapTextureAtlas(
					rm.engine.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR);
		} else {
			rm.frameTextureAtlas.clearTextureAtlasSources();

		}
		rm.frameTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(rm.frameTextureAtlas, rm.context.getAssets(),
						"gfx/FrameSelection/" + gm.selectedframe + ".png", 0, 0);
		rm.frameTextureAtlas.load();
		// The frame has no touch handling and is attached after the characters, so it draws over
		// them.
		this.frame = new Sprite(0, 0, rm.frameTextureRegion,
				rm.engine.getVertexBufferObjectManager());

		// ************ CHARACTER SELECTION *****************

		this.firsteyes = new AnimatedSprite(115, 105,
				ResourceManager.getInstance().eyes1TextureRegion,
				ResourceManager.getInstance().engine
						.getVertexBufferObjectManager());
		// Cycles through all eye frames, showing each for 600 ms.
		this.firsteyes.animate(600);

		// 115,105 stays for character 1 and any value other than 2 to 4; the positions are
		// relative to char_1_smile because the eyes are attached to it.
		if (gm.selectedcharacter == 2)

		{
			this.firsteyes.setPosition(115, 110);
		}

		else if (gm.selectedcharacter == 3)
		{
			this.firsteyes.setPosition(126, 100);
		}

		else if (gm.selectedcharacter == 4)

		{
			this.firsteyes.setPosition(133, 100);
		}

		// Both sprites use the same region from getCharaterTextureRegion; only the smile sprite is
		// visible and carries the eyes.
		this.char_1_sad = new Sprite(80, 180, this.getCharaterTextureRegion(),
				rm.engine.getVertexBufferObjectManager());
		this.char_1_sad.setVisible(false);

		this.char_1_smile = new Sprite(80, 180, this.getCharaterTextureRegion(),
				rm.engine.getVertexBufferObjectManager());

		// Attach order sets draw order: background with character and frame, then the buttons, and
		// the grabber last.
		this.attachChild(this.bgSprite);

		this.bgSprite.attachChild(this.char_1_sad);
		this.bgSprite.attachChild(this.char_1_smile);
		this.char_1_smile.attachChild(this.firsteyes);

		this.bgSprite.attachChild(this.frame);
		this.attachChild(this.btnHome);
		this.attachChild(this.btnCapture);
		this.attachChild(this.btnReplay);
		this.attachChild(this.btnFb);
		this.attachChild(this.btnReset);
		this.attachChild(this.btnPallete);
		this.attachChild(this.screenCapture);

	}

	@Override
	public void onShowScene()

	{

	}

	@Override
	public void onHideScene()

	{

	}

	@Override
	public void onUnloadScene()

	{
		// When the list exists, detaches from bgSprite the first gm.iLargeMoveableItems.size()
		// entries of gm.sLargeMoveableSprite.
		if (gm.sLargeMoveableSprite != null)

		{
			for (int i = 0; i < gm.iLargeMoveableItems.size(); i++)

			{
				bgSprite.detachChild(gm.sLargeMoveableSprite.get(i));
			}
		}

		// The remaining children are detached on the update thread, as the other scene-graph
		// changes here are.
		rm.activity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {

				detachChildren();
			}
		});

	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean eventHandled = false;
		// Only BACK on key down is consumed and leads to LevelSelectionScene; key up and other
		// keys return false.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				rm.soundButton.play();
				sm.showScene(LevelSelectionScene.getInstance());
				eventHandled = true;
			}
		}
		return eventHandled;
	}

	private void hideItems() {
		// Detaches every line drawn so far from bgSprite; the entries stay in lineArray and rect
		// is left as is.
		for (int i = 0; i < lineArray.size(); i++) {
			bgSprite.detachChild(lineArray.get(i));
		}
	}

	public void captureScreen(final int shareTarget) { // 1: Personalize

		// With a camera of 480 by 800, hWidth is 240 and hHeight 400, so the saved picture is half
		// the screen size in each dimension.
		final int viewWidth = (int) rm.cameraWidth;
		final int viewHeight = (int) rm.cameraHeight;
		final int hWidth = Math.round(viewWidth / 2.0f);
		final int hHeight = Math.round(viewHeight / 2.0f);

		// The buttons are hidden before the grab so they do not appear in the saved picture; every
		// path through onScreenGrabbed and onScreenGrabFailed shows them again at the end.
		this.btnCapture.setVisible(false);
		this.btnHome.setVisible(false);
		this.btnReplay.setVisible(false);
		this.btnFb.setVisible(false);
		this.btnPallete.setVisible(false);
		this.btnReset.setVisible(false);

		if (shareTarget == 1) {
			// A ProgressDialog has to be shown from the UI thread; this also assigns the
			// progressDialog field that the callbacks dismiss.
			rm.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					FinalScene.this.progressDialog = ProgressDialog.show(
							FinalScene.this.rm.activity, "Please Wait....",
							"Personalizing your Wallpaper", true);
				}
			});

		}

		// Grabs the whole camera area from 0,0; the result arrives later in one of the two
		// callbacks below.
		this.screenCapture.grab(0, 0, viewWidth, viewHeight,
				new ScreenGrabber.IScreenGrabberCallback() {
					@Override
					public void onScreenGrabbed(final Bitmap pBitmap) {

						// getResizedBitmap takes height before width, matching the order hHeight,
						// hWidth used here.
						Bitmap b2 = FinalScene.this.getResizedBitmap(pBitmap,
								hHeight, hWidth);
						// Only a picture that was written is set as wallpaper and shared.
						boolean saved = false;
						try {
							ByteArrayOutputStream bytes = new ByteArrayOutputStream();
							// JPEG at quality 100, kept in memory until the file is open.
							b2.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

							File sdCard = Environment
									.getExternalStorageDirectory();
							File dir = new File(sdCard.getAbsolutePath() + "/"
									+ "BabyFashionResort" + "/");

							if (!dir.exists()) {
								dir.mkdirs();
							}

							// The file name is fixed, so each capture replaces the previous
							// picture: createNewFile does nothing when the file exists and
							// FileOutputStream truncates it.
							File f = new File(dir, "c.jpg");
							f.createNewFile();
							try (FileOutputStream fo = new FileOutputStream(f)) {
								fo.write(bytes.toByteArray());
							}
							saved = true;

						} catch (final Exception e) {

							// Any failure while writing shows the exception text in a toast; saved
							// stays false, so neither wallpaper nor share follows.
							FinalScene.this.rm.activity
									.runOnUiThread(new Runnable() {
										@Override
										public void run() {

											Toast.makeText(
													FinalScene.this.rm.activity,
													e.toString(),
													Toast.LENGTH_SHORT).show();

										}
									});
						}

						// Once the picture is saved, the wallpaper is set for every shareTarget,
						// not only 1; target 0 additionally sends message 0 to fbHandler.
						WallpaperManager wallpaperManager = WallpaperManager
								.getInstance(FinalScene.this.rm.activity);
						try {
							if (saved) {
								// The wallpaper is decoded back from the saved file, not taken
								// from b2.
								wallpaperManager
										.setBitmap(BitmapFactory
												.decodeFile(Environment
														.getExternalStorageDirectory()
														+ "/BabyFashionResort/c.jpg"));
							}
						} catch (IOException e) {
							// A wallpaper error only prints its stack trace; dialog dismissal and
							// the buttons still follow.
							e.printStackTrace();
						}

						// The progress dialog exists only when shareTarget is 1, because it is
						// only created for that target at the start of captureScreen. It is
						// dismissed on the UI thread, after the task that shows it.
						if (shareTarget == 1) {
							FinalScene.this.rm.activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									FinalScene.this.progressDialog.dismiss();
								}
							});
						}
						if (shareTarget == 0 && saved) {

							FinalScene.this.rm.activity.fbHandler
									.sendEmptyMessage(0);

						}

						// The buttons are made visible again on the thread that ran the callback.
						FinalScene.this.btnCapture.setVisible(true);
						FinalScene.this.btnHome.setVisible(true);
						FinalScene.this.btnReplay.setVisible(true);
						FinalScene.this.btnFb.setVisible(true);
						FinalScene.this.btnPallete.setVisible(true);
						FinalScene.this.btnReset.setVisible(true);

					}

					@Override
					public void onScreenGrabFailed(Exception pException) {

						// The fixed "not taken" toast and the dismissal of the target-1 dialog run
						// on the UI thread, as in onScreenGrabbed.
						FinalScene.this.rm.activity
								.runOnUiThread(new Runnable() {

									@Override
									public void run() {
										Toast.makeText(
												FinalScene.this.rm.activity,
												"not taken",
												Toast.LENGTH_SHORT).show();
										if (shareTarget == 1) {
											FinalScene.this.progressDialog.dismiss();
										}
									}
								});
						for (Sprite button : new Sprite[] { FinalScene.this.btnCapture,
								FinalScene.this.btnHome, FinalScene.this.btnReplay,
								FinalScene.this.btnFb, FinalScene.this.btnPallete,
								FinalScene.this.btnReset }) {
							button.setVisible(true);
						}

					}

				});

	}

	public Bitmap getResizedBitmap(final Bitmap bm, final int newHeight,
			final int newWidth) {
		// Scale factors are target over source size: 240 over 480 gives 0.5 across and 400 over
		// 800 gives 0.5 down.
		final int width = bm.getWidth();
		final int height = bm.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,
				matrix, false);

		return resizedBitmap;
	}

	/**
	 * Assigned only by captureScreen with target 1 and dismissed by either grab callback.
	 */
	ProgressDialog progressDialog;

	public void personalize() {
		// Turns on drawing by making bgSprite a touch area; its own onDetached removes it again.
		FinalScene.this.registerTouchArea(this.bgSprite);
		Log.d("Testing", "Inside the personalize ..!");

	}

	private void onExitDialog()

	{

		// The dialog is built on the UI thread and cannot be cancelled, so only Yes or No closes
		// it.
		rm.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						FinalScene.this.rm.activity);
				builder.setMessage(
						"Are you sure you want to start a new game?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(
											final DialogInterface dialog,
											final int id) {
										// Because this listener already runs on the UI thread, the
										// nested runOnUiThread runs the rating prompt at once,
										// before LevelSelectionScene is shown and the dialog is
										// dismissed.
										FinalScene.this.gm.resetGame();
										FinalScene.this.rm.soundButton.play();
										FinalScene.this.rm.activity
												.runOnUiThread(new Runnable() {

													@Override
													public void run() {
														Apptentive
																.getRatingModule()
																.run(FinalScene.this.rm.activity);
													}

												});
										FinalScene.this.rm.soundButton.play();
										FinalScene.this.gm.resetGame();
										FinalScene.this.sm
												.showScene(LevelSelectionScene
														.getInstance());

										dialog.dismiss();
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(
											final DialogInterface dialog,
											final int id) {
										// No only closes the dialog; the scene and the game state
										// stay as they were.
										dialog.cancel();

									}
								});
				final AlertDialog alert = builder.create();
				alert.show();

			}
		});

	}

	private TextureRegion getCharaterTextureRegion()

	{
		TextureRegion tempTextureRegion = null;

		// Maps 1, 2 and 3 to entries 7, 9 and 11; any other value, 4 included, gives entry 14, so
		// the result is never null.
		if (gm.selectedcharacter == 1)

		{
			tempTextureRegion = rm.mcharacterSelectionSceneTextureRegionLibrary
					.get(7);
		}

		else if (gm.selectedcharacter == 2)

		{
			tempTextureRegion = rm.mcharacterSelectionSceneTextureRegionLibrary
					.get(9);
		}

		else if (gm.selectedcharacter == 3)

		{
			tempTextureRegion = rm.mcharacterSelectionSceneTextureRegionLibrary
					.get(11);
		}

		else

		{
			tempTextureRegion = rm.mcharacterSelectionSceneTextureRegionLibrary
					.get(14);
		}

		return tempTextureRegion;

	}

}
