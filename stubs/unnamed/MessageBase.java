// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/BaseAbstractMessage names.
package unnamed;

/** Base of the SDK's protobuf messages. */
public abstract class MessageBase {
}
