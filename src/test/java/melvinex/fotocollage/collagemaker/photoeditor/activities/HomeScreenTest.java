package melvinex.fotocollage.collagemaker.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.romainpiel.shimmer.ShimmerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void homeShowsItsOptionsAndUnpacksThePatterns() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activy_AfterSplash home = Robolectric.buildActivity(Activy_AfterSplash.class).setup().get();

        int[] labels = {R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5};
        String[] texts = {"Collage", "Edit Photo", "Scrapbook", "My Creations", "Drop Shadow"};
        for (int i = 0; i < labels.length; i++) {
            ShimmerTextView label = home.findViewById(labels[i]);
            assertEquals(texts[i], label.getText().toString());
            assertTrue(((View) label.getParent()).isShown());
        }
        assertTrue(home.findViewById(R.id.icon_setting).isShown());

        File patterns = new File(StoragePaths.getRootPath(home), "pattern1");
        assertTrue(new File(patterns, "pattern_a/p1.png").isFile());
        assertTrue(new File(patterns, "pattern_b/thumb.png").isFile());
    }
}
