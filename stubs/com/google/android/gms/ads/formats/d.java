// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads.formats;

/** Native ad options, made by a_2.a(). */
public class d {
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
