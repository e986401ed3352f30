// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** A native ad: nothing makes one, as no ad is served. */
public interface UnifiedNativeAd {
    void destroy();

    CharSequence getAdvertiser();

    CharSequence getBody();

    CharSequence getCallToAction();

    CharSequence getHeadline();

    Image getIcon();

    /**
     * Typed Object here, where the SDK returns its media content type.
     */
    Object getMediaContent();

    CharSequence getPrice();

    Double getStarRating();

    CharSequence getStore();

    interface Image {
        Drawable getDrawable();
    }

    interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
