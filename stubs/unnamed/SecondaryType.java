// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package unnamed;

/** A protobuf enum value of the request message. */
public interface SecondaryType {
    int getValue();
}
