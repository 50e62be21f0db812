// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/SchedulerProvider names.
package unnamed;

/** Builds a request component. */
public interface RequestComponentBuilder<A extends RequestComponent> {
}
