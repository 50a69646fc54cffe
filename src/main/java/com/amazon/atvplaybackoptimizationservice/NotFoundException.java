/*
 * Holds an immutable value carrying one optional message string and reads it from JSON. Each
 * public parse overload opens a trace, calls its parseInternal, and closes the trace in finally.
 * The streaming path walks tokens, while the tree path walks a JsonNode's field names. Both fill a
 * Builder and pass it to the constructor, which wraps the message in an Optional. A missing, null
 * or failed "message" key leaves the message absent, and unknown keys are dropped.
 */
package com.amazon.atvplaybackoptimizationservice;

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

public final class NotFoundException {
    /**
     * Optional.absent() when no usable "message" value was read; callers never see null here.
     */
    public final Optional<String> message;

    public NotFoundException(Builder builder) {
        // Converts the builder's nullable string to an Optional at construction time, so the field
        // never changes afterwards.
        this.message = Optional.fromNullable(builder.message);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof NotFoundException)) {
            return false;
        }

        final NotFoundException that = (NotFoundException) other;
        // Objects.equal is null-safe, and the Optional wrappers compare by their contents, so two
        // instances with no message are equal.
        return Objects.equal(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        // Built from the same single field used by equals, keeping hashCode consistent with it.
        return Arrays.hashCode(new Object[]{
            message});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(
            NotFoundException.this);
        toStringHelper.add(this.message, "message");
        return toStringHelper.toString();
    }

    public static class Builder {
        /**
         * Null unless a non-null "message" value parsed; the last good occurrence in the stream
         * wins.
         */
        public String message;

        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<NotFoundException> {

        /**
         * One shared string parser instance, used by both parseInternal overloads for the
         * "message" value.
         */
        private final SimpleParsers.StringParser merrorMessageParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public NotFoundException parse(final JsonNode jsonNodes) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object context = serviceTypesProxy.beginTrace("NotFoundException:ParseTree");
            try {
                return parseInternal(jsonNodes);
            } finally {
                // Ending the trace in finally closes it on both normal return and exception.
                serviceTypesProxy.endTrace(context);
            }
        }

        @Override
        public NotFoundException parse(
                final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object context = serviceTypesProxy.beginTrace("NotFoundException:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(context);
            }
        }

        private NotFoundException parseInternal(
                final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The loop's first token is the one that follows the required START_OBJECT; it
            // advances one token per pass until JsonValidator says the object has ended.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(jsonToken);
                    jsonToken = jsonParser.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();
                // After this step the parser sits on the value, which is where the string parser
                // expects to start reading.
                jsonParser.nextToken();
                final JsonToken peekNextToken = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "message":
                            String message = null;
                            // A literal JSON null is not parsed; message stays null and becomes an
                            // absent Optional.
                            if (peekNextToken != JsonToken.VALUE_NULL) {
                                message = merrorMessageParser.parse(jsonParser);
                            }
                            // Reached only if parsing did not throw, so an earlier value survives
                            // a later bad one.
                            builder.message = message;
                            break;
                        default:
                            // Consumes an unknown key's nested object or array so that none of its
                            // inner tokens are taken as top-level keys of this object.
                            jsonParser.skipChildren();
                            break;
                    }
                } catch(final JsonContractException jce) {
                    // Logs the failing key through ServiceTypesProxy and continues, so one bad key
                    // does not abort the whole object.
                    ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing NotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new NotFoundException(builder);
        }

        private NotFoundException parseInternal(
                final JsonNode jsonNode) throws IOException, JsonContractException {
            // Guards the iteration below, since a non-object node would report no field names at
            // all and silently give an empty value.
            JsonParsingUtils.throwIfNotObject(jsonNode, "NotFoundException");
            final Builder builder = new Builder();
            for (final Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode childObj = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "message":
                            String message = null;
                            // isNull() is true only for a JSON null node; any other node, even a
                            // non-string one, goes to the string parser, which may raise a
                            // contract failure.
                            if (!childObj.isNull()) {
                                message = merrorMessageParser.parse(childObj);
                            }
                            builder.message = message;
                            break;
                        default:
                            break;
                    }
                } catch(final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing NotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new NotFoundException(builder);
        }
    }
}
