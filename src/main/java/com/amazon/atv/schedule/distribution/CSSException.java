/*
 * Represents a service error with an optional message and parses it from JSON as a Jackson token
 * stream or as a JsonNode tree. The Builder's message field is the only state, and the constructor
 * wraps it in an Optional, so a missing, null or unparseable message becomes absent. Each public
 * parse method opens a ServiceTypesProxy trace, delegates to a private parseInternal and ends the
 * trace in a finally block. The class and its equals, hashCode and toString are left overridable,
 * and equals accepts any CSSException instance.
 */
package com.amazon.atv.schedule.distribution;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * @business.objective Error reported by the service, with an optional message.
 */
public class CSSException {

    /**
     * Absent when the JSON had no message key, a null value, or a value that failed to parse.
     */
    public final Optional<String> message;

    public CSSException(final Builder builder) {
        // fromNullable turns a null builder message into Optional.absent() instead of throwing.
        message = Optional.fromNullable(builder.message);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rather than a class comparison, so any subclass instance passes this check
        // and is compared on message alone.
        if (!(obj instanceof CSSException)) {
            return false;
        }
        final CSSException casted = (CSSException) obj;
        return 
            Objects.equal(message, casted.message);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of a one-element array works out to 31 + message.hashCode(), where
        // message is the Optional.
        return Arrays.hashCode(new Object[] {
            message,
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(message, "message");
        return helper.toString();
    }

    /**
     * Intermediate objects used to build final object
     */

    public static class Builder {

        /**
         * Null until a parser assigns it; null becomes an absent Optional in the built object.
         */
        public String message;
       
    }

    /**
     * Parser implementation for CSSException
     */

    public static class Parser extends JacksonJsonParserBase<CSSException> {

        /**
         * Shared stateless string parser used for the message value in both parse paths.
         */
        private final SimpleParsers.StringParser mErrorMessageParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mErrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public CSSException parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace id must reach endTrace, which the finally block ensures even when parsing
            // throws.
            final Object traceId = proxy.beginTrace("CSSException:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private CSSException parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
                final CSSException.Builder container = new CSSException.Builder();
                // Requires the stream to be at an object start and returns the first token inside
                // it; the loop runs until isInsideObject reports the object has ended.
                JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for ( ; JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the field name to its value token, which the message case
                    // tests for VALUE_NULL.
                    token = parser.nextToken();
                    
                    try {
                        switch (fieldName) {
                            case "message":
                            // An explicit JSON null leaves message null, the same state as a
                            // missing key; a repeated key lets the last occurrence win.
                            container.message =
                                token == JsonToken.VALUE_NULL ? null : mErrorMessageParser.parse(parser);
                            break;
                            default:
                            // Unknown keys are skipped; skipChildren steps over a nested object or
                            // array and leaves a scalar in place for the loop's nextToken.
                            parser.skipChildren();
                            break;
                        }
                    } catch (JsonContractException jsonContractException) {
                        // The failing field is reported and parsing continues, so the result may
                        // have an absent message.
                        ServiceTypesProxy.getInstance()
                            .exception(
                                jsonContractException,
                                fieldName 
                                    + " failed to parse when parsing CSSException"
                                    + " so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                    }
                }
            }
        return new CSSException(container);
        }

        @Override
        public CSSException parse(final JsonNode iter)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("CSSException:ParseTree");
            try {
                return parseInternal(iter);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private CSSException parseInternal(final JsonNode iter)
            throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before a builder is created.
            JsonParsingUtils.throwIfNotObject(iter, "CSSException");
            final CSSException.Builder container = new CSSException.Builder();
            final Iterator<String> it = iter.fieldNames();
            while (it.hasNext()) {
                final String fieldName = it.next();
                final JsonNode value = iter.get(fieldName);
                try {    
                    // No default branch: keys other than message are ignored, with no skipping
                    // needed because the tree is already fully read.
                    switch (fieldName) {  
                        case "message": {
                            container.message =
                                value.isNull() ? null : mErrorMessageParser.parse(value);
                            break;
                        }      
                    }
                } catch (JsonContractException jsonContractException) {
                    // Reports the failing field and moves on to the next key in the tree.
                    ServiceTypesProxy.getInstance()
                        .exception(
                            jsonContractException,
                            fieldName + " failed to parse when parsing CSSException"
                                + " so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                }   
            }
        return new CSSException(container);
        }
    }
}
