package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener {
    /**
     * Held weakly, so a registered observer is dropped once it is garbage-collected. Observers are
     * notified in the set's iteration order, which is unspecified.
     */
    public final Set<LifecycleObserver<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onStart() {
        Iterator<?> iterator = Lists.copy(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((LifecycleObserver) iterator.next()).onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator<?> iterator = Lists.copy(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((LifecycleObserver) iterator.next()).onStop();
        }
    }

    @Override
    public void onDestroy() {
        Iterator<?> iterator = Lists.copy(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((LifecycleObserver) iterator.next()).onDestroy();
        }
    }
}
