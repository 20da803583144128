/*
 * Keeps one shared object that holds the engine handles and all the texture packs, music tracks
 * and sound effects used by the game's scenes, and loads or releases them one scene or dialog at a
 * time. setup must run first, because every loader reads engine and context. Each public load or
 * unload method forwards through getInstance to a private worker. A worker parses a TexturePacker
 * XML description from the assets, uploads the pack, and stores its region library or a tiled
 * region from getTiled in public fields for other code to read. Several tiled-pack fields are
 * written by more than one scene loader, so the loader that ran last decides what they hold. Audio
 * is created once by loadMusicAndSounds and then paused and resumed by pauseSounds and
 * resumeSounds, following flags kept in GameManager.
 */
package com.talvezo.babyfashionresort.dressup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.widget.FrameLayout;

import com.talvezo.babyfashionresort.dressup.inapp.IabHelper;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * The constructor is private and only getInstance calls it, so at most one object exists, and
 * every field below belongs to it.
 */
public class ResourceManager
{

	/**
	 * Set by loadMainMenuTextures from bus.xml. getTiled turns each region of that pack into one
	 * frame, in id order.
	 */
	public TiledTextureRegion busTextureRegion;
	public TexturePack busTexture;

	public SharedPreferences facebookCounterPrefs;
	public SharedPreferences.Editor prefsEditor;

	public BitmapTextureAtlas wingsTextureAtlas;
	public ITextureRegion wingsTextureRegion;

	public BitmapTextureAtlas crownTextureAtlas;
	public ITextureRegion crownTextureRegion;
	public BitmapTextureAtlas HairTextureAtlas_1;
	public ITextureRegion HairTextureRegion_1;
	public BitmapTextureAtlas beardTextureAtlas_2;
	public ITextureRegion beardTextureRegion_2;
	public BitmapTextureAtlas EyesTextureAtlas;
	public ITextureRegion EyesTextureRegion;
	public BitmapTextureAtlas EyelashTextureAtlas, EyelashesTextureAtlas_2;
	public ITextureRegion EyelashTextureRegion;
	public ITextureRegion EyelashesTextureRegion_2;
	public BitmapTextureAtlas beardTextureAtlas_1;
	public ITextureRegion beardTextureRegion_1;

	public BitmapTextureAtlas BeardTextureAtlas;
	public ITextureRegion BeardTextureRegion;

	public ITextureRegion MoustacheTextureRegion;
	public ITextureRegion MoustacheTextureRegion_2;

	public BitmapTextureAtlas NecklaceTextureAtlas;
	public ITextureRegion NEcklaceTextureRegion;

	public BitmapTextureAtlas StickerTextureAtlas;
	public ITextureRegion StickerTextureRegion;

	public BitmapTextureAtlas bowsNstickersTextureAtlas;
	public ITextureRegion bowsNstickersTextureRegion;

	public BitmapTextureAtlas LeftEyecolorTextureAtlas;
	public ITextureRegion LeftEyecolorTextureRegion;

	public BitmapTextureAtlas dresTextureAtlas;
	public ITextureRegion dresTextureRegion;

	public BitmapTextureAtlas dressTextureAtlas;
	public ITextureRegion dressTextureRegion;

	public BitmapTextureAtlas HairTextureAtlas;
	public ITextureRegion HairTextureRegion;
	public ITextureRegion ColoredHairTextureRegion;

	public BitmapTextureAtlas LeftEyelinerTextureAtlas;
	public ITextureRegion LeftEyelinerTextureRegion;

	public BitmapTextureAtlas LeftEyeshadowTextureAtlas;
	public ITextureRegion LeftEyeshadowTextureRegion;

	public BitmapTextureAtlas LeftEyeBrowTextureAtlas;
	public ITextureRegion LeftEyeBrowTextureRegion;

	public BitmapTextureAtlas LeftEyelashesTextureAtlas_2;
	public ITextureRegion LeftEyelashesTextureRegion_2;

	/**
	 * Filled by loadDoctorSceneTextures from heart_beat.xml. It is one of the companion packs that
	 * unloadDoctorSceneTextures releases together with the doctor pack.
	 */
	public TexturePack heartTexture;
	public TiledTextureRegion heartTextureRegion;

	/**
	 * Filled by loadDoctorSceneTextures from meter.xml and released by the same companion loop in
	 * unloadDoctorSceneTextures.
	 */
	public TexturePack meterTexture;
	public TiledTextureRegion meterTextureRegion;

	/**
	 * Written by loahatTextures from dialog_hat.xml. It is a separate field from HatTexture below,
	 * although both read the same file.
	 */
	public TexturePack hatTexture;
	public BitmapTextureAtlas hatTextureAtlas;
	public ITextureRegion hatTextureRegion;

	public TexturePack EyesTexture;

	public BitmapTextureAtlas frameTextureAtlas;
	public ITextureRegion frameTextureRegion;

	public TexturePack wandTexture;
	public BitmapTextureAtlas wandTextureAtlas;
	public ITextureRegion wandTextureRegion;

	/**
	 * Loaded by loadFourthCharacterSceneTextures from fourth_perfume.xml. The region field keeps
	 * its spelling, perfumeextureRegion.
	 */
	public TexturePack perfumeTexture;
	public TiledTextureRegion perfumeextureRegion;

	public TexturePack splashNMenuTexture;
	/**
	 * Filled by loadSplashTextures from splash.xml. The main library on the next line comes from
	 * main.xml in loadMainMenuTextures.
	 */
	public TexturePackTextureRegionLibrary mSplashTexturePackTextureRegionLibrary;
	public TexturePackTextureRegionLibrary mMainTexturePackTextureRegionLibrary;

	public TexturePack musicTexture;
	public TexturePackTextureRegionLibrary musicRegionLibrary;

	/**
	 * Written by three loaders. loadSpaSceneTextures uses first_shower.xml, while
	 * loadFourthCharacterSceneTextures and loadHorseSceneSceneTextures both use a
	 * fourth_shower.xml, each from its own folder. The field holds whichever ran last.
	 */
	public TexturePack showerTexture;
	public TiledTextureRegion showerTextureRegion;

	public TexturePack HatTexture;
	/**
	 * Both loadHatTextures (into HatTexture) and loahatTextures (into hatTexture) store the
	 * dialog_hat.xml library here. It therefore refers to the pack of whichever loader ran last.
	 */
	public TexturePackTextureRegionLibrary mHatTextureRegionLibrary;

	public TexturePack bowTexture;
	public TexturePackTextureRegionLibrary mbosRegionLibrary;

	public TexturePack dialogTexture;
	public TexturePackTextureRegionLibrary mDialogTextureRegionLibrary;

	public TexturePack GlassesTexture;
	public TexturePackTextureRegionLibrary mGlassesRegionLibrary;

	public TexturePack ShirtTexture;
	public TexturePackTextureRegionLibrary mShirtRegionLibrary;

	public TexturePack shirtboyTexture;
	public TexturePackTextureRegionLibrary mshirtboyRegionLibrary;

	public TexturePack pantboyTexture;
	public TexturePackTextureRegionLibrary mpantboyRegionLibrary;

	public TexturePack mufflerTexture;
	public TexturePackTextureRegionLibrary mmufflerRegionLibrary;

	public TexturePack shirtgirlTexture;
	public TexturePackTextureRegionLibrary mshirtgirlRegionLibrary;

	public TexturePack bgDialogTexture;
	public TexturePackTextureRegionLibrary bgDialogTextureRegionLibrary;

	public TexturePack pantgirlDialogTexture;
	public TexturePackTextureRegionLibrary dresspantgirlDialogTextureRegionLibrary;

	public TexturePack maskTexture;
	public TexturePackTextureRegionLibrary mMaskRegionLibrary;

	public TexturePack frameTexture;
	public TexturePackTextureRegionLibrary mframeRegionLibrary;

	public TexturePack stickersTexture;
	public TexturePackTextureRegionLibrary mstickersRegionLibrary;

	/**
	 * Set by loawandTextures from dialog_wand.xml; the pack itself is wandTexture.
	 */
	public TexturePackTextureRegionLibrary mwandTextureRegionLibrary;

	public TexturePack ColorTexture;
	public TexturePackTextureRegionLibrary mColorRegionLibrary;

	public TexturePackTextureRegionLibrary mEyeColorSceneTextureRegionLibrary;
	public TexturePackTextureRegionLibrary mPantsRegionLibrary;
	public TexturePackTextureRegionLibrary mRingSceneTextureRegionLibrary;
	public TexturePackTextureRegionLibrary mStickerSceneTextureRegionLibrary;

	/**
	 * Written by five loaders: character selection (first_eyes.xml), and the spa, photo, dressup
	 * and final scenes, which pick their file from GameManager's selectedcharacter. The field and
	 * its tiled region belong to the loader that ran last.
	 */
	public TexturePack eyes1Texture;
	public TexturePackTextureRegionLibrary mEyesTextureRegionLibrary;
	public TiledTextureRegion eyes1TextureRegion;

