/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry here serves: only what the app calls.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

import java.util.List;

/** A loaded native ad: its material is the placeholder creative. */
public class NativeAd {
    private final ATAdInfo info = new ATAdInfo();
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public String getTitle() {
        return "AD";
    }

    public View getMediaView(Context context) {
        return ATSDK.creative(context);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /** Renders the ad through the app's renderer into adView, with a close control on top. */
    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View content = renderer.createView();
        renderer.renderAdView(content, this);
        adView.removeAllViews();
        adView.addView(content);
        TextView close = new TextView(adView.getContext());
        close.setText("X");
        close.setOnClickListener(v -> dislikeListener.onAdCloseButtonClick(adView, info));
        adView.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Makes the click views report clicks, and reports the impression. */
    public void prepare(ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams closeParams) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> eventListener.onAdClicked(adView, info));
        }
        ATSDK.post(() -> eventListener.onAdImpressed(adView, info));
    }
}
