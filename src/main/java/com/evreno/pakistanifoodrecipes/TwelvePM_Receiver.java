/*
 * Handles the noon broadcast: it stores a random tip index as the noon tip in TipPrefs, clears
 * RecipeData.isFirstLaunch, and posts notification id 0, which opens RecipeOfTheDay with extra
 * Type "12pm". Its action string differs from the morning receiver's, so the two pending intents
 * stay separate even though both use request code 0.
 */
package com.evreno.pakistanifoodrecipes;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;

import java.util.Random;

public class TwelvePM_Receiver extends BroadcastReceiver {

    Context context;
    TipPrefs tipPrefs;

    private void storeRandomTip() {
        tipPrefs.setNoonTip(randomTipIndex());

    }

    /**
     * Yields 0 to 51 inclusive: nextInt(52 - 0) plus 0.
     */
    private int randomTipIndex() {
        Random random = new Random();
        int min = 0;
        int max = 52;

        return random.nextInt(max - min) + min;
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        tipPrefs = new TipPrefs(context);
     
        storeRandomTip();

        Intent resultIntent = new Intent(context, RecipeOfTheDay.class);
        Bundle bundle = new Bundle();
        bundle.putString("Type", "12pm");
        // Cleared when the broadcast arrives, before the user has tapped the notification.
        RecipeData.isFirstLaunch = false;
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        resultIntent.putExtras(bundle);
        resultIntent.setAction("com.evreno.pakistanifoodrecipes0");

        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching pending intent, so Type
        // always holds the value set here.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                // Below Jelly Bean the tip is still stored, but no notification is posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Notification notification = new Notification.Builder(context)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(context.getResources().getString(R.string.app_name))
                            .setContentText("Today's Tip").setContentIntent(resultPendingIntent)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setVibrate(new long[]{1000, 1000})
                            .setLights(context.getResources().getColor(R.color.appcolor), 3000, 3000)

                            .setAutoCancel(true)
                            .build();
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Id 0 differs from the morning id 1; reposting under 0 replaces the previous
                    // noon notification.
                    notificationManager.notify(0, notification);
                }




    }
}
