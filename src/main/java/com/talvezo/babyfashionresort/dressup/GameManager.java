package com.talvezo.babyfashionresort.dressup;

import com.heyzap.sdk.ads.InterstitialAd;

import java.util.ArrayList;

import org.andengine.entity.primitive.Line;
import org.andengine.entity.sprite.Sprite;

/**
 * Holds the state that the scenes and dialogs share during a play, as one instance reached
 * through getInstance().
 */
public class GameManager {

	private static final GameManager INSTANCE = new GameManager();

	/**
	 * The 15 colours of the palette dialog as red, green and blue, entry i for palette item i + 1.
	 */
	private static final float[][] PALETTE_COLORS = {
			{ 0f, 0f, 0f }, // black
			{ 1f, 1f, 1f }, // white
			{ 1f, 0f, 0f }, // red
			{ 1f, 0.5f, 0f }, // orange
			{ 1f, 1f, 0f }, // yellow
			{ 0.5f, 1f, 0f }, // lime
			{ 0f, 0.6f, 0f }, // green
			{ 0f, 1f, 1f }, // cyan
			{ 0f, 0.5f, 1f }, // sky blue
			{ 0f, 0f, 1f }, // blue
			{ 0.5f, 0f, 1f }, // violet
			{ 1f, 0f, 1f }, // magenta
			{ 1f, 0.4f, 0.7f }, // pink
			{ 0.6f, 0.3f, 0f }, // brown
			{ 0.5f, 0.5f, 0.5f } // grey
	};

	/** The word FinalDialogScene puts into its sharing text. */
	public String facebookSharingPromo = "fashion";

	// Choices of a play. 0 means nothing chosen yet.
	public int selectedcharacter, selectedlevel, selectedbg, selectedframe, selectedshirt,
			selectedpant, selectedmuffler, selectedbow, selectedwand, selectedhat, selectedmusic,
			selectedEyecolor, lineColorValue, MascaraColorValue, selectedMascaraColorFlipped,
			selectedMascaraColorNotFlipped;

	// Where the dressup items were last placed, read back by FinalDressupScene.
	public float bowXaxis, bowYaxis, hatXaxis, hatYaxis, musicXaxis, musicYaxis, mufflerXaxis,
			mufflerYaxis;

	public boolean mascara, touchup, touchup_1, colorDialog, colorDialogLeft, lashesDialog,
			maskDialog, isFlipped;

	// Which tracks should play again when the game comes back to the front.
	public boolean mainMenuSound, inGameSound, dropSound, steamerSound, showerSound, dryerSound;

	public boolean isLayerOpen, isStoreOpen, isPersonalizeEnable;

	public ArrayList<Sprite> FoamLargeMoveableSprite;
	public int FoamselectedMoveableItem;
	public ArrayList<Sprite> sLargeMoveableSprite;
	public ArrayList<Integer> iLargeMoveableItems;

	private GameManager() {
	}

	public static GameManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Puts a play's choices back to nothing chosen. The character stays, since a replay goes back
	 * to the level selection with the same character.
	 */
	public void resetGame() {
		selectedlevel = 0;
		selectedbg = 0;
		selectedframe = 0;
		selectedshirt = 0;
		selectedpant = 0;
		selectedmuffler = 0;
		selectedbow = 0;
		selectedwand = 0;
		selectedhat = 0;
		selectedmusic = 0;
		selectedEyecolor = 0;
		lineColorValue = 0;
		MascaraColorValue = 0;
		selectedMascaraColorFlipped = 0;
		selectedMascaraColorNotFlipped = 0;
		mascara = false;
		touchup = false;
		touchup_1 = false;
		colorDialog = false;
		colorDialogLeft = false;
		lashesDialog = false;
		maskDialog = false;
	}

	/**
	 * Gives the line the colour of palette item pColorValue, 1 to 15. Any other value leaves the
	 * line's colour as it is.
	 */
	public void setSpriteColor(final Line pLine, final int pColorValue) {
		if (pColorValue >= 1 && pColorValue <= PALETTE_COLORS.length) {
			final float[] color = PALETTE_COLORS[pColorValue - 1];
			pLine.setColor(color[0], color[1], color[2]);
		}
	}

	/**
	 * Asks for an interstitial ad, on the UI thread, when a scene or the store opens.
	 */
	public void callAds(final String pSceneName) {
		final ResourceManager rm = ResourceManager.getInstance();
		rm.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				InterstitialAd.display(rm.activity);
			}
		});
	}
}
