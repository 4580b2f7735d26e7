/*
 * Initialises the analytics SDK and the ad SDK once per process when the application starts. It
 * also stores the instance in a static field so that code without a Context can reach it.
 */
package com.dalraria.myplane;

import android.app.Application;

import com.anythink.core.api.ATSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.dalraria.myplane.ad.AdConstant;

public class MyApplication extends Application {
    public static final String TAG = "Yoloo";
    /**
     * Set in onCreate, so it is null until the application's onCreate has run.
     */
    public static MyApplication mApplication;
    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE,null);
        UMConfigure.setLogEnabled(true);
        //设置采集模式为 MANUAL(手动) 方式

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        // The integration check and the log setting are applied before ATSDK.init, which receives
        // the app id and key from AdConstant.
        ATSDK.integrationChecking(MyApplication.this);
        ATSDK.setNetworkLogDebug(false);
        ATSDK.init(getApplicationContext(),AdConstant.TOPON_APP_ID,AdConstant.TOPON_APP_KEY);
    }
    private static final String[] PLATFORMS = {};

}
