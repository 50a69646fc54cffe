/*
 * Builds an immutable AudioTrack value from a JSON object: four optional strings (language, id,
 * type, displayName) and a primitive isOriginalLanguage flag. Parser reads either a JsonNode tree
 * or a streaming JsonParser. Each public parse traces around a private parseInternal, which fills
 * a mutable Builder key by key and passes it to the constructor, where the nullable strings are
 * wrapped in Optional. All four string keys go through one shared StringParser. A key that raises
 * JsonContractException is reported and skipped, so the rest of the track still parses.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** An audio track */
public final class AudioTrack {
    /**
     * Like the other string fields, absent for a missing key, a JSON null or a value the string
     * parser rejected.
     */
    public final Optional<String> language;
    public final Optional<String> id;
    /**
     * Defaults to false; a missing key, a JSON null or a failed parse cannot be told apart from an
     * explicit false.
     */
    public final boolean isOriginalLanguage;
    public final Optional<String> type;
    public final Optional<String> displayName;

    /**
     * Copies Builder fields into final fields once; later changes to the Builder do not reach the
     * built track.
     */
    public AudioTrack(@Nonnull final AudioTrack.Builder builder) {
        this.language = Optional.fromNullable(builder.language);
        this.id = Optional.fromNullable(builder.id);
        this.isOriginalLanguage = builder.isOriginalLanguage;
        this.type = Optional.fromNullable(builder.type);
        this.displayName = Optional.fromNullable(builder.displayName);
    }

