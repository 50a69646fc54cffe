/*
 * Represents a playback URL answer made of two lists, CDN URL sets and audio track metadata, plus
 * two optional strings, and reads it from JSON with the same two-route parser scheme as
 * AudioTrackMetadata. The Parser wraps each element parser in a list parser once, in its
 * constructor, and reuses them on every call, so a single Parser drives the whole nested parse and
 * hands each list element to its own type's parser. Fields that fail are logged and left absent,
 * and the result is built once the object has been walked. equals, hashCode and toString cover the
 * four fields.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * AudioVideoUrls is a complex entity.
 */
public final class AudioVideoUrls {

    /**
     * A list is absent when its key was missing, was null or its list parse threw
     * JsonContractException.
     */
    public final Optional<ImmutableList<AvUrlsCdnSet>> avCdnUrlSets;
    public final Optional<String> defaultAudioTrackId;
    public final Optional<ImmutableList<AudioTrackMetadata>> audioTrackMetadata;
    public final Optional<String> contentIdUsed;

    /**
     * The lists are kept by reference; since they are ImmutableList, nothing done through the
     * builder later can change their contents.
     */
    public AudioVideoUrls(final AudioVideoUrls.Builder builder) {
        avCdnUrlSets = Optional.fromNullable(builder.avCdnUrlSets);
        defaultAudioTrackId = Optional.fromNullable(builder.defaultAudioTrackId);
        audioTrackMetadata = Optional.fromNullable(builder.audioTrackMetadata);
        contentIdUsed = Optional.fromNullable(builder.contentIdUsed);
    }

    public static class Builder {
        public ImmutableList<AvUrlsCdnSet> avCdnUrlSets;
        public String defaultAudioTrackId;
        public ImmutableList<AudioTrackMetadata> audioTrackMetadata;
        public String contentIdUsed;
    }

    /**
     * JSON parser for AudioVideoUrls
     */
    public static class Parser extends JacksonJsonParserBase<AudioVideoUrls> {
        /**
         * Both list parsers share the ObjectMapper given to this parser and are created once, not
         * per parse call.
         */
        private final ListParser<AvUrlsCdnSet> avCdnUrlSetsParser;

        private final SimpleParsers.StringParser stringParser;

        private final ListParser<AudioTrackMetadata> audioTrackMetadataListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            avCdnUrlSetsParser = ListParser.newParser(new AvUrlsCdnSet.Parser(objectMapper));
            stringParser = SimpleParsers.StringParser.INSTANCE;
            // AudioTrackMetadata.Parser catches its own per-field failures, so a bad key inside
            // one track is logged there and never reaches the catch here; only a
            // JsonContractException escaping the list parser leaves the whole list absent.
            audioTrackMetadataListParser = ListParser.newParser(new AudioTrackMetadata.Parser(objectMapper));
        }

