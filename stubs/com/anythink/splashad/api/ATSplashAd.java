/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry here serves: only what the app calls.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/** A splash ad: loads and shows itself in its container, counts down, then dismisses itself. */
public class ATSplashAd {
    private static final long COUNTDOWN_MS = 3000;
    private static final long TICK_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ATSplashAdListener listener;
    private final ATAdInfo info = new ATAdInfo();

    public ATSplashAd(Activity activity, ViewGroup container, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
        AdError error = ATSDK.takeLoadError();
        handler.post(() -> {
            if (error != null) {
                listener.onNoAdError(error);
                return;
            }
            listener.onAdLoaded();
            container.addView(ATSDK.creative(activity), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdShow(info);
            tick(COUNTDOWN_MS);
        });
    }

    private void tick(long left) {
        if (left <= 0) {
            listener.onAdDismiss(info);
            return;
        }
        listener.onAdTick(left);
        handler.postDelayed(() -> tick(left - TICK_MS), TICK_MS);
    }

    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
    }
}
