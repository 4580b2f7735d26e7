/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry here serves: only what the app calls.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/** A banner: shows its creative in itself once loaded. */
public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError error = ATSDK.takeLoadError();
        ATSDK.post(() -> {
            if (error != null) {
                listener.onBannerFailed(error);
            } else {
                removeAllViews();
                addView(ATSDK.creative(getContext()));
                listener.onBannerLoaded();
            }
        });
    }

    public void clean() {
        removeAllViews();
    }
}
