/*
 * Holds the decoded result of an asset request as ten optional parts (playback, audio/video,
 * trickplay, subtitle and forced-narrative URLs, cuepoint and debInfo maps, ad URLs, holdbacks and
 * vended metadata) and reads them from JSON. Parser accepts either a JsonNode tree or a streaming
 * JsonParser. Both routes fill a mutable Builder key by key, handing each known value to a nested
 * parser built once in the Parser constructor. They then pass the Builder to the GetAssetsResponse
 * constructor, which turns every null into an absent Optional. A key whose nested parse throws
 * JsonContractException is reported and left unset instead of failing the whole response.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every member is a final Optional, so callers test isPresent rather than checking for null;
 * equality, hashing and toString all cover the same ten members.
 */
public final class GetAssetsResponse {

    public final Optional<TrickplayUrls> trickPlayUrls;

    public final Optional<ImmutableList<SubtitleUrlLanguageOption>> forcedNarrativeUrls;

    public final Optional<PlaybackUrls> playbackUrls;

    public final Optional<ImmutableMap<String, ImmutableList<PlaylistComponent>>> cuepoints;

    public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debInfo;

    public final Optional<AudioVideoUrls> audioVideoUrls;

    public final Optional<ImmutableList<SubtitleUrlLanguageOption>> subtitleUrls;

    /**
     * Marked deprecated, yet still read from the "adUrls" key by both parse routes and kept like
     * the other members.
     */
    @Deprecated
    public final Optional<ImmutableMap<String, AdUrlsProperties>> adUrls;

    public final Optional<ImmutableMap<String, String>> holdbacks;

    public final Optional<VendedGetAssetsMetadata> vendedAssetMetadata;

