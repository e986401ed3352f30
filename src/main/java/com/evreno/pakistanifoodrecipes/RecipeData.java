/*
 * Holds static state shared between screens. This covers parallel lists of recipe names, details
 * and ingredients, an image per recipe, and the flags and indices that tell RecipeDetailFragment
 * which recipe to show.
 */
package com.evreno.pakistanifoodrecipes;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;

import java.util.ArrayList;

public class RecipeData {

    public static boolean isFirstLaunch, openedFromFavourites,isInterstitialPending;
    /**
     * regularIndex is a 0-based position used as it is, while favouriteIndex is a serial that
     * RecipeDetailFragment turns into a position by subtracting one, so a serial of 3 reads
     * element 2.
     */
    public static int regularIndex, favouriteIndex;

    public static ArrayList<String> recipeDetails = new ArrayList<>();

    /**
     * Every entry is the same drawable, so each recipe shows the same heading image; it is indexed
     * by the same position as the lists below.
     */
    public static int[] recipeImages = {R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain};
    public static ArrayList<String> recipeIngredients = new ArrayList<>();
    public static ArrayList<String> recipeNames = new ArrayList<>();
    public static boolean isFavourite = false;

}