        /**
         * Parses a {@link JsonNode} tree into an AudioVideoUrls object.
         * @param node The JSON tree.
         * @return The parsed object.
         */
        @Override
        public AudioVideoUrls parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object parserTrace = stp.beginTrace("AudioVideoUrls:ParseTree");
            try {
                // The trace is ended in finally, so it closes even when parseInternal throws.
                return parseInternal(node);
            } finally {
                stp.endTrace(parserTrace);
            }
        }

        /**
         * Parses a {@link JsonParser} containing raw JSON data into an AudioVideoUrls object.
         *
         * @param jsonParser The parser positioned at the object.
         * @return The parsed object.
         * @throws IOException If the JSON could not be read.
         * @throws JsonContractException If the parsed data does not comply to the contract.
         */
        @Override
        public AudioVideoUrls parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object parserTrace = stp.beginTrace("AudioVideoUrls:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                stp.endTrace(parserTrace);
            }
        }

        private AudioVideoUrls parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // The object check runs before any key is read.
            JsonParsingUtils.throwIfNotObject(node, AudioVideoUrls.class.getSimpleName());

            final AudioVideoUrls.Builder builder = new AudioVideoUrls.Builder();

            // Iterator keys only.
            final Iterator<String> nodeIterator = node.fieldNames();

            while (nodeIterator.hasNext()) {
                final String fieldName = nodeIterator.next();
                final JsonNode field = node.get(fieldName);

                // The try wraps one field, so a failing list costs only that list and not the
                // other three fields.
                try {
                    switch (fieldName) {
                        case "avCdnUrlSets":
                            builder.avCdnUrlSets = field.isNull() ? null : avCdnUrlSetsParser.parse(field);
                            break;
                        case "defaultAudioTrackId":
                            builder.defaultAudioTrackId = field.isNull() ? null : stringParser.parse(field);
                            break;
                        case "audioTrackMetadata":
                            // For example "audioTrackMetadata": null sets nothing and the property
                            // ends up absent, exactly as if the key were left out.
                            builder.audioTrackMetadata = field.isNull() ? null : audioTrackMetadataListParser.parse(field);
                            break;
                        case "contentIdUsed":
                            builder.contentIdUsed = field.isNull() ? null : stringParser.parse(field);
                            break;
                        // Unknown keys are ignored; the tree route needs no skipping, because it
                        // reads each key by name.
                        default:
                            // Skipping over unknown fields.
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Only log and move onto next field.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing AudioVideoUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Built even when every field failed, which gives an instance with all four properties
            // absent.
            return new AudioVideoUrls(builder);
        }

        /**
         * Parses a {@link JsonParser} containing raw JSON data into an AudioVideoUrls object.
         * @param parser {JsonParser} Raw JSON data.
         * @return {AudioVideoUrls}
         */
        private AudioVideoUrls parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final AudioVideoUrls.Builder builder = new AudioVideoUrls.Builder();

            // Each list parser must leave the parser on the array's END_ARRAY token; the loop's
            // nextToken then moves on to the next field name or the closing brace.
            JsonToken jsonToken;

            // Begin parsing the object.  The first token must be the start of the object.
            for (jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                // Fields must be field names.
                if (jsonToken == JsonToken.FIELD_NAME) {
                // A repeated key overwrites the earlier value, so a second avCdnUrlSets replaces
                // the first list instead of adding to it.
                final String currentFieldName = parser.getCurrentName();

                // The next token is either the field value, or the start of the field value.
                parser.nextToken();
                // For an explicit null the parser stays on VALUE_NULL, and the loop's nextToken
                // steps past it.
                final JsonToken fieldToken = parser.getCurrentToken();

                try {
                    switch (currentFieldName) {
                        case "avCdnUrlSets":
                            builder.avCdnUrlSets = fieldToken == JsonToken.VALUE_NULL ? null : avCdnUrlSetsParser.parse(parser);
                            break;
                        case "defaultAudioTrackId":
                            builder.defaultAudioTrackId = fieldToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;
                        case "audioTrackMetadata":
                            builder.audioTrackMetadata = fieldToken == JsonToken.VALUE_NULL ? null : audioTrackMetadataListParser.parse(parser);
                            break;
                        case "contentIdUsed":
                            builder.contentIdUsed = fieldToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;
                        // skipChildren jumps over an unknown object or array, so keys nested
                        // inside it, such as a contentIdUsed in some unknown sub-object, are never
                        // taken for this object's own fields.
                        default:
                            // Skipping over unknown fields.
                            parser.skipChildren();
                            break;
                }
                } catch (JsonContractException ex) {
                    // Only log and move onto next field.
                    ServiceTypesProxy.getInstance().exception(ex, currentFieldName + " failed to parse when parsing AudioVideoUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
                }
            }

            return new AudioVideoUrls(builder);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        // A null argument fails instanceof and returns false before the cast.
        if ((obj instanceof AudioVideoUrls) == false) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final AudioVideoUrls other = (AudioVideoUrls)obj;
        // Lists compare through Optional and ImmutableList equality, so the element order and each
        // element's own equals decide the result.
        return Objects.equal(this.avCdnUrlSets, other.avCdnUrlSets) &&
            Objects.equal(this.defaultAudioTrackId, other.defaultAudioTrackId) &&
            Objects.equal(this.audioTrackMetadata, other.audioTrackMetadata) &&
            Objects.equal(this.contentIdUsed, other.contentIdUsed);
    }
    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal instances on equal
        // hash codes.
        return Arrays.hashCode(
                new Object[] { avCdnUrlSets, defaultAudioTrackId, audioTrackMetadata, contentIdUsed }
        );
    }

    @Override
    public final String toString() {
        // The lists print through their elements' toString, so nested CDN sets and track metadata
        // appear in full.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("avCdnUrlSets", avCdnUrlSets);
        helper.add("defaultAudioTrackId", defaultAudioTrackId);
        helper.add("audioTrackMetadata", audioTrackMetadata);
        helper.add("contentIdUsed", contentIdUsed);
        return helper.toString();
    }
}
