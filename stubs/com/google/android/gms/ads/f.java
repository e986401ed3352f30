// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads;

/** An ad request. */
public class f {
    public static class a_2 {
        public a_2 c(String testDevice) {
            return this;
        }

        public f d() {
            return new f();
        }
    }
}
