/*
 * Turns one JSON object describing an audio track into an immutable value with six optional string
 * fields. The JSON can come as a Jackson tree node or as a token stream. Either way the parser
 * fills a mutable Builder one field at a time, and the constructor then wraps each builder field
 * in an Optional. Each public parse call opens a trace, delegates to the matching parseInternal,
 * and ends the trace in finally. If one field breaks its contract, that error is reported and
 * skipped, so the other fields still parse.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable once built: every field is final and holds an Optional, so a builder field left null
 * shows up here as absent, never as null.
 */
public final class AudioTrackMetadata {
    public final Optional<String> audioSubtype;
    public final Optional<String> audioTrackId;
    public final Optional<String> displayName;
    public final Optional<String> index;
    public final Optional<String> languageCode;
    public final Optional<String> trackGroupId;

    /**
     * Reads each builder field once, so later changes to the builder do not affect this instance;
     * a null builder throws NullPointerException at the first read.
     */
    public AudioTrackMetadata(final Builder builder) {
        this.languageCode = Optional.fromNullable(builder.languageCode);
        this.trackGroupId = Optional.fromNullable(builder.trackGroupId);
        this.displayName = Optional.fromNullable(builder.displayName);
        this.audioSubtype = Optional.fromNullable(builder.audioSubtype);
        this.index = Optional.fromNullable(builder.index);
        this.audioTrackId = Optional.fromNullable(builder.audioTrackId);
    }

    /**
     * Equal only to another AudioTrackMetadata whose six optionals all match; Optional equality
     * compares the contained strings, and two absents are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AudioTrackMetadata)) {
            return false;
        }
        AudioTrackMetadata other = (AudioTrackMetadata) obj;
        return Objects.equal(this.languageCode, other.languageCode) &&
                Objects.equal(this.trackGroupId, other.trackGroupId) &&
                Objects.equal(this.displayName, other.displayName) &&
                Objects.equal(this.audioSubtype, other.audioSubtype) &&
                Objects.equal(this.index, other.index) &&
                Objects.equal(this.audioTrackId, other.audioTrackId);
    }
    /**
     * Hashes the same six fields that equals compares, so equal instances always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{languageCode, trackGroupId, displayName, audioSubtype, index, audioTrackId});
    }
    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(languageCode, "languageCode");
        toStringHelper.add(trackGroupId, "trackGroupId");
        toStringHelper.add(displayName, "displayName");
        toStringHelper.add(audioSubtype, "audioSubtype");
        toStringHelper.add(index, "index");
        toStringHelper.add(audioTrackId, "audioTrackId");
        return toStringHelper.toString();
    }

    /**
     * Mutable staging area the parser fills; any field it never sets stays null and becomes absent
     * in the built object.
     */
    public static class Builder {
        public String audioSubtype;
        public String audioTrackId;
        public String displayName;
        public String index;
        public String languageCode;
        public String trackGroupId;
    }

