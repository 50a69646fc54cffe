/*
 * Holds the settings for one live x-ray data entry (optional path, url and domain strings, an
 * optional string-to-string document URL map and a polling interval) as an immutable value, and
 * reads and writes it as JSON. Parsing fills a mutable Builder with raw, possibly null values, and
 * the private constructor then wraps each reference field in an Optional. The Parser accepts
 * either a streaming JsonParser or an already-built JsonNode tree, and both paths follow the same
 * per-field rules. The Generator writes the value back out, omitting absent fields, so JSON null
 * and a missing key both read back as absent.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapGenerator;
import com.amazon.avod.util.json.MapParser;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/** Map Entry for live x-ray data */
public class XrayLiveFragmentMapEntry {

    @Deprecated
    public final Optional<String> path;
    @Deprecated
    public final Optional<String> url;
    @Deprecated
    public final long pollingInterval;

    /**
     * Absent when the JSON omitted the key or gave null, which is different from a present empty
     * map.
     */
    public final Optional<ImmutableMap<String, String>> documentUrlMap;

    @Deprecated
    public final Optional<String> domain;

    @Override
    public boolean equals(@javax.annotation.Nullable final Object obj) {
        // Returning early on the same reference skips the five field comparisons.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof XrayLiveFragmentMapEntry)) {
            return false;
        } else {
            XrayLiveFragmentMapEntry other = (XrayLiveFragmentMapEntry)obj;
            // All five fields must match; pollingInterval is boxed to a Long, so Objects.equal
            // compares it by value.
            boolean result = true;
            result &= Objects.equal(this.path, other.path);
            result &= Objects.equal(this.url, other.url);
            result &= Objects.equal(this.pollingInterval, other.pollingInterval);
            result &= Objects.equal(this.documentUrlMap, other.documentUrlMap);
            result &= Objects.equal(this.domain, other.domain);
            return result;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal entries get equal hash codes;
        // pollingInterval is autoboxed into the array.
        return Arrays.hashCode(new Object[]{this.path, this.url, this.pollingInterval, this.documentUrlMap, this.domain});
    }

    @Override
    public String toString() {
        // Lists the same five fields that equals compares, so the printed form reflects everything
        // that decides equality.
        MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
        sb.add(this.path, "path");
        sb.add(this.url, "url");
        sb.add(this.pollingInterval, "pollingInterval");
        sb.add(this.documentUrlMap, "documentUrlMap");
        sb.add(this.domain, "domain");
        return sb.toString();
    }

    /** Builder for {@link XrayLiveFragmentMapEntry} objects */
    public static class Builder {

        /**
         * Builder fields are public and may stay null, and each null becomes an absent Optional at
         * build time; pollingInterval stays 0 when it is never set.
         */
        @Deprecated
        public String path;
        @Deprecated
        public String url;
        @Deprecated
        public long pollingInterval;
        public ImmutableMap<String, String> documentUrlMap;
        @Deprecated
        public String domain;

        /** Builds the {@link XrayLiveFragmentMapEntry} instance */
        public XrayLiveFragmentMapEntry build() {
            // Each call creates a new entry from the builder's current field values.
            return new XrayLiveFragmentMapEntry(this);
        }

    }

    /**
     * Optional.fromNullable turns each null builder field into absent, while pollingInterval is
     * copied as is.
     */
    private XrayLiveFragmentMapEntry(Builder builder) {
        this.path = Optional.fromNullable(builder.path);
        this.url = Optional.fromNullable(builder.url);
        this.pollingInterval = builder.pollingInterval;
        this.documentUrlMap = Optional.fromNullable(builder.documentUrlMap);
        this.domain = Optional.fromNullable(builder.domain);
    }

    /**
     * Turns JSON into entries, either from a token stream or from a parsed tree, with identical
     * null and error handling on both paths.
     */
    public static class Parser extends JacksonJsonParserBase<XrayLiveFragmentMapEntry> {

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * The same string parser reads both the keys and the values of documentUrlMap.
         */
        private final MapParser<String, String> mSimpleStringMapParser = MapParser.newParser(mStringParser, mStringParser);

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public XrayLiveFragmentMapEntry parse(final JsonNode instance) throws IOException, JsonContractException {
            // The trace is ended in finally, so it closes even when parsing throws.
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object trace = stp.beginTrace("XrayLiveFragmentMapEntry:ParseTree");
            try {
                return parseInternal(instance);
            } finally {
                stp.endTrace(trace);
            }
        }

        @Override
        public XrayLiveFragmentMapEntry parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object trace = stp.beginTrace("XrayLiveFragmentMapEntry:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                stp.endTrace(trace);
            }
        }

