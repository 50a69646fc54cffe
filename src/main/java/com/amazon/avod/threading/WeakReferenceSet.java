/*
 * Builds a set that holds its elements weakly, so collected objects drop out on their own.
 */
package com.amazon.avod.threading;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class WeakReferenceSet {

    public static <T> Set<T> build() {
        return Collections.newSetFromMap(new WeakHashMap<T, Boolean>());
    }
}
