/*
 * Orders RequestPriority values by a fixed rank table: NOTIFICATION is 0, BACKGROUND is 1 and
 * CRITICAL is 2, so an ascending sort puts CRITICAL last.
 */
package com.amazon.avod.http;

import com.amazon.avod.util.Preconditions2;
import com.google.common.collect.ImmutableMap;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Comparator;

/**
 * Comparator for {@link RequestPriority}.
 */
@SuppressFBWarnings(value = "SE_COMPARATOR_SHOULD_BE_SERIALIZABLE",
        justification = "We don't need to implement serializable")
public class RequestPriorityComparator implements Comparator<RequestPriority> {

    private static final ImmutableMap<RequestPriority, Integer> REQUEST_PRIORITY_ORDER;
    static {
        final ImmutableMap<RequestPriority, Integer> typeOrder = ImmutableMap.of(
            RequestPriority.CRITICAL, 2,
            RequestPriority.BACKGROUND, 1,
            RequestPriority.NOTIFICATION, 0
        );
        REQUEST_PRIORITY_ORDER = Preconditions2.checkFullKeyMapping(RequestPriority.class, typeOrder);
    }

    @Override
    public int compare(final RequestPriority requestPriority1,
                       final RequestPriority requestPriority2) {
        // The map lookup is unboxed to int, so a null argument or a priority with no rank throws
        // NullPointerException here.
        final int typePriority1 = REQUEST_PRIORITY_ORDER.get(requestPriority1);
        final int typePriority2 = REQUEST_PRIORITY_ORDER.get(requestPriority2);

        // Example: compare(CRITICAL, BACKGROUND) compares 2 with 1 and returns a positive value.
        return Integer.valueOf(typePriority1).compareTo(typePriority2);
    }
}
