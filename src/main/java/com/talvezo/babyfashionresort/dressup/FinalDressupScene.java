/*
 * Builds the last screen of the dress-up flow. A background sprite carries the chosen character
 * and every outfit piece picked earlier, and six buttons sit on the right. onLoadScene loads each
 * piece's texture from an asset path built from the game manager's selection numbers, then
 * attaches the pieces to the background in a fixed draw order. Once personalize() registers the
 * background as a touch area, touches on it draw coloured strokes over the outfit, and the reset
 * button removes them. captureScreen hides the buttons, grabs the frame, saves a half-size JPEG to
 * external storage, sets it as wallpaper and then either closes a progress dialog or posts a share
 * message.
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
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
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
import org.andengine.util.modifier.IModifier;

public class FinalDressupScene extends ManagedScene {
	
	
	/**
	 * Exists only while a wallpaper capture (mode 1) runs; it is created and dismissed on the UI
	 * thread.
	 */
	ProgressDialog progressDialog;
	/**
	 * Attached as the last child in onLoadScene, so its draw pass, where a pending grab is taken,
	 * runs after everything else on screen has been drawn.
	 */
	public ScreenGrabber screenCapture;
	
	/**
	 * Recreated on every onLoadScene from the textures of the current selection.
	 */
	Sprite character,shirt,pant,hat,bow,smile,wand,music,muffler;
	/**
	 * All six are hidden while a capture runs and shown again when the grab callback ends.
	 */
	Sprite btnHome,btnReplay,btnFb,btnCapture,btnPallete,btnReset;
	
	ArrayList<Sprite> largeSelectedTreatLocal = new ArrayList<Sprite>();
	
	/**
	 * Blinks through defaultanim, which restarts itself after each run.
	 */
	AnimatedSprite eyes;
	
	Sprite frame_transparent;
	Sprite bgSprite;
	Sprite shelf;
	
	Sprite flash,forward;
	
	/**
	 * Shared by getInstance, so the lists below keep their contents across repeated loads of the
	 * scene.
	 */
	private static FinalDressupScene INSTANCE = null;
	/**
	 * Not auto-reset, so the voice line plays once, two seconds after the handler is registered.
	 */
	TimerHandler time_handler_for_greatjob;
	
	private boolean isDrawing = false;
	/**
	 * Count of points stored for the current stroke, which is also the index the next point will
	 * take in rect.
	 */
	private int drawIndex=0;
	/**
	 * Holds one point per touch event of the current stroke. The rectangles are never attached to
	 * the scene and only carry coordinates.
	 */
	ArrayList<Rectangle> rect = new ArrayList<Rectangle>();
	/**
	 * Every line drawn on bgSprite, kept so that hideItems can detach them all.
	 */
	ArrayList<Line> lineArray = new ArrayList<Line>();
	
	boolean isEditable=false;

	
	/**
	 * Creates the scene on the first call and returns that same object afterwards. The palette
	 * DialogScene also receives this shared instance.
	 */
	public static FinalDressupScene getInstance(){  
		if(INSTANCE == null){
			INSTANCE = new FinalDressupScene();
		}
		return INSTANCE;
	}
	
	/**
	 * With binding off, each touch event goes to whatever area lies under the finger. A button
	 * therefore acts only if the finger is lifted over it, and each move over the background is
	 * routed by its own position.
	 */
	public FinalDressupScene() {
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(false);
		this.setTouchAreaBindingOnActionDownEnabled(false);
		this.setTouchAreaBindingOnActionMoveEnabled(false);
	}

	@Override
	public Scene onLoadingScreenLoadAndShown() {
		// Returning null means this scene shows no separate loading screen.
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden() {
		
	}
	@Override
	public void onLoadScene() {
		
		// Both libraries must be loaded first, because the buttons take regions from
		// mFinalSceneTextureRegionLibrary and the smile takes one from
		// mDressupSceneTextureRegionLibrary.
		rm.loadFinalSceneResources();
		rm.loadDressupSceneResources();
		gm.isPersonalizeEnable=true;
		
		screenCapture=new ScreenGrabber();
		
		// Each button registers itself as a touch area when attached and unregisters when
		// detached, so it can be touched only while it is on the scene. It acts on ACTION_UP and
		// returns true for every action, consuming the event.
		btnCapture=new Sprite(390, 60, rm.mFinalSceneTextureRegionLibrary.get(4), ResourceManager.getInstance().engine.getVertexBufferObjectManager()){
			
			@Override
			public void onAttached() {
				registerTouchArea(this);
				btnCapture.registerEntityModifier(util.zoomInOutModifier(0.3f));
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
					FlurryAgent.logEvent("Capture");
					rm.soundButton.play();
					// Mode 1 is the wallpaper path, which shows a progress dialog while the grab
					// runs.
					captureScreen(1);
				}	
				return true;
			}
		};
			
		btnPallete=new Sprite(390, 530, rm.mFinalSceneTextureRegionLibrary.get(7), rm.engine.getVertexBufferObjectManager()){
			
			@Override
			public void onAttached() {
				registerTouchArea(this);
				// This button also clears its modifiers on detach, so modifiers registered on
				// earlier attaches are gone before the next attach adds another.
				registerEntityModifier(util.zoomInOutModifier2(0.3f));			
				super.onAttached();
			}
			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				clearEntityModifiers();
				super.onDetached();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
					
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					rm.soundButton.play();
					gm.isLayerOpen=true;
					FlurryAgent.logEvent("pallete");
					// The palette layer opens over this scene and is handed the shared instance
					// rather than a new scene.
					sm.showLayer(new DialogScene("pallete", FinalDressupScene.getInstance()), false, true, true);

				}
			return true;
			}
		};
			
		btnReplay=new Sprite(390, 180, rm.mFinalSceneTextureRegionLibrary.get(8), ResourceManager.getInstance().engine.getVertexBufferObjectManager()){
			
			@Override
			public void onAttached() {
				registerTouchArea(this);
				btnReplay.registerEntityModifier(util.zoomInOutModifier(0.3f));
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

					FlurryAgent.logEvent("Replay");
					// Replay does not reset anything here; the confirmation dialog does that only
					// when Yes is chosen.
					onExitDialog();
				}
			return true;
			}
		};
		
		btnHome=new Sprite(390, 290, rm.mFinalSceneTextureRegionLibrary.get(6), ResourceManager.getInstance().engine.getVertexBufferObjectManager()){
			
			
			@Override
			public void onAttached() {
				registerTouchArea(this);
				btnHome.registerEntityModifier(util.zoomInOutModifier(0.3f));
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
					
					FlurryAgent.logEvent("home");
					gm.resetGame();
					// The sound changes and the scene switch run on the engine's update thread, so
					// the scene graph is changed between frames rather than during touch dispatch.
					rm.engine.runOnUpdateThread(new Runnable() {
						
						@Override
						public void run() {
							rm.soundButton.play();
							rm.gamePlayMusic.pause();
							gm.mainMenuSound=true;
							gm.inGameSound=false;
							gm.resetGame();
							sm.showScene(MainMenu.getInstance());	
						}
					});
					
				}
			
			return true;
			}
		};
		
		btnFb=new Sprite(390, 410, rm.mFinalSceneTextureRegionLibrary.get(0), ResourceManager.getInstance().engine.getVertexBufferObjectManager()){
			
			
			@Override
			public void onAttached() {
				registerTouchArea(this);
				btnFb.registerEntityModifier(util.zoomInOutModifier(0.3f));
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

					FlurryAgent.logEvent("facebook");
					// Mode 0 shows no dialog, and the share message is posted only after the file
					// has been saved.
					captureScreen(0);
				}
			return true;
			}
		};
		
		
		btnReset=new Sprite(390, 640, rm.mFinalSceneTextureRegionLibrary.get(5), ResourceManager.getInstance().engine.getVertexBufferObjectManager()){
			
			
			@Override
			public void onAttached() {
				registerTouchArea(this);
				btnReset.registerEntityModifier(util.zoomInOutModifier(0.3f));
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

					FlurryAgent.logEvent("Reset");
					// Detaching runs on the update thread, outside the touch dispatch that is in
					// progress.
					rm.engine.runOnUpdateThread(new Runnable() {
						
						@Override
						public void run() {

							hideItems();
						}
					});
					
				}
			return true;
			}
		};
		
		time_handler_for_greatjob = new TimerHandler(2.0f, false, new ITimerCallback() {	
				public void onTimePassed(final TimerHandler pTimerHandler) {
					rm.soundNiceJobMale.play();
				}
			});
		// Registered here, so the two-second count starts when the scene is loaded.
		registerUpdateHandler(time_handler_for_greatjob);
		
		// Each atlas follows the same pattern: it is created once on the resource manager, and on
		// later loads its sources are cleared so the new image placed at 0,0 replaces the old one
		// before load.
		if (rm.backgroundTextureAtlas == null) {
			rm.backgroundTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		} else {
			rm.backgroundTextureAtlas.clearTextureAtlasSources();
		}
		rm.backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.backgroundTextureAtlas, rm.context.getAssets(), "gfx/BgSelection/2.png", 0, 0);
		rm.backgroundTextureAtlas.load();	
		
		// This sprite is not registered as a touch area when attached; drawing works only after
		// personalize() registers it. The drawn lines are attached to it.
		bgSprite =new Sprite(0, 0, rm.backgroundTextureRegion, rm.engine.getVertexBufferObjectManager()){
			
			@Override
			public void onAttached() {
				super.onAttached();
			}
			@Override
			public void onDetached() {
				unregisterTouchArea(bgSprite);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
			// A new stroke resets the point list and index, so its first point is not joined to
			// the last point of the previous stroke.
			if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
				isDrawing = true;
				drawIndex=0;
				rect.clear();
			}
			if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
				isDrawing = false;
					
				}
			
			isDrawing = true;
			Log.d("Testing", "Drawing lines");
			// Every event adds a point, including ACTION_DOWN and ACTION_UP. bgSprite sits at 0,0,
			// so these scene coordinates also serve as its local coordinates.
			rect.add(new Rectangle(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), 1, 1, ResourceManager.getInstance().engine.getVertexBufferObjectManager()));
			
			// The first point of a stroke has nothing to join to. For example, ACTION_DOWN stores
			// point 0 and drawIndex becomes 1, then the next move stores point 1 and draws a line from
			// point 0 to point 1.
			if(drawIndex!=0){
			
			/** here we draw the lines for every touch **/
			final Line l=new Line(rect.get(drawIndex-1).getX(), rect.get(drawIndex-1).getY(),rect.get(drawIndex).getX(), rect.get(drawIndex).getY(), ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			// The colour is read for each new line, so a change to gm.lineColorValue affects only
			// lines drawn after it.
			gm.setSpriteColor(l, gm.lineColorValue);
			l.setLineWidth(5);
			// Attached after the outfit pieces, so the strokes draw on top of them and appear in
			// captures.
			bgSprite.attachChild(l);
			lineArray.add(l);
			}
			drawIndex++;
			
			return true;
		}
	};
		
			// The eyes start blinking as soon as the sprite exists.
			eyes = new AnimatedSprite(170,250, ResourceManager.getInstance().eyes1TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			defaultanim();
			if(gm.selectedcharacter==2)
			{
				eyes.setPosition(180,250);
			}
			else if(gm.selectedcharacter==3)
			{
				eyes.setPosition(180, 250);
			}
			else if(gm.selectedcharacter==4)
			{
				eyes.setPosition(180, 250);
			}
			
			// The smile region depends on the selected character (see getSmileTextureRegion).
			smile = new Sprite(165, 220, getSmileTextureRegion(), rm.engine.getVertexBufferObjectManager());
			
			if (rm.characterTextureAtlas == null) {
				rm.characterTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
			} else {
				rm.characterTextureAtlas.clearTextureAtlasSources();
			}
			// The file name is the selection number; for example, selectedcharacter 2 loads
			// gfx/DressupCharacterSelection/2.png.
			rm.charactertextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.characterTextureAtlas, rm.context.getAssets(), "gfx/DressupCharacterSelection/" + gm.selectedcharacter + ".png", 0, 0);
			rm.characterTextureAtlas.load();	
			character = new Sprite(70, 120,  rm.charactertextureRegion, rm.engine.getVertexBufferObjectManager()); 
			
			
			
			if (rm.wingsTextureAtlas == null) {
				rm.wingsTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
			} else {
				rm.wingsTextureAtlas.clearTextureAtlasSources();
			}
			// The bow sprite takes its image from the wings atlas and region, using the
			// BowSelection folder.
			rm.wingsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.wingsTextureAtlas, rm.context.getAssets(), "gfx/BowSelection/" + gm.selectedbow + ".png", 0, 0);
			rm.wingsTextureAtlas.load();
			
			
			
			if (rm.crownTextureAtlas == null) {
				rm.crownTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 400, 400, TextureOptions.BILINEAR);
			} else {
				rm.crownTextureAtlas.clearTextureAtlasSources();
			}
			// The music piece uses the crown atlas.
			rm.crownTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.crownTextureAtlas, rm.context.getAssets(), "gfx/MusicSelection/" + gm.selectedmusic + ".png", 0, 0);
			rm.crownTextureAtlas.load();
				
	        /** Loading Selected Pant images **/
			
			if(gm.selectedcharacter==1 || gm.selectedcharacter==4 )
			{
				// Characters 1 and 4 take pants from the boy folder and the others from the girl
				// folder; both branches reuse the same atlas. For example, character 3 with
				// selectedpant 5 loads gfx/GirlPantSelection/5.png.
				if (rm.shoesTextureAtlas == null) {
					rm.shoesTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR);
				} else {
					rm.shoesTextureAtlas.clearTextureAtlasSources();
				}
				rm.shoesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.shoesTextureAtlas, rm.context.getAssets(), "gfx/BoyPantSelection/" + gm.selectedpant + ".png", 0, 0);
				rm.shoesTextureAtlas.load();
			}
	             else
	             {
	            	 if (rm.shoesTextureAtlas == null) {
							rm.shoesTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR);
						} else {
							rm.shoesTextureAtlas.clearTextureAtlasSources();
						}
						rm.shoesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.shoesTextureAtlas, rm.context.getAssets(), "gfx/GirlPantSelection/" + gm.selectedpant + ".png", 0, 0);
						rm.shoesTextureAtlas.load();
	             }
			
			if (rm.NecklaceTextureAtlas == null) {
				rm.NecklaceTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR);
			} else {
				rm.NecklaceTextureAtlas.clearTextureAtlasSources();
			}
			// The muffler is loaded into the Necklace atlas and region.
			rm.NEcklaceTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.NecklaceTextureAtlas, rm.context.getAssets(), "gfx/MufflerSelection/" + gm.selectedmuffler + ".png", 0, 0);
			rm.NecklaceTextureAtlas.load();
			
			
			/** Loading Selected Hat images **/		
			if (rm.hatTextureAtlas == null) {
				rm.hatTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR);
			} else {
				rm.hatTextureAtlas.clearTextureAtlasSources();
			}
			// The hat file is chosen by gm.selectedhat.
			rm.hatTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.hatTextureAtlas, rm.context.getAssets(), "gfx/HatSelection/" + gm.selectedhat + ".png", 0, 0);
			rm.hatTextureAtlas.load();	
			
			
			if (rm.wandTextureAtlas == null) {
				rm.wandTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR);
			} else {
				rm.wandTextureAtlas.clearTextureAtlasSources();
			}
			// The wand file is chosen by gm.selectedwand.
			rm.wandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.wandTextureAtlas, rm.context.getAssets(), "gfx/WandSelection/"+gm.selectedwand+".png", 0, 0);
			rm.wandTextureAtlas.load();
			
			
			/** Loading Selected Dress images **/
			if(gm.selectedcharacter==1 || gm.selectedcharacter==4 )
			{
				// Shirts follow the same boy/girl folder rule as pants, keyed on the same
				// character numbers.
				if (rm.dresTextureAtlas == null) {
					rm.dresTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR);
				} else {
					rm.dresTextureAtlas.clearTextureAtlasSources();
				}
				rm.dresTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.dresTextureAtlas, rm.context.getAssets(), "gfx/BoyShirtSelection/" + gm.selectedshirt + ".png", 0, 0);
				rm.dresTextureAtlas.load();	
			}
			else
			{
				if (rm.dresTextureAtlas == null) {
					rm.dresTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR);
				} else {
					rm.dresTextureAtlas.clearTextureAtlasSources();
				}
				rm.dresTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.dresTextureAtlas, rm.context.getAssets(), "gfx/GirlShirtSelection/" + gm.selectedshirt + ".png", 0, 0);
				rm.dresTextureAtlas.load();	
			}
			
			
			
			
			 // These are the default positions. Character 1 keeps all of them, and the block below
			 // moves pieces for characters 2, 3 and 4.
			 shirt = new Sprite(140, 340, rm.dresTextureRegion, rm.engine.getVertexBufferObjectManager());
			 pant = new Sprite(163, 497, rm.shoesTextureRegion, rm.engine.getVertexBufferObjectManager());
			 // The bow, hat, music and muffler positions come from coordinates stored on the game
			 // manager rather than from this class.
			 bow = new Sprite(gm.bowXaxis,gm.bowYaxis, rm.wingsTextureRegion, rm.engine.getVertexBufferObjectManager());			 
			 wand = new Sprite(-35, 385, rm.wandTextureRegion, rm.engine.getVertexBufferObjectManager());			
			 // Character 4 keeps the default pant and wand positions and moves only the eyes,
			 // smile and shirt.
			 if(gm.selectedcharacter==2)
			 {
				eyes.setPosition(168, 250);
				pant.setPosition(137,467);
				shirt.setPosition(177,340);
				wand.setPosition(10,395);
				smile.setPosition(168, 232);
			 }
			 else if(gm.selectedcharacter==3)
			 {
				eyes.setPosition(170, 235);
				pant.setPosition(133,468);
				shirt.setPosition(175,339);
				wand.setPosition(10,395);
				smile.setPosition(173, 215);
			 }
			 else if(gm.selectedcharacter==4)
			 {
				eyes.setPosition(185, 250);
				smile.setPosition(185, 225);
				shirt.setPosition(141,340);
			 }
			hat = new Sprite(gm.hatXaxis,gm.hatYaxis, rm.hatTextureRegion, rm.engine.getVertexBufferObjectManager());
		    music = new Sprite(gm.musicXaxis, gm.musicYaxis, rm.crownTextureRegion, rm.engine.getVertexBufferObjectManager());
			muffler = new Sprite(gm.mufflerXaxis,gm.mufflerYaxis, rm.NEcklaceTextureRegion, rm.engine.getVertexBufferObjectManager());
			
			// Children draw in the order they are attached, so the background goes first and each
			// later piece draws over the earlier ones.
			this.attachChild(bgSprite);
			
			
			// For characters 1 and 4 the pant draws over the body; for the other characters the
			// body draws over the pant.
			if(gm.selectedcharacter==1  || gm.selectedcharacter==4){
				bgSprite.attachChild(character);
				bgSprite.attachChild(pant);
			}
			else
			{
				bgSprite.attachChild(pant);
				bgSprite.attachChild(character);
			}
			// The hat is attached last, so it draws above every other piece.
			bgSprite.attachChild(shirt);
			bgSprite.attachChild(wand);
			bgSprite.attachChild(eyes);
			bgSprite.attachChild(smile);
			bgSprite.attachChild(muffler);
			bgSprite.attachChild(music);
			bgSprite.attachChild(bow);
			bgSprite.attachChild(hat);
			// The buttons are scene children attached after bgSprite, so they draw above the
			// outfit and any strokes.
			this.attachChild(btnHome);
			this.attachChild(btnCapture);
			this.attachChild(btnReplay);
			this.attachChild(btnFb);
			this.attachChild(btnReset);
			this.attachChild(btnPallete);
			this.attachChild(screenCapture);
		
			
	}  

	
	@Override
	public void onShowScene() {
		
	}

	@Override
	public void onHideScene() {
		
	}

	@Override
	public void onUnloadScene() {
		// The loop count comes from gm.iLargeMoveableItems, so that list must be no longer than
		// gm.sLargeMoveableSprite.
		if(gm.sLargeMoveableSprite!=null){
			for(int i=0;i<gm.iLargeMoveableItems.size();i++){
				bgSprite.detachChild(gm.sLargeMoveableSprite.get(i));
			}
		}
		// Removing all children is deferred to the update thread so the scene graph is not changed
		// mid-frame.
		rm.activity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {

				detachChildren();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns to character selection and is consumed. Any other key returns false so it
		// is handled elsewhere.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			rm.soundButton.play();
			sm.showScene(CharacterSelectionScene.getInstance());
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Detaching every line in lineArray removes all strokes drawn so far from view and from any
	 * later capture.
	 */
	private void hideItems(){
		for(int i=0;i<lineArray.size();i++){
			bgSprite.detachChild(lineArray.get(i));
		}
	}
	
	/**
	 * shareTarget 1 sets the wallpaper with a progress dialog; 0 sets the wallpaper and then posts
	 * the share message. The saved image is half the camera size; for example, a 480 by 800 camera
	 * gives 240 by 400, and an odd width such as 481 rounds 240.5 up to 241.
	 */
	public void captureScreen(final int shareTarget) {
		final int viewWidth = (int) rm.cameraWidth;
		final int viewHeight = (int) rm.cameraHeight;
		final int hWidth=Math.round(viewWidth/2f);
		final int hHeight=Math.round(viewHeight/2f);
		
		// The buttons are hidden before grab so they do not appear in the captured image.
		btnCapture.setVisible(false);
		btnHome.setVisible(false);
		btnReplay.setVisible(false);
		btnFb.setVisible(false);
		btnPallete.setVisible(false);
		btnReset.setVisible(false);
		
		if(shareTarget==1){
			// Android dialogs must be created on the UI thread, so the dialog is posted there.
			rm.activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					progressDialog = ProgressDialog.show(rm.activity, "Please Wait....", "Personalizing your Wallpaper", true);
					
				}
			});
		}
		
		// The buttons were hidden just before this call so that they do not show up in the grabbed
		// image. They are made visible again at the end of onScreenGrabbed or onScreenGrabFailed.
		screenCapture.grab(0, 0, viewWidth, viewHeight, new ScreenGrabber.IScreenGrabberCallback() {
			// On failure the callback shows a toast, closes the dialog in mode 1 and restores the
			// buttons, so the screen is usable again.
			@Override
			public void onScreenGrabFailed(final Exception pException) {
				
				rm.activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						Toast.makeText(rm.activity, "not taken", Toast.LENGTH_SHORT).show();
						if(shareTarget==1){
							progressDialog.dismiss();
						}
					}
				});
				for (Sprite button : new Sprite[] { btnCapture, btnHome, btnReplay, btnFb, btnPallete, btnReset }) {
					button.setVisible(true);
				}
			}
			
			
			@Override
			public void onScreenGrabbed(final Bitmap pBitmap) {
				// Only a picture that was written is set as wallpaper and shared.
				boolean saved = false;
				
				// The arguments go height then width, matching getResizedBitmap's signature.
				final Bitmap b2=getResizedBitmap(pBitmap, hHeight, hWidth);
				
				
				try {
					
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					// The image is compressed to JPEG at quality 100 in memory first, then written
					// out in one call.
					b2.compress(Bitmap.CompressFormat.JPEG, 100, bytes);					
				
					File sdCard = Environment.getExternalStorageDirectory();					
					// Every capture writes to the same path, BabyFashionResort/c.jpg, replacing
					// the previous image.
					File dir = new File(sdCard.getAbsolutePath() + "/"+"BabyFashionResort"+"/");
				      if(!dir.exists()){
				                dir.mkdirs();
				      }
				      File f = new File(dir, "c.jpg");
					f.createNewFile();
					// The try-with-resources block closes the stream even when the write throws,
					// and any failure skips setting saved.
					try (FileOutputStream fo = new FileOutputStream(f)) {
						fo.write(bytes.toByteArray());
					}
					saved = true;
				} catch (Exception e1) {
					// The error text goes to the UI thread as a toast, and saved stays false, so
					// neither the wallpaper nor the share step runs.
					rm.activity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							Toast.makeText(rm.activity, e1.toString(), Toast.LENGTH_SHORT).show();
							
						}
					});
					
				}
				
			// The wallpaper is decoded from the saved file, not from the bitmap in memory, so it
			// is set only when the write above has worked.
			WallpaperManager wallpaperManager  = WallpaperManager.getInstance(rm.activity);
				
				// A wallpaper failure is only logged; the dialog is still dismissed and the
				// buttons are still restored below.
				try {
					if(saved){
						wallpaperManager.setBitmap(
								BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+"/BabyFashionResort/c.jpg"));
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				if(shareTarget==1){
					// progressDialog is created on the UI thread only in mode 1, so it is dismissed only in
					// mode 1, on the UI thread after the task that creates it.
					rm.activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							progressDialog.dismiss();
						}
					});
				}
				// Only the share mode, and only after a successful save, posts message 0 to
				// fbHandler.
				if(shareTarget==0 && saved){
					rm.activity.fbHandler.sendEmptyMessage(0);
				}
				
				// The buttons are shown again whether or not the save worked.
				btnCapture.setVisible(true);
				btnHome.setVisible(true);
				btnReplay.setVisible(true);
				btnFb.setVisible(true);
				btnPallete.setVisible(true);
				btnReset.setVisible(true);
			}
		});
		
	}
	/**
	 * Scales by a separate factor on each axis. For example, 480 by 800 down to 240 by 400 gives
	 * 0.5 on both. The false filter flag turns off filtering while the bitmap is resampled.
	 */
	public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
	    int width = bm.getWidth();
	    int height = bm.getHeight();
	    float scaleWidth = ((float) newWidth) / width;
	    float scaleHeight = ((float) newHeight) / height;
	    // CREATE A MATRIX FOR THE MANIPULATION
	    Matrix matrix = new Matrix();
	    matrix.postScale(scaleWidth, scaleHeight);
	    
	    // "RECREATE" THE NEW BITMAP
	    Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
	    return resizedBitmap;
	}
	/**
	 * Drawing stays off until this registers bgSprite as a touch area; bgSprite's onDetached
	 * removes it again.
	 */
	public void personalize() {
		
		registerTouchArea(bgSprite);
		Log.d("Testing", "Inside the personalize ..!");
	}
	
	
	/**
	 * Builds the dialog on the UI thread, and setCancelable(false) means it closes only through
	 * Yes or No. Yes resets the game, runs the rating prompt and switches to character selection;
	 * No just cancels.
	 */
	private void onExitDialog() {
		rm.activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(rm.activity);
				builder.setMessage("Are you sure you want to start a new game?")
				       .setCancelable(false)
				       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				           @Override
						public void onClick(DialogInterface dialog, int id) {
				        	   gm.resetGame();
							rm.soundButton.play();
							rm.activity.runOnUiThread(new Runnable() {
								public void run() {
									Apptentive.getRatingModule().run(rm.activity);
								}
							});
							rm.soundButton.play();
							gm.resetGame();
							sm.showScene(CharacterSelectionScene.getInstance());					
							dialog.dismiss();
				           }
				       })
				       .setNegativeButton("No", new DialogInterface.OnClickListener() {
				           @Override
						public void onClick(DialogInterface dialog, int id) {
				                dialog.cancel();
				           }
				       });
				AlertDialog alert = builder.create();
				alert.show();
		
			}
		});
	}
	
	/**
	 * Maps character 1, 2 and 3 to entries 7, 9 and 11; any other value, including 4, gets entry
	 * 14.
	 */
	private TextureRegion getCharaterTextureRegion() {
		TextureRegion textureRegion;
		if (gm.selectedcharacter == 1) {
			textureRegion = rm.mcharacterSelectionSceneTextureRegionLibrary.get(7);
		} else if (gm.selectedcharacter == 2) {
			textureRegion = rm.mcharacterSelectionSceneTextureRegionLibrary.get(9);
		} else if (gm.selectedcharacter == 3) {
			textureRegion = rm.mcharacterSelectionSceneTextureRegionLibrary.get(11);
		} else {
			textureRegion = rm.mcharacterSelectionSceneTextureRegionLibrary.get(14);
		}
		return textureRegion;
	}
	
	/**
	 * Maps character 1, 2 and 3 to entries 16, 19 and 21; any other value gets entry 23.
	 */
	private TextureRegion getSmileTextureRegion(){
		TextureRegion textureRegion;
		if (gm.selectedcharacter == 1) {
			textureRegion = rm.mDressupSceneTextureRegionLibrary.get(16);
		}else if (gm.selectedcharacter == 2) {
			textureRegion = rm.mDressupSceneTextureRegionLibrary.get(19);
		} else if (gm.selectedcharacter == 3) {
			textureRegion = rm.mDressupSceneTextureRegionLibrary.get(21);
		} else {
			textureRegion = rm.mDressupSceneTextureRegionLibrary.get(23);
		}				
		return textureRegion;
	}
	
	
	
	
	/**
	 * Plays the eye frames once at 100 ms per frame. The DelayModifier is then registered on the
	 * scene rather than on the eyes, and when its 4 seconds end it calls this method again, so the
	 * blink repeats for as long as the scene keeps updating.
	 */
	void defaultanim()
	{
		eyes.animate(100, false, new AnimatedSprite.IAnimationListener() {
			
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				
			}
			
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
				
			}
			
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}
			
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {				
				// blink again after a pause
				FinalDressupScene.this.registerEntityModifier(new DelayModifier(4,new IEntityModifier.IEntityModifierListener() {					
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
					}
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {						
						defaultanim();						
					}
				}));
				
			}
		});
		
	}
	
}
