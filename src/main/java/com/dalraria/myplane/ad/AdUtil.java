/*
 * Wraps AnyThink SDK ads for the game: a full-screen interstitial, a rewarded video, a plain
 * interstitial, a banner, a self-rendered native banner and a splash ad. showFullScreenVideo and
 * showVideo show a preloaded ad when it is ready. Otherwise they open the game loading dialog and
 * load with isPreLoad false, so the load listener closes the dialog and shows the ad itself, while
 * a preload only waits. Results reach game code through AdCallback. After a full-screen or
 * rewarded ad closes, the next one is preloaded with the same callback. Views go into containers
 * owned by JSBridge.mMainActivity.
 */
package com.dalraria.myplane.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.dalraria.myplane.util.DensityUtil;
import com.dalraria.myplane.util.LogUtil;

import demo.JSBridge;

import java.util.HashMap;
import java.util.Map;

public class AdUtil {
    ATNative atNatives;
    NativeAd mNativeAd;
    ATNativeAdView anyThinkNativeAdView;

    ATInterstitial mInterstitialAdScreen;
    ATBannerView mBannerView;

    ATInterstitial mInterstitialAd;
    ATRewardVideoAd mRewardVideoAd;
    /**
     * Built at field initialisation from JSBridge.mMainActivity, so the main activity must be set
     * before AdUtil is constructed; it renders the native ad and also supplies the click view
     * passed to prepare.
     */
    final NativeDemoRender anyThinkRender = new NativeDemoRender(JSBridge.mMainActivity);

    private boolean mHasShowDownloadActive = false;
    private String preLoadFullScreenAd = "";

    public static final int DEFAULT_VALUE = 340;
    public static final int PADDING_VALUE = 10;
    /**
     * Sizes in pixels: padding is 10 dp, and adViewHeight is a 240 dp block minus padding above
     * and below. If dp2px(10) gave 30 and dp2px(240) gave 720, adViewHeight would be 720 - 60 =
     * 660, and the padded native view would be 660 + 60 = 720 px tall.
     */
    int padding = DensityUtil.dp2px(AdUtil.PADDING_VALUE),adViewHeight = DensityUtil.dp2px(240.0F) - padding * 2;

    private FrameLayout mSplashFl;
    private static final int AD_TIME_OUT = 3000; //开屏广告加载超时时间
    private ATSplashAd mATSplashAd;
    private Context mContext;

    private FrameLayout nativeBannerContainer;//toponBanner
    private FrameLayout csjBannerContainer;//穿山甲banner
    private FrameLayout ylhNativeBannerContainer;//原生广点通广告

    /**
     * The nativeBannerContainer argument is not stored; all three containers are fetched from
     * JSBridge.mMainActivity. They are assigned before initNativeAd, which adds the native view to
     * nativeBannerContainer. mContext must be an Activity, because the show and splash code cast
     * it.
     */
    public AdUtil(FrameLayout nativeBannerContainer, Context mContext, FrameLayout mSplashFl) {
        this.mContext = mContext;
        this.mSplashFl = mSplashFl;
        this.nativeBannerContainer = JSBridge.mMainActivity.getNativeBanner();
        this.csjBannerContainer = JSBridge.mMainActivity.getCsjBanner();
        this.ylhNativeBannerContainer = JSBridge.mMainActivity.getYlhNativeBanner();
        initNativeAd();
    }

