// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
