package unnamed;

/**
 * Adds nothing beyond passing the given cause to ThrowableBase.
 */
public final class WrappedThrowable extends ThrowableBase {

    /**
     * Create with given cause.
     * @param cause The cause of this exception.
     */
    public WrappedThrowable(final Throwable cause) {
        super(cause);
    }


}
