/*
 * Reads the JSON response for rapid recap playback URLs and holds it as six optional values. JSON
 * can be read from a parsed tree or from a streaming token parser. Both paths fill a mutable
 * Builder field by field, handing each known key to a nested parser that is made once in the
 * Parser constructor. They then build the immutable response, whose constructor wraps each builder
 * value with Optional.fromNullable. A field whose nested parse throws JsonContractException is
 * reported to ServiceTypesProxy and left unset, and parsing goes on with the remaining keys.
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
 * The response object for GetRapidRecapPlaybackUrls operation
 */
public final class GetRapidRecapPlaybackUrlsResponse {
    /**
     * Each field is absent when the JSON lacked the key, held an explicit null, or failed contract
     * parsing, so callers test isPresent() rather than null.
     */
    public final Optional<RapidRecapResponseMetadata> responseMetadata;
    /**
     * Keys are plain strings and each value is a list read by DebStep.Parser.
     */
    public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debugInfo;
    public final Optional<ImmutableList<Slate>> slates;
    public final Optional<RapidRecapPlaybackUrls> playbackUrls;
    public final Optional<RapidRecapPlaybackMetadata> playbackMetadata;
    public final Optional<RapidRecapAssetMetadata> vendedAssetMetadata;

    /**
     * Any builder field still null becomes Optional.absent(). Parsing "{}" therefore yields a
     * response with all six fields absent.
     */
    public GetRapidRecapPlaybackUrlsResponse(final Builder builder) {
        this.responseMetadata = Optional.fromNullable(builder.responseMetadata);
        this.debugInfo = Optional.fromNullable(builder.debugInfo);
        this.slates = Optional.fromNullable(builder.slates);
        this.playbackUrls = Optional.fromNullable(builder.playbackUrls);
        this.playbackMetadata = Optional.fromNullable(builder.playbackMetadata);
        this.vendedAssetMetadata = Optional.fromNullable(builder.vendedAssetMetadata);
    }

    /**
     * Compares all six Optional fields. Two absent Optionals are equal, so two responses built
     * from empty builders are equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetRapidRecapPlaybackUrlsResponse)) {
            return false;
        }
        final GetRapidRecapPlaybackUrlsResponse other = (GetRapidRecapPlaybackUrlsResponse) obj;
        return Objects.equal(responseMetadata, other.responseMetadata)
                && Objects.equal(debugInfo, other.debugInfo)
                && Objects.equal(slates, other.slates)
                && Objects.equal(playbackUrls, other.playbackUrls)
                && Objects.equal(playbackMetadata, other.playbackMetadata)
                && Objects.equal(vendedAssetMetadata, other.vendedAssetMetadata);
    }

    /**
     * Hashes the same six fields that equals compares, which keeps the equals/hashCode contract.
     * Adding a field to one method without the other would break hash-based collections.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                responseMetadata,
                debugInfo,
                slates,
                playbackUrls,
                playbackMetadata,
                vendedAssetMetadata
        });
    }

    /**
     * Adds the six fields to the helper in declaration order, each labelled with its field name.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(responseMetadata, "responseMetadata");
        helper.add(debugInfo, "debugInfo");
        helper.add(slates, "slates");
        helper.add(playbackUrls, "playbackUrls");
        helper.add(playbackMetadata, "playbackMetadata");
        helper.add(vendedAssetMetadata, "vendedAssetMetadata");
        return helper.toString();
    }

    /**
     * Builder class for {@link GetRapidRecapPlaybackUrlsResponse}
     */
    public static class Builder {

        /**
         * Builder fields are public, mutable and start as null. The parsers assign them directly,
         * and a field never assigned ends up absent in the response.
         */
        public RapidRecapResponseMetadata responseMetadata;

        public ImmutableMap<String, ImmutableList<DebStep>> debugInfo;

        public ImmutableList<Slate> slates;

        public RapidRecapPlaybackUrls playbackUrls;

        public RapidRecapPlaybackMetadata playbackMetadata;

        public RapidRecapAssetMetadata vendedAssetMetadata;

    }

