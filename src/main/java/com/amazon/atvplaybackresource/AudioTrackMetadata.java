/*
 * Holds six optional string properties of one audio track and reads them from JSON through the
 * nested Parser, which has two routes: a tree route over a JsonNode and a streaming route over a
 * JsonParser. Both routes fill a mutable Builder field by field and then pass it to the
 * constructor, which turns each null into an absent Optional. A field that throws
 * JsonContractException is logged and left unset while parsing goes on, so a partly bad object
 * still yields an instance. equals, hashCode and toString all work over the same six fields.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * AudioTrackMetadata is a complex entity.
 */
public final class AudioTrackMetadata {

    /**
     * A property is absent when its key was missing, was an explicit JSON null or failed to parse,
     * and these three cases cannot be told apart after construction.
     */
    public final Optional<String> languageCode;
    public final Optional<String> trackGroupId;
    public final Optional<String> index;
    public final Optional<String> audioTrackId;
    public final Optional<String> displayName;
    public final Optional<String> audioSubtype;

    /**
     * Each builder field is read once here, so later changes to the builder do not alter this
     * instance; a builder with only languageCode set to "en" gives languageCode present and the
     * other five absent.
     */
    public AudioTrackMetadata(final AudioTrackMetadata.Builder builder) {
        languageCode = Optional.fromNullable(builder.languageCode);
        trackGroupId = Optional.fromNullable(builder.trackGroupId);
        index = Optional.fromNullable(builder.index);
        audioTrackId = Optional.fromNullable(builder.audioTrackId);
        displayName = Optional.fromNullable(builder.displayName);
        audioSubtype = Optional.fromNullable(builder.audioSubtype);
    }

    public static class Builder {
        public String languageCode;
        public String trackGroupId;
        public String index;
        public String audioTrackId;
        public String displayName;
        public String audioSubtype;
    }

    /**
     * JSON parser for AudioTrackMetadata
     */
    public static class Parser extends JacksonJsonParserBase<AudioTrackMetadata> {
        /**
         * One shared string parser serves every field, since all six properties are strings.
         */
        private final SimpleParsers.StringParser stringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            stringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parses a {@link JsonNode} tree into an AudioTrackMetadata object.
         * @param node The JSON tree.
         * @return The parsed object.
         */
        @Override
        public AudioTrackMetadata parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace is ended in finally, so it closes even when parseInternal throws; the
            // "ParseTree" label keeps this route apart from the streaming one.
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object parserTrace = stp.beginTrace("AudioTrackMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stp.endTrace(parserTrace);
            }
        }

