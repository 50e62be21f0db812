// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/JsonBodyRequest names.
package com.google.android.gms.internal.ads;

/** A network request of the SDK. */
public class NetworkRequest {
}
