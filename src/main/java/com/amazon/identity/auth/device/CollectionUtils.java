/*
 * Treats a null collection as empty, so callers need no separate null check.
 */
package com.amazon.identity.auth.device;

import java.util.Collection;

public abstract class CollectionUtils {
    public static boolean isEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