    /**
     * Parser class for {@link GetRapidRecapPlaybackUrlsResponse}
     */
    public static class Parser extends JacksonJsonParserBase<GetRapidRecapPlaybackUrlsResponse> {
        /**
         * These nested parsers all share the ObjectMapper given to the constructor and are reused
         * by every parse call on this instance.
         */
        private final ListParser<Slate> mRapidRecapSlatesParser;
        private final RapidRecapPlaybackUrls.Parser mRapidRecapPlaybackUrlsParser;
        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;
        private final RapidRecapAssetMetadata.Parser mRapidRecapAssetMetadataParser;
        private final RapidRecapPlaybackMetadata.Parser mRapidRecapPlaybackMetadataParser;
        private final RapidRecapResponseMetadata.Parser mRapidRecapResponseMetadataParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mRapidRecapSlatesParser = ListParser.newParser(new Slate.Parser(objectMapper));
            mRapidRecapPlaybackUrlsParser = new RapidRecapPlaybackUrls.Parser(objectMapper);
            // Map values are parsed as lists, so each debugInfo entry must be a JSON array of
            // DebStep objects.
            mDebInfoMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, ListParser.newParser(new DebStep.Parser(objectMapper)));
            mRapidRecapAssetMetadataParser = new RapidRecapAssetMetadata.Parser(objectMapper);
            mRapidRecapPlaybackMetadataParser = new RapidRecapPlaybackMetadata.Parser(objectMapper);
            mRapidRecapResponseMetadataParser = new RapidRecapResponseMetadata.Parser(objectMapper);
        }

        /**
         * Wraps parseInternal in a trace scope. The finally block ends the scope even when parsing
         * throws.
         */
        @Override
        public GetRapidRecapPlaybackUrlsResponse parse(JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object scopeToken = proxy.beginTrace("GetRapidRecapPlaybackUrlsResponse:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                proxy.endTrace(scopeToken);
            }
        }

        private GetRapidRecapPlaybackUrlsResponse parseInternal(JsonNode tree) throws IOException, JsonContractException {
            // A top-level array or scalar fails the whole parse here, rather than being dropped
            // field by field like a bad nested value.
            JsonParsingUtils.throwIfNotObject(tree, "GetRapidRecapPlaybackUrlsResponse");
            final Builder builder = new Builder();
            Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // The value node is fetched by name for each key the iterator returns.
                final JsonNode fieldValue = tree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "responseMetadata":
                            // An explicit JSON null is stored as null without calling the nested
                            // parser, so it becomes absent just like a missing key.
                            builder.responseMetadata = fieldValue.isNull() ? null : mRapidRecapResponseMetadataParser.parse(fieldValue);
                            break;
                        case "debugInfo":
                            builder.debugInfo = fieldValue.isNull() ? null : mDebInfoMapParser.parse(fieldValue);
                            break;
                        case "slates":
                            builder.slates = fieldValue.isNull() ? null : mRapidRecapSlatesParser.parse(fieldValue);
                            break;
                        case "playbackUrls":
                            builder.playbackUrls = fieldValue.isNull() ? null : mRapidRecapPlaybackUrlsParser.parse(fieldValue);
                            break;
                        case "playbackMetadata":
                            builder.playbackMetadata = fieldValue.isNull() ? null : mRapidRecapPlaybackMetadataParser.parse(fieldValue);
                            break;
                        case "vendedAssetMetadata":
                            builder.vendedAssetMetadata = fieldValue.isNull() ? null : mRapidRecapAssetMetadataParser.parse(fieldValue);
                            break;
                        // Unknown keys are ignored. The tree already holds their subtrees, so
                        // nothing needs to be skipped.
                        default:
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Only JsonContractException is caught. IOException and runtime exceptions
                    // still propagate and end the parse. For example, a malformed "slates" with a
                    // valid "playbackUrls" yields absent slates and present playbackUrls.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetRapidRecapPlaybackUrlsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The response is built even when no keys matched.
            return new GetRapidRecapPlaybackUrlsResponse(builder);
        }

        /**
         * Streaming counterpart of the tree parse, wrapped in its own trace scope that is always
         * closed in finally.
         */
        @Override
        public GetRapidRecapPlaybackUrlsResponse parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object scopeToken = proxy.beginTrace("GetRapidRecapPlaybackUrlsResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(scopeToken);
            }
        }

        /**
         * The caller must leave the parser on the object's START_OBJECT token, which is checked
         * before any field is read.
         */
        private GetRapidRecapPlaybackUrlsResponse parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Steps past START_OBJECT onto the first field name, or onto the closing token for an
            // empty object.
            JsonToken currentToken = parser.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                // Any token that is not a field name is stepped over one at a time until a
                // FIELD_NAME or the loop exit is reached.
                if (currentToken != JsonToken.FIELD_NAME) {
                    currentToken = parser.nextToken();
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Moves onto the value's first token. Each nested parser is called with the parser
                // positioned there.
                final JsonToken innerToken = parser.nextToken();
                try {
                    switch (fieldName) {
                          case "responseMetadata":
                              // A null is a single token, so storing null needs no further reads.
                              // If a key repeats, the later value overwrites the earlier one, null
                              // included.
                              builder.responseMetadata = innerToken == JsonToken.VALUE_NULL ? null : mRapidRecapResponseMetadataParser.parse(parser);
                              break;
                          case "debugInfo":
                              builder.debugInfo = innerToken == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse(parser);
                              break;
                        case "slates":
                            builder.slates = innerToken == JsonToken.VALUE_NULL ? null : mRapidRecapSlatesParser.parse(parser);
                            break;
                        case "playbackUrls":
                            builder.playbackUrls = innerToken == JsonToken.VALUE_NULL ? null : mRapidRecapPlaybackUrlsParser.parse(parser);
                            break;
                        case "playbackMetadata":
                            builder.playbackMetadata = innerToken == JsonToken.VALUE_NULL ? null : mRapidRecapPlaybackMetadataParser.parse(parser);
                            break;
                        case "vendedAssetMetadata":
                            builder.vendedAssetMetadata = innerToken == JsonToken.VALUE_NULL ? null : mRapidRecapAssetMetadataParser.parse(parser);
                            break;
                        default:
                            // For an object or array value, skipChildren moves to its matching end
                            // token. For a scalar it does nothing, since the value is a single
                            // token. Either way, the nextToken below lands on the next field.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException jce) {
                    // The failed field keeps whatever the builder already held, null unless an
                    // earlier duplicate key set it. The loop then resumes from the current token.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetRapidRecapPlaybackUrlsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
                // Advances to the next FIELD_NAME or to the token that ends the object.
                currentToken = parser.nextToken();
            }
            // Built from the builder in the same way as the tree path, so both inputs give equal
            // responses for the same fields.
            return new GetRapidRecapPlaybackUrlsResponse(builder);
        }
    }
}
