/*
 * Sets up process-wide state when the app starts. It keeps the application context and itself in
 * static fields, starts the ads SDK, computes the save folder, preloads an interstitial and
 * creates an AppOpenManager. Other classes share data through the static fields; for example,
 * StickerClickListener writes selectedStickerPath. animateShimmer is a helper that starts a
 * shimmer on a text view.
 */
package melvinex.fotocollage.collagemaker.photoeditor;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.LoadAdError;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.romainpiel.shimmer.ShimmerViewHelper;

import unnamed.AdRequest;
import unnamed.InitializationStatus;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdLoadCallback;
import unnamed.MobileAds;
import unnamed.OnInitializationCompleteListener;
import unnamed.ShimmerStarter;

public class ApplicationGlobal extends Application {
    /**
     * Null until a load succeeds, and null again after a failed load.
     */
    public InterstitialAd interstitialAd;
    public String adFlag = "true";
    public static String selectedStickerPath = "";
    public String text;

    public static String editMode = "edit";

    public static Context appContext;

    /**
     * Returns at once; the load finishes later, and its callback sets or clears interstitialAd.
     * The ad unit id comes from the interstitial string resource.
     */
    public void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequestInter = new AdRequest(builder);
        InterstitialAd.load(this, getResources().getString(R.string.interstitial), adRequestInter,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        interstitialAd = (InterstitialAd) ad;
                    }

                });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed this early so that classes in secondary dex files can load before anything
        // else runs.
        MultiDex.install(this);
    }

    public Shimmer shimmer;

    /**
     * Each call replaces the shimmer field with a new Shimmer. If the view is not set up yet, the
     * start waits for its setup callback; otherwise it runs at once.
     */
    public void animateShimmer(ShimmerTextView tv) {
        shimmer = new Shimmer();
        // Set before the start below, which may run at once.
        shimmer.setDuration(2000L);
        boolean isAnimationStarted = shimmer.isAnimating();
        if (!isAnimationStarted) {
            final ShimmerStarter starter = new ShimmerStarter(shimmer, tv);
            if (!tv.isSetUp()) {
                tv.setAnimationSetupCallback(new ShimmerViewHelper.AnimationSetupCallback() {
                    @Override
                    public void onSetupAnimation(View target) {
                        starter.run();
                    }
                });
            } else {
                starter.run();
            }
        }
            // Needs appContext, which is set only in onCreate.
            tv.setReflectionColor(appContext.getResources().getColor(R.color.pressed,null));
    }

    public static String saveFolderPath = "";

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(getApplicationContext());
        appContext = getApplicationContext();
        instance = this;
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The Pictures directory of shared storage plus /CollageMaker.
        saveFolderPath = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()).append("/").append("CollageMaker").toString();

        loadInterstitialAd();
        new AppOpenManager(this);
    }

    public static ApplicationGlobal instance;
}
