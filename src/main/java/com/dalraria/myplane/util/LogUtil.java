/*
 * Writes info-level log lines, under MyApplication.TAG unless the caller passes a tag.
 */
package com.dalraria.myplane.util;

import android.util.Log;

import com.dalraria.myplane.MyApplication;

public class LogUtil {

    public static void log(String msg) {
        log(MyApplication.TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
