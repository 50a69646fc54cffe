/*
 * Holds the timing and size measurements of one HTTP request as an immutable value and converts it
 * to and from JSON. Callers fill a mutable Builder, directly or through Parser, and the
 * constructor turns the unset optional fields into absent Optionals and rejects a null in any of
 * the three required fields. Parser reads either a JsonNode tree or a streaming JsonParser,
 * reports and skips a field whose value fails to parse, and checks the required fields only after
 * the whole object has been read. Generator writes the fields back, leaving out absent optional
 * ones.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Measurements of a request made over an HTTP channel.
 */
public final class HttpMetrics
{
    /**
     * Timestamp in milliseconds when the request began.
     */
    public final Optional<Long> startTimestampMs;

    /**
     * Throughput information about the request.
     */
    public final Optional<ImmutableList<ThroughputMetricEntry>> throughputHistory;

    /**
     * The elapsed time until the first byte of response data was received.
     */
    public final Long timeToFirstByteMs;

    /**
     * Timestamp in milliseconds when the request ended.
     */
    public final Optional<Long> endTimestampMs;

    /**
     * The elapsed time until the <em>last</em> byte of response data was received.
     */
    public final Long timeToLastByteMs;

    /**
     * The total number of bytes received for this request.
     */
    public final Long bytesAcquired;

    /**
     * Builder values are read once here, and the builder is not kept. startTimestampMs,
     * throughputHistory and endTimestampMs may be null and become Optional.absent().
     * timeToFirstByteMs, timeToLastByteMs and bytesAcquired must be set, or Guava throws
     * NullPointerException naming the field.
     */
    public HttpMetrics(Builder builder) {
        this.startTimestampMs = Optional.fromNullable(builder.startTimestampMs);
        this.throughputHistory = Optional.fromNullable(builder.throughputHistory);
        this.timeToFirstByteMs = Preconditions.checkNotNull(
                builder.timeToFirstByteMs,
                "Unexpected null field: timeToFirstByteMs");
        this.endTimestampMs = Optional.fromNullable(builder.endTimestampMs);
        this.timeToLastByteMs = Preconditions.checkNotNull(
                builder.timeToLastByteMs,
                "Unexpected null field: timeToLastByteMs");
        this.bytesAcquired = Preconditions.checkNotNull(
                builder.bytesAcquired,
                "Unexpected null field: bytesAcquired");
    }

    /**
     * Parser for building objects of type {@link HttpMetrics}.
     */
    public static class Parser extends JacksonJsonParserBase<HttpMetrics>
    {
        /**
         * Constructor.
         *
         * @param mapper ObjectMapper used to deserialize.
         */
        public Parser(final ObjectMapper mapper) {
            // Passes the mapper to the base class.
            super(mapper);
            // One list parser for throughput entries is built per Parser and reused for every
            // object it parses; its entry parser shares this parser's mapper.
            mthroughputMetricEntryListParser = ListParser.newParser(
                    new ThroughputMetricEntry.Parser(mapper));
            mlongParser = SimpleParsers.LongParser.INSTANCE;
        }

        /**
         * Parse a {@link JsonNode} of type {@link HttpMetrics} and return
         * a {@link HttpMetrics} instance.
         *
         * @param node JsonNode to parser for creating a {@link HttpMetrics}.
         * @return An instance of {@link HttpMetrics} built using the JsonNode.
         * @throws IOException When IO fails.
         * @throws JsonContractException When required fields are missing from the json.
         */
        @Override
        public HttpMetrics parse(final JsonNode node) throws IOException, JsonContractException {
            // Both parse entry points wrap the work in a trace that is ended in finally, so the
            // trace closes even when parsing throws. The two labels tell tree parsing apart from
            // stream parsing.
            final ServiceTypesProxy p = ServiceTypesProxy.getInstance();
            final Object traceToken = p.beginTrace("HttpMetrics:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                p.endTrace(traceToken);
            }
        }

        /**
         * Parses from a streaming parser whose current token must be the START_OBJECT of the
         * HttpMetrics object.
         */
        @Override
        public HttpMetrics parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy p = ServiceTypesProxy.getInstance();
            final Object traceToken = p.beginTrace("HttpMetrics:Parse");
            try {
                return parseInternal(parser);
            } finally {
                p.endTrace(traceToken);
            }
        }

