/*
 * Forwards the download lifecycle of an ad's promoted app to Umeng analytics as named events for
 * download active, failed, finished and installed, using JSBridge.mMainActivity as the context.
 * Idle and pause report nothing, and the byte counts, file names and app names are never sent.
 */
package com.dalraria.myplane.ad;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.umeng.analytics.MobclickAgent;

import demo.JSBridge;

public class BannerDownloadListener implements TTAppDownloadListener {

    @Override
    public void onIdle() {

    }

    /**
     * Sends the event on every call it receives, whatever the download progress is.
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        MobclickAgent.onEvent(JSBridge.mMainActivity,"banner_csj_download_active");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        MobclickAgent.onEvent(JSBridge.mMainActivity,"banner_csj_download_fail");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        MobclickAgent.onEvent(JSBridge.mMainActivity,"banner_csj_download_finish");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        MobclickAgent.onEvent(JSBridge.mMainActivity,"banner_csj_download_install");

    }
}
