/*
 * Immutable record of one content-delivery fragment measurement, with JSON reading and writing.
 * Values are collected in the mutable Builder, and the constructor checks that every field except
 * the timestamp is set. Parser fills a Builder either from a streaming Jackson parser or from a
 * JsonNode tree. It logs and skips fields whose values fail to parse, then checks the required
 * fields before building. Generator writes the same field names back out, leaving out the
 * timestamp when it is absent, so parser and generator must be changed together when a field is
 * added or renamed.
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * CDN Info
 */
public final class CdnInfo {

    /**
     * Timestamp (in milliseconds)
     */
    public final Optional<Long> timestampInMillis;

    /**
     * Fragment Url
     */
    public final String fragmentUrl;

    /**
     * Latency (in milliseconds)
     */
    public final Long latencyInMillis;

    /**
     * Cdn name
     */
    public final String cdnName;

    /**
     * Url Set Id
     */
    public final String urlSetId;

    /**
     * Origin
     */
    public final String origin;

    /**
     * Http response code
     */
    public final Integer httpResponseCode;

    /**
     * Constructs a new CdnInfo based on the given builder.
     */
    public CdnInfo(final Builder builder) {
        // The timestamp is the only optional field: a null from the builder becomes
        // Optional.absent(), so the field itself is never null and the generator can test
        // isPresent().
        this.timestampInMillis = Optional.fromNullable(builder.timestampInMillis);
        // Each required field is checked in declaration order, so the first null one throws a
        // NullPointerException naming it and no instance is built.
        this.fragmentUrl = Preconditions.checkNotNull(builder.fragmentUrl, "Unexpected null field: fragmentUrl");
        this.latencyInMillis = Preconditions.checkNotNull(builder.latencyInMillis, "Unexpected null field: latencyInMillis");
        this.cdnName = Preconditions.checkNotNull(builder.cdnName, "Unexpected null field: cdnName");
        this.urlSetId = Preconditions.checkNotNull(builder.urlSetId, "Unexpected null field: urlSetId");
        this.origin = Preconditions.checkNotNull(builder.origin, "Unexpected null field: origin");
        this.httpResponseCode = Preconditions.checkNotNull(builder.httpResponseCode, "Unexpected null field: httpResponseCode");
    }

    /**
     * Compares all seven fields with null-safe equality, and the Optional timestamp is compared by
     * its contained value, so two absent timestamps count as equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CdnInfo)) {
            return false;
        }
        final CdnInfo cdnInfo = (CdnInfo) other;
        return com.google.common.base.Objects.equal(this.timestampInMillis, cdnInfo.timestampInMillis) 
                && com.google.common.base.Objects.equal(this.fragmentUrl, cdnInfo.fragmentUrl) 
                && com.google.common.base.Objects.equal(this.latencyInMillis, cdnInfo.latencyInMillis) 
                && com.google.common.base.Objects.equal(this.cdnName, cdnInfo.cdnName) 
                && com.google.common.base.Objects.equal(this.urlSetId, cdnInfo.urlSetId) 
                && com.google.common.base.Objects.equal(this.origin, cdnInfo.origin) 
                && com.google.common.base.Objects.equal(this.httpResponseCode, cdnInfo.httpResponseCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping equal instances at equal hash
        // codes.
        return Arrays.hashCode(new Object[] { this.timestampInMillis, this.fragmentUrl, this.latencyInMillis, this.cdnName, this.urlSetId, this.origin, this.httpResponseCode });
    }

    @Override
    public String toString() {
        // Passes the value first and the label second to the helper's add, for every field
        // including the Optional timestamp.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.timestampInMillis, "timestampInMillis");
        toStringHelper.add(this.fragmentUrl, "fragmentUrl");
        toStringHelper.add(this.latencyInMillis, "latencyInMillis");
        toStringHelper.add(this.cdnName, "cdnName");
        toStringHelper.add(this.urlSetId, "urlSetId");
        toStringHelper.add(this.origin, "origin");
        toStringHelper.add(this.httpResponseCode, "httpResponseCode");
        return toStringHelper.toString();
    }

    /**
     * Builder class.
     */
    public static class Builder {

        /**
         * Builder fields are public and unchecked; nothing is validated until the CdnInfo
         * constructor runs, so a builder may hold nulls while it is being filled.
         */
        public Long timestampInMillis;

        public String fragmentUrl;

