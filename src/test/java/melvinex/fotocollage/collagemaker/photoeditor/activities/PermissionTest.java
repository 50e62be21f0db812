/*
 * Tests the permission screen's button for granted and for refused storage permissions. When they
 * are granted, the button stores per = true in the default preferences, starts the home menu and
 * finishes. When they are refused, the button requests them with code 2000. The test then passes
 * denial results straight to onRequestPermissionsResult and switches the rationale flag to choose
 * between the rationale dialog and the settings toast.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import melvinex.fotocollage.collagemaker.photoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    /**
     * The order must match the two DENIED entries passed back to onRequestPermissionsResult, entry
     * for entry.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * JUnit makes a new test instance for each test method, so each test reads the application of
     * its own Robolectric run.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void grantedPermissionsOpenTheHomeMenu() {
        shadowOf(app).grantPermissions(STORAGE);
        Activy_Permission activity = Robolectric.buildActivity(Activy_Permission.class).setup().get();

        activity.findViewById(R.id.click).performClick();

        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("per", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activy_AfterSplash.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionsShowTheRationaleOrTheSettingsToast() {
        Activy_Permission activity = Robolectric.buildActivity(Activy_Permission.class).setup().get();
        activity.findViewById(R.id.click).performClick();
        // Robolectric also records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS. Reading it here empties the queue, so the final assertNull
        // sees only what the toast path starts.
        assertEquals(2000, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // asked before: the rationale dialog, whose OK asks again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        // Only READ_EXTERNAL_STORAGE's rationale flag is set, and it alone decides between the
        // dialog and the toast.
        activity.onRequestPermissionsResult(2000, STORAGE, denied);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // "don't ask again": the toast that sends the user to the settings
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        activity.onRequestPermissionsResult(2000, STORAGE, denied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        // The toast path only tells the user what to do and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