    /**
     * Compares all five fields, the boolean included through autoboxing, so tracks differing only
     * in displayName are unequal.
     */
    @Override
    public final boolean equals(@Nullable final Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof AudioTrack)) { return false; }

        final AudioTrack other = (AudioTrack) obj;
        return com.google.common.base.Objects.equal(language, other.language)
            && com.google.common.base.Objects.equal(id, other.id)
            && com.google.common.base.Objects.equal(isOriginalLanguage, other.isOriginalLanguage)
            && com.google.common.base.Objects.equal(type, other.type)
            && com.google.common.base.Objects.equal(displayName, other.displayName);
    }

    /**
     * Hashes exactly the fields equals compares, keeping the equals and hashCode contract.
     */
    @Override
    public final int hashCode() {
        return com.google.common.base.Objects.hashCode(language, id, isOriginalLanguage, type, displayName);
    }

    @Override
    @Nonnull
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("language", language)
            .add("id", id)
            .add("isOriginalLanguage", isOriginalLanguage)
            .add("type", type)
            .add("displayName", displayName)
            .toString();
    }

    /**
     * Scratch object filled by Parser; the strings start null and the flag starts false.
     */
    public static class Builder {

        @Nullable
        public String language;
        @Nullable
        public String id;
        public boolean isOriginalLanguage;
        @Nullable
        public String type;
        @Nullable
        public String displayName;
    }

    /**
     * Holds a single StringParser instance for all four string keys, set in the constructor and
     * reused across calls.
     */
    public static class Parser extends JacksonJsonParserBase<AudioTrack> {
        @Nonnull
        private final SimpleParsers.StringParser mbasicStringParser;


        public Parser(@Nonnull final ObjectMapper objectMapper) {
             super(objectMapper);

             mbasicStringParser = SimpleParsers.StringParser.INSTANCE;

        }


        /**
         * endTrace runs in finally with the token from beginTrace, whether parseInternal returns
         * or throws.
         */
        @Override
        @Nonnull
        public AudioTrack parse(@Nonnull final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("AudioTrack:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private AudioTrack parseInternal(@Nonnull final JsonNode tree) throws IOException, JsonContractException {
            // Outside the per-key try, so a JsonContractException from this check propagates
            // rather than being logged.
            JsonParsingUtils.throwIfNotObject(tree, "AudioTrack");
            final AudioTrack.Builder builder = new AudioTrack.Builder();

            // Example: {"id": "a1", "language": null, "isOriginalLanguage": true, "codec": "x"}
            // gives id present, language absent, isOriginalLanguage true, type and displayName
            // absent, and "codec" ignored by the empty default.
            for (final Iterator<String> fieldNameIterator = tree.fieldNames(); fieldNameIterator.hasNext();) {
                    final String fieldName = fieldNameIterator.next();
                    final JsonNode fieldValue = tree.get(fieldName);

                    try {
                        switch (fieldName) {
                            // Checking isNull first keeps JSON null away from the string parser
                            // and maps it to absent.
                            case "language": builder.language = fieldValue.isNull()
                                ? null
                                : mbasicStringParser.parse(fieldValue);
                            break;
                            case "id": builder.id = fieldValue.isNull()
                                ? null
                                : mbasicStringParser.parse(fieldValue);
                            break;
                            case "isOriginalLanguage":
                                // A boolean primitive has no null, so JSON null is raised as a
                                // contract error; after the catch reports it, the flag stays
                                // false.
                                if (fieldValue.isNull()) {
                                    throw new JsonContractException("primitive field isOriginalLanguage can't be null");
                                }
                                builder.isOriginalLanguage = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                            case "type": builder.type = fieldValue.isNull()
                                ? null
                                : mbasicStringParser.parse(fieldValue);
                            break;
                            case "displayName": builder.displayName = fieldValue.isNull()
                                ? null
                                : mbasicStringParser.parse(fieldValue);
                            break;
                            default:
                                // skip
                        }
                    } catch (JsonContractException ex) {
                        // Only JsonContractException is caught; IOException and runtime errors
                        // still leave the method. The failed key keeps its Builder default.
                        ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName
                                + " failed to parse when parsing AudioTrack so we may drop this from the response "
                                + "(if field was required). "
                                + "Will try to continue parsing."
                        );
                    }
            }

            return new AudioTrack(builder);
        }

        @Override
        @Nonnull
        public AudioTrack parse(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("AudioTrack:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private AudioTrack parseInternal(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final AudioTrack.Builder builder = new AudioTrack.Builder();

            // Runs from the token expectTokenAndAdvance returns for the expected START_OBJECT
            // while JsonValidator.isInsideObject accepts the current token; tokens that are not
            // FIELD_NAME are passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser)
                    ; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value, so the string parser and the VALUE_NULL check both see
                    // the value token.
                    jsonParser.nextToken();
                    final JsonToken fieldValue = jsonParser.getCurrentToken();

                    try {
                            switch (fieldName) {
                                // A repeated key overwrites the earlier value, a later null
                                // included.
                                case "language": builder.language = fieldValue == JsonToken.VALUE_NULL
                                    ? null
                                    : mbasicStringParser.parse(jsonParser);
                                break;
                                case "id": builder.id = fieldValue == JsonToken.VALUE_NULL
                                    ? null
                                    : mbasicStringParser.parse(jsonParser);
                                break;
                                case "isOriginalLanguage":
                                    if (fieldValue == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException(
                                            "primitive field isOriginalLanguage can't be null"
                                        );
                                    }
                                    builder.isOriginalLanguage = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                break;
                                case "type": builder.type = fieldValue == JsonToken.VALUE_NULL
                                    ? null
                                    : mbasicStringParser.parse(jsonParser);
                                break;
                                case "displayName": builder.displayName = fieldValue == JsonToken.VALUE_NULL
                                    ? null
                                    : mbasicStringParser.parse(jsonParser);
                                break;
                                default:
                                    // Consumes an unknown value: skipChildren jumps over a nested
                                    // object or array so the next nextToken reaches the following
                                    // key; for a scalar it does nothing.
                                    jsonParser.skipChildren();
                                    // skip
                            }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName
                                + " failed to parse when parsing AudioTrack so we may drop this from the response "
                                + "(if field was required). "
                                + "Will try to continue parsing."
                        );
                    }
                }
            }

            // Keys never seen keep their Builder defaults; an empty object gives four absent
            // strings and false.
            return new AudioTrack(builder);
        }

    }

}