    public static class Parser extends JacksonJsonParserBase<AudioTrackMetadata> {
        /**
         * One shared string parser reads the values of all six fields.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree entry point: the trace handle from beginTrace is ended in finally, so the trace
         * closes even when parsing throws.
         */
        @Override
        public AudioTrackMetadata parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object xrayTraceHandle = serviceTypesProxy.beginTrace("AudioTrackMetadata:ParseTree");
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
        public AudioTrackMetadata parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object xrayTraceHandle = serviceTypesProxy.beginTrace("AudioTrackMetadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(xrayTraceHandle);
            }
        }
        private AudioTrackMetadata parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // A node that is not an object fails the whole parse here, before any field is read,
            // instead of producing an empty instance.
            JsonParsingUtils.throwIfNotObject(jsonNode, "AudioTrackMetadata");
            Builder audioTrackMetadataBuilder = new Builder();
            // Field names outside the six known ones match no case in the second switch, which has
            // no default, so they are ignored.
            for (Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext(); ) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = jsonNode.get(fieldName);
                try {
                    // 65535 is a sentinel slot that matches no case below, so an unmatched name
                    // leaves the builder untouched.
                    char c = 65535;
                    // Maps a name to a slot number: the case constant picks a candidate by hash,
                    // and equals confirms it, because a different name could share that hash. The
                    // slots do not follow field order; "index" maps to 4 and "displayName" maps to
                    // 2.
                    switch (fieldName.hashCode()) {
                        case -2092349083:
                            if (fieldName.equals("languageCode")) {
                                c = 0;
                                break;
                            }
                            break;
                        case -1871378385:
                            if (fieldName.equals("trackGroupId")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 100346066:
                            if (fieldName.equals("index")) {
                                c = 4;
                                break;
                            }
                            break;
                        case 841043140:
                            if (fieldName.equals("audioSubtype")) {
                                c = 3;
                                break;
                            }
                            break;
                        case 1641214736:
                            if (fieldName.equals("audioTrackId")) {
                                c = 5;
                                break;
                            }
                            break;
                        case 1714148973:
                            if (fieldName.equals("displayName")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    // Stores the value in the builder field for the slot; a JSON null stores null,
                    // which the constructor turns into absent, and a non-null value goes through
                    // the string parser.
                    switch (c) {
                        case 0:
                            audioTrackMetadataBuilder.languageCode = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 1:
                            audioTrackMetadataBuilder.trackGroupId = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 2:
                            audioTrackMetadataBuilder.displayName = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 3:
                            audioTrackMetadataBuilder.audioSubtype = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 4:
                            audioTrackMetadataBuilder.index = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 5:
                            audioTrackMetadataBuilder.audioTrackId = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing AudioTrackMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Built even when fields were missing or failed, so callers must check each Optional
            // before using it.
            return new AudioTrackMetadata(audioTrackMetadataBuilder);
        }
        private AudioTrackMetadata parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // This variant has no separate object check; expectTokenAndAdvance is given
            // START_OBJECT, and the token it returns starts the loop.
            Builder audioTrackMetadataBuilder = new Builder();
            // Reads one token per pass and keeps going while isInsideObject accepts the current
            // token; only FIELD_NAME tokens are acted on.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Steps from the field name onto its value, so valueToken is the value's first
                    // token and the string parser reads from that position.
                    jsonParser.nextToken();
                    JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (fieldName.hashCode()) {
                            case -2092349083:
                                if (fieldName.equals("languageCode")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case -1871378385:
                                if (fieldName.equals("trackGroupId")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 100346066:
                                if (fieldName.equals("index")) {
                                    c = 4;
                                    break;
                                }
                                break;
                            case 841043140:
                                if (fieldName.equals("audioSubtype")) {
                                    c = 3;
                                    break;
                                }
                                break;
                            case 1641214736:
                                if (fieldName.equals("audioTrackId")) {
                                    c = 5;
                                    break;
                                }
                                break;
                            case 1714148973:
                                if (fieldName.equals("displayName")) {
                                    c = 2;
                                    break;
                                }
                                break;
                        }
                        // Here an unknown field takes the default branch: skipChildren jumps over
                        // a nested object or array, so the next nextToken lands after it instead
                        // of inside it; a scalar value is simply passed by the next nextToken.
                        switch (c) {
                            case 0:
                                // A VALUE_NULL token stores null without calling the string
                                // parser, so the field ends up absent.
                                audioTrackMetadataBuilder.languageCode = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 1:
                                audioTrackMetadataBuilder.trackGroupId = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 2:
                                audioTrackMetadataBuilder.displayName = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 3:
                                audioTrackMetadataBuilder.audioSubtype = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 4:
                                audioTrackMetadataBuilder.index = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 5:
                                audioTrackMetadataBuilder.audioTrackId = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            default:
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing AudioTrackMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // As in the tree variant, the result is built whatever the outcome of each field.
            return new AudioTrackMetadata(audioTrackMetadataBuilder);
         }
    }
}
