/*
 * Runs a background thread that repeatedly sleeps for a fixed delay, then picks one of four canned
 * messages at random and posts it as a notification that opens GamePlayActivity. The static
 * isGameRunning flag, set elsewhere, turns the notification off while the game is in front.
 * onCreate fills the message list and builds the thread, onStartCommand starts it, and onDestroy
 * interrupts it so the loop ends. Each notification uses the same id, so a new one replaces the
 * one before it.
 */
package com.talvezo.babyfashionresort.dressup;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class CustomService extends Service {
    private static final String TAG = "CustomService";
    private Updater updater;
    private static final int HELLO_ID = 1;
    /**
     * The thread reads this twice, once after waking and again inside generateNotification, so a
     * change made in between still stops the notification.
     */
    public static boolean isGameRunning=false;
    public static GamePlayActivity mainActivity;
    /**
     * Holds exactly four entries, and nextInt(4) indexes them, so the list and that bound must
     * change together.
     */
    ArrayList<String> messageList; 
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        updater = new Updater();
        messageList = new ArrayList<String>();
        messageList.add(" Princess Eleonore needs a makeover for her meeting with prince charming. C'mon help her!!");
        messageList.add(" Princess Juliana is waiting for you to give her a makeover. Come over to help her!!");
        messageList.add("Princess Victoria has totally messed up herself. C'mon help her with her makeover!!");
        messageList.add("Princess Alxendra has injured herself. She needs your help!!");
        Log.d(TAG, "onCreate'd");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The thread is started once per service instance. Later start commands only log, even
        // those that come before the thread has begun to run.
        if (updater.getState() == Thread.State.NEW)
            updater.start();
        Log.d(TAG, "onStart'd");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        // The interrupt wakes the sleep, and the catch then ends the loop. A thread that has not
        // begun to run yet finds the interrupt on its first sleep.
        if (updater.isAlive())
            updater.interrupt();
        updater = null;
        Log.d(TAG, "onDestroy'd");
    }

    class Updater extends Thread {
        /**
         * Milliseconds slept before each attempt, so the first notification can only come after
         * one full delay.
         */
        private static final long DELAY = 172800000;
        private boolean isRunning = false;

        public Updater() {
            super("Updater");
        }

        @Override
        public void run() {
            isRunning = true;
            while (isRunning) {
                try {
                    Log.d(TAG, "Updater run'ing");
                    sleep(DELAY);
                    Random r = new Random();
                    // Gives 0 to 3, one index per message in messageList.
                    int number = r.nextInt(4);
                    if(!isGameRunning)
                    generateNotification(getApplicationContext(), messageList.get(number));
                } catch (InterruptedException ex) {
                    // Clearing the flag makes the while test fail, so the thread ends after this
                    // pass.
                    isRunning = false;
                }
            }
        }

        private void generateNotification(Context context, String message) {
           
       	int icon = R.drawable.ic_launcher;
            long when = System.currentTimeMillis();
         	    	   
            String str = "" +message;
            // Only the text before the first "~" is shown; the listed messages contain none, so
            // each one comes through whole.
            String[] str_array = str.split("~");
            String messageToDisplay = str_array[0];
             
             if(!isGameRunning)
             {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

            String title = context.getString(R.string.app_name);
             
            Intent notificationIntent = new Intent(getApplicationContext(), GamePlayActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Request code 0 and flags 0, so tapping the notification brings GamePlayActivity
            // forward with the flags set above.
            PendingIntent intent = PendingIntent.getActivity(context, 0,
                    notificationIntent, 0);
          
            Notification notification = new Notification.Builder(context).setSmallIcon(icon)
                    .setTicker(messageToDisplay).setWhen(when).setContentTitle(title)
                    .setContentText(messageToDisplay).setContentIntent(intent).build();
           
            // Auto-cancel removes the notification once the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults|=Notification.DEFAULT_VIBRATE;
         // Id 0 is fixed, so a new notification replaces an older one that is still shown.
         notificationManager.notify(0, notification);      }
    }
}
}
