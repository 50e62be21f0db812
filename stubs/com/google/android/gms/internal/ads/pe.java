// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/MovieBox names.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/** The data source of an mp4 file: g() is the position, h() moves it. */
public interface pe {
    long g() throws IOException;

    void h(long position) throws IOException;
}
