/*
 * Holds the fields common to sort options (text, version, SortOrder, currentlyApplied, and an
 * optional prefetch policy and analytics) and defines equality and hashing over all six. The
 * constructor reads a SortOption.Builder, requires text and order, and wraps the two nullable
 * references in Guava Optional. The nested Parser passes the work to PolymorphicJsonParser with a
 * map function from ParserConstants.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public abstract class SortOptionBase {

    public static abstract class Builder {
        public String text;

        public int version;

        /**
         * Default value is null
         */
        public SortOrder order;

        /**
         * Default value is null
         */
        public PrefetchPolicy prefetchPolicy;

        /**
         * Default value is null
         */
        public Analytics analytics;

        /**
         * Stays false when the parser never sets it.
         */
        public boolean currentlyApplied;
    }

    public final String text;

    public final int version;

    public final SortOrder order;

    public final Optional<PrefetchPolicy> prefetchPolicy;

    public final Optional<Analytics> analytics;

    public final boolean currentlyApplied;

    /**
     * Takes the concrete SortOption.Builder type rather than the abstract Builder declared here. A
     * null text or order throws a NullPointerException, while a null prefetchPolicy or analytics
     * becomes Optional.absent().
     */
    public SortOptionBase(final SortOption.Builder builder) {
        text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        version = builder.version;
        order = Preconditions.checkNotNull(builder.order, "Unexpected null field: order");
        prefetchPolicy = Optional.fromNullable(builder.prefetchPolicy);
        analytics = Optional.fromNullable(builder.analytics);
        currentlyApplied = builder.currentlyApplied;
    }

    @Override
    public boolean equals (final Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SortOptionBase)) {
            return false;
        }

        SortOptionBase that = (SortOptionBase)obj;
        // Optional fields compare by presence and then contents, so two absent values are equal;
        // version and currentlyApplied are boxed for the comparison.
        return (Objects.equal(text, that.text))
    && (Objects.equal(version, that.version))
    && (Objects.equal(order, that.order))
    && (Objects.equal(prefetchPolicy, that.prefetchPolicy))
    && (Objects.equal(analytics, that.analytics))
    && (Objects.equal(currentlyApplied, that.currentlyApplied));
    }

    @Override
    public int hashCode(){
        return java.util.Arrays.hashCode(new Object[] {
            text,
            version,
            order,
            prefetchPolicy,
            analytics,
            currentlyApplied});
    }

    public static class Parser extends PolymorphicJsonParser<SortOptionBase>
    {
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper, ParserConstants.SORTOPTIONBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }
}
