/*
 * Holds a playback-URL response in which each of nine parts may be absent, and reads one from JSON
 * through either a tree node or a streaming parser. Both paths fill a mutable Builder one field at
 * a time, handing each known key to a sub-parser built once in the Parser constructor, and then
 * freeze the Builder into this immutable class. A JSON null, a missing key or a field whose
 * sub-parser throws JsonContractException leaves that field absent, while the rest of the object
 * is still read. Each public parse call is wrapped in a trace that opens and closes around the
 * work.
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
 * Final, so the instanceof check in equals cannot be passed by a subclass with extra state, which
 * keeps equals symmetric.
 */
public final class GetStitchedPlaybackUrlsResponse {
    /**
     * Each field is Optional.absent() when the JSON lacked the key, held an explicit null, or
     * failed to parse; callers must check isPresent rather than null.
     */
    public final Optional<AudioVideoUrls> audioVideoUrls;
    public final Optional<CuepointPlaylist> cuepointPlaylist;
    public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debInfo;
    public final Optional<ImmutableList<SubtitleUrlLanguageOption>> forcedNarrativeUrls;
    public final Optional<ImmutableMap<String, String>> holdbacks;
    public final Optional<PlaybackUrls> playbackUrls;
    public final Optional<ImmutableList<SubtitleUrlLanguageOption>> subtitleUrls;
    public final Optional<TrickplayUrls> trickPlayUrls;
    public final Optional<VendedGetAssetsMetadata> vendedAssetMetadata;

    /**
     * Wraps every Builder field with Optional.fromNullable, so a null builder field becomes
     * absent. Reassigning a builder field later does not change this object, which keeps its own
     * Optional references.
     */
    public GetStitchedPlaybackUrlsResponse(Builder builder) {
        this.trickPlayUrls = Optional.fromNullable(builder.trickPlayUrls);
        this.forcedNarrativeUrls = Optional.fromNullable(builder.forcedNarrativeUrls);
        this.holdbacks = Optional.fromNullable(builder.holdbacks);
        this.vendedAssetMetadata = Optional.fromNullable(builder.vendedAssetMetadata);
        this.cuepointPlaylist = Optional.fromNullable(builder.cuepointPlaylist);
        this.subtitleUrls = Optional.fromNullable(builder.subtitleUrls);
        this.playbackUrls = Optional.fromNullable(builder.playbackUrls);
        this.debInfo = Optional.fromNullable(builder.debInfo);
        this.audioVideoUrls = Optional.fromNullable(builder.audioVideoUrls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetStitchedPlaybackUrlsResponse)) {
            return false;
        }
        GetStitchedPlaybackUrlsResponse o = (GetStitchedPlaybackUrlsResponse) obj;
        // Equal only when all nine Optionals match, so two responses with every field absent are
        // equal.
        if (Objects.equal(this.trickPlayUrls, o.trickPlayUrls) && Objects.equal(this.forcedNarrativeUrls, o.forcedNarrativeUrls) && Objects.equal(this.holdbacks, o.holdbacks) && Objects.equal(this.vendedAssetMetadata, o.vendedAssetMetadata) && Objects.equal(this.cuepointPlaylist, o.cuepointPlaylist) && Objects.equal(this.subtitleUrls, o.subtitleUrls) && Objects.equal(this.playbackUrls, o.playbackUrls) && Objects.equal(this.debInfo, o.debInfo) && Objects.equal(this.audioVideoUrls, o.audioVideoUrls)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, in a fixed order, so objects that are
        // equal get equal hash codes.
        Object[] objArr = new Object[9];
        objArr[0] = this.trickPlayUrls;
        objArr[1] = this.forcedNarrativeUrls;
        objArr[2] = this.holdbacks;
        objArr[3] = this.vendedAssetMetadata;
        objArr[4] = this.cuepointPlaylist;
        objArr[5] = this.subtitleUrls;
        objArr[6] = this.playbackUrls;
        objArr[7] = this.debInfo;
        Optional<AudioVideoUrls> optional = this.audioVideoUrls;
        objArr[8] = optional;
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        // Labels each of the nine fields by its JSON key; absent fields still appear, as their
        // Optional form.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.trickPlayUrls, "trickPlayUrls");
        stringHelper.add(this.forcedNarrativeUrls, "forcedNarrativeUrls");
        stringHelper.add(this.holdbacks, "holdbacks");
        stringHelper.add(this.vendedAssetMetadata, "vendedAssetMetadata");
        stringHelper.add(this.cuepointPlaylist, "cuepointPlaylist");
        stringHelper.add(this.subtitleUrls, "subtitleUrls");
        stringHelper.add(this.playbackUrls, "playbackUrls");
        stringHelper.add(this.debInfo, "debInfo");
        stringHelper.add(this.audioVideoUrls, "audioVideoUrls");
        return stringHelper.toString();
    }

