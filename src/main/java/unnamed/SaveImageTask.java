/*
 * Renders the activity's edited image, saves it as a timestamped JPEG under a named folder in the
 * public Pictures directory, then posts the outcome to the activity's main looper. On success the
 * posted block builds an Intent for the share screen pointing at the saved file. It then either
 * shows the app's interstitial with a callback or opens that screen and finishes the activity, and
 * sends two local broadcasts. On failure it only hides the loading dialog and shows a toast.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_ShareCreation;
import melvinex.fotocollage.collagemaker.photoeditor.dropimage.DropImage_Act;

import java.io.File;
import java.io.IOException;

public class SaveImageTask implements Runnable {
    public final DropImage_Act activity;

    public SaveImageTask(DropImage_Act activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void run() {
        // Holds the saved-path message, or stays null when the save failed; the posted block reads
        // it.
        String savedMessage = null;
        try {
            Bitmap editedBitmap = DropImage_Act.renderEditedBitmap(activity);
            File saveDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.save_dir_name));
            // The name is the directory string, an underscore, the current epoch milliseconds and
            // .jpg, so two saves get the same name only within the same millisecond.
            String fileName = activity.getString(R.string.save_dir_name) +
                    "_" + System.currentTimeMillis() + ".jpg";

            activity.saveBitmapToFile(editedBitmap, saveDir, fileName);
            // savePath is read only after saveBitmapToFile returns; an IOException from that call
            // skips this line and leaves the message null.
            savedMessage = activity.getString(R.string.photo_saved_at, activity.savePath);

        } catch (IOException e) {
            Log.e("SaveImageTask", "The image was not saved", e);
        }


        // An effectively final copy is needed to capture the value in the anonymous Runnable,
        // because savedMessage is reassigned above.
        String finalSavedMessage = savedMessage;
        // The Handler uses the activity's main looper, so the dialog, activity and toast calls
        // below run on that thread.
        new Handler(activity.getMainLooper()).post(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                activity.hideLoadingDialog();
                if (finalSavedMessage != null) {
                    // The Intent is kept in the activity's launchIntent field because the
                    // interstitial branch does not start it here.
                    activity.launchIntent = new Intent(activity.context, Activy_ShareCreation.class);
                    activity.launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.launchIntent.setData(Uri.fromFile(new File(activity.savePath)));
                    // Show the interstitial first if it is loaded, otherwise open the share screen directly
                    InterstitialAd interstitial = activity.app.interstitialAd;
                    if (interstitial != null) {
                        interstitial.show(activity);
                        interstitial.setCallback(new InterstitialCallback(activity));
                    } else {
                        activity.startActivity(activity.launchIntent);
                        activity.finish();
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                    // Both broadcasts are sent in either ad branch, after the ad is shown or the
                    // share screen is started.
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("meuFiltro"));
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("meuDisplay"));
                } else {
                    // Reached only when savedMessage stayed null, which here means an IOException
                    // was caught.
                    Toast.makeText(activity, "The image was not saved", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
