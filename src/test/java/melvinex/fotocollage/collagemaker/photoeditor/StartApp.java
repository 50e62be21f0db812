/*
 * Boots the manifest's launcher activity under Robolectric, draws its window into a 480 by 800
 * bitmap saved as a PNG, and prints every visible, non-empty text in its view tree. start() loads
 * the launcher class from the package manager's launch intent and runs the activity through setup.
 * It then drains the main looper, measures and lays out the decor view, and draws it. printTexts
 * walks that same decor view recursively.
 */
package melvinex.fotocollage.collagemaker.photoeditor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity comes up, its screen is
 * written to target/screens/&lt;activity&gt;.png and the texts it shows are printed.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // As on a device, the public Pictures folder lies under the external storage root (FileProvider's external-path).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // The class is loaded reflectively from the launch intent's component and narrowed to
        // Activity, so buildActivity accepts it; a package with no launcher entry gives a null
        // intent and fails here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs messages posted during onCreate and onResume, so their changes are in the tree
        // before it is measured and drawn.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The measure and layout bounds match the 480 by 800 bitmap below; with a smaller layout,
        // part of the bitmap stays empty, and with a larger one the view is cut off.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + launcher.getSimpleName() + ".png");
        // Creates target/screens on the first run; its boolean result is ignored, so a failure
        // surfaces as an exception from FileOutputStream.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + launcher.getName() + ", screen: " + out.getAbsolutePath());
        printTexts(root);
    }

    /**
     * Depth-first walk: a view that is INVISIBLE or GONE ends the walk for its whole subtree, so
     * its children are never printed. Buttons and EditTexts are TextView subclasses and are
     * printed too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
