// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ProtoMessageBuilder names.
package com.google.android.gms.internal.ads;

/** A message of the SDK that goes into the request config; makeImmutable() marks it complete. */
public class ConfigItemMessage {
    public static ConfigItemMessage newInstance() {
        return new ConfigItemMessage();
    }

    public static void makeImmutable(ConfigItemMessage message) {
    }
}