    /**
     * Reads each Builder field once; a field that was never set or was set from a JSON null
     * becomes Optional.absent(). For example, parsing {} leaves all ten Builder fields null, so
     * all ten members here are absent.
     */
    public GetAssetsResponse(final Builder builder) {
        trickPlayUrls = Optional.fromNullable(builder.trickPlayUrls);
        forcedNarrativeUrls = Optional.fromNullable(builder.forcedNarrativeUrls);
        playbackUrls = Optional.fromNullable(builder.playbackUrls);
        cuepoints = Optional.fromNullable(builder.cuepoints);
        debInfo = Optional.fromNullable(builder.debInfo);
        audioVideoUrls = Optional.fromNullable(builder.audioVideoUrls);
        subtitleUrls = Optional.fromNullable(builder.subtitleUrls);
        adUrls = Optional.fromNullable(builder.adUrls);
        holdbacks = Optional.fromNullable(builder.holdbacks);
        vendedAssetMetadata = Optional.fromNullable(builder.vendedAssetMetadata);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GetAssetsResponse)) {
            return false;
        }
        final GetAssetsResponse that = (GetAssetsResponse) obj;
        return Objects.equal(this.trickPlayUrls, that.trickPlayUrls)
                && Objects.equal(this.forcedNarrativeUrls, that.forcedNarrativeUrls)
                && Objects.equal(this.playbackUrls, that.playbackUrls)
                && Objects.equal(this.cuepoints, that.cuepoints)
                && Objects.equal(this.debInfo, that.debInfo)
                && Objects.equal(this.audioVideoUrls, that.audioVideoUrls)
                && Objects.equal(this.subtitleUrls, that.subtitleUrls)
                && Objects.equal(this.adUrls, that.adUrls)
                && Objects.equal(this.holdbacks, that.holdbacks)
                && Objects.equal(this.vendedAssetMetadata, that.vendedAssetMetadata);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the members equals compares, so equal responses always produce equal hash
        // codes.
        return Objects.hashCode(this.trickPlayUrls, this.forcedNarrativeUrls,
                this.playbackUrls, this.cuepoints, this.debInfo, this.audioVideoUrls,
                this.subtitleUrls, this.adUrls, this.holdbacks, this.vendedAssetMetadata);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("trickPlayUrls", trickPlayUrls)
                .add("forcedNarrativeUrls", forcedNarrativeUrls)
                .add("playbackUrls", playbackUrls)
                .add("cuepoints", cuepoints)
                .add("debInfo", debInfo)
                .add("audioVideoUrls", audioVideoUrls)
                .add("subtitleUrls", subtitleUrls)
                .add("adUrls", adUrls)
                .add("holdbacks", holdbacks)
                .add("vendedAssetMetadata", vendedAssetMetadata)
                .toString();
    }

    /**
     * Builds its nested parsers once from the given ObjectMapper and reuses them on every parse
     * call. The forcedNarrativeUrls and subtitleUrls keys share one list parser because both hold
     * SubtitleUrlLanguageOption lists.
     */
    public static class Parser extends JacksonJsonParserBase<GetAssetsResponse> {

        private final PlaybackUrls.Parser mPlaybackUrlsParser;
        private final ListParser<SubtitleUrlLanguageOption> mSubtitleUrlsLanguageListParser;
        private final AudioVideoUrls.Parser mAudioVideoUrlsParser;
        private final MapParser<String, ImmutableList<PlaylistComponent>> mCuepointMapParser;
        private final MapParser<String, AdUrlsProperties> mAdUrlsParser;
        private final VendedGetAssetsMetadata.Parser mVendedGetAssetsMetadataParser;
        private final TrickplayUrls.Parser mTrickplayUrlsParser;
        private final MapParser<String, String> mHoldbacksMapParser;
        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            mTrickplayUrlsParser = new TrickplayUrls.Parser(mapper);
            mSubtitleUrlsLanguageListParser =
                    ListParser.newParser(new SubtitleUrlLanguageOption.Parser(mapper));
            mPlaybackUrlsParser = new PlaybackUrls.Parser(mapper);
            // Cuepoints and debInfo are string-keyed maps whose values are lists, so a ListParser
            // is nested inside a MapParser; holdbacks is a plain string-to-string map.
            mCuepointMapParser =
                    MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                            ListParser.newParser(new PlaylistComponent.Parser(mapper)));
            mDebInfoMapParser =
                    MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                            ListParser.newParser(new DebStep.Parser(mapper)));
            mAdUrlsParser =
                    MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new AdUrlsProperties.Parser(mapper));
            mHoldbacksMapParser =
                    MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mAudioVideoUrlsParser = new AudioVideoUrls.Parser(mapper);
            mVendedGetAssetsMetadataParser = new VendedGetAssetsMetadata.Parser(mapper);
        }

        @Override
        public GetAssetsResponse parse(final JsonNode object) throws IOException, JsonContractException {
            ServiceTypesProxy provider = ServiceTypesProxy.getInstance();
            Object trace = provider.beginTrace("GetAssetsResponse:ParseTree");

            try {
                return parseInternal(object);
            } finally {
                provider.endTrace(trace);
            }
        }

        @Override
        public GetAssetsResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy provider = ServiceTypesProxy.getInstance();
            Object trace = provider.beginTrace("GetAssetsResponse:Parse");

            try {
                return parseInternal(parser);
            } finally {
                provider.endTrace(trace);
            }
        }

        /**
         * Walks the object's keys in the node's order. Keys missing from the switch match no case
         * and are ignored, and a JSON null leaves the Builder field null, which the constructor
         * turns into absent.
         */
        private GetAssetsResponse parseInternal(final JsonNode object) throws IOException, JsonContractException {
            // Fails before any key is read unless the node is a JSON object; the type name is
            // passed for the error.
            JsonParsingUtils.throwIfNotObject(object, "GetAssetsResponse");
            final Builder builder = new Builder();
            for (Iterator<String> it = object.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode fieldValue = object.get(fieldName);
                try {
                    switch (fieldName) {
                        case "trickPlayUrls":
                            builder.trickPlayUrls = fieldValue.isNull() ? null : mTrickplayUrlsParser.parse(fieldValue);
                            break;
                        case "forcedNarrativeUrls":
                            builder.forcedNarrativeUrls = fieldValue.isNull() ? null : mSubtitleUrlsLanguageListParser.parse(fieldValue);
                            break;
                        case "playbackUrls":
                            builder.playbackUrls = fieldValue.isNull() ? null : mPlaybackUrlsParser.parse(fieldValue);
                            break;
                        case "cuepoints":
                            builder.cuepoints = fieldValue.isNull() ? null : mCuepointMapParser.parse(fieldValue);
                            break;
                        case "debInfo":
                            builder.debInfo = fieldValue.isNull() ? null : mDebInfoMapParser.parse(fieldValue);
                            break;
                        case "audioVideoUrls":
                            builder.audioVideoUrls = fieldValue.isNull() ? null : mAudioVideoUrlsParser.parse(fieldValue);
                            break;
                        case "subtitleUrls":
                            builder.subtitleUrls = fieldValue.isNull() ? null : mSubtitleUrlsLanguageListParser.parse(fieldValue);
                            break;
                        case "adUrls":
                            builder.adUrls = fieldValue.isNull() ? null : mAdUrlsParser.parse(fieldValue);
                            break;
                        case "holdbacks":
                            builder.holdbacks = fieldValue.isNull() ? null : mHoldbacksMapParser.parse(fieldValue);
                            break;
                        case "vendedAssetMetadata":
                            builder.vendedAssetMetadata = fieldValue.isNull() ? null : mVendedGetAssetsMetadataParser.parse(fieldValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reached only for JsonContractException from a nested parser. The member
                    // keeps its prior value, which is null here because a tree object names each
                    // key once, and the loop carries on with the next key; IOException is not
                    // caught and still aborts the whole parse.
                    ServiceTypesProxy provider = ServiceTypesProxy.getInstance();
                    provider.exception(e, fieldName + " failed to parse when parsing GetAssetsResponse so we may drop this from "
                            + "the response (if field was required). Will try to continue parsing.");
                }
            }
            return new GetAssetsResponse(builder);
        }

        /**
         * Streaming form of the same key-to-member mapping. It requires START_OBJECT as the
         * current token, then advances token by token until isInsideObject reports the end of the
         * object. After a field name it steps onto the value token, so each branch can test for
         * VALUE_NULL before delegating.
         */
        private GetAssetsResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves to the value's first token; nested parsers receive the parser
                    // positioned here.
                    token = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "trickPlayUrls":
                                // A VALUE_NULL token is never handed to the nested parser; the
                                // Builder field becomes null and the loop's trailing nextToken
                                // steps past the null.
                                builder.trickPlayUrls = token == JsonToken.VALUE_NULL ? null : mTrickplayUrlsParser.parse(parser);
                                break;
                            case "forcedNarrativeUrls":
                                builder.forcedNarrativeUrls = token == JsonToken.VALUE_NULL ? null : mSubtitleUrlsLanguageListParser.parse(parser);
                                break;
                            case "playbackUrls":
                                builder.playbackUrls = token == JsonToken.VALUE_NULL ? null : mPlaybackUrlsParser.parse(parser);
                                break;
                            case "cuepoints":
                                builder.cuepoints = token == JsonToken.VALUE_NULL ? null : mCuepointMapParser.parse(parser);
                                break;
                            case "debInfo":
                                builder.debInfo = token == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse(parser);
                                break;
                            case "audioVideoUrls":
                                builder.audioVideoUrls = token == JsonToken.VALUE_NULL ? null : mAudioVideoUrlsParser.parse(parser);
                                break;
                            case "subtitleUrls":
                                builder.subtitleUrls = token == JsonToken.VALUE_NULL ? null : mSubtitleUrlsLanguageListParser.parse(parser);
                                break;
                            case "adUrls":
                                builder.adUrls = token == JsonToken.VALUE_NULL ? null : mAdUrlsParser.parse(parser);
                                break;
                            case "holdbacks":
                                builder.holdbacks = token == JsonToken.VALUE_NULL ? null : mHoldbacksMapParser.parse(parser);
                                break;
                            case "vendedAssetMetadata":
                                builder.vendedAssetMetadata = token == JsonToken.VALUE_NULL ? null : mVendedGetAssetsMetadataParser.parse(parser);
                                break;
                            default:
                                // For an unknown key, skipChildren jumps to the matching end token
                                // when the value is an object or array and does nothing for a
                                // scalar, so the trailing nextToken reaches the next field name in
                                // either case.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Unlike a tree, a stream can repeat a key. A later successful or null
                        // value overwrites the earlier one, while a later contract failure leaves
                        // the earlier value in place: "holdbacks":{"a":"b"} followed by a failing
                        // holdbacks value keeps the {"a":"b"} map.
                        ServiceTypesProxy provider = ServiceTypesProxy.getInstance();
                        provider.exception(e, fieldName + " failed to parse when parsing GetAssetsResponse so we may drop this from "
                                + "the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the token the branch left the parser on, so the loop condition sees
                // either the next field name or the end of the object.
                token = parser.nextToken();
            }
            return new GetAssetsResponse(builder);
        }
    };

    /**
     * Mutable holder whose public fields start null. Both parse routes assign the fields directly
     * and then pass the whole Builder to the GetAssetsResponse constructor, which wraps each field
     * in an Optional.
     */
    public static class Builder {
        public TrickplayUrls trickPlayUrls;
        public ImmutableList<SubtitleUrlLanguageOption> forcedNarrativeUrls;
        public PlaybackUrls playbackUrls;
        public ImmutableMap<String, ImmutableList<PlaylistComponent>> cuepoints;
        public ImmutableMap<String, ImmutableList<DebStep>> debInfo;
        public AudioVideoUrls audioVideoUrls;
        public ImmutableList<SubtitleUrlLanguageOption> subtitleUrls;
        @Deprecated
        public ImmutableMap<String, AdUrlsProperties> adUrls;
        public ImmutableMap<String, String> holdbacks;
        public VendedGetAssetsMetadata vendedAssetMetadata;
    }
}
