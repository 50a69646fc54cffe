/*
 * Sorts PVEvents by ascending reltime; Long.compare cannot overflow the way subtracting the two
 * longs could.
 */
package com.amazon.pvtelemetryclientsdkjava.contextual;

import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;

import java.util.Comparator;

/**
 * Orders events by reltime.
 */
public final class ReltimeComparator implements Comparator<PVEvent> {
    @Override
    public int compare(PVEvent a, PVEvent b) {
        return Long.compare(a.getReltime(), b.getReltime());
    }
}