        private XrayLiveFragmentMapEntry parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The first token is checked against START_OBJECT, and the token returned is the one
            // the loop starts from.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            // Each pass ends by advancing one token, so after a value has been consumed the loop
            // lands on the next FIELD_NAME, or on the token that ends the object and stops the
            // loop.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jsonParser.getCurrentName();
                    // Steps from the field name onto its value, so the null checks and sub-parsers
                    // below see the value token.
                    jsonParser.nextToken();
                    token = jsonParser.getCurrentToken();
                    try {
                        switch (field) {
                            case "path":
                                // A JSON null leaves the builder field null, which becomes absent;
                                // a repeated key overwrites the earlier value, so the last one
                                // wins.
                                builder.path = (token != JsonToken.VALUE_NULL) ? mStringParser.parse(jsonParser) : null;
                                break;
                            case "url":
                                builder.url = (token != JsonToken.VALUE_NULL) ? mStringParser.parse(jsonParser) : null;
                                break;
                            case "pollingInterval":
                                // A primitive long has no null form, so null is rejected, and the
                                // catch below only logs it; pollingInterval then keeps its earlier
                                // value, 0 if none was read.
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field pollingInterval can't be null");
                                }
                                builder.pollingInterval = SimpleParsers.parsePrimitiveLong(jsonParser);
                                break;
                            case "documentUrlMap":
                                builder.documentUrlMap = (token != JsonToken.VALUE_NULL) ? mSimpleStringMapParser.parse(jsonParser) : null;
                                break;
                            case "domain":
                                builder.domain = (token != JsonToken.VALUE_NULL) ? mStringParser.parse(jsonParser) : null;
                                break;
                            default:
                                // Unknown keys are skipped: skipChildren jumps past a nested
                                // object or array so the loop's nextToken resumes after it, and it
                                // does nothing for a scalar value.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                         // A contract failure in one field is reported and the loop continues with
                         // the next field, which keeps whatever the builder held before;
                         // IOException is not caught and ends the parse.
                         ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing XrayLiveFragmentMapEntry so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = jsonParser.nextToken();
            }
            return builder.build();
        }

        /**
         * Tree counterpart of the streaming parse; the whole object is already in memory, so no
         * token positioning is needed.
         */
        private XrayLiveFragmentMapEntry parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a non-object node before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "XrayLiveFragmentMapEntry");
            final Builder builder = new Builder();
            final Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String field = fieldNameIterator.next();
                // The field name comes from the node's own field names, so the lookup finds that
                // field's value node.
                JsonNode valueNode = jsonNode.get(field);
                try {
                    // There is no default branch, because unknown keys in a tree need no skipping
                    // and are simply ignored.
                    switch (field) {
                        case "path":
                            builder.path = !valueNode.isNull() ? mStringParser.parse(valueNode) : null;
                            break;
                        case "url":
                            builder.url = !valueNode.isNull() ? mStringParser.parse(valueNode) : null;
                            break;
                        case "pollingInterval":
                            if (valueNode.isNull()) {
                                // Same primitive null rule as the streaming path, leaving
                                // pollingInterval at its earlier value or 0.
                                throw new JsonContractException("primitive field pollingInterval can't be null");
                            }
                            builder.pollingInterval = SimpleParsers.parsePrimitiveLong(valueNode);
                            break;
                        case "documentUrlMap":
                            builder.documentUrlMap = !valueNode.isNull() ? mSimpleStringMapParser.parse(valueNode) : null;
                            break;
                        case "domain":
                            builder.domain = !valueNode.isNull() ? mStringParser.parse(valueNode) : null;
                            break;
                    }
                } catch (JsonContractException jce) {
                     ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing XrayLiveFragmentMapEntry so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return builder.build();
        }

    }

    /**
     * Writes an entry as a JSON object, using the same key names the Parser reads.
     */
    public static class Generator implements JacksonJsonGenerator<XrayLiveFragmentMapEntry> {

        private final SimpleGenerators.StringGenerator mStringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
        private final MapGenerator<String, String> mSimpleStringMapGenerator = MapGenerator.newGenerator(String.class, mStringGenerator);

        @Override
        public void generate(@Nonnull final XrayLiveFragmentMapEntry instance, @Nonnull JsonGenerator generator) throws IOException {
            // writeFields is also public, so a caller can write these keys into an object it has
            // opened itself.
            generator.writeStartObject();
            writeFields(instance, generator);
            generator.writeEndObject();
        }

        public void writeFields(XrayLiveFragmentMapEntry instance, JsonGenerator generator) throws IOException {
            // Absent optionals are left out entirely rather than written as null; the Parser
            // treats a missing key like null, so absence survives a round trip.
            if (instance.path.isPresent()) {
                generator.writeFieldName("path");
                mStringGenerator.generate(instance.path.get(), generator);
            }
            if (instance.url.isPresent()) {
                generator.writeFieldName("url");
                mStringGenerator.generate(instance.url.get(), generator);
            }
            // pollingInterval is always written, for example 0 for an entry whose builder never
            // set it.
            generator.writeFieldName("pollingInterval");
            SimpleGenerators.generatePrimitiveLong(instance.pollingInterval, generator);
            if (instance.documentUrlMap.isPresent()) {
                generator.writeFieldName("documentUrlMap");
                mSimpleStringMapGenerator.generate(instance.documentUrlMap.get(), generator);
            }
            if (instance.domain.isPresent()) {
                generator.writeFieldName("domain");
                mStringGenerator.generate(instance.domain.get(), generator);
            }
        }

    }

}
