package com.dalraria.myplane.util;

import android.util.DisplayMetrics;

import com.dalraria.myplane.MyApplication;

public class DensityUtil {

    private static DisplayMetrics metrics() {
        return MyApplication.mApplication.getResources().getDisplayMetrics();
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * Width of the screen in px.
     */
    public static int getWindowWidth() {
        return metrics().widthPixels;
    }
}