        private HttpMetrics parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "HttpMetrics");
            final Builder builder = new Builder();
            // Field names not matched by the switch fall to the default case, so extra fields in
            // the input are ignored.
            for (final Iterator<String> it = node.fieldNames(); it.hasNext(); ) {
                final String currentName = it.next();
                final JsonNode child = node.get(currentName);
                try {
                    switch (currentName) {
                    case "startTimestampMs":
                        // An explicit JSON null is stored as null. For an optional field that
                        // means absent; for a required field it is caught by the checks after the
                        // loop. For example, {"bytesAcquired":null,...} leaves bytesAcquired null
                        // until that check.
                        builder.startTimestampMs = child.isNull() ? null : mlongParser.parse(child);
                        break;
                    case "throughputHistory":
                        builder.throughputHistory = child.isNull() ? null : mthroughputMetricEntryListParser.parse(child);
                        break;
                    case "timeToFirstByteMs":
                        builder.timeToFirstByteMs = child.isNull() ? null : mlongParser.parse(child);
                        break;
                    case "endTimestampMs":
                        builder.endTimestampMs = child.isNull() ? null : mlongParser.parse(child);
                        break;
                    case "timeToLastByteMs":
                        builder.timeToLastByteMs = child.isNull() ? null : mlongParser.parse(child);
                        break;
                    case "bytesAcquired":
                        builder.bytesAcquired = child.isNull() ? null : mlongParser.parse(child);
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, currentName
                            + " failed to parse when parsing HttpMetrics so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every field has been read, because a JSON
            // object may list its fields in any order.
            JsonParsingUtils.checkNotNull(builder.timeToFirstByteMs, this, "timeToFirstByteMs");
            JsonParsingUtils.checkNotNull(builder.timeToLastByteMs, this, "timeToLastByteMs");
            JsonParsingUtils.checkNotNull(builder.bytesAcquired, this, "bytesAcquired");
            // The constructor repeats the null checks for the required fields with Guava.
            return new HttpMetrics(builder);
        }

        /**
         * This is the stream counterpart of the tree version above. It stores fields the same way,
         * but reads tokens in order instead of looking fields up by name.
         */
        private HttpMetrics parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The object has to start at the current token; move on to its first field.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Each pass looks at one token of this object. Tokens other than FIELD_NAME are passed
            // over, and the loop ends once JsonValidator reports that the token is no longer
            // inside the object.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Moves onto the field's value so that its first token can be tested for
                    // VALUE_NULL and then handed to the value parser.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                        case "startTimestampMs":
                            // A field repeated in the stream is assigned each time, so its last
                            // occurrence wins, even when that last occurrence is a null that
                            // clears an earlier number.
                            builder.startTimestampMs = currentToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                            break;
                        case "throughputHistory":
                            builder.throughputHistory = currentToken == JsonToken.VALUE_NULL ? null : mthroughputMetricEntryListParser.parse(parser);
                            break;
                        case "timeToFirstByteMs":
                            builder.timeToFirstByteMs = currentToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                            break;
                        case "endTimestampMs":
                            builder.endTimestampMs = currentToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                            break;
                        case "timeToLastByteMs":
                            builder.timeToLastByteMs = currentToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                            break;
                        case "bytesAcquired":
                            builder.bytesAcquired = currentToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                            break;
                        default:
                            // For an unknown field, skipChildren moves past a nested object or
                            // array, so that the loop's next token is the following field name and
                            // not something inside the skipped value. For a scalar value it leaves
                            // the parser where it is.
                            parser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, currentName
                                + " failed to parse when parsing HttpMetrics so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The same required-field checks as the tree path are made once the closing token has
            // been reached.
            JsonParsingUtils.checkNotNull(builder.timeToFirstByteMs, this, "timeToFirstByteMs");
            JsonParsingUtils.checkNotNull(builder.timeToLastByteMs, this, "timeToLastByteMs");
            JsonParsingUtils.checkNotNull(builder.bytesAcquired, this, "bytesAcquired");
            return new HttpMetrics(builder);
        }

        private final ListParser<ThroughputMetricEntry> mthroughputMetricEntryListParser;
        private final SimpleParsers.LongParser mlongParser;
    }

    /**
     * Generator for generating a JSON object for {@link HttpMetrics}.
     */
    public static class Generator implements JacksonJsonGenerator<HttpMetrics>
    {
        /**
         * Writes the fields in a fixed order: startTimestampMs, throughputHistory,
         * timeToFirstByteMs, endTimestampMs, timeToLastByteMs, bytesAcquired. Optional fields
         * appear only when present and are never written as JSON null. For example, an object with
         * only timeToFirstByteMs 12, timeToLastByteMs 40 and bytesAcquired 2048 gives
         * {"timeToFirstByteMs":12,"timeToLastByteMs":40,"bytesAcquired":2048}.
         */
        @Override
        public final void generate(final HttpMetrics data, final JsonGenerator jgen) throws IOException {
            jgen.writeStartObject();
            final Optional<Long> startTimestampMs = data.startTimestampMs;
            final Optional<Long> endTimestampMs = data.endTimestampMs;
            final Optional<ImmutableList<ThroughputMetricEntry>> throughputHistory = data.throughputHistory;
            if (startTimestampMs.isPresent()) {
                jgen.writeFieldName("startTimestampMs");
                mlongGenerator.generate(data.startTimestampMs.get(), jgen);
            }
            if (throughputHistory.isPresent()) {
                jgen.writeFieldName("throughputHistory");
                mthroughputMetricEntryListGenerator.generate(throughputHistory.get(), jgen);
            }
            // Required fields are written unconditionally, since the constructor guarantees they
            // are non-null.
            jgen.writeFieldName("timeToFirstByteMs");
            mlongGenerator.generate(data.timeToFirstByteMs, jgen);
            if (endTimestampMs.isPresent()) {
                jgen.writeFieldName("endTimestampMs");
                mlongGenerator.generate(data.endTimestampMs.get(), jgen);
            }
            jgen.writeFieldName("timeToLastByteMs");
            mlongGenerator.generate(data.timeToLastByteMs, jgen);
            jgen.writeFieldName("bytesAcquired");
            mlongGenerator.generate(data.bytesAcquired, jgen);
            jgen.writeEndObject();
        }

        /**
         * The list generator and the long generator are created with each Generator and reused for
         * every object it writes.
         */
        public final ListGenerator<ThroughputMetricEntry> mthroughputMetricEntryListGenerator =
                ListGenerator.newGenerator(
                        new ThroughputMetricEntry.Generator());

        public final SimpleGenerators.LongGenerator mlongGenerator =
                SimpleGenerators.LongGenerator.INSTANCE;
    }

    /**
     * A mutable holder filled field by field by Parser or by callers. Null marks a field as unset,
     * and nothing is checked until the builder is passed to the HttpMetrics constructor.
     */
    public static class Builder {
        public Long startTimestampMs;
        public ImmutableList<ThroughputMetricEntry> throughputHistory;
        public Long timeToFirstByteMs;
        public Long endTimestampMs;
        public Long timeToLastByteMs;
        public Long bytesAcquired;
    }

    /**
     * Compares all six fields. Optional fields compare as Optionals, so two absent values are
     * equal, and throughputHistory compares its entries in order through list equality.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof HttpMetrics)) return false;
        final HttpMetrics o = (HttpMetrics) obj;
        return Objects.equal(startTimestampMs, o.startTimestampMs)
                && Objects.equal(throughputHistory, o.throughputHistory)
                && Objects.equal(timeToFirstByteMs, o.timeToFirstByteMs)
                && Objects.equal(endTimestampMs, o.endTimestampMs)
                && Objects.equal(timeToLastByteMs, o.timeToLastByteMs)
                && Objects.equal(bytesAcquired, o.bytesAcquired);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hash codes.
        return Arrays.hashCode(new Object[]{startTimestampMs, throughputHistory, timeToFirstByteMs,
                endTimestampMs, timeToLastByteMs, bytesAcquired});
    }

    @Override
    public final String toString() {
        // Lists all six fields, absent Optionals included.
        return MoreObjects.toStringHelper(this)
                .add(startTimestampMs, "startTimestampMs")
                .add(throughputHistory, "throughputHistory")
                .add(timeToFirstByteMs, "timeToFirstByteMs")
                .add(endTimestampMs, "endTimestampMs")
                .add(timeToLastByteMs, "timeToLastByteMs")
                .add(bytesAcquired, "bytesAcquired")
                .toString();
    }
}
