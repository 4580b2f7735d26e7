/*
 * Checks that starting the app sets MyApplication.mApplication to the running Application and
 * initialises the ad SDK with AdConstant's app id and key.
 */
package com.dalraria.myplane;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.anythink.core.api.ATSDK;
import com.dalraria.myplane.ad.AdConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndInitialisesTheAdSdk() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.mApplication);
        // Matches the exact line ATSDK.init logs, so a wrong id or key, or no init, fails.
        assertTrue(ShadowLog.getLogsForTag(ATSDK.TAG).stream().anyMatch(log -> log.msg.equals(
                "init appId=" + AdConstant.TOPON_APP_ID + " appKey=" + AdConstant.TOPON_APP_KEY)));
    }
}
