/*
 * Holds one live playback URL response: a keyed map of URL sets, a list of audio track metadata,
 * default track and URL-set ids, and two cache keys, each of which may be absent. The nested
 * Parser builds it from either a Jackson tree node or a streaming JsonParser. Both routes fill a
 * mutable Builder field by field, then the constructor wraps every field in an Optional. A
 * JsonContractException on one field is reported through ServiceTypesProxy and parsing continues,
 * so that field just ends up absent. Both public parse methods wrap the work in a begin/end trace
 * pair.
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

public final class GetLivePlaybackUrlsV2PlaybackUrls {
    /**
     * Map keys are read by the shared string parser, and values by PlaybackUrlSet.Parser.
     */
    public final Optional<ImmutableMap<String, PlaybackUrlSet>> urlSets;
    public final Optional<String> auxCacheKey;
    public final Optional<String> defaultAudioTrackId;
    public final Optional<String> defaultUrlSetId;
    public final Optional<String> cacheKey;
    public final Optional<ImmutableList<AudioTrackMetadata>> audioTracks;

    /**
     * A builder field left null becomes Optional.absent(). That covers a key missing from the
     * JSON, an explicit JSON null, and a value whose parse failed. Builder fields are reassigned
     * rather than mutated, so reusing the builder later does not change this object.
     */
    public GetLivePlaybackUrlsV2PlaybackUrls(final Builder builder) {
        this.urlSets = Optional.fromNullable(builder.urlSets);
        this.auxCacheKey = Optional.fromNullable(builder.auxCacheKey);
        this.defaultAudioTrackId = Optional.fromNullable(builder.defaultAudioTrackId);
        this.defaultUrlSetId = Optional.fromNullable(builder.defaultUrlSetId);
        this.cacheKey = Optional.fromNullable(builder.cacheKey);
        this.audioTracks = Optional.fromNullable(builder.audioTracks);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetLivePlaybackUrlsV2PlaybackUrls)) {
            return false;
        }

        final GetLivePlaybackUrlsV2PlaybackUrls that = (GetLivePlaybackUrlsV2PlaybackUrls) obj;
        // Compares all six Optionals by content, so two instances whose fields are both absent are
        // equal.
        return
            Objects.equal(this.urlSets, that.urlSets) &&
            Objects.equal(this.auxCacheKey, that.auxCacheKey) &&
            Objects.equal(this.defaultAudioTrackId, that.defaultAudioTrackId) &&
            Objects.equal(this.defaultUrlSetId, that.defaultUrlSetId) &&
            Objects.equal(this.cacheKey, that.cacheKey) &&
            Objects.equal(this.audioTracks, that.audioTracks);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping the two consistent.
        return Objects.hashCode(
            urlSets,
            auxCacheKey,
            defaultAudioTrackId,
            defaultUrlSetId,
            cacheKey,
            audioTracks);
    }

    @Override
    public String toString() {
        // Absent fields print as Optional.absent(), so a missing value and a present one stay
        // distinct in the output.
        return MoreObjects.toStringHelper(this)
            .add("urlSets", urlSets)
            .add("auxCacheKey", auxCacheKey)
            .add("defaultAudioTrackId", defaultAudioTrackId)
            .add("defaultUrlSetId", defaultUrlSetId)
            .add("cacheKey", cacheKey)
            .add("audioTracks", audioTracks)
            .toString();
    }

    /**
     * Turns JSON into instances through a tree path and a streaming path. Each path accepts the
     * same six keys and applies the same null handling.
     */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsV2PlaybackUrls> {
        private final ListParser<AudioTrackMetadata> mAudioTrackMetadataListParser;
        private final MapParser<String, PlaybackUrlSet> mPlaybackUrlSetMapParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // The element parsers are built once per Parser from the same mapper and reused for
            // every parse.
            mAudioTrackMetadataListParser = ListParser.newParser(new AudioTrackMetadata.Parser(mapper));
            final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            // One StringParser instance reads the map keys and also backs every scalar string
            // field.
            mPlaybackUrlSetMapParser = MapParser.newParser(stringParser, new PlaybackUrlSet.Parser(mapper));
            mStringParser = stringParser;
        }

        private GetLivePlaybackUrlsV2PlaybackUrls parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // This check sits outside the per-field try, so any JsonContractException it raises
            // reaches the caller instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(node, "GetLivePlaybackUrlsV2PlaybackUrls");

            final Builder builder = new Builder();
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {
                    case "urlSets":
                        // An explicit JSON null is stored as null, so it ends up absent just like
                        // a missing key.
                        builder.urlSets = fieldValue.isNull() ? null : mPlaybackUrlSetMapParser.parse(fieldValue);
                        break;
                    case "auxCacheKey":
                        builder.auxCacheKey = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                        break;
                    case "defaultAudioTrackId":
                        builder.defaultAudioTrackId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                        break;
                    case "defaultUrlSetId":
                        builder.defaultUrlSetId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                        break;
                    case "cacheKey":
                        builder.cacheKey = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                        break;
                    case "audioTracks":
                        builder.audioTracks = fieldValue.isNull() ? null : mAudioTrackMetadataListParser.parse(fieldValue);
                        break;
                    // Unknown keys are ignored. The tree is random-access, so nothing has to be
                    // skipped here, unlike the streaming path.
                    default:
                        break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, String.format("%s failed to parse when parsing %s so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName, GetLivePlaybackUrlsV2PlaybackUrls.class.getSimpleName()));
                }
            }
            return new GetLivePlaybackUrlsV2PlaybackUrls(builder);
        }

        @Override
        public GetLivePlaybackUrlsV2PlaybackUrls parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The endTrace call in the finally block closes the trace even when parsing throws.
            // The ":ParseTree" suffix tells this path apart from the streaming ":Parse" one.
            final Object token = proxy.beginTrace(GetLivePlaybackUrlsV2PlaybackUrls.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public GetLivePlaybackUrlsV2PlaybackUrls parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace(GetLivePlaybackUrlsV2PlaybackUrls.class.getSimpleName() + ":Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Precondition: the parser must sit on the object's START_OBJECT token. The loop then
         * consumes tokens up to the matching END_OBJECT.
         */
        private GetLivePlaybackUrlsV2PlaybackUrls parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Ensures that the parser starts at START_OBJECT, then moves to the next token in the stream
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken currentToken = parser.nextToken();

            // Each pass moves from one field name to the next. Tokens that are not field names
            // only advance the loop.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {

                    final String fieldName = parser.getCurrentName();
                    // Steps onto the value's first token, which is where each delegated parser
                    // expects to start.
                    parser.nextToken();

                    // Save off the token for the field value
                    final JsonToken fieldValueToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                        case "urlSets":
                            // If the stream repeats a key, the later value overwrites the earlier
                            // one. If the later value fails to parse, the earlier value is kept.
                            builder.urlSets = fieldValueToken == JsonToken.VALUE_NULL ? null : mPlaybackUrlSetMapParser.parse(parser);
                            break;
                        case "auxCacheKey":
                            builder.auxCacheKey = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "defaultAudioTrackId":
                            builder.defaultAudioTrackId = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "defaultUrlSetId":
                            builder.defaultUrlSetId = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "cacheKey":
                            builder.cacheKey = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "audioTracks":
                            builder.audioTracks = fieldValueToken == JsonToken.VALUE_NULL ? null : mAudioTrackMetadataListParser.parse(parser);
                            break;
                        default:
                            // For an unknown object or array, skipChildren moves to its matching
                            // end token. Without this, its nested keys would be read as fields of
                            // this object. For a scalar value it leaves the position unchanged.
                            parser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, String.format("%s failed to parse when parsing %s so we may drop this from the response (if field was required). Will try to continue parsing.", fieldName, GetLivePlaybackUrlsV2PlaybackUrls.class.getSimpleName()));
                    }
                }

                // Relies on every branch leaving the parser on the value's last token. The next
                // token is then either another field name or this object's END_OBJECT, which ends
                // the loop.
                currentToken = parser.nextToken();
            }

            return new GetLivePlaybackUrlsV2PlaybackUrls(builder);
        }
    }

    /**
     * Mutable holder shared by both parse paths, where null means absent. It can also be filled
     * directly before calling the constructor.
     */
    public static class Builder {
        public ImmutableMap<String, PlaybackUrlSet> urlSets;
        public String auxCacheKey;
        public String defaultAudioTrackId;
        public String defaultUrlSetId;
        public String cacheKey;
        public ImmutableList<AudioTrackMetadata> audioTracks;
    }
}
