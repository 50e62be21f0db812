/*
 * Runnable that reports a stored position to the progress listener held by its target, if one is
 * set.
 */
package unnamed;

public class ProgressNotifier implements Runnable {
    public final ProgressHolder target;
    public final int position;

    public ProgressNotifier(TaskOwner taskOwner, ProgressHolder progressHolder, int position) {
        this.target = progressHolder;
        this.position = position;
    }

    @Override
    public void run() {
        // The target must actually be a ProgressTask.ProgressTaskHolder, or this cast throws
        // ClassCastException. The listener is read when run executes, not when the notifier is
        // built.
        ProgressSource.Listener listener = ((ProgressTask.ProgressTaskHolder) this.target).listener;
        if (listener != null) {
            listener.onProgress(this.position);
        }
    }
}
