/*
 * Holds the result of decoding one JSON object about playback URLs: two cache keys, a map of
 * PlaybackUrlSet values by string key, ids for a default url set and a default audio track, a
 * VirtualProductPlacement, and a list of AudioTrackMetadata. The nested Parser reads either a
 * built JsonNode tree or a streaming JsonParser. It fills a mutable Builder field by field and
 * passes it to the constructor, which wraps each value in a Guava Optional. Both read paths run
 * inside a ServiceTypesProxy trace and keep going past a field whose value raises
 * JsonContractException.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A collection of playable {@link PlaybackUrlSet}s keyed by url set id.
 */
public final class PlaybackUrls {
    /**
     * Every field is non-null. A key missing from the JSON or an explicit JSON null shows up as
     * Optional.absent().
     */
    @Nonnull
    public final Optional<String> cacheKey;
    @Nonnull
    public final Optional<String> defaultAudioTrackId;
    @Nonnull
    public final Optional<String> auxCacheKey;
    @Nonnull
    public final Optional<ImmutableMap<String, PlaybackUrlSet>> urlSets;
    @Nonnull
    public final Optional<String> defaultUrlSetId;
    @Nonnull
    public final Optional<VirtualProductPlacement> virtualProductPlacement;
    @Nonnull
    public final Optional<ImmutableList<AudioTrackMetadata>> audioTracks;

    /**
     * A null Builder field becomes Optional.absent() and any other value becomes
     * Optional.of(value). Only references are captured, so reassigning a Builder field afterward
     * does not change an instance already built.
     */
    public PlaybackUrls(@Nonnull final Builder builder) {
        this.cacheKey = Optional.fromNullable(builder.cacheKey);
        this.defaultAudioTrackId = Optional.fromNullable(builder.defaultAudioTrackId);
        this.auxCacheKey = Optional.fromNullable(builder.auxCacheKey);
        this.urlSets = Optional.fromNullable(builder.urlSets);
        this.defaultUrlSetId = Optional.fromNullable(builder.defaultUrlSetId);
        this.virtualProductPlacement = Optional.fromNullable(builder.virtualProductPlacement);
        this.audioTracks = Optional.fromNullable(builder.audioTracks);
    }

