/*
 * Forwards Glide's start, stop and destroy lifecycle events to every registered Target. Each event
 * loops over a snapshot of the set, so a target can add or remove listeners during its callback
 * without disturbing the loop.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so a Target that nothing else references drops out of the set on
     * its own.
     */
    public final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onStart() {
        Iterator<?> iterator = Util.getSnapshot(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((Target) iterator.next()).onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator<?> iterator = Util.getSnapshot(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((Target) iterator.next()).onStop();
        }
    }

    @Override
    public void onDestroy() {
        Iterator<?> iterator = Util.getSnapshot(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((Target) iterator.next()).onDestroy();
        }
    }
}
