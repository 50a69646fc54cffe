/*
 * Holds one filter that adds a FilterValue to the fields kept by Filter, and builds it from JSON.
 * The nested Parser reads either a JsonNode tree or a streaming JsonParser. Both paths fill a
 * SingleFilter.Builder field by field, then check the required fields and construct the filter. A
 * field that fails to parse is reported through ServiceTypesProxy and left unset, so parsing
 * continues and only the required-field checks at the end decide whether a result is produced.
 * Equality and hashing combine the Filter part with filterValue.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents a single filter
 */
public final class SingleFilter extends Filter {
    /*
        Class Variables
     */
    public final FilterValue filterValue;

    /*
        Constructor
     */
    public SingleFilter(final SingleFilter.Builder builder) {
        super(builder);
        // Guava's checkNotNull throws NullPointerException with this message when the builder has
        // no filterValue, so a SingleFilter never holds a null filterValue; the superclass
        // constructor takes the other builder fields first.
        this.filterValue = Preconditions.checkNotNull(builder.filterValue, "Unexpected null field: filterValue");
    }

    /**
     * Two filters are equal only if both are SingleFilter, the Filter part compares equal and
     * filterValue matches; Objects.equal also treats two nulls as equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SingleFilter)) {
            return false;
        }
        final SingleFilter that = (SingleFilter)other;
        return super.equals(other)
               && Objects.equal(this.filterValue, that.filterValue);
    }

    /**
     * Mixes the Filter hash with filterValue's hash, so objects that are equal under equals get
     * the same hash.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                filterValue
        });
    }

    /**
     * Only filterValue is added to the string, not the fields held by Filter.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(filterValue, "filterValue");
        return helper.toString();
    }

    /** Parses a SingleFilter from a JSON tree or a JSON stream. */
    public static class Parser extends JacksonJsonParserBase<SingleFilter> {
        /*
            Parsers
        */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        private final EnumParser<FilterType> mFilterTypeParser = EnumParser.newParser(FilterType.class);

        /**
         * Built in the constructor because it needs the same ObjectMapper this parser receives.
         */
        private final FilterValue.Parser mFilterValueParser;

        /**
         * Constructor
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mFilterValueParser = new FilterValue.Parser(objectMapper);
        }

        /**
         * Tree-based path: walks every field of an already-parsed object node and dispatches on
         * its name.
         */
        private SingleFilter parseInternal(final JsonNode jsonObject)
                throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonObject, "SingleFilter");

            SingleFilter.Builder builder = new SingleFilter.Builder();

            String fieldName;
            JsonNode fieldValue;

            // Fields are visited in the order the node stores them. A repeated name cannot appear
            // here because an object node keeps one value per name.
            for (Iterator<String> iter = jsonObject.fieldNames(); iter.hasNext(); ) {
                fieldName = iter.next();
                fieldValue = jsonObject.get(fieldName);

                try {
                    switch (fieldName) {
                        case "text":
                            // An explicit JSON null stores null, which the required-field check
                            // after the loop then catches, e.g. "text": null leaves builder.text
                            // null.
                            builder.text = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "type":
                            builder.type = fieldValue.isNull() ? null : mFilterTypeParser.parse(fieldValue);
                            break;
                        case "filterValue":
                            builder.filterValue = fieldValue.isNull() ? null : mFilterValueParser.parse(fieldValue);
                            break;
                        case "filterKey":
                            builder.filterKey = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "version":
                            builder.version = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "debugAttribute":
                            builder.debugAttribute = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        // Unknown field names are ignored, so newer payloads with extra fields
                        // still parse.
                        default:
                            break;
                    }
                } catch (JsonContractException jce) {
                    // A JsonContractException from one field is logged and swallowed, leaving that
                    // builder field as it was so the loop moves on to the next field.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SingleFilter so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required fields are checked only after all fields are read. debugAttribute is absent
            // from these checks, so it may stay null.
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.filterValue, this, "filterValue");
            JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            final SingleFilter result = new SingleFilter(builder);
            return result;
        }

        @Override
        public SingleFilter parse(final JsonNode jsonObject)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace token is closed in the finally block, so the trace ends even when parsing
            // throws.
            final Object token = serviceTypesProxy.beginTrace("SingleFilter:ParseTree");
            try {
                return parseInternal(jsonObject);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        public SingleFilter parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("SingleFilter:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }

        }

        /**
         * Streaming path: consumes tokens from the parser's current position and fills the same
         * builder fields as the tree path.
         */
        private SingleFilter parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            JsonToken currentToken;
            String fieldName;

            SingleFilter.Builder builder = new SingleFilter.Builder();

            // Expects the parser to be at an object start; the token returned becomes the first
            // token examined inside the object.
            currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            // Loops while the current token lies within this object; any token that is not a field
            // name is passed over by the nextToken at the bottom.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so each sub-parser and the
                    // VALUE_NULL test see the value token.
                    jsonParser.nextToken();
                    currentToken = jsonParser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "text":
                                builder.text = currentToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            case "type":
                                builder.type = currentToken == JsonToken.VALUE_NULL? null : mFilterTypeParser.parse(jsonParser);
                                break;
                            case "filterValue":
                                builder.filterValue = currentToken == JsonToken.VALUE_NULL? null : mFilterValueParser.parse(jsonParser);
                                break;
                            case "filterKey":
                                builder.filterKey = currentToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            case "version":
                                builder.version = currentToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            case "debugAttribute":
                                builder.debugAttribute = currentToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren jumps past a whole nested object or array of an
                                // unknown field, e.g. "extra": {"a": [1, 2]} is skipped up to its
                                // closing brace; for a scalar value it does nothing.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SingleFilter so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Advances to the next field name or to the token that ends the object, which
                // stops the loop.
                currentToken = jsonParser.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.filterValue, this, "filterValue");
            JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            SingleFilter result = new SingleFilter(builder);
            return result;
        }
    }

    /** Collects the fields of a SingleFilter. */
    public static class Builder extends Filter.Builder {
        /**
         * Left null by default; both parsers set it only when a non-null filterValue is read
         * successfully.
         */
        public FilterValue filterValue;
    }
}
