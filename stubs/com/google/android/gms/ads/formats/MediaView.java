// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
// No ad is ever served: a load with a listener reports a failure (3, no fill), else nothing.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the content, which the SDK would display.
     */
    public void setMediaContent(Object mediaContent) {
    }
}
