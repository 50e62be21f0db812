// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import unnamed.AdListenerAdapter;
import unnamed.NativeAdListenerAdapter;

/** The native ad loader builder (IAdLoaderBuilder). */
public class j5 {
    public AdListenerAdapter adListener;

    /** forNativeAd: no native ad loads, so the listener is not kept. */
    public void E0(NativeAdListenerAdapter listener) throws RemoteException {
    }

    /** withAdListener */
    public void k3(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    /** withNativeAdOptions */
    public void C1(zzblv options) throws RemoteException {
    }

    /** build */
    public b7 b() throws RemoteException {
        c7 service = new c7();
        service.listener = adListener;
        return new b7(service);
    }
}
