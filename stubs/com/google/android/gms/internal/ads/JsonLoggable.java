// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/JsonBodyRequest names.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;

/** Something that writes itself into the network log as JSON. */
public interface JsonLoggable {
    void writeJson(JsonWriter writer) throws IOException;
}