        public Long latencyInMillis;

        public String cdnName;

        public String urlSetId;

        public String origin;

        public Integer httpResponseCode;

        /**
         * Default constructor.
         */
        public Builder() {
        }

    }

    /**
     * Parser class.
     */
    public static class Parser extends JacksonJsonParserBase<CdnInfo> {

        /**
         * Shared singleton value parsers, set once in the constructor and used by both parse
         * paths.
         */
        private final SimpleParsers.IntegerParser integerParser;

        private final SimpleParsers.LongParser longParser;

        private final SimpleParsers.StringParser stringParser;

        /**
         * Creates a parser that uses the given mapper.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            integerParser = SimpleParsers.IntegerParser.INSTANCE;
            longParser = SimpleParsers.LongParser.INSTANCE;
            stringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Streaming path: reads one JSON object field by field into a Builder, then enforces the
         * required fields; the parser must be positioned so that its next token is the object's
         * opening brace.
         */
        private CdnInfo parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final CdnInfo.Builder cdnInfoBuilder = new CdnInfo.Builder();

            // The loop runs until JsonValidator.isInsideObject reports that the object has ended,
            // advancing one token per pass.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); 
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Only field-name tokens start work; any other token seen at this level is passed
                // over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String currentFieldName = parser.getCurrentName();
                // Moves from the field name onto its value, so the case below reads the value
                // token and the value parsers consume it.
                parser.nextToken();
                final JsonToken nextToken = parser.getCurrentToken();
                try {
                    switch (currentFieldName) {
                        case "timestampInMillis": 
                            // An explicit JSON null leaves the builder field null, the same as if
                            // the key were missing. If a key appears twice, the later value
                            // overwrites the earlier one.
                            cdnInfoBuilder.timestampInMillis = nextToken == JsonToken.VALUE_NULL ? null : longParser.parse(parser);
                            break;

                        case "fragmentUrl": 
                            cdnInfoBuilder.fragmentUrl = nextToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;

                        case "latencyInMillis": 
                            cdnInfoBuilder.latencyInMillis = nextToken == JsonToken.VALUE_NULL ? null : longParser.parse(parser);
                            break;

                        case "cdnName": 
                            cdnInfoBuilder.cdnName = nextToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;

                        case "urlSetId": 
                            cdnInfoBuilder.urlSetId = nextToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;

                        case "origin": 
                            cdnInfoBuilder.origin = nextToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;

                        case "httpResponseCode": 
                            cdnInfoBuilder.httpResponseCode = nextToken == JsonToken.VALUE_NULL ? null : integerParser.parse(parser);
                            break;

                        default: 
                            // Unknown fields are skipped whole: skipChildren jumps past a nested
                            // object or array, so the loop's nextToken resumes at the following
                            // field rather than inside the unknown value.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A value that fails to parse is reported and dropped, and the loop moves on.
                    // For example, if httpResponseCode fails here it stays null and is then caught
                    // by the required-field check below, while a failed timestampInMillis simply
                    // ends up absent.
                    ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing CdnInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required fields are checked here with this parser and the field name before
            // construction; timestampInMillis is deliberately not checked because the constructor
            // accepts it as null.
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.fragmentUrl, this, "fragmentUrl");
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.latencyInMillis, this, "latencyInMillis");
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.cdnName, this, "cdnName");
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.urlSetId, this, "urlSetId");
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.origin, this, "origin");
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.httpResponseCode, this, "httpResponseCode");
            return new CdnInfo(cdnInfoBuilder);
        }

        /**
         * Tree entry point: wraps parseInternal in a named trace, and the finally block ends the
         * trace even when parsing throws.
         */
        @Override
        public CdnInfo parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("CdnInfo:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public CdnInfo parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("CdnInfo:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Tree path: same field handling as the streaming path, but reads from an already-built
         * JsonNode.
         */
        private CdnInfo parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a non-object node up front, before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "CdnInfo");
            final CdnInfo.Builder cdnInfoBuilder = new CdnInfo.Builder();
            Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {
                final String currentFieldName = fieldNames.next();
                // The field value is looked up by name for each name the iterator yields.
                final JsonNode currentFieldNode = node.get(currentFieldName);
                try {
                    switch (currentFieldName) {
                        case "timestampInMillis": 
                            // A JSON null node maps to a null builder field, so a null timestamp
                            // becomes absent and is left out when regenerated.
                            cdnInfoBuilder.timestampInMillis = currentFieldNode.isNull() ? null : longParser.parse(currentFieldNode);
                            break;

                        case "fragmentUrl": 
                            cdnInfoBuilder.fragmentUrl = currentFieldNode.isNull() ? null : stringParser.parse(currentFieldNode);
                            break;

                        case "latencyInMillis": 
                            cdnInfoBuilder.latencyInMillis = currentFieldNode.isNull() ? null : longParser.parse(currentFieldNode);
                            break;

                        case "cdnName": 
                            cdnInfoBuilder.cdnName = currentFieldNode.isNull() ? null : stringParser.parse(currentFieldNode);
                            break;

                        case "urlSetId": 
                            cdnInfoBuilder.urlSetId = currentFieldNode.isNull() ? null : stringParser.parse(currentFieldNode);
                            break;

                        case "origin": 
                            cdnInfoBuilder.origin = currentFieldNode.isNull() ? null : stringParser.parse(currentFieldNode);
                            break;

                        case "httpResponseCode": 
                            cdnInfoBuilder.httpResponseCode = currentFieldNode.isNull() ? null : integerParser.parse(currentFieldNode);
                            break;

                        // Unknown fields need no skipping here, because the tree is already fully
                        // read and nothing has to be consumed.
                        default: 
                            break;
                    }
                } catch (final JsonContractException e) {
                    // As in the streaming path, a failing field is logged and parsing continues
                    // with the next name.
                    ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing CdnInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Any required field that was missing, null or failed to parse is caught here before
            // the constructor runs.
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.fragmentUrl, this, "fragmentUrl");
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.latencyInMillis, this, "latencyInMillis");
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.cdnName, this, "cdnName");
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.urlSetId, this, "urlSetId");
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.origin, this, "origin");
            JsonParsingUtils.checkNotNull(cdnInfoBuilder.httpResponseCode, this, "httpResponseCode");
            return new CdnInfo(cdnInfoBuilder);
        }

    }

    /**
     * Generator class.
     */
    public static class Generator implements JacksonJsonGenerator {

        /**
         * Singleton value writers, set once in the constructor; one is used for each field type
         * written below.
         */
        public final SimpleGenerators.IntegerGenerator mintegerGenerator;

        public final SimpleGenerators.LongGenerator mlongGenerator;

        public final SimpleGenerators.StringGenerator mstringGenerator;

        /**
         * Creates a JSON generator for CdnInfo.
         */
        public Generator() {
            mintegerGenerator = SimpleGenerators.IntegerGenerator.INSTANCE;
            mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;
            mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
        }

        /**
         * Writes one JSON object with fields in a fixed order: timestamp (if present),
         * fragmentUrl, latencyInMillis, cdnName, urlSetId, origin, httpResponseCode.
         */
        @Override
        public void generate(final Object object, final JsonGenerator generator) throws IOException {
            // The object is cast without a check, so passing anything other than a CdnInfo fails
            // with a ClassCastException before any output is written.
            final CdnInfo cdnInfo = (CdnInfo) object;
            generator.writeStartObject();

            // An absent timestamp writes no key at all, not a JSON null; reading that output back
            // gives absent again.
            if (cdnInfo.timestampInMillis.isPresent()) {
                generator.writeFieldName("timestampInMillis");
                mlongGenerator.generate(cdnInfo.timestampInMillis.get(), generator);
            }

            // Required fields are written unconditionally, since the constructor guarantees they
            // are non-null.
            generator.writeFieldName("fragmentUrl");
            mstringGenerator.generate(cdnInfo.fragmentUrl, generator);

            generator.writeFieldName("latencyInMillis");
            mlongGenerator.generate(cdnInfo.latencyInMillis, generator);

            generator.writeFieldName("cdnName");
            mstringGenerator.generate(cdnInfo.cdnName, generator);

            generator.writeFieldName("urlSetId");
            mstringGenerator.generate(cdnInfo.urlSetId, generator);

            generator.writeFieldName("origin");
            mstringGenerator.generate(cdnInfo.origin, generator);

            generator.writeFieldName("httpResponseCode");
            mintegerGenerator.generate(cdnInfo.httpResponseCode, generator);
            // Closes the object that writeStartObject opened; both must stay paired, or the output
            // is left unbalanced.
            generator.writeEndObject();
        }

    }

}
