// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/BaseAbstractMessage names.
package unnamed;

/** Base of the SDK's protobuf messages. */
public abstract class MessageBase {
}
