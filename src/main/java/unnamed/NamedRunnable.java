package unnamed;

import okhttp3.internal.Util;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String str, Object... objArr) {
        this.threadName = Util.format(str, objArr);
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        String name = Thread.currentThread().getName();
        // Renames the thread only while execute runs. The finally block restores the old name even
        // if execute throws.
        Thread.currentThread().setName(this.threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(name);
        }
    }
}
