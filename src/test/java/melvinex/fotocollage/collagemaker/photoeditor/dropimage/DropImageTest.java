package melvinex.fotocollage.collagemaker.photoeditor.dropimage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.CPEActivy_PhotoPicker;

@RunWith(RobolectricTestRunner.class)
public class DropImageTest {
    /** MediaStore with one photo. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{"/sdcard/DCIM/p.jpg"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** J10 in "drop" mode: a tapped photo goes to uCrop, and the crop opens the drop-shadow editor. */
    @Test
    public void pickedPhotoIsCroppedThenOpensDropEditor() {
        Robolectric.setupContentProvider(Media.class, "media");
        ApplicationGlobal.editMode = "drop";
        CPEActivy_PhotoPicker picker = Robolectric.buildActivity(CPEActivy_PhotoPicker.class,
                new Intent().putExtra("MAX_COUNT", 1)).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv_photos);
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        Application app = ApplicationProvider.getApplicationContext();
        Uri output = Uri.fromFile(new File(app.getCacheDir(), "cropped.jpg"));
        assertEquals(output, crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI));
        shadowOf(picker).receiveResult(crop.intent, -1, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(DropImage_Act.class.getName(), next.getComponent().getClassName());
        assertEquals(output.toString(), next.getStringExtra("path"));
    }
}
