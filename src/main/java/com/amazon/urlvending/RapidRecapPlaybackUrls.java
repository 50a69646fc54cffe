/*
 * Holds the optional audio tracks, default audio track id, default url set id and url-set map for
 * a rapid recap episode, and reads them from JSON either as a Jackson tree (JsonNode) or as a
 * token stream (JsonParser). Both Parser paths fill a mutable Builder field by field and then hand
 * it to the constructor, which wraps each field in Optional so that an unset or JSON-null field
 * becomes absent. Each parse entry point runs inside a ServiceTypesProxy trace. A field whose
 * value breaks its contract is reported through the proxy and left unset, and parsing continues
 * with the next field.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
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
 * The urls and other metadata that could be served to the customer to stream a rapid recap episode.
 */
public final class RapidRecapPlaybackUrls {
    /**
     * The list of audio tracks that is common to all available urlSets.
     */
    public final Optional<ImmutableList<AudioTrackMetadata>> audioTracks;

    /**
     * The default audio track Id.
     */
    public final Optional<String> defaultAudioTrackId;

    /**
     * The id of the default urlSet.
     */
    public final Optional<String> defaultUrlSetId;

    /**
     * A map of urlSetIds and the corresponding PlaybackUrlSet information.
     */
    public final Optional<ImmutableMap<String, PlaybackUrlSet>> urlSets;

