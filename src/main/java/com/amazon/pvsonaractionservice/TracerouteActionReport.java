/*
 * Holds one traceroute report, made of a request, a string id and a response, and converts it to
 * and from JSON. The Parser reads either a Jackson tree or a streaming JsonParser into a mutable
 * Builder. It logs and skips any field value that fails its own parser, then checks that all three
 * fields were set before calling the constructor, which rejects nulls a second time. The Generator
 * writes the three fields back in a fixed order and hands the nested request and response to their
 * own generators. After construction the report cannot be changed.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * <code>TracerouteActionReport</code> object wraps the tracerouteRequest, id & tracerouteResponse objects.
 */
public final class TracerouteActionReport {
    public final TracerouteRequest tracerouteRequest;
    public final String id;
    public final TracerouteResponse tracerouteResponse;

    /**
     * Guava's checkNotNull throws NullPointerException with the given message, so a Builder
     * missing any of the three fields cannot produce an instance. Every field is therefore
     * non-null for the object's whole life, and the Generator relies on that.
     */
    public TracerouteActionReport(final Builder builder) {
        this.tracerouteRequest = Preconditions.checkNotNull(builder.tracerouteRequest, "Unexpected null field: tracerouteRequest");
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.tracerouteResponse = Preconditions.checkNotNull(builder.tracerouteResponse, "Unexpected null field: tracerouteResponse");
    }

    /**
     * Compares all three fields. Since the constructor makes them non-null, Objects.equal here
     * amounts to calling equals on each field, so equality of the nested request and response
     * rests on their own equals.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
           return true;
        }
        if (!(o instanceof TracerouteActionReport)) {
            return false;
        }
        final TracerouteActionReport obj = (TracerouteActionReport) o;
        return Objects.equal(tracerouteRequest, obj.tracerouteRequest) &&
            Objects.equal(id, obj.id) &&
            Objects.equal(tracerouteResponse, obj.tracerouteResponse);
    }

    /**
     * Hashes the same three fields that equals compares, so two equal reports always give equal
     * hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            tracerouteRequest,
            id,
            tracerouteResponse});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(tracerouteRequest, "tracerouteRequest");
        helper.add(id, "id");
        helper.add(tracerouteResponse, "tracerouteResponse");
        return helper.toString();
    }

    /**
     * Builder for <code>TracerouteActionReport</code>.
     */
    public static class Builder {
        /**
         * These fields start null and are public and unchecked; the parsers fill them one at a
         * time, and only the report constructor validates them.
         */
        public TracerouteRequest tracerouteRequest;
        public String id;
        public TracerouteResponse tracerouteResponse;
    }

    /**
     * Parses <code>TracerouteActionReport</code> objects from Json.
     */
    public static class Parser extends JacksonJsonParserBase<TracerouteActionReport> {
        /**
         * Both nested parsers are built with the ObjectMapper passed to this parser, while the
         * string parser is a shared singleton instance.
         */
        private final TracerouteRequest.Parser mTracerouteRequestParser;
        private final SimpleParsers.StringParser mstringParser;
        private final TracerouteResponse.Parser mTracerouteResponseParser;



        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mTracerouteRequestParser = new TracerouteRequest.Parser(objectMapper);
            mTracerouteResponseParser = new TracerouteResponse.Parser(objectMapper);
            mstringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Wraps the tree parse in a trace span, and the finally block ends the span even when
         * parsing throws. The ParseTree label differs from the streaming overload's Parse label,
         * so the two paths show up separately in the trace.
         */
        @Override
        public TracerouteActionReport parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceHandler = serviceTypesProxy.beginTrace("TracerouteActionReport:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceHandler);
            }
        }

