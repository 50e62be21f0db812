/*
 * Tests the settings screen: the rate dialog's buttons, the privacy policy page and its back
 * button, and closing the disclaimer. open() taps a settings row through HomeMenuTest.tap, which
 * checks which screen was started. It then builds that screen from the same intent, so the screen
 * gets whatever extras the settings screen passed.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import melvinex.fotocollage.collagemaker.photoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Built once per test instance, which JUnit creates for each test method.
     */
    private final Activy_Settings settings = Robolectric.buildActivity(Activy_Settings.class).setup().get();

    private <T extends Activity> T open(int row, Class<T> screen) {
        return Robolectric.buildActivity(screen, HomeMenuTest.tap(settings, row, screen)).setup().get();
    }

    @Test
    public void rateDialogOpensTheStorePageOrCloses() {
        settings.findViewById(R.id.settings_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_now).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());

        settings.findViewById(R.id.settings_rate).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog and starts nothing.
        assertNull(shadowOf(settings).getNextStartedActivity());

        // With no app store installed, Rate now just closes the dialog.
        shadowOf(settings.getApplication()).checkActivities(true);
        settings.findViewById(R.id.settings_rate).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_now).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyPolicyLoadsItsPageAndGoesBack() {
        Activy_PrivacyPolicy policy = open(R.id.settings_privacy, Activy_PrivacyPolicy.class);
        WebView web = policy.findViewById(R.id.webview);
        // Robolectric records the URL the WebView was asked to load without fetching anything.
        assertEquals("https://privacy.example/policy", shadowOf(web).getLastLoadedUrl());
        policy.findViewById(R.id.btn_bck).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void disclaimerClosesOnYesAndOnNo() {
        // A fresh disclaimer is opened for each button, because the first one is already finishing
        // after its click.
        for (int button : new int[] {R.id.Txt_Yes, R.id.Txt_No}) {
            Activy_Disclaimr disclaimer = open(R.id.settings_disclaimer, Activy_Disclaimr.class);
            disclaimer.findViewById(button).performClick();
            assertTrue(disclaimer.isFinishing());
        }
    }
}
