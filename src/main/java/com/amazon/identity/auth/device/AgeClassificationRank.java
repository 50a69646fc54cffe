/*
 * Wraps an age classification with a numeric rank so classifications can be ordered: CHILD is 0,
 * TEEN 1 and ADULT 2. compareTo and compareRank compare ranks only, while equals and hashCode also
 * compare the classification itself.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;

public final class AgeClassificationRank implements Comparable
{
    public final MAPAgeClassificationManager.AgeClassification classification;
    public final int rank;
    
    public AgeClassificationRank(final MAPAgeClassificationManager.AgeClassification classification) {
        this.classification = classification;
        // ADULT keeps this starting value of 2, and any value not listed falls to default and
        // throws. A null classification throws NullPointerException at the switch.
        int rank = 2;
        switch (classification) {
            case ADULT: {
                break;
            }
            case TEEN: {
                rank = 1;
                break;
            }
            case CHILD: {
                rank = 0;
                break;
            }
            default: {
                throw new IllegalArgumentException("Unknown AgeClassification: " + classification);
            }
        }
        this.rank = rank;
    }
    
    public final int compareRank(final AgeClassificationRank ageClassificationRank) {
        // Negative when this rank is lower, e.g. CHILD (0) against ADULT (2) gives a negative
        // result.
        return Integer.compare(this.rank, ageClassificationRank.rank);
    }
    
    @Override
    public final int compareTo(final Object o) {
        // Throws ClassCastException if o is not an AgeClassificationRank.
        final AgeClassificationRank ageClassificationRank = (AgeClassificationRank)o;
        return Integer.compare(this.rank, ageClassificationRank.rank);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AgeClassificationRank)) {
            return false;
        }
        final AgeClassificationRank ageClassificationRank = (AgeClassificationRank)o;
        return this.rank == ageClassificationRank.rank && ((this.classification != null) ? this.classification.equals(ageClassificationRank.classification) : (ageClassificationRank.classification == null));
    }
    
    @Override
    public final int hashCode() {
        // With rank 2 the seed is 61, which is multiplied by 59 and added to the classification's
        // hash, or to 43 if the classification is null.
        final int n = this.rank + 59;
        return n * 59 + ((this.classification == null) ? 43 : this.classification.hashCode());
    }
}
