/*
 * Sorts ad breaks by their deprecated start time, earliest first. One shared stateless instance
 * serves every sort and sorted collection.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.avod.media.ads.AdBreak;

import java.io.Serializable;
import java.util.Comparator;

/** Class that helps sort AdBreaks based on start time. */
public class AdBreakTimeBasedComparator implements Comparator<AdBreak>, Serializable {
    private static final long serialVersionUID = -7828790436276543490L;

    public static final AdBreakTimeBasedComparator INSTANCE = new AdBreakTimeBasedComparator();

    @Override
    public int compare(final AdBreak adBreak1, final AdBreak adBreak2) {
        // Uses TimeSpan ordering, so two breaks with equal start times compare as zero.
        return adBreak1.getStartTime().compareTo(adBreak2.getStartTime());
    }
}
