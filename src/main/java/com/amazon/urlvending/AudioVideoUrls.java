/*
 * Holds the URL-vending result for audio and video: a list of CDN URL sets, a list of audio track
 * descriptions, and a default audio track id, each of them optional. The Parser reads a JSON tree
 * or a token stream into a Builder and then builds the immutable value. The two list fields are
 * handed to ListParser instances that wrap the element parsers, one of them
 * AudioTrackMetadata.Parser, so a nested object is parsed with that class's own field-by-field
 * error handling. Field names are matched and contract errors are caught the same way as in
 * AudioTrackMetadata.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Each field is absent when the JSON left it out, held null, or failed to parse.
 */
public final class AudioVideoUrls {
    public final Optional<ImmutableList<AudioTrackMetadata>> audioTrackMetadata;
    public final Optional<ImmutableList<AvUrlsCdnSet>> avCdnUrlSets;
    public final Optional<String> defaultAudioTrackId;

    /**
     * The builder's lists are stored as given inside Optionals; a null list becomes absent.
     */
    public AudioVideoUrls(final Builder builder) {
        this.avCdnUrlSets = Optional.fromNullable(builder.avCdnUrlSets);
        this.defaultAudioTrackId = Optional.fromNullable(builder.defaultAudioTrackId);
        this.audioTrackMetadata = Optional.fromNullable(builder.audioTrackMetadata);
    }

    /**
     * Compares the three optionals; the lists are compared element by element, so two
     * AudioTrackMetadata lists are equal only when every pair of elements has matching fields.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AudioVideoUrls)) {
            return false;
        }
        AudioVideoUrls other = (AudioVideoUrls) obj;
        return Objects.equal(this.avCdnUrlSets, other.avCdnUrlSets) &&
                Objects.equal(this.defaultAudioTrackId, other.defaultAudioTrackId) &&
                Objects.equal(this.audioTrackMetadata, other.audioTrackMetadata);
    }
    /**
     * Covers the same three fields as equals, which keeps equal instances at equal hash codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{avCdnUrlSets, defaultAudioTrackId, audioTrackMetadata});
    }
    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(avCdnUrlSets, "avCdnUrlSets");
        toStringHelper.add(defaultAudioTrackId, "defaultAudioTrackId");
        toStringHelper.add(audioTrackMetadata, "audioTrackMetadata");
        return toStringHelper.toString();
    }

    public static class Builder {
        public ImmutableList<AudioTrackMetadata> audioTrackMetadata;
        public ImmutableList<AvUrlsCdnSet> avCdnUrlSets;
        public String defaultAudioTrackId;
    }

    public static class Parser extends JacksonJsonParserBase<AudioVideoUrls> {
        /**
         * Reads a JSON array of CDN URL sets by applying AvUrlsCdnSet.Parser to each element.
         */
        private final ListParser<AvUrlsCdnSet> mAvCdnUrlSetsParser;
        /**
         * Reads a JSON array of audio tracks by applying AudioTrackMetadata.Parser to each
         * element.
         */
        private final ListParser<AudioTrackMetadata> mAudioTrackMetadataResponseListParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * The same mapper goes to this parser and to both nested element parsers.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mAvCdnUrlSetsParser = ListParser.newParser(new AvUrlsCdnSet.Parser(mapper));
            this.mAudioTrackMetadataResponseListParser = ListParser.newParser(new AudioTrackMetadata.Parser(mapper));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree entry point; ending the trace in finally closes it on both success and failure.
         */
        @Override
        public AudioVideoUrls parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object xrayTraceHandle = serviceTypesProxy.beginTrace("AudioVideoUrls:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(xrayTraceHandle);
            }
        }

        /**
         * Streaming entry point, traced the same way as the tree entry point but under its own
         * trace name.
         */
        @Override
        public AudioVideoUrls parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object xrayTraceHandle = serviceTypesProxy.beginTrace("AudioVideoUrls:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(xrayTraceHandle);
            }
        }
        private AudioVideoUrls parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // A non-object node fails the whole parse here, before any builder is made.
            JsonParsingUtils.throwIfNotObject(jsonNode, "AudioVideoUrls");
            Builder audioVideoUrlsBuilder = new Builder();
            for (Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext(); ) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = jsonNode.get(fieldName);
                try {
                    char c = 65535;
                    // Maps a name to a slot by hash, then confirms it with equals: avCdnUrlSets is
                    // 0, defaultAudioTrackId is 1, audioTrackMetadata is 2; any other name keeps
                    // the sentinel and is ignored.
                    switch (fieldName.hashCode()) {
                        case -1260956316:
                            if (fieldName.equals("audioTrackMetadata")) {
                                c = 2;
                                break;
                            }
                            break;
                        case 1508230129:
                            if (fieldName.equals("defaultAudioTrackId")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 1635950472:
                            if (fieldName.equals("avCdnUrlSets")) {
                                c = 0;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            // If the list parser throws JsonContractException, the catch below
                            // leaves this field null, so the whole list becomes absent rather than
                            // losing a single element.
                            audioVideoUrlsBuilder.avCdnUrlSets = fieldValue.isNull() ? null : this.mAvCdnUrlSetsParser.parse(fieldValue);
                            break;
                        case 1:
                            audioVideoUrlsBuilder.defaultAudioTrackId = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 2:
                            audioVideoUrlsBuilder.audioTrackMetadata = fieldValue.isNull() ? null : this.mAudioTrackMetadataResponseListParser.parse(fieldValue);
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing AudioVideoUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even when some fields were missing or failed, so callers must check each
            // Optional.
            return new AudioVideoUrls(audioVideoUrlsBuilder);
        }
        private AudioVideoUrls parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder audioVideoUrlsBuilder = new Builder();
            // Works like the tree loop but reads tokens in order: one token per pass while
            // isInsideObject accepts it, acting only on FIELD_NAME tokens.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value, so each parser below starts at the value's first
                    // token; for the lists that is the array's start.
                    jsonParser.nextToken();
                    JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (fieldName.hashCode()) {
                            case -1260956316:
                                if (fieldName.equals("audioTrackMetadata")) {
                                    c = 2;
                                    break;
                                }
                                break;
                            case 1508230129:
                                if (fieldName.equals("defaultAudioTrackId")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 1635950472:
                                if (fieldName.equals("avCdnUrlSets")) {
                                    c = 0;
                                    break;
                                }
                                break;
                        }
                        // Unknown fields take the default branch, and skipChildren jumps over a
                        // nested object or array so the loop goes on at the next field of this
                        // object.
                        switch (c) {
                            case 0:
                                audioVideoUrlsBuilder.avCdnUrlSets = valueToken == JsonToken.VALUE_NULL ? null : this.mAvCdnUrlSetsParser.parse(jsonParser);
                                break;
                            case 1:
                                audioVideoUrlsBuilder.defaultAudioTrackId = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 2:
                                // Inside each element, AudioTrackMetadata's parser catches its own
                                // field contract errors, so a bad field in one track leaves only
                                // that field absent while the list keeps being read.
                                audioVideoUrlsBuilder.audioTrackMetadata = valueToken == JsonToken.VALUE_NULL ? null : this.mAudioTrackMetadataResponseListParser.parse(jsonParser);
                                break;
                            default:
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing AudioVideoUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new AudioVideoUrls(audioVideoUrlsBuilder);
         }
    }
}
