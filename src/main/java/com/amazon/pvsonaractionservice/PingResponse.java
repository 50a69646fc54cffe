/*
 * Holds the outcome of one ping and converts it to and from JSON: whether the host was reachable,
 * elapsed milliseconds, the host IP string, and optional start and end timestamps. Parser fills a
 * mutable Builder from either a JsonNode tree or a streaming JsonParser. The constructor then
 * wraps the two timestamps in Guava Optional and rejects a null in any of the other three fields.
 * Generator always writes the required fields but writes a timestamp only when it is present, so
 * an absent timestamp comes out as a missing JSON field rather than a null.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;

/**
 * The response for the ping service.
 */
public final class PingResponse {
    /**
     * Absent when the input field was missing, null or failed to parse. equals treats two absent
     * values as equal.
     */
    public final Optional<Long> startTimestampMs;

    public final Optional<Long> endTimestampMs;

    public final Boolean isReachable;

    /**
     * Nothing here ties elapsedMs to the timestamps. A response with start 1000 and end 1250 may
     * carry any elapsedMs, because the constructor only checks that it is non-null.
     */
    public final Long elapsedMs;

    public final String hostIp;

    public PingResponse(Builder builder) {
        // fromNullable turns a null builder value into Optional.absent() instead of throwing,
        // which is what makes the timestamps optional.
        this.startTimestampMs = Optional.fromNullable(builder.startTimestampMs);
        this.endTimestampMs = Optional.fromNullable(builder.endTimestampMs);
        // Required fields are checked in the order isReachable, elapsedMs, hostIp. The first null
        // throws NullPointerException with its message.
        this.isReachable = Preconditions.checkNotNull(builder.isReachable,
                "Unexpected null field: isReachable");
        this.elapsedMs = Preconditions.checkNotNull(builder.elapsedMs,
                "Unexpected null field: elapsedMs");
        this.hostIp = Preconditions.checkNotNull(builder.hostIp,
                "Unexpected null field: hostIp");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingResponse)) {
            return false;
        }
        final PingResponse that = (PingResponse)obj;
        // The optional fields are compared as Optionals, so a present 5 differs from absent and
        // absent equals absent.
        return Objects.equal(this.startTimestampMs, that.startTimestampMs) &&
                Objects.equal(this.endTimestampMs, that.endTimestampMs) &&
                Objects.equal(this.isReachable, that.isReachable) &&
                Objects.equal(this.elapsedMs, that.elapsedMs) &&
                Objects.equal(this.hostIp, that.hostIp);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five values that equals compares, keeping the two consistent.
        return Objects.hashCode(startTimestampMs,
                endTimestampMs,
                isReachable,
                elapsedMs,
                hostIp);
    }

    /**
     * @return String representation of this object.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("startTimestampMs", startTimestampMs)
                .add("endTimestampMs", endTimestampMs)
                .add("isReachable", isReachable)
                .add("elapsedMs", elapsedMs)
                .add("hostIp", hostIp)
                .toString();
    }

    /**
     * Parser that handles PingResponse.
     */
    public static class Parser extends JacksonJsonParserBase<PingResponse> {
        /**
         * Shared singleton parsers. The one LongParser serves all three long fields.
         */
        private final SimpleParsers.BooleanParser mbooleanParser;

        private final SimpleParsers.LongParser mlongParser;

        private final SimpleParsers.StringParser mstringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mlongParser = SimpleParsers.LongParser.INSTANCE;
            this.mstringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PingResponse parse(final JsonNode jsonNode) throws IOException,
                JsonContractException {
            // endTrace runs in the finally block, so the trace ends even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("PingResponse:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        private PingResponse parseInternal(final JsonNode jsonNode) throws IOException,
                JsonContractException {
            // A node that is not an object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PingResponse");
            final PingResponse.Builder builder = new PingResponse.Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValueJsonNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "startTimestampMs":
                            // A JSON null leaves the timestamp null, and the constructor then
                            // turns it into absent instead of failing.
                            builder.startTimestampMs = fieldValueJsonNode.isNull() ? null : mlongParser.parse(fieldValueJsonNode);
                            break;
                        case "endTimestampMs":
                            builder.endTimestampMs = fieldValueJsonNode.isNull() ? null : mlongParser.parse(fieldValueJsonNode);
                            break;
                        case "isReachable":
                            builder.isReachable = fieldValueJsonNode.isNull() ? null : mbooleanParser.parse(fieldValueJsonNode);
                            break;
                        case "elapsedMs":
                            builder.elapsedMs = fieldValueJsonNode.isNull() ? null : mlongParser.parse(fieldValueJsonNode);
                            break;
                        case "hostIp":
                            builder.hostIp = fieldValueJsonNode.isNull() ? null : mstringParser.parse(fieldValueJsonNode);
                            break;
                        // Unknown field names are ignored.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName + " failed to parse when parsing PingResponse so we may drop this from the response (if field was required). Will try to continue parsing.");

                }
            }
            // Only the three required fields are checked here, not the timestamps. So
            // {"isReachable":true,"elapsedMs":12,"hostIp":"h"} parses with both timestamps absent.
            JsonParsingUtils.checkNotNull(builder.isReachable, this, "isReachable");
            JsonParsingUtils.checkNotNull(builder.elapsedMs, this, "elapsedMs");
            JsonParsingUtils.checkNotNull(builder.hostIp, this, "hostIp");
            return new PingResponse(builder);
        }

        @Override
        public PingResponse parse(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Uses a different trace label from the tree parse, so the two entry points can be
            // told apart.
            final Object tracer = proxy.beginTrace("PingResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        private PingResponse parseInternal(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            PingResponse.Builder builder = new PingResponse.Builder();
            // The first token must be START_OBJECT. The loop then walks tokens while
            // JsonValidator.isInsideObject accepts the current one, and only FIELD_NAME tokens are
            // acted on.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Advance to the value of the field
                    jsonParser.nextToken();
                    // The sub-parser receives the parser positioned on the value token and
                    // consumes that value.
                    JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "startTimestampMs":
                                // When a name repeats, the later value overwrites the earlier one.
                                // If the later one fails to parse, the assignment is skipped and
                                // the earlier value stays.
                                builder.startTimestampMs = valueToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jsonParser);
                                break;
                            case "endTimestampMs":
                                builder.endTimestampMs = valueToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jsonParser);
                                break;
                            case "isReachable":
                                builder.isReachable = valueToken == JsonToken.VALUE_NULL ? null : mbooleanParser.parse(jsonParser);
                                break;
                            case "elapsedMs":
                                builder.elapsedMs = valueToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jsonParser);
                                break;
                            case "hostIp":
                                builder.hostIp = valueToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren moves past an unknown object or array value, so its
                                // nested fields are not mistaken for fields of this response.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                        proxy.exception(e, fieldName + " failed to parse when parsing PingResponse so we may drop this from the response (if field was required). Will try to continue parsing.");

                    }
                }
            }
            // The streaming path runs the same three required-field checks as the tree path; the
            // timestamps may still be null.
            JsonParsingUtils.checkNotNull(builder.isReachable, this, "isReachable");
            JsonParsingUtils.checkNotNull(builder.elapsedMs, this, "elapsedMs");
            JsonParsingUtils.checkNotNull(builder.hostIp, this, "hostIp");
            return new PingResponse(builder);
        }
    }

    /**
     * Builder for PingResponse.
     */
    public static class Builder {
        /**
         * All fields are boxed and nullable. A null timestamp becomes Optional.absent() in the
         * constructor, while a null in any other field makes construction throw.
         */
        public Long startTimestampMs;

        public Long endTimestampMs;

        public Boolean isReachable;

        public Long elapsedMs;

        public String hostIp;
    }


    /**
     * Generator that handles PingResponse.
     */
    public static class Generator implements JacksonJsonGenerator<PingResponse> {
        /**
         * Shared singleton generators. The one LongGenerator writes all three long fields.
         */
        public final SimpleGenerators.BooleanGenerator mbooleanGenerator;

        public final SimpleGenerators.LongGenerator mlongGenerator;

        public final SimpleGenerators.StringGenerator mstringGenerator;

        public Generator() {
            this.mbooleanGenerator = SimpleGenerators.BooleanGenerator.INSTANCE;
            this.mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;
            this.mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
        }

        @Override
        public final void generate(final PingResponse pingResponse, final JsonGenerator jsonGenerator) throws IOException {
            jsonGenerator.writeStartObject();
            // Each timestamp is written only when present, so an absent one is left out of the
            // JSON entirely rather than written as null.
            Optional<Long> tmpstartTimestampMs = pingResponse.startTimestampMs;
            Optional<Long> tmpendTimestampMs = pingResponse.endTimestampMs;
            if (tmpstartTimestampMs.isPresent()) {
                jsonGenerator.writeFieldName("startTimestampMs");
                mlongGenerator.generate(pingResponse.startTimestampMs.get(), jsonGenerator);
            }
            if (tmpendTimestampMs.isPresent()) {
                jsonGenerator.writeFieldName("endTimestampMs");
                mlongGenerator.generate(tmpendTimestampMs.get(), jsonGenerator);
            }
            // The three required fields are written unconditionally, because the constructor
            // guarantees they are non-null.
            jsonGenerator.writeFieldName("isReachable");
            mbooleanGenerator.generate(pingResponse.isReachable, jsonGenerator);
            jsonGenerator.writeFieldName("elapsedMs");
            mlongGenerator.generate(pingResponse.elapsedMs, jsonGenerator);
            jsonGenerator.writeFieldName("hostIp");
            mstringGenerator.generate(pingResponse.hostIp, jsonGenerator);
            jsonGenerator.writeEndObject();
        }
    }
}
