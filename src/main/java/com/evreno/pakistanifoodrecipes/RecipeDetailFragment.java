/*
 * Shows one recipe's image, title, ingredients and details, and runs the favourite toggle, the
 * share button and the ads for that screen. onCreate sets up the shared interstitial and starts a
 * native ad load. onCreateView picks the recipe from RecipeData, by favouriteIndex when
 * openedFromFavourites is set and by regularIndex otherwise, and builds the share text. onResume
 * binds MainActivity's favourite icon and share button to this fragment, onStop hides them again,
 * and onDestroy releases the ad objects. RecipeData.isFavourite is the shared flag that the
 * toggle, the icon and onStop keep in step.
 */
package com.evreno.pakistanifoodrecipes;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class RecipeDetailFragment extends Fragment implements View.OnClickListener {


	ImageView recipeImageView;
	TextView recipeDetailView, ingredientsView, titleView;
	String recipeName;
	View rootView;
	/**
	 * Static, so all instances share one object, and each onCreate replaces it with a new one.
	 */
	public static InterstitialAd interstitialAd;
	/**
	 * Built once per onCreateView and read by the share button's click listener.
	 */
	StringBuilder shareText;

	private UnifiedNativeAd nativeAd;


	/**
	 * Asset views are registered with the ad view first, each one is filled or hidden, and
	 * setNativeAd comes last, after every view has its content.
	 */
	private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		// This method sets the text, images and the native ad, etc into the ad
		// view.

		adView.setMediaView(adView.findViewById(R.id.ad_media));
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

		// Headline and media are set without a null check.
		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
		adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

		// Each of the remaining assets is hidden when the ad doesn't provide it.
		if (nativeAd.getBody() == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}

		if (nativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}

		// The icon uses GONE rather than INVISIBLE, so a missing icon frees its layout space while
		// the other missing assets keep theirs.
		if (nativeAd.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getPrice() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
		}

		if (nativeAd.getStore() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAd.getStore());
		}

		if (nativeAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getAdvertiser() == null) {
			adView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}

		// assign native ad object to the native view.
		adView.setNativeAd(nativeAd);
	}

	private void loadNativeAd() {

		// The request starts from onCreate, before any view exists; the loaded callback finds the
		// placeholder through getView() once the ad arrives.
		AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(R.string.ADMOB_NATIVE_ADS_UNIT_ID));
		builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
			//The native ad part
			@Override
			public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
				// An ad that arrives after the user has left the screen has no view to go in.
				if (getView() == null) {
					unifiedNativeAd.destroy();
					return;
				}
				// Any previously held ad is destroyed before the field is overwritten, so
				// only the newest ad is kept.
				if (nativeAd != null) {
					nativeAd.destroy();
				}
				// The field keeps the ad so that onDestroy can release it.
				nativeAd = unifiedNativeAd;
				FrameLayout frameLayout =
						getView().findViewById(R.id.fl_adplaceholder);
				// The ad view is inflated without a parent and added to the placeholder only after
				// it is populated; removeAllViews clears any earlier ad first.
				UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified,
						null);
				populateNativeAdView(unifiedNativeAd, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});
		NativeAdOptions adOptions = new NativeAdOptions
				.Builder()
				.build();
		builder.withNativeAdOptions(adOptions);

		AdListener adListener = new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Load failures are ignored.
			}
		};

		// Failures reach the empty onAdFailedToLoad, so the placeholder stays as it was.
		builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder()
				.build());

	}

	//###################################################
	// The interstitial ad part
	private void loadInterstitialAd() {
		// A fresh request is built each time. This runs once from onCreate and again every time the
		// listener's onAdClosed() fires.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("my test device ID blabla")
				.build();
		interstitialAd.loadAd(adRequest);
	}

	//####################################################
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interstitialAd = new InterstitialAd(getContext());
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));

		// The next interstitial is requested from this listener.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Requests the next interstitial once the current one is dismissed, so one is
				// ready for the next showing.
				loadInterstitialAd();
			}
		});

		// The first load happens here, after the listener is attached, so the reload-on-close
		// chain is in place before any ad can be shown.
		loadInterstitialAd();

		loadNativeAd();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				   Bundle savedInstanceState) {

		rootView = inflater
				.inflate(R.layout.detailsfragment, container, false);
		// A new builder each time the view is created keeps text from an earlier view out of the
		// share text.
		shareText = new StringBuilder();


		recipeDetailView = rootView.findViewById(R.id.recepiedetail);
		ingredientsView = rootView.findViewById(R.id.ingredients);
		titleView = rootView.findViewById(R.id.recipeTitle);
		recipeImageView = rootView.findViewById(R.id.recepieimage);
		// Both fonts are loaded from assets on every view creation: the body font for details and
		// ingredients, and the heading font for the title.
		Typeface englishfont = Typeface.createFromAsset(getActivity().getAssets(), "english.ttf");
		Typeface englishheadingfont = Typeface.createFromAsset(getActivity().getAssets(), "englishheading.ttf");
		recipeDetailView.setTypeface(englishfont);
		ingredientsView.setTypeface(englishfont);
		titleView.setTypeface(englishheadingfont);


		// The flag is cleared right after it is read, so a later detail screen opened without
		// setting it falls back to regularIndex.
		if (RecipeData.openedFromFavourites) {
			RecipeData.openedFromFavourites = false;
			// favouriteIndex holds a 1-based serial from the favourites table, so one is
			// subtracted to get the list position; serial 1 reads element 0.
			recipeImageView.setImageResource(RecipeData.recipeImages[RecipeData.favouriteIndex - 1]);
			recipeDetailView.setText(RecipeData.recipeDetails.get(RecipeData.favouriteIndex - 1));
			ingredientsView.setText(RecipeData.recipeIngredients.get(RecipeData.favouriteIndex - 1));
			recipeName = RecipeData.recipeNames.get(RecipeData.favouriteIndex - 1);
			titleView.setText(RecipeData.recipeNames.get(RecipeData.favouriteIndex - 1));
			// The share text is four lines in order: name, ingredients, details, then the download
			// prompt with a store address built from this app's package name.
			shareText.append(getResources().getString(R.string.txt_recipe_name) + recipeName + " \n");
			shareText.append(getResources().getString(R.string.txt_recipe_ingredients) + RecipeData.recipeIngredients.get(RecipeData.favouriteIndex - 1) + " \n");
			shareText.append(getResources().getString(R.string.txt_recipe_details) + RecipeData.recipeDetails.get(RecipeData.favouriteIndex - 1) + " \n");
			shareText.append(getResources().getString(R.string.txt_download) +
					" \n https://play.google.com/store/apps/details?id=" + getContext().getPackageName());


		} else {


			// regularIndex is already 0-based and is used unchanged for the image and all three
			// lists.
			recipeImageView.setImageResource(RecipeData.recipeImages[RecipeData.regularIndex]);
			recipeDetailView.setText(RecipeData.recipeDetails.get(RecipeData.regularIndex));
			ingredientsView.setText(RecipeData.recipeIngredients.get(RecipeData.regularIndex));
			recipeName = RecipeData.recipeNames.get(RecipeData.regularIndex);
			titleView.setText(RecipeData.recipeNames.get(RecipeData.regularIndex));
			shareText.append(getResources().getString(R.string.txt_recipe_name) + recipeName + " \n");
			shareText.append(getResources().getString(R.string.txt_recipe_ingredients) + RecipeData.recipeIngredients.get(RecipeData.regularIndex) + " \n");
			shareText.append(getResources().getString(R.string.txt_recipe_details) + RecipeData.recipeDetails.get(RecipeData.regularIndex) + " \n");
			shareText.append(getResources().getString(R.string.txt_download) +
					" \n https://play.google.com/store/apps/details?id=" + getContext().getPackageName());

		}
		return rootView;
	}

	@Override
	public void onClick(View v) {
		// Toggles the database entry, RecipeData.isFavourite and the MainActivity icon together.
		// The icon listener registered in onResume repeats this same logic.
		RecipeDatabase recipeDatabase = new RecipeDatabase(getActivity());
		if (RecipeData.isFavourite) {
			RecipeData.isFavourite = false;
			// Removal and addition go by recipeName, which is set in onCreateView, so this must
			// run after the view was created.
			recipeDatabase.removeFavorite(recipeName);
			Toast.makeText(getActivity(), "Removed from Favourites", Toast.LENGTH_LONG).show();
			MainActivity.faviconView.setImageResource(R.drawable.favwhite);


		} else {
			RecipeData.isFavourite = true;
			recipeDatabase.addFavorite(recipeName);
			Toast.makeText(getActivity(), "Added to Favourites", Toast.LENGTH_LONG).show();
			MainActivity.faviconView.setImageResource(R.drawable.redheart);

		}

	}


	@Override
	public void onResume() {
		super.onResume();
		RecipeDatabase recipeDatabase = new RecipeDatabase(getActivity());

		// recipeName is set by onCreateView, which runs before onResume, so the check uses the
		// recipe on screen.
		recipeDatabase.checkFavorite(recipeName);
		MainActivity.faviconView.setVisibility(View.VISIBLE);
		MainActivity.shareButton.setVisibility(View.VISIBLE);
		// A fresh listener is set on each resume, so the shared MainActivity button shares this
		// fragment's shareText.
		MainActivity.shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A plain-text ACTION_SEND inside a chooser lets the user pick any app that
				// accepts text.
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				shareIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
				startActivity(Intent.createChooser(shareIntent, "Share via"));

			}
		});


		// The icon is redrawn from RecipeData.isFavourite each time the screen resumes, since
		// onStop resets that flag to false.
		if (RecipeData.isFavourite) {
			MainActivity.faviconView.setImageResource(R.drawable.redheart);
		} else {
			MainActivity.faviconView.setImageResource(R.drawable.favwhite);
		}

		MainActivity.headingText.setText(getResources().getString(R.string.txt_title_Recipes));
		// This replaces any earlier listener on the shared icon, so taps act on this fragment's
		// recipeName.
		MainActivity.faviconView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				RecipeDatabase recipeDatabase = new RecipeDatabase(getActivity());
				if (RecipeData.isFavourite) {
					RecipeData.isFavourite = false;
					recipeDatabase.removeFavorite(recipeName);
					Toast.makeText(getActivity(), "Removed from " +
							"Favourites", Toast.LENGTH_LONG).show();
					MainActivity.faviconView.setImageResource(R.drawable.favwhite);

				} else {
					RecipeData.isFavourite = true;
					recipeDatabase.addFavorite(recipeName);
					Toast.makeText(getActivity(), "Added to Favourites", Toast.LENGTH_LONG).show();
					MainActivity.faviconView.setImageResource(R.drawable.redheart);

				}

			}

		});
	}

	@Override
	public void onStop() {
		super.onStop();
		// Hides MainActivity's shared icon and share button when this screen stops, and resets
		// isFavourite to false for whichever recipe opens next.
		MainActivity.faviconView.setVisibility(View.GONE);
		MainActivity.shareButton.setVisibility(View.GONE);
		RecipeData.isFavourite = false;

	}

	@Override
	public void onDestroy() {
		// Releases the shown native ad, and the listener by which the shared interstitial holds
		// this fragment.
		super.onDestroy();
		// nativeAd stays null when no ad loaded, or when the only ad arrived after the view was
		// gone and was destroyed at once.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		interstitialAd.setAdListener(null);
	}

}
