// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ClientInfoBuilder names.
package com.google.android.gms.internal.ads;

/** The client-info message built by unnamed.ClientInfoBuilder; nothing reads what is set on it. */
public class ClientInfoMessage {
    public static ClientInfoMessage newInstance() {
        return new ClientInfoMessage();
    }

    public static void setAppId(ClientInfoMessage message, String value) {
    }

    public static void setVersionCode(ClientInfoMessage message, int value) {
    }

    public static void setTag(ClientInfoMessage message, String value) {
    }

    public static void setTimestamp(ClientInfoMessage message, long value) {
    }
}
