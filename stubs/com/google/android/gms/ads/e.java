// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.d;
import com.google.android.gms.ads.formats.k;

/** A native ad loader, made by its builder a_2; a(request) loads. */
public class e {
    private final c_2 listener;

    private e(c_2 adListener) {
        listener = adListener;
    }

    public void a(f adRequest) {
        if (listener != null) {
            listener.A(3);
        }
    }

    public static class a_2 {
        private c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        /** The listener for a loaded native ad, which is never called. */
        public a_2 e(k.a_2 loadedListener) {
            return this;
        }

        public a_2 g(d options) {
            return this;
        }

        public a_2 f(c_2 adListener) {
            listener = adListener;
            return this;
        }

        public e a() {
            return new e(listener);
        }
    }
}
