/*
 * Holds a playback URL payload: URL sets keyed by string, a default URL set id, two cache keys, a
 * list of audio track metadata and a default audio track id. A Parser reads it from a JsonNode
 * tree or a streaming JsonParser into a mutable Builder, and build wraps every field in Optional.
 * Nested values go to a MapParser of PlaybackUrlSet and a ListParser of AudioTrackMetadata, both
 * created once in the Parser constructor. When a field fails with JsonContractException, it is
 * reported through ServiceTypesProxy and left as it was, while the remaining keys are still read.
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

import javax.annotation.Nonnull;

public class GetLivePlaybackUrlsPlaybackUrls {
    /**
     * Keyed by URL set id; the constructor does not check defaultUrlSetId against these keys, so a
     * present default need not match any entry.
     */
    public final Optional<ImmutableMap<String, PlaybackUrlSet>> urlSets;
    public final Optional<String> defaultUrlSetId;
    public final Optional<String> cacheKey;
    public final Optional<String> auxCacheKey;
    /**
     * Likewise not checked against defaultAudioTrackId, and either may be present without the
     * other.
     */
    public final Optional<ImmutableList<AudioTrackMetadata>> audioTracks;
    public final Optional<String> defaultAudioTrackId;

    /**
     * Null Builder fields become Optional.absent(), so an empty Builder gives an instance with all
     * six fields absent.
     */
    private GetLivePlaybackUrlsPlaybackUrls(final Builder builder) {
        this.urlSets = Optional.fromNullable(builder.urlSets);
        this.defaultUrlSetId = Optional.fromNullable(builder.defaultUrlSetId);
        this.cacheKey = Optional.fromNullable(builder.cacheKey);
        this.auxCacheKey = Optional.fromNullable(builder.auxCacheKey);
        this.audioTracks = Optional.fromNullable(builder.audioTracks);
        this.defaultAudioTrackId = Optional.fromNullable(builder.defaultAudioTrackId);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLivePlaybackUrlsPlaybackUrls)) {
            return false;
        }
        GetLivePlaybackUrlsPlaybackUrls that = (GetLivePlaybackUrlsPlaybackUrls)other;

        // Present-versus-absent and the contained values must match for every one of the six
        // fields; hashCode below combines the same fields and must change with this.
        return Objects.equal(this.urlSets, that.urlSets)
                    && Objects.equal(this.defaultUrlSetId, that.defaultUrlSetId)
                    && Objects.equal(this.cacheKey, that.cacheKey)
                    && Objects.equal(this.auxCacheKey, that.auxCacheKey)
                    && Objects.equal(this.audioTracks, that.audioTracks)
                    && Objects.equal(this.defaultAudioTrackId, that.defaultAudioTrackId)
                ;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(urlSets, defaultUrlSetId, cacheKey, auxCacheKey, audioTracks, defaultAudioTrackId);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("urlSets", urlSets)
                .add("defaultUrlSetId", defaultUrlSetId)
                .add("cacheKey", cacheKey)
                .add("auxCacheKey", auxCacheKey)
                .add("audioTracks", audioTracks)
                .add("defaultAudioTrackId", defaultAudioTrackId)
                .toString();
    }

    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsPlaybackUrls> {
        /**
         * Values under each key are parsed by a PlaybackUrlSet.Parser sharing this parser's
         * ObjectMapper.
         */
        private final MapParser<String, PlaybackUrlSet> mPlaybackUrlSetMapParser;
        private final SimpleParsers.StringParser mStringParser;
        private final ListParser<AudioTrackMetadata> mAudioTrackMetadataListParser;

        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            // The nested parsers are built once here and reused, so one Parser instance can serve
            // many payloads.
            this.mAudioTrackMetadataListParser = ListParser.newParser(new AudioTrackMetadata.Parser(mapper));
            this.mPlaybackUrlSetMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new PlaybackUrlSet.Parser(mapper));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public GetLivePlaybackUrlsPlaybackUrls parse(@Nonnull final JsonNode jsonTree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Ending the trace in finally keeps begin and end paired even when parsing throws
            // IOException or JsonContractException.
            final Object object = proxy.beginTrace("GetLivePlaybackUrlsPlaybackUrls:ParseTree");
            try {
                return parseInternal(jsonTree);
            } finally {
                proxy.endTrace(object);
            }
        }

        @Override
        public GetLivePlaybackUrlsPlaybackUrls parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object object = proxy.beginTrace("GetLivePlaybackUrlsPlaybackUrls:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(object);
            }
        }

        private GetLivePlaybackUrlsPlaybackUrls parseInternal(@Nonnull final JsonNode jsonTree) throws IOException, JsonContractException {
            // Outside the per-field try, so a non-object tree is not absorbed as a field failure
            // and aborts the parse.
            JsonParsingUtils.throwIfNotObject(jsonTree, "GetLivePlaybackUrlsPlaybackUrls");

            final Builder builder = new Builder();
            final Iterator<String> iterator = jsonTree.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode node = jsonTree.get(fieldName);
                try {
                    // Unknown keys fall through with no default and are ignored; for example
                    // {"cacheKey": "a", "auxCacheKey": null, "other": [1]} yields cacheKey "a", an
                    // absent auxCacheKey, and nothing for other.
                    switch (fieldName) {
                        case "urlSets":
                            builder.urlSets = node.isNull() ? null : mPlaybackUrlSetMapParser.parse(node);
                            break;
                        case "defaultUrlSetId":
                            builder.defaultUrlSetId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        // cacheKey and auxCacheKey are parsed the same way but stored separately,
                        // so either can be present without the other.
                        case "cacheKey":
                            builder.cacheKey = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "auxCacheKey":
                            builder.auxCacheKey = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "audioTracks":
                            builder.audioTracks = node.isNull() ? null : mAudioTrackMetadataListParser.parse(node);
                            break;
                        case "defaultAudioTrackId":
                            builder.defaultAudioTrackId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException exception) {
                    // The throwing assignment never completed, so this field keeps its earlier
                    // value (null here, since tree field names are unique) and the loop continues
                    // with the next key.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing GetLivePlaybackUrlsPlaybackUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        private GetLivePlaybackUrlsPlaybackUrls parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();


            // Precondition: the parser must already be on this object's START_OBJECT; the loop
            // then consumes tokens for as long as JsonValidator.isInsideObject accepts them.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                // Only field names drive the switch; any other token reaching here is passed over.
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();
                // Advances from the key to its value, so the VALUE_NULL test and the nested
                // parsers start on the value rather than the key.
                jsonParser.nextToken();
                jsonToken = jsonParser.getCurrentToken();

                try {
                    // A repeated key is parsed again and its later value replaces the earlier one;
                    // a failed repeat leaves the earlier value in place.
                    switch (fieldName) {
                        case "urlSets":
                            builder.urlSets = jsonToken == JsonToken.VALUE_NULL ? null : mPlaybackUrlSetMapParser.parse(jsonParser);

                            break;
                        case "defaultUrlSetId":
                            builder.defaultUrlSetId = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);

                            break;
                        case "cacheKey":
                            builder.cacheKey = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);

                            break;
                        case "auxCacheKey":
                            builder.auxCacheKey = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);

                            break;
                        case "audioTracks":
                            builder.audioTracks = jsonToken == JsonToken.VALUE_NULL ? null : mAudioTrackMetadataListParser.parse(jsonParser);

                            break;
                        case "defaultAudioTrackId":
                            builder.defaultAudioTrackId = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);

                            break;
                        default:
                            // Skips a whole unknown object or array, so its inner keys are not
                            // mistaken for keys of this object; on a scalar value it leaves the
                            // parser where it is.
                            jsonParser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException exception) {
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing GetLivePlaybackUrlsPlaybackUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }
    }

    /**
     * Either parse path fills these public fields one at a time; build() can be called repeatedly,
     * each time making a new instance from the current values.
     */
    static public class Builder {
        public ImmutableMap<String, PlaybackUrlSet> urlSets;
        public String defaultUrlSetId;
        public String cacheKey;
        public String auxCacheKey;
        public ImmutableList<AudioTrackMetadata> audioTracks;
        public String defaultAudioTrackId;


        public Builder() {}

        public GetLivePlaybackUrlsPlaybackUrls build() {
            return new GetLivePlaybackUrlsPlaybackUrls(this);
        }
    }
}
