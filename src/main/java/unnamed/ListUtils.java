/*
 * Appends items in order; duplicates are kept, because the target is a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ListUtils {
    public static void addAll(ArrayList<String> list, String... items) {
        Collections.addAll(list, items);
    }
}
