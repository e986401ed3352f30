/*
 * Starts the app as the launcher does, Splash and then the MainActivity it opens, and checks the
 * home list and a tap on it, all through Robolectric activity controllers.
 */
package com.evreno.pakistanifoodrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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

/** J1 launch and J2 home, as Android starts the app. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    /** The README's start command: Splash, as the launcher starts it, then the MainActivity that it opens. */
    @Test
    public void firstLaunchStoresFlagAndOpensMainAfterPauseLaterLaunchAtOnce() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // On a first launch nothing is started at once; Splash starts MainActivity only after a
        // delay.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Intent started = null;
        // Polls up to 100 times at 50 ms, about 5 s, for the delayed start. If none comes, started
        // stays null and the getComponent call below fails the test.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The first launch left firstTime false in MyPref, which makes the later launch start
        // MainActivity at once.
        assertFalse(splash.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("firstTime", true));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        ListView list = main.findViewById(R.id.recipelistview);
        // Only prints what the opened screen shows; nothing here is asserted.
        System.out.println("Splash opened MainActivity: " + MainActivity.headingText.getText() + ", "
                + list.getAdapter().getCount() + " recipes, first " + list.getAdapter().getItem(0));

        Splash later = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeListsTheRecipesAndATapOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.recipelistview);
        assertEquals(52, list.getAdapter().getCount());
        assertEquals("Chapli Kebab", list.getAdapter().getItem(5));
        assertEquals("Chicken Handi", list.getAdapter().getItem(51));

        // Row 5 is passed as both position and id. Idling then runs the committed transaction
        // before the detail title is read.
        list.performItemClick(null, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, RecipeData.regularIndex);
        assertEquals("Chapli Kebab", ((TextView) main.findViewById(R.id.recipeTitle)).getText().toString());
    }
}
