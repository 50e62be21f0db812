/*
 * Callback that receives two byte arrays once a key pair is ready.
 */
package unnamed;

public interface KeyPairCallback {
    void onPairReady(byte[] key1, byte[] key2);
}
