package com.amazon.atv.title.v1;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Common properties of versioned JSON fragments: {@code version} and {@code validUntil}.
 */
public abstract class Fragment {

    /**
     * The version of the format of this fragment; used to pick the parser for it.
     */
    public final String version;


    /**
     * The time until which this fragment stays valid, if given.
     */
    public final Optional<String> validUntil;


    /**
     * Copies the builder's fields, so later changes to the builder do not affect this object.
     */
    public Fragment(final Builder builder) {

        // Version is mandatory: a null version throws NullPointerException with this message.
        this.version = Preconditions.checkNotNull(builder.version, "Unexpected null field: version");

        // A null validUntil becomes Optional.absent, so the field itself is never null.
        this.validUntil = Optional.fromNullable(builder.validUntil);

    }



    public static abstract class Builder {
        public String version;

        public String validUntil;

    }

    @Override public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Fragment subtype can pass this check; subclasses add their own instanceof check.
        if (!(obj instanceof Fragment)) {
            return false;
        }
        final Fragment other = (Fragment) obj;
        return (
                this.version.equals(other.version)
        ) && (
                this.validUntil.equals(other.validUntil)
        );
    }

    @Override public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash equally.
        return Arrays.hashCode(new Object[] {
                this.version,
                this.validUntil
        });
    }
}
