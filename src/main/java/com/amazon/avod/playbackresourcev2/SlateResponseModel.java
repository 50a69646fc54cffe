/*
 * Reads a slate response into an immutable SlateResponseModel. The response is an object with "sd"
 * and "hd" entries, each parsed by SlateUrls.Parser, and an integer "maxDuration". Both parse
 * paths, one over a Jackson tree node and one over a streaming JsonParser, fill a mutable Builder
 * field by field and then call build. A key that is absent, null or fails to parse leaves its
 * field null and does not abort the whole parse. For example, {"hd": {"intro": "a", "outro": "b"},
 * "sd": null, "maxDuration": 5} gives HD URLs a and b, no SD URLs and a limit of 5 seconds.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;

/**
 * POJO model of slate response to parse{ "hd": { "intro": String, "outro": String },  "sd": {
 * "intro": String, "outro": String }, "maxDuration": 5 }
 */
public class SlateResponseModel {

    /**
     * The SD and HD URL sets and the display limit may each be null when the response omitted
     * them, sent null or held a value that failed to parse.
     */
    private final SlateUrls mSDSlateUrls;
    private final SlateUrls mHDSlateUrls;
    private final Integer mSlateMaxDisplayDurationInSeconds;

    /**
     * Copies the three builder values as they are and requires none of them, so a builder that was
     * never filled gives a model whose fields are all null.
     */
    SlateResponseModel(Builder builder) {
        Preconditions.checkNotNull(builder, "builder");
        mSlateMaxDisplayDurationInSeconds = builder.mSlateMaxDisplayDurationInSeconds;
        mSDSlateUrls = builder.mSDSlateUrls;
        mHDSlateUrls = builder.mHDSlateUrls;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("maxDisplayDurationInSec", mSlateMaxDisplayDurationInSeconds)
                .add("sdSlateUrls", mSDSlateUrls)
                .add("hdSlateUrls", mHDSlateUrls).toString();
    }

    // =========================================================================================
    // Parser
    // =========================================================================================
    public static class Parser extends PlaybackResourcesParserBase<SlateResponseModel> {

        private static final String SD_SLATE_IMAGE_URLS_RESPONSE_KEY = "sd";
        private static final String HD_SLATE_IMAGE_URLS_RESPONSE_KEY = "hd";
        private static final String SLATE_MAX_DISPLAY_DURATION_RESPONSE_KEY = "maxDuration";

        private final SlateUrls.Parser mSlateUrlsParser;
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper, SlateResponseModel.class);
            mSlateUrlsParser = new SlateUrls.Parser(objectMapper);
        }

        @Override
        public SlateResponseModel parseInternal(JsonNode node) throws IOException, JsonContractException {
            // A node that is not an object is rejected here, outside the per-field try, so this
            // failure reaches the caller while failures in single fields below do not.
            JsonParsingUtils.throwIfNotObject(node, "SlateResponseModel");
            final Builder builder = new Builder();

            for (final Iterator<String> fields = node.fieldNames(); fields.hasNext();) {
                final String fieldName = fields.next();
                final JsonNode value = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case SD_SLATE_IMAGE_URLS_RESPONSE_KEY:
                            builder.mSDSlateUrls = (value.isNull()) ? null : mSlateUrlsParser.parse(value);
                            break;
                        case HD_SLATE_IMAGE_URLS_RESPONSE_KEY:
                            builder.mHDSlateUrls = (value.isNull()) ? null : mSlateUrlsParser.parse(value);
                            break;
                        case SLATE_MAX_DISPLAY_DURATION_RESPONSE_KEY:
                            builder.mSlateMaxDisplayDurationInSeconds = (value.isNull()) ? null : mIntegerParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException jce) {
                    // The failed field is reported through ServiceTypesProxy with its key and the
                    // exception is swallowed. The loop moves on to the next key, and the builder
                    // keeps whatever value that field held before, which is null unless an earlier
                    // key set it.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SlatesResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return builder.build();
        }

        @Override
        public SlateResponseModel parseInternal(JsonParser parser) throws IOException, JsonContractException {
            return parseInternal(parser, new Builder());
        }

        /**
         * Streaming form: the parser must sit on the object's START_OBJECT token, which
         * JsonValidator.checkEqual verifies. The caller's builder is filled in place, so values it
         * already holds survive unless the JSON sets them, and a key repeated in the stream
         * overwrites its earlier value.
         */
        protected SlateResponseModel parseInternal(JsonParser parser, Builder builder) throws IOException {
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the key to its value so that both the null check and the nested
                    // or integer parser start at the value's first token. The nextToken at the
                    // bottom of the loop then steps past the value to the next key.
                    token = parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case SD_SLATE_IMAGE_URLS_RESPONSE_KEY:
                                builder.mSDSlateUrls = (valueToken == JsonToken.VALUE_NULL) ? null : mSlateUrlsParser.parse(parser);
                                break;
                            case HD_SLATE_IMAGE_URLS_RESPONSE_KEY:
                                builder.mHDSlateUrls = (valueToken == JsonToken.VALUE_NULL) ? null : mSlateUrlsParser.parse(parser);
                                break;
                            case SLATE_MAX_DISPLAY_DURATION_RESPONSE_KEY:
                                builder.mSlateMaxDisplayDurationInSeconds = (valueToken == JsonToken.VALUE_NULL) ? null : mIntegerParser.parse(parser);
                                break;
                            default:
                                // Under an unknown key, skips a whole nested object or array so
                                // the loop's next token is the following key rather than one
                                // inside it; on a scalar value skipChildren does nothing.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SlatesResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            return builder.build();
        }
    }

    // =========================================================================================
    // BUILDER
    // =========================================================================================
    static class Builder {
        private SlateUrls mSDSlateUrls;
        private SlateUrls mHDSlateUrls;
        private Integer mSlateMaxDisplayDurationInSeconds;

        SlateResponseModel build() {
            return new SlateResponseModel(this);
        }
    }
}
