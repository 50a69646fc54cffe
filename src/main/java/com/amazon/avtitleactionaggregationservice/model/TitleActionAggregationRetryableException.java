/*
 * Abstract grouping type for retryable exceptions, extended by RetryableDependencyException and
 * RetryableServiceException. It holds no extra fields and defers equality and hashing to
 * TitleActionAggregationException. Its Parser gives the polymorphic base a function from
 * ParserConstants for choosing the concrete type.
 */
package com.amazon.avtitleactionaggregationservice.model;

public abstract class TitleActionAggregationRetryableException extends TitleActionAggregationException {
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) { return true; }
        // Objects from outside the retryable branch are rejected here. Exact-type checks are left
        // to the final subclasses.
        if (!(obj instanceof TitleActionAggregationRetryableException)) { return false; }
        return (super.equals(obj));
    }

    @java.lang.Override
    public int hashCode() {
        // Yields 31 + super.hashCode(); a base hash of 7 gives 38.
        return java.util.Arrays.hashCode(new java.lang.Object[] {super.hashCode()});
    }

    public TitleActionAggregationRetryableException(final com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder builder) {
        super(builder);
    }

    public static abstract class Builder extends com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder {
    }

    public static class Parser extends com.amazon.avod.util.json.PolymorphicJsonParser<com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationRetryableException> {
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper mapper) {
            // Passes the mapper and the ParserConstants function to the polymorphic base.
            super(mapper, com.amazon.avtitleactionaggregationservice.model.ParserConstants.TITLEACTIONAGGREGATIONRETRYABLEEXCEPTION_TYPE_PARSER_MAP_FUNCTION);
        }


    }
}
