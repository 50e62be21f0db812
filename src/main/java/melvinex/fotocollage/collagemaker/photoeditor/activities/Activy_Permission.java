/*
 * Storage-permission gate: the click label checks read and write storage permission and, when both
 * are granted, records "per" as true in the default preferences and moves on to
 * Activy_AfterSplash, finishing itself. If any is missing, checkStoragePermissions requests it
 * with code 2000, and onRequestPermissionsResult then either takes the same forward path on a full
 * grant, offers a rationale dialog whose OK asks again, or shows a toast pointing to the settings.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.romainpiel.shimmer.ShimmerTextView;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.util.ArrayList;
import java.util.HashMap;


public class Activy_Permission extends AppCompatActivity {
    public Context context;
    public ApplicationGlobal appGlobal;
    public Intent intent;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        setContentView(R.layout.activy_permission);
        getWindow().setStatusBarColor(getResources().getColor(R.color.bg1));
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.appGlobal = ApplicationGlobal.instance;

        ShimmerTextView st = findViewById(R.id.shimmer_tv);
        appGlobal.animateShimmer(st);
        TextView click = findViewById(R.id.click);
        click.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A true result means both permissions are already held; false means a request was
                // launched and the outcome arrives in onRequestPermissionsResult.
                if (Activy_Permission.this.checkStoragePermissions()) {
                    // apply() writes the flag asynchronously, so the next screen starts without
                    // waiting for the disk.
                    Activy_Permission.this.prefs.edit().putBoolean("per", true).apply();
                    Activy_Permission.this.intent = new Intent(Activy_Permission.this.context, Activy_AfterSplash.class);
                    Activy_Permission.this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Activy_Permission.this.startActivity(Activy_Permission.this.intent);
                    // Finishing removes this screen from the back stack, so Back from the next
                    // screen does not return here.
                    Activy_Permission.this.finish();
                }
            }
        });
    }

    /**
     * Runtime permission results exist from API level 23.
     */
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2000) {
            HashMap hashMap = new HashMap();
            // Permissions missing from the results count as granted, and the casts below never
            // unbox null.
            hashMap.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            hashMap.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            // An empty result array, as when the request is interrupted, causes no navigation and
            // no dialog.
            if (grantResults.length > 0) {
                for (int index = 0; index < permissions.length; index++) {
                    hashMap.put(permissions[index], grantResults[index]);
                }
                // Both permissions must be granted to continue; a grant of only one falls through
                // to the rationale or the toast.
                if (((Integer) hashMap.get("android.permission.WRITE_EXTERNAL_STORAGE")).intValue() == PackageManager.PERMISSION_GRANTED && ((Integer) hashMap.get("android.permission.READ_EXTERNAL_STORAGE")).intValue() == PackageManager.PERMISSION_GRANTED) {
                    this.prefs.edit().putBoolean("per", true).apply();
                    this.intent = new Intent(this.context, Activy_AfterSplash.class);
                    this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(this.intent);
                    finish();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.CustomDialogTheme).setMessage("Permission required for this app").setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialogInterface, int which) {
                            // OK re-runs the check, which requests again only the permissions that
                            // are still missing.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Activy_Permission.this.checkStoragePermissions();
                            }
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialogInterface, int which) {
                            // This listener sits on the negative button, which never reports
                            // BUTTON_POSITIVE, so Cancel only closes the dialog.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Activy_Permission.this.checkStoragePermissions();
                            }
                        }
                    });
                    builder.create().show();
                } else {
                    // Reached when the user has denied and chosen not to be asked again, so a new
                    // request would not show a prompt.
                    Toast.makeText(this.context, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the list of missing storage permissions; for example, with read granted and write
     * denied it requests one permission with code 2000 and returns false, and it returns true
     * without a request when both are granted.
     */
    public boolean checkStoragePermissions() {
        boolean writeDenied = ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
        boolean readDenied = ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
        ArrayList arrayList = new ArrayList();
        if (writeDenied) {
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (readDenied) {
            arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (arrayList.isEmpty()) {
            return true;
        }
        // The array is sized to exactly the missing permissions, and code 2000 is the code
        // onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(this, (String[]) arrayList.toArray(new String[arrayList.size()]), 2000);
        return false;
    }
}
