// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial ad: f sets the unit id, d the listener, c loads. */
public class n {
    private c_2 listener;

    public n(Context context) {
    }

    public void f(String adUnitId) {
    }

    public void d(c_2 adListener) {
        listener = adListener;
    }

    public void c(f adRequest) {
        if (listener != null) {
            listener.A(3);
        }
    }
}
