/*
 * Holds the playback URL part of a live-assets response as an immutable value of six Guava
 * Optional fields, and reads it from JSON. Builder collects plain nullable values, and build()
 * passes them to the private constructor, which maps each null to Optional.absent(). Parser fills
 * a Builder from either a JsonNode tree or a streaming JsonParser. It matches keys by exact name
 * and hands the audio track list and the URL set map to child parsers. A missing key, a JSON null,
 * or a JsonContractException from a child parser leaves that field unset; the exception is
 * reported through ServiceTypesProxy and parsing goes on.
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

public class GetLiveAssetsPlaybackUrls {
    /**
     * Absent when the key was missing, was JSON null, or failed to parse. A present value is never
     * null, because Optional.fromNullable is the only way these fields are set.
     */
    public final Optional<String> defaultAudioTrackId;
    public final Optional<ImmutableList<AudioTrackMetadata>> audioTracks;
    public final Optional<String> defaultUrlSetId;
    public final Optional<String> auxCacheKey;
    public final Optional<ImmutableMap<String, PlaybackUrlSet>> urlSets;
    public final Optional<String> cacheKey;

    /**
     * Reachable only through Builder.build(). The list and map are kept exactly as the builder
     * refers to them, and nothing is checked, so an instance may have every field absent.
     */
    private GetLiveAssetsPlaybackUrls(final Builder builder) {
        this.defaultAudioTrackId = Optional.fromNullable(builder.defaultAudioTrackId);
        this.audioTracks = Optional.fromNullable(builder.audioTracks);
        this.defaultUrlSetId = Optional.fromNullable(builder.defaultUrlSetId);
        this.auxCacheKey = Optional.fromNullable(builder.auxCacheKey);
        this.urlSets = Optional.fromNullable(builder.urlSets);
        this.cacheKey = Optional.fromNullable(builder.cacheKey);

        // no validation performed for Optional fields
    }

    /**
     * Two instances are equal when all six Optionals are equal. Two absent fields match, and a
     * present field never equals an absent one; list and map contents are compared by their own
     * equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetLiveAssetsPlaybackUrls)) {
            return false;
        }
        final GetLiveAssetsPlaybackUrls that = (GetLiveAssetsPlaybackUrls) o;
        if (!Objects.equal(this.defaultAudioTrackId, that.defaultAudioTrackId)
        || !Objects.equal(this.audioTracks, that.audioTracks)
        || !Objects.equal(this.defaultUrlSetId, that.defaultUrlSetId)
        || !Objects.equal(this.auxCacheKey, that.auxCacheKey)
        || !Objects.equal(this.urlSets, that.urlSets)
        || !Objects.equal(this.cacheKey, that.cacheKey)
        ) { return false; }

        return true;
    }

    /**
     * Hashes the same six fields that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(
                this.defaultAudioTrackId,
                this.audioTracks,
                this.defaultUrlSetId,
                this.auxCacheKey,
                this.urlSets,
                this.cacheKey
        );
    }

    /**
     * Prints each Optional wrapper rather than the bare contents, e.g. cacheKey=Optional.absent()
     * when the key was missing.
     */
    @Override
    public String toString() {
        @SuppressWarnings("deprecation")
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("defaultAudioTrackId", defaultAudioTrackId);
        helper.add("audioTracks", audioTracks);
        helper.add("defaultUrlSetId", defaultUrlSetId);
        helper.add("auxCacheKey", auxCacheKey);
        helper.add("urlSets", urlSets);
        helper.add("cacheKey", cacheKey);

        return helper.toString();
    }

    /**
     * Mutable staging area for the parser, where null in any field means absent. build() reads the
     * fields at the moment it is called, so one builder can yield several instances.
     */
    public static class Builder {
        public String defaultAudioTrackId;
        public ImmutableList<AudioTrackMetadata> audioTracks;
        public String defaultUrlSetId;
        public String auxCacheKey;
        public ImmutableMap<String, PlaybackUrlSet> urlSets;
        public String cacheKey;

        public GetLiveAssetsPlaybackUrls build() {
            return new GetLiveAssetsPlaybackUrls(this);
        }
    }

    /**
     * The child parsers are created once per Parser from the same ObjectMapper and reused for
     * every document it reads.
     */
    public static class Parser extends JacksonJsonParserBase<GetLiveAssetsPlaybackUrls> {

        private final ListParser<com.amazon.urlvending.AudioTrackMetadata> mAudioTrackMetadataListParser;
        private final MapParser<String, com.amazon.urlvending.PlaybackUrlSet> mPlaybackUrlSetMapParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);

            mAudioTrackMetadataListParser = ListParser.newParser(new com.amazon.urlvending.AudioTrackMetadata.Parser(mapper));
            mPlaybackUrlSetMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                    new com.amazon.urlvending.PlaybackUrlSet.Parser(mapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * The trace is opened before parsing and closed in finally, so it ends even when
         * parseInternal throws.
         */
        @Override
        public GetLiveAssetsPlaybackUrls parse(final JsonNode pTree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("GetLiveAssetsPlaybackUrls:ParseTree");

            try {
                return parseInternal(pTree);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        @Override
        public GetLiveAssetsPlaybackUrls parse(final JsonParser pParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("GetLiveAssetsPlaybackUrls:Parse");

            try {
                return parseInternal(pParser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Rejects a non-object node up front, then visits each member once. The switch has no
         * default branch, so names it does not list are simply ignored.
         */
        private GetLiveAssetsPlaybackUrls parseInternal(final JsonNode pTree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(pTree, "GetLiveAssetsPlaybackUrls");

            final GetLiveAssetsPlaybackUrls.Builder builder = new GetLiveAssetsPlaybackUrls.Builder();

            for (final Iterator<String> it = pTree.fieldNames(); it.hasNext();) {
                final String currentFieldName = it.next();
                final JsonNode fieldValue = pTree.get(currentFieldName);

                try {
                    switch (currentFieldName) {
                        case "defaultAudioTrackId":
                            // JSON null is checked first so that the child parser only ever sees a
                            // real value; null leaves the field absent.
                            builder.defaultAudioTrackId = (fieldValue.isNull()) ? null : mStringParser.parse(fieldValue);
                            break;
                        case "audioTracks":
                            builder.audioTracks = (fieldValue.isNull()) ? null : mAudioTrackMetadataListParser.parse(fieldValue);
                            break;
                        case "defaultUrlSetId":
                            builder.defaultUrlSetId = (fieldValue.isNull()) ? null : mStringParser.parse(fieldValue);
                            break;
                        case "auxCacheKey":
                            builder.auxCacheKey = (fieldValue.isNull()) ? null : mStringParser.parse(fieldValue);
                            break;
                        case "urlSets":
                            builder.urlSets = (fieldValue.isNull()) ? null : mPlaybackUrlSetMapParser.parse(fieldValue);
                            break;
                        case "cacheKey":
                            builder.cacheKey = (fieldValue.isNull()) ? null : mStringParser.parse(fieldValue);
                            break;
                    } // end switch
                } catch(JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                        currentFieldName
                        + " failed to parse when parsing GetLiveAssetsPlaybackUrls "
                        + "so we may drop this from the response (if field was required). "
                        + "Will try to continue parsing.");
                }
            } // end for

            return builder.build();
        }

        /**
         * The stream must already sit on the object's START_OBJECT token, which checkEqual
         * enforces before any field is read. Each loop turn reads one token and stops once
         * JsonValidator.isInsideObject reports that the object has ended. Each case therefore has
         * to leave the stream on the last token of its value, so that the next nextToken() lands
         * on the following field name.
         */
        private GetLiveAssetsPlaybackUrls parseInternal(final JsonParser pParser) throws IOException, JsonParseException, JsonContractException {
            final GetLiveAssetsPlaybackUrls.Builder builder = new GetLiveAssetsPlaybackUrls.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, pParser.getCurrentToken(), pParser);

            JsonToken token;
            String currentFieldName;
            JsonToken fieldValue;
            while (JsonValidator.isInsideObject(token = pParser.nextToken())) {
                if (token == JsonToken.FIELD_NAME) {
                    currentFieldName = pParser.getCurrentName();
                    // Moves from the FIELD_NAME to the value's first token, which is where the
                    // null check and the child parsers expect the stream to be.
                    pParser.nextToken();
                    fieldValue = pParser.getCurrentToken();
                    try {
                        // A key that appears twice is parsed twice, and the later value replaces
                        // the earlier one. If the later occurrence fails to parse, the earlier
                        // value is kept.
                        switch (currentFieldName) {
                            case "defaultAudioTrackId":
                                builder.defaultAudioTrackId = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(pParser);
                                break;
                            case "audioTracks":
                                builder.audioTracks = (fieldValue == JsonToken.VALUE_NULL) ? null : mAudioTrackMetadataListParser.parse(pParser);
                                break;
                            case "defaultUrlSetId":
                                builder.defaultUrlSetId = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(pParser);
                                break;
                            case "auxCacheKey":
                                builder.auxCacheKey = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(pParser);
                                break;
                            case "urlSets":
                                builder.urlSets = (fieldValue == JsonToken.VALUE_NULL) ? null : mPlaybackUrlSetMapParser.parse(pParser);
                                break;
                            case "cacheKey":
                                builder.cacheKey = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(pParser);
                                break;
                            // For an unknown key whose value is an object or array, skipChildren
                            // jumps to the matching end token. Without it, the nested FIELD_NAME
                            // tokens would be read as members of this object. A scalar value is
                            // already fully consumed, so nothing is skipped.
                            default:
                                pParser.skipChildren();
                        } // end switch
                    } catch(JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                            currentFieldName
                            + " failed to parse when parsing GetLiveAssetsPlaybackUrls "
                            + "so we may drop this from the response (if field was required). "
                            + "Will try to continue parsing.");
                    }
                } else {
                    // NOOP
                }
            } // end while

            return builder.build();
        }
    }
}
