/*
 * Holds six optional values for one call record (forResource, serviceName, operation, request,
 * response and a Date timestamp) and reads them from JSON. Parser fills a mutable Builder, either
 * from a Jackson tree (JsonNode) or from a streaming JsonParser, and the constructor wraps each
 * builder field in an Optional that is absent when the field was null. Both parse paths accept the
 * same six field names and treat an explicit JSON null the same as an omitted field. A field whose
 * value throws JsonContractException is logged and left absent rather than failing the object, so
 * the tree path turns {} into an instance with every field absent.
 */
package com.amazon.atvplaybackresource.debug;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DependencyCallDebugInfo {
    public final com.google.common.base.Optional<String> forResource;

    public final com.google.common.base.Optional<String> response;

    /**
     * Filled by DateParser; the other five fields all go through the single shared StringParser.
     */
    public final com.google.common.base.Optional<java.util.Date> timestamp;

    public final com.google.common.base.Optional<String> serviceName;

    public final com.google.common.base.Optional<String> request;

    public final com.google.common.base.Optional<String> operation;

    /**
     * Reads each builder field once, and null becomes Optional.absent(), so none of these fields
     * is ever null itself. Reassigning a builder field afterwards does not change this object.
     */
    public DependencyCallDebugInfo(final Builder builder) {
        forResource = com.google.common.base.Optional.fromNullable(builder.forResource);
        response = com.google.common.base.Optional.fromNullable(builder.response);
        timestamp = com.google.common.base.Optional.fromNullable(builder.timestamp);
        serviceName = com.google.common.base.Optional.fromNullable(builder.serviceName);
        request = com.google.common.base.Optional.fromNullable(builder.request);
        operation = com.google.common.base.Optional.fromNullable(builder.operation);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(object instanceof DependencyCallDebugInfo)) {
            return false;
        }
        final DependencyCallDebugInfo that = (DependencyCallDebugInfo) object;
        // Optional equality compares the wrapped values, so two instances parsed from the same
        // JSON are equal, and an absent field only matches another absent field.
        return Objects.equal(forResource, that.forResource)
                && Objects.equal(response, that.response)
                && Objects.equal(timestamp, that.timestamp)
                && Objects.equal(serviceName, that.serviceName)
                && Objects.equal(request, that.request)
                && Objects.equal(operation, that.operation);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances always get equal
        // hash codes.
        return Arrays.hashCode(new Object[] {
                forResource, response, timestamp, serviceName, request, operation
        });
    }

    @Override
    public final String toString() {
        // Passes each field, still wrapped in its Optional, to the helper with its name, in
        // declaration order.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(forResource, "forResource");
        helper.add(response, "response");
        helper.add(timestamp, "timestamp");
        helper.add(serviceName, "serviceName");
        helper.add(request, "request");
        helper.add(operation, "operation");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<DependencyCallDebugInfo> {
        private final SimpleParsers.DateParser mtimestampParser = SimpleParsers.DateParser.INSTANCE;

        private final SimpleParsers.StringParser mresourceParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * This field and the next two point to the same StringParser.INSTANCE as mresourceParser.
         * The names only mark which JSON fields use them: response and request both use this one.
         */
        private final SimpleParsers.StringParser mjsonStringParser = mresourceParser;

        private final SimpleParsers.StringParser mserviceNameParser = mjsonStringParser;

        private final SimpleParsers.StringParser moperationParser = mserviceNameParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private DependencyCallDebugInfo parseInternal(final JsonNode in)
                throws IOException, JsonContractException {
            // A node that is not an object fails here with an exception the per-field catch below
            // does not cover, so the caller gets the error rather than an empty result.
            JsonParsingUtils.throwIfNotObject(in, "DependencyCallDebugInfo");
            final Builder builder = new Builder();
            // Fields are visited in the node's own order. A name that matches no case falls out of
            // the switch unchanged, so unknown fields are ignored.
            for (final Iterator<String> itr = in.fieldNames(); itr.hasNext();) {
                final String fieldName = itr.next();
                final JsonNode fieldNode = in.get(fieldName);
                try {
                    switch (fieldName) {
                        // An explicit JSON null leaves the builder field null, which the
                        // constructor turns into an absent Optional, exactly as if the field were
                        // missing.
                        case "forResource": {
                            builder.forResource =
                                    fieldNode.isNull() ? null : mresourceParser.parse(fieldNode);
                        }
                        break;
                        case "response": {
                            builder.response =
                                    fieldNode.isNull() ? null : mjsonStringParser.parse(fieldNode);
                        }
                        break;
                        case "timestamp": {
                            builder.timestamp =
                                    fieldNode.isNull() ? null : mtimestampParser.parse(fieldNode);
                        }
                        break;
                        case "serviceName": {
                            builder.serviceName =
                                    fieldNode.isNull() ? null : mserviceNameParser.parse(fieldNode);
                        }
                        break;
                        case "request": {
                            builder.request =
                                    fieldNode.isNull() ? null : mjsonStringParser.parse(fieldNode);
                        }
                        break;
                        case "operation": {
                            builder.operation =
                                    fieldNode.isNull() ? null : moperationParser.parse(fieldNode);
                        }
                        break;
                    }
                } catch (final JsonContractException ex) {
                    // Only a JsonContractException from one field is caught. It is reported and
                    // that field stays null, so for {"timestamp":"bad","operation":"get"}, if the
                    // date parser rejects "bad", timestamp comes out absent and operation present.
                    // IOException still propagates.
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    ex,
                                    fieldName
                                            + " failed to parse when parsing DependencyCallDebugInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The object is built even when every field failed or was missing, because none of the
            // six is checked as required.
            return new DependencyCallDebugInfo(builder);
        }

        @Override
        public DependencyCallDebugInfo parse(final JsonNode in) throws IOException,
                JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The label differs from the streaming path's, so the two parse modes are traced
            // apart. The finally block ends the trace even when parsing throws.
            final Object trace = proxy.beginTrace("DependencyCallDebugInfo:ParseTree");
            try {
                return parseInternal(in);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public DependencyCallDebugInfo parse(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("DependencyCallDebugInfo:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * This is the streaming counterpart of the tree parser. It reads one object from the
         * parser's current START_OBJECT token onward and moves the parser through the object's
         * tokens.
         */
        private DependencyCallDebugInfo parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // the parser must be positioned on the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Each pass advances one token, and the loop runs only while JsonValidator reports
            // that the token is still inside this object.
            for (JsonToken localToken = jsonParser.nextToken(); JsonValidator.isInsideObject(localToken); localToken =
                    jsonParser.nextToken()) {
                // Only FIELD_NAME tokens start work. Each value is consumed in the body, so the
                // loop's next token is the following field name.
                if (localToken == JsonToken.FIELD_NAME) {
                    final String currentParameterName = jsonParser.getCurrentName();
                    // Steps from the name to its value, so currentToken is the value's first
                    // token, which both the null check and the sub-parsers read.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentParameterName) {
                            case "forResource": {
                                builder.forResource =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : mresourceParser.parse(jsonParser);
                            }
                            break;
                            case "response": {
                                builder.response =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : mjsonStringParser.parse(jsonParser);
                            }
                            break;
                            case "timestamp": {
                                builder.timestamp =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : mtimestampParser.parse(jsonParser);
                            }
                            break;
                            case "serviceName": {
                                builder.serviceName =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : mserviceNameParser.parse(jsonParser);
                            }
                            break;
                            case "request": {
                                builder.request =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : mjsonStringParser.parse(jsonParser);
                            }
                            break;
                            case "operation": {
                                builder.operation =
                                        currentToken == JsonToken.VALUE_NULL ? null
                                                : moperationParser.parse(jsonParser);
                            }
                            break;
                            default: {
                                // Unknown fields are skipped. For
                                // {"extra":{"a":1},"operation":"get"}, skipChildren jumps from the
                                // START_OBJECT of "extra" to its matching END_OBJECT, so the next
                                // loop token is the FIELD_NAME "operation". For a scalar value it
                                // does nothing, since the value is a single token.
                                jsonParser.skipChildren();
                            }
                            break;
                        }
                    } catch (final JsonContractException ex) {
                        // One bad field is logged and the builder keeps whatever it already held.
                        // If a name repeats, a later valid value overwrites the earlier one, while
                        // a later failing value leaves the earlier one in place.
                        ServiceTypesProxy
                                .getInstance().exception(ex, currentParameterName
                                        + " failed to parse when parsing DependencyCallDebugInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // As on the tree path, the result is returned however many fields failed.
            return new DependencyCallDebugInfo(builder);
        }
    }

    /**
     * Mutable holder that the parsers fill field by field. A null in any field means absent in the
     * built object, and callers can also set the public fields directly before calling the
     * constructor.
     */
    public static class Builder {
        public String forResource;

        public String response;

        public java.util.Date timestamp;

        public String serviceName;

        public String request;

        public String operation;
    }
}
