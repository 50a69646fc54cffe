/*
 * Sums an Integer's null-safe hash with two given hash values.
 */
package DrateNo.v1_0;

import java.util.Objects;

public final /* synthetic */ class ImmutableTrack$$ExternalSyntheticOutline0 {
    public static int combineHash(int hash, int startHash, Integer value) {
        // Null contributes 0; e.g. hash 3, startHash 4, value 5 gives 12.
        return Objects.hashCode(value) + hash + startHash;
    }
}
