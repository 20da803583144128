/*
 * Provides shared helpers for an AndEngine game: it scales sizes and coordinates laid out for a
 * 480x800 screen to the live camera size, builds looping entity modifiers for animations, saves a
 * scene screenshot as a PNG under external storage, clears item lock flags through
 * SharedPrefManager, and checks network and service state. The class keeps no state beyond its
 * singleton. The scaling and animation helpers read the camera size from the ResourceManager
 * singleton at call time, and the service check reads its context, so ResourceManager must be set
 * up before any of these are called. The screenshot helper hands its results back to the caller on
 * the UI thread.
 */
package com.talvezo.babyfashionresort.dressup.utility;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.talvezo.babyfashionresort.dressup.CustomService;
import com.talvezo.babyfashionresort.dressup.ResourceManager;

import java.io.File;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.LoopModifier;

public class Utility {

    /**
     * Eagerly created single instance; because the class holds no fields, all callers share it
     * without any need for synchronisation.
     */
    private static final Utility INSTANCE = new Utility();


    /**
     * Returns the same instance on every call; most helpers are instance methods, so callers reach
     * them through this accessor, while the network check and screenshot helper are static.
     */
    public static Utility getInstance() {
        return INSTANCE;
    }

    /**
     * Reports whether any network the ConnectivityManager lists is in the CONNECTED state,
     * stopping at the first match; a null manager or a null network array yields false.
     */
    public static boolean isConnectingToInternet(Context appContext) {
        ConnectivityManager connectivity = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            // The array may hold several networks, such as mobile and Wi-Fi, and one connected
            // entry is enough to return true.
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    /**
     * Maps a height designed for an 800-pixel-high layout onto the camera height. Because h, 100
     * and 800 are all ints, the first division truncates to a whole percentage before the double
     * division: h = 100 gives 10000 / 800 = 12, then 0.12 times a 1600 camera height gives 192,
     * not 200.
     */
    public int getHeight(int h, float CAMERA_HEIGHT) {
        // Heights below 8 truncate to 0 percent and come back as 0; a very large h can overflow
        // the int multiply by 100.
        return (int) ((h * 100 / 800) / 100.d * CAMERA_HEIGHT);
    }

    /**
     * Width counterpart of getHeight against a 480-pixel-wide layout, with the same whole-percent
     * truncation: w = 100 gives 10000 / 480 = 20, so a 720 camera width yields 144.
     */
    public int getWidth(int w, float CAMERA_WIDTH) {
        return (int) ((w * 100 / 480) / 100.d * CAMERA_WIDTH);
    }

    // Scales coordinates laid out for a 480x800 screen to the camera size
    public float getY(float f, float CAMERA_HEIGHT) {
        // Unlike getHeight, f is a float, so the division keeps fractions: f = 10 with a 1600
        // camera height gives 1000 / 800 = 1.25, then 0.0125 times 1600 = 20.
        return (float) ((f * 100 / 800) / 100.d * CAMERA_HEIGHT);
    }

    /**
     * Float counterpart of getWidth with no truncation: f = 30 with a 720 camera width gives 3000
     * / 480 = 6.25, so 0.0625 times 720 = 45; negative values scale the same way and keep their
     * sign.
     */
    public float getX(float f, float CAMERA_WIDTH) {
        return (float) ((f * 100 / 480) / 100.d * CAMERA_WIDTH);
    }

    /**
     * Resizes a sprite in place from its current size, so calling it twice on the same sprite
     * scales it twice; sizes are cast to int first and go through the truncating getHeight and
     * getWidth.
     */
    public void setHeightAndWidth(Sprite sp) {
        sp.setHeight(getHeight((int) sp.getHeight(), ResourceManager.getInstance().cameraHeight));
        sp.setWidth(getWidth((int) sp.getWidth(), ResourceManager.getInstance().cameraWidth));
    }

    /**
     * Sets an absolute scale rather than multiplying the current one, so repeated calls keep the
     * sprite at 1.25.
     */
    public void scaleUp(final Sprite sprite) {
        sprite.setScale(1.25f);
    }

    /**
     * Restores scale 1 regardless of how many times scaleUp ran before.
     */
    public void scaleDown(final Sprite sprite) {
        sprite.setScale(1f);
    }

    /**
     * Builds a pulse that scales from 1.1 down to 0.9 and back, each half lasting speed seconds,
     * so one full cycle takes 2 times speed. The loop count of Integer.MAX_VALUE makes it run for
     * as long as the entity lives, and every listener is empty. Each call builds a new instance,
     * so each entity can be given its own.
     */
    public LoopEntityModifier zoomInOutModifier(float speed) {
        // The entity's scale jumps to 1.1 when the modifier starts, whatever it was before.
        LoopEntityModifier resizeAnimationModifier = new LoopEntityModifier(
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(
                            IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(
                            IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                    }
                },
                Integer.MAX_VALUE,
                new LoopEntityModifier.ILoopEntityModifierListener() {
                    @Override
                    public void onLoopStarted(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }

                    @Override
                    public void onLoopFinished(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }
                },
                new SequenceEntityModifier(new ScaleModifier(speed, 1.1f,
                        0.9f), new ScaleModifier(speed, 0.9f, 1.1f)));
        return resizeAnimationModifier;
    }

    /**
     * Same looping pulse as zoomInOutModifier but between 0.8 and 0.6, so the entity always stays
     * smaller than its natural size; one cycle lasts 2 times speed.
     */
    public LoopEntityModifier zoomInOutModifierSpa(float speed) {
        LoopEntityModifier resizeAnimationModifier = new LoopEntityModifier(
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(
                            IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(
                            IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                    }
                },
                Integer.MAX_VALUE,
                new LoopEntityModifier.ILoopEntityModifierListener() {
                    @Override
                    public void onLoopStarted(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }

                    @Override
                    public void onLoopFinished(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }
                },
                new SequenceEntityModifier(new ScaleModifier(speed, 0.8f,
                        0.6f), new ScaleModifier(speed, 0.6f, 0.8f)));
        return resizeAnimationModifier;
    }

    /**
     * Looping pulse that grows from natural size 1 to 1.2 and back, so unlike zoomInOutModifier it
     * starts and ends each loop at scale 1.
     */
    public LoopEntityModifier zoomInOutModifier2(float speed) {
        LoopEntityModifier resizeAnimationModifier = new LoopEntityModifier(
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(
                            IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(
                            IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                    }
                },
                Integer.MAX_VALUE,
                new LoopEntityModifier.ILoopEntityModifierListener() {
                    @Override
                    public void onLoopStarted(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }

                    @Override
                    public void onLoopFinished(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }
                },
                new SequenceEntityModifier(new ScaleModifier(speed, 1f,
                        1.2f), new ScaleModifier(speed, 1.2f, 1f)));
        return resizeAnimationModifier;
    }

    /**
     * Builds an endless wobble from four relative rotations of +5, -5, -5 and +5 degrees, each
     * lasting speed seconds. They sum to zero, so each loop swings the entity to +5, back to its
     * start, to -5 and back again, and no rotation drifts over time; one loop takes 4 times speed.
     */
    public LoopEntityModifier springModifier(float speed) {
        LoopEntityModifier resizeAnimationModifier = new LoopEntityModifier(
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(
                            IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(
                            IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                    }
                },
                Integer.MAX_VALUE,
                new LoopEntityModifier.ILoopEntityModifierListener() {
                    @Override
                    public void onLoopStarted(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }

                    @Override
                    public void onLoopFinished(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }
                },
                new SequenceEntityModifier(
                        new RotationByModifier(speed, 5f),
                        new RotationByModifier(speed, -5f),
                        new RotationByModifier(speed, -5f),
                        new RotationByModifier(speed, 5f)));
        return resizeAnimationModifier;
    }

    /**
     * Same net-zero four-step wobble as springModifier, but only plus or minus 1 degree per step,
     * giving a much smaller sway over a loop of 4 times speed.
     */
    public LoopEntityModifier springModifierforbus(float speed) {
        LoopEntityModifier resizeAnimationModifier = new LoopEntityModifier(
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(
                            IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(
                            IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                    }
                },
                Integer.MAX_VALUE,
                new LoopEntityModifier.ILoopEntityModifierListener() {
                    @Override
                    public void onLoopStarted(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }

                    @Override
                    public void onLoopFinished(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }
                },
                new SequenceEntityModifier(
                        new RotationByModifier(speed, 1f),
                        new RotationByModifier(speed, -1f),
                        new RotationByModifier(speed, -1f),
                        new RotationByModifier(speed, 1f)));
        return resizeAnimationModifier;
    }

    /**
     * Spins the entity a full 360 degrees every speed seconds, forever. RotationByModifier adds to
     * the current rotation, so the stored angle keeps growing by 360 each loop while the entity
     * looks the same at each loop boundary.
     */
    public LoopEntityModifier revolveModifier(float speed) {
        LoopEntityModifier resizeAnimationModifier = new LoopEntityModifier(
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(
                            IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(
                            IModifier<IEntity> pEntityModifier, IEntity pEntity) {

                    }
                },
                Integer.MAX_VALUE,
                new LoopEntityModifier.ILoopEntityModifierListener() {
                    @Override
                    public void onLoopStarted(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }

                    @Override
                    public void onLoopFinished(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }
                },
                new SequenceEntityModifier(
                        new RotationByModifier(speed, 360f)
                )
        );
        return resizeAnimationModifier;
    }

    /**
     * Builds an endless up-and-down bob on the Y axis: it moves from pFromY to pToY minus a
     * 10-unit layout offset in speed seconds, then back to pFromY in 1 plus speed seconds, so the
     * return is always slower. With an 800-high camera the offset is exactly 10; with a 1600-high
     * camera it is 20.
     */
    public LoopEntityModifier vibration(float pFromY, float pToY, float speed) {
        // Only Y is animated, so the entity's X is left to whatever else moves it; pFromY is where
        // each loop starts and ends.
        LoopEntityModifier resizeAnimationModifier = new LoopEntityModifier(
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(
                            IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(
                            IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                    }
                },
                Integer.MAX_VALUE,
                new LoopEntityModifier.ILoopEntityModifierListener() {
                    @Override
                    public void onLoopStarted(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }

                    @Override
                    public void onLoopFinished(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }
                },
                new SequenceEntityModifier(
                        new MoveYModifier(speed, pFromY, pToY - getY(10f, ResourceManager.getInstance().cameraHeight)),
                        new MoveYModifier(1 + speed, pToY - getY(10f, ResourceManager.getInstance().cameraHeight), pFromY)));
        return resizeAnimationModifier;
    }

    /**
     * Builds a short shake that runs 20 times and then stops, unlike the endless helpers. Each
     * loop moves the entity by (30, -100) layout units in 0.1 seconds and then by (-30, 100) in
     * 0.1 seconds, so the entity ends where it started after 4 seconds in total. The X and Y
     * parameters are not read.
     */
    public LoopEntityModifier sprinkle(float X, float Y) {
        // On a 480x800 camera the offsets are exactly 30 and 100; on a 720x1600 camera they scale
        // to 45 and 200.
        LoopEntityModifier resizeAnimationModifier = new LoopEntityModifier(
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(
                            IModifier<IEntity> pModifier, IEntity pItem) {
                    }

                    @Override
                    public void onModifierFinished(
                            IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                    }
                },
                20,
                new LoopEntityModifier.ILoopEntityModifierListener() {
                    @Override
                    public void onLoopStarted(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }

                    @Override
                    public void onLoopFinished(
                            LoopModifier<IEntity> pLoopModifier, int pLoop,
                            int pLoopCount) {
                    }
                },
                new SequenceEntityModifier(
                        new MoveByModifier(0.1f, getX(30f,
                                ResourceManager.getInstance().cameraWidth), getY(-100,
                                ResourceManager.getInstance().cameraHeight)),
                        new MoveByModifier(0.1f, getX(-30f,
                                ResourceManager.getInstance().cameraWidth), getY(100f,
                                ResourceManager.getInstance().cameraHeight))));
        return resizeAnimationModifier;
    }

