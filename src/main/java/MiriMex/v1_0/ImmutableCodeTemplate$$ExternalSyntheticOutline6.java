/*
 * Adds a list's hash to a shifted value and a running hash; int overflow wraps.
 */
package MiriMex.v1_0;

import java.util.List;

public final class ImmutableCodeTemplate$$ExternalSyntheticOutline6 {
    public static int hashWithList(List list, int shifted, int hash) {
        return list.hashCode() + shifted + hash;
    }
}
