/*
 * Holds one entry of URL data as six optional strings, and builds it from JSON given as a Jackson
 * tree node or as a streaming JsonParser. Each public parse opens a ServiceTypesProxy trace and
 * delegates to a private parseInternal. That method fills a mutable Builder field by field and
 * passes it to the constructor, which wraps each field in an Optional. A field that is missing,
 * explicitly null, or fails with a JsonContractException ends up absent, and the failure is
 * reported instead of stopping the parse; unknown fields are ignored.
 */
package com.amazon.urlvending;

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
 * Every field is final and set once from a Builder, and none is ever null, because a null builder
 * field becomes Optional.absent().
 */
public final class AvUrlInfo {
    public final Optional<String> origin;
    public final Optional<String> audioQuality;
    public final Optional<String> bitrate;
    public final Optional<String> url;
    public final Optional<String> videoQuality;
    public final Optional<String> cacheKey;

    /**
     * Reads each builder field once, so later writes to the same Builder do not change this
     * instance. Example: a builder with only url set to "u" yields url = Optional.of("u") and the
     * other five fields absent.
     */
    public AvUrlInfo(final Builder builder) {
        origin = Optional.fromNullable(builder.origin);
        audioQuality = Optional.fromNullable(builder.audioQuality);
        bitrate = Optional.fromNullable(builder.bitrate);
        url = Optional.fromNullable(builder.url);
        videoQuality = Optional.fromNullable(builder.videoQuality);
        cacheKey = Optional.fromNullable(builder.cacheKey);
    }

    /**
     * Mutable holder filled by the parsers. Every field starts null, and null stands for both an
     * unset field and an explicit JSON null until the constructor converts it.
     */
    public static class Builder {


        public String origin;

        public String audioQuality;

        public String bitrate;

        public String url;

        public String videoQuality;

        public String cacheKey;
    }

    /**
     * Compares the six Optionals, so two instances are equal only when each field is absent in
     * both or present in both with equal strings.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof AvUrlInfo)) {
            return false;
        }

        AvUrlInfo otherTyped = (AvUrlInfo) other;
        return Objects.equal(this.origin, otherTyped.origin)
                && Objects.equal(this.audioQuality, otherTyped.audioQuality)
                && Objects.equal(this.bitrate, otherTyped.bitrate)
                && Objects.equal(this.url, otherTyped.url)
                && Objects.equal(this.videoQuality, otherTyped.videoQuality)
                && Objects.equal(this.cacheKey, otherTyped.cacheKey);
    }

    /**
     * Hashes the same six fields that equals compares, so equal instances get equal hash codes; a
     * new field must be added to equals, hashCode and toString together.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.origin, this.audioQuality, this.bitrate, this.url, this.videoQuality, this.cacheKey});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("origin", this.origin)
                .add("audioQuality", this.audioQuality)
                .add("bitrate", this.bitrate)
                .add("url", this.url)
                .add("videoQuality", this.videoQuality)
                .add("cacheKey", this.cacheKey)
                .toString();
    }

    /**
     * This class is for parsing of AvUrlInfo.
     */
    public static class Parser extends JacksonJsonParserBase<AvUrlInfo> {

