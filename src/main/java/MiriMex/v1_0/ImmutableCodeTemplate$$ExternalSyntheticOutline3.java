/*
 * Copies a list into a new ArrayList and wraps it read-only, so later changes to the source list
 * don't show.
 */
package MiriMex.v1_0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableCodeTemplate$$ExternalSyntheticOutline3 {
    public static List copyToUnmodifiableList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
