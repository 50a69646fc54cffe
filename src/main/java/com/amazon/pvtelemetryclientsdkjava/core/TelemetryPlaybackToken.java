/*
 * Holds a mutable metadata map, but equality and hashing look only at the class, and toString
 * prints fixed placeholder fields plus the metadata count.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import java.util.HashMap;
import java.util.Objects;

public class TelemetryPlaybackToken {
    public final HashMap<String, Object> metadata = new HashMap<>();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two instances of exactly this class compare equal, whatever their metadata holds,
        // and a subclass instance never equals one.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[] {null});
    }

    @Override
    public final String toString() {
        return "TelemetryPlaybackToken{tokenId='null', creationTime=null, clientId='null', titleId='null', metadataSize="
                + metadata.size() + ", lastUpdateTimestamp=0}";
    }
}
