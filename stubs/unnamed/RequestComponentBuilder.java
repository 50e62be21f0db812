// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/SchedulerProvider names.
package unnamed;

/** Builds a request component. */
public interface RequestComponentBuilder<A extends RequestComponent> {
}
