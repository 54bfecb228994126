/*
 * Opens the main screen's My page and checks that each row starts the expected screen, that this
 * screen shows the expected text, and that the personalisation row depends on the channel. The
 * channel is a static field, so the test that changes it restores it afterwards.
 */
package com.brarefen.avatar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brarefen.avatar.common.App;
import com.brarefen.avatar.ui.mime.activity.MainActivity;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: the My page's rows and the channel's personalisation row. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest extends AppTestSupport {

    private MainActivity openMyPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_my);
        // The page is created after the bottom bar selects it, so the row is awaited.
        waitUntil(() -> activity.findViewById(R.id.ll_gxh) != null);
        return activity;
    }

    /** Clicks the row, checks the screen it opens and that this screen shows the given text. */
    private static Intent open(Activity activity, int row, Class<?> screen, String shown) {
        activity.findViewById(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the started screen from the same intent, so extras such as the type reach it.
        Activity opened = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        assertNotNull(findByText(opened.getWindow().getDecorView(), shown));
        return intent;
    }

    @Test
    public void theRowsOpenFeedbackAboutAgreementAndPrivacy() {
        MainActivity activity = openMyPage();
        open(activity, R.id.ll_mine_message, FeedbackActivity.class, "提交");
        // The about screen must show the build's version name.
        open(activity, R.id.ll_mine_about_us, AboutActivity.class, "版本号：" + BuildConfig.VERSION_NAME);
        Intent agreement = open(activity, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class, "用户协议");
        assertEquals("agreement", agreement.getStringExtra("type"));
        // Privacy and agreement open the same screen and differ only in the type extra.
        Intent privacy = open(activity, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class, "隐私政策");
        assertEquals("privacy", privacy.getStringExtra("type"));
        // On the default channel the personalisation row is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_gxh).getVisibility());
    }

    @Test
    public void thePersonalisationRowIsHiddenOnHuawei() {
        // The static channel is saved and restored in finally, so a failed assertion cannot leak
        // the changed value into other tests.
        String channel = App.viterbi_app_channel;
        App.viterbi_app_channel = "huawei";
        try {
            // With this channel value the row is hidden entirely, not just made invisible.
            assertEquals(View.GONE, openMyPage().findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            App.viterbi_app_channel = channel;
        }
    }
}
