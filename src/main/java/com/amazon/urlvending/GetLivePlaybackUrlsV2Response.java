/*
 * Holds the result of a live playback URL request as four optional parts and reads it from JSON:
 * playback URLs, a map of named DebStep lists, response metadata and vended asset metadata. Parser
 * has two entry points, one over a Jackson JsonNode tree and one over a streaming JsonParser. Each
 * wraps a private parseInternal in a trace, fills a fresh mutable Builder key by key, and passes
 * the Builder to the constructor, which turns every null into an absent Optional. A key whose
 * sub-parser throws JsonContractException is reported and left unset rather than failing the whole
 * object, so callers must check each Optional.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * When Parser builds an instance, an absent field means the key was missing, was JSON null, or
 * failed to parse.
 */
public final class GetLivePlaybackUrlsV2Response {
    public final Optional<GetLivePlaybackUrlsV2PlaybackUrls> playbackUrls;
    /**
     * Keys are the JSON object's own keys, and each value is the list of DebStep objects parsed
     * from the array under that key.
     */
    public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debInfo;
    public final Optional<LivePlaybackUrlsV2ResponseMetadata> responseMetadata;
    public final Optional<VendedAssetMetadata> vendedAssetMetadata;

    /**
     * Reads each Builder field once, so later changes to the Builder do not change this object,
     * though the referenced values are shared rather than copied.
     */
    public GetLivePlaybackUrlsV2Response(final Builder builder) {
        this.playbackUrls = Optional.fromNullable(builder.playbackUrls);
        this.debInfo = Optional.fromNullable(builder.debInfo);
        this.responseMetadata = Optional.fromNullable(builder.responseMetadata);
        this.vendedAssetMetadata = Optional.fromNullable(builder.vendedAssetMetadata);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLivePlaybackUrlsV2Response)) {
            return false;
        }

        final GetLivePlaybackUrlsV2Response rhs = (GetLivePlaybackUrlsV2Response) other;

        // Equal only when all four Optionals are equal: two absent fields match, and present ones
        // compare their contents with their own equals.
        return Objects.equal(playbackUrls, rhs.playbackUrls)
               && Objects.equal(debInfo, rhs.debInfo)
               && Objects.equal(responseMetadata, rhs.responseMetadata)
               && Objects.equal(vendedAssetMetadata, rhs.vendedAssetMetadata);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal responses get equal hash codes.
        return Arrays.hashCode(new Object[]{ playbackUrls, debInfo, responseMetadata, vendedAssetMetadata });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(playbackUrls, "playbackUrls");
        helper.add(debInfo, "debInfo");
        helper.add(responseMetadata, "responseMetadata");
        helper.add(vendedAssetMetadata, "vendedAssetMetadata");

        return helper.toString();
    }

    /**
     * Every field starts null, and any field still null at build time becomes absent; each
     * parseInternal call makes its own instance.
     */
    public static class Builder {
        public GetLivePlaybackUrlsV2PlaybackUrls playbackUrls;
        public ImmutableMap<String, ImmutableList<DebStep>> debInfo;
        public LivePlaybackUrlsV2ResponseMetadata responseMetadata;
        public VendedAssetMetadata vendedAssetMetadata;
    }

    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsV2Response> {

        /**
         * Sub-parsers are built once in the constructor and reused by both parse paths and every
         * call.
         */
        private final LivePlaybackUrlsV2ResponseMetadata.Parser mLivePlaybackUrlsV2ResponseMetadataParser;
        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;
        private final GetLivePlaybackUrlsV2PlaybackUrls.Parser mGetLivePlaybackUrlsV2PlaybackUrlsParser;
        private final VendedAssetMetadata.Parser mVendedAssetMetadataParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mLivePlaybackUrlsV2ResponseMetadataParser = new LivePlaybackUrlsV2ResponseMetadata.Parser(mapper);
            // Keys go through the string parser and values through a list parser of DebStep, so
            // {"a":[x,y]} yields key a mapped to a two-element list.
            mDebInfoMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, ListParser.newParser(new DebStep.Parser(mapper)));
            mGetLivePlaybackUrlsV2PlaybackUrlsParser = new GetLivePlaybackUrlsV2PlaybackUrls.Parser(mapper);
            mVendedAssetMetadataParser = new VendedAssetMetadata.Parser(mapper);
        }

        /**
         * Tree path: keys are visited in the node's own order, and a key with no matching case
         * matches nothing and is ignored.
         */
        private GetLivePlaybackUrlsV2Response parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Runs before the per-field try, so a non-object root is not caught here and reaches
            // the caller.
            JsonParsingUtils.throwIfNotObject(rootNode, "GetLivePlaybackUrlsV2Response");
            final GetLivePlaybackUrlsV2Response.Builder builder = new Builder();
            final Iterator<String> nodeFieldIterator = rootNode.fieldNames();
            while(nodeFieldIterator.hasNext()) {
                final String fieldName = nodeFieldIterator.next();
                final JsonNode node = rootNode.get(fieldName);
                // Only JsonContractException is caught, per key: the key is reported and skipped,
                // and its Builder field keeps its earlier value, while IOException still aborts
                // the whole parse.
                try {
                    switch (fieldName) {
                        case "playbackUrls":
                            // An explicit JSON null is handled exactly like a missing key.
                            if (node.isNull()) {
                                builder.playbackUrls = null;
                            } else {
                                builder.playbackUrls = mGetLivePlaybackUrlsV2PlaybackUrlsParser.parse(node);
                            }
                            break;
                        case "debInfo":
                            if (node.isNull()) {
                                builder.debInfo = null;
                            } else {
                                builder.debInfo = mDebInfoMapParser.parse(node);
                            }
                            break;
                        case "responseMetadata":
                            if (node.isNull()) {
                                builder.responseMetadata = null;
                            } else {
                                builder.responseMetadata = mLivePlaybackUrlsV2ResponseMetadataParser.parse(node);
                            }
                            break;
                        case "vendedAssetMetadata":
                            if (node.isNull()) {
                                builder.vendedAssetMetadata = null;
                            } else {
                                builder.vendedAssetMetadata = mVendedAssetMetadataParser.parse(node);
                            }
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Eat bad property and keep parsing.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetLivePlaybackUrlsV2Response so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new GetLivePlaybackUrlsV2Response(builder);
        }


        /**
         * The finally block ends the trace even when parsing throws, so every beginTrace is paired
         * with an endTrace.
         */
        @Override
        public GetLivePlaybackUrlsV2Response parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            final Object token = metricsProxy.beginTrace("GetLivePlaybackUrlsV2Response:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                metricsProxy.endTrace(token);
            }
        }

        /**
         * Streaming path: the caller must leave the parser on the object's START_OBJECT token, and
         * checkEqual verifies this before anything is read.
         */
        private GetLivePlaybackUrlsV2Response parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final GetLivePlaybackUrlsV2Response.Builder builder = new Builder();
            JsonToken currentToken = parser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, parser);
            currentToken = parser.nextToken();

            while(JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    // A key that appears twice is parsed twice, and a later successful value
                    // replaces the earlier one.
                    final String fieldName = parser.getCurrentName();

                    // Moves from the field name onto the first token of its value, which each case
                    // tests for VALUE_NULL.
                    currentToken = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "playbackUrls":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    builder.playbackUrls = null;
                                } else {
                                    builder.playbackUrls = mGetLivePlaybackUrlsV2PlaybackUrlsParser.parse(parser);
                                }
                                break;
                            case "debInfo":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    builder.debInfo = null;
                                } else {
                                    builder.debInfo = mDebInfoMapParser.parse(parser);
                                }
                                break;
                            case "responseMetadata":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    builder.responseMetadata = null;
                                } else {
                                    builder.responseMetadata = mLivePlaybackUrlsV2ResponseMetadataParser.parse(parser);
                                }
                                break;
                            case "vendedAssetMetadata":
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    builder.vendedAssetMetadata = null;
                                } else {
                                    builder.vendedAssetMetadata = mVendedAssetMetadataParser.parse(parser);
                                }
                                break;
                            default:
                                // For an unknown key, skipChildren jumps over a nested object or
                                // array to its closing token and leaves a scalar in place, so
                                // either way the cursor ends on the value's last token.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // Eat bad property and keep parsing.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetLivePlaybackUrlsV2Response so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps to the next field name or past the object; this stays in step only if each
                // case leaves the cursor on the last token of its value.
                currentToken = parser.nextToken();
            }
            return new GetLivePlaybackUrlsV2Response(builder);
        }

        /**
         * Uses the same trace pairing as the tree entry point, but under the Parse name, so the
         * two paths are timed separately.
         */
        @Override
        public GetLivePlaybackUrlsV2Response parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            final Object token = metricsProxy.beginTrace("GetLivePlaybackUrlsV2Response:Parse");
            try {
                return parseInternal(parser);
            } finally {
                metricsProxy.endTrace(token);
            }
        }

    }
}
