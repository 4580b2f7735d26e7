/*
 * Sets up the game screen: registers itself in JSBridge, inflates game_layout, keeps its three ad
 * containers for the getters, and builds the AdUtil that starts a splash ad in splash_container.
 * It keeps at most one loading dialog open, reports resume and pause to MobclickAgent, and passes
 * onDestroy on to AdUtil.
 */
package demo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.dalraria.myplane.R;
import com.dalraria.myplane.activity.BaseActivity;
import com.dalraria.myplane.ad.AdConstant;
import com.dalraria.myplane.ad.AdUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * The game's screen: holds the ad containers and the AdUtil that the game's calls go through.
 */
public class MainActivity extends BaseActivity {
    public AdUtil adUtil;
    private FrameLayout nativeBanner;
    private FrameLayout csjBanner;
    private FrameLayout ylhNativeBanner;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AdUtil reads the containers through JSBridge.mMainActivity.
        JSBridge.mMainActivity = this;
        setContentView(R.layout.game_layout);
        nativeBanner = findViewById(R.id.native_banner);
        csjBanner = findViewById(R.id.csj_banner);
        ylhNativeBanner = findViewById(R.id.ylh_native_banner);
        // nativeBanner must already be found at this point, since its value is what AdUtil
        // receives.
        adUtil = new AdUtil(nativeBanner, this, findViewById(R.id.splash_container));
        adUtil.showSplashAd(AdConstant.TOPON_REWARD_SPLASH_KUAISHOU);
    }

    public FrameLayout getNativeBanner() {
        return nativeBanner;
    }

    public FrameLayout getCsjBanner() {
        return csjBanner;
    }

    public FrameLayout getYlhNativeBanner() {
        return ylhNativeBanner;
    }

    public void showGameLoading(boolean cancelable, String text) {
        // Any earlier dialog is dismissed first, so the field never loses track of one that is
        // still showing.
        closeGameLoadingDialog();
        // true makes the progress indeterminate; cancelable decides whether the back key can
        // dismiss the dialog.
        loadingDialog = ProgressDialog.show(this, null, text, true, cancelable);
    }

    public void closeGameLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so a second close does nothing.
            loadingDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adUtil.onDestroy();
    }
}
