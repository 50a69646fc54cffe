/*
 * Adds an Integer's hash to a shifted value and a running hash; null throws.
 */
package MiriMex.v1_0;

public final class ImmutableCodeTemplate$$ExternalSyntheticOutline5 {
    public static int hashWithInteger(int shifted, int hash, Integer num) {
        return num.hashCode() + shifted + hash;
    }
}
