/*
 * Wraps a single required string, message, as an immutable value and reads it from JSON through a
 * Jackson tree node or a streaming parser. Both parse paths fill a Builder, report and skip a
 * message that fails to parse, and check that it is set before construction. The constructor
 * rejects null again, and any other field in the input is ignored.
 */
package com.amazon.pvsonaractionservice;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SonarRequestError {
    public final String message;

    /**
     * Throws NullPointerException naming the field when the Builder's message is null, so every
     * instance holds a non-null message; an empty string passes this check.
     */
    public SonarRequestError(final Builder builder) {
        this.message = Preconditions.checkNotNull(builder.message, "Unexpected null field: message");
    }

    /**
     * Two errors are equal exactly when their messages are equal strings.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SonarRequestError)) {
            return false;
        }
        final SonarRequestError o = (SonarRequestError) other;
        return Objects.equal(this.message, o.message);
    }

    /**
     * Hashes only message, matching equals; with one element the result is 31 plus the string's
     * hash, so "a" (hash 97) gives 128.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            this.message,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add(this.message, "message");
        return builder.toString();
    }

    /**
     * Both entry points trace under a name for this type and end the trace in a finally block.
     */
    public static class Parser extends JacksonJsonParserBase<SonarRequestError> {
        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper pObjectMapper) {
            super(pObjectMapper);
        }

        @Override
        public SonarRequestError parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy servicetypesProxy = ServiceTypesProxy.getInstance();
            final Object __TRACING_CONTEXT_RESOURCE__ = servicetypesProxy.beginTrace("SonarRequestError:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                servicetypesProxy.endTrace(__TRACING_CONTEXT_RESOURCE__);
            }
        }

        @Override
        public SonarRequestError parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy servicetypesProxy = ServiceTypesProxy.getInstance();
            final Object __TRACING_CONTEXT_RESOURCE__ = servicetypesProxy.beginTrace("SonarRequestError:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                servicetypesProxy.endTrace(__TRACING_CONTEXT_RESOURCE__);
            }
        }

        /**
         * Fields other than message match no case and are dropped; {"message": null} and {} both
         * leave message unset and reach the check after the loop.
         */
        private SonarRequestError parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "SonarRequestError");
            final Builder builder = new Builder();
            String fieldName;
            JsonNode fieldValue;

            for (Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                fieldName = it.next();
                fieldValue = jsonNode.get(fieldName);

                // a field that fails to parse is reported and skipped; required fields are checked afterwards
                try {
                    switch (fieldName) {
                        case "message": {
                            builder.message =
                                fieldValue.isNull() 
                                    ? null
                                    : mstringParser.parse(fieldValue);
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is reported and skipped here; any other
                    // IOException ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SonarRequestError"
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Checked after the loop, so a message that was missing, null or unparsable is caught
            // by name here before the constructor is reached.
            JsonParsingUtils.checkNotNull(builder.message, this, "message");

            return new SonarRequestError(builder);
        }

        /**
         * Expects START_OBJECT first, then handles each field name at this level by stepping onto
         * its value before choosing a parser.
         */
        private SonarRequestError parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                currentToken = jsonParser.getCurrentToken();

                // a field that fails to parse is reported and skipped; required fields are checked afterwards
                try {
                    switch (fieldName) {
                        case "message": {
                            builder.message =
                                currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mstringParser.parse(jsonParser);
                            break;
                        }
                        default: {
                            // Skips the whole value of an unknown field, nested objects and arrays
                            // included, so their inner names are never taken for message.
                            jsonParser.skipChildren();
                        }
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SonarRequestError"
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.message, this, "message");

            return new SonarRequestError(builder);
        }
    }

    /**
     * Mutable and unchecked; with streamed input a repeated message field leaves the last value
     * here.
     */
    public static class Builder {
        public String message;
    }
}
