// Stand-in for Play Core's internal service-connection manager (Play Core is not served on Maven Central): only the
// members the unused fragment unnamed/BinderDeathTask names.
package unnamed;

/** A task that runs once the service is connected. */
public abstract class ServiceTask {
    public abstract void runConnected();
}
