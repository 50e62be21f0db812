package unnamed;

import android.os.Looper;

public final class LooperQuitRunnable
        extends Object implements Runnable
{
    @Override
    public final void run()
    {
        // Must run on a thread that has a Looper; otherwise myLooper() returns null and quit()
        // throws NullPointerException.
        Looper myLooper = Looper.myLooper();
        myLooper.quit();
    }
}
