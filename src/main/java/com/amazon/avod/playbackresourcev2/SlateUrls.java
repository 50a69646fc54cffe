/*
 * Reads a slate image URL object with "intro" and "outro" string entries into an immutable
 * SlateUrls; SlateResponseModel.Parser uses it for its "sd" and "hd" entries. Both paths, over a
 * Jackson tree node or a streaming JsonParser positioned on the object, fill a Builder and then
 * call build. Keys that are missing, null or fail to parse leave the matching URL null, and other
 * keys are ignored. For example, {"intro": "a", "outro": null, "x": 1} gives intro "a" and a null
 * outro.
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

import java.io.IOException;
import java.util.Iterator;

/**
 * POJO model of Slate Image URLs
 * { "intro": String, "outro": String }
 */
public class SlateUrls {

    /**
     * Either value may be null, and nothing here checks that a value is a well-formed URL.
     */
    private final String mIntroSlateImageUrls;
    private final String mOutroSlateImageUrls;

    SlateUrls(Builder builder) {
        mIntroSlateImageUrls = builder.mIntroSlateImageUrls;
        mOutroSlateImageUrls = builder.mOutroSlateImageUrls;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("introSlate", mIntroSlateImageUrls)
                .add("outroSlate", mOutroSlateImageUrls).toString();
    }

    public static class Parser extends PlaybackResourcesParserBase<SlateUrls> {

        private static final String SLATE_INTRO_IMAGE_URL_RESPONSE_KEY = "intro";
        private static final String SLATE_OUTRO_IMAGE_URL_RESPONSE_KEY = "outro";

        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper, SlateUrls.class);
        }


        @Override
        public SlateUrls parseInternal(JsonNode node) throws IOException, JsonContractException {
            // A node that is not an object is rejected here, outside the per-field try, so this
            // failure reaches the caller while string failures in single fields below are caught.
            JsonParsingUtils.throwIfNotObject(node, "SlateUrls");

            final Builder builder = new Builder();
            for (final Iterator<String> fields = node.fieldNames(); fields.hasNext();) {
                final String fieldName = fields.next();
                final JsonNode value = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case SLATE_INTRO_IMAGE_URL_RESPONSE_KEY:
                            // An explicit JSON null is tested first, so it becomes a null URL
                            // without calling the string parser.
                            builder.mIntroSlateImageUrls = (value.isNull()) ? null : mStringParser.parse(value);
                            break;
                        case SLATE_OUTRO_IMAGE_URL_RESPONSE_KEY:
                            builder.mOutroSlateImageUrls = (value.isNull()) ? null : mStringParser.parse(value);
                            break;
                        default:
                            break;

                    }
                } catch (final JsonContractException jce) {
                    // Reports the failed key through ServiceTypesProxy and goes on with the next
                    // key; the field keeps its earlier builder value, which is null unless a
                    // previous key set it.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SlateUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return builder.build();
       }

        @Override
        public SlateUrls parseInternal(JsonParser parser) throws IOException, JsonContractException {
            return parseInternal(parser, new Builder());
        }

        /**
         * Requires the parser to sit on the object's START_OBJECT token. The caller's builder is
         * filled in place, so values it already holds stay unless the JSON sets them, and a key
         * repeated in the stream overwrites its earlier value.
         */
        protected SlateUrls parseInternal(JsonParser parser, Builder builder) throws IOException {
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the key to its value, so that valueToken and the string parser
                    // both see the value rather than the key. The nextToken at the bottom of the
                    // loop then moves on to the next key.
                    token = parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case SLATE_INTRO_IMAGE_URL_RESPONSE_KEY:
                                builder.mIntroSlateImageUrls = (valueToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case SLATE_OUTRO_IMAGE_URL_RESPONSE_KEY:
                                builder.mOutroSlateImageUrls = (valueToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Under an unknown key, skips a nested object or array in full so
                                // the next token examined is the following key; for a scalar value
                                // skipChildren does nothing.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SlateUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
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
        private String mIntroSlateImageUrls;
        private String mOutroSlateImageUrls;

        SlateUrls build() {
            return new SlateUrls(this);
        }
    }
}
