// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/MovieBox names.
package com.google.android.gms.internal.ads;

import unnamed.BoxParser;

/** Base of an mp4 container box: its data source, where its content starts and ends, and its parser. */
public abstract class AbstractContainerBox {
    public DataSource dataSource;
    public long contentStart;
    public long contentEnd;
    public BoxParser boxParser;
}
