/*
 * Lists RecipeData.recipeNames, which MainActivity fills before this view is built, and the
 * adapter holds that static list itself. A tap replaces the container with RecipeDetailFragment on
 * the back stack. onResume updates the header and drawer through MainActivity's statics.
 */
package com.evreno.pakistanifoodrecipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;

/**
 * The home screen: every recipe name. A tap opens that recipe by its position (regularIndex).
 */
public class RecipesFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		ListView recipeList = (ListView) inflater.inflate(R.layout.recipesfragment, container, false);
		recipeList.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.customlistview, R.id.textView1,
				RecipeData.recipeNames));
		recipeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes all three RecipeData lists, since they were filled in the
				// same row order.
				RecipeData.regularIndex = position;
				MainActivity.fragmentManager = getActivity().getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = MainActivity.fragmentManager.beginTransaction();
				fragmentTransaction.replace(R.id.maincontainer, new RecipeDetailFragment());
				// Back pops this entry and shows the list again, which resumes it and restores the
				// highlight and title.
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			}
		});
		return recipeList;
	}

	@Override
	public void onResume() {
		super.onResume();
		MainActivity.selectedItem = 0;
		MainActivity.headingText.setText(getString(R.string.txt_title_Recipes));
		// selectedItem is set before this call, so the redraw already uses row 0.
		MainActivity.adapter.notifyDataSetChanged();
	}
}
