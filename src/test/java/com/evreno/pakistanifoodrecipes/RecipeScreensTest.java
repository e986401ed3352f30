/*
 * Drives MainActivity's screens the way a user would, through list taps and back presses, and
 * checks them through the statics that MainActivity shares with its fragments. start() must run
 * first in each test, since every helper reads main or the statics its onCreate assigns. tap and
 * back idle the main looper, so the fragment transactions they cause have run before any
 * assertion.
 */
package com.evreno.pakistanifoodrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J3-J8 and J12 through MainActivity, as the app joins its screens. */
@RunWith(RobolectricTestRunner.class)
public class RecipeScreensTest extends AppTest {
    private MainActivity main;

    private MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    private void tap(int listId, int position) {
        ((ListView) main.findViewById(listId)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int heartIcon() {
        // getCreatedFromResId names the drawable resource the icon was loaded from, so the heart
        // state compares as the favwhite or redheart id.
        return shadowOf(MainActivity.faviconView.getDrawable()).getCreatedFromResId();
    }

    /** The background colour that the drawer's adapter draws the row at this position with. */
    private int drawerRowColour(int position) {
        // A null convertView makes the adapter build a fresh row, coloured by the current
        // selectedItem.
        View row = MainActivity.adapter.getView(position, null, (ViewGroup) main.findViewById(R.id.drawerList));
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    /** Counts the drawer's redraws (notifyDataSetChanged). */
    private int[] countRedraws() {
        // A one-element array lets the anonymous observer count. Only changes after this
        // registration are counted.
        final int[] redraws = {0};
        MainActivity.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        return redraws;
    }

    @Test
    public void detailShowsTheRecipeAndHeaderControlsUntilLeft() {
        start();
        tap(R.id.recipelistview, 2);
        assertEquals("Nihari", text(R.id.recipeTitle));
        assertTrue(text(R.id.ingredients).startsWith("1 kg beef shank"));
        assertTrue(text(R.id.recepiedetail).startsWith("Fry the onions, add meat and nihari spice"));
        assertEquals(View.VISIBLE, MainActivity.faviconView.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.shareButton.getVisibility());

        // Back pops the detail entry that RecipesFragment put on the back stack, so the full list
        // returns and the header controls are hidden again.
        back();
        assertEquals(52, ((ListView) main.findViewById(R.id.recipelistview)).getAdapter().getCount());
        assertEquals(View.GONE, MainActivity.faviconView.getVisibility());
        assertEquals(View.GONE, MainActivity.shareButton.getVisibility());
    }

    @Test
    public void heartTogglesTheFavouriteAndReopeningReadsItBack() {
        start();
        tap(R.id.recipelistview, 7);
        assertEquals(R.drawable.favwhite, heartIcon());
        MainActivity.faviconView.performClick();
        assertEquals("Added to Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.redheart, heartIcon());

        // Reopening reads the heart state back from the database rather than from the earlier
        // screen.
        back();
        tap(R.id.recipelistview, 7);
        assertEquals(R.drawable.redheart, heartIcon());
        MainActivity.faviconView.performClick();
        assertEquals("Removed from Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favwhite, heartIcon());
        // A count of 0 shows that the second click removed the row from the database, not just
        // changed the icon.
        assertEquals(0, new RecipeDatabase(main).getFavorites().getCount());
    }

    @Test
    public void shareStartsAChooserWithTheRecipeText() {
        start();
        tap(R.id.recipelistview, 0);
        MainActivity.shareButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text joins the name, ingredients and method for row 0, each followed by "
        // \n", then a store link to the app's package.
        assertEquals("Recipe: Chicken Biryani \n"
                + "Ingredients: " + RecipeData.recipeIngredients.get(0) + " \n"
                + "Method: " + RecipeData.recipeDetails.get(0) + " \n"
                + "Get more recipes: \n https://play.google.com/store/apps/details?id="
                + "com.AppsBit.bodybuilding.tips_bodybuilding_diet", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesShowEmptyTextThenTheirRowsAndOpenBySerial() {
        start();
        // Drawer row 2 with no favourites shows the empty text and hides the list.
        tap(R.id.drawerList, 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.nofav_found_textview).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.favoritelistview).getVisibility());

        RecipeDatabase recipeDatabase = new RecipeDatabase(main);
        recipeDatabase.addFavorite("Chapli Kebab");
        recipeDatabase.addFavorite("Naan");
        // The favourites screen is opened again, so it reads the two rows just added.
        tap(R.id.drawerList, 2);
        assertEquals(View.GONE, main.findViewById(R.id.nofav_found_textview).getVisibility());
        ListView favourites = main.findViewById(R.id.favoritelistview);
        assertEquals(2, favourites.getAdapter().getCount());
        assertEquals("Naan", ((TextView) favourites.getAdapter().getView(1, null, favourites)
                .findViewById(R.id.textView1)).getText().toString());

        tap(R.id.favoritelistview, 0);
        // Chapli Kebab is home row 5, so its favourite entry carries Serial 6 and the detail
        // screen reads index 6 - 1 = 5.
        assertEquals(6, RecipeData.favouriteIndex);
        assertEquals("Chapli Kebab", text(R.id.recipeTitle));
    }

    @Test
    public void detailReadsFavouriteIndexMinusOneOnceThenRegularIndex() {
        start();
        RecipeData.favouriteIndex = 4;
        RecipeData.regularIndex = 4;
        RecipeData.openedFromFavourites = true;
        // commitNow runs the transaction at once, so no looper idle is needed. With
        // openedFromFavourites set, favouriteIndex 4 gives row 3.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.maincontainer, new RecipeDetailFragment()).commitNow();
        assertEquals(RecipeData.recipeNames.get(3), text(R.id.recipeTitle));
        // That read clears the flag, so the next detail falls back to regularIndex 4.
        assertFalse(RecipeData.openedFromFavourites);

        main.getSupportFragmentManager().beginTransaction().replace(R.id.maincontainer, new RecipeDetailFragment()).commitNow();
        assertEquals(RecipeData.recipeNames.get(4), text(R.id.recipeTitle));
    }

    @Test
    public void aboutShowsItsHeadingAndRedrawsTheDrawer() {
        start();
        // The observer is registered before the tap, so the one redraw counted comes from the
        // About screen's resume.
        int[] redraws = countRedraws();
        tap(R.id.drawerList, 3);
        assertEquals("About Us", MainActivity.headingText.getText().toString());
        assertEquals(3, MainActivity.selectedItem);
        assertEquals(1, redraws[0]);
        assertEquals(main.getResources().getColor(R.color.appcolor), drawerRowColour(3));
        assertEquals(Color.TRANSPARENT, drawerRowColour(0));
    }

    @Test
    public void drawerHasFourItemsAndHighlightsEachResumedScreen() {
        start();
        assertEquals(4, MainActivity.adapter.getCount());
        assertEquals("Favourite Recipes", MainActivity.adapter.getItem(2));
        int highlight = main.getResources().getColor(R.color.appcolor);
        // Row 0 is highlighted at start because RecipesFragment resumed as the first screen.
        assertEquals(highlight, drawerRowColour(0));

        int[] redraws = countRedraws();
        tap(R.id.drawerList, 2);
        assertEquals("Favourite Recipes", MainActivity.headingText.getText().toString());
        assertEquals(highlight, drawerRowColour(2));
        assertEquals(Color.TRANSPARENT, drawerRowColour(0));

        tap(R.id.drawerList, 0);
        assertEquals(highlight, drawerRowColour(0));
        // Two redraws: one when favourites resumed and one when the recipe list resumed.
        assertEquals(2, redraws[0]);
    }

    @Test
    public void adsAreRequestedThroughTheStandInAndNoneIsServed() {
        start();
        ViewGroup adContainer = main.findViewById(R.id.adContainer);
        // setupBanner put an AdView first in the container. No ad is served, so the native
        // placeholder on the detail screen stays empty although the interstitial object exists.
        assertTrue(adContainer.getChildAt(0) instanceof AdView);
        tap(R.id.recipelistview, 1);
        assertTrue(RecipeDetailFragment.interstitialAd != null);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }
}