        /**
         * Parses a {@link JsonParser} containing raw JSON data into an AudioTrackMetadata object.
         *
         * @param jsonParser The parser positioned at the object.
         * @return The parsed object.
         * @throws IOException If the JSON could not be read.
         * @throws JsonContractException If the parsed data does not comply to the contract.
         */
        @Override
        public AudioTrackMetadata parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // Traced like the tree route but under the "Parse" label; parsing begins at the
            // parser's current position.
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object parserTrace = stp.beginTrace("AudioTrackMetadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                stp.endTrace(parserTrace);
            }
        }

        private AudioTrackMetadata parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // The object check runs before any field is read and is given the class's simple name.
            JsonParsingUtils.throwIfNotObject(node, AudioTrackMetadata.class.getSimpleName());

            final AudioTrackMetadata.Builder builder = new AudioTrackMetadata.Builder();

            // Iterator keys only.
            final Iterator<String> nodeIterator = node.fieldNames();

            while (nodeIterator.hasNext()) {
                final String fieldName = nodeIterator.next();
                // Keys of a Jackson object node are distinct, so each case below runs at most once
                // per parse on this route.
                final JsonNode field = node.get(fieldName);

                // The try sits inside the loop, so a JsonContractException costs only the current
                // field; an IOException is not caught and ends the whole parse.
                try {
                    switch (fieldName) {
                        case "languageCode":
                            // An explicit null is tested first, so it never reaches the string
                            // parser and leaves the field unset, the same result as a missing key.
                            builder.languageCode = field.isNull() ? null : stringParser.parse(field);
                            break;
                        case "trackGroupId":
                            builder.trackGroupId = field.isNull() ? null : stringParser.parse(field);
                            break;
                        case "index":
                            builder.index = field.isNull() ? null : stringParser.parse(field);
                            break;
                        case "audioTrackId":
                            builder.audioTrackId = field.isNull() ? null : stringParser.parse(field);
                            break;
                        case "displayName":
                            builder.displayName = field.isNull() ? null : stringParser.parse(field);
                            break;
                        case "audioSubtype":
                            builder.audioSubtype = field.isNull() ? null : stringParser.parse(field);
                            break;
                        // The tree allows random access, so an unknown key needs no skipping here,
                        // unlike the streaming route.
                        default:
                            // Skipping over unknown fields.
                            break;
                    }
                } catch (JsonContractException ex) {
                    // Only log and move onto next field.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing AudioTrackMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Built even when the object was empty or every field failed, which gives an instance
            // with all six properties absent.
            return new AudioTrackMetadata(builder);
        }

        /**
         * Parses a {@link JsonParser} containing raw JSON data into an AudioTrackMetadata object.
         * @param parser {JsonParser} Raw JSON data.
         * @return {AudioTrackMetadata}
         */
        private AudioTrackMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final AudioTrackMetadata.Builder builder = new AudioTrackMetadata.Builder();

            // The loop relies on each value parser leaving the parser on the last token of its
            // value, so that the nextToken at the end of each pass lands on the next field name or
            // on the closing brace.
            JsonToken jsonToken;

            // Begin parsing the object.  The first token must be the start of the object.
            for (jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                // Fields must be field names.
                if (jsonToken == JsonToken.FIELD_NAME) {
                // Keys arrive in stream order and are not deduplicated; a repeated key overwrites
                // the earlier value, and a later null clears it.
                final String currentFieldName = parser.getCurrentName();

                // The next token is either the field value, or the start of the field value.
                parser.nextToken();
                // For an explicit null the parser stays on VALUE_NULL, and the loop's nextToken
                // steps past it.
                final JsonToken fieldToken = parser.getCurrentToken();

                try {
                    switch (currentFieldName) {
                        case "languageCode":
                            builder.languageCode = fieldToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;
                        case "trackGroupId":
                            builder.trackGroupId = fieldToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;
                        case "index":
                            builder.index = fieldToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;
                        case "audioTrackId":
                            builder.audioTrackId = fieldToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;
                        case "displayName":
                            builder.displayName = fieldToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;
                        case "audioSubtype":
                            builder.audioSubtype = fieldToken == JsonToken.VALUE_NULL ? null : stringParser.parse(parser);
                            break;
                        // For an unknown object or array value, skipChildren moves to its matching
                        // end token; without it the loop would read nested FIELD_NAME tokens as
                        // top-level keys, so a nested key named displayName inside an unknown
                        // object would overwrite the real one.
                        default:
                            // Skipping over unknown fields.
                            parser.skipChildren();
                            break;
                }
                } catch (JsonContractException ex) {
                    // Only log and move onto next field.
                    ServiceTypesProxy.getInstance().exception(ex, currentFieldName + " failed to parse when parsing AudioTrackMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
                }
            }

            return new AudioTrackMetadata(builder);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        // instanceof is false for null, so a null argument returns false before the identity check
        // and the cast.
        if ((obj instanceof AudioTrackMetadata) == false) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final AudioTrackMetadata other = (AudioTrackMetadata)obj;
        // Guava Optional equality compares contents, so two absent values match and two present
        // values match when their strings are equal.
        return Objects.equal(this.languageCode, other.languageCode) &&
            Objects.equal(this.trackGroupId, other.trackGroupId) &&
            Objects.equal(this.index, other.index) &&
            Objects.equal(this.audioTrackId, other.audioTrackId) &&
            Objects.equal(this.displayName, other.displayName) &&
            Objects.equal(this.audioSubtype, other.audioSubtype);
    }
    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(
                new Object[] { languageCode, trackGroupId, index, audioTrackId, displayName, audioSubtype }
        );
    }

    @Override
    public final String toString() {
        // Each value prints as its Optional, for example languageCode=Optional.of(en) or
        // index=Optional.absent().
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("languageCode", languageCode);
        helper.add("trackGroupId", trackGroupId);
        helper.add("index", index);
        helper.add("audioTrackId", audioTrackId);
        helper.add("displayName", displayName);
        helper.add("audioSubtype", audioSubtype);
        return helper.toString();
    }
}
