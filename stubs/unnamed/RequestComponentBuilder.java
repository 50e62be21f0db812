// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/SchedulerProvider names.
package unnamed;

/** Builds a request component. */
public interface RequestComponentBuilder<A extends RequestComponent> {
}
