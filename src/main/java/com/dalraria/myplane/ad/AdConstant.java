/*
 * Holds ad placement ids for three ad networks and chooses between two id sets by a group value.
 * Each CSJ and YLH placement has a primary id and a _B id. Each of their getters returns the
 * primary id when getGroup yields 0, which happens only when JSBridge.GROUP_ID equals 1; any other
 * value selects the _B id. The TopOn getters take no group and return a single id.
 */
package com.dalraria.myplane.ad;

import demo.JSBridge;

public class AdConstant {

    /**
     *      topon
     * */
    //应用id和应用key
    public static final String TOPON_APP_ID="YOUR_TOPON_APP_ID";
    /**
     * Passed together with TOPON_APP_ID to ATSDK.init when MyApplication starts.
     */
    public static final String TOPON_APP_KEY="YOUR_TOPON_APP_KEY";

    //视频广告id
    public static final String TOPON_REWARD_VIDEO_ID_KUAISHOU="b5fd8618ec773d";

    //原生广告id
    public static final String TOPON_NATIVE_ID_KUAISHOU="b5fd8616e8f5ea";


    //banner广告id
    public static final String TOPON_BANNER_ID_KUAISHOU="b5fd8619634d1f";


    //激励全屏id
    public static final String TOPON_FULL_KUAISHOU="b5fd861a4d9119";

    //插屏广告
    public static final String TOPON_INTERSTITIAL_KUAISHOU="b5fd8619dc4283";
    //开屏广告
    public static final String TOPON_REWARD_SPLASH_KUAISHOU="b5fd861ad05f06";
    /**
     * 穿山甲广告id
     *
     * */

    public static final String CSJ_BASE_ALL="945306608";//基础广告2个广告位
    public static final String CSJ_BASE_ALL_B="945307176";

    /**
     * Like the other paired getters, this calls getGroup on every call instead of caching the
     * result, so a change to JSBridge.GROUP_ID applies to the next lookup.
     */
    public static String getCsjBaseAll() {
        if (getGroup()==0)return CSJ_BASE_ALL;
        else return CSJ_BASE_ALL_B;
    }

    public static final String CSJ_RECEIVE_MORE_5="945306610";//返回大厅5金币广告位
    public static final String CSJ_RECEIVE_MORE_5_B="945307178";

    public static String getCsjReceiveMore5() {
        if (getGroup()==0)return CSJ_RECEIVE_MORE_5;
        else return CSJ_RECEIVE_MORE_5_B;
    }

    public static final String CSJ_FREE_BOX_6="945306613";//领取宝箱6金币广告位
    public static final String CSJ_FREE_BOX_6_B="945307180";
    public static String getCsjFreeBox6() {
        if (getGroup()==0)return CSJ_FREE_BOX_6;
        else return CSJ_FREE_BOX_6_B;
    }

    public static final String CSJ_FREE_RED_PACKET_2="945307149";//免费红包广告位
    public static final String CSJ_FREE_RED_PACKET_2_B="945307181";
    public static String getCsjFreeRedPacket2() {
        if (getGroup()==0)return CSJ_FREE_RED_PACKET_2;
        else return CSJ_FREE_RED_PACKET_2_B;
    }

    public static final String CSJ_LACK_COIN_10="945307166";//金币不足广告位
    public static final String CSJ_LACK_COIN_10_B="945307182";
    public static String getCsjLackCoin10() {
        if (getGroup()==0)return CSJ_LACK_COIN_10;
        else return CSJ_LACK_COIN_10_B;
    }

    public static final String CSJ_BANNER="945307172";//banner
    public static final String CSJ_BANNER_B="945307184";
    public static String getCsjBanner() {
        if (getGroup()==0)return CSJ_BANNER;
        else return CSJ_BANNER_B;
    }

    public static final String CSJ_XXL="945307174";//消消乐
    public static final String CSJ_XXL_B="945307186";
    public static String getCsjXxl() {
        if (getGroup()==0)return CSJ_XXL;
        else return CSJ_XXL_B;
    }
    //一次性大广告1个广告位
    public static final String CSJ_START="887345704";
    /**
     * Both start constants hold the same id, so getCsjStart returns that id for either group.
     */
    public static final String CSJ_START_B="887345704";

    public static String getCsjStart() {
        if (getGroup()==0)return CSJ_START;
        else return CSJ_START_B;
    }

    //全屏广告
    public static final String CSJ_FULLSCREEN_BASE_AD="945185748";
    public static final String CSJ_FULLSCREEN_BASE_AD_B="945185748";
    /**
     * Ignores the group and both CSJ fullscreen constants, and returns the TopOn fullscreen id
     * instead.
     */
    public static String getCsjFullscreenBaseAd() {
        return TOPON_FULL_KUAISHOU;
    }


    /**
     *  优量汇广告id
     * */

    public static final String YLH_BANNER="7051025042285156";
    public static final String YLH_BANNER_B="8091622032084260";

    public static String getYlhBanner() {
        if (getGroup()==0)return YLH_BANNER;
        else return YLH_BANNER_B;
    }

    public static final String YLH_XXL="5051028032888110";
    public static final String YLH_XXL_B="3011222002783122";

    public static String getYlhXxl() {
        if (getGroup()==0)return YLH_XXL;
        else return YLH_XXL_B;
    }

    /**
     * These TopOn getters return their constants directly, with no group check.
     */
    public static String getToponBannerId(){
            return TOPON_BANNER_ID_KUAISHOU;
    }

    public static String getToponNativeId(){
        return TOPON_NATIVE_ID_KUAISHOU;
    }

    public static String getToponInterstitialAdId(){
        return TOPON_INTERSTITIAL_KUAISHOU;
    }

    public static String getVideoId(){
        return TOPON_REWARD_VIDEO_ID_KUAISHOU;
    }

    public static final String YLH_REWARD_VIDEO="2081226062184087";
    public static final String YLH_REWARD_VIDEO_B="4081227092085059";
    public static String getYlhRewardVideo() {
        if (getGroup()==0)return YLH_REWARD_VIDEO;
        else return YLH_REWARD_VIDEO_B;
    }

    /**
     * 获取广告组
     */
    private static int getGroup(){
        // For example, GROUP_ID 1 gives group 0 and the primary ids, while GROUP_ID 0, 2 or any
        // other value gives group 1 and the _B ids.
        if (JSBridge.GROUP_ID==1){
            return 0;
        }else{
            return 1;
        }
    }

}
