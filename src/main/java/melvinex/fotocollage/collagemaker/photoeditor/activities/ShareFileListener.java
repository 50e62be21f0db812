package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareFileListener implements View.OnClickListener {

    public final CreationAdapter adapter;
    public final int position;

    public ShareFileListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String path = adapter.creationPaths.get(position);
        File imageFile = new File(path);
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths.
        Uri imageUri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".fileprovider", imageFile);

        if (imageUri != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // Temp permission for receiving app to read this file
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type is asked of the content resolver for this Uri, so the chooser lists
            // apps for that type.
            intent.setDataAndType(imageUri, adapter.context.getContentResolver().getType(imageUri));
            intent.putExtra("android.intent.extra.STREAM", imageUri);
            // createChooser shows the app picker on every share instead of reusing a default app.
            adapter.context.startActivity(Intent.createChooser(intent, "Choose an app"));
        }
    }
}