    /**
     * Creates a fresh full-screen ad on each call and replaces mScreenCallback, so events go to
     * the latest caller. With isPreLoad true, a loaded ad waits for showFullScreenVideo. With
     * false, the ad is shown as soon as it loads, and the caller's loading dialog is closed on
     * either success or failure.
     */
    public void loadInterstitialScreen(boolean isPreLoad, AdCallback callback) {
        mScreenCallback = callback;
        mInterstitialAdScreen = new ATInterstitial(mContext, AdConstant.getCsjFullscreenBaseAd());
        mInterstitialAdScreen.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if(!isPreLoad && mInterstitialAdScreen.isAdReady()){
                    JSBridge.mMainActivity.closeGameLoadingDialog();
                    mInterstitialAdScreen.show((Activity) mContext);
                }
            }
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                String error= "unknown";
                if(adError!=null){
                    error = adError.getDesc();
                }
                if(!isPreLoad){
                    JSBridge.mMainActivity.closeGameLoadingDialog();
                }
                // A load failure is reported as -101; the video error below uses -102.
                mScreenCallback.onError(-101, error);
            }
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {}
            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                // onPlay is also sent from onInterstitialAdVideoStart, so a caller may receive it
                // more than once for one ad.
                mScreenCallback.onPlay("");
            }
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Each close starts a preload with the same callback, so the next
                // showFullScreenVideo can usually show at once.
                loadInterstitialScreen(true, mScreenCallback);
            }
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                mScreenCallback.onPlay("");
            }
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String error= "unknown";
                if(adError!=null){
                    error = adError.getDesc();
                }
                mScreenCallback.onError(-102, error);
            }
        });
        mInterstitialAdScreen.load();
    }

    /** Gets the events of the full-screen ad: the callback of the latest load or show. */
    private AdCallback mScreenCallback;

    /**
     * Takes over the callback before showing, so the ready ad's events reach this caller. Without
     * a ready ad, the user waits behind the loading dialog while a non-preload load runs.
     */
    public void showFullScreenVideo(AdCallback callback) {
        if(mInterstitialAdScreen!=null && mInterstitialAdScreen.isAdReady()){
            mScreenCallback = callback;
            //展示
            mInterstitialAdScreen.show((Activity) mContext);
        }else{
            JSBridge.mMainActivity.showGameLoading(false, "");
            loadInterstitialScreen(false, callback);
        }
    }

    private boolean playComplete = false;
    //需要预加载
    public void preLoadVideo(AdCallback callback) {
        loadVideo(true, callback);
    }

    /** Gets the events of the rewarded video: the callback of the latest load or show. */
    private AdCallback mVideoCallback;

    /**
     * The rewarded ad object is created once and reused, but a new listener is set on every call.
     * The isPreLoad value of the latest load therefore decides whether a loaded ad is shown at
     * once.
     */
    private void loadVideo(boolean isPreLoad, AdCallback callback) {
        mVideoCallback = callback;
        if(mRewardVideoAd == null){
            mRewardVideoAd = new ATRewardVideoAd(JSBridge.mMainActivity, AdConstant.getVideoId());
        }
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if(!isPreLoad && mRewardVideoAd.isAdReady()){
                    JSBridge.mMainActivity.closeGameLoadingDialog();
                    mRewardVideoAd.show(JSBridge.mMainActivity);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorCode) {
                String error= "unknown";
                if(errorCode!=null){
                    error = errorCode.getDesc();
                }
                if(!isPreLoad){
                    JSBridge.mMainActivity.closeGameLoadingDialog();
                }
                // -100 marks a rewarded-video load failure.
                mVideoCallback.onError(-100, error);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                mVideoCallback.onPlay("");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                LogUtil.log("topon_video_onRewardedVideoAdEnd" + playComplete);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode,ATAdInfo entity) {
                String error= "unknown";
                if(errorCode!=null){
                    error = errorCode.getDesc();
                }
                // -102 means a playback failure.
                mVideoCallback.onError(-102, error);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                LogUtil.log("topon_video_onRewardedVideoAdClosed" + playComplete);
                // The reward flag is reported before preloading because loadVideo clears
                // playComplete; in the opposite order, onClose would always receive false.
                mVideoCallback.onClose(playComplete);
                preLoadVideo(mVideoCallback);
            }

            @Override
            public void onReward(ATAdInfo entity) {
                LogUtil.log("topon_video_onReward__" + playComplete);
                // Only the reward event sets this flag; onClose passes it on as true to mean the
                // reward was earned.
                playComplete = true;
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {}
        });
        mRewardVideoAd.load();
        // Cleared on every load, so a reward from an earlier ad cannot carry over to the next
        // close.
        playComplete = false;
    }

    /**
     * Follows the same ready-or-load pattern as showFullScreenVideo, but for the reused rewarded
     * ad object.
     */
    public void showVideo(AdCallback callback) {
        if(mRewardVideoAd!=null && mRewardVideoAd.isAdReady()){
            mVideoCallback = callback;
            mRewardVideoAd.show(JSBridge.mMainActivity);
        }else{
            JSBridge.mMainActivity.showGameLoading(false, "");
            loadVideo(false, callback);
        }
    }

    private void preLoadInterstitialAd(AdCallback callback){
        loadInterstitial(true, callback);
    }

    /**
     * Builds a new interstitial on each call and keeps the callback inside the listener rather
     * than in a field, so each load reports to its own caller. Closing this ad starts no reload.
     */
    private void loadInterstitial(boolean isPreLoad, AdCallback callback){
        mInterstitialAd = new ATInterstitial(JSBridge.mMainActivity, AdConstant.getToponInterstitialAdId());
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if(!isPreLoad && mInterstitialAd.isAdReady()){
                    JSBridge.mMainActivity.closeGameLoadingDialog();
                    mInterstitialAd.show(JSBridge.mMainActivity);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                String error= "unknown";
                if(adError!=null){
                    error = adError.getDesc();
                }
                if(!isPreLoad){
                    JSBridge.mMainActivity.closeGameLoadingDialog();
                }
                callback.onError(-101, error);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                callback.onPlay("");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                callback.onPlay("");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdVideoError(AdError errorCode) {
                String error= "unknown";
                if(errorCode!=null){
                    error = errorCode.getDesc();
                }
                callback.onError(-102, error);
            }
        });
        mInterstitialAd.load();
    }

    /**
     * Always loads a fresh ad behind the loading dialog and shows it when it arrives.
     */
    public void showInterstitial(AdCallback callback){
        JSBridge.mMainActivity.showGameLoading(false, "");
        loadInterstitial(false, callback);
    }


    private boolean bannerLoaded =false;
    /**
     * Replaces any banner in the container with a new view as wide as the window and width / 6.4
     * tall; for example, 1080 px wide gives 168 px (168.75 truncated). The view stays GONE after
     * loading, and showBanner reveals it once onBannerLoaded has fired.
     */
    public void loadBanner(){
        csjBannerContainer.removeAllViews();
        mBannerView = new ATBannerView(JSBridge.mMainActivity);
        int mScreenWidth = DensityUtil.getWindowWidth();
        csjBannerContainer.setVisibility(View.VISIBLE);
        csjBannerContainer.addView(mBannerView,new FrameLayout.LayoutParams(mScreenWidth, (int) (mScreenWidth/6.4f)));
        mBannerView.setUnitId(AdConstant.getToponBannerId());
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                bannerLoaded = true;
            }

            @Override
            public void onBannerFailed(AdError adError) {
                LogUtil.log("onBannerFailed");
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                LogUtil.log("onBannerClicked");
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                LogUtil.log("onBannerShow");
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                LogUtil.log("onBannerClose");
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                LogUtil.log("onBannerAutoRefreshed");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                LogUtil.log("onBannerAutoRefreshFail");
            }
        });
        mBannerView.loadAd();
        // Cleared for each new view; only onBannerLoaded sets it again.
        bannerLoaded = false;
        mBannerView.setVisibility(View.GONE);
    }

    public void showBanner(){
        // Does nothing until the current banner has loaded. The parent container is made visible
        // as well, in case it was hidden.
        if(mBannerView!=null && bannerLoaded){
           mBannerView.setVisibility(View.VISIBLE);
           if(mBannerView.getParent()!=null){
               ((ViewGroup)mBannerView.getParent()).setVisibility(View.VISIBLE);
           }
       }
    }

    /**
     * Hiding throws the shown banner away and starts a fresh load, so the next showBanner has to
     * wait for that load to finish.
     */
    public void hideBanner(){
        if(mBannerView!=null) {
            mBannerView.setVisibility(View.GONE);
            mBannerView.clean();
        }
        loadBanner();
    }


    // 初始化ATNative实例
    public void initNativeAd(){
        // The network listener only logs; showNativeAd later pulls the loaded ad from the cache
        // through getNativeAd.
        atNatives = new ATNative(JSBridge.mMainActivity, AdConstant.getToponNativeId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                LogUtil.log("topon_load onNativeAdLoaded");
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                LogUtil.log("topon_load onNativeAdLoadFail");
            }
        });
        //设置请求native广告的参数，尺寸单位为px
        Map<String, Object> localMap = new HashMap<>();
        // 宽度 = 除去左右padding宽度
        localMap.put("tt_image_width", DensityUtil.getWindowWidth() - padding * 2);
        // Sizes in pixels: the width is the window width minus both paddings, so 1080 - 2 * 30 =
        // 1020 if padding were 30, and the height is adViewHeight. The ad then fits inside the
        // padded view.
        localMap.put("tt_image_height", adViewHeight);
        localMap.put("mintegral_auto_render_native_width", DensityUtil.getWindowWidth() - padding * 2);
        localMap.put("mintegral_auto_render_native_height", adViewHeight);

        atNatives.setLocalExtra(localMap);

        // One view is created and reused for every native ad. It is attached here, and
        // loadNativeAd reattaches it after the close button has removed it.
        if (anyThinkNativeAdView == null) {
            anyThinkNativeAdView = new ATNativeAdView(JSBridge.mMainActivity);
        }
        anyThinkNativeAdView.setPadding(padding, padding, padding, padding);
        // 先隐藏，展示时再显示
        anyThinkNativeAdView.setVisibility(View.GONE);

        //添加广告view到容器
        nativeBannerContainer.addView(anyThinkNativeAdView, new FrameLayout.LayoutParams(JSBridge.mMainActivity.getResources().getDisplayMetrics().widthPixels, adViewHeight + padding * 2));

    }

    /**
     * Reattaches the shared view only when it has no parent, then requests the next ad for
     * showNativeAd to take from the cache.
     */
    public void loadNativeAd() {
        if (anyThinkNativeAdView != null && anyThinkNativeAdView.getParent() == null) {
            //添加到容器
            nativeBannerContainer.addView(anyThinkNativeAdView, new FrameLayout.LayoutParams(JSBridge.mMainActivity.getResources().getDisplayMetrics().widthPixels, adViewHeight + padding * 2));
        }

        atNatives.makeAdRequest();
    }
    /**
     * Makes the container and view visible even when no ad is cached. A cached ad is rendered into
     * the shared view with the custom renderer; an exception while rendering is only logged, and
     * prepare still runs after it.
     */
    public void showNativeAd(){
        NativeAd nativeAd = atNatives.getNativeAd();
        nativeBannerContainer.setVisibility(View.VISIBLE);
        anyThinkNativeAdView.setVisibility(View.VISIBLE);
        if (nativeAd != null) {
            LogUtil.log("xxl_topon","showNativeAd");
            mNativeAd = nativeAd;
            nativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                    LogUtil.log("xxl_topon", "native ad onAdImpressed:\n" + adInfo.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                    LogUtil.log("xxl_topon", "native ad onAdClicked:\n" + adInfo.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                    LogUtil.log("xxl_topon", "native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                    LogUtil.log("xxl_topon", "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                    LogUtil.log("xxl_topon", "native ad onAdVideoProgress:" + i);
                }
            });


            mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    LogUtil.log("xxl_topon", "native ad onAdCloseButtonClick");
                    //点击广告的关闭按钮，把整个ad view移除
                    if (atNativeAdView.getParent() != null) {
                        ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
                    }
                }
            });
            try {
                //渲染广告并填充广告view
                LogUtil.log("xxl_topon", "renderAdView");
                mNativeAd.renderAdView(anyThinkNativeAdView, anyThinkRender);
            } catch (Exception e) {
                LogUtil.log("xxl_topon", "Exception" + e.getMessage());
            }
            anyThinkNativeAdView.setVisibility(View.VISIBLE);
            //自渲染必须主动调接口
            mNativeAd.prepare(anyThinkNativeAdView, anyThinkRender.getClickView(), null);
        } else {
            LogUtil.log("xxl_topon", "no cache");
        }
    }

    /**
     * Hiding also requests the next native ad, so a later showNativeAd can find one in the cache.
     */
    public void hideNative() {
        nativeBannerContainer.setVisibility(View.GONE);
        loadNativeAd();
    }


    /**
     * Builds the splash ad inside mSplashFl. Both a no-fill error and the dismiss event lead to
     * jumpToMainActivity, so the splash area is cleared either way.
     */
    public void showSplashAd(String adId){
        mATSplashAd = new ATSplashAd((Activity) mContext, mSplashFl, adId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
                LogUtil.log("splash_onAdLoaded");
            }

            @Override
            public void onNoAdError(AdError errorCode) {
                LogUtil.log("splash_onNoAdError_info:"+ (errorCode != null ? ("code==" + errorCode.getCode() + "desc==" + errorCode.getDesc()) : ""));
                jumpToMainActivity();
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                LogUtil.log("splash_onAdShow");
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                LogUtil.log("splash_onAdClick");
            }

            @Override
            public void onAdDismiss(ATAdInfo entity) {
                LogUtil.log("splash_onAdDismiss");
                jumpToMainActivity();
            }

            @Override
            public void onAdTick(long l) {
                LogUtil.log("splash_onAdTick");
            }
        });
    }

    /**
     * Clears the splash container and destroys the splash ad if one exists; this method starts no
     * activity itself.
     */
    public void jumpToMainActivity(){
        mSplashFl.removeAllViews();
        if (mATSplashAd != null){
            mATSplashAd.onDestory();
        }
    }

    public void onDestroy(){

    }

    /**
     * Events sent to game code: this class calls onError, onPlay and onClose, and onClose carries
     * the reward flag only for the rewarded video. Error codes are -100 for a rewarded load, -101
     * for an interstitial load and -102 for playback.
     */
    public interface AdCallback{
        /**
         * 错误回调
         * @param code 错误码
         * @param msg 错误信息
         */
        void onError(int code, String msg);

        /**
         * 播放回调
         * @param type
         */
        void onPlay(String type);

        /**
         * 关闭回调
         * @param type 播放完毕关闭  false：未完成播放 true：播放结束回调
         */
        void onClose(boolean type);

        /**
         * 奖励回调
         * @param type
         */
        void onReward(String type);

        /**
         * 无广告回调
         * @param msg 信息
         * @param requestCount
         */
        void onAdEmpty(String msg, int requestCount);
    }
}