        @Override
        public TracerouteActionReport parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceHandler = serviceTypesProxy.beginTrace("TracerouteActionReport:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceHandler);
            }
        }

        private TracerouteActionReport parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects input that is not a JSON object, such as a bare array, before any field is
            // read.
            JsonParsingUtils.throwIfNotObject(node, "TracerouteActionReport");
            final Builder builder = new Builder();

            // Unknown field names fall to the default branch and are ignored. Because the tree has
            // already been read in full, nothing needs to be skipped.
            for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext(); ) {
                final String fieldName = iterator.next();
                final JsonNode child = node.get(fieldName);
                try {
                    switch (fieldName) {
                    case "tracerouteRequest":
                        // An explicit JSON null leaves the field null, which then fails the
                        // required-field check after the loop, so a null value and a missing key
                        // end the same way.
                        builder.tracerouteRequest = child.isNull() ? null : mTracerouteRequestParser.parse(child);
                        break;
                    case "id":
                        builder.id = child.isNull() ? null : mstringParser.parse(child);
                        break;
                    case "tracerouteResponse":
                        builder.tracerouteResponse = child.isNull() ? null : mTracerouteResponseParser.parse(child);
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " +
                        "TracerouteActionReport so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // All three fields are required. These checks name this parser and the field, and they
            // run before the constructor, whose own null checks then serve as a second guard.
            JsonParsingUtils.checkNotNull(builder.tracerouteRequest, this, "tracerouteRequest");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.tracerouteResponse, this, "tracerouteResponse");
            return new TracerouteActionReport(builder);
        }

        /**
         * Reads tokens straight from the stream, starting at the object's START_OBJECT and
         * stopping once the token is no longer inside the object. Each value parser must leave the
         * parser on the last token of its value, because the loop's nextToken must then land on
         * the next field name or on END_OBJECT.
         */
        private TracerouteActionReport parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so that the null test and the
                    // value parsers both see the value token.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "tracerouteRequest":
                            builder.tracerouteRequest = currentToken == JsonToken.VALUE_NULL ? null : mTracerouteRequestParser.parse(parser);
                            break;
                        case "id":
                            // With a repeated key, the later value wins unless its parse fails; in
                            // that case the assignment never happens and the earlier value stays.
                            // For example, {"id":"a","id":null} leaves id null, which then fails
                            // the check below.
                            builder.id = currentToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(parser);
                            break;
                        case "tracerouteResponse":
                            builder.tracerouteResponse = currentToken == JsonToken.VALUE_NULL ? null : mTracerouteResponseParser.parse(parser);
                            break;
                        default:
                            // skipChildren jumps past a nested object or array under an unknown
                            // key and does nothing for a scalar, which keeps the loop aligned on
                            // the next field name.
                            parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " +
                            "TracerouteActionReport so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.tracerouteRequest, this, "tracerouteRequest");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.tracerouteResponse, this, "tracerouteResponse");
            return new TracerouteActionReport(builder);
        }

    }

    /**
       Generates Json from <code>TracerouteActionReport</code> objects.
     */
    public static class Generator implements JacksonJsonGenerator<TracerouteActionReport> {
        public final TracerouteRequest.Generator mTracerouteRequestGenerator;
        public final SimpleGenerators.StringGenerator mstringGenerator;
        public final TracerouteResponse.Generator mTracerouteResponseGenerator;

        public Generator() {
            mTracerouteRequestGenerator = new TracerouteRequest.Generator();
            mTracerouteResponseGenerator = new TracerouteResponse.Generator();
            mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
        }

        /**
         * Writes one object with the keys in the order tracerouteRequest, id, tracerouteResponse.
         * There is no null handling, because the constructor guarantees that every field is set.
         */
        @Override
        public final void generate(final TracerouteActionReport toGenerate, final JsonGenerator generator) throws IOException {
            generator.writeStartObject();
            generator.writeFieldName("tracerouteRequest");
            mTracerouteRequestGenerator.generate(toGenerate.tracerouteRequest, generator);
            generator.writeFieldName("id");
            mstringGenerator.generate(toGenerate.id, generator);
            generator.writeFieldName("tracerouteResponse");
            mTracerouteResponseGenerator.generate(toGenerate.tracerouteResponse, generator);
            generator.writeEndObject();
        }
    }
}
