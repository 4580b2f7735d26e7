/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry here serves: only what the app calls.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/** An interstitial or full-screen ad: loads, then shows and closes, unless a test made it fail. */
public class ATInterstitial {
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdError error = ATSDK.takeLoadError();
        ATSDK.post(() -> {
            if (error != null) {
                listener.onInterstitialAdLoadFail(error);
            } else {
                ready = true;
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        AdError error = ATSDK.takePlayError();
        ATAdInfo info = new ATAdInfo();
        ATSDK.post(() -> {
            if (error != null) {
                listener.onInterstitialAdVideoError(error);
            } else {
                listener.onInterstitialAdShow(info);
            }
            listener.onInterstitialAdClose(info);
        });
    }
}
