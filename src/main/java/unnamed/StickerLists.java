/*
 * Returns a modifiable ArrayList copy of the given items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class StickerLists {
    public static ArrayList<String> newList(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
