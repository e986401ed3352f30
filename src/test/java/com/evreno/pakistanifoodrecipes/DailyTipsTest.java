/*
 * Checks the tip path from MainActivity's alarms, through the receivers' stored indexes and
 * notifications, to RecipeOfTheDay's screen. It then checks RecipeDatabase's version handling as
 * seen through TipPrefs and the favourites count. Alarms are read back from Robolectric's shadow
 * AlarmManager and notifications from the shadow NotificationManager, with each PendingIntent
 * unwrapped to its saved Intent.
 */
package com.evreno.pakistanifoodrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** J9 daily tips, J10 recipe of the day and J11 database install and upgrade. */
@RunWith(RobolectricTestRunner.class)
public class DailyTipsTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mainActivitySchedulesBothDailyAlarms() {
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> scheduled = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            // The trigger lies within the next day, whether the hour is still ahead today or was
            // moved to tomorrow.
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
            assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
            // MINUTE prints without padding, so 07:00 becomes "7:0".
            scheduled.add(at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE) + " "
                    + shadowOf(alarm.operation).getSavedIntent().getComponent().getShortClassName());
        }
        // Natural string order puts "12:0" before "7:0", because '1' sorts before '7'.
        scheduled.sort(null);
        assertEquals("[12:0 com.evreno.pakistanifoodrecipes.TwelvePM_Receiver, "
                + "7:0 com.evreno.pakistanifoodrecipes.SevenAmReceiver]", scheduled.toString());
    }

    private void assertReceiverPostsTip(BroadcastReceiver receiver, int notificationId, String type) {
        // The receiver is called directly with an empty Intent rather than through its alarm.
        receiver.onReceive(app, new Intent());
        TipPrefs tipPrefs = new TipPrefs(app);
        int tip = type.equals("7am") ? tipPrefs.getMorningTip() : tipPrefs.getNoonTip();
        // The test seeds -1 first, so passing proves the receiver stored a new index in range.
        assertTrue(tip >= 0 && tip <= 51);
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = shadowOf(shadowOf(notificationManager).getNotification(notificationId).contentIntent).getSavedIntent();
        assertEquals(RecipeOfTheDay.class.getName(), opens.getComponent().getClassName());
        assertEquals(type, opens.getStringExtra("Type"));
    }

    @Test
    public void receiversStoreATipAndPostTheirNotification() {
        new TipPrefs(app).setMorningTip(-1);
        new TipPrefs(app).setNoonTip(-1);
        // Notification id 1 belongs to the morning receiver and 0 to the noon one.
        assertReceiverPostsTip(new SevenAmReceiver(), 1, "7am");
        assertReceiverPostsTip(new TwelvePM_Receiver(), 0, "12pm");
    }

    @Test
    public void recipeOfTheDayShowsTheStoredTipPlusOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Morning tip 4 reads Serial 5 and noon tip 50 reads Serial 51, the two names asserted
        // below.
        new TipPrefs(app).setMorningTip(4);
        new TipPrefs(app).setNoonTip(50);
        RecipeOfTheDay morning = Robolectric.buildActivity(RecipeOfTheDay.class,
                new Intent(app, RecipeOfTheDay.class).putExtra("Type", "7am")).setup().get();
        assertEquals("Seekh Kebab", ((TextView) morning.findViewById(R.id.recipeName)).getText().toString());
        assertTrue(((TextView) morning.findViewById(R.id.recipeIngredients)).getText().toString().startsWith("500 g beef mince"));

        ((ListView) main.findViewById(R.id.drawerList)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent fromDrawer = shadowOf(main).getNextStartedActivity();
        RecipeOfTheDay noon = Robolectric.buildActivity(RecipeOfTheDay.class, fromDrawer).setup().get();
        assertEquals("Chapati", ((TextView) noon.findViewById(R.id.recipeName)).getText().toString());
    }

    @Test
    public void upgradeFromVersionOneResetsFavouritesVersionTwoKeepsThem() throws Exception {
        TipPrefs tipPrefs = new TipPrefs(app);
        // The first getAllRecipes installs the database and records version 2.
        new RecipeDatabase(app).getAllRecipes();
        assertEquals(2, tipPrefs.getDatabaseVersion());

        new RecipeDatabase(app).addFavorite("Naan");
        // At version 2, another open keeps the favourite.
        new RecipeDatabase(app).getAllRecipes();
        assertEquals(1, new RecipeDatabase(app).getFavorites().getCount());

        // Back at version 1, the next open drops the favourites and records 2 again.
        tipPrefs.setDatabaseVersion(1);
        new RecipeDatabase(app).getAllRecipes();
        assertEquals(0, new RecipeDatabase(app).getFavorites().getCount());
        assertEquals(2, tipPrefs.getDatabaseVersion());
    }
}
