/*
 * Holds the optional debug info and message shared by URL vending error types, filled from a
 * mutable Builder whose null fields become absent Optionals. Equality and hash code compare only
 * these two fields.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

/**
 * Base of the URL vending error types: the message and the debug info they share.
 */
public class UrlVendingBaseException {
    /**
     * Maps a key to an ordered list of DebStep entries; absent when the builder left it null.
     */
    public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debInfo;
    public final Optional<String> message;

    protected UrlVendingBaseException(final Builder builder) {
        // fromNullable turns a null builder field into Optional.absent, so neither field is ever
        // null itself.
        this.debInfo = Optional.fromNullable(builder.debInfo);
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A subclass instance passes this check too, so it compares equal when both fields match,
        // unless it overrides equals.
        if (!(obj instanceof UrlVendingBaseException)) {
            return false;
        }
        final UrlVendingBaseException other = (UrlVendingBaseException) obj;
        return Objects.equal(debInfo, other.debInfo) && Objects.equal(message, other.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[] {debInfo, message});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(debInfo, "debInfo");
        helper.add(message, "message");
        return helper.toString();
    }

    public static class Builder {
        public ImmutableMap<String, ImmutableList<DebStep>> debInfo;
        public String message;
    }
}
