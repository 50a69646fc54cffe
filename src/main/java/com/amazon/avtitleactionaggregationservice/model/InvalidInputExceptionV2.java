/*
 * Error type built on TitleActionAggregationNonRetryableException, whose constructor receives the
 * builder and holds the state. The nested Parser reads JSON from either a Jackson tree or a
 * streaming JsonParser into this class's own Builder, typed as
 * TitleActionAggregationException.Builder, and passes it to the constructor. Both public parse
 * entry points wrap parseInternal in a ServiceTypesProxy trace that is closed in finally. A value
 * that fails with JsonContractException is reported to the proxy and left unset, and reading
 * continues with the next field.
 */
package com.amazon.avtitleactionaggregationservice.model;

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

public final class InvalidInputExceptionV2 extends TitleActionAggregationNonRetryableException  {
    @Override
    public final boolean equals(final Object other) {
        // Beyond identity and the type check, comparing state is left entirely to the superclass
        // equals.
        if (other == this) {
            return true;
        }
        if (!(other instanceof InvalidInputExceptionV2)) {
            return false;
        }
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        // The hash is derived only from the superclass hash, wrapped in a one-element array, so it
        // covers whatever the superclass covers.
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
        });
    }

    @Override
    public final String toString() {
        // The helper is given no fields, so the output shows only the class name.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }

    /**
     * Accepts the general builder type, so any TitleActionAggregationException.Builder can be
     * passed in. Reading its fields is done by the superclass constructor.
     */
    public InvalidInputExceptionV2(final TitleActionAggregationException.Builder builder) {
        super(builder);
    }

    /**
     * Adds no fields of its own. The parser instantiates it and sets the message field it
     * inherits.
     */
    public static class Builder extends TitleActionAggregationNonRetryableException.Builder {

    }

    public static class Parser extends JacksonJsonParserBase<InvalidInputExceptionV2> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private InvalidInputExceptionV2 parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "InvalidInputExceptionV2");
            final TitleActionAggregationException.Builder builder = new Builder();
            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = tree.get(fieldName);
                try {
                    // Keys other than "message" match no case and are ignored.
                    switch (fieldName) {
                        case "message":
                            builder.message = value.isNull() ? null : mStringParser.parse(value);
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Reporting and swallowing the failure leaves message unset, and the loop
                    // continues with the next key.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing InvalidInputExceptionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new InvalidInputExceptionV2(builder);
        }

        @Override
        public InvalidInputExceptionV2 parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("InvalidInputExceptionV2:ParseTree");
            try  {
                // The trace is ended in finally even when parseInternal throws.
                return parseInternal(tree);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public InvalidInputExceptionV2 parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("InvalidInputExceptionV2:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private InvalidInputExceptionV2 parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final TitleActionAggregationException.Builder builder = new Builder();
            // Precondition: the current token must be START_OBJECT before parsing starts.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken currentToken = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps from the field name onto its value token, where the string parser or
                    // skipChildren expects to start.
                    jsonParser.nextToken();
                    final JsonToken fieldValue = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message":
                                // A repeated "message" key overwrites the earlier value, so the
                                // last one wins.
                                builder.message = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // Skips the full nested structure of an unknown field, so the
                                // nextToken below moves to the next field rather than into the
                                // skipped value. For {"code":[1,2],"message":"x"}, the array is
                                // consumed and message becomes "x".
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing InvalidInputExceptionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                currentToken = jsonParser.nextToken();
            }
            return new InvalidInputExceptionV2(builder);
        }
    }
}
