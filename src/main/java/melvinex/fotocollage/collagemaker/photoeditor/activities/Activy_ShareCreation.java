/*
 * Shows the image named by the intent's data Uri in imgShare and keeps its path in imagePaths for
 * the share button. Home returns to Activy_AfterSplash in a fresh task and finishes this screen.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.util.ArrayList;

/**
 * Shows a saved creation, whose file Uri comes as the intent data (from a save or from the
 * creations list), shares it, or goes back to the home menu.
 */
public class Activy_ShareCreation extends AppCompatActivity {
    public ImageView imageView;
    public ArrayList<String> imagePaths = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activy_share_creation);
        // Callers must set the data Uri; a launch without it throws at getPath.
        Uri uri = getIntent().getData();
        // For the file: Uri the editor's save passes, getPath is the plain file path.
        this.imagePaths.add(uri.getPath());
        this.imageView = findViewById(R.id.imgShare);
        this.imageView.setImageURI(uri);
        // The same listener as the share icon of a row in the creations list, over a one-item list.
        findViewById(R.id.btnShare).setOnClickListener(new ShareFileListener(new CreationAdapter(this, this.imagePaths, null), 0));
        findViewById(R.id.btnHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activy_ShareCreation.this, Activy_AfterSplash.class);
                // NEW_TASK together with CLEAR_TASK removes every screen of the task, the editor
                // included, so Back from home does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
