// Stand-in for the ads SDK: the offline-notification listener that unnamed/DialogCancelListener calls.
package com.google.android.gms.ads.internal.overlay;

public interface OfflineNotificationListener {
    void onDismissed();
}
