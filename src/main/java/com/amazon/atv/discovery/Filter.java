/*
 * Defines the shared, immutable fields of a filter: display text, a FilterType, a key, an optional
 * debug attribute and a string version. Both Filter and its Builder are abstract, so concrete
 * subclasses supply a Builder subclass. The constructor copies values from the builder and rejects
 * null for every field except debugAttribute, which becomes an Optional. Parsing is handed to
 * PolymorphicJsonParser together with ParserConstants.FILTER_TYPE_PARSER_MAP_FUNCTION.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public abstract class Filter {
    public final String text;

    public final FilterType type;

    public final String filterKey;

    public final Optional<String> debugAttribute;

    public final String version;

    /**
     * Throws NullPointerException naming the first missing field, checked in the order text, type,
     * filterKey, version.
     */
    public Filter(final Builder builder) {
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
        this.filterKey = Preconditions.checkNotNull(builder.filterKey, "Unexpected null field: filterKey");
        this.debugAttribute = Optional.fromNullable(builder.debugAttribute);
        this.version = Preconditions.checkNotNull(builder.version, "Unexpected null field: version");
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // instanceof Filter accepts any subclass and only these five fields are compared, so
        // fields a subclass adds play no part unless that subclass overrides equals.
        if (!(other instanceof Filter)) {
            return false;
        }
        final Filter that = (Filter) other;
        return Objects.equal(this.text, that.text)
                && Objects.equal(this.type, that.type)
                && Objects.equal(this.filterKey, that.filterKey)
                && Objects.equal(this.debugAttribute, that.debugAttribute)
                && Objects.equal(this.version, that.version);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ this.text,
                this.type, this.filterKey, this.debugAttribute, this.version });
    }

    /**
     * Builder class for class Filter
     */
    public abstract static class Builder {

        public String text;

        public FilterType type;

        public String filterKey;

        public String debugAttribute;

        public String version;

    }

    /**
     * Parser class for class Filter
     */
    public static class Parser extends PolymorphicJsonParser<Filter> {

        /**
         * public constructor for Parser
         */
        public Parser(final ObjectMapper codec) {
            super(codec, ParserConstants.FILTER_TYPE_PARSER_MAP_FUNCTION);
        }

    }

}
