// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/JsonBodyRequest names.
package com.google.android.gms.internal.ads;

/** A network request that sends a body of bytes. */
public class ByteBodyRequest extends NetworkRequest {
    public ByteBodyRequest(byte[] body) {
    }
}
