/*
 * Tests the home menu, Activy_AfterSplash: its five labelled options, the pattern files it unpacks
 * into storage, the screen each button opens and the static flags that button sets, and the exit
 * dialog's rate and exit buttons. home() grants both storage permissions before it builds the
 * activity, because setup runs onCreate at once. tap() is also used by SettingsTest.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.romainpiel.shimmer.ShimmerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.CPEActivy_PhotoPicker;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    private Activy_AfterSplash home() {
        // Granted before buildActivity because setup() runs the whole start of the activity
        // straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(Activy_AfterSplash.class).setup().get();
    }

    /** Taps the view id and checks that it started the expected screen. */
    static Intent tap(Activity screen, int id, Class<?> expected) {
        // If the click started nothing, started is null and the next line fails with a
        // NullPointerException.
        screen.findViewById(id).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /** J2, and J15: the ads stand-in answers the load with no ad, and each option opens its screen by the no-ad path. */
    @Test
    public void homeShowsItsOptionsUnpacksThePatternsAndEachOpensItsScreenWithoutAnAd() {
        Activy_AfterSplash home = home();
        // With no ad loaded, each tap below starts its screen directly, and the started intent can
        // be read right away.
        assertNull(ApplicationGlobal.instance.interstitialAd);
        int[] labels = {R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5};
        String[] texts = {"Collage", "Edit Photo", "Scrapbook", "My Creations", "Drop Shadow"};
        for (int i = 0; i < labels.length; i++) {
            ShimmerTextView label = home.findViewById(labels[i]);
            assertEquals(texts[i], label.getText().toString());
            // The label's parent is checked because isShown is true only when that view and all
            // its ancestors are visible.
            assertTrue(((View) label.getParent()).isShown());
        }
        assertTrue(home.findViewById(R.id.icon_setting).isShown());
        // The files are checked right after home(), so the unpacking has to be complete once setup
        // returns.
        File patterns = new File(StoragePaths.getRootPath(home), "pattern1");
        assertTrue(new File(patterns, "pattern_a/p1.png").isFile());
        assertTrue(new File(patterns, "pattern_b/thumb.png").isFile());

        tap(home, R.id.icon_setting, Activy_Settings.class);
        // cbtn3 is tapped before cbtn1 so the static isScrapBook is seen turning true and then
        // false; in the other order, false could just be the old value.
        tap(home, R.id.cbtn3, Activy_PicGallery.class);
        assertTrue(Activy_PicGallery.isScrapBook);
        tap(home, R.id.cbtn1, Activy_PicGallery.class);
        assertFalse(Activy_PicGallery.isScrapBook);
        // The default of 0 makes a missing MAX_COUNT extra fail; the edit option asks for exactly
        // one photo.
        assertEquals(1, tap(home, R.id.cbtn2, CPEActivy_PhotoPicker.class).getIntExtra("MAX_COUNT", 0));
        assertEquals("edit", ApplicationGlobal.editMode);
        tap(home, R.id.cbtn4, Activy_Creation.class);
        tap(home, R.id.cbtn5, CPEActivy_PhotoPicker.class);
        assertEquals("drop", ApplicationGlobal.editMode);
    }

    @Test
    public void exitDialogStoresTheAnswerAndExits() {
        // rateStatus is static and survives earlier tests, so it is cleared before the dialog
        // reads it.
        Activy_AfterSplash.rateStatus = null;
        Activy_AfterSplash home = home();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_rate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        // The answer is stored in the ColagemakerPref preferences under the key rate.
        assertEquals("rateThisApp", home.getSharedPreferences("ColagemakerPref", Context.MODE_PRIVATE).getString("rate", null));
        // Building a second home reads the stored answer back into the static rateStatus.
        home();
        assertEquals("rateThisApp", Activy_AfterSplash.rateStatus);

        // Back is pressed again on the first home, and its exit_yes button finishes it.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