    /**
     * Value equality over all seven Optionals via Guava Objects.equal. Two absents compare equal,
     * and urlSets compares as maps, so entry order does not matter.
     */
    @Override
    public boolean equals(@Nullable final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PlaybackUrls)) {
            return false;
        }
        PlaybackUrls cmp = (PlaybackUrls) other;
        return Objects.equal(this.cacheKey, cmp.cacheKey)
                && Objects.equal(this.defaultAudioTrackId, cmp.defaultAudioTrackId)
                && Objects.equal(this.auxCacheKey, cmp.auxCacheKey)
                && Objects.equal(this.urlSets, cmp.urlSets)
                && Objects.equal(this.defaultUrlSetId, cmp.defaultUrlSetId)
                && Objects.equal(this.virtualProductPlacement, cmp.virtualProductPlacement)
                && Objects.equal(this.audioTracks, cmp.audioTracks);
    }

    /**
     * Hashes exactly the fields equals compares, so equal instances hash equally. A new field has
     * to be added to equals, hashCode and toString together.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.cacheKey,
                this.defaultAudioTrackId,
                this.auxCacheKey,
                this.urlSets,
                this.defaultUrlSetId,
                this.virtualProductPlacement,
                this.audioTracks,
        });
    }

    @Nonnull
    @Override
    public String toString() {
        // This MoreObjects is the com.amazon.atv.catalog one, not Guava's, and its add is called
        // with the value first and the label second.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.cacheKey, "cacheKey");
        toStringHelper.add(this.defaultAudioTrackId, "defaultAudioTrackId");
        toStringHelper.add(this.auxCacheKey, "auxCacheKey");
        toStringHelper.add(this.urlSets, "urlSets");
        toStringHelper.add(this.defaultUrlSetId, "defaultUrlSetId");
        toStringHelper.add(this.virtualProductPlacement, "virtualProductPlacement");
        toStringHelper.add(this.audioTracks, "audioTracks");
        return toStringHelper.toString();
    }

    /**
     * Scratch state for one parse call. Every field starts null, and any field the parser never
     * sets ends up absent.
     */
    static public class Builder {
        @Nullable
        public String cacheKey;
        @Nullable
        public String defaultAudioTrackId;
        @Nullable
        public String auxCacheKey;
        @Nullable
        public ImmutableMap<String, PlaybackUrlSet> urlSets;
        @Nullable
        public String defaultUrlSetId;
        @Nullable
        public VirtualProductPlacement virtualProductPlacement;
        @Nullable
        public ImmutableList<AudioTrackMetadata> audioTracks;
    }

    /**
     * The sub-parsers are built once in the constructor and reused, while each parse call keeps
     * its own Builder and tokens in local variables.
     */
    static public class Parser extends JacksonJsonParserBase<PlaybackUrls> {
        private final ListParser<AudioTrackMetadata> mAudioTrackMetadataListParser;
        private final MapParser<String, PlaybackUrlSet> mPlaybackUrlSetMapParser;
        private final SimpleParsers.StringParser mStringParser;
        private final VirtualProductPlacement.Parser mVirtualProductPlacementParser;

        /**
         * @param mapper The mapper to use to parse objects with Jackson native methods. See
         * {@link JacksonJsonParserBase}
         */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            this.mAudioTrackMetadataListParser = ListParser.newParser(new AudioTrackMetadata.Parser(mapper));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            // mStringParser must already be assigned on the line above. Reading the final field
            // before its assignment would hand a null key parser to the MapParser.
            this.mPlaybackUrlSetMapParser = MapParser.newParser(mStringParser, new PlaybackUrlSet.Parser(mapper));
            this.mVirtualProductPlacementParser = new VirtualProductPlacement.Parser(mapper);
        }

        @Nonnull
        private PlaybackUrls parseInternal(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            // Runs outside the per-field try, so anything it throws reaches the caller instead of
            // being logged and skipped.
            JsonParsingUtils.throwIfNotObject(rootNode, "PlaybackUrls");

            Builder builder = new Builder();
            Iterator<String> jsonFieldIterator = rootNode.fieldNames();
            while (jsonFieldIterator.hasNext()) {
                String fieldName = jsonFieldIterator.next();
                JsonNode jsonField = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                    case "cacheKey":
                        builder.cacheKey = jsonField.isNull() ? null :
                            this.mStringParser.parse(jsonField);
                        break;
                    case "defaultAudioTrackId":
                        builder.defaultAudioTrackId = jsonField.isNull() ? null :
                            this.mStringParser.parse(jsonField);
                        break;
                    case "auxCacheKey":
                        builder.auxCacheKey = jsonField.isNull() ? null :
                            this.mStringParser.parse(jsonField);
                        break;
                    case "urlSets":
                        builder.urlSets = jsonField.isNull() ? null :
                            this.mPlaybackUrlSetMapParser.parse(jsonField);
                        break;
                    case "defaultUrlSetId":
                        builder.defaultUrlSetId = jsonField.isNull() ? null :
                            this.mStringParser.parse(jsonField);
                        break;
                    case "virtualProductPlacement":
                        builder.virtualProductPlacement = jsonField.isNull() ? null :
                            this.mVirtualProductPlacementParser.parse(jsonField);
                        break;
                    case "audioTracks":
                        builder.audioTracks = jsonField.isNull() ? null :
                            this.mAudioTrackMetadataListParser.parse(jsonField);
                        break;
                    // In the tree path an unknown value is already materialized, so nothing needs
                    // skipping.
                    default:
                        break;
                    }
                } catch (JsonContractException jce) {
                    // The failure is reported and swallowed, so the loop moves to the next name
                    // and this field keeps its prior Builder value, null unless set earlier.
                    // IOException is not caught and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(jce,
                                                              fieldName
                                                              + " failed to parse when parsing "
                                                              + "PlaybackUrls so we may drop "
                                                              + "this from the response (if field "
                                                              + "was required). Will try to "
                                                              + "continue parsing.");
                }
            }

            return new PlaybackUrls(builder);
        }

        /**
         * endTrace sits in finally, so the trace closes whether parseInternal returns or throws.
         */
        @Override
        @Nonnull
        public PlaybackUrls parse(@Nonnull final JsonNode rootNode) throws IOException,
                                                                           JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object key = serviceTypesProxy.beginTrace("PlaybackUrls:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(key);
            }
        }

        @Override
        @Nonnull
        public PlaybackUrls parse(@Nonnull final JsonParser parser) throws IOException,
                                                                           JsonParseException,
                                                                           JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object key = serviceTypesProxy.beginTrace("PlaybackUrls:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(key);
            }
        }

        @Nonnull
        private PlaybackUrls parseInternal(@Nonnull final JsonParser parser) throws IOException,
                                                                                     JsonParseException,
                                                                                     JsonContractException {
            Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the name onto its value, so the VALUE_NULL tests and each
                    // sub-parser see the value's first token.
                    token = parser.nextToken();
                    try {
                        switch (fieldName) {
                        // For a JSON null nothing is consumed here, and the loop's nextToken steps
                        // over the VALUE_NULL itself.
                        case "cacheKey":
                            builder.cacheKey = token == JsonToken.VALUE_NULL ? null :
                                this.mStringParser.parse(parser);
                            break;
                        case "defaultAudioTrackId":
                            builder.defaultAudioTrackId = token == JsonToken.VALUE_NULL ? null :
                                this.mStringParser.parse(parser);
                            break;
                        case "auxCacheKey":
                            builder.auxCacheKey = token == JsonToken.VALUE_NULL ? null :
                                this.mStringParser.parse(parser);
                            break;
                        // If a key repeats, the later occurrence overwrites the earlier Builder
                        // value.
                        case "urlSets":
                            builder.urlSets = token == JsonToken.VALUE_NULL ? null :
                                this.mPlaybackUrlSetMapParser.parse(parser);
                            break;
                        case "defaultUrlSetId":
                            builder.defaultUrlSetId = token == JsonToken.VALUE_NULL ? null :
                                this.mStringParser.parse(parser);
                            break;
                        case "virtualProductPlacement":
                            builder.virtualProductPlacement =
                                    token == JsonToken.VALUE_NULL ? null :
                                        this.mVirtualProductPlacementParser.parse(parser);
                            break;
                        case "audioTracks":
                            builder.audioTracks = token == JsonToken.VALUE_NULL ? null :
                                this.mAudioTrackMetadataListParser.parse(parser);
                            break;
                        default:
                            // skipChildren jumps from a START_OBJECT or START_ARRAY to its
                            // matching end token and leaves a scalar in place. Either way, the
                            // loop's nextToken then moves past the unknown value.
                            parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce,
                                                                  fieldName
                                                                  + " failed to parse when "
                                                                  + "parsing PlaybackUrls so we "
                                                                  + "may drop this from the "
                                                                  + "response (if field was "
                                                                  + "required). Will try to "
                                                                  + "continue parsing.");
                    }
                }
                // Moves off the value just handled, or off any token that was not a FIELD_NAME.
                token = parser.nextToken();
            }

            return new PlaybackUrls(builder);
        }
    }
}
