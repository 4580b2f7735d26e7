/*
 * Launches MainActivity and drives its AdUtil through splash, rewarded video, full-screen video,
 * interstitial, banner and native ads, checking the screen and what the game's callback hears. Ad
 * answers are posted to the main looper, so each test calls idle() to deliver them, and sets
 * ATSDK.failNextLoad or failNextPlay just before a call so that one request or show fails.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.dalraria.myplane.MyApplication;
import com.dalraria.myplane.R;
import com.dalraria.myplane.activity.MySplashActivity;
import com.dalraria.myplane.ad.AdUtil;
import com.dalraria.myplane.util.DensityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen and the ad jobs, through the AdUtil that MainActivity creates.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private AdUtil ads;
    /**
     * A new list per test; tests that need a second callback make their own.
     */
    private final Events events = new Events();

    /** Records what the game's callback is told. */
    static class Events extends ArrayList<String> implements AdUtil.AdCallback {
        public void onError(int code, String msg) { add("error " + code + " " + msg); }
        public void onPlay(String type) { add("play"); }
        /**
         * In these tests a played rewarded video closes with true and a failed play with false.
         */
        public void onClose(boolean type) { add("close " + type); }
        public void onReward(String type) { add("reward"); }
        public void onAdEmpty(String msg, int requestCount) { add("empty"); }
    }

    /**
     * Tests that set a failure first call this again, so a second activity and AdUtil replace the
     * fields.
     */
    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ads = activity.adUtil;
        // Delivers the answers posted during launch before the test body runs.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FrameLayout splash() {
        return activity.findViewById(R.id.splash_container);
    }

    private static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
    }

    private static boolean loadingShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void mainScreenHoldsContainersAndShowsSplashUntilDismissed() {
        assertSame(activity, JSBridge.mMainActivity);
        assertNotNull(activity.getCsjBanner());
        assertNotNull(activity.getYlhNativeBanner());
        // The splash container's first child is the creative from ATSDK.creative, whose text is
        // AD.
        assertEquals("AD", ((TextView) splash().getChildAt(0)).getText());
        // After four seconds of main-looper time the splash is gone and its container empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, splash().getChildCount());

        activity.showGameLoading(false, "loading");
        assertTrue(loadingShown());
        activity.closeGameLoadingDialog();
        assertFalse(loadingShown());
    }

    @Test
    public void splashWithNoFillEmptiesItsContainer() {
        // Set before launch() so the new activity's splash request is the one that fails.
        ATSDK.failNextLoad = new AdError("4001", "no fill");
        launch();
        assertEquals(1, logged(MyApplication.TAG, "splash_onNoAdError_info:code==4001desc==no fill"));
        assertEquals(0, splash().getChildCount());
    }

    @Test
    public void splashScreenShowsTheGameLayout() {
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.splash_container));
    }

    @Test
    public void rewardedVideoLoadsPlaysRewardsAndPreloadsTheNext() {
        ads.showVideo(events);
        // The loading dialog shows while the load is pending and closes once idle() delivers the
        // answers.
        assertTrue(loadingShown());
        idle();
        assertFalse(loadingShown());
        assertEquals(List.of("play", "close true"), events);

        Events next = new Events();
        // An unchanged dialog count after the second call shows that it opened no loading dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Only the next show fails: its callback gets -102 with the description, then close false.
        ATSDK.failNextPlay = new AdError("5001", "broken");
        ads.showVideo(next);
        idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(List.of("error -102 broken", "close false"), next);
        // The first callback hears nothing more; the second video's answers go only to its own
        // callback.
        assertEquals(List.of("play", "close true"), events);
    }

    @Test
    public void rewardedVideoLoadFailureGivesMinus100() {
        // A failed load gives -100 with the description, and nothing is played or closed.
        ATSDK.failNextLoad = new AdError("4001", "no fill");
        ads.showVideo(events);
        idle();
        assertFalse(loadingShown());
        assertEquals(List.of("error -100 no fill"), events);
    }

    @Test
    public void fullScreenVideoClosesLoadingShowsAndPreloadsTheNext() {
        ads.showFullScreenVideo(events);
        assertTrue(loadingShown());
        idle();
        assertFalse(loadingShown());
        assertEquals(List.of("play"), events);

        int dialogs = ShadowDialog.getShownDialogs().size();
        Events next = new Events();
        ads.showFullScreenVideo(next);
        idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(List.of("play"), events);
        assertEquals(List.of("play"), next);
    }

    @Test
    public void fullScreenAndInterstitialErrors() {
        // Load failures of full-screen and interstitial ads both give -101; a play failure gives
        // -102.
        ATSDK.failNextLoad = new AdError("4001", "no fill");
        ads.showFullScreenVideo(events);
        idle();
        assertFalse(loadingShown());
        ATSDK.failNextLoad = new AdError("4002", "timeout");
        // The previous request took failNextLoad and cleared it, so it is set again here.
        ads.showInterstitial(events);
        idle();
        assertFalse(loadingShown());
        ATSDK.failNextPlay = new AdError("5001", "broken");
        ads.showInterstitial(events);
        idle();
        assertEquals(List.of("error -101 no fill", "error -101 timeout", "error -102 broken"), events);
    }

    @Test
    public void interstitialLoadsAFreshAdEachCall() {
        ads.showInterstitial(events);
        assertTrue(loadingShown());
        idle();
        assertFalse(loadingShown());
        int dialogs = ShadowDialog.getShownDialogs().size();
        ads.showInterstitial(events);
        idle();
        // Unlike the videos, every interstitial call opens a new loading dialog, so the count
        // grows by one.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(List.of("play", "play"), events);
    }

    @Test
    public void bannerShowsOnlyOnceLoadedAndHideLoadsANewHiddenOne() {
        FrameLayout container = activity.getCsjBanner();
        ads.loadBanner();
        // loadBanner puts the banner view in the container at once, before its load answer
        // arrives.
        ATBannerView banner = (ATBannerView) container.getChildAt(0);
        int width = DensityUtil.getWindowWidth();
        assertEquals(width, banner.getLayoutParams().width);
        // Height is width over 6.4: a 1080 px wide window gives 168 px after the int cast.
        assertEquals((int) (width / 6.4f), banner.getLayoutParams().height);
        ads.showBanner();
        // Until idle() delivers the load, showBanner leaves the banner hidden.
        assertEquals(View.GONE, banner.getVisibility());

        idle();
        ads.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());

        ads.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        // The hidden banner is emptied, and the container again holds one view, which is hidden.
        assertEquals(0, banner.getChildCount());
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void nativeAdRendersClosesAndComesBack() {
        FrameLayout container = activity.getNativeBanner();
        ATNativeAdView adView = (ATNativeAdView) container.getChildAt(0);
        assertEquals(DensityUtil.dp2px(10), adView.getPaddingTop());
        ads.showNativeAd();
        // Showing before any load finds no ad and logs "no cache" once under xxl_topon.
        assertEquals(1, logged("xxl_topon", "no cache"));

        ads.loadNativeAd();
        idle();
        ads.showNativeAd();
        assertEquals(View.VISIBLE, adView.getVisibility());
        TextView title = adView.findViewById(R.id.native_title);
        assertEquals("AD", title.getText());
        // A listener on the title shows the renderer's click views were wired up through prepare.
        assertTrue(title.hasOnClickListeners());

        // Child 1 is the close control NativeAd.renderAdView adds on top; clicking it takes the ad
        // view out of the container.
        adView.getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
        ads.hideNative();
        assertEquals(View.GONE, container.getVisibility());
        assertSame(adView, container.getChildAt(0));
        idle();
        ads.showNativeAd();
        assertEquals(View.VISIBLE, container.getVisibility());
        // After idle(), showNativeAd renders an ad a second time, so renderAdView has been logged
        // twice.
        assertEquals(2, logged("xxl_topon", "renderAdView"));
    }
}
