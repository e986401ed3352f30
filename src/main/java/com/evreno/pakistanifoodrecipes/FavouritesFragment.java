/*
 * Shows the saved favourites as a list and opens a recipe's detail screen when one is tapped.
 * onResume clears the three static lists and calls loadFavourites. That method reads the
 * favourites cursor from RecipeDatabase, appends each row's name, details and ingredients, and
 * records the row's serial in a local array. The adapter reads favouriteNames for its rows. The
 * click listener maps a tapped position to its serial through that array, then hands over to
 * RecipeDetailFragment through RecipeData.
 */
package com.evreno.pakistanifoodrecipes;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists saved favourites. The three static lists are rebuilt in onResume and read by FavouritesAdapter.
 */
public class FavouritesFragment extends Fragment {

	ListView favouritesList;
	View rootView;
	TextView emptyView;
	/**
	 * Static so FavouritesAdapter can read them. They stay null until onResume first runs, so the
	 * adapter can't be queried before then.
	 */
	public static ArrayList<String> favouriteNames, favouriteIngredients, favouriteDetails;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				   Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.favoritefragmentlistview, container, false);


		return rootView;
	}

	/**
	 * Needs rootView, so it must run after onCreateView. It shows the list when the cursor has
	 * rows and the empty label when it has none.
	 */
	private void loadFavourites() {


		RecipeDatabase recipeDatabase = new RecipeDatabase(getActivity());
		emptyView = rootView.findViewById(R.id.nofav_found_textview);
		favouritesList = rootView.findViewById(R.id.favoritelistview);
		FavouritesAdapter adapter = new FavouritesAdapter(getActivity());
		adapter.notifyDataSetChanged();


		Cursor favoriteCursor = recipeDatabase.getFavorites();

		if (favoriteCursor.getCount() > 0) {
			favouritesList.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			// Filled in cursor order, the same order as favouriteNames, so serials[position]
			// belongs to the row shown at that position.
			final int[] serials = new int[favoriteCursor.getCount()];
			favoriteCursor.moveToFirst();
			int i = 0;


			Log.e("TotalFavourites Found", " " + favoriteCursor.getCount());
			do {
				serials[i] = favoriteCursor.getInt(favoriteCursor.getColumnIndex(RecipeDatabase.serialColumn));
				favouriteNames.add(favoriteCursor.getString(favoriteCursor.getColumnIndex(RecipeDatabase.nameColumn)));
				favouriteDetails.add(favoriteCursor.getString(favoriteCursor.getColumnIndex(RecipeDatabase.detailColumn)));
				favouriteIngredients.add(favoriteCursor.getString(favoriteCursor.getColumnIndex(RecipeDatabase.ingredientsColumn)));
				i++;
			} while (favoriteCursor.moveToNext());
			Log.e("Serial", Arrays.toString(serials) + " ");


			favouritesList.setAdapter(adapter);
			favouritesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {


				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
										long id) {
					RecipeDetailFragment recipedetailfragment = new RecipeDetailFragment();
					// RecipeDetailFragment subtracts one from this serial to get a list position,
					// and clears openedFromFavourites once it has used it.
					RecipeData.favouriteIndex = serials[position];
					RecipeData.openedFromFavourites = true;
					// The detail screen replaces this one in maincontainer and is put on the back
					// stack, so going back resumes this fragment and rebuilds the list.
					MainActivity.fragmentManager = getActivity().getSupportFragmentManager();
					FragmentTransaction fragmentTransaction = MainActivity.fragmentManager.beginTransaction();
					fragmentTransaction.replace(R.id.maincontainer, recipedetailfragment);
					fragmentTransaction.addToBackStack(null);
					fragmentTransaction.commit();


				}
			});
		} else {
			emptyView.setVisibility(View.VISIBLE);
			favouritesList.setVisibility(View.GONE);
		}
		favoriteCursor.close();


	}

	@Override
	public void onResume() {
		super.onResume();
		MainActivity.selectedItem = 2;
		MainActivity.headingText.setText(getString(R.string.txt_fav_recipes));
		MainActivity.adapter.notifyDataSetChanged();
		// New lists are made before loadFavourites appends to them; reusing the old ones would add
		// every favourite again on each resume.
		favouriteNames = new ArrayList<>();
		favouriteIngredients = new ArrayList<>();
		favouriteDetails = new ArrayList<>();
		loadFavourites();


	}

}
