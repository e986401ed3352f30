/*
 * Base activity that puts a banner ad into a caller-supplied container and can also load a
 * full-screen ad that shows itself as soon as it arrives. setupBanner must run first: it stores
 * the container and the interstitial choice, builds the banner, then calls loadAds, which reads
 * those fields. The lifecycle overrides pass pause, resume and destroy on to the banner, and their
 * null checks cover an activity that never called setupBanner.
 */
package com.evreno.pakistanifoodrecipes;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdActivity extends AppCompatActivity {
    RelativeLayout adContainer;
    AdView bannerAd;
    InterstitialAd interstitialAd;
    /**
     * Read only inside loadAds, so it must be set before that call, as setupBanner does.
     */
    boolean showInterstitial = false;
    /**
     * Becomes true only after an interstitial has been shown and then closed.
     */
    boolean adLoaded = false;

    public void loadAds() {
        // One request object serves both the banner load and the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();
        bannerAd.loadAd(adRequest);

        if (showInterstitial) {
            interstitialAd = new InterstitialAd(AdActivity.this);
            interstitialAd.setAdUnitId(getResources()
                    .getString(R.string.interstitial_ad_id));
            interstitialAd.loadAd(adRequest);

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    adLoaded = true;
                    super.onAdClosed();
                }

                @Override
                public void onAdLoaded() {
                    // Shows the interstitial the moment it loads, so no further call is needed to
                    // display it.
                    interstitialAd.show();
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdFailedToLoad(int i) {

                    super.onAdFailedToLoad(i);
                }
            });
        }

        // Only onAdLoaded makes the container visible. onAdClosed, onAdOpened and
        // onAdLeftApplication hide it. A failed load leaves visibility as it was.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                adContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {

                adContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAdLeftApplication() {
                adContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }
        });
    }

    /**
     * When withInterstitial is true, loadAds also requests an interstitial; when it is false, only
     * the banner is loaded.
     */
    public void setupBanner(Context context, RelativeLayout container, boolean withInterstitial) {
        adContainer = container;
        showInterstitial = withInterstitial;
        bannerAd = new AdView(context);
        bannerAd.setAdSize(AdSize.SMART_BANNER);
        bannerAd.setAdUnitId(context.getResources().getString(R.string.banner_ad_id));
        // The banner fills the container's width and takes the height the ad needs.
        adContainer.addView(bannerAd, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        loadAds();
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (bannerAd != null) {
            bannerAd.resume();
        }
        super.onResume();
    }
}
