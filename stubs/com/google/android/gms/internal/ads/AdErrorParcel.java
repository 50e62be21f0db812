// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/AdLoadCallback names.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

/** An ad error as it crosses the binder; toLoadAdError() is the load error it stands for, here always "no ad". */
public class AdErrorParcel {
    public LoadAdError toLoadAdError() {
        return LoadAdError.noAd();
    }
}
