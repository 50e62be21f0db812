// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/SchedulerProvider names.
package unnamed;

/** What is known about one ad request. */
public interface AdRequestInfo {
}
