/*
 * Glide cache key that wraps another key and adds an int salt, so the same key under different
 * salts gives distinct disk-cache digests and distinct entries in hashed collections.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SaltedKeyHash implements Key {
    public final int salt;
    public final Key key;

    public SaltedKeyHash(int salt, Key key) {
        this.salt = salt;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) { 
        key.updateDiskCacheKey(digest);
        // The wrapped key is hashed first, then the salt as four big-endian bytes; salt 1 adds 00
        // 00 00 01.
        digest.update(ByteBuffer.allocate(4).putInt(salt).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SaltedKeyHash) {
            SaltedKeyHash that = (SaltedKeyHash) o;
            // Equal only when both salt and wrapped key match, which agrees with hashCode using
            // the same two values.
            return (this.salt == that.salt && this.key.equals(that.key));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.key, this.salt);
    }
}
