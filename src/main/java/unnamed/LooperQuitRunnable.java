/*
 * Stops the calling thread's Looper; quit() discards messages still queued.
 */
package unnamed;

import android.os.Looper;

public final class LooperQuitRunnable
        implements Runnable
{
    @Override
    public final void run()
    {
        Looper.myLooper().quit();
    }
}
