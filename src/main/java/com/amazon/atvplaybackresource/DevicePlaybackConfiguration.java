/*
 * Turns a JSON object into an immutable holder for a single int, updateStatusCallbackInterval.
 * Parser accepts either a JsonNode tree or a streaming JsonParser, traces each call, and fills a
 * Builder through a private parseInternal overload. A field that fails to parse is reported and
 * skipped. No field is required, so an object missing the interval still yields an instance, with
 * the int at its default of 0.
 */
package com.amazon.atvplaybackresource;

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

public final class DevicePlaybackConfiguration {
    /**
     * Primitive int, so it is 0 when the JSON omits the field or its value is null or fails to
     * parse.
     */
    public final int updateStatusCallbackInterval;

    public DevicePlaybackConfiguration(final Builder builder) {
        // Copies the int with no check, because a primitive cannot be null.
        this.updateStatusCallbackInterval = builder.updateStatusCallbackInterval;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DevicePlaybackConfiguration)) {
            return false;
        }
        final DevicePlaybackConfiguration that = (DevicePlaybackConfiguration)other;
        // The ints are autoboxed for Objects.equal, which here amounts to a plain value
        // comparison.
        return Objects.equal(this.updateStatusCallbackInterval, that.updateStatusCallbackInterval);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode starts at 1 and computes 31 * 1 + Integer.hashCode(value), so an
        // interval of 5 hashes to 36.
        return Arrays.hashCode(new Object[] { this.updateStatusCallbackInterval});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.updateStatusCallbackInterval, "updateStatusCallbackInterval");
        return toStringHelper.toString();
    }

    /**
     * Used to construct instance of DevicePlaybackConfiguration.
     */
    public static class Builder {
        public int updateStatusCallbackInterval;

    }

    
/**
     * Parser for DevicePlaybackConfiguration. A field that fails to parse is reported
     * and parsing continues with the remaining fields.
     */
    public static class Parser extends JacksonJsonParserBase<DevicePlaybackConfiguration> {

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public DevicePlaybackConfiguration parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Trace label ends in ParseTree to tell this path from the streaming one.
            final Object traceToken = serviceTypesProxy.beginTrace("DevicePlaybackConfiguration:ParseTree");

            try {
                return parseInternal(jsonNode);
            } finally {
                // Ending the trace in finally closes it even if parseInternal throws.
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Override
        public DevicePlaybackConfiguration parse(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("DevicePlaybackConfiguration:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private DevicePlaybackConfiguration parseInternal(final JsonNode jsonNode) throws IOException,
                JsonContractException {
            // Input must be an object node before any field is examined.
            JsonParsingUtils.throwIfNotObject(jsonNode, "DevicePlaybackConfiguration");

            final Builder builder = new Builder();

            final Iterator<String> fields = jsonNode.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                JsonNode fieldNode = jsonNode.get(fieldName);

                try {
                    switch(fieldName)
                    {
                        case "updateStatusCallbackInterval":
                            // A null cannot be stored in the primitive, so it is turned into a
                            // JsonContractException. The catch below reports it, and the field
                            // keeps its previous value (0 if first seen).
                            if(fieldNode.isNull()) {
                                throw new JsonContractException("primitive field updateStatusCallbackInterval can't be null");
                            }
                            builder.updateStatusCallbackInterval = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;                
                        default:
                    }
                } catch(final JsonContractException e) {
                   // Swallowing the exception lets later fields still be read. IOException is not
                   // caught and ends the parse.
                   ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DevicePlaybackConfiguration so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }


            // No required-field check follows, unlike parsers with boxed fields, so the result is
            // always built.
            return new DevicePlaybackConfiguration(builder);
        }

        private DevicePlaybackConfiguration parseInternal(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Caller must position the parser on START_OBJECT before calling.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value so both the null test and parsePrimitiveInt see the
                    // value token.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();

                    try {
                        switch(fieldName)
                        {
                            case "updateStatusCallbackInterval":
                                if(valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field updateStatusCallbackInterval can't be null");
                                }
                                builder.updateStatusCallbackInterval = SimpleParsers.parsePrimitiveInt(parser);
                                break;                
                            default:
                                // Skips nested objects or arrays of unknown fields so the loop
                                // resumes at the next field name.
                                parser.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing DevicePlaybackConfiguration so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Advances to the next field name or to the token that ends the object.
                token = parser.nextToken();
            }

            return new DevicePlaybackConfiguration(builder);
        }
    }
}
