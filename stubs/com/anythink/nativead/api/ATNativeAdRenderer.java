/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry here serves: only what the app calls.
 */
package com.anythink.nativead.api;

import android.view.View;

/** The app's own rendering of a native ad. */
public interface ATNativeAdRenderer {
    View createView();

    void renderAdView(View view, NativeAd ad);
}
