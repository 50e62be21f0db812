// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/BaseAbstractMessage names.
package unnamed;

/** Base of the SDK's protobuf messages. */
public abstract class MessageBase {
}
