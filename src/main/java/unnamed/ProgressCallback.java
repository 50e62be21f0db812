/*
 * Callback for coded events with progress text, and for max/value updates.
 */
package unnamed;

public interface ProgressCallback
{
    public void onEvent(int eventCode, long progress, String description);

    public void onProgress(int max, long value);
}
