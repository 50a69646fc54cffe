/*
 * Models an error that carries an optional country code next to the message inherited from
 * NonRetryableException, and rebuilds it from JSON. Callers fill Builder's public fields and call
 * build, whose private constructor wraps the code in a Guava Optional. Parser has two entry
 * points, one over an already-read JsonNode tree and one over a streaming JsonParser. Each entry
 * point opens a ServiceTypesProxy trace and fills a fresh Builder from the "countryCode" and
 * "message" fields. A field that fails to parse is logged and left unset, and the rest of the
 * object is still read.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 *  The user's country does not support setting parental controls.
 */
public class UnsupportedCountryException extends NonRetryableException {

    /**
     * Absent whenever the builder's countryCode was null: never set, sent as JSON null, or failed
     * to parse.
     */
    public final Optional<String> countryCode;

    /**
     * Both the inherited state, as judged by NonRetryableException.equals, and the country code
     * must match; two absent codes compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof UnsupportedCountryException)) {
            return false;
        }
        UnsupportedCountryException that = (UnsupportedCountryException) object;
        return
        super.equals(object) &&
        Objects.equal(this.countryCode, that.countryCode);
    }

    /**
     * Arrays.hashCode gives 31 * (31 + s) + c for inherited hash s and Optional hash c, so it uses
     * the same inputs as equals.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode(), countryCode});
    }

    /**
     * Prints only the countryCode entry; the inherited message is not included.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        result.add("countryCode", countryCode);
        return result.toString();
    }

    /**
     * Private, so instances come only from Builder.build; the superclass constructor takes the
     * inherited builder state before the code is wrapped.
     */
    private UnsupportedCountryException(final UnsupportedCountryException.Builder builder) {
        super(builder);
        this.countryCode = Optional.fromNullable(builder.countryCode);
    }

    /**
     * Each build call creates a new exception from the current field values, so one builder can be
     * changed and built again.
     */
    public static class Builder extends NonRetryableException.Builder {

        /**
         * Nullable raw code; null here becomes Optional.absent in the built exception.
         */
        public String countryCode;

        @Override
        public UnsupportedCountryException build() {
            return new UnsupportedCountryException(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<UnsupportedCountryException>
    {
        /**
         * Both field parsers refer to the same StringParser singleton; they are separate fields
         * only to match the JSON fields.
         */
        private final SimpleParsers.StringParser mcountryCodeParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper aMapper) {
            super(aMapper);
        }

        /**
         * The whole tree is already in memory, so names other than "countryCode" and "message"
         * fall through the switch and need no skipping.
         */
        private UnsupportedCountryException parseInternal(final JsonNode rootNode)
                throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(rootNode, "UnsupportedCountryException");
            UnsupportedCountryException.Builder builder = new UnsupportedCountryException.Builder();

            /*
             * NOTE: This parsing method treats all fields as optional and simply skips over any
             * unknown or unexpected fields. In particular, if a field is redefined in a
             * non-compatible way, then all data in that field should be *thrown away*. The field
             * should be treated as not defined.
             */
            Iterator<String> fieldNames = rootNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "countryCode": {
                            // An explicit JSON null clears the field without calling the string
                            // parser, so {"countryCode":null} builds an exception with an absent
                            // code.
                            builder.countryCode = fieldNode.isNull() ? null : mcountryCodeParser.parse(fieldNode);
                            break;
                        }

                        case "message": {
                            builder.message = fieldNode.isNull() ? null : merrorMessageParser.parse(fieldNode);
                            break;
                        }
                    }

                } catch (JsonContractException ex) {
                    // The contract error is logged and swallowed, so the failed field keeps
                    // whatever the builder held (null unless set earlier) and the loop goes on to
                    // the next field.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing UnsupportedCountryException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No field is required here: an empty object {} still yields an exception, with an
            // absent code.
            return builder.build();
        }

        /**
         * endTrace sits in finally so the trace is closed even when parseInternal throws.
         */
        @Override
        public UnsupportedCountryException parse(final JsonNode rootNode)
                throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("UnsupportedCountryException:ParseTree");
            try {
                return parseInternal(rootNode);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * The parser must already be on the object's START_OBJECT token; parseInternal checks this
         * before reading anything.
         */
        @Override
        public UnsupportedCountryException parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("UnsupportedCountryException:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private UnsupportedCountryException parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            UnsupportedCountryException.Builder builder = new UnsupportedCountryException.Builder();

            JsonToken jsonToken = parser.getCurrentToken();
            // Fails fast when the caller has not positioned the parser on an object start.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonToken, parser);
            // Moves from START_OBJECT to the first FIELD_NAME, or straight to the closing token
            // when the object is empty.
            jsonToken = parser.nextToken();//start the object
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value, so the null test and the value parsers see the value
                    // token rather than the name.
                    jsonToken = parser.nextToken();
                    try {
                        // Every occurrence of a field name assigns the builder, so if a name
                        // repeats, the last value wins.
                        switch (fieldName) {
                            case "countryCode": {
                                builder.countryCode = jsonToken == JsonToken.VALUE_NULL ? null : mcountryCodeParser.parse(parser);
                                break;
                            }

                            case "message": {
                                builder.message = jsonToken == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(parser);
                                break;
                            }

                            // Unknown values must be consumed here. For
                            // {"extra":{"a":1},"countryCode":"X"}, skipChildren jumps from extra's
                            // START_OBJECT to its END_OBJECT, and the nextToken below then lands
                            // on FIELD_NAME countryCode. Without this call, the loop would walk
                            // into the nested tokens. For scalar values, skipChildren leaves the
                            // parser where it is.
                            default: {
                                parser.skipChildren();
                            }
                        }

                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing UnsupportedCountryException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled to the next field name, or to the token that
                // ends the loop.
                jsonToken = parser.nextToken();
            }

            return builder.build();
        }
    }
}
