// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ListenerSet names.
package com.google.android.gms.internal.ads;

import java.util.Set;

import unnamed.Consumer;
import unnamed.InjectedValue;

/** A set of listeners; forEachListener makes one call on each of them. */
public class ListenerSetBase<T> {
    public final Set<InjectedValue<T>> listeners;

    public ListenerSetBase(Set<InjectedValue<T>> listeners) {
        this.listeners = listeners;
    }

    public final void forEachListener(Consumer<T> call) {
        for (InjectedValue<T> listener : listeners) {
            call.accept(listener.value);
        }
    }
}
