/*
 * Holds eight value fields — analytics, text, currentlyApplied, version, prefetchPolicy, value,
 * expectedItemCount and enabled — as an abstract immutable base, filled from a
 * FilterValueV2.Builder. Its Parser chooses a concrete parser from a type-to-parser map function
 * rather than reading fields itself. Its abstract Builder declares the same eight fields as public
 * mutable slots.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Abstract base class for {@link FilterValueV2}.
 */
public abstract class FilterValueBase
{
    public final Optional<Analytics> analytics;
    public final String text;
    public final boolean currentlyApplied;
    /**
     * Copied unchecked from the builder, so it is 0 if never set.
     */
    public final int version;
    public final Optional<PrefetchPolicy> prefetchPolicy;
    public final String value;
    public final int expectedItemCount;
    public final boolean enabled;


    /**
     * Only text and value are required: a null in either throws NullPointerException with the
     * field name. The optional fields become Optional.absent() when null.
     */
    public FilterValueBase(final FilterValueV2.Builder builder)
    {
        this.analytics = Optional.fromNullable(builder.analytics);

        final String textLocal =
                builder.text;
        Preconditions.checkNotNull(textLocal, "Unexpected null field: text");
        this.text = textLocal;
        this.currentlyApplied = builder.currentlyApplied;
        this.version = builder.version;
        this.prefetchPolicy = Optional.fromNullable(builder.prefetchPolicy);

        final String valueLocal =
                builder.value;
        Preconditions.checkNotNull(valueLocal, "Unexpected null field: value");
        this.value = valueLocal;
        this.expectedItemCount = builder.expectedItemCount;
        this.enabled = builder.enabled;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o)
    {

        if (o == this)
        {
            return true;

        }
        else if (!(o instanceof FilterValueBase))
        {
            return false;
        }
        final FilterValueBase that = (FilterValueBase) o;
        // Any FilterValueBase passes the type check, so two instances of different concrete
        // classes compare equal when these eight fields match.
        return Objects.equal(analytics, that.analytics)
                && Objects.equal(text, that.text)
                && Objects.equal(currentlyApplied, that.currentlyApplied)
                && Objects.equal(version, that.version)
                && Objects.equal(prefetchPolicy, that.prefetchPolicy)
                && Objects.equal(value, that.value)
                && Objects.equal(expectedItemCount, that.expectedItemCount)
                && Objects.equal(enabled, that.enabled);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {

        // Boxes the four primitives so the Object array covers the same eight fields that equals
        // compares.
        final Boolean currentlyAppliedLocal = this.currentlyApplied;
        final Integer versionLocal = this.version;
        final Integer expectedItemCountLocal = this.expectedItemCount;
        final Boolean enabledLocal = this.enabled;
        return Arrays.hashCode(new Object[] {
                analytics, text, currentlyAppliedLocal, versionLocal, prefetchPolicy, value, expectedItemCountLocal, enabledLocal
        });
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {

        final MoreObjects.ToStringHelper toStringHelper =
                MoreObjects.toStringHelper(this);
        toStringHelper.add(analytics, "analytics");
        toStringHelper.add(text, "text");
        toStringHelper.add("currentlyApplied", currentlyApplied);
        toStringHelper.add(version, "version");
        toStringHelper.add(prefetchPolicy, "prefetchPolicy");
        toStringHelper.add(value, "value");
        toStringHelper.add(expectedItemCount, "expectedItemCount");
        toStringHelper.add("enabled", enabled);
        return toStringHelper.toString();
    }


    /**
     * Parser for {@link FilterValueBase}.
     */
    public static class Parser
            extends PolymorphicJsonParser<FilterValueBase>
    {
        /**
         * Constructor.
         *
         * @param objectMapper The object mapper to use for parsing.
         */
        public Parser(final ObjectMapper objectMapper) {

            // The concrete type and its parser are chosen through
            // ParserConstants.FILTERVALUEBASE_TYPE_PARSER_MAP_FUNCTION, which is handed to
            // PolymorphicJsonParser.
            super(objectMapper, ParserConstants.FILTERVALUEBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }


    /**
     * The builder for this object.
     */
    public static abstract class Builder
    {
        /**
         * The slots are unset until assigned: references start null and primitives start at 0 or
         * false, and the constructor applies its null checks to text and value.
         */
        public Analytics analytics;
        public String text;
        public boolean currentlyApplied;
        public int version;
        public PrefetchPolicy prefetchPolicy;
        public String value;
        public int expectedItemCount;
        public boolean enabled;
    }


}
