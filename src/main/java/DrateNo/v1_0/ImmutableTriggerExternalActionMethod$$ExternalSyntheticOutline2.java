/*
 * Adds a map's hash code to two ints; any overflow wraps, as Java int addition does.
 */
package DrateNo.v1_0;

import java.util.Map;

public final class ImmutableTriggerExternalActionMethod$$ExternalSyntheticOutline2 {
    public static int combineMapHash(Map map, int shifted, int hash) {
        return map.hashCode() + shifted + hash;
    }
}
