/*
 * Declares a final error type under NonRetryableCSSException that carries only the inherited
 * message, plus a Parser that builds it from JSON. The Parser's two public parse methods accept
 * either a streaming JsonParser or an already-read JsonNode tree. Each wraps its private
 * parseInternal counterpart in a named trace span. Both counterparts fill a Builder and hand it to
 * the constructor. Because the class is final and its overrides only delegate to the superclass,
 * equality depends on the inherited state alone.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

public final class StationNotFoundException extends NonRetryableCSSException {
    @Override
    public final String toString() {
        // With no fields added, this prints only the class name, as StationNotFoundException{}.
        return MoreObjects.toStringHelper(this).toString();
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element yields 31 + super.hashCode(); a super hash of 10
        // becomes 41. This stays consistent with equals, which also delegates to super.
        final Object[] fields = {super.hashCode()};
        return Arrays.hashCode(fields);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test fails for null and for other CSS error types, so only another
        // StationNotFoundException reaches super.equals.
        if (!(obj instanceof StationNotFoundException)) {
            return false;
        }

        final StationNotFoundException other = (StationNotFoundException) obj;
        return super.equals(other);
    }

    public StationNotFoundException(final CSSException.Builder builder) {
        super(builder);
    }

    /**
     * Carries no fields of its own; both parse paths write the inherited message field directly.
     */
    public static class Builder extends NonRetryableCSSException.Builder {

    }

    /**
     * Parses the StationNotFoundException Content.
     */
    public static class Parser extends JacksonJsonParserBase<StationNotFoundException> {
        /**
         * Reused for every message value, whichever parse path runs.
         */
        private final SimpleParsers.StringParser mErrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public StationNotFoundException parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The span is closed in finally, so a parse that throws still ends its trace.
            final Object parseTraceToken = proxy.beginTrace("StationNotFoundException:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(parseTraceToken);
            }
        }

        @Override
        public StationNotFoundException parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy traceProxy = ServiceTypesProxy.getInstance();
            final Object parseTraceToken = traceProxy.beginTrace("StationNotFoundException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                traceProxy.endTrace(parseTraceToken);
            }
        }

        private StationNotFoundException parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // A non-object node is rejected up front with a contract error, so no field iteration
            // happens on arrays or scalars.
            JsonParsingUtils.throwIfNotObject(node, "StationNotFoundException");
            final StationNotFoundException.Builder stationNotFoundExceptionBuilder = new StationNotFoundException.Builder();

            final Iterator<String> fieldNamesIterator = node.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                final String fieldName = fieldNamesIterator.next();
                final JsonNode fieldJson = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message":
                            // A JSON null becomes a null message; any other value goes through the
                            // string parser, which may throw a contract error.
                            stationNotFoundExceptionBuilder.message = fieldJson.isNull() ? null : mErrorMessageParser.parse(fieldJson);
                            break;
                        default:
                            // unknown fields are ignored
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // The error is reported and the loop moves on to the next field, so one bad
                    // value does not stop the rest of the object from being read.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing StationNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new StationNotFoundException(stationNotFoundExceptionBuilder);
        }

        private StationNotFoundException parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final StationNotFoundException.Builder stationNotFoundExceptionBuilder = new StationNotFoundException.Builder();

            // The first token must be START_OBJECT; the loop then walks tokens until
            // isInsideObject reports the object has closed, advancing once per value in the update
            // step.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = p.getCurrentName();
                    // Advances from the name token to the value token, which the message branch
                    // and the default branch both work from.
                    token = p.nextToken();

                    try {
                        switch (fieldName) {
                            case "message":
                                stationNotFoundExceptionBuilder.message = token == JsonToken.VALUE_NULL ? null : mErrorMessageParser.parse(p);
                                break;
                            default:
                                // Skips a nested container of an unknown field in one step, so its
                                // inner field names are not seen as fields of this object. Given
                                // {"code":[1,2],"message":"m"}, the array is skipped and message
                                // becomes "m".
                                p.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing StationNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new StationNotFoundException(stationNotFoundExceptionBuilder);
        }
    }
}
