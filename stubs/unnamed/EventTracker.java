// Stand-in for the ads SDK: the event tracker type that unnamed/DialogCancelListener hands on.
package unnamed;

public class EventTracker {
}
