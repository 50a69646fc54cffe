/*
 * Holds an optional message copied from a Builder, with equality and hashing on that message
 * alone.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.util.Arrays;

/**
 * Base of the Sye asset error types: the message they share.
 */
public class SyeException {
    public final Optional<String> message;

    protected SyeException(final Builder builder) {
        // A null builder message becomes an absent Optional.
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses instanceof, so instances of different subclasses with equal messages compare equal.
        if (!(obj instanceof SyeException)) {
            return false;
        }
        return Objects.equal(message, ((SyeException) obj).message);
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, matching equals on the message alone.
        return Arrays.hashCode(new Object[] {message});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(message, "message");
        return helper.toString();
    }

    public static class Builder {
        public String message;
    }
}
