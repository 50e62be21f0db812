// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/ClientInfoBuilder names.
package com.google.android.gms.internal.ads;

/** The client-info message built by unnamed.ClientInfoBuilder. */
public class sz {
    public String appId;
    public int versionCode;
    public String tag;
    public long timestamp;

    public static sz s0() {
        return new sz();
    }

    public static void a0(sz message, String value) {
        message.appId = value;
    }

    public static void e0(sz message, int value) {
        message.versionCode = value;
    }

    public static void u0(sz message, String value) {
        message.tag = value;
    }

    public static void E0(sz message, long value) {
        message.timestamp = value;
    }
}