	public TexturePack eyes2Texture;
	public TiledTextureRegion eyes2TextureRegion;

	/**
	 * Written by the character selection scene (third_eyes.xml), the fourth character scene
	 * (fourth_eyes.xml) and the doctor scene (a file chosen by selectedcharacter).
	 */
	public TexturePack eyes3Texture;
	public TiledTextureRegion eyes3TextureRegion;

	public TexturePack eyes4Texture;
	public TiledTextureRegion eyes4TextureRegion;

	public TexturePack finalSceneTexture;
	public TexturePackTextureRegionLibrary mFinalSceneTextureRegionLibrary;

	public TexturePack waterTexture;
	public TiledTextureRegion waterTextureRegion;

	/**
	 * Shared by three loaders: hammer.xml in the fourth character scene, doctor_plucker.xml in the
	 * doctor scene, and plucker.xml in the horse scene.
	 */
	public TexturePack animTexture;
	public TiledTextureRegion animTextureRegion;

	public TexturePack DressupSceneTexture;
	public TexturePackTextureRegionLibrary mDressupSceneTextureRegionLibrary;

	public TexturePack DoctorSceneTexture;
	public TexturePackTextureRegionLibrary mDoctorSceneTextureRegionLibrary;

	public TexturePack HorseSceneSceneTexture;
	public TexturePackTextureRegionLibrary mHorseSceneSceneTextureRegionLibrary;

	public TexturePack character2Texture;
	public TiledTextureRegion character2TextureRegion;

	public ITextureRegion charactertextureRegion;
	public BitmapTextureAtlas characterTextureAtlas;

	public BitmapTextureAtlas lockTextureAtlas;
	public ITextureRegion locktextureRegion;
	/**
	 * Loaded with the sparkle pack by loadCommonResourcesTextures.
	 */
	public TexturePack CommonResourcesTexture;
	public TexturePackTextureRegionLibrary mCommonResourcesTextureRegionLibrary;
	/**
	 * First loaded by loadCommonResourcesTextures from gfx/CharacterSelectionScene/. The fourth
	 * character, doctor and horse loaders replace it with sparkles.xml from
	 * gfx/FirstCharacterScene/.
	 */
	public TexturePack sparkleTexture;
	public TiledTextureRegion sparkleTextureRegion;
	public TexturePack LevelSelectionSceneTexture;
	public TexturePackTextureRegionLibrary mLevelSelectionSceneTextureRegionLibrary;
	public TexturePack AccessoriesSecondSceneTexture;
	public TexturePackTextureRegionLibrary mAccessoriesSecondSceneTextureRegionLibrary;
	public TexturePack HiddenObjectsSceneTexture;
	public TexturePackTextureRegionLibrary mHiddenObjectsSceneTextureRegionLibrary;
	public TexturePack SpaSceneTexture;
	public TexturePackTextureRegionLibrary mSpaSceneTextureRegionLibrary;
	public TexturePack FourthCharacterSceneTexture;
	public TexturePackTextureRegionLibrary mFourthCharacterSceneTextureRegionLibrary;
	public TexturePack PhotoSceneTexture;
	public TexturePackTextureRegionLibrary mPhotoSceneTextureRegionLibrary;

	public TexturePack characterSelectionSceneTexture;
	public TexturePackTextureRegionLibrary mcharacterSelectionSceneTextureRegionLibrary;

	/**
	 * The door and dryer/smoke/water-style tiled fields are public so other code can read them
	 * directly. Only those named in the loaders below are filled by this class.
	 */
	public TexturePack door1Texture;
	public TiledTextureRegion door1TextureRegion;
	public TexturePack door2Texture;
	public TiledTextureRegion door2TextureRegion;
	public TexturePack door3Texture;
	public TiledTextureRegion door3TextureRegion;
	public TexturePack door4Texture;
	public TiledTextureRegion door4TextureRegion;

	public TexturePack storeSceneTexture;
	public TexturePackTextureRegionLibrary mStoreSceneTextureRegionLibrary;

	public BitmapTextureAtlas shoesTextureAtlas;
	public ITextureRegion shoesTextureRegion;

	public BitmapTextureAtlas FoamTextureAtlas;
	public ITextureRegion FoamTextureRegion;

	public BitmapTextureAtlas shirtTextureAtlas;
	public ITextureRegion shirtTextureRegion;

	public TexturePack dryerTexture;
	public TiledTextureRegion dryerTextureRegion;

	/**
	 * Written by loadSplashTextures from fence.xml and by loadHorseSceneSceneTextures from
	 * horse_eyes.xml. unloadHorseSceneTextures releases whichever pack the field holds at that
	 * moment.
	 */
	public TexturePack fenceTexture;
	public TiledTextureRegion fenceTextureRegion;

	public TexturePack smokeTexture;
	public TiledTextureRegion smokeTextureRegion;

	public BitmapTextureAtlas backgroundTextureAtlas;
	public ITextureRegion backgroundTextureRegion;

	public BitmapTextureAtlas replayTextureAtlas;
	public ITextureRegion replayTextureRegion;

	public TexturePack injectionTexture;
	public TiledTextureRegion injectionTextureRegion;

	/**
	 * Created lazily by getInstance. No method in this class sets it back to null, so the same
	 * object and its loaded fields persist between scenes.
	 */
	private static ResourceManager INSTANCE;
	/**
	 * Set only by setup. Texture loaders use engine for its texture manager and context for the
	 * asset manager. Calling one before setup therefore throws a NullPointerException, which their
	 * parse-exception catch does not handle.
	 */
	public Engine engine;
	public float cameraWidth, cameraHeight;
	public Context context;
	public GamePlayActivity activity;
	/**
	 * Stored by setup and cancelled by pauseSounds.
	 */
	public Vibrator vibrator;

	/**
	 * Music tracks are created by loadMusicAndSounds through the engine's music manager. They
	 * support isPlaying, pause and play, which pauseSounds and resumeSounds rely on. Each track
	 * stays null until created, or if its asset failed to load.
	 */
	public Music mainMenuBgMusic, gamePlayMusic, splash_sound, drop, pain, relieved,
			perfume, brush, pencil, shout, scissor, shower, flushSound, steamer;

	/**
	 * Short effects are created by loadMusicAndSounds through the sound manager. An effect that
	 * fails to load stays null, so players of these fields should expect null.
	 */
	public Sound soundButton, soundSelect, soundCharacter, soundSuccess, soundPositive, soundNegative, plucking,
			soundAddonsClick, carVroomSound, soundNiceJobMale, soundSpark, comb, saw, axe, hammer,
			cutter, brushing, shot;

	public boolean leadBoltAdd = false;
	boolean splashLoaded;
	boolean isFirstTime;
	public int mainMenuAdCounter = 0;

	private ResourceManager()
	{
		splashLoaded = false;
	}

