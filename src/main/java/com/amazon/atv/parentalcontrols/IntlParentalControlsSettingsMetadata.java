/*
 * Holds the ratings a parental-controls setting allows, plus an optional list of unavailable
 * ratings, as an immutable value built through the nested Builder. Equality, hashing and the
 * string form all use these two fields, so two instances built from equal lists compare equal and
 * hash alike.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.ratings.Rating;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

/**
 * International parental controls Settings metadata.
 */
public class IntlParentalControlsSettingsMetadata {

    public final ImmutableList<Rating> allowedRatings;
    public final Optional<ImmutableList<UnavailableRating>> unavailableRatings;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntlParentalControlsSettingsMetadata)) {
            return false;
        }
        IntlParentalControlsSettingsMetadata lhs = (IntlParentalControlsSettingsMetadata) o;
        return Objects.equal(this.allowedRatings, lhs.allowedRatings) &&
                Objects.equal(this.unavailableRatings, lhs.unavailableRatings);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{ allowedRatings, unavailableRatings });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.allowedRatings, "allowedRatings");
        helper.add(this.unavailableRatings, "unavailableRatings");
        return helper.toString();
    }

    /**
     * Fails fast with a NullPointerException naming allowedRatings when the builder left it unset,
     * while a null unavailableRatings just becomes Optional.absent(), so only the first field is
     * required.
     */
    private IntlParentalControlsSettingsMetadata(Builder builder) {
        this.allowedRatings = Preconditions.checkNotNull(builder.allowedRatings, "Unexpected null field: allowedRatings");
        this.unavailableRatings = Optional.fromNullable(builder.unavailableRatings);
    }

    /**
     * Callers set the public fields directly; build() can be called again after changing them to
     * get another instance.
     */
    public static class Builder {
        public ImmutableList<Rating> allowedRatings;
        public ImmutableList<UnavailableRating> unavailableRatings;

        public IntlParentalControlsSettingsMetadata build() {
            return new IntlParentalControlsSettingsMetadata(this);
        }
    }
}
