/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry here serves: only what the app calls.
 */
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Contacts no network. Every ad request fills with a placeholder creative, and every answer comes
 * on the main looper. A test's own call makes the next request or the next show fail.
 */
public class ATSDK {
    public static final String TAG = "ATSDK";
    /** The next ad request fails with this error; set only by a test. */
    public static AdError failNextLoad;
    /** The next ad shown fails to play with this error; set only by a test. */
    public static AdError failNextPlay;

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integration checked for " + context.getPackageName());
    }

    public static void setNetworkLogDebug(boolean debug) {
        // the stand-in sends nothing over the network, so there is nothing to log
    }

    public static void init(Context context, String appId, String appKey) {
        Log.i(TAG, "init appId=" + appId + " appKey=" + appKey);
    }

    /** The error that the request being made fails with, or null when it fills. */
    public static AdError takeLoadError() {
        AdError error = failNextLoad;
        failNextLoad = null;
        return error;
    }

    /** The error that the ad being shown fails with, or null when it plays. */
    public static AdError takePlayError() {
        AdError error = failNextPlay;
        failNextPlay = null;
        return error;
    }

    /** Answers as the SDK does: later, on the main looper. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The placeholder creative: one solid shape with the word AD. */
    public static View creative(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFC62828);
        return view;
    }
}
