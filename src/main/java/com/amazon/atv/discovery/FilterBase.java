/*
 * An abstract filter base like Filter, but with an int version and no debug attribute. Its
 * constructor copies text, type and filterKey from a subclass's Builder, rejecting null for each,
 * and copies version without a check. Parsing goes through PolymorphicJsonParser with
 * ParserConstants.FILTERBASE_TYPE_PARSER_MAP_FUNCTION.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public abstract class FilterBase {
    public final String text;

    public final FilterType type;

    public final String filterKey;

    public final int version;

    public FilterBase(final Builder builder) {
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        // version is a primitive int and cannot be null; a builder that never sets it yields 0.
        this.version = builder.version;
        this.filterKey = Preconditions.checkNotNull(builder.filterKey, "Unexpected null field: filterKey");
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FilterBase)) {
            return false;
        }
        final FilterBase that = (FilterBase) other;
        // Objects.equal compares the boxed int version by value; any FilterBase subclass matches
        // as long as these four fields agree.
        return Objects.equal(this.text, that.text)
                && Objects.equal(this.type, that.type)
                && Objects.equal(this.version, that.version)
                && Objects.equal(this.filterKey, that.filterKey);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with version boxed, so equal objects hash alike.
        return Arrays.hashCode(new Object[]{ this.text,
                this.type, this.version, this.filterKey });
    }

    /**
     * Builder class for class FilterBase
     */
    public abstract static class Builder {

        public String text;

        public FilterType type;

        public int version;

        public String filterKey;

    }

    /**
     * Parser class for class FilterBase
     */
    public static class Parser extends PolymorphicJsonParser<FilterBase> {

        /**
         * public constructor for Parser
         */
        public Parser(final ObjectMapper codec) {
            super(codec, ParserConstants.FILTERBASE_TYPE_PARSER_MAP_FUNCTION);
        }

    }

}
