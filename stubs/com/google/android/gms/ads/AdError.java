// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package com.google.android.gms.ads;

/** An ad error; the app only passes it on. */
public class AdError {
}
