/*
 * Builds the host screen and the state its fragments share. onCreate binds the header views to
 * statics, loads every recipe row once per process into RecipeData's parallel lists, schedules the
 * two daily tip alarms and wires the drawer. showScreen swaps fragments into maincontainer, while
 * drawer row 1 starts RecipeOfTheDay as a separate activity. Fragments rely on these statics being
 * set before they resume, because their onResume writes headingText and selectedItem and then
 * redraws the drawer through adapter.
 */
package com.evreno.pakistanifoodrecipes;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;

import java.io.IOException;
import java.util.Calendar;

/**
 * Holds the header, the drawer and the screen container that the fragments share through its statics.
 */
public class MainActivity extends AdActivity {
    public static TextView headingText;
    /**
     * The header's heart and share controls: GONE until a detail screen shows them.
     */
    public static ImageView faviconView;
    public static Button shareButton;
    /**
     * The drawer item drawn highlighted. Each screen sets it when it resumes.
     */
    public static int selectedItem, startPosition;
    /**
     * Screens call notifyDataSetChanged on it after changing selectedItem, so every visible row is
     * redrawn with the new highlight.
     */
    public static ArrayAdapter<String> adapter;
    public static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        headingText = findViewById(R.id.headingText);
        faviconView = findViewById(R.id.faviconView);
        shareButton = findViewById(R.id.shareButton);
        setupBanner(this, findViewById(R.id.adContainer), false);

        // The lists are static and outlive the activity, so loading only while they are empty
        // keeps a recreated activity from appending every row a second time. The three lists grow
        // in step, so index i names the same row in each.
        if (RecipeData.recipeNames.isEmpty()) {
            try {
                Cursor cursor = new RecipeDatabase(this).getAllRecipes();
                while (cursor.moveToNext()) {
                    RecipeData.recipeNames.add(cursor.getString(cursor.getColumnIndex(RecipeDatabase.nameColumn)));
                    RecipeData.recipeIngredients.add(cursor.getString(cursor.getColumnIndex(RecipeDatabase.ingredientsColumn)));
                    RecipeData.recipeDetails.add(cursor.getString(cursor.getColumnIndex(RecipeDatabase.detailColumn)));
                }
                cursor.close();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }

        // Both PendingIntents use request code 0 but name different receiver classes, so they stay
        // distinct. A later onCreate replaces each alarm instead of adding one.
        scheduleDailyTip(7, SevenAmReceiver.class);
        scheduleDailyTip(12, TwelvePM_Receiver.class);

        final DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        findViewById(R.id.menuButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        adapter = new ArrayAdapter<String>(this, R.layout.customlistview, R.id.textView1,
                getResources().getStringArray(R.array.drawer_items)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // Rows other than selectedItem are set TRANSPARENT explicitly, because convertView
                // may be a recycled row that was last drawn highlighted.
                row.setBackgroundColor(position == selectedItem ? getResources().getColor(R.color.appcolor) : Color.TRANSPARENT);
                return row;
            }
        };
        ListView drawerList = findViewById(R.id.drawerList);
        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawer(GravityCompat.START);
                // Row 0 is the recipe list, 1 the recipe of the day, 2 favourites, and 3 or any
                // other row About. Row 1 sends no Type extra, so that screen shows the noon tip.
                if (position == 1) {
                    startActivity(new Intent(MainActivity.this, RecipeOfTheDay.class));
                } else {
                    showScreen(position == 0 ? new RecipesFragment() : position == 2 ? new FavouritesFragment() : new AboutFragment());
                }
            }
        });

        // After recreation the FragmentManager restores the shown fragment itself, so a new one is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showScreen(new RecipesFragment());
        }
    }

    /**
     * A daily alarm at the next hour:00 to the receiver, which stores that time's tip.
     */
    private void scheduleDailyTip(int hour, Class<?> receiver) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example at 09:30: hour 7 gives today 07:00, which has passed, so it moves to tomorrow.
        // Hour 12 stays today at 12:00. At exactly 07:00:00.000 the <= also moves it to tomorrow.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    private void showScreen(Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        // There is no addToBackStack, so back does not step back to the drawer screen this one
        // replaced, unlike the detail screen that RecipesFragment pushes.
        fragmentManager.beginTransaction().replace(R.id.maincontainer, fragment).commit();
    }
}
