/*
 * Reads picker options from the launching intent and builds a photo picker fragment from them, or
 * reuses the one already attached under the tag "tag". When a UCrop crop result comes back, it
 * opens one of two editors, chosen by ApplicationGlobal.editMode. The cropped image's URI is
 * passed to that editor as the string extra "path", and the editor is started in a new task.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.yalantis.ucrop.UCrop;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities.CPE_Activy_EditImage;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.fragment.CPEFrag_PhotoPicker;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.DropImage_Act;

import java.util.ArrayList;

import unnamed.PickerCallback;

/**
 * Hosts the photo picker fragment and passes any crop result on to the editor of editMode.
 */
public class CPEActivy_PhotoPicker extends AppCompatActivity {
    public static final int noneCode = 0;
    public CPEFrag_PhotoPicker photoPickerFragment;
    public int maxCount = 9;
    public ArrayList<String> originalPhotos = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early unless a crop finished successfully and produced an output URI. Cancelled
        // crops and other request codes stop here, after the superclass has already received them.
        if (resultCode != RESULT_OK || requestCode != UCrop.REQUEST_CROP || data == null || UCrop.getOutput(data) == null) {
            return;
        }
        // "drop" (Drop Shadow on the home screen) goes on to the drop-shadow editor, "edit" (Edit
        // Photo) to the photo editor.
        Intent intent = new Intent(this, ApplicationGlobal.editMode.equals("drop") ? DropImage_Act.class : CPE_Activy_EditImage.class);
        intent.putExtra("path", String.valueOf(UCrop.getOutput(data)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If the caller sets none of these extras, the camera tile and preview stay on and GIFs
        // stay hidden.
        boolean camera = getIntent().getBooleanExtra("SHOW_CAMERA", true);
        boolean gif = getIntent().getBooleanExtra("SHOW_GIF", false);
        boolean showPicPreview = getIntent().getBooleanExtra("PREVIEW_ENABLED", true);
        getIntent().getBooleanExtra("MAIN_ACTIVITY", false);
        setContentView(R.layout.activy_picker_photo_cpe);
        findViewById(R.id.btnback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CPEActivy_PhotoPicker.this.onBackPressed();
            }
        });
        // If the caller sets no extras, up to 9 photos can be picked, shown in 3 columns.
        this.maxCount = getIntent().getIntExtra("MAX_COUNT", 9);
        int colCount = getIntent().getIntExtra("column", 3);
        this.originalPhotos = getIntent().getStringArrayListExtra("ORIGINAL_PHOTOS");
        // After the activity is recreated, for example on rotation, the framework has already
        // restored the fragment under this tag. Looking it up first reuses that fragment instead
        // of adding a second one.
        this.photoPickerFragment = (CPEFrag_PhotoPicker)
                getSupportFragmentManager().findFragmentByTag("tag");
        if (this.photoPickerFragment == null) {
            Bundle args = new Bundle();
            args.putBoolean("camera", camera);
            args.putBoolean("gif", gif);
            args.putBoolean("PREVIEW_ENABLED", showPicPreview);
            args.putInt("column", colCount);
            // The fragment reads these arguments under its own keys ("camera", "gif", "count",
            // "origin"), which differ from the intent extra names. Keep both sets of names in
            // step.
            args.putInt("count", this.maxCount);
            args.putStringArrayList("origin", this.originalPhotos);
            CPEFrag_PhotoPicker picker = new CPEFrag_PhotoPicker();
            picker.setArguments(args);
            this.photoPickerFragment = picker;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, this.photoPickerFragment, "tag");
            transaction.commit();
            // Runs the commit right away, so the fragment is attached before the next statement
            // reaches into it.
            getSupportFragmentManager().executePendingTransactions();
        }

        // Sets a new, empty PickerCallback on every onCreate, including when the fragment was
        // reused.
        this.photoPickerFragment.photoGridAdapter.onItemCheckListener = new PickerCallback() {
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home/up arrow behaves the same as the back button.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }
}
