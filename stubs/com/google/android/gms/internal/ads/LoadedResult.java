// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ResultListener names.
package com.google.android.gms.internal.ads;

/** A loaded result of the SDK. */
public class LoadedResult {
}
