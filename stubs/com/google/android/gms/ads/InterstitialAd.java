// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Fails before loadAd returns, where the SDK loads in the background.
        if (listener != null) {
            listener.onAdFailedToLoad(3);
        }
    }

    /** There is never an ad to show. */
    public void show() {
    }
}
