/*
 * Holds the one field the service's error models share, an optional message, with value equality
 * on it. The concrete error's parser is picked at run time through a map function held by the
 * package's ParserConstants.
 */
package com.amazon.avtitleactionaggregationservice.model;

/**
 * Base of the service's error models: the message they share.
 */
public abstract class TitleActionAggregationException {
    public final com.google.common.base.Optional<java.lang.String> message;

    public TitleActionAggregationException(final com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder builder) {
        // A null builder message becomes an absent Optional, so the field itself is never null.
        this.message = com.google.common.base.Optional.fromNullable(builder.message);
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof TitleActionAggregationException)) { return false; }
        // Only the message is compared, so any two instances of this type with equal messages are
        // equal whatever their subclass.
        return com.google.common.base.Objects.equal(message, ((TitleActionAggregationException) obj).message);
    }

    @java.lang.Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return java.util.Arrays.hashCode(new java.lang.Object[] {message});
    }

    @java.lang.Override
    public java.lang.String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add(message, "message");
        return helper.toString();
    }

    public static abstract class Builder {
        public java.lang.String message;
    }

    public static class Parser extends com.amazon.avod.util.json.PolymorphicJsonParser<com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException> {
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper mapper) {
            super(mapper, com.amazon.avtitleactionaggregationservice.model.ParserConstants.TITLEACTIONAGGREGATIONEXCEPTION_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
