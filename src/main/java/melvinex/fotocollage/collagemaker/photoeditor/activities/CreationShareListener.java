/*
 * Opens Activy_ShareCreation for the tapped creation, sometimes showing an interstitial ad first.
 * The listener treats the adapter's callback as the owning Activy_Creation and builds a file Uri
 * from the path at the captured position. It then either starts the activity at once or shows the
 * ad and passes the intent on. The adFlag string on the activity's appGlobal is state shared
 * between taps, and this listener clears it before an ad is shown.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.io.File;

import unnamed.AdFlagResetRunnable;
import unnamed.InterstitialIntentCallback;

public class CreationShareListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    public CreationShareListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        CreationAdapter.CreationCallback creationCallback = adapter.callback;

        // Throws ClassCastException unless the callback given to CreationAdapter is an
        // Activy_Creation.
        Activy_Creation mainActivity = (Activy_Creation) creationCallback;

        Uri src = Uri.fromFile(new File(String.valueOf(adapter.creationPaths.get(position))));
        Intent intent = new Intent(mainActivity.context, Activy_ShareCreation.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(src);

        // The adFlag string works as an ad gate. It is cleared here and AdFlagResetRunnable is posted
        // to run 25000 ms later, so taps in between skip the ad.
        if (mainActivity.appGlobal.adFlag.equals("true")) {
            mainActivity.appGlobal.adFlag = "false";
            new Handler().postDelayed(new AdFlagResetRunnable(mainActivity.appGlobal), 25000L);

            if (mainActivity.appGlobal.interstitialAd != null) {
                mainActivity.appGlobal.interstitialAd.show(mainActivity);
                // The intent is handed to InterstitialIntentCallback, so starting the share screen
                // on this branch is left to that callback instead of happening here.
                mainActivity.appGlobal.interstitialAd.setCallback(new InterstitialIntentCallback(mainActivity, intent));

            } else {
                // With no loaded ad the share screen opens straight away, though the flag is
                // already cleared and the reset is already posted.
                mainActivity.startActivity(intent);
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        } else {
            mainActivity.startActivity(intent);
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }


    }
}
