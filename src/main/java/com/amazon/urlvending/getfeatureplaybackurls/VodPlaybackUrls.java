/*
 * Turns a JSON object describing video-on-demand playback, either as a streaming parser or as an
 * already-read tree, into an immutable value holding cue points, audio tracks, URL sets keyed by
 * string, their metadata and default audio track and URL set ids. Parser fills a mutable Builder
 * one field at a time, then the VodPlaybackUrls constructor wraps each builder field in Optional.
 * Both parse paths open a trace before reading and close it afterwards, and both log and skip a
 * field whose nested parse fails with JsonContractException, so one bad field does not reject the
 * whole object.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.AudioTrackMetadata;
import com.amazon.urlvending.PlaybackUrlSetMapV2Metadata;
import com.amazon.urlvending.PlaybackUrlSetV2;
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
 * Every field is an Optional and never null, so a missing key and a key with JSON null both end up
 * absent and cannot be told apart.
 */
public final class VodPlaybackUrls {
    public final Optional<Cuepoints> cuepoints;
    public final Optional<ImmutableList<AudioTrackMetadata>> audioTracks;
    public final Optional<ImmutableMap<String, PlaybackUrlSetV2>> urlSets;
    public final Optional<String> defaultAudioTrackId;
    public final Optional<String> defaultUrlSetId;
    public final Optional<PlaybackUrlSetMapV2Metadata> urlSetsMetadata;

    /**
     * Reads the six builder fields once, here; changing the builder after construction does not
     * affect this object. Each null builder field becomes Optional.absent().
     */
    public VodPlaybackUrls(Builder builder) {
        this.defaultAudioTrackId = Optional.fromNullable(builder.defaultAudioTrackId);
        this.defaultUrlSetId = Optional.fromNullable(builder.defaultUrlSetId);
        this.audioTracks = Optional.fromNullable(builder.audioTracks);
        this.cuepoints = Optional.fromNullable(builder.cuepoints);
        this.urlSetsMetadata = Optional.fromNullable(builder.urlSetsMetadata);
        this.urlSets = Optional.fromNullable(builder.urlSets);
    }

    /**
     * Two instances are equal when all six Optionals are equal, meaning both absent or both
     * present with equal contents.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof VodPlaybackUrls)) {
            return false;
        } else {
            VodPlaybackUrls other = (VodPlaybackUrls)obj;
            return Objects.equal(this.defaultAudioTrackId, other.defaultAudioTrackId) && Objects.equal(this.defaultUrlSetId, other.defaultUrlSetId) && Objects.equal(this.audioTracks, other.audioTracks) && Objects.equal(this.cuepoints, other.cuepoints) && Objects.equal(this.urlSetsMetadata, other.urlSetsMetadata) && Objects.equal(this.urlSets, other.urlSets);
        }
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects get equal hash codes.
     */
    @Override
    public final int hashCode() {
        Object[] values = new Object[]{
                this.defaultAudioTrackId,
                this.defaultUrlSetId,
                this.audioTracks,
                this.cuepoints,
                this.urlSetsMetadata,
                this.urlSets
        };
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add(this.defaultAudioTrackId, "defaultAudioTrackId").add(this.defaultUrlSetId, "defaultUrlSetId").add(this.audioTracks, "audioTracks").add(this.cuepoints, "cuepoints").add(this.urlSetsMetadata, "urlSetsMetadata").add(this.urlSets, "urlSets").toString();
    }

    /**
     * Public mutable holder used only while parsing; a null field means not set or explicitly null
     * in the JSON, and a duplicate key simply overwrites the earlier value.
     */
    public static class Builder {
        public String defaultAudioTrackId;
        public String defaultUrlSetId;
        public ImmutableList<AudioTrackMetadata> audioTracks;
        public Cuepoints cuepoints;
        public PlaybackUrlSetMapV2Metadata urlSetsMetadata;
        public ImmutableMap<String, PlaybackUrlSetV2> urlSets;
    }

    /**
     * Holds one sub-parser per non-trivial field, all built from the same ObjectMapper, and
     * delegates each JSON value to the matching one.
     */
    public static class Parser extends JacksonJsonParserBase<VodPlaybackUrls> {
        private final SimpleParsers.StringParser mStringParser;
        private final Cuepoints.Parser mCuepointsParser;
        private final ListParser<AudioTrackMetadata> mAudioTrackMetadataListParser;
        private final MapParser<String, PlaybackUrlSetV2> mPlaybackUrlSetMapV2Parser;
        private final PlaybackUrlSetMapV2Metadata.Parser mPlaybackUrlSetMapV2MetadataParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mCuepointsParser = new Cuepoints.Parser(objectMapper);
            this.mAudioTrackMetadataListParser = ListParser.newParser(new AudioTrackMetadata.Parser(objectMapper));
            this.mPlaybackUrlSetMapV2MetadataParser = new PlaybackUrlSetMapV2Metadata.Parser(objectMapper);
            // Needs mStringParser for the map keys, so it must be assigned after the string
            // parser; reordering these lines would pass null as the key parser.
            this.mPlaybackUrlSetMapV2Parser = MapParser.newParser(this.mStringParser, new PlaybackUrlSetV2.Parser(objectMapper));
        }

