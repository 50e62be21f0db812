// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package unnamed;

/** A protobuf enum value of the request message. */
public interface SecondaryType {
    int getValue();
}
