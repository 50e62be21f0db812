// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import unnamed.AdListenerAdapter;
import unnamed.NativeAdListenerAdapter;

/** The native ad loader builder (IAdLoaderBuilder). */
public class RemoteAdLoaderBuilder {
    public AdListenerAdapter adListener;

    /** No native ad loads, so the listener is not kept. */
    public void forNativeAd(NativeAdListenerAdapter listener) throws RemoteException {
    }

    public void withAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public void withNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public RemoteAdLoader build() throws RemoteException {
        AdLoaderService service = new AdLoaderService();
        service.listener = adListener;
        return new RemoteAdLoader(service);
    }
}
