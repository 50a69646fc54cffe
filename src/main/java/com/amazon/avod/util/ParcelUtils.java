package com.amazon.avod.util;

import android.os.Parcel;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Reads back what {@link Parcel#writeMap(Map)} wrote.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * @return the map the parcel holds at its position, its keys and values cast to the given classes
     * (a {@link ClassCastException} if one is of another class)
     */
    @Nonnull
    public static <K, V> ImmutableMap<K, V> readImmutableMap(@Nonnull final Parcel parcel, @Nonnull final Class<K> keyClass,
            @Nonnull final Class<V> valueClass) {
        final Map<Object, Object> map = new HashMap<>();
        // The key class's loader unmarshals every key and value, so the value classes must also be
        // loadable through it.
        parcel.readMap(map, keyClass.getClassLoader());
        final ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();
        for (final Map.Entry<Object, Object> entry : map.entrySet()) {
            // A null key or value makes the builder throw NullPointerException, and a wrong class
            // throws ClassCastException. The HashMap loses the parcel's entry order.
            builder.put(keyClass.cast(entry.getKey()), valueClass.cast(entry.getValue()));
        }
        return builder.build();
    }
}
