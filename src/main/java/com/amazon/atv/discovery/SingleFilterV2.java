/*
 * Holds one filter that adds a FilterValueBase to the fields kept by FilterBase, and builds it
 * from JSON. The nested Parser accepts either a JsonNode tree or a streaming JsonParser. Both
 * paths collect fields into a SingleFilterV2.Builder, check the required ones and then construct
 * the filter. Per-field contract failures are reported through ServiceTypesProxy and skipped, so
 * one bad field does not stop the rest from being read. Unlike the other fields, version is read
 * as a primitive int and refuses JSON null outright.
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
public final class SingleFilterV2 extends FilterBase {
    /*
        Class Variables
     */
    public final FilterValueBase filterValue;

    /*
        Constructor
     */
    public SingleFilterV2(final SingleFilterV2.Builder builder) {
        super(builder);
        // Guava's checkNotNull throws NullPointerException with this message if filterValue was
        // never set, so every SingleFilterV2 carries a non-null filterValue.
        this.filterValue = Preconditions.checkNotNull(builder.filterValue, "Unexpected null field: filterValue");
    }

    /**
     * Equal only to another SingleFilterV2 whose FilterBase part and filterValue both match;
     * Objects.equal handles null on either side.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SingleFilterV2)) {
            return false;
        }
        final SingleFilterV2 that = (SingleFilterV2)other;
        return super.equals(other)
               && Objects.equal(this.filterValue, that.filterValue);
    }

    /**
     * Combines the FilterBase hash with filterValue's hash so that equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                filterValue
        });
    }

    /**
     * Only filterValue appears in the output; fields held by FilterBase are not added here.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(filterValue, "filterValue");
        return helper.toString();
    }

    /** Parses a SingleFilterV2 from a JSON tree or a JSON stream. */
    public static class Parser extends JacksonJsonParserBase<SingleFilterV2> {
        /*
            Parsers
        */
        private final FilterValueBase.Parser mFilterValueBaseParser;

        private final SimpleParsers.StringParser mStringParser;

        private final EnumParser<FilterType> mFilterTypeParser;

        /**
         * Constructor
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Sub-parsers are created once per Parser and reused for every object it parses.
            mFilterValueBaseParser = new FilterValueBase.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mFilterTypeParser = EnumParser.newParser(FilterType.class);
        }

        /**
         * Tree-based path: iterates the object node's fields and assigns each known one to the
         * builder.
         */
        private SingleFilterV2 parseInternal(final JsonNode jsonObject)
                throws IOException, JsonContractException {
            // A non-object node is rejected before the builder is touched.
            JsonParsingUtils.throwIfNotObject(jsonObject, "SingleFilterV2");

            SingleFilterV2.Builder builder = new SingleFilterV2.Builder();

            String fieldName;
            JsonNode fieldValue;

            for (Iterator<String> iter = jsonObject.fieldNames(); iter.hasNext(); ) {
                fieldName = iter.next();
                fieldValue = jsonObject.get(fieldName);

                try {
                    switch (fieldName) {
                        case "text":
                            builder.text = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "type":
                            builder.type = fieldValue.isNull() ? null : mFilterTypeParser.parse(fieldValue);
                            break;
                        case "version":
                            // A primitive int cannot take null, so a JSON null version raises a
                            // contract error. The catch below logs it and leaves builder.version
                            // unchanged.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            // Reads the value as a primitive int; a value it cannot read that way
                            // raises an exception instead of setting version.
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        case "filterValue":
                            builder.filterValue = fieldValue.isNull() ? null : mFilterValueBaseParser.parse(fieldValue);
                            break;
                        case "filterKey":
                            builder.filterKey = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        // Any other name, including debugAttribute, is ignored in this type.
                        default:
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Logs the failing field name and keeps going; the field stays unset unless an
                    // earlier occurrence set it.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SingleFilterV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required fields are checked after the whole object is read, so a field dropped by
            // the catch above is only rejected here.
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.filterValue, this, "filterValue");
            JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");

            final SingleFilterV2 result = new SingleFilterV2(builder);
            return result;
        }

        @Override
        public SingleFilterV2 parse(final JsonNode jsonObject)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace whether parseInternal returns or throws.
            final Object token = serviceTypesProxy.beginTrace("SingleFilterV2:ParseTree");
            try {
                return parseInternal(jsonObject);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        public SingleFilterV2 parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same tracing as the tree path, under a separate trace name for the streaming parse.
            final Object token = serviceTypesProxy.beginTrace("SingleFilterV2:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }

        }

        /**
         * Streaming path: reads field names and values token by token from the parser's current
         * position.
         */
        private SingleFilterV2 parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            JsonToken currentToken;
            String fieldName;

            SingleFilterV2.Builder builder = new SingleFilterV2.Builder();

            // The parser must be at an object start; the returned token is where the field loop
            // begins.
            currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            // Continues while the current token is inside this object; only FIELD_NAME tokens are
            // handled, everything else is passed over by the nextToken at the bottom.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    fieldName = jsonParser.getCurrentName();
                    // Steps from the field name to its value, which the VALUE_NULL checks and
                    // sub-parsers then read.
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
                            case "version":
                                // The null check uses the value token, so "version": null throws
                                // before parsePrimitiveInt is called and version is left unset.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            case "filterValue":
                                builder.filterValue = currentToken == JsonToken.VALUE_NULL? null : mFilterValueBaseParser.parse(jsonParser);
                                break;
                            case "filterKey":
                                builder.filterKey = currentToken == JsonToken.VALUE_NULL? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // Skips a whole nested object or array of an unrecognised field,
                                // e.g. "tags": ["a", "b"] is consumed through its closing bracket.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SingleFilterV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves on to the next field name, or to the token that closes the object and ends
                // the loop.
                currentToken = jsonParser.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // With version unset, for example after a JSON null, this check decides whether the
            // object is rejected.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.filterValue, this, "filterValue");
            JsonParsingUtils.checkNotNull(builder.filterKey, this, "filterKey");
            SingleFilterV2 result = new SingleFilterV2(builder);
            return result;
        }
    }

    /** Collects the fields of a SingleFilterV2. */
    public static class Builder extends FilterBase.Builder {
        /**
         * Stays null until a non-null filterValue parses without error; the constructor rejects
         * the builder if it is still null.
         */
        public FilterValueBase filterValue;
    }
}
