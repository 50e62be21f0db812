// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/SchedulerProvider names.
package unnamed;

/** What is known about one ad request. */
public interface AdRequestInfo {
}
