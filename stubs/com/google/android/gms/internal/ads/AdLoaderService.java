// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package com.google.android.gms.internal.ads;

import unnamed.AdListenerAdapter;

/** The loader service behind RemoteAdLoader; holds the ad listener, none in the fallback. */
public class AdLoaderService {
    public AdListenerAdapter listener;
}
