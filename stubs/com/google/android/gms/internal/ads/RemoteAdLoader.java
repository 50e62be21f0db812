// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

import unnamed.AdRequestData;

/** The native ad loader (IAdLoader). */
public class RemoteAdLoader {
    public final AdLoaderService service;

    public RemoteAdLoader(AdLoaderService service) {
        this.service = service;
    }

    /** Loads an ad: every load reports "no ad" to the ad listener. */
    public void loadAd(AdRequestData request) throws RemoteException {
        if (service.listener != null) {
            service.listener.onAdFailedToLoad(LoadAdError.noAd());
        }
    }
}