        /**
         * Runs the trace around the whole parse, and the finally block closes it even when parsing
         * throws.
         */
        @Override
        public VodPlaybackUrls parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesLogger = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesLogger.beginTrace("VodPlaybackUrls:Parse");

            try {
                return this.parseInternal(jsonParser);
            } finally {
                serviceTypesLogger.endTrace(trace);
            }
        }

        /**
         * Same as the streaming overload but for a tree node, under a different trace name so the
         * two paths can be told apart.
         */
        @Override
        public VodPlaybackUrls parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesLogger = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesLogger.beginTrace("VodPlaybackUrls:ParseTree");

            try {
                return this.parseInternal(node);
            } finally {
                serviceTypesLogger.endTrace(trace);
            }
        }

        /**
         * Stops when the token is no longer inside the object, which leaves the parser on the
         * closing END_OBJECT. IOException and JsonParseException are not caught here and abort the
         * whole parse.
         */
        private VodPlaybackUrls parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Checks that the parser is at the start of an object and advances to the first token inside it
            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves onto the field's value, so each sub-parser starts on the value's first
                    // token, and the null checks below test the value rather than the name.
                    token = jsonParser.nextToken();

                    try {
                        switch(currentName) {
                            case "cuepoints":
                                builder.cuepoints = token == JsonToken.VALUE_NULL ? null : this.mCuepointsParser.parse(jsonParser);
                                break;
                            case "audioTracks":
                                builder.audioTracks = token == JsonToken.VALUE_NULL ? null : this.mAudioTrackMetadataListParser.parse(jsonParser);
                                break;
                            case "defaultAudioTrackId":
                                builder.defaultAudioTrackId = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case "urlSetsMetadata":
                                builder.urlSetsMetadata = token == JsonToken.VALUE_NULL ? null : this.mPlaybackUrlSetMapV2MetadataParser.parse(jsonParser);
                                break;
                            case "urlSets":
                                builder.urlSets = token == JsonToken.VALUE_NULL ? null : this.mPlaybackUrlSetMapV2Parser.parse(jsonParser);
                                break;
                            case "defaultUrlSetId":
                                builder.defaultUrlSetId = token == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            // For an object or array value this skips to its matching end token,
                            // so the next nextToken lands on the following field name; for a
                            // scalar it does nothing. For example {"foo":{"a":1},"urlSets":null}
                            // skips foo whole and then sets urlSets to null.
                            default:
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing VodPlaybackUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new VodPlaybackUrls(builder);
        }

        /**
         * Rejects a non-object node up front, unlike the streaming path, which relies on
         * expectTokenAndAdvance for that check.
         */
        private VodPlaybackUrls parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "VodPlaybackUrls");
            Builder builder = new Builder();
            Iterator<String> fields = node.fieldNames();

            while(fields.hasNext()) {
                String currentName = fields.next();
                // The name comes from the node's own field list, so get returns that field's value
                // here and not null.
                JsonNode currentValue = node.get(currentName);

                try {
                    switch(currentName) {
                        case "cuepoints":
                            builder.cuepoints = currentValue.isNull() ? null : this.mCuepointsParser.parse(currentValue);
                            break;
                        case "audioTracks":
                            builder.audioTracks = currentValue.isNull() ? null : this.mAudioTrackMetadataListParser.parse(currentValue);
                            break;
                        case "defaultAudioTrackId":
                            builder.defaultAudioTrackId = currentValue.isNull() ? null : this.mStringParser.parse(currentValue);
                            break;
                        case "urlSetsMetadata":
                            builder.urlSetsMetadata = currentValue.isNull() ? null : this.mPlaybackUrlSetMapV2MetadataParser.parse(currentValue);
                            break;
                        case "urlSets":
                            builder.urlSets = currentValue.isNull() ? null : this.mPlaybackUrlSetMapV2Parser.parse(currentValue);
                            break;
                        case "defaultUrlSetId":
                            builder.defaultUrlSetId = currentValue.isNull() ? null : this.mStringParser.parse(currentValue);
                            break;
                        // Unknown fields need no skipping in a tree, since nothing has to be
                        // consumed; they are just ignored.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing VodPlaybackUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Fields never seen stay null in the builder and become absent, so an empty object {}
            // yields an instance with all six Optionals absent.
            return new VodPlaybackUrls(builder);
        }
    }
}
