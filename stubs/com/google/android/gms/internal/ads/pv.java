// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/MovieBox names.
package com.google.android.gms.internal.ads;

import unnamed.BoxParser;

/** Base of an mp4 container box: f its data source, h and i where its content starts and ends, e its parser. */
public abstract class pv {
    public pe f;
    public long h;
    public long i;
    public BoxParser e;
}
