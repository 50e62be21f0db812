/*
 * Single-method callback notified with an integer state code.
 */
package unnamed;

public interface StatusListener {
    void onStatus(int state);
}
