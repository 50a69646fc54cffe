/*
 * Holds a user-visible text with its list of Filter entries and reads both from JSON. A Parser
 * fills a mutable Builder from either a JsonNode tree or a streaming JsonParser, then the
 * constructor requires both fields to be non-null. List elements are parsed through a ListParser
 * around a Filter parser, built once per Parser instance. Equality, hashing and the string form
 * all use both fields.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A list of filters, along with a user-visible text
 */
public final class Filters {
    /**
     * Mutable staging area for the parser; both fields start null and may stay null until the
     * constructor checks them.
     */
    public static class Builder {
        @Nullable
        public String text;

        @Nullable
        public ImmutableList<Filter> filterList;
    }

    @Nonnull
    public final String text;

    @Nonnull
    public final ImmutableList<Filter> filterList;

    /**
     * Rejects a builder missing either field with a NullPointerException naming it; text is
     * checked first, so if both are missing the message names text.
     */
    public Filters(@Nonnull Builder builder) {
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        this.filterList = Preconditions.checkNotNull(builder.filterList, "Unexpected null field: filterList");
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Filters)) {
            return false;
        }
        Filters that = (Filters)other;
        // Lists compare element by element in order, so the same filters in a different order make
        // two Filters unequal.
        return Objects.equal(this.text, that.text) &&
            Objects.equal(this.filterList, that.filterList);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike.
        return Arrays.hashCode(new Object[]{
            text,
            filterList
        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.text, "text");
        stringHelper.add(this.filterList, "filterList");
        return stringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<Filters> {
        private final ListParser<Filter> mFilterListParser;

        private final SimpleParsers.StringParser mStringParser;

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            // The list parser wraps one Filter.Parser that is reused for every element.
            this.mFilterListParser = ListParser.newParser(new Filter.Parser(objectMapper));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        @Nonnull
        public Filters parse(@Nonnull final JsonNode parser) throws IOException, JsonContractException {
            ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
            Object headTrace = typesProxy.beginTrace("Filters:ParseTree");
            try {
                return parseInternal(parser);
            } finally {
                typesProxy.endTrace(headTrace);
            }
        }

        @Nonnull
        private Filters parseInternal(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            // Non-object input is rejected before the builder is created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Filters");
            Builder builder = new Builder();
            for (Iterator<String> it = jsonNode.fieldNames(); it.hasNext(); ) {
                String fieldName = it.next();
                final JsonNode childNode = jsonNode.get(fieldName);
                try {
                    // Only filterList and text are read; any other key in the tree is ignored.
                    switch (fieldName) {
                        case "filterList":
                            // An explicit null stores null, which the checks after the loop then
                            // report for this required field.
                            builder.filterList = !childNode.isNull() ? this.mFilterListParser.parse(childNode) : null;
                            break;
                        case "text":
                            builder.text = !childNode.isNull() ? this.mStringParser.parse(childNode) : null;
                            break;
                    }
                } catch (JsonContractException ex) {
                    // A contract error on one field is logged and parsing continues with the next
                    // key; an IOException still propagates.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing Filters so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checks run after all keys are read because text and filterList may appear in either
            // order.
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.filterList, this, "filterList");
            return new Filters(builder);
        }

        @Override
        @Nonnull
        public Filters parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
            Object headTrace = typesProxy.beginTrace("Filters:Parse");
            try {
                return parseInternal(parser);
            } finally {
                typesProxy.endTrace(headTrace);
            }
        }

        @Nonnull
        private Filters parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Requires the input to begin an object; the token returned here seeds the loop.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for (; JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Advances from the key to its value so the chosen parser starts on the
                    // value's first token.
                    parser.nextToken();
                    JsonToken fieldValue = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "filterList":
                                // A repeated key is parsed again and the later value replaces the
                                // earlier one.
                                builder.filterList = fieldValue != JsonToken.VALUE_NULL ? this.mFilterListParser.parse(parser) : null;
                                break;
                            case "text":
                                builder.text = fieldValue != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            default:
                                // Values of unknown keys are skipped whole, objects and arrays
                                // included, so the loop resumes at the next key.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing Filters so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required checks as the tree path; the constructor then rejects any null that
            // remains.
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.filterList, this, "filterList");
            return new Filters(builder);
        }
    }
}
