// Stand-in for a library-internal type that the unused fragment unnamed/WrappedThrowable names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** An exception that carries its cause. */
public class ThrowableBase extends Exception {
    public ThrowableBase(Throwable cause) {
        super(cause);
    }
}
