/*
 * A Rating subtype that adds a required text reason for why an unavailable rating is returned; its
 * Builder extends Rating.Builder so the inherited rating fields are set the same way before
 * build().
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.ratings.Rating;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public class UnavailableRating extends Rating {

    /**
     * Reason why unavailable rating is returned
     */
    public final String reason;

    @Override
    public boolean equals( final Object obj ) {
        if ( obj == this ) {
            return true;
        }
        if ( !( obj instanceof UnavailableRating ) ) {
            return false;
        }
        UnavailableRating rhs = ( UnavailableRating ) obj;
        // Combines the superclass comparison with reason; hashCode below folds in super.hashCode()
        // the same way, so equal objects hash alike.
        return super.equals( obj ) && 
                Objects.equal( this.reason, rhs.reason ) ; 
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode( new Object[] { super.hashCode(),
                this.reason,
                } );
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper( this );
        helper.add( this.reason, "reason" );
        return helper.toString();
    }

    private UnavailableRating( final Builder builder ) {
        super( builder );
        // Runs after super(builder) has taken the Rating fields; a null reason throws
        // NullPointerException.
        this.reason = Preconditions.checkNotNull( builder.reason, "Unexpected null field: reason" );
    }

    /**
     * Builder class for UnavailableRating
     */
    public static class Builder extends Rating.Builder {
        
        public String reason;

        /**
         * Method to construct UnavailableRating
         */
        @Override
        public UnavailableRating build() {
            return new UnavailableRating( this );
        }
    }
}
