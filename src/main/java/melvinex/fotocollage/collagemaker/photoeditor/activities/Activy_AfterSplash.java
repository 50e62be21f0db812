/*
 * Home screen shown after the splash: it builds a full-screen layout with five shimmering labels
 * and option buttons, loads a native ad into a template view, copies three rating-prompt values
 * from shared preferences into static fields, and unpacks a bundled pattern archive when its
 * folder is absent. onCreate runs initView before initListeners because the listeners are attached
 * to views that initView looks up. The fifth button may first show the interstitial held on
 * ApplicationGlobal and then opens the single-photo picker; every path to the picker checks
 * read-storage permission first. Back opens an exit dialog, and storage-permission results for
 * request code 2000 can re-ask through checkStoragePermissions.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.TemplateViewMain;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.RemoteAdLoader;
import com.google.android.gms.internal.ads.AdLoaderService;
import com.google.android.gms.internal.ads.RemoteAdLoaderBuilder;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.romainpiel.shimmer.ShimmerTextView;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.CPEActivy_PhotoPicker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AdLog;
import unnamed.AdLoaderBuilderCall;
import unnamed.ZipUtils;
import unnamed.AdLoadListener;
import unnamed.AdClientRegistry;
import unnamed.OptionClickListener;
import unnamed.LoadedNativeAd;
import unnamed.PickerPermissions;
import unnamed.ActivityClickListener;
import unnamed.NativeAdLoader;
import unnamed.ExitDialog;
import unnamed.AdCallback;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestData;
import unnamed.AdListenerAdapter;
import unnamed.NativeAdImpl;
import unnamed.NativeAdListenerAdapter;
import unnamed.AdRequestConverter;
import unnamed.AdClientApi;
import unnamed.StoragePaths;

public class Activy_AfterSplash extends AppCompatActivity {
    public static String TAG = "TAG";
    public ImageView settingIcon;
    public SharedPreferences prefs;
    /**
     * Static, so the values outlive this activity instance and are shared with any other instance;
     * each is assigned only when its key exists, otherwise it keeps its earlier value or stays
     * null.
     */
    public static String rateStatus, latterStatus, noThisAppStatus;
    public ApplicationGlobal appGlobal;
    public Activy_PicGallery picGallery;
    public Intent intent;
    /**
     * interstitialLayout is the fifth button (cbtn5), the one that may show the interstitial
     * before opening the picker.
     */
    public LinearLayout interstitialLayout, firstOptionLayout, secondOptionLayout,thirdOptionLayout,fourthOptionLayout;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this has to come
        // before setContentView; Android throws if it is requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The fullscreen flag hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.aftersplash_activy);
        // The shared application object supplies the shimmer animation and holds the interstitial
        // ad used by the fifth button.
        appGlobal = ApplicationGlobal.instance;
        picGallery = new Activy_PicGallery();
        // initListeners dereferences the view fields assigned in initView, so this order must
        // stay.
        initView();
        initListeners();

    }

    private void initView() {
        firstOptionLayout = findViewById(R.id.cbtn1);
        thirdOptionLayout = findViewById(R.id.cbtn3);
        fourthOptionLayout = findViewById(R.id.cbtn4);
        secondOptionLayout = findViewById(R.id.cbtn2);
        settingIcon = findViewById(R.id.icon_setting);
        interstitialLayout = findViewById(R.id.cbtn5);
        LinearLayout nativeAd = findViewById(R.id.linear_native);

        // Each of the five labels gets the same shimmer animation from the shared application
        // object.
        ShimmerTextView st = findViewById(R.id.text1);
        appGlobal.animateShimmer(st);

        ShimmerTextView st1 = findViewById(R.id.text2);
        appGlobal.animateShimmer(st1);

        ShimmerTextView st3 = findViewById(R.id.text3);
        appGlobal.animateShimmer(st3);

        ShimmerTextView st4 = findViewById(R.id.text4);
        appGlobal.animateShimmer(st4);

        ShimmerTextView st5 = findViewById(R.id.text5);
        appGlobal.animateShimmer(st5);



        String nativeAdUnitId = getString(R.string.native_banner);
        Preconditions.checkNotNull(this, "context cannot be null");
        // requireNonNull throws before the builder call if the registry has no client API yet, so
        // the screen cannot open without it.
        AdClientApi clientApi = AdClientRegistry.instance.clientApi;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        Objects.requireNonNull(clientApi);
        // The result is cast to the remote builder type; listeners and options are added to it
        // below and only then is build() called.
        final RemoteAdLoaderBuilder builder = (RemoteAdLoaderBuilder) new AdLoaderBuilderCall(clientApi, this, nativeAdUnitId, adapterCreator).call(this, false);

        // When the ad arrives, an activity that is already destroyed gets the ad's delegate
        // destroyed without binding it; otherwise the placeholder container is hidden, the ad
        // layout is shown and the ad is bound to the template.
        LoadedNativeAd.OnLoadedListener nativeAdListener = new LoadedNativeAd.OnLoadedListener() {
            @Override
            public void onLoaded(LoadedNativeAd unifiedNativeAd) {
                // Release the ad, unbound, if the activity was destroyed in the meantime
                if (isDestroyed()) {
                        NativeAdImpl nativeAdImpl = (NativeAdImpl) unifiedNativeAd;
                        try {
                            // Destroying through the remote delegate can throw RemoteException,
                            // which is only logged.
                            nativeAdImpl.delegate.destroy();
                        } catch (RemoteException e) {
                            AdLog.logError("", e);
                        }
                        return;
                }
                    TemplateViewMain template = findViewById(R.id.my_template);
                    // The ad content layout becomes visible only here, so until an ad loads the
                    // template keeps whatever visibility the layout gave these views.
                    template.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                    template.findViewById(R.id.reladview).setVisibility(View.VISIBLE);
                    template.setNativeAd(unifiedNativeAd);
            }
        };
        // Each builder step has its own try block, so a RemoteException in one is logged and the
        // remaining steps still run.
        try {
            builder.forNativeAd(new NativeAdListenerAdapter(nativeAdListener));
        } catch (RemoteException e) {
            AdLog.logWarning("Failed to add google native ad listener", e);
        }

        // Failures are ignored, so on a failed load the template views stay as they were and
        // nothing is retried.
        AdLoadListener adLoadListener = new AdLoadListener() {
            @Override
            public void onFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
            }
        };

        try {
            builder.withAdListener(new AdListenerAdapter(adLoadListener));
        } catch (RemoteException e) {
            AdLog.logWarning("Failed to set AdListener.", e);
        }
        try {
            builder.withNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AdLog.logWarning("Failed to specify native ad options", e);
        }
        NativeAdLoader adLoader;
        try {
            // If build() throws, a loader wrapping a fresh AdLoaderService is used instead, so
            // adLoader is always assigned and the loadAd call below still runs.
            adLoader = new NativeAdLoader(this, builder.build(), AdRequestConverter.instance);
        } catch (RemoteException e) {
            AdLog.logError("Failed to build AdLoader.", e);
            AdLoaderService fallbackLoader = new AdLoaderService();
            adLoader = new NativeAdLoader(this, new RemoteAdLoader(fallbackLoader), AdRequestConverter.instance);
        }

        // The request carries one entry in its test device id list before it is frozen into
        // AdRequestData.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        adRequestBuilder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        AdRequestData adRequest = new AdRequestData(adRequestBuilder);

        try {
            // The request is converted with the loader's own context and sent once; a
            // RemoteException is logged with no retry.
            adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdLog.logError("Failed to load ad.", e);
        }

        // Private preferences file read on every creation of this screen.
        prefs = getSharedPreferences("ColagemakerPref", Context.MODE_PRIVATE);
        // The key is checked first so that a missing key leaves the static field unchanged instead
        // of overwriting it with null.
        if (prefs.contains("rate")) {
            rateStatus = prefs.getString("rate", null);
            Log.d("check sharedPref1", String.valueOf(rateStatus));
        }
        // The value is read from a key named "true" and kept in latterStatus.
        if (prefs.contains("true")) {
            latterStatus = prefs.getString("true", null);
            Log.d("check sharedPref2", String.valueOf(latterStatus));
        }
        if (prefs.contains("no")) {
            noThisAppStatus = prefs.getString("no", null);
            Log.d("check sharedPref2", String.valueOf(noThisAppStatus));
        }

        if ("rateThisApp".equals(rateStatus) || "latterThisApp".equals(latterStatus)) {

        } else if ("noThisApp".equals(noThisAppStatus)) {

        }
        // Unpack the bundled pattern assets if they are not there yet
        File pattern1 = new File(StoragePaths.getRootPath(this) + "/" + "pattern1");
        // The archive is unpacked only when the target folder does not exist, so later launches
        // skip the work.
        if (!pattern1.exists()) {
            try {
                // An IOException is only printed, and the screen still opens.
                ZipUtils.unzip(getAssets().open("pattern1.zip"), StoragePaths.getRootPath(this) + "/" + "pattern1");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Settings and the third and second buttons get ActivityClickListener with indices 0, 1 and 2,
     * and the first and fourth get OptionClickListener with options 0 and 1; each listener tells
     * its action apart by that integer.
     */
    private void initListeners() {
        settingIcon.setOnClickListener(new ActivityClickListener(this, 0));

        firstOptionLayout.setOnClickListener(this.createPhotoListener(0));
        thirdOptionLayout.setOnClickListener(new ActivityClickListener(this, 1));

        fourthOptionLayout.setOnClickListener(this.createPhotoListener(1));
        secondOptionLayout.setOnClickListener(new ActivityClickListener(this, 2));
        interstitialLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit mode is set before any branch, so it holds whether or not an ad is
                // shown.
                ApplicationGlobal.editMode = "drop";
                if (appGlobal.interstitialAd != null) {
                        // show() is called first and the callback is registered right after on the
                        // same ad object.
                        appGlobal.interstitialAd.show(Activy_AfterSplash.this);
                        appGlobal.interstitialAd.setCallback(new AdCallback() {
                                @Override
                                public void onAdDismissed() {

                                    // The used ad is dropped and a new one requested so that a
                                    // later click has one ready, then the picker flow runs.
                                    appGlobal.interstitialAd = null;
                                    appGlobal.loadInterstitialAd();

                                    Intent intent = new Intent();

                                    Bundle bundle = new Bundle();
                                    // The picker gets a limit of one photo, no preview and no
                                    // camera.
                                    bundle.putInt("MAX_COUNT", 1);
                                    bundle.putBoolean("PREVIEW_ENABLED", false);
                                    bundle.putBoolean("SHOW_CAMERA", false);
                                    // Without read permission a request goes out with code 2 and
                                    // the picker is not opened; onRequestPermissionsResult acts
                                    // only on code 2000, so a grant here does not open the picker
                                    // by itself and the user taps again.
                                    boolean permissionCheck = ContextCompat.checkSelfPermission(Activy_AfterSplash.this,
                                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                                    if (!permissionCheck) {
                                        ActivityCompat.requestPermissions(Activy_AfterSplash.this, PickerPermissions.permissions,
                                                2);
                                    }
                                    if (permissionCheck) {
                                        intent.setClass(Activy_AfterSplash.this, CPEActivy_PhotoPicker.class);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 233);
                                    }
                                    Log.d("TAG", "The ad was dismissed.");
                                }

                                @Override
                                public void onAdFailedToShow(com.google.android.gms.ads.AdError adError) {
                                    // A failed show takes the same path as a dismissal, so the
                                    // user still reaches the picker.
                                    appGlobal.interstitialAd = null;
                                    appGlobal.loadInterstitialAd();

                                    Intent intent = new Intent();

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("MAX_COUNT", 1);
                                    bundle.putBoolean("PREVIEW_ENABLED", false);
                                    bundle.putBoolean("SHOW_CAMERA", false);
                                    boolean permissionCheck = ContextCompat.checkSelfPermission(Activy_AfterSplash.this,
                                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                                    if (!permissionCheck) {
                                        ActivityCompat.requestPermissions(Activy_AfterSplash.this, PickerPermissions.permissions,
                                                2);
                                    }
                                    if (permissionCheck) {
                                        intent.setClass(Activy_AfterSplash.this, CPEActivy_PhotoPicker.class);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 233);
                                    }
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override

                                public void onAdShown() {
                                    // The reference is cleared as soon as the ad is shown so that
                                    // another click cannot show the same ad again; reloading
                                    // happens in the dismiss or failure callback.
                                    appGlobal.interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            }

                        );


                } else {
                    // With no interstitial ready, the click goes straight to the permission check
                    // and the picker.
                    Intent intent = new Intent();

                    Bundle bundle = new Bundle();
                    bundle.putInt("MAX_COUNT", 1);
                    bundle.putBoolean("PREVIEW_ENABLED", false);
                    bundle.putBoolean("SHOW_CAMERA", false);
                    boolean permissionCheck = ContextCompat.checkSelfPermission(Activy_AfterSplash.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    if (!permissionCheck) {
                        ActivityCompat.requestPermissions(Activy_AfterSplash.this, PickerPermissions.permissions,
                                2);
                    }
                    if (permissionCheck) {
                        intent.setClass(Activy_AfterSplash.this, CPEActivy_PhotoPicker.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 233);
                    }
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
    }

    /**
     * Wraps the option index in an OptionClickListener bound to this activity.
     */
    private OptionClickListener createPhotoListener(int option) {
        return new OptionClickListener(this, option);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never finishes the activity here; the exit
        // dialog decides what happens next.
        ExitDialog dialog = new ExitDialog(this, true);
        dialog.show();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permissions missing from the results count as granted
        HashMap<String, Integer> perms = new HashMap<String, Integer>();

        // Both permissions start as granted, so a permission missing from the results counts as
        // granted and perms.get never returns null for these keys.
        perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

        // Only code 2000, the code used by checkStoragePermissions, is handled; any other code,
        // including 2, does nothing here.
        if (requestCode == 2000) {
            // An empty result array, as when the request is interrupted, is ignored.
            if(grantResults.length > 0) {
                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // Check for both permissions
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    // A rationale is offered while the user has denied without choosing not to be
                    // asked again; otherwise only a toast points to the settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        DialogInterface.OnClickListener permissionListener = (dialog, which) -> {
                            // The same listener is set on both buttons, but only BUTTON_POSITIVE
                            // matches, so OK re-requests and Cancel just closes the dialog.
                            switch (which) {

                                case DialogInterface.BUTTON_POSITIVE:
                                    checkStoragePermissions();
                                    break;
                            }
                        };

                        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                                .setMessage("Permission required for this app")
                                .setPositiveButton("OK", permissionListener)
                                .setNegativeButton("Cancel", permissionListener)
                                .create();
                        alertDialog.show();
                    } else {
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }
        }
    }

    /**
     * Collects only the storage permissions not yet granted and requests them with code 2000; for
     * example, with write granted and read denied it requests an array of one and returns false,
     * and it returns true without a request when both are granted.
     */
    public boolean checkStoragePermissions() {
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> permissions = new ArrayList<String>();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this,
                    permissions.toArray(new String[permissions.size()]),
                    2000
            );
            return false;
        }

        return true;
    }
}
