/*
 * Represents an unknown-error response as a subtype of TTSException and builds it from JSON.
 * Parser has two entry points: one reads a parsed JsonNode tree and one reads a streaming
 * JsonParser. Each entry point runs inside a ServiceTypesProxy trace and fills a Builder, setting
 * only the inherited message field, then passes that Builder to the constructor. A field that
 * breaks its JSON contract is reported and left unset, and parsing of the object still completes.
 * Equality and hashing defer to TTSException, but only another TTSUnknownException can be equal.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TTSUnknownException extends TTSException {

    /**
     * Adds no fields of its own: message, the one field the parsers set, is inherited from
     * TTSException.Builder.
     */
    public static class Builder extends TTSException.Builder {
    }

    public static class Parser extends JacksonJsonParserBase<TTSUnknownException> {
        /**
         * Holds the shared SimpleParsers.StringParser.INSTANCE, so each parse reuses the same
         * string parser instead of creating one.
         */
        private final SimpleParsers.StringParser merrorMessageParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            merrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public TTSUnknownException parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace opened here is ended in the finally block, so it is closed whether
            // parseInternal returns or throws.
            final Object serviceProxyOperation = serviceTypesProxy.beginTrace("TTSUnknownException:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(serviceProxyOperation);
            }
        }

        private TTSUnknownException parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Checks the kind of the root node before any Builder is made or any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "TTSUnknownException");
            final Builder builder = new Builder();
            final Iterator<String> it = rootNode.fieldNames();
            while(it.hasNext()) {
                final String fieldName = it.next();
                final JsonNode child = rootNode.get(fieldName);
                try {
                    // There is no default case, so any field other than message is ignored. A JSON
                    // null sets message to null, which matches what a missing field leaves.
                    switch(fieldName) {
                        case "message":
                            builder.message = child.isNull() ? null : merrorMessageParser.parse(child);
                            break;
                    }
                } catch(final JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance().exception(
                            jsonContractException,
                            fieldName + " failed to parse when parsing TTSUnknownException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new TTSUnknownException(builder);
        }

        @Override
        public TTSUnknownException parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object serviceProxyOperation = serviceTypesProxy.beginTrace("TTSUnknownException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(serviceProxyOperation);
            }
        }

        private TTSUnknownException parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final TTSException.Builder builder = new Builder();
            // Starts from the token that expectTokenAndAdvance returns for the expected
            // START_OBJECT and moves one token per pass while JsonValidator.isInsideObject holds.
            // Only FIELD_NAME tokens are acted on.
            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(token);
                    token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps onto the field's value, so the switch and the value parser both see
                    // the value token, not the name.
                    token = parser.nextToken();

                    try {
                        switch(fieldName) {
                            case "message":
                                // If message appears more than once, each occurrence overwrites
                                // the previous one, so the last value wins.
                                builder.message = token == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(parser);
                                break;
                            default:
                                // skipChildren passes over a whole nested object or array. For a
                                // scalar it does nothing, and the loop's nextToken moves past it.
                                parser.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(
                                jsonContractException,
                                fieldName + " failed to parse when parsing TTSUnknownException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new TTSUnknownException(builder);
        }
    }

    @Override
    public final boolean equals(final Object object) {
        // Identity shortcut first, then a type check, so no other TTSException subtype can compare
        // equal. The field comparison itself is left to TTSException.equals.
        if ( object == this  ) return true;
        if ( !(object instanceof TTSUnknownException) ) return false;
        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        // Wraps the superclass hash in a one-element array, so objects that super.equals calls
        // equal still hash alike.
        return Arrays.hashCode( new Object[] {
                super.hashCode()
        });
    }

    @Override
    public final String toString() {
        // No fields are added to the helper, so the resulting string shows only the class name.
        final MoreObjects.ToStringHelper h = MoreObjects.toStringHelper(this);
        return h.toString();
    }

    /**
     * Initializes a new instance of this class from a Builder instance.
     *
     * @param builder the builder instance to use for initialization of this instance.
     */
    public TTSUnknownException(final TTSException.Builder builder) {
        // Passes the builder to TTSException unchanged; this class keeps no state of its own.
        super(builder);
    }
}
