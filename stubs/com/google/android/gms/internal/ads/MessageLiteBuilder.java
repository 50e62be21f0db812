// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package com.google.android.gms.internal.ads;

/** Protobuf-lite message builder: instance is the message, isBuilt is set once it was built. */
public abstract class MessageLiteBuilder<M, B extends MessageLiteBuilder<M, B>> {
    public M instance;
    /**
     * Stays set: copyOnWrite is empty here, while protobuf-lite's copies the message and clears
     * this flag.
     */
    public boolean isBuilt;

    public MessageLiteBuilder(M defaultInstance) {
        instance = defaultInstance;
    }

    /** The message, marked as built. */
    public M build() {
        isBuilt = true;
        return instance;
    }

    /** Copies the message before a change. */
    public void copyOnWrite() {
    }
}
