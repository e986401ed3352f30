/*
 * Fills three text views with one recipe from RecipeDatabase, chosen by the tip index that
 * TipPrefs holds for the launching Intent. onCreate and onNewIntent both hand their Intent to
 * showTip, so an instance brought back to the front shows the new tip.
 */
package com.evreno.pakistanifoodrecipes;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;

/**
 * Shows the tip stored by a receiver: the morning tip for Type "7am", otherwise the noon tip. Tip
 * index i is the recipe with Serial i + 1.
 */
public class RecipeOfTheDay extends AdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_of_the_day);
        setupBanner(this, findViewById(R.id.adContainer), false);
        showTip(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The notifications reorder an open screen to the front with their own Type.
        super.onNewIntent(intent);
        // showTip takes this Intent directly, because getIntent() still returns the one the
        // activity was created with.
        showTip(intent);
    }

    private void showTip(Intent intent) {
        TipPrefs tipPrefs = new TipPrefs(this);
        // Any Type other than exactly "7am", including none at all as from the drawer, selects the
        // noon tip. With nothing stored, either getter gives 0, so Serial 1 is shown.
        int tipIndex = "7am".equals(intent.getStringExtra("Type")) ? tipPrefs.getMorningTip() : tipPrefs.getNoonTip();
        Cursor cursor = new RecipeDatabase(this).getRecipeBySerial(tipIndex + 1);
        // With no row for that Serial, the views keep their layout text.
        if (cursor.moveToFirst()) {
            ((TextView) findViewById(R.id.recipeName)).setText(cursor.getString(cursor.getColumnIndex(RecipeDatabase.nameColumn)));
            ((TextView) findViewById(R.id.recipeIngredients)).setText(cursor.getString(cursor.getColumnIndex(RecipeDatabase.ingredientsColumn)));
            ((TextView) findViewById(R.id.recipeDetail)).setText(cursor.getString(cursor.getColumnIndex(RecipeDatabase.detailColumn)));
        }
        cursor.close();
    }
}
