// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/ListenerSet names.
package com.google.android.gms.internal.ads;

import java.util.Set;

import unnamed.Consumer;
import unnamed.InjectedValue;

/** A set of listeners; M0 makes one call on each of them. */
public class vf<T> {
    public final Set<InjectedValue<T>> a;

    public vf(Set<InjectedValue<T>> listeners) {
        a = listeners;
    }

    public final void M0(Consumer<T> call) {
        for (InjectedValue<T> listener : a) {
            call.accept(listener.value);
        }
    }
}
