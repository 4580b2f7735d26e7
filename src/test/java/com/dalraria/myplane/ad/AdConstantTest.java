/*
 * Checks how AdConstant picks ids from JSBridge.GROUP_ID: group 1 gets CSJ_BANNER, any other value
 * CSJ_BANNER_B, and the banner id is the same in both groups.
 */
package com.dalraria.myplane.ad;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import demo.JSBridge;

public class AdConstantTest {

    /**
     * GROUP_ID is static, so it is put back to 0 after each test.
     */
    @After
    public void resetGroup() {
        JSBridge.GROUP_ID = 0;
    }

    @Test
    public void groupOnePicksThePlainIdsAndAnyOtherTheBIds() {
        JSBridge.GROUP_ID = 1;
        assertEquals(AdConstant.CSJ_BANNER, AdConstant.getCsjBanner());
        assertEquals(AdConstant.TOPON_BANNER_ID_KUAISHOU, AdConstant.getToponBannerId());
        JSBridge.GROUP_ID = 0;
        assertEquals(AdConstant.CSJ_BANNER_B, AdConstant.getCsjBanner());
        assertEquals(AdConstant.TOPON_BANNER_ID_KUAISHOU, AdConstant.getToponBannerId());
        assertEquals(AdConstant.TOPON_FULL_KUAISHOU, AdConstant.getCsjFullscreenBaseAd());
    }
}
