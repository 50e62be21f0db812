// Stand-in for the native-ad template view of the native templates library (built on the ads SDK, not served): only the
// members the app calls.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.LoadedNativeAd;

/** Native ad template view: a plain frame; no native ad loads, so nothing is bound. */
public class TemplateViewMain extends FrameLayout {
    public TemplateViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the library's version binds the ad to the template's views.
     */
    public void setNativeAd(LoadedNativeAd nativeAd) {
    }
}
