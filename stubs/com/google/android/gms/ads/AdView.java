// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain, empty view where the banner would be. */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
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

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
