/*
 * Holds one shared Dispatcher, built with argument 1 when the class initializes.
 */
package unnamed;

public final class DispatcherHolder {
    public static final Dispatcher dispatcher = new Dispatcher(1);
}
