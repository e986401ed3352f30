/*
 * Handles the morning broadcast: it stores a random tip index in TipPrefs as the morning tip, then
 * posts a notification that opens RecipeOfTheDay with extra Type set to "7am". The noon receiver
 * posts under id 0, so both notifications can be shown side by side, while a later morning
 * broadcast replaces the earlier one.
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

public class SevenAmReceiver extends BroadcastReceiver {

    TipPrefs tipPrefs;
    Context context;



    private void storeRandomTip() {
        tipPrefs.setMorningTip(randomTipIndex());

    }

    /**
     * nextInt(52) returns 0 to 51, and adding min 0 keeps that range, so one of 52 indexes is
     * chosen.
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

        // The tip is stored before any notification is built, so it is saved even on API levels
        // below Jelly Bean, where no notification is posted.
        storeRandomTip();

        Bundle bundle = new Bundle();
        bundle.putString("Type", "7am");
        Intent resultIntent = new Intent(context, RecipeOfTheDay.class);
        resultIntent.putExtras(bundle);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The action is set before the PendingIntent is made, so it stays apart from the noon one.
        resultIntent.setAction("com.evreno.pakistanifoodrecipes1");

        // With FLAG_UPDATE_CURRENT, an existing matching pending intent has its extras replaced by
        // these instead of keeping the old ones.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                0 /*Request code*/, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The vibration waits 1000 ms, then vibrates for 1000 ms; the light stays on
                    // for 3000 ms and off for 3000 ms.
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
                    notificationManager.notify(1, notification);
                }




    }


}