    /**
     * Creates the instance from the fields collected in the Builder.
     */
    public RapidRecapPlaybackUrls(final Builder builder) {
        // A field that the JSON never named, gave as null, or failed to parse is still null in the
        // builder, and fromNullable turns each of these cases into Optional.absent(). Reassigning
        // a builder field afterwards does not change this instance.
        this.audioTracks = Optional.fromNullable(builder.audioTracks);
        this.defaultAudioTrackId = Optional.fromNullable(builder.defaultAudioTrackId);
        this.defaultUrlSetId = Optional.fromNullable(builder.defaultUrlSetId);
        this.urlSets = Optional.fromNullable(builder.urlSets);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof RapidRecapPlaybackUrls)) {
            return false;
        }

        RapidRecapPlaybackUrls rhs = ((RapidRecapPlaybackUrls) o);

        // Compares the four Optional wrappers with Guava's null-tolerant equality, so two
        // instances are equal when the same fields are present with equal values; absent equals
        // absent.
        return Objects.equal(audioTracks, rhs.audioTracks)
                && Objects.equal(defaultAudioTrackId, rhs.defaultAudioTrackId)
                && Objects.equal(defaultUrlSetId, rhs.defaultUrlSetId)
                && Objects.equal(urlSets, rhs.urlSets);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{audioTracks, defaultAudioTrackId, defaultUrlSetId, urlSets});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(audioTracks, "audioTracks");
        helper.add(defaultAudioTrackId, "defaultAudioTrackId");
        helper.add(defaultUrlSetId, "defaultUrlSetId");
        helper.add(urlSets, "urlSets");
        return helper.toString();
    }

    /**
     * Used to keep track of fields that have been set.
     */
    public static class Builder {
        /**
         * The fields are public and start as null; the parsers assign them directly, and any field
         * left null becomes absent in the built instance.
         */
        public ImmutableList<AudioTrackMetadata> audioTracks;
        public String defaultAudioTrackId;
        public String defaultUrlSetId;
        public ImmutableMap<String, PlaybackUrlSet> urlSets;
    }

    /**
     * Parser for reading RapidRecapPlaybackUrls from JSON.
     */
    public static class Parser extends JacksonJsonParserBase<RapidRecapPlaybackUrls> {

        /**
         * The sub-parsers are built once per Parser and reused for every field on every call.
         */
        private final ListParser<AudioTrackMetadata> mAudioTrackMetadataListParser;
        private final MapParser<String, PlaybackUrlSet> mPlaybackUrlSetMapParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Elements of the audioTracks array are delegated to AudioTrackMetadata.Parser, which
            // shares this parser's ObjectMapper.
            mAudioTrackMetadataListParser = ListParser.newParser(new AudioTrackMetadata.Parser(objectMapper));
            // This must be assigned before the map parser is built on the next line, because that
            // parser takes it as the key parser; in the reverse order, null would be passed.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mPlaybackUrlSetMapParser = MapParser.newParser(mStringParser, new PlaybackUrlSet.Parser(objectMapper));
        }

        @Override
        public RapidRecapPlaybackUrls parse(final JsonNode jsonNode)
            throws IOException, JsonContractException {
            // The trace is ended in the finally block, so it closes whether parseInternal returns
            // or throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // measure time required to actual parse the given type
            Object trace = proxy.beginTrace("RapidRecapPlaybackUrls:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private RapidRecapPlaybackUrls parseInternal(final JsonNode jsonNode)
            throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RapidRecapPlaybackUrls");

            final Builder builder = new Builder();

            // A tree object holds each key once, so each known field is assigned at most once on
            // this path.
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String currentFieldName = fieldNames.next();
                final JsonNode field = jsonNode.get(currentFieldName);
                try {
                    switch ( currentFieldName ) {
                        case "audioTracks":
                            {
                                 // A JSON null sets the field to null without calling the
                                 // sub-parser, so an explicit null and a missing key end up the
                                 // same, as absent.
                                 builder.audioTracks = field.isNull() ? null : mAudioTrackMetadataListParser.parse(field);
                            }
                            break;
                        case "defaultAudioTrackId":
                            {
                                 builder.defaultAudioTrackId = field.isNull() ? null : mStringParser.parse(field);
                            }
                            break;
                        case "defaultUrlSetId":
                            {
                                 builder.defaultUrlSetId = field.isNull() ? null : mStringParser.parse(field);
                            }
                            break;
                        case "urlSets":
                            {
                                 builder.urlSets = field.isNull() ? null : mPlaybackUrlSetMapParser.parse(field);
                            }
                            break;
                        // Unknown keys need no skipping here, because the whole tree is already in
                        // memory.
                        default:
                            // Future proofing: Do not throw if field is unknown
                            break;
                        }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught, while an IOException still aborts the
                    // whole parse. The failing field keeps null, the error goes to the proxy, and
                    // the loop moves on. Example: for {"defaultUrlSetId":"a","urlSets":X}, where X
                    // makes the map parser throw JsonContractException, the result has
                    // defaultUrlSetId present as "a" and urlSets absent.
                    ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing RapidRecapPlaybackUrls" +
                            " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }


            }

            return new RapidRecapPlaybackUrls(builder);
        }

        @Override
        public RapidRecapPlaybackUrls parse(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // measure time required to actual parse the given type
            Object trace = proxy.beginTrace("RapidRecapPlaybackUrls:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private RapidRecapPlaybackUrls parseInternal(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Expects the stream to yield START_OBJECT and starts on the token after it; the loop
            // then runs while JsonValidator.isInsideObject accepts the current token.
            for ( JsonToken valueToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            JsonValidator.isInsideObject(valueToken); valueToken = jsonParser.nextToken() ) {

                // Only FIELD_NAME tokens start a field. nextToken then moves onto the value, so
                // each sub-parser starts on the value's first token, and VALUE_NULL can be checked
                // without consuming more input.
                if (valueToken == JsonToken.FIELD_NAME) {
                    final String currentFieldName = jsonParser.getCurrentName();
                    final JsonToken fieldValueToken = jsonParser.nextToken();
                    try {
                        // A key that repeats in the stream is parsed each time, and the last value
                        // that parses wins.
                        switch ( currentFieldName ) {
                            case "audioTracks":
                                {
                                    builder.audioTracks = fieldValueToken == JsonToken.VALUE_NULL ? null : mAudioTrackMetadataListParser.parse(jsonParser);
                                }
                                break;
                            case "defaultAudioTrackId":
                                {
                                    builder.defaultAudioTrackId = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                }
                                break;
                            case "defaultUrlSetId":
                                {
                                    builder.defaultUrlSetId = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                }
                                break;
                            case "urlSets":
                                {
                                    builder.urlSets = fieldValueToken == JsonToken.VALUE_NULL ? null : mPlaybackUrlSetMapParser.parse(jsonParser);
                                }
                                break;
                            default:
                                // Future proofing: Do not throw if field is unknown
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // As on the tree path, a contract failure is logged and the field keeps
                        // its earlier value, which is null unless an earlier occurrence of the
                        // same key set it.
                        ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing RapidRecapPlaybackUrls" +
                                " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Reached once the loop leaves the object; fields that were never seen stay null and
            // become absent.
            return new RapidRecapPlaybackUrls(builder);
        }
    }
}
