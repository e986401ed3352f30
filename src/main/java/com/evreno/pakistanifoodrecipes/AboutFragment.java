/*
 * Shows the about screen inside MainActivity and keeps that activity's static state in step. Each
 * lifecycle step writes "About Us" into MainActivity.headingText, and onResume also marks menu
 * entry 3 as selected and has the activity's adapter redraw.
 */
package com.evreno.pakistanifoodrecipes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;

public class AboutFragment extends Fragment {
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onResume, which casts it to MainActivity; a host of any other type would throw
        // ClassCastException there.
        context = getActivity();
        MainActivity.headingText.setText("About Us");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View rootView = inflater.inflate(R.layout.activity_about, container, false);

        MainActivity.headingText.setText("About Us");
        
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        MainActivity.selectedItem = 3;
        // startPosition mirrors selectedItem, so both read 3 while this screen is showing.
        MainActivity.startPosition=MainActivity.selectedItem;
        MainActivity.headingText.setText("About Us");

        MainActivity activity = (MainActivity)context;
        activity.adapter.notifyDataSetChanged();
    }

}
