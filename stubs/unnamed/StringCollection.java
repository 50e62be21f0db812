// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/StringIterator names.
package unnamed;

import java.util.List;

/** A read-only list of strings of a protobuf message. */
public final class StringCollection {
    public List<String> strings;
}
