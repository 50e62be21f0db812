package unnamed;

/**
 * run() does nothing. Every value of i stores target the same way, so i only changes the field's
 * value.
 */
public final class PlaceholderTask implements Runnable {
    public final int i;
    public final Object target;

    public PlaceholderTask(Object target2, int i2) {
        this.i = i2;
        switch (this.i) {
            case 1:
                this.target = target2;
                return;
            case 2:
                this.target = target2;
                return;
            default:
                this.target = target2;
                return;
        }
    }

    @Override
    public final void run() {
    }
}
