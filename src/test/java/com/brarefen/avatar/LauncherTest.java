/*
 * Checks the launcher's privacy dialog: agreeing stores consent and opens the guide, declining
 * finishes without starting anything, and the two links open the policy screens while the dialog
 * stays up. When consent is already stored, the launcher skips the dialog and goes straight to the
 * guide.
 */
package com.brarefen.avatar;

import android.app.Dialog;
import android.content.Intent;


import com.brarefen.avatar.ui.launcher.LauncherActivity;
import com.brarefen.avatar.ui.mime.activity.GuideActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the countdown, the privacy dialog and consent. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends AppTestSupport {

    private LauncherActivity launchAndWaitForDialog() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The dialog appears asynchronously after launch, so it is awaited.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return activity;
    }

    private static void click(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Finds the control by its text inside the latest dialog's window.
        findByText(dialog.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void agreeingStoresConsentAndOpensTheGuide() {
        LauncherActivity activity = launchAndWaitForDialog();
        click("同意");
        // Consent must be stored before the guide opens.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes, so going back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decliningClosesTheApp() {
        LauncherActivity activity = launchAndWaitForDialog();
        click("不同意");
        assertTrue(activity.isFinishing());
        // Declining stores no consent and starts no other screen.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theLinksOpenPrivacyAndAgreement() {
        LauncherActivity activity = launchAndWaitForDialog();
        click("《隐私政策》");
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        // The type extra chooses which text the policy screen shows.
        assertEquals("privacy", privacy.getStringExtra("type"));
        click("《用户协议》");
        assertEquals("agreement", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
        // Opening either link leaves the dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLaterRunSkipsTheDialog() {
        // Stores consent before launching, as an earlier run would have.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher finishes on its own, so the test waits for that rather than for a dialog.
        waitUntil(activity::isFinishing);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(GuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
