/*
 * Abstract grouping type for non-retryable exceptions. It stores nothing beyond the base, defers
 * equality and hashing to TitleActionAggregationException, and gives a Parser that hands subtype
 * selection to a function from ParserConstants.
 */
package com.amazon.avtitleactionaggregationservice.model;

/**
 * A base class for exceptions which are not retryable.
 */
public abstract class TitleActionAggregationNonRetryableException extends TitleActionAggregationException {
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) { return true; }
        // Rejects anything outside this branch of the hierarchy before the base comparison runs.
        if (!(obj instanceof TitleActionAggregationNonRetryableException)) { return false; }
        return (super.equals(obj));
    }

    @java.lang.Override
    public int hashCode() {
        // Gives 31 + super.hashCode(), consistent with equals adding no fields.
        return java.util.Arrays.hashCode(new java.lang.Object[] {super.hashCode()});
    }

    public TitleActionAggregationNonRetryableException(final com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder builder) {
        super(builder);
    }

    public static abstract class Builder extends com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder {
    }

    public static class Parser extends com.amazon.avod.util.json.PolymorphicJsonParser<com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationNonRetryableException> {
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper mapper) {
            // The type-to-parser function comes from ParserConstants and is passed to the
            // polymorphic base with the mapper.
            super(mapper, com.amazon.avtitleactionaggregationservice.model.ParserConstants.TITLEACTIONAGGREGATIONNONRETRYABLEEXCEPTION_TYPE_PARSER_MAP_FUNCTION);
        }


    }
}
