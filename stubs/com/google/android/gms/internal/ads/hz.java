// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/MovieBox names.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.BoxContainer;
import unnamed.BoxParser;

/** An mp4 box: a() its type, h() parses it, g() sets its parent. */
public interface hz {
    String a();

    void h(pe source, ByteBuffer header, long contentSize, BoxParser parser) throws IOException;

    void g(BoxContainer parent);
}
