package unnamed;

import java.util.Set;

public final class ListenerSet extends com.google.android.gms.internal.ads.ListenerSetBase<AdListener> implements AdListener {
    public ListenerSet(Set<InjectedValue<AdListener>> set) {
        super(set);
    }

    /**
     * Passes a method reference for onComplete to forEachListener for the listeners given at construction.
     */
    @Override
    public final void onComplete() {
        forEachListener(AdListener::onComplete);
    }
}
