/*
 * Holds the fields shared by filter values and gives them value semantics. The constructor copies
 * them from a builder, requires text and value, and wraps the prefetch policy and analytics as
 * Optionals. equals, hashCode and toString all range over the same eight fields. The nested Parser
 * hands JSON to a polymorphic parser that picks the concrete subtype. The nested Builder is the
 * mutable holder that subclass builders extend and parser code fills in before construction.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Base class of a filter value.
 */
public abstract class FilterValueBase {

    /**
     * Absent when the builder's policy was null; the field itself is never null.
     */
    public final Optional<PrefetchPolicy> prefetchPolicy;

    public final String text;

    public final int version;

    public final String value;

    public final boolean enabled;

    public final Optional<Analytics> analytics;

    /**
     * Whether this filter value is currently applied.
     */
    public final boolean currentlyApplied;
    public final int expectedItemCount;

    /**
     * Takes a FilterValueV2.Builder, so only that builder type can construct this base. A null
     * text or value throws NullPointerException with the given message. Primitives are copied as
     * they are, so any the parser never set are 0 or false.
     */
    public FilterValueBase(final FilterValueV2.Builder builder) {
        this.prefetchPolicy = Optional.fromNullable(builder.prefetchPolicy);
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        this.version = builder.version;
        this.value = Preconditions.checkNotNull(builder.value, "Unexpected null field: value");
        this.enabled = builder.enabled;
        this.analytics = Optional.fromNullable(builder.analytics);
        this.currentlyApplied = builder.currentlyApplied;
        this.expectedItemCount = builder.expectedItemCount;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FilterValueBase)) {
            return false;
        } else {
            FilterValueBase that = (FilterValueBase) obj;
            // Any FilterValueBase subtype can match here, because only the base fields are
            // compared. FilterValueV2 adds its own type check before it calls this. Primitive
            // fields are boxed for Objects.equal.
            return Objects.equal(this.prefetchPolicy, that.prefetchPolicy)
                   && Objects.equal(this.text, that.text)
                   && Objects.equal(this.version, that.version)
                   && Objects.equal(this.value, that.value)
                   && Objects.equal(this.enabled, that.enabled)
                   && Objects.equal(this.analytics, that.analytics)
                   && Objects.equal(this.currentlyApplied, that.currentlyApplied)
                   && Objects.equal(this.expectedItemCount, that.expectedItemCount);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[] {this.prefetchPolicy,
                this.text,
                this.version,
                this.value,
                this.enabled,
                this.analytics,
                this.currentlyApplied,
                this.expectedItemCount});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.prefetchPolicy, "prefetchPolicy");
        toStringHelper.add(this.text, "text");
        toStringHelper.add(this.version, "version");
        toStringHelper.add(this.value, "value");
        toStringHelper.add("enabled", this.enabled);
        toStringHelper.add(this.analytics, "analytics");
        toStringHelper.add("currentlyApplied", this.currentlyApplied);
        toStringHelper.add(this.expectedItemCount, "expectedItemCount");
        return toStringHelper.toString();
    }

    /**
     * Parses a FilterValueBase, picking the subtype through ParserConstants.
     */
    public static class Parser extends PolymorphicJsonParser<FilterValueBase> {
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper, ParserConstants.FILTERVALUEBASE_TYPE_PARSER_MAP_FUNCTION);
        }
    }

    /**
     * Base builder holding the fields of a FilterValueBase.
     */
    public abstract static class Builder {

        /**
         * Public mutable fields with no checks of their own; validation happens only in the
         * FilterValueBase constructor.
         */
        public PrefetchPolicy prefetchPolicy;
        public String text;
        public int version;
        public String value;
        public boolean enabled;
        public Analytics analytics;
        public boolean currentlyApplied;
        public int expectedItemCount;
    }
}
