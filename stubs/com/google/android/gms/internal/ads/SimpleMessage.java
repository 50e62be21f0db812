// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/MessageBuilder names.
package com.google.android.gms.internal.ads;

/** A message of the SDK. */
public class SimpleMessage {
    public static SimpleMessage newInstance() {
        return new SimpleMessage();
    }
}
