// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/MovieBox names.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.BoxContainer;
import unnamed.BoxParser;

/** An mp4 box: its type, how it is parsed and its parent. */
public interface Box {
    String getType();

    void parse(DataSource source, ByteBuffer header, long contentSize, BoxParser parser) throws IOException;

    void setParent(BoxContainer parent);
}
