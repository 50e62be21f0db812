package unnamed;

/**
 * run() does nothing. Every value of kind stores target the same way, so kind only changes the field's
 * value.
 */
public final class PlaceholderTask implements Runnable {
    public final int kind;
    public final Object target;

    public PlaceholderTask(Object target, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.target = target;
                return;
            case 2:
                this.target = target;
                return;
            default:
                this.target = target;
                return;
        }
    }

    @Override
    public final void run() {
    }
}
