package com.amazon.avod.util;

import com.google.common.collect.ImmutableMap;

/**
 * An {@link ImmutableMap.Builder} whose map keeps the last value put under a key, so that entries
 * put later (e.g. a caller's own fields added with putAll) replace earlier ones instead of failing
 * the build.
 */
public class AtvImmutableMapBuilder<K, V> extends ImmutableMap.Builder<K, V> {
    @Override
    public ImmutableMap<K, V> build() {
        // Guava's plain build() throws IllegalArgumentException on a duplicate key. This one keeps
        // the last value put.
        return buildKeepingLast();
    }
}
