package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference compared by referent identity, so it still works as a hash key after the referent
 * is collected.
 */
public final class IdentityWeakReference
        extends WeakReference<Throwable>
{
    public final int identityHash;

    /**
     * Creates a new weak reference that refers to the given object and is
     * registered with the given queue.
     *
     * @param referent referent object to refer to
     */
    public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> queue)
    {
        super(referent, queue);
        // Captured here so hashCode stays fixed after the referent is cleared.
        identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if ((obj != null) && (obj.getClass() == IdentityWeakReference.class))
        {
            if (this == obj)
            {
                return true;
            }
            IdentityWeakReference ref = (IdentityWeakReference) obj;
            if (identityHash == ref.identityHash)
            {
                // The referents must be the same object. Two cleared references with equal hashes
                // compare equal.
                return get() == ref.get();
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return identityHash;
    }
}
