// Stand-in for protobuf's package-private MapFieldSchema (no class outside com.google.protobuf can name it): only what
// the unused fragment unnamed/MapSchemas names.
package unnamed;

/** How map fields of a message are kept. */
public class MapFieldSchema {
}
