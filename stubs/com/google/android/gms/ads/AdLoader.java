// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** A native ad loader, made by its Builder. */
public class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Reports failure at once, on the calling thread, before loadAd returns; the SDK loads in
        // the background and calls the listener later.
        if (listener != null) {
            listener.onAdFailedToLoad(3);
        }
    }

    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        /** The listener for a loaded native ad, which is never called. */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
