// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** A native ad: nothing makes one, as no ad is served. */
public interface k {
    /** destroy */
    void a();

    CharSequence b();

    CharSequence c();

    CharSequence d();

    CharSequence e();

    Image f();

    Object h();

    CharSequence i();

    Double j();

    CharSequence k();

    interface Image {
        Drawable a();
    }

    interface a_2 {
        void w(k unifiedNativeAd);
    }
}
