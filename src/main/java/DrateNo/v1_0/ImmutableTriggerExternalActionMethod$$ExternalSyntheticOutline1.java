/*
 * Returns the map's first iterated entry; an empty map throws NoSuchElementException.
 */
package DrateNo.v1_0;

import java.util.Map;

public final class ImmutableTriggerExternalActionMethod$$ExternalSyntheticOutline1 {
    public static Object firstEntry(Map map) {
        return map.entrySet().iterator().next();
    }
}