    /**
     * One Parser instance reuses its sub-parsers across calls; the tree and streaming paths share
     * them but keep separate switch numbering.
     */
    public static class Parser extends JacksonJsonParserBase<GetStitchedPlaybackUrlsResponse> {
        private final com.amazon.urlvending.AudioVideoUrls.Parser mAudioVideoUrlsParser;
        private final CuepointPlaylist.Parser mCuepointPlaylistParser;
        private final MapParser<String, ImmutableList<com.amazon.urlvending.DebStep>> mDebInfoMapParser;
        private final MapParser<String, String> mHoldbacksMapParser;
        private final com.amazon.urlvending.PlaybackUrls.Parser mPlaybackUrlsParser;
        private final ListParser<com.amazon.urlvending.SubtitleUrlLanguageOption> mSubtitleUrlsLanguageListParser;
        private final com.amazon.urlvending.TrickplayUrls.Parser mTrickplayUrlsParser;
        private final com.amazon.urlvending.VendedGetAssetsMetadata.Parser mVendedGetAssetsMetadataParser;

        /**
         * Every sub-parser is built here from the same ObjectMapper, so nested types are read with
         * the same mapper settings as this object.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mTrickplayUrlsParser = new com.amazon.urlvending.TrickplayUrls.Parser(objectMapper);
            // This one list parser serves both subtitleUrls and forcedNarrativeUrls, since both
            // hold lists of SubtitleUrlLanguageOption.
            this.mSubtitleUrlsLanguageListParser = ListParser.newParser(new com.amazon.urlvending.SubtitleUrlLanguageOption.Parser(objectMapper));
            this.mHoldbacksMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            this.mPlaybackUrlsParser = new com.amazon.urlvending.PlaybackUrls.Parser(objectMapper);
            // debInfo maps string keys to lists, so the map parser's value parser is itself a list
            // parser over DebStep.
            this.mDebInfoMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, ListParser.newParser(new com.amazon.urlvending.DebStep.Parser(objectMapper)));
            this.mCuepointPlaylistParser = new CuepointPlaylist.Parser(objectMapper);
            this.mAudioVideoUrlsParser = new com.amazon.urlvending.AudioVideoUrls.Parser(objectMapper);
            this.mVendedGetAssetsMetadataParser = new com.amazon.urlvending.VendedGetAssetsMetadata.Parser(objectMapper);
        }

        /**
         * Walks the node's field names one at a time; each known name sets its Builder field, and
         * an unknown name is ignored because nothing needs to be skipped in a tree.
         */
        private GetStitchedPlaybackUrlsResponse parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Runs before any field is read, so field iteration only ever starts on the result of
            // this check.
            JsonParsingUtils.throwIfNotObject(node, "GetStitchedPlaybackUrlsResponse");
            Builder builder = new Builder();
            Iterator<String> it = node.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode fieldNode = node.get(fieldName);
                try {
                    int hashCode;
                    // Switches on the string's hashCode and then confirms with equals. On a hash
                    // match whose equals fails, control falls through the remaining cases, none of
                    // whose equals can match, down to default, so the index becomes -1.
                    switch (fieldName.hashCode()) {
                        case -2044469988:
                            if (fieldName.equals("subtitleUrls")) {
                                hashCode = 5;
                                break;
                            }
                        case -993422289:
                            if (fieldName.equals("cuepointPlaylist")) {
                                hashCode = 4;
                                break;
                            }
                        case 773131419:
                            if (fieldName.equals("vendedAssetMetadata")) {
                                hashCode = 3;
                                break;
                            }
                        case 1204273933:
                            if (fieldName.equals("holdbacks")) {
                                hashCode = 2;
                                break;
                            }
                        case 1355525535:
                            if (fieldName.equals("playbackUrls")) {
                                hashCode = 6;
                                break;
                            }
                        case 1540387919:
                            if (fieldName.equals("debInfo")) {
                                hashCode = 7;
                                break;
                            }
                        case 1557868745:
                            if (fieldName.equals("audioVideoUrls")) {
                                hashCode = 8;
                                break;
                            }
                        case 1889870365:
                            if (fieldName.equals("forcedNarrativeUrls")) {
                                hashCode = 1;
                                break;
                            }
                        case 1998560939:
                            if (fieldName.equals("trickPlayUrls")) {
                                hashCode = 0;
                                break;
                            }
                        default:
                            hashCode = -1;
                            break;
                    }
                    // These indices are local to this method; the streaming method numbers the
                    // same fields differently, so matching numbers across the two methods do not
                    // refer to the same field.
                    switch (hashCode) {
                        case 0:
                            // An explicit JSON null is stored as null here and becomes absent in
                            // the constructor; the sub-parser is never called for it.
                            builder.trickPlayUrls = fieldNode.isNull() ? null : this.mTrickplayUrlsParser.parse(fieldNode);
                            break;
                        case 1:
                            // Uses the subtitle list parser, since forcedNarrativeUrls has the
                            // same element type as subtitleUrls.
                            builder.forcedNarrativeUrls = fieldNode.isNull() ? null : this.mSubtitleUrlsLanguageListParser.parse(fieldNode);
                            break;
                        case 2:
                            builder.holdbacks = fieldNode.isNull() ? null : this.mHoldbacksMapParser.parse(fieldNode);
                            break;
                        case 3:
                            builder.vendedAssetMetadata = fieldNode.isNull() ? null : this.mVendedGetAssetsMetadataParser.parse(fieldNode);
                            break;
                        case 4:
                            builder.cuepointPlaylist = fieldNode.isNull() ? null : this.mCuepointPlaylistParser.parse(fieldNode);
                            break;
                        case 5:
                            builder.subtitleUrls = fieldNode.isNull() ? null : this.mSubtitleUrlsLanguageListParser.parse(fieldNode);
                            break;
                        case 6:
                            builder.playbackUrls = fieldNode.isNull() ? null : this.mPlaybackUrlsParser.parse(fieldNode);
                            break;
                        case 7:
                            builder.debInfo = fieldNode.isNull() ? null : this.mDebInfoMapParser.parse(fieldNode);
                            break;
                        case 8:
                            builder.audioVideoUrls = fieldNode.isNull() ? null : this.mAudioVideoUrlsParser.parse(fieldNode);
                            break;
                        // Unknown keys leave the Builder unchanged, so new server-side fields do
                        // not break parsing.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failure and moves on to the next field; the failed field keeps
                    // whatever the Builder held before, which is null unless an earlier key set
                    // it.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetStitchedPlaybackUrlsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even if some fields failed, so a partial response is returned rather than an
            // exception.
            return new GetStitchedPlaybackUrlsResponse(builder);
        }

        /**
         * Opens a trace before parsing and closes it in finally, so the trace ends even when
         * parseInternal throws IOException or JsonContractException.
         */
        @Override
        public GetStitchedPlaybackUrlsResponse parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("GetStitchedPlaybackUrlsResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming variant. It requires p to be positioned on the object's START_OBJECT and
         * leaves it on the token that ends the loop.
         */
        private GetStitchedPlaybackUrlsResponse parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Enforces the precondition that the caller has already advanced p onto START_OBJECT;
            // parse(JsonParser) does not advance it itself.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            JsonToken token = p.nextToken();
            // The loop keeps going while JsonValidator.isInsideObject accepts the current token;
            // tokens other than FIELD_NAME are simply stepped over by the nextToken call at the
            // bottom.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = p.getCurrentName();
                    // Moves p from the key onto the first token of its value, so each sub-parser
                    // or skipChildren starts on that value and the null check below can compare it
                    // with VALUE_NULL.
                    token = p.nextToken();
                    try {
                        int hashCode;
                        // Same hash-then-equals dispatch as the tree path; a name that matches no
                        // key falls through to default and gets -1.
                        switch (currentName.hashCode()) {
                            case -2044469988:
                                if (currentName.equals("subtitleUrls")) {
                                    hashCode = 6;
                                    break;
                                }
                            case -993422289:
                                if (currentName.equals("cuepointPlaylist")) {
                                    hashCode = 5;
                                    break;
                                }
                            case 773131419:
                                if (currentName.equals("vendedAssetMetadata")) {
                                    hashCode = 4;
                                    break;
                                }
                            case 1204273933:
                                if (currentName.equals("holdbacks")) {
                                    hashCode = 2;
                                    break;
                                }
                            case 1355525535:
                                if (currentName.equals("playbackUrls")) {
                                    hashCode = 7;
                                    break;
                                }
                            case 1540387919:
                                if (currentName.equals("debInfo")) {
                                    hashCode = 8;
                                    break;
                                }
                            case 1557868745:
                                if (currentName.equals("audioVideoUrls")) {
                                    hashCode = 9;
                                    break;
                                }
                            case 1889870365:
                                if (currentName.equals("forcedNarrativeUrls")) {
                                    hashCode = 3;
                                    break;
                                }
                            case 1998560939:
                                if (currentName.equals("trickPlayUrls")) {
                                    hashCode = 0;
                                    break;
                                }
                            default:
                                hashCode = -1;
                                break;
                        }
                        // Example: {"holdbacks":{"a":"b"},"extra":[1,2]} gives index 2 for
                        // holdbacks and -1 for extra. The skipChildren call then moves to
                        // END_ARRAY, and nextToken reaches END_OBJECT, which ends the loop with
                        // only holdbacks present.
                        switch (hashCode) {
                            case 0:
                                // For VALUE_NULL, p stays on the null token, and the nextToken
                                // call at the bottom of the loop steps past it.
                                builder.trickPlayUrls = token == JsonToken.VALUE_NULL ? null : this.mTrickplayUrlsParser.parse(p);
                                break;
                            case 2:
                                builder.holdbacks = token == JsonToken.VALUE_NULL ? null : this.mHoldbacksMapParser.parse(p);
                                break;
                            case 3:
                                builder.forcedNarrativeUrls = token == JsonToken.VALUE_NULL ? null : this.mSubtitleUrlsLanguageListParser.parse(p);
                                break;
                            case 4:
                                builder.vendedAssetMetadata = token == JsonToken.VALUE_NULL ? null : this.mVendedGetAssetsMetadataParser.parse(p);
                                break;
                            case 5:
                                builder.cuepointPlaylist = token == JsonToken.VALUE_NULL ? null : this.mCuepointPlaylistParser.parse(p);
                                break;
                            case 6:
                                builder.subtitleUrls = token == JsonToken.VALUE_NULL ? null : this.mSubtitleUrlsLanguageListParser.parse(p);
                                break;
                            case 7:
                                builder.playbackUrls = token == JsonToken.VALUE_NULL ? null : this.mPlaybackUrlsParser.parse(p);
                                break;
                            case 8:
                                builder.debInfo = token == JsonToken.VALUE_NULL ? null : this.mDebInfoMapParser.parse(p);
                                break;
                            case 9:
                                builder.audioVideoUrls = token == JsonToken.VALUE_NULL ? null : this.mAudioVideoUrlsParser.parse(p);
                                break;
                            default:
                                // Skips a nested object or array to its matching end token so its
                                // contents are not read as fields of this object; on a scalar
                                // value this leaves p where it is.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // A failed field is logged and dropped, and the loop then carries on from
                        // p's current position with the next token.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing GetStitchedPlaybackUrlsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Every branch must leave p on the last token of its value, because this single
                // advance is all that moves the loop to the next key or to the closing token.
                token = p.nextToken();
            }
            // A repeated key overwrites the Builder field, so the last occurrence wins.
            return new GetStitchedPlaybackUrlsResponse(builder);
        }

        @Override
        public GetStitchedPlaybackUrlsResponse parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace name differs from the tree path's, so the two entry points can be told
            // apart in traces.
            Object token = proxy.beginTrace("GetStitchedPlaybackUrlsResponse:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
        }
    }

    /**
     * Mutable holder filled field by field during parsing; any field left null becomes absent in
     * the constructed response.
     */
    public static class Builder {
        public AudioVideoUrls audioVideoUrls;
        public CuepointPlaylist cuepointPlaylist;
        public ImmutableMap<String, ImmutableList<DebStep>> debInfo;
        public ImmutableList<SubtitleUrlLanguageOption> forcedNarrativeUrls;
        public ImmutableMap<String, String> holdbacks;
        public PlaybackUrls playbackUrls;
        public ImmutableList<SubtitleUrlLanguageOption> subtitleUrls;
        public TrickplayUrls trickPlayUrls;
        public VendedGetAssetsMetadata vendedAssetMetadata;
    }
}
