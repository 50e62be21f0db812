// Stand-in for the ads SDK: the store of offline pings that unnamed/DialogCancelListener clears; an entry is a
// key in a map.
package unnamed;

import java.util.HashMap;

public class PingStore {
    public final HashMap<String, Object> entries = new HashMap<>();

    public void removeEntry(String entryId) {
        entries.remove(entryId);
    }
}
