/*
 * Orders age classifications by wrapping each in an AgeClassificationRank and comparing the ranks,
 * throwing IllegalArgumentException for null on either side instead of ordering nulls.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;

import java.util.Comparator;

public final class AgeClassificationComparator implements Comparator<MAPAgeClassificationManager.AgeClassification> {
    @Override
    public final int compare(MAPAgeClassificationManager.AgeClassification c1, MAPAgeClassificationManager.AgeClassification c2) {
        if (c1 == null) {
            throw new IllegalArgumentException("AgeClassification cannot be null");
        }
        AgeClassificationRank rank1 = new AgeClassificationRank(c1);
        if (c2 == null) {
            throw new IllegalArgumentException("AgeClassification cannot be null");
        }
        // The sign of the result comes straight from compareRank, so sorting follows rank order.
        return rank1.compareRank(new AgeClassificationRank(c2));
    }
}
