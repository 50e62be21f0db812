package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SaltedKeyHash implements DiskCacheKey {
    public final int salt;
    public final DiskCacheKey key;

    public SaltedKeyHash(int salt, DiskCacheKey key) {
        this.salt = salt;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest digest) { 
        key.updateDigest(digest);
        // The salt goes in after the key as 4 big-endian bytes. Changing this order changes every
        // digest.
        digest.update(ByteBuffer.allocate(4).putInt(salt).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SaltedKeyHash) {
            SaltedKeyHash that = (SaltedKeyHash) o;
            return (this.salt == that.salt && this.key.equals(that.key));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtil.combineHash(this.key, this.salt);
    }
}