    /**
     * Writes a PNG of the given view size to external storage under BabyFashionResort, named fName
     * plus .png. An existing file of that name can be overwritten, and the caller's optional
     * callback receives the result on the UI thread.
     */
    public static void save(final Scene pScene, final BaseGameActivity pContext, final int viewWidth,
                            final int viewHeight, final ScreenCapture.IScreenCaptureCallback pCuListener, final String fName) {
        final ScreenCapture screenCapture = new ScreenCapture();
        // ScreenCapture is an entity that does its capture while the scene draws, so it must be
        // attached to the scene being shown before capture is requested.
        pScene.attachChild(screenCapture);
        // The directory is created on demand; if it already exists nothing changes.
        File sdCard = new File(Environment
                .getExternalStorageDirectory() + "/BabyFashionResort/");

        // The result of mkdirs is not checked, so a failure to create the folder only shows up
        // later, when writing the file fails and onScreenCaptureFailed runs.
        if (!sdCard.exists()) {
            sdCard.mkdirs();
        }

        final String fileName = Environment
                .getExternalStorageDirectory() + "/BabyFashionResort/" + fName + ".png";

        // The capture completes asynchronously; save returns before either callback below has run.
        screenCapture.capture(viewWidth, viewHeight, fileName,
                new ScreenCapture.IScreenCaptureCallback() {
                    @Override
                    public void onScreenCaptured(
                            final String pFilePath) {
                        // The caller's callback is posted to the Android UI thread, so it may
                        // touch views directly; a null callback is skipped.
                        pContext
                                .runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (pCuListener != null) {
                                            pCuListener
                                                    .onScreenCaptured(pFilePath);
                                        }
                                    }
                                });
                        // Detaching from the scene graph is queued on the engine's update thread,
                        // the thread that runs scene updates, instead of happening inside the
                        // capture callback. This keeps the capture entity from piling up in the
                        // scene after repeated saves.
                        pContext
                                .runOnUpdateThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pScene.detachChild(screenCapture);
                                    }
                                });
                    }

                    @Override
                    public void onScreenCaptureFailed(
                            final String pFilePath, final Exception pException) {
                        pContext
                                .runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (pCuListener != null) {
                                            pCuListener
                                                    .onScreenCaptureFailed(
                                                            pFilePath,
                                                            pException);
                                        }
                                        // The stack trace is printed after the callback runs,
                                        // whether or not a callback was given.
                                        pException.printStackTrace();
                                    }
                                });
                        pContext
                                .runOnUpdateThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pScene.detachChild(screenCapture);
                                    }
                                });
                    }
                });
    }

    /**
     * Writes false for PANT_10_LOCKED through PANT_15_LOCKED, six keys, then commits them in one
     * step.
     */
    public void buypant() {

        SharedPrefManager.putBoolean("PANT_10_LOCKED", false);
        SharedPrefManager.putBoolean("PANT_11_LOCKED", false);
        SharedPrefManager.putBoolean("PANT_12_LOCKED", false);
        SharedPrefManager.putBoolean("PANT_13_LOCKED", false);
        SharedPrefManager.putBoolean("PANT_14_LOCKED", false);
        SharedPrefManager.putBoolean("PANT_15_LOCKED", false);
        // The commit comes after all six puts, so the keys are written together rather than one at
        // a time.
        SharedPrefManager.commit();
    }

    public void buyshirt() {

        // Same pattern as buypant for six SHIRT keys, numbered 10 to 15.
        SharedPrefManager.putBoolean("SHIRT_10_LOCKED", false);
        SharedPrefManager.putBoolean("SHIRT_11_LOCKED", false);
        SharedPrefManager.putBoolean("SHIRT_12_LOCKED", false);
        SharedPrefManager.putBoolean("SHIRT_13_LOCKED", false);
        SharedPrefManager.putBoolean("SHIRT_14_LOCKED", false);
        SharedPrefManager.putBoolean("SHIRT_15_LOCKED", false);
        SharedPrefManager.commit();
    }

    public void buywand() {

        // Clears the six WAND lock keys, 10 to 15, then commits.
        SharedPrefManager.putBoolean("WAND_10_LOCKED", false);
        SharedPrefManager.putBoolean("WAND_11_LOCKED", false);
        SharedPrefManager.putBoolean("WAND_12_LOCKED", false);
        SharedPrefManager.putBoolean("WAND_13_LOCKED", false);
        SharedPrefManager.putBoolean("WAND_14_LOCKED", false);
        SharedPrefManager.putBoolean("WAND_15_LOCKED", false);
        SharedPrefManager.commit();
    }

    public void buyRibbon() {

        // Clears the six RIBBON lock keys, 10 to 15, then commits.
        SharedPrefManager.putBoolean("RIBBON_10_LOCKED", false);
        SharedPrefManager.putBoolean("RIBBON_11_LOCKED", false);
        SharedPrefManager.putBoolean("RIBBON_12_LOCKED", false);
        SharedPrefManager.putBoolean("RIBBON_13_LOCKED", false);
        SharedPrefManager.putBoolean("RIBBON_14_LOCKED", false);
        SharedPrefManager.putBoolean("RIBBON_15_LOCKED", false);
        SharedPrefManager.commit();

    }

    /**
     * Writes the single PHOTO_LOCKED key as false and commits it.
     */
    public void buyphotoshop() {

        SharedPrefManager.putBoolean("PHOTO_LOCKED", false);
        SharedPrefManager.commit();
    }

    public void buyHat() {

        // Clears the six HAT lock keys, 10 to 15, then commits.
        SharedPrefManager.putBoolean("HAT_10_LOCKED", false);
        SharedPrefManager.putBoolean("HAT_11_LOCKED", false);
        SharedPrefManager.putBoolean("HAT_12_LOCKED", false);
        SharedPrefManager.putBoolean("HAT_13_LOCKED", false);
        SharedPrefManager.putBoolean("HAT_14_LOCKED", false);
        SharedPrefManager.putBoolean("HAT_15_LOCKED", false);
        SharedPrefManager.commit();
    }

    public void buymuffler() {

        // Clears the six MUFFLER lock keys, 10 to 15, then commits.
        SharedPrefManager.putBoolean("MUFFLER_10_LOCKED", false);
        SharedPrefManager.putBoolean("MUFFLER_11_LOCKED", false);
        SharedPrefManager.putBoolean("MUFFLER_12_LOCKED", false);
        SharedPrefManager.putBoolean("MUFFLER_13_LOCKED", false);
        SharedPrefManager.putBoolean("MUFFLER_14_LOCKED", false);
        SharedPrefManager.putBoolean("MUFFLER_15_LOCKED", false);
        SharedPrefManager.commit();

    }

    public void buymusic() {

        // Clears the six MUSIC lock keys, 10 to 15, then commits.
        SharedPrefManager.putBoolean("MUSIC_10_LOCKED", false);
        SharedPrefManager.putBoolean("MUSIC_11_LOCKED", false);
        SharedPrefManager.putBoolean("MUSIC_12_LOCKED", false);
        SharedPrefManager.putBoolean("MUSIC_13_LOCKED", false);
        SharedPrefManager.putBoolean("MUSIC_14_LOCKED", false);
        SharedPrefManager.putBoolean("MUSIC_15_LOCKED", false);
        SharedPrefManager.commit();

    }


    /**
     * Calls seven of the per-category buy methods, each of which commits on its own; PHOTO_LOCKED
     * is not among the keys written here.
     */
    public void buyAll() {

        buyshirt();
        buypant();
        buymuffler();
        buymusic();
        buyRibbon();
        buywand();
        buyHat();

        // Runs once more after the seven commits inside the calls above.
        SharedPrefManager.commit();
    }

    /**
     * Scans the running services the ActivityManager reports and returns true on the first whose
     * class name matches CustomService. It uses ResourceManager's context, which must already be
     * set.
     */
    public boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) ResourceManager.getInstance().context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for as many entries as the system will return, so no running
        // service is skipped by the limit.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // The match is on the fully qualified class name, so only this app's CustomService
            // class matches.
            if (CustomService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


}
