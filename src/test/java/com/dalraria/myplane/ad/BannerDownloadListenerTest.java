/*
 * Checks which download callbacks of BannerDownloadListener send a MobclickAgent event: idle and
 * pause send none, while active, failed, finished and installed each send their own event name.
 */
package com.dalraria.myplane.ad;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockStatic;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerDownloadListenerTest {

    @Test
    public void downloadStatesReachUmengUnderTheirEventNames() {
        BannerDownloadListener listener = new BannerDownloadListener();
        // MobclickAgent's statics are mocked only in this block, so every call is recorded instead
        // of run.
        try (MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
            listener.onIdle();
            listener.onDownloadPaused(100, 50, "game.apk", "Game");
            // Checked before the later calls, so only idle and pause are shown to be silent.
            umeng.verifyNoInteractions();

            listener.onDownloadActive(100, 10, "game.apk", "Game");
            listener.onDownloadFailed(100, 20, "game.apk", "Game");
            listener.onDownloadFinished(100, "game.apk", "Game");
            listener.onInstalled("game.apk", "Game");
            for (String event : new String[]{"banner_csj_download_active", "banner_csj_download_fail",
                    "banner_csj_download_finish", "banner_csj_download_install"}) {
                // Any context is accepted; only the event name is matched.
                umeng.verify(() -> MobclickAgent.onEvent(any(Context.class), org.mockito.ArgumentMatchers.eq(event)));
            }
        }
    }
}