        /**
         * These three fields all hold the one StringParser.INSTANCE; the audio and video names let
         * one field's parser be replaced without touching the others.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mAudioFormatParser = mStringParser;

        private final SimpleParsers.StringParser mVideoQualityParser = mStringParser;

        /**
         * Parser constructor.
         *
         * @param objectMapper ObjectMapper
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * The trace is ended in finally, so it closes even when parseInternal throws; the token
         * from beginTrace must be the one passed to endTrace.
         */
        @Override
        public AvUrlInfo parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object token = serviceTypesProxy.beginTrace("AvUrlInfo:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        public AvUrlInfo parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object token = serviceTypesProxy.beginTrace("AvUrlInfo:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private AvUrlInfo parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            // This check is outside the per-field try, so whatever it throws reaches the caller
            // instead of being logged.
            JsonParsingUtils.throwIfNotObject(jsonNode, "AvUrlInfo");
            final Builder builder = new Builder();
            Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                // A name taken from fieldNames always has a node, so fieldValue is non-null and
                // isNull() only detects an explicit JSON null.
                final JsonNode fieldValue = jsonNode.get(fieldName);
                // Each field has its own try, so a contract failure in one field is reported and
                // the loop moves on; that field stays null and becomes absent.
                try {
                    switch (fieldName) {

                        // An explicit JSON null gives the same absent Optional as a missing field,
                        // so callers cannot tell the two apart.
                        case "origin":
                            builder.origin = (fieldValue.isNull()
                                    ? null
                                    : mStringParser.parse(fieldValue));
                            break;

                        case "audioQuality":
                            builder.audioQuality = (fieldValue.isNull()
                                    ? null
                                    : mAudioFormatParser.parse(fieldValue));
                            break;

                        case "bitrate":
                            builder.bitrate = (fieldValue.isNull()
                                    ? null
                                    : mStringParser.parse(fieldValue));
                            break;

                        case "url":
                            builder.url = (fieldValue.isNull()
                                    ? null
                                    : mStringParser.parse(fieldValue));
                            break;

                        case "videoQuality":
                            builder.videoQuality = (fieldValue.isNull()
                                    ? null
                                    : mVideoQualityParser.parse(fieldValue));
                            break;

                        case "cacheKey":
                            builder.cacheKey = (fieldValue.isNull()
                                    ? null
                                    : mStringParser.parse(fieldValue));
                            break;

                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    e,
                                    fieldName
                                            + " failed to parse when parsing AvUrlInfo so we may"
                                            + " drop this from the response (if field was"
                                            + " required). "
                                            + "Will try to continue parsing.");
                }
            }

            return new AvUrlInfo(builder);
        }

        private AvUrlInfo parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            Builder builder = new Builder();
            // Starts on the token returned after the opening START_OBJECT check, and advances with
            // nextToken until JsonValidator.isInsideObject rejects the token; only FIELD_NAME
            // tokens are acted on.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(token);
                    token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves from the name to its value, so both the VALUE_NULL test and the
                    // sub-parser see the value token.
                    token = jsonParser.nextToken();
                    try {
                        switch (fieldName) {

                            // Each known field ends with continue, which goes straight to the
                            // loop's nextToken and bypasses skipChildren below. For VALUE_NULL
                            // that nextToken simply steps past the null.
                            case "origin":
                                builder.origin = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jsonParser));
                                continue;

                            case "audioQuality":
                                builder.audioQuality = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mAudioFormatParser.parse(jsonParser));
                                continue;

                            case "bitrate":
                                builder.bitrate = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jsonParser));
                                continue;

                            case "url":
                                builder.url = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jsonParser));
                                continue;

                            case "videoQuality":
                                builder.videoQuality = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mVideoQualityParser.parse(jsonParser));
                                continue;

                            case "cacheKey":
                                builder.cacheKey = (token == JsonToken.VALUE_NULL
                                        ? null
                                        : mStringParser.parse(jsonParser));
                                continue;

                            default:
                                // Example: in {"url":"u","extra":{"a":[1]}}, "extra" reaches here
                                // on START_OBJECT; skipChildren moves to its matching END_OBJECT,
                                // and the loop's nextToken then reads the outer object's end. For
                                // a scalar value skipChildren does nothing.
                                break;
                        }
                        // Unknown fields are skipped together with any nested content
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(
                                        e,
                                        fieldName
                                                + " failed to parse when parsing AvUrlInfo so we "
                                                + "may drop this from the response (if field was "
                                                + "required). Will try to continue parsing."
                                );
                    }
                }
            }
            return new AvUrlInfo(builder);
        }
    }

}
