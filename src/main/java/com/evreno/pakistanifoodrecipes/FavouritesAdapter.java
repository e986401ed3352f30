/*
 * Feeds a ListView with one text row per name in FavouritesFragment's static favouriteNames list.
 * getView inflates a row only when no recycled view is passed in, and otherwise reuses the holder
 * stored in that view's tag.
 */
package com.evreno.pakistanifoodrecipes;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;

/**
 * Rows come from FavouritesFragment.favouriteNames. The count tracks its size, so that list must
 * exist before the adapter is set.
 */
public class FavouritesAdapter extends BaseAdapter {
	Context context;
	View cachedView = null;

	public FavouritesAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return FavouritesFragment.favouriteNames.size();
	}

	@Override
	public Object getItem(int position) {
		// The item is the position itself, not the name; code that needs the text reads
		// favouriteNames directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			// The heading font is loaded only here, when a row is first inflated, so recycled rows
			// keep it without loading it again.
			convertView = inflater.inflate(R.layout.customlistview, null);
			holder = new ViewHolder();
			holder.titleView = convertView.findViewById(R.id.textView1);
			holder.titleView.setTypeface(Typeface.createFromAsset(context.getAssets(),
					"englishheading.ttf"));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each row shows the favouriteNames entry at that position.
		holder.titleView.setText(FavouritesFragment.favouriteNames.get(position));


		return convertView;
	}


	private class ViewHolder {
		TextView titleView;
	}


}
