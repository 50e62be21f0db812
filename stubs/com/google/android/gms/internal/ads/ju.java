// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package com.google.android.gms.internal.ads;

/** Protobuf-lite message builder: f is the message, g is set once it was built. */
public abstract class ju<M, B extends ju<M, B>> {
    public M f;
    public boolean g;

    public ju(M defaultInstance) {
        f = defaultInstance;
    }

    /** The message, marked as built. */
    public M build() {
        g = true;
        return f;
    }

    /** Copies the message before a change. */
    public void f() {
    }
}
