// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

/** A protobuf enum value of the request message. */
public interface SecondaryType {
    int getValue();
}
