/*
 * Wraps any non-null object as a Glide cache Key. Equality and hashing delegate to the wrapped
 * object, while the disk cache key is derived from its string form.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // Only toString is hashed, encoded in Key.CHARSET, so two objects that print the same text
        // give the same disk key even when equals says they differ.
        digest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    public ObjectKey(Object object) {
        if (object != null) {
            this.object = object;
            return;
        }
        // A null argument is rejected at construction, so the other methods can dereference object
        // without checks.
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) o).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ObjectKey{object=");
        stringBuilder.append(this.object);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
