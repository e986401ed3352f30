// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads;

/** The ad listener of the native and interstitial ads: A is a failed load, z a closed ad. */
public class c_2 {
    public void A(int errorCode) {
    }

    public void z() {
    }
}
