/*
 * Runs a task under a thread name built from a format string and restores the thread's previous
 * name afterwards.
 */
package unnamed;

import okhttp3.internal.Util;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        this.threadName = Util.format(format, args);
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.threadName);
        try {
            execute();
        } finally {
            // The finally block restores the name even when execute throws, so a pooled thread
            // does not keep this task's name.
            Thread.currentThread().setName(oldName);
        }
    }
}
