/*
 * Clearing before each test makes MainActivity.onCreate find the lists empty and load them again
 * from the database.
 */
package com.evreno.pakistanifoodrecipes;

import org.junit.Before;

/** Each Robolectric test is a fresh install in a fresh process: RecipeData's lists start empty. */
public abstract class AppTest {

    @Before
    public void freshProcess() {
        RecipeData.recipeNames.clear();
        RecipeData.recipeIngredients.clear();
        RecipeData.recipeDetails.clear();
    }
}
