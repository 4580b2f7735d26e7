/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry here serves: only what the app calls.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

/** Requests native ads and keeps the last one loaded until it is taken. */
public class ATNative {
    private final ATNativeNetworkListener listener;
    private NativeAd cached;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        // sizes for the networks' creatives; the placeholder fills whatever view it is given
    }

    public void makeAdRequest() {
        AdError error = ATSDK.takeLoadError();
        ATSDK.post(() -> {
            if (error != null) {
                listener.onNativeAdLoadFail(error);
            } else {
                cached = new NativeAd();
                listener.onNativeAdLoaded();
            }
        });
    }

    /** The loaded ad, handed over once; null when none is cached. */
    public NativeAd getNativeAd() {
        NativeAd ad = cached;
        cached = null;
        return ad;
    }
}
