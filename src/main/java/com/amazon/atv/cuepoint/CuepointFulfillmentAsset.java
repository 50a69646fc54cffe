/*
 * Holds one fulfillment asset read from a JSON object: two long values, duration and playhead,
 * plus an optional CardType and content id. The nested Parser decodes either a Jackson tree or a
 * token stream into a mutable Builder, and the constructor then copies it, wrapping the two
 * reference fields in Optional. The longs are primitives, so a key that is missing, null or
 * unparseable leaves them at 0, which looks the same as a real 0. Each field failure is reported
 * through ServiceTypesProxy and parsing continues with the next key.
 */
package com.amazon.atv.cuepoint;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CuepointFulfillmentAsset {
    /**
     * Stays 0 when the duration key is absent, null, or failed to parse.
     */
    public final long duration;
    /**
     * Absent when the key is missing, null, or the enum parser threw a contract exception.
     */
    public final Optional<CardType> cardType;
    public final long playhead;
    public final Optional<String> contentId;

    /**
     * Longs are copied directly, while the reference fields go through Optional.fromNullable so
     * that null becomes absent.
     */
    public CuepointFulfillmentAsset(final Builder builder) {
        duration = builder.duration;
        cardType = Optional.fromNullable(builder.cardType);
        playhead = builder.playhead;
        contentId = Optional.fromNullable(builder.contentId);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CuepointFulfillmentAsset)) {
            return false;
        }

        CuepointFulfillmentAsset otherObj = (CuepointFulfillmentAsset)other;

        // Objects.equal boxes the longs into Long and compares them by value, so for example two
        // durations of 30 match.
        return Objects.equal(this.duration, otherObj.duration)
            && Objects.equal(this.cardType, otherObj.cardType)
            && Objects.equal(this.playhead, otherObj.playhead)
            && Objects.equal(this.contentId, otherObj.contentId);
    }

    @Override
    public final int hashCode() {
        // The longs are boxed into the array, and Long hashes by value, so equal instances hash
        // equally.
        return Arrays.hashCode(new Object[] { duration, cardType, playhead, contentId });
    }

    @Override
    public final String toString() {
        com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);

        helper.add(duration, "duration");
        helper.add(cardType, "cardType");
        helper.add(playhead, "playhead");
        helper.add(contentId, "contentId");

        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CuepointFulfillmentAsset> {
        /**
         * EnumParser bound to CardType, created once in the constructor and reused for every
         * parse.
         */
        private final EnumParser<CardType> mCardTypeParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mCardTypeParser = EnumParser.newParser(CardType.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public CuepointFulfillmentAsset parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceObj = proxy.beginTrace("CuepointFulfillmentAsset:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        @Override
        public CuepointFulfillmentAsset parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceObj = proxy.beginTrace("CuepointFulfillmentAsset:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        private CuepointFulfillmentAsset parseInternal(JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "CuepointFulfillmentAsset");
            Builder builder = new Builder();
            Iterator<String> iterator = root.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldValueNode = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "duration":
                            // A null cannot be stored in the builder's long, so it becomes a
                            // contract exception. The catch below reports it and duration stays 0.
                            if (fieldValueNode.isNull()) {
                                throw new JsonContractException("primitive field duration can't be null");
                            }
                            // Trace: {"duration":null,"playhead":1500} gives duration 0 and
                            // playhead 1500, with one exception reported for duration.
                            builder.duration = SimpleParsers.parsePrimitiveLong(fieldValueNode);
                            break;
                        case "cardType":
                            builder.cardType = fieldValueNode.isNull() ? null : mCardTypeParser.parse(fieldValueNode);
                            break;
                        case "playhead":
                            if (fieldValueNode.isNull()) {
                                throw new JsonContractException("primitive field playhead can't be null");
                            }
                            builder.playhead = SimpleParsers.parsePrimitiveLong(fieldValueNode);
                            break;
                        case "contentId":
                            builder.contentId = fieldValueNode.isNull() ? null : mStringParser.parse(fieldValueNode);
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName
                            + " failed to parse when parsing CuepointFulfillmentAsset so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointFulfillmentAsset(builder);
        }

        private CuepointFulfillmentAsset parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken expectedToken = JsonToken.START_OBJECT;
            // The streaming path requires the value to begin with START_OBJECT, and the returned
            // token starts the field loop.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, expectedToken, parser);
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Advances from the field name to its value so the null check and the
                    // sub-parsers see the value token.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "duration":
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field duration can't be null");
                                }
                                // Read from the current value token; the null case was rejected
                                // just above.
                                builder.duration = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            case "cardType":
                                builder.cardType = (fieldToken == JsonToken.VALUE_NULL) ? null : mCardTypeParser.parse(parser);
                                break;
                            case "playhead":
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field playhead can't be null");
                                }
                                builder.playhead = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            case "contentId":
                                builder.contentId = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown keys are skipped whole, including nested objects or
                                // arrays, so their contents are never mistaken for fields of this
                                // asset.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName
                                + " failed to parse when parsing CuepointFulfillmentAsset so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled. A repeated key overwrites the builder
                // field with the later value.
                currentToken = parser.nextToken();
            }
            return new CuepointFulfillmentAsset(builder);
        }
    }

    /**
     * Mutable holder written one field at a time by the parser; the longs default to 0 and the
     * references to null.
     */
    public static class Builder {
        public long duration;
        public CardType cardType;
        public long playhead;
        public String contentId;
    }
}
