/*
 * Renders a native ad into the native_ad layout: createView inflates the layout, renderAdView
 * fills its title and media slot from the ad, and getClickView hands out the views that should
 * take clicks. The click list is one shared list that each render replaces, so it only describes
 * the ad rendered last.
 */
package com.dalraria.myplane.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.NativeAd;
import com.dalraria.myplane.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-rendering of the native ad: its title and its media view into native_ad.
 */
public class NativeDemoRender implements ATNativeAdRenderer {
    private final Context mContext;
    /**
     * Cleared and refilled by every renderAdView; getClickView returns this same list object, not
     * a copy.
     */
    private final List<View> mClickView = new ArrayList<>();

    public NativeDemoRender(Context context) {
        mContext = context;
    }

    @Override
    public View createView() {
        return LayoutInflater.from(mContext).inflate(R.layout.native_ad, null);
    }

    @Override
    public void renderAdView(View view, NativeAd ad) {
        TextView title = view.findViewById(R.id.native_title);
        FrameLayout media = view.findViewById(R.id.native_media);
        title.setText(ad.getTitle());
        // Drops the earlier ad's media so the slot holds only the new ad's view.
        media.removeAllViews();
        media.addView(ad.getMediaView(mContext));
        mClickView.clear();
        mClickView.add(title);
        mClickView.add(media);
    }

    /**
     * The views of the last rendered ad that take clicks.
     */
    public List<View> getClickView() {
        return mClickView;
    }
}
