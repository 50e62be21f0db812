// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package com.google.android.gms.internal.ads;

/** Mediation adapter creator. */
public class MediationAdapterCreator {
}
