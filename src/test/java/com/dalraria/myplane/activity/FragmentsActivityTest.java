/*
 * Opens FragmentsActivity and checks that the title extra chooses both the heading and the
 * agreement text, that a missing extra falls back to the agreement_title string and text starting
 * with 服务协议, and that the back button finishes the screen while resume and pause reach
 * MobclickAgent.
 */
package com.dalraria.myplane.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockStatic;

import android.content.Intent;
import android.widget.TextView;

import com.dalraria.myplane.R;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FragmentsActivityTest {

    /**
     * Builds and fully sets up the activity; a null title leaves the KEY_Title extra out rather
     * than putting null in it.
     */
    private static FragmentsActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentsActivity.class);
        if (title != null) {
            intent.putExtra(FragmentsActivity.KEY_Title, title);
        }
        return Robolectric.buildActivity(FragmentsActivity.class, intent).setup().get();
    }

    private static String text(FragmentsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTitleShowsItsAgreement() {
        FragmentsActivity contract = open("用户协议");
        assertEquals("用户协议", text(contract, R.id.title_txt));
        assertTrue(text(contract, R.id.tv_content).startsWith("用户协议"));
        assertTrue(text(open("隐私协议"), R.id.tv_content).startsWith("隐私协议"));

        FragmentsActivity other = open(null);
        assertEquals(other.getString(R.string.agreement_title), text(other, R.id.title_txt));
        assertTrue(text(other, R.id.tv_content).startsWith("服务协议"));
    }

    @Test
    public void backClosesAndPageViewsGoToUmeng() {
        // mockStatic replaces MobclickAgent's static methods only inside this try block; closing
        // it restores them.
        try (MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
            // No intent is given here, so the title extra is missing, as in the null case above.
            ActivityController<FragmentsActivity> controller = Robolectric.buildActivity(FragmentsActivity.class).setup();
            FragmentsActivity activity = controller.get();
            umeng.verify(() -> MobclickAgent.onResume(activity));
            activity.findViewById(R.id.back_img).performClick();
            assertTrue(activity.isFinishing());
            controller.pause();
            umeng.verify(() -> MobclickAgent.onPause(activity));
        }
    }
}
