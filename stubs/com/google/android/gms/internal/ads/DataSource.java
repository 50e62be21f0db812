// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/MovieBox names.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/** The data source of an mp4 file: position() is where it reads, position(long) moves it. */
public interface DataSource {
    long position() throws IOException;

    void position(long position) throws IOException;
}