	/**
	 * Lazy creation: the first call builds the object and later calls return the same one.
	 */
	public static ResourceManager getInstance()
	{
		if (INSTANCE == null)
		{
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}

	/**
	 * Stores the handles the loaders need. Call it once the engine exists and before any load
	 * method. A later call replaces the handles, and only loads made after it use the new engine
	 * and context.
	 */
	public void setup(final Engine pEngine, final Context pContext, final float pCameraWidth, final float pCameraHeight, final GamePlayActivity _activity, Vibrator vibrator)
	{
		engine = pEngine;
		context = pContext;
		cameraWidth = pCameraWidth;
		cameraHeight = pCameraHeight;
		activity = _activity;
		this.vibrator = vibrator;
	}

	/**
	 * Public entry point. Because getInstance is the only creator, getInstance() here is this same
	 * object, so the call is equivalent to calling the private worker directly. The other wrappers
	 * below follow the same pattern.
	 */
	public void loadStoreResources()
	{
		getInstance().loadStoreTextures();
	}

	private void loadStoreTextures()
	{
		try
		{
			// TexturePackLoader reads store_scene.xml under gfx/StoreScene/ and builds the pack it
			// describes. loadTexture hands the pack's texture to the engine's texture manager. The
			// region library then gives lookup of each packed image by id or source name.
			storeSceneTexture = new TexturePackLoader(engine.getTextureManager(), "gfx/StoreScene/")
					.loadFromAsset(context.getAssets(), "store_scene.xml");
			storeSceneTexture.loadTexture();
			mStoreSceneTextureRegionLibrary = storeSceneTexture.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			// A parse failure ends here with only a stack trace and no error reaches the caller.
			// Fields assigned before the failure keep their new values and later ones keep what
			// they held.
			e.printStackTrace();
		}
	}

	public void unloadStoreResources()
	{
		getInstance().unloadStoreTextures();
	}

	private void unloadStoreTextures()
	{
		// Only a non-null pack that reports itself loaded to hardware is released. Setting the
		// field to null afterwards makes a second call do nothing. The region library field is
		// left as it is.
		if (storeSceneTexture != null && storeSceneTexture.getTexture().isLoadedToHardware())
		{
			storeSceneTexture.getTexture().unload();
			storeSceneTexture = null;
		}
	}

	public void loadHatResources()
	{
		getInstance().loadHatTextures();
	}

	private void loadHatTextures()
	{
		try
		{
			// Loads the same dialog_hat.xml file that loahatTextures reads, but into the
			// capitalised HatTexture field.
			HatTexture = new TexturePackLoader(engine.getTextureManager(), "gfx/Dialog/")
					.loadFromAsset(context.getAssets(), "dialog_hat.xml");
			HatTexture.loadTexture();
			mHatTextureRegionLibrary = HatTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadHatResources()
	{
		getInstance().unloadHatTextures();
	}

	private void unloadHatTextures()
	{
		// Releases HatTexture only. The lowercase hatTexture filled by loahatTextures has its own
		// unload, unloadhatTextures.
		if (HatTexture != null
				&& HatTexture.getTexture()
				.isLoadedToHardware())
		{
			HatTexture.getTexture().unload();
			HatTexture = null;
		}
	}

	public void loadGlassesResources()
	{
		getInstance().loadGlassesTextures();
	}

	private void loadGlassesTextures()
	{
		try
		{
			// Loads dialog_glasses.xml under gfx/Dialog/ into GlassesTexture and fills
			// mGlassesRegionLibrary from it.
			GlassesTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_glasses.xml");
			GlassesTexture.loadTexture();
			mGlassesRegionLibrary = GlassesTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadGlassesResources()
	{
		getInstance().unloadGlassesTextures();
	}

	private void unloadGlassesTextures()
	{
		// Same release rule as the other dialog packs. If the pack is not reported as loaded to
		// hardware, the field keeps its reference.
		if (GlassesTexture != null
				&& GlassesTexture.getTexture()
				.isLoadedToHardware())
		{
			GlassesTexture.getTexture().unload();
			GlassesTexture = null;
		}
	}

	public void loadshirtgirlResources()
	{
		getInstance().loadshirtgirlTextures();
	}

	/**
	 * Loads dialog_shirt_girl.xml into shirtgirlTexture and mshirtgirlRegionLibrary. It is reached
	 * through loadshirtgirlResources.
	 */
	private void loadshirtgirlTextures()
	{
		try
		{
			shirtgirlTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_shirt_girl.xml");
			// The upload is requested right after parsing. Only then is the region library read
			// into the field.
			shirtgirlTexture.loadTexture();
			mshirtgirlRegionLibrary = shirtgirlTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadshirtgirlResources()
	{
		getInstance().unloadshirtgirlTextures();
	}

	private void unloadshirtgirlTextures()
	{
		// After release the field is null, so a later loadshirtgirlResources call builds a fresh
		// pack from the XML again.
		if (shirtgirlTexture != null
				&& shirtgirlTexture.getTexture()
				.isLoadedToHardware())
		{
			shirtgirlTexture.getTexture().unload();
			shirtgirlTexture = null;
		}

	}

	public void loadbgResources()
	{
		getInstance().loadbgTextures();
	}

	/**
	 * Loads dialog_bg.xml into bgDialogTexture and bgDialogTextureRegionLibrary. It is
	 * reached through loadbgResources.
	 */
	private void loadbgTextures()
	{
		try
		{
			bgDialogTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/Dialog/")
					.loadFromAsset(context.getAssets(), "dialog_bg.xml");
			// Uploads the background dialog pack before its library is stored.
			bgDialogTexture.loadTexture();
			bgDialogTextureRegionLibrary = bgDialogTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadbgResources()
	{
		getInstance().unloadbgTextures();
	}

	private void unloadbgTextures()
	{
		// Clears bgDialogTexture after unloading. bgDialogTextureRegionLibrary is left pointing at
		// the old regions until the next load replaces it.
		if (bgDialogTexture != null
				&& bgDialogTexture.getTexture().isLoadedToHardware())
		{
			bgDialogTexture.getTexture().unload();
			bgDialogTexture = null;
		}
	}

	public void loadpantgirlResources()
	{
		getInstance().loadpantgirlTextures();
	}

	/**
	 * Loads dialog_pant_girl.xml into pantgirlDialogTexture and
	 * dresspantgirlDialogTextureRegionLibrary. It is reached through loadpantgirlResources.
	 */
	private void loadpantgirlTextures()
	{
		try
		{
			pantgirlDialogTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/Dialog/")
					.loadFromAsset(context.getAssets(),
							"dialog_pant_girl.xml");
			// Uploads the pack parsed from dialog_pant_girl.xml.
			pantgirlDialogTexture.loadTexture();
			dresspantgirlDialogTextureRegionLibrary = pantgirlDialogTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadpantgirlResources()
	{
		getInstance().unloadpantgirlTextures();
	}

	private void unloadpantgirlTextures()
	{
		if (pantgirlDialogTexture != null
				&& pantgirlDialogTexture.getTexture().isLoadedToHardware())
		{
			pantgirlDialogTexture.getTexture().unload();
			pantgirlDialogTexture = null;
		}
	}

	/**
	 * Public name loaddShirtResources forwards to loadShirtTextures.
	 */
	public void loaddShirtResources()
	{
		getInstance().loadShirtTextures();
	}

	private void loadShirtTextures()
	{
		try
		{
			// Loads dialog_shirt.xml under gfx/Dialog/ into ShirtTexture and mShirtRegionLibrary.
			ShirtTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_shirt.xml");
			ShirtTexture.loadTexture();
			mShirtRegionLibrary = ShirtTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void loadFinalDialogResources()
	{
		getInstance().loadFinalDialogTextures();
	}

	private void loadFinalDialogTextures()
	{
		try
		{
			// Loads final_dialog.xml into FinalDialogTexture. That field is declared further down,
			// after the unload method.
			FinalDialogTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/Dialog/")
					.loadFromAsset(context.getAssets(), "final_dialog.xml");
			FinalDialogTexture.loadTexture();
			mFinalDialogRegionLibrary = FinalDialogTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadFinalDialogResources()
	{
		getInstance().unloadFinalDialogTextures();
	}

	private void unloadFinalDialogTextures()
	{
		// Releases the final dialog pack under the same non-null and loaded-to-hardware test.
		if (FinalDialogTexture != null
				&& FinalDialogTexture.getTexture().isLoadedToHardware())
		{
			FinalDialogTexture.getTexture().unload();
			FinalDialogTexture = null;
		}
	}

	/**
	 * Declared after the methods that use it. Java resolves fields anywhere in the class body, so
	 * the position has no effect on behaviour.
	 */
	public TexturePack FinalDialogTexture;
	public TexturePackTextureRegionLibrary mFinalDialogRegionLibrary;

	public void loadMaskResources()
	{
		getInstance().loadMaskTextures();
	}

	private void loadMaskTextures()
	{
		try
		{
			// Loads dialog_mask.xml into maskTexture and fills mMaskRegionLibrary.
			maskTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_mask.xml");
			maskTexture.loadTexture();
			mMaskRegionLibrary = maskTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadMaskResources()
	{
		getInstance().unloadMaskTextures();
	}

	private void unloadMaskTextures()
	{
		// Releases maskTexture and sets it to null, so a repeated unload is a no-op.
		if (maskTexture != null
				&& maskTexture.getTexture().isLoadedToHardware())
		{
			maskTexture.getTexture().unload();
			maskTexture = null;
		}
	}

	public void loadbowResources()
	{
		getInstance().loadbowTextures();
	}

	/**
	 * Loads dialog_bow.xml into bowTexture, and its regions land in mbosRegionLibrary. It is
	 * reached through loadbowResources.
	 */
	private void loadbowTextures()
	{
		try
		{
			bowTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_bow.xml");
			// Uploads the bow pack. Its library goes into the field named mbosRegionLibrary.
			bowTexture.loadTexture();
			mbosRegionLibrary = bowTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadbowResources()
	{
		getInstance().unloadbowTextures();
	}

	private void unloadbowTextures()
	{
		// Releases bowTexture only when it is still loaded to hardware.
		if (bowTexture != null
				&& bowTexture.getTexture().isLoadedToHardware())
		{
			bowTexture.getTexture().unload();
			bowTexture = null;
		}

	}

	public void loadmufflerResources()
	{
		getInstance().loadmufflerTextures();
	}

	/**
	 * Loads dialog_muffler.xml into mufflerTexture and mmufflerRegionLibrary. It is reached through
	 * loadmufflerResources.
	 */
	private void loadmufflerTextures()
	{
		try
		{
			mufflerTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_muffler.xml");
			// Uploads the muffler pack before its region library is stored.
			mufflerTexture.loadTexture();
			mmufflerRegionLibrary = mufflerTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadmufflerResources()
	{
		getInstance().unloadmufflerTextures();
	}

	private void unloadmufflerTextures()
	{
		// Releases mufflerTexture when present and loaded.
		if (mufflerTexture != null && mufflerTexture.getTexture().isLoadedToHardware())
		{
			mufflerTexture.getTexture().unload();
			mufflerTexture = null;
		}

	}

	public void loadpnatboyResources()
	{
		getInstance().loadpantboyTextures();
	}

	/**
	 * Loads dialog_pant_boy.xml into pantboyTexture and mpantboyRegionLibrary. It is reached
	 * through loadpnatboyResources.
	 */
	private void loadpantboyTextures()
	{
		try
		{
			pantboyTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/Dialog/")
					.loadFromAsset(context.getAssets(), "dialog_pant_boy.xml");
			// Uploads the pack parsed from dialog_pant_boy.xml.
			pantboyTexture.loadTexture();
			mpantboyRegionLibrary = pantboyTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadpantboyResources()
	{
		getInstance().unloadpantboyTextures();
	}

	private void unloadpantboyTextures()
	{
		// Releases pantboyTexture. It is reached through unloadpantboyResources, whose spelling
		// differs from the loader's public name loadpnatboyResources.
		if (pantboyTexture != null
				&& pantboyTexture.getTexture().isLoadedToHardware())
		{
			pantboyTexture.getTexture().unload();
			pantboyTexture = null;
		}
	}

	public void loadmusicResources()
	{
		getInstance().loadmusicTextures();
	}

	/**
	 * Loads dialog_music.xml into musicTexture and musicRegionLibrary. It is reached through
	 * loadmusicResources.
	 */
	private void loadmusicTextures()
	{
		try
		{
			musicTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_music.xml");
			// Uploads the music dialog pack before storing musicRegionLibrary.
			musicTexture.loadTexture();
			musicRegionLibrary = musicTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadmusicResources()
	{
		getInstance().unloadmusicTextures();
	}

	private void unloadmusicTextures()
	{
		// Releases musicTexture when it is present and loaded.
		if (musicTexture != null && musicTexture.getTexture().isLoadedToHardware())
		{
			musicTexture.getTexture().unload();
			musicTexture = null;
		}

	}

	public void loadframeResources()
	{
		getInstance().loadframeTextures();
	}

	/**
	 * Loads dialog_frame.xml into frameTexture and mframeRegionLibrary. It is reached through
	 * loadframeResources.
	 */
	private void loadframeTextures()
	{
		try
		{
			frameTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_frame.xml");
			// Uploads the frame dialog pack; mframeRegionLibrary is read from it next.
			frameTexture.loadTexture();
			mframeRegionLibrary = frameTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadframeResources()
	{
		getInstance().unloadframeTextures();
	}

	private void unloadframeTextures()
	{
		// Releases frameTexture under the shared non-null and loaded-to-hardware test.
		if (frameTexture != null
				&& frameTexture.getTexture().isLoadedToHardware())
		{
			frameTexture.getTexture().unload();
			frameTexture = null;
		}

	}

	/**
	 * Public name loadhatResources forwards to loahatTextures, which fills the lowercase
	 * hatTexture. The similarly named loadHatResources fills HatTexture instead.
	 */
	public void loadhatResources()
	{
		getInstance().loahatTextures();
	}

	private void loahatTextures()
	{
		try
		{
			// Reads dialog_hat.xml into hatTexture and overwrites mHatTextureRegionLibrary, the
			// same library field loadHatTextures sets.
			hatTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_hat.xml");
			hatTexture.loadTexture();
			mHatTextureRegionLibrary = hatTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadhatTextureResources()
	{
		getInstance().unloadhatTextures();
	}

	private void unloadhatTextures()
	{
		// Releases hatTexture only. HatTexture is released separately by unloadHatTextures.
		if (hatTexture != null && hatTexture.getTexture().isLoadedToHardware())
		{
			hatTexture.getTexture().unload();
			hatTexture = null;
		}

	}

	public void loadwandResources()
	{
		getInstance().loawandTextures();
	}

	private void loawandTextures()
	{
		try
		{
			// Loads dialog_wand.xml into wandTexture and mwandTextureRegionLibrary.
			wandTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_wand.xml");
			wandTexture.loadTexture();
			mwandTextureRegionLibrary = wandTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadwandTextureResources()
	{
		getInstance().unloadwandTextures();
	}

	private void unloadwandTextures()
	{
		// Releases wandTexture when it is present and loaded.
		if (wandTexture != null && wandTexture.getTexture().isLoadedToHardware())
		{
			wandTexture.getTexture().unload();
			wandTexture = null;
		}
	}

	public void loadstickersResources()
	{
		getInstance().loadstickersTextures();
	}

	private void loadstickersTextures()
	{
		try
		{
			// Reads dialog_sticker.xml, a singular file name, into stickersTexture and
			// mstickersRegionLibrary.
			stickersTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog_sticker.xml");
			stickersTexture.loadTexture();
			mstickersRegionLibrary = stickersTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadstickersTextureResources()
	{
		getInstance().unloadstickersTextures();
	}

	private void unloadstickersTextures()
	{
		// Releases stickersTexture under the shared test.
		if (stickersTexture != null
				&& stickersTexture.getTexture().isLoadedToHardware())
		{
			stickersTexture.getTexture().unload();
			stickersTexture = null;
		}
	}

	public void loadshirtboyResources()
	{
		getInstance().loadshirtboyTextures();
	}

	private void loadshirtboyTextures()
	{
		try
		{
			// Loads dialog_shirt_boy.xml into shirtboyTexture and mshirtboyRegionLibrary.
			shirtboyTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/Dialog/")
					.loadFromAsset(context.getAssets(),
							"dialog_shirt_boy.xml");
			shirtboyTexture.loadTexture();
			mshirtboyRegionLibrary = shirtboyTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadshirtboyTextureResources()
	{
		getInstance().unloadshirtboyTextures();
	}

	private void unloadshirtboyTextures()
	{
		// Releases shirtboyTexture when it is present and loaded.
		if (shirtboyTexture != null
				&& shirtboyTexture.getTexture().isLoadedToHardware())
		{
			shirtboyTexture.getTexture().unload();
			shirtboyTexture = null;
		}
	}

	public void loadColorResources()
	{
		getInstance().loadColorTextures();
	}

	private void loadColorTextures()
	{
		try
		{
			// Loads dialog_color.xml under gfx/Dialog/ into ColorTexture.
			ColorTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/")
					.loadFromAsset(context.getAssets(), "dialog_color.xml");
			ColorTexture.loadTexture();
			mColorRegionLibrary = ColorTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadColorResources()
	{
		getInstance().unloadColorTextures();
	}

	/**
	 * Releases ColorTexture, the pack filled by loadColorTextures. It is reached through
	 * unloadColorResources.
	 */
	private void unloadColorTextures()
	{
		// Only a loaded pack is released. The field is then cleared so the next loadColorResources
		// rebuilds it.
		if (ColorTexture != null
				&& ColorTexture.getTexture().isLoadedToHardware())
		{
			ColorTexture.getTexture().unload();
			ColorTexture = null;
		}
	}

	public void loadCommonResources()
	{
		getInstance().loadCommonResourcesTextures();
	}

	private void loadCommonResourcesTextures()
	{
		try
		{
			// Loads the shared common_resources.xml pack from gfx/CommonResources/. The sparkle
			// animation is loaded in the same try block, so a failure parsing the common pack also
			// skips the sparkles.
			CommonResourcesTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/CommonResources/")
					.loadFromAsset(context.getAssets(),
							"common_resources.xml");
			CommonResourcesTexture.loadTexture();
			mCommonResourcesTextureRegionLibrary = CommonResourcesTexture
					.getTexturePackTextureRegionLibrary();

			// This sparkle copy comes from gfx/CharacterSelectionScene/. The fourth character,
			// doctor and horse loaders later overwrite sparkleTexture with sparkles.xml from
			// gfx/FirstCharacterScene/.
			sparkleTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/CharacterSelectionScene/").loadFromAsset(
					context.getAssets(), "sparkles.xml");
			sparkleTexture.loadTexture();
			// Converts every region of the sparkle pack into animation frames, in id order.
			sparkleTextureRegion = getTiled(sparkleTexture);
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void loadLevelSelectionSceneResources()
	{
		getInstance().loadLevelSelectionSceneTextures();
	}

	private void loadLevelSelectionSceneTextures()
	{
		try
		{
			// Loads level_selection_scene.xml from gfx/LevelSelectionScene/.
			LevelSelectionSceneTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/LevelSelectionScene/")
					.loadFromAsset(context.getAssets(),
							"level_selection_scene.xml");
			LevelSelectionSceneTexture.loadTexture();
			mLevelSelectionSceneTextureRegionLibrary = LevelSelectionSceneTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadLevelSelectionSceneResources()
	{
		getInstance().unloadLevelSelectionSceneTextures();
	}

	private void unloadLevelSelectionSceneTextures()
	{
		// Releases the level selection pack and clears the field.
		if (LevelSelectionSceneTexture != null
				&& LevelSelectionSceneTexture.getTexture().isLoadedToHardware())
		{
			LevelSelectionSceneTexture.getTexture().unload();
			LevelSelectionSceneTexture = null;
		}
	}

	public void loadAccessoriesSecondSceneResources()
	{
		getInstance().loadAccessoriesSecondSceneTextures();
	}

	private void loadAccessoriesSecondSceneTextures()
	{
		try
		{
			// Reads accessories_scene.xml from gfx/AccessoriesScene/ into
			// AccessoriesSecondSceneTexture.
			AccessoriesSecondSceneTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/AccessoriesScene/")
					.loadFromAsset(context.getAssets(),
							"accessories_scene.xml");
			AccessoriesSecondSceneTexture.loadTexture();
			mAccessoriesSecondSceneTextureRegionLibrary = AccessoriesSecondSceneTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadAccessoriesSecondSceneResources()
	{
		getInstance().unloadAccessoriesSecondSceneTextures();
	}

	private void unloadAccessoriesSecondSceneTextures()
	{
		// Releases the accessories pack when it is present and loaded.
		if (AccessoriesSecondSceneTexture != null
				&& AccessoriesSecondSceneTexture.getTexture()
				.isLoadedToHardware())
		{
			AccessoriesSecondSceneTexture.getTexture().unload();
			AccessoriesSecondSceneTexture = null;
		}
	}

	public void loadHiddenObjectsSceneResources()
	{
		getInstance().loadHiddenObjectsSceneTextures();
	}

	private void loadHiddenObjectsSceneTextures()
	{
		try
		{
			// Loads hidden_objects_scene.xml from gfx/HiddenObjectsScene/.
			HiddenObjectsSceneTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/HiddenObjectsScene/")
					.loadFromAsset(context.getAssets(),
							"hidden_objects_scene.xml");
			HiddenObjectsSceneTexture.loadTexture();
			mHiddenObjectsSceneTextureRegionLibrary = HiddenObjectsSceneTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadHiddenObjectsSceneResources()
	{
		getInstance().unloadHiddenObjectsSceneTextures();
	}

	/**
	 * Releases HiddenObjectsSceneTexture. It is reached through
	 * unloadHiddenObjectsSceneResources.
	 */
	private void unloadHiddenObjectsSceneTextures()
	{
		// Only a pack that is still loaded to hardware is released and cleared.
		if (HiddenObjectsSceneTexture != null
				&& HiddenObjectsSceneTexture.getTexture()
				.isLoadedToHardware())
		{
			HiddenObjectsSceneTexture.getTexture().unload();
			HiddenObjectsSceneTexture = null;
		}
	}

	public void loadSpaSceneResources()
	{
		getInstance().loadSpaSceneTextures();
	}

	private void loadSpaSceneTextures()
	{
		try
		{
			// Loads four packs in order: spa_scene.xml, first_shower.xml, one eye animation chosen
			// by character, and anim_water.xml. A parse failure at any step skips all the later
			// ones.
			SpaSceneTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/SpaScene/").loadFromAsset(context.getAssets(),
					"spa_scene.xml");
			SpaSceneTexture.loadTexture();
			mSpaSceneTextureRegionLibrary = SpaSceneTexture
					.getTexturePackTextureRegionLibrary();

			// Overwrites the shared showerTexture. The fourth character and horse loaders write
			// the same field.
			showerTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/SpaScene/").loadFromAsset(context.getAssets(),
					"first_shower.xml");
			showerTexture.loadTexture();
			showerTextureRegion = getTiled(showerTexture);

			// selectedcharacter picks one of four eye packs. For example, 3 loads
			// spa_third_eyes.xml into eyes1Texture. Any value outside 1 to 4 matches no branch,
			// and eyes1Texture keeps whatever an earlier loader left there.
			if (GameManager.getInstance().selectedcharacter == 1)
			{

				eyes1Texture = new TexturePackLoader(engine.getTextureManager(),
						"gfx/SpaScene/").loadFromAsset(context.getAssets(),
						"spa_first_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);
			}
			else if (GameManager.getInstance().selectedcharacter == 2)
			{

				eyes1Texture = new TexturePackLoader(engine.getTextureManager(),
						"gfx/SpaScene/").loadFromAsset(context.getAssets(),
						"spa_second_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}
			else if (GameManager.getInstance().selectedcharacter == 3)
			{
				eyes1Texture = new TexturePackLoader(engine.getTextureManager(),
						"gfx/SpaScene/").loadFromAsset(context.getAssets(),
						"spa_third_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}
			else if (GameManager.getInstance().selectedcharacter == 4)
			{
				eyes1Texture = new TexturePackLoader(engine.getTextureManager(),
						"gfx/SpaScene/").loadFromAsset(context.getAssets(),
						"spa_fourth_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}

			// The water animation loads for every character, as long as the earlier steps did not
			// throw.
			waterTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/SpaScene/").loadFromAsset(context.getAssets(),
					"anim_water.xml");
			waterTexture.loadTexture();
			waterTextureRegion = getTiled(waterTexture);

		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadSpaSceneResources()
	{
		getInstance().unloadSpaSceneTextures();
	}

	private void unloadSpaSceneTextures()
	{
		// Releases SpaSceneTexture only. The shower, eye and water packs loaded with it keep their
		// fields.
		if (SpaSceneTexture != null
				&& SpaSceneTexture.getTexture().isLoadedToHardware())
		{
			SpaSceneTexture.getTexture().unload();
			SpaSceneTexture = null;
		}

	}

	public void loadFourthCharacterSceneResources()
	{
		getInstance().loadFourthCharacterSceneTextures();
	}

	private void loadFourthCharacterSceneTextures()
	{
		try
		{
			// Loads the scene pack and four animations from gfx/FourthCharacterScene/, then
			// sparkles from gfx/FirstCharacterScene/. Each step depends on the previous one not
			// throwing.
			FourthCharacterSceneTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/FourthCharacterScene/")
					.loadFromAsset(context.getAssets(),
							"fourth_character_scene.xml");
			FourthCharacterSceneTexture.loadTexture();
			mFourthCharacterSceneTextureRegionLibrary = FourthCharacterSceneTexture
					.getTexturePackTextureRegionLibrary();

			// Replaces the shared showerTexture with this scene's fourth_shower.xml.
			showerTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/FourthCharacterScene/").loadFromAsset(
					context.getAssets(), "fourth_shower.xml");

			showerTexture.loadTexture();
			showerTextureRegion = getTiled(showerTexture);

			perfumeTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/FourthCharacterScene/").loadFromAsset(
					context.getAssets(), "fourth_perfume.xml");
			perfumeTexture.loadTexture();
			perfumeextureRegion = getTiled(perfumeTexture);

			// hammer.xml goes into the shared animTexture, which the doctor and horse loaders also
			// write.
			animTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/FourthCharacterScene/").loadFromAsset(
					context.getAssets(), "hammer.xml");
			animTexture.loadTexture();
			animTextureRegion = getTiled(animTexture);

			// The fourth character scene uses eyes3Texture, not eyes1Texture, for fourth_eyes.xml.
			eyes3Texture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/FourthCharacterScene/").loadFromAsset(
					context.getAssets(), "fourth_eyes.xml");
			eyes3Texture.loadTexture();
			eyes3TextureRegion = getTiled(eyes3Texture);

			sparkleTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/FirstCharacterScene/").loadFromAsset(
					context.getAssets(), "sparkles.xml");
			sparkleTexture.loadTexture();
			sparkleTextureRegion = getTiled(sparkleTexture);
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadFourthCharacterSceneResources()
	{
		getInstance().unloadFourthCharacterSceneTextures();
	}

	private void unloadFourthCharacterSceneTextures()
	{
		// Releases FourthCharacterSceneTexture only. The shower, perfume, hammer, eye and sparkle
		// packs stay in their fields.
		if (FourthCharacterSceneTexture != null
				&& FourthCharacterSceneTexture.getTexture().isLoadedToHardware())
		{
			FourthCharacterSceneTexture.getTexture().unload();
			FourthCharacterSceneTexture = null;
		}

	}

	public void loadcharacterSelectionSceneResources()
	{
		getInstance().loadcharacterSelectionSceneTextures();
	}

	private void loadcharacterSelectionSceneTextures()
	{
		try
		{
			// Loads the selection scene and all four eye animations: first to fourth_eyes.xml into
			// eyes1Texture to eyes4Texture. Unlike the later scenes, this one does not depend on
			// selectedcharacter.
			characterSelectionSceneTexture = new TexturePackLoader(
					engine.getTextureManager(),
					"gfx/CharacterSelectionScene/").loadFromAsset(
					context.getAssets(), "character_selection_scene.xml");
			characterSelectionSceneTexture.loadTexture();
			mcharacterSelectionSceneTextureRegionLibrary = characterSelectionSceneTexture
					.getTexturePackTextureRegionLibrary();
			eyes1Texture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/CharacterSelectionScene/").loadFromAsset(
					context.getAssets(), "first_eyes.xml");
			eyes1Texture.loadTexture();
			eyes1TextureRegion = getTiled(eyes1Texture);

			eyes2Texture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/CharacterSelectionScene/").loadFromAsset(
					context.getAssets(), "second_eyes.xml");
			eyes2Texture.loadTexture();
			eyes2TextureRegion = getTiled(eyes2Texture);

			eyes3Texture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/CharacterSelectionScene/").loadFromAsset(
					context.getAssets(), "third_eyes.xml");
			eyes3Texture.loadTexture();
			eyes3TextureRegion = getTiled(eyes3Texture);

			eyes4Texture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/CharacterSelectionScene/").loadFromAsset(
					context.getAssets(), "fourth_eyes.xml");
			eyes4Texture.loadTexture();
			eyes4TextureRegion = getTiled(eyes4Texture);

		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadCharacterSelectionSceneResources()
	{
		getInstance().unloadCharacterSelectionSceneTextures();
	}

	private void unloadCharacterSelectionSceneTextures()
	{
		// Releases the selection scene pack only. The four eye packs stay loaded and referenced.
		if (characterSelectionSceneTexture != null
				&& characterSelectionSceneTexture.getTexture()
				.isLoadedToHardware())
		{
			characterSelectionSceneTexture.getTexture().unload();
			characterSelectionSceneTexture = null;
		}

	}

	public void loadPhotoSceneResources()
	{
		getInstance().loadPhotoSceneTextures();
	}

	private void loadPhotoSceneTextures()
	{
		try
		{
			// Loads photo_scene.xml, then one eye pack for the chosen character.
			PhotoSceneTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/PhotoScene/")
					.loadFromAsset(context.getAssets(), "photo_scene.xml");
			PhotoSceneTexture.loadTexture();
			mPhotoSceneTextureRegionLibrary = PhotoSceneTexture
					.getTexturePackTextureRegionLibrary();

			// Reuses the selection scene's eye files from gfx/CharacterSelectionScene/ as new
			// packs in eyes1Texture. For example, selectedcharacter 2 loads second_eyes.xml.
			// Values outside 1 to 4 load nothing here.
			if (GameManager.getInstance().selectedcharacter == 1)
			{
				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(),
						"gfx/CharacterSelectionScene/").loadFromAsset(
						context.getAssets(), "first_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);
			}
			else if (GameManager.getInstance().selectedcharacter == 2)
			{

				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(),
						"gfx/CharacterSelectionScene/").loadFromAsset(
						context.getAssets(), "second_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}
			else if (GameManager.getInstance().selectedcharacter == 3)
			{
				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(),
						"gfx/CharacterSelectionScene/").loadFromAsset(
						context.getAssets(), "third_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}
			else if (GameManager.getInstance().selectedcharacter == 4)
			{
				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(),
						"gfx/CharacterSelectionScene/").loadFromAsset(
						context.getAssets(), "fourth_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadPhotoSceneResources()
	{
		getInstance().unloadPhotoSceneTextures();
	}

	/**
	 * Releases PhotoSceneTexture. It is reached through unloadPhotoSceneResources.
	 */
	private void unloadPhotoSceneTextures()
	{
		// Releases PhotoSceneTexture only; the eye pack it loaded stays in eyes1Texture.
		if (PhotoSceneTexture != null
				&& PhotoSceneTexture.getTexture().isLoadedToHardware())
		{
			PhotoSceneTexture.getTexture().unload();
			PhotoSceneTexture = null;
		}

	}

	public void loadDressupSceneResources()
	{
		getInstance().loadDressupSceneTextures();
	}

	private void loadDressupSceneTextures()
	{
		try
		{
			// Loads dressup_scene.xml, then one of the dressup_*_eyes.xml packs from
			// gfx/DressupScene/.
			DressupSceneTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/DressupScene/")
					.loadFromAsset(context.getAssets(), "dressup_scene.xml");
			DressupSceneTexture.loadTexture();
			mDressupSceneTextureRegionLibrary = DressupSceneTexture
					.getTexturePackTextureRegionLibrary();

			// Same four-way choice as the spa and photo scenes. For example, 4 loads
			// dressup_fourth_eyes.xml. Other values leave eyes1Texture unchanged.
			if (GameManager.getInstance().selectedcharacter == 1)
			{
				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(), "gfx/DressupScene/")
						.loadFromAsset(context.getAssets(),
								"dressup_first_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);
			}
			else if (GameManager.getInstance().selectedcharacter == 2)
			{

				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(), "gfx/DressupScene/")
						.loadFromAsset(context.getAssets(),
								"dressup_second_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}
			else if (GameManager.getInstance().selectedcharacter == 3)
			{
				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(), "gfx/DressupScene/")
						.loadFromAsset(context.getAssets(),
								"dressup_third_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}
			else if (GameManager.getInstance().selectedcharacter == 4)
			{
				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(), "gfx/DressupScene/")
						.loadFromAsset(context.getAssets(),
								"dressup_fourth_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}

		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadDressupSceneResources()
	{
		getInstance().unloadDressupSceneTextures();
	}

	private void unloadDressupSceneTextures()
	{
		// Releases the dressup scene pack only; the eye pack loaded with it stays in eyes1Texture.
		if (DressupSceneTexture != null
				&& DressupSceneTexture.getTexture().isLoadedToHardware())
		{
			DressupSceneTexture.getTexture().unload();
			DressupSceneTexture = null;
		}

	}

	public void loadDoctorSceneResources()
	{
		getInstance().loadDoctorSceneTextures();
	}

	private void loadDoctorSceneTextures()
	{
		try
		{
			// Loads the doctor scene pack and five tiled animations: plucker, heart beat,
			// injection, meter and sparkles. It then loads one eye pack chosen by character and
			// the boy eye pack. Any parse failure skips the remaining steps.
			DoctorSceneTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/DoctorScene/")
					.loadFromAsset(context.getAssets(), "doctor_scene.xml");
			DoctorSceneTexture.loadTexture();
			mDoctorSceneTextureRegionLibrary = DoctorSceneTexture
					.getTexturePackTextureRegionLibrary();
			// doctor_plucker.xml replaces the shared animTexture.
			animTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/DoctorScene/").loadFromAsset(context.getAssets(),
					"doctor_plucker.xml");
			animTexture.loadTexture();
			animTextureRegion = getTiled(animTexture);

			heartTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/DoctorScene/").loadFromAsset(context.getAssets(),
					"heart_beat.xml");
			heartTexture.loadTexture();
			heartTextureRegion = getTiled(heartTexture);

			injectionTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/DoctorScene/").loadFromAsset(context.getAssets(),
					"injection.xml");
			injectionTexture.loadTexture();
			injectionTextureRegion = getTiled(injectionTexture);

			meterTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/DoctorScene/").loadFromAsset(context.getAssets(),
					"meter.xml");
			meterTexture.loadTexture();
			meterTextureRegion = getTiled(meterTexture);

			// sparkleTexture is overwritten with the copy from gfx/FirstCharacterScene/.
			sparkleTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/FirstCharacterScene/").loadFromAsset(
					context.getAssets(), "sparkles.xml");
			sparkleTexture.loadTexture();
			sparkleTextureRegion = getTiled(sparkleTexture);
			// Only 1 and 2 are tested. Every other value, 4 included, takes the else branch and
			// loads third_eyes.xml. For example, selectedcharacter 4 ends with the third eye pack
			// in eyes3Texture.
			if (GameManager.getInstance().selectedcharacter == 1)
			{

				eyes3Texture = new TexturePackLoader(engine.getTextureManager(),
						"gfx/DressupScene/").loadFromAsset(context.getAssets(),
						"first_eyes.xml");
				eyes3Texture.loadTexture();
				eyes3TextureRegion = getTiled(eyes3Texture);
			}
			else if (GameManager.getInstance().selectedcharacter == 2)
			{

				eyes3Texture = new TexturePackLoader(engine.getTextureManager(),
						"gfx/DressupScene/").loadFromAsset(context.getAssets(),
						"second_eyes.xml");
				eyes3Texture.loadTexture();
				eyes3TextureRegion = getTiled(eyes3Texture);
			}
			else
			{

				eyes3Texture = new TexturePackLoader(engine.getTextureManager(),
						"gfx/DressupScene/").loadFromAsset(context.getAssets(),
						"third_eyes.xml");
				eyes3Texture.loadTexture();
				eyes3TextureRegion = getTiled(eyes3Texture);
			}

			// The boy eye pack loads for every character, after the eye branch.
			boyeyesTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/DressupScene/").loadFromAsset(context.getAssets(),
					"eyes_boy.xml");
			boyeyesTexture.loadTexture();
			boyeyesTextureRegion = getTiled(boyeyesTexture);

		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Declared after the loader that fills them. The field position does not matter in Java.
	 */
	public TexturePack boyeyesTexture;
	public TiledTextureRegion boyeyesTextureRegion;

	public void unloadDoctorSceneResources()
	{
		getInstance().unloadDoctorSceneTextures();
	}

	/**
	 * Releases DoctorSceneTexture and the tiled packs loaded with it. Some of those fields are
	 * shared, so this has to run before the next scene loads into them.
	 */
	private void unloadDoctorSceneTextures()
	{
		if (DoctorSceneTexture != null
				&& DoctorSceneTexture.getTexture().isLoadedToHardware())
		{
			DoctorSceneTexture.getTexture().unload();
			DoctorSceneTexture = null;
			// The array is built from the fields' current values. If another scene has since
			// loaded into a shared field such as sparkleTexture, that newer pack is the one
			// unloaded. The companion fields are not set to null.
			for (TexturePack pack : new TexturePack[] { animTexture, heartTexture, injectionTexture,
					meterTexture, sparkleTexture, eyes3Texture, boyeyesTexture })
			{
				// A companion that never loaded, because an earlier step threw, is null and
				// skipped.
				if (pack != null)
				{
					pack.getTexture().unload();
				}
			}
		}

	}

	public void loadHorseSceneResources()
	{
		getInstance().loadHorseSceneSceneTextures();
	}

	private void loadHorseSceneSceneTextures()
	{
		try
		{
			// Loads horse_scene.xml, then four tiled packs from gfx/HorseScene/ and
			// gfx/FirstCharacterScene/.
			HorseSceneSceneTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/HorseScene/")
					.loadFromAsset(context.getAssets(), "horse_scene.xml");
			HorseSceneSceneTexture.loadTexture();
			mHorseSceneSceneTextureRegionLibrary = HorseSceneSceneTexture
					.getTexturePackTextureRegionLibrary();
			// horse_eyes.xml is stored in fenceTexture, the same field loadSplashTextures fills
			// from fence.xml.
			fenceTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/HorseScene/").loadFromAsset(context.getAssets(),
					"horse_eyes.xml");
			fenceTexture.loadTexture();
			fenceTextureRegion = getTiled(fenceTexture);

			showerTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/HorseScene/").loadFromAsset(context.getAssets(),
					"fourth_shower.xml");
			showerTexture.loadTexture();
			showerTextureRegion = getTiled(showerTexture);

			sparkleTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/FirstCharacterScene/").loadFromAsset(
					context.getAssets(), "sparkles.xml");
			sparkleTexture.loadTexture();
			sparkleTextureRegion = getTiled(sparkleTexture);

			animTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/HorseScene/").loadFromAsset(context.getAssets(),
					"plucker.xml");
			animTexture.loadTexture();
			animTextureRegion = getTiled(animTexture);

		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadHorseSceneResources()
	{
		getInstance().unloadHorseSceneTextures();
	}

	private void unloadHorseSceneTextures()
	{
		// Releases the horse scene pack. The shower, sparkle and plucker packs keep their fields.
		if (HorseSceneSceneTexture != null
				&& HorseSceneSceneTexture.getTexture().isLoadedToHardware())
		{
			HorseSceneSceneTexture.getTexture().unload();
			HorseSceneSceneTexture = null;
		}

		// Releases whatever fenceTexture holds now. After a horse load that is horse_eyes.xml, but
		// if the splash loaded later it is the splash fence.
		if (fenceTexture != null
				&& fenceTexture.getTexture().isLoadedToHardware())
		{
			fenceTexture.getTexture().unload();
			fenceTexture = null;
		}

	}

	public void loadFinalSceneResources()
	{
		getInstance().loadFinalSceneTextures();
	}

	private void loadFinalSceneTextures()
	{
		try
		{
			// Loads final_scene.xml, then one eye pack from gfx/CharacterSelectionScene/ for the
			// chosen character.
			finalSceneTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/FinalScene/")
					.loadFromAsset(context.getAssets(), "final_scene.xml");
			finalSceneTexture.loadTexture();
			mFinalSceneTextureRegionLibrary = finalSceneTexture
					.getTexturePackTextureRegionLibrary();
			// Same four-way choice as the photo scene. For example, 1 loads first_eyes.xml into
			// eyes1Texture. Values outside 1 to 4 load nothing.
			if (GameManager.getInstance().selectedcharacter == 1)
			{
				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(),
						"gfx/CharacterSelectionScene/").loadFromAsset(
						context.getAssets(), "first_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);
			}
			else if (GameManager.getInstance().selectedcharacter == 2)
			{

				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(),
						"gfx/CharacterSelectionScene/").loadFromAsset(
						context.getAssets(), "second_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}
			else if (GameManager.getInstance().selectedcharacter == 3)
			{
				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(),
						"gfx/CharacterSelectionScene/").loadFromAsset(
						context.getAssets(), "third_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}
			else if (GameManager.getInstance().selectedcharacter == 4)
			{
				eyes1Texture = new TexturePackLoader(
						engine.getTextureManager(),
						"gfx/CharacterSelectionScene/").loadFromAsset(
						context.getAssets(), "fourth_eyes.xml");
				eyes1Texture.loadTexture();
				eyes1TextureRegion = getTiled(eyes1Texture);

			}
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadFinalSceneResources()
	{
		getInstance().unloadFinalSceneTextures();
	}

	private void unloadFinalSceneTextures()
	{
		// Releases the final scene pack only; the eye pack stays in eyes1Texture.
		if (finalSceneTexture != null
				&& finalSceneTexture.getTexture().isLoadedToHardware())
		{
			finalSceneTexture.getTexture().unload();
			finalSceneTexture = null;
		}

	}

	public void loadDialogResources()
	{
		getInstance().loadDialogTextures();
	}

	private void loadDialogTextures()
	{
		try
		{
			// Loads the general dialog.xml pack under gfx/Dialog/ into dialogTexture and
			// mDialogTextureRegionLibrary.
			dialogTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/Dialog/").loadFromAsset(context.getAssets(),
					"dialog.xml");
			dialogTexture.loadTexture();
			mDialogTextureRegionLibrary = dialogTexture
					.getTexturePackTextureRegionLibrary();
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	public void unloadDialogResources()
	{
		getInstance().unloadDialogTextures();
	}

	private void unloadDialogTextures()
	{
		// Releases dialogTexture when it is present and loaded.
		if (dialogTexture != null
				&& dialogTexture.getTexture().isLoadedToHardware())
		{
			dialogTexture.getTexture().unload();
			dialogTexture = null;
		}

	}

	public void loadSplashResources()
	{
		getInstance().loadSplashTextures();
	}

	private void loadSplashTextures()
	{
		try
		{
			// Loads splash.xml plus three tiled animations from gfx/MainMenu/: house, fence and
			// chair. A parse failure on an earlier one skips the rest.
			splashNMenuTexture = new TexturePackLoader(
					engine.getTextureManager(), "gfx/MainMenu/")
					.loadFromAsset(context.getAssets(), "splash.xml");
			splashNMenuTexture.loadTexture();
			mSplashTexturePackTextureRegionLibrary = splashNMenuTexture
					.getTexturePackTextureRegionLibrary();

			houseTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/MainMenu/").loadFromAsset(context.getAssets(),
					"house.xml");
			houseTexture.loadTexture();
			houseTextureRegion = getTiled(houseTexture);

			// fence.xml goes into fenceTexture, which loadHorseSceneSceneTextures later reuses for
			// horse_eyes.xml.
			fenceTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/MainMenu/").loadFromAsset(context.getAssets(),
					"fence.xml");
			fenceTexture.loadTexture();
			fenceTextureRegion = getTiled(fenceTexture);

			chairTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/MainMenu/").loadFromAsset(context.getAssets(),
					"chair.xml");
			chairTexture.loadTexture();
			chairTextureRegion = getTiled(chairTexture);
		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Declared after loadSplashTextures, which fills them. Position in the class body does not
	 * affect use.
	 */
	public TexturePack chairTexture;
	public TiledTextureRegion chairTextureRegion;
	public TexturePack houseTexture;
	public TiledTextureRegion houseTextureRegion;

	public void unloadSplashResources()
	{
		getInstance().unloadSplashTextures();
	}

	private void unloadSplashTextures()
	{
		// Releases splashNMenuTexture only. The house, fence and chair packs keep their fields.
		if (splashNMenuTexture != null
				&& splashNMenuTexture.getTexture().isLoadedToHardware())
		{
			splashNMenuTexture.getTexture().unload();
			splashNMenuTexture = null;
		}

	}

	public void loadMainMenuResources()
	{
		getInstance().loadMainMenuTextures();
	}

	private void loadMainMenuTextures()
	{
		try
		{
			// Loads main.xml and the bus animation from gfx/MainMenu/.
			MainMenuTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/MainMenu/").loadFromAsset(context.getAssets(),
					"main.xml");
			MainMenuTexture.loadTexture();
			mMainTexturePackTextureRegionLibrary = MainMenuTexture
					.getTexturePackTextureRegionLibrary();

			busTexture = new TexturePackLoader(engine.getTextureManager(),
					"gfx/MainMenu/").loadFromAsset(context.getAssets(),
					"bus.xml");
			busTexture.loadTexture();
			busTextureRegion = getTiled(busTexture);

		}
		catch (final TexturePackParseException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Declared after its loader; Java allows fields anywhere in the class body.
	 */
	public TexturePack MainMenuTexture;

	public void unloadMainMenuResources()
	{
		getInstance().unloadMainMenuTextures();
	}

	/**
	 * Releases MainMenuTexture only. The bus pack stays loaded.
	 */
	private void unloadMainMenuTextures()
	{
		if (MainMenuTexture != null
				&& MainMenuTexture.getTexture().isLoadedToHardware())
		{
			MainMenuTexture.getTexture().unload();
			MainMenuTexture = null;
		}

	}

	/** Builds a tiled region from every region of the pack, in ID order. */
	public TiledTextureRegion getTiled(TexturePack texturePack)
	{
		// The tile count equals the number of ids in the pack's library. For example, a pack of 4
		// frames gives a 4-tile region and a pack with no regions gives zero tiles.
		TexturePackTextureRegionLibrary lib = texturePack
				.getTexturePackTextureRegionLibrary();
		TexturePackerTextureRegion[] tiles = new TexturePackerTextureRegion[lib
				.getIDMapping().size()];

		// Fetches regions by id 0 to size-1, so the pack's ids are expected to run consecutively
		// from 0. Tile i shows the region with id i, so animation frame order follows the ids in
		// the XML.
		for (int i = 0; i < lib.getIDMapping().size(); i++)
			tiles[i] = lib.get(i);

		// All tiles share the pack's single texture, so the region is usable only while that
		// texture stays loaded.
		return new TiledTextureRegion(
				texturePack.getTexture(), tiles);
	}

	public void loadMusicAndSoundResources()
	{

		getInstance().loadMusicAndSounds();
	}

	private void loadMusicAndSounds()
	{

		// Both factories keep a static asset base path, so every file name below is looked up
		// under mfx/ in the assets.
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		try
		{
			// Each asset has its own try block and null check. A failed creation leaves only that
			// field null while the rest still load, and calling this method again creates only the
			// fields that are still null.
			if (mainMenuBgMusic == null)
			{
				// Background tracks are created as Music because pauseSounds and resumeSounds need
				// isPlaying, pause and play on them.
				mainMenuBgMusic = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "main_bg.ogg");
				// Both background tracks are set to 0.75, three quarters of full volume. Other
				// Music fields keep the factory default.
				mainMenuBgMusic.setVolume(0.75f);
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (gamePlayMusic == null)
			{
				gamePlayMusic = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context,
						"In_game_bg.ogg");
				gamePlayMusic.setVolume(0.75f);
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		// Short effects use SoundFactory and the engine's sound manager rather than the music
		// manager.
		try
		{
			if (soundButton == null)
			{
				soundButton = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context, "click.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}

		try
		{
			if (carVroomSound == null)
			{
				// Asset names must match the file names exactly, including the space in car
				// vroom.ogg and the capitals in Shower.ogg and Pan.ogg below.
				carVroomSound = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context,
						"car vroom.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (comb == null)
			{
				comb = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context, "comb.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (axe == null)
			{
				axe = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context, "axe.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (saw == null)
			{
				saw = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context, "saw.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (cutter == null)
			{
				cutter = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context,
						"cutter.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (hammer == null)
			{
				hammer = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context,
						"hammer.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (perfume == null)
			{
				// perfume is a Music track, so it is created through MusicFactory even though it
				// sits among the effects.
				perfume = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context,
						"perfume.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}

		try
		{
			if (brushing == null)
			{
				brushing = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context,
						"teeth_brush.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (shot == null)
			{
				shot = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context, "shot.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (soundPositive == null)
			{
				soundPositive = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context, "positive.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (soundNegative == null)
			{
				soundNegative = SoundFactory
						.createSoundFromAsset(engine.getSoundManager(),
								context, "negative.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (soundSelect == null)
			{
				soundSelect = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context, "select.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (soundSuccess == null)
			{
				soundSuccess = SoundFactory
						.createSoundFromAsset(engine.getSoundManager(),
								context, "completion_sound.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (splash_sound == null)
			{
				// splash_sound is created from steam.ogg.
				splash_sound = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "steam.ogg");

			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}

		try
		{
			if (drop == null)
			{
				drop = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "drop.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}

		try
		{
			if (soundNiceJobMale == null)
			{
				soundNiceJobMale = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context,
						"male_nice_job.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (soundSpark == null)
			{
				soundSpark = SoundFactory
						.createSoundFromAsset(engine.getSoundManager(),
								context, "spark.ogg");

			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (soundCharacter == null)
			{
				soundCharacter = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context,
						"character_select.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (plucking == null)
			{
				plucking = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context, "plucking.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}

		try
		{
			if (pain == null)
			{
				pain = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "pain.ogg");

			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}

		try
		{
			if (relieved == null)
			{
				relieved = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "relieved.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (brush == null)
			{
				brush = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "brush.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (pencil == null)
			{
				pencil = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "pencil.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (shout == null)
			{
				shout = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "shout.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (scissor == null)
			{
				scissor = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "scissor.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (shower == null)
			{
				shower = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "Shower.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
		try
		{
			if (flushSound == null)
			{
				// flushSound is created from Pan.ogg.
				flushSound = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "Pan.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}

		try
		{
			if (steamer == null)
			{
				steamer = MusicFactory.createMusicFromAsset(
						engine.getMusicManager(), context, "steamer.ogg");
			}

		}
		catch (IllegalStateException e)
		{

		}
		catch (IOException e)
		{

		}
	}

	public void stopSounds()
	{
	}

	/**
	 * Pauses the two background tracks and four effect tracks that are playing. A track that
	 * loadMusicAndSounds could not create is null and skipped.
	 */
	public void pauseSounds()
	{
		// The isPlaying test means only tracks that are currently playing get paused. A track that
		// is stopped or already paused is left alone.
		if (mainMenuBgMusic != null && mainMenuBgMusic.isPlaying()) { mainMenuBgMusic.pause(); }
		if (gamePlayMusic != null && gamePlayMusic.isPlaying()) { gamePlayMusic.pause(); }
		if (drop != null && drop.isPlaying()) { drop.pause(); }
		if (shower != null && shower.isPlaying()) { shower.pause(); }
		if (flushSound != null && flushSound.isPlaying()) { flushSound.pause(); }
		if (steamer != null && steamer.isPlaying()) { steamer.pause(); }
		// The catch-all means a vibrator that is null, because setup was not called or received
		// none, or that throws on cancel, does not break the pause path.
		try
		{
			ResourceManager.getInstance().vibrator.cancel();
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Restarts each track whose GameManager flag is set and whose field is not null. The flags,
	 * not what pauseSounds actually paused, decide what plays.
	 */
	public void resumeSounds()
	{
		// The inner if is the whole body of the outer one, so both conditions must hold. The same
		// shape repeats for each of the five tracks below.
		if (GameManager.getInstance().mainMenuSound)
			if (ResourceManager.getInstance().mainMenuBgMusic != null)
			{
				ResourceManager.getInstance().mainMenuBgMusic.play();
			}
		if (GameManager.getInstance().inGameSound)
			if (ResourceManager.getInstance().gamePlayMusic != null)
			{
				ResourceManager.getInstance().gamePlayMusic.play();
			}
		if (GameManager.getInstance().dropSound)
			if (ResourceManager.getInstance().drop != null)
			{
				ResourceManager.getInstance().drop.play();
			}
		if (GameManager.getInstance().steamerSound)
			if (ResourceManager.getInstance().steamer != null)
			{
				ResourceManager.getInstance().steamer.play();
			}
		if (GameManager.getInstance().showerSound)
			if (ResourceManager.getInstance().shower != null)
			{
				ResourceManager.getInstance().shower.play();
			}
	}

	FrameLayout _adLayout;
	public IabHelper mHelper;
	final int RC_REQUEST = 10005;
	int bucket = 0;
}
