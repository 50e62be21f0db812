/*
 * Keeps at most one app-open ad and decides on each observed ON_START whether to show it or to
 * start a load. The constructor registers for activity callbacks. onActivityCreated then adds the
 * manager as a lifecycle observer to every activity that is a LifecycleOwner. The started, resumed
 * and destroyed callbacks keep currentActivity pointing at the screen in front. loadAd guards
 * itself with isLoadingAd, which its listener clears on success or failure; AppOpenLoadCallback
 * receives this manager along with that listener.
 */
package melvinex.fotocollage.collagemaker.photoeditor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Date;

import unnamed.AdRequest;
import unnamed.AppOpenAd;

/**
 * Shows an app-open ad when a screen of the app starts, or asks for one when none is loaded.
 * Each activity's lifecycle reaches onStart through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    // A loaded ad is shown only within four hours of its load
    private static final long AD_LIFETIME = 4 * 3600000L;

    public final Application application;
    public AppOpenAd appOpenAd;
    /**
     * Load time in epoch milliseconds; onStart compares its age with AD_LIFETIME.
     */
    public long loadTime;
    /**
     * True from the start of a load until the listener reports success or failure, so only one
     * load runs at a time.
     */
    public boolean isLoadingAd;
    /**
     * Screen the ad is shown on. It is null once the tracked activity has been destroyed.
     */
    public Activity currentActivity;

    public interface AdLoadListener {
        void onLoadFailed(String message);

        void onLoaded();
    }

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // All three must hold. For example, an ad loaded five hours ago fails the age test, so a
        // fresh load starts instead.
        if (appOpenAd != null && new Date().getTime() - loadTime < AD_LIFETIME && currentActivity != null) {
            AppOpenAd ad = appOpenAd;
            // The field is cleared before show, so a later ON_START cannot show the same ad again
            // and starts a new load instead.
            appOpenAd = null;
            ad.show(currentActivity);
        } else {
            loadAd();
        }
    }

    public void loadAd() {
        // While a load is in flight, further calls do nothing until its listener runs.
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, application.getString(R.string.app_open), new AdRequest(new AdRequest.Builder()),
                new AppOpenLoadCallback(this, new AdLoadListener() {
                    @Override
                    public void onLoadFailed(String message) {
                        isLoadingAd = false;
                    }

                    @Override
                    public void onLoaded() {
                        isLoadingAd = false;
                    }
                }));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only LifecycleOwner activities can report ON_START to onStart; the others still update
        // currentActivity through the callbacks.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the reference, so destroying another screen keeps the
        // current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
