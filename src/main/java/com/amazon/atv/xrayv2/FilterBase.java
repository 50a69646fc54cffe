/*
 * Abstract base for filters that carry display text, a FilterType, a version number and a filter
 * key; concrete subclasses extend both this class and its Builder. Its Parser passes a map
 * function taken from ParserConstants to PolymorphicJsonParser, which uses it to choose among the
 * concrete filter parsers.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public abstract class FilterBase {

    public final String text;
    public final FilterType type;
    public final int version;
    public final String filterKey;

    /**
     * text, type and filterKey must be non-null or NullPointerException is thrown; version is a
     * primitive int and stays 0 when the Builder never sets it.
     */
    public FilterBase(Builder builder) {
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        this.version = builder.version;
        this.filterKey = Preconditions.checkNotNull(builder.filterKey, "Unexpected null field: filterKey");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // The instanceof check is against FilterBase, so instances of different subclasses compare
        // equal when these four fields match.
        if (!(obj instanceof FilterBase)) {
            return false;
        }

        final FilterBase that = (FilterBase) obj;

        return Objects.equal(this.text, that.text)
                && Objects.equal(this.type, that.type)
                && Objects.equal(this.version, that.version)
                && Objects.equal(this.filterKey, that.filterKey);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with version boxed into the array, so equal filters
        // hash alike.
        return Arrays.hashCode(new Object[] {
                this.text, this.type, this.version, this.filterKey});
    }

    /** Abstract builder for {@link FilterBase}. */
    public static abstract class Builder {
        public String text;
        public FilterType type;
        public int version;
        public String filterKey;

    }

    /** Enum-type parser for {@link FilterBase} that is capable of parsing the json stream. */
    public static class Parser extends PolymorphicJsonParser<FilterBase> {

        /** Create the type based filter parser. */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper, ParserConstants.FILTERBASE_TYPE_PARSER_MAP_FUNCTION);
        }

    }
}
