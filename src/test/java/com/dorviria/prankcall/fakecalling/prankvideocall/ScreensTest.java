/*
 * Walks the app's screens: splash to agreement to main menu, then each menu button and the exit
 * dialog. Each test builds a real activity, clicks its views, and idles the main looper so posted
 * work runs before the next screen is read. nextScreen takes the oldest unread started intent, so
 * calls must follow the click order.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.UserChat;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VideoMainActivity_momo;
import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VoiceMainActivity_momo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.PrivacyLinkSpan;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static void idle() {
        // Runs only tasks already due; the clock stays put, so delayed work waits for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextScreen(android.app.Activity from) {
        // Throws a NullPointerException if nothing was started, which fails the test at that step.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashShowsStartLaterThenContinuesToAgreementAfterItsAd() {
        SplashScreen_momo splash = Robolectric.buildActivity(SplashScreen_momo.class).setup().get();
        View start = splash.findViewById(R.id.btn_start);
        idle();
        // After the first idle the splash already holds its interstitial, yet the start button
        // stays hidden until 3 s of clock pass.
        assertNotNull(splash.interstitialAd);
        assertFalse(start.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(start.isShown());

        start.performClick();
        // The click alone starts nothing; the agreement screen starts only once posted work runs,
        // and the splash then finishes.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle();
        assertEquals(AgreementActivity_momo.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementShowsContinueOnlyWhileCheckedAndLeadsToMainMenu() {
        AgreementActivity_momo agreement = Robolectric.buildActivity(AgreementActivity_momo.class).setup().get();
        CheckBox agree = agreement.findViewById(R.id.cb_agree);
        // Hidden means INVISIBLE, not GONE, so the button keeps its place in the layout.
        assertEquals(View.INVISIBLE, agreement.continueButton.getVisibility());
        agree.performClick();
        assertEquals(View.VISIBLE, agreement.continueButton.getVisibility());
        agree.performClick();
        assertEquals(View.INVISIBLE, agreement.continueButton.getVisibility());

        TextView policy = agreement.findViewById(R.id.tv_policy);
        Spanned text = (Spanned) policy.getText();
        // The policy text holds at least one PrivacyLinkSpan; clicking the first opens priv_link
        // as intent data.
        text.getSpans(0, text.length(), PrivacyLinkSpan.class)[0].onClick(policy);
        assertEquals(Uri.parse(agreement.getString(R.string.priv_link)), shadowOf(agreement).getNextStartedActivity().getData());

        agree.performClick();
        // The checkbox is ticked again, since the two clicks above left it unticked.
        idle();
        agreement.continueButton.performClick();
        idle();
        assertEquals(MainActivity_momo.class.getName(), nextScreen(agreement));
    }

    @Test
    public void mainMenuButtonsStartWhatTheyName() {
        MainActivity_momo main = Robolectric.buildActivity(MainActivity_momo.class).setup().get();
        idle();
        main.findViewById(R.id.btn_voice).performClick();
        idle();
        assertEquals(VoiceMainActivity_momo.class.getName(), nextScreen(main));
        main.findViewById(R.id.btn_video).performClick();
        assertEquals(VideoMainActivity_momo.class.getName(), nextScreen(main));
        main.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(UserChat.class.getName(), chat.getComponent().getClassName());
        // The chat learns whose name to show through the USER_NAME extra.
        assertEquals("Momo", chat.getStringExtra("USER_NAME"));
        main.findViewById(R.id.btn_privacy).performClick();
        assertEquals(Uri.parse(main.getString(R.string.priv_link)), shadowOf(main).getNextStartedActivity().getData());
        main.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with a store query naming this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + main.getPackageName()));

        // no store app answers market://, so rate opens the store's web page
        String web = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only this exact web intent resolves, to a made-up browser entry.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checks on, starting an intent no activity resolves throws ActivityNotFoundException
        // instead of being recorded, so rate must catch it and try the web URL.
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.btn_rate).performClick();
        assertEquals(Uri.parse(web), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void backOpensExitDialogThatExitsOrCancels() {
        MainActivity_momo main = Robolectric.buildActivity(MainActivity_momo.class).setup().get();
        // Back is called directly; the menu answers with its own exit dialog instead of finishing.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel and exit are in the dialog's own layout, so they are looked up through the
        // dialog.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
