// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package com.google.android.gms.ads;

/** An ad error; the app only passes it on. */
public class AdError {
}
