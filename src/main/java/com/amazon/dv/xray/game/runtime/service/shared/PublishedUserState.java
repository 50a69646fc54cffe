/*
 * Holds four optional pieces of published user state: two lists of string ids, a leaderboard hash
 * string, and a map from string keys to QuestionHash values. The nested Parser builds an instance
 * from a Jackson tree node or a streaming JsonParser by filling a mutable Builder. It hands the
 * lists to ListParser, the map to a MapParser backed by QuestionHash.Parser, and the hash to the
 * shared string parser. No field is required: a missing, JSON-null or failed field becomes an
 * absent Optional, so even an empty object parses. Each public parse entry wraps the work in a
 * trace that a finally block closes.
 */
package com.amazon.dv.xray.game.runtime.service.shared;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PublishedUserState {

    /**
     * Absent when the JSON field was missing, null, or failed to parse; the same holds for the
     * three fields below.
     */
    public final Optional<ImmutableList<String>> notificationIds;

    public final Optional<String> leaderBoardHash;

    public final Optional<ImmutableList<String>> removedItemIds;

    public final Optional<ImmutableMap<String, QuestionHash>> questionHashMap;

    /**
     * Wraps each builder field with Optional.fromNullable, so a null builder field becomes absent
     * instead of being rejected, and an entirely empty builder is accepted.
     */
    public PublishedUserState(final PublishedUserState.Builder builder) {
        this.notificationIds = Optional.fromNullable(builder.notificationIds);
        this.leaderBoardHash = Optional.fromNullable(builder.leaderBoardHash);
        this.removedItemIds = Optional.fromNullable(builder.removedItemIds);
        this.questionHashMap = Optional.fromNullable(builder.questionHashMap);
    }

    /**
     * Compares all four Optionals; two absent values are equal, so an instance parsed from {}
     * equals one parsed from an object whose four fields are all null.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PublishedUserState)) {
            return false;
        }
        PublishedUserState other = (PublishedUserState) o;
        return Objects.equal(notificationIds, other.notificationIds)
                && Objects.equal(leaderBoardHash, other.leaderBoardHash)
                && Objects.equal(removedItemIds, other.removedItemIds)
                && Objects.equal(questionHashMap, other.questionHashMap);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{notificationIds, leaderBoardHash, removedItemIds, questionHashMap});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("notificationIds", notificationIds)
                .add("leaderBoardHash", leaderBoardHash)
                .add("removedItemIds", removedItemIds)
                .add("questionHashMap", questionHashMap)
                .toString();
    }

    /**
     * Mutable staging area for the parser; null in any field means unset.
     */
    public static class Builder {
        public ImmutableList<String> notificationIds;
        public String leaderBoardHash;
        public ImmutableList<String> removedItemIds;
        public ImmutableMap<String, QuestionHash> questionHashMap;
    }

    public static class Parser extends JacksonJsonParserBase<PublishedUserState> {
        private final ListParser<String> mNotificationIdListParser;
        private final ListParser<String> mRemovedItemIdListParser;
        private final MapParser<String, QuestionHash> mQuestionHashMapParser;
        private final SimpleParsers.StringParser mStringValueParser;

        /**
         * Builds the sub-parsers once per Parser. The two list parsers are separate instances over
         * the same string parser, and the map parser gets a QuestionHash.Parser created with this
         * parser's ObjectMapper.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            mNotificationIdListParser = ListParser.newParser(stringParser);
            mRemovedItemIdListParser = ListParser.newParser(stringParser);
            mQuestionHashMapParser = MapParser.newParser(stringParser, new QuestionHash.Parser(objectMapper));
            mStringValueParser = stringParser;
        }

        /**
         * Traces the tree-based parse; the finally block ends the trace on return or on exception.
         */
        @Override
        public PublishedUserState parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTrace = serviceTypesProxy.beginTrace("PublishedUserState:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        @Override
        public PublishedUserState parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTrace = serviceTypesProxy.beginTrace("PublishedUserState:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        /**
         * Visits each field name of the object node once; unknown names fall into the empty
         * default and are ignored. Nested values go to the list and map parsers as tree nodes.
         */
        private PublishedUserState parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "PublishedUserState");
            final PublishedUserState.Builder builder = new PublishedUserState.Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode value = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "notificationIds":
                            builder.notificationIds = value.isNull() ? null : mNotificationIdListParser.parse(value);
                            break;
                        case "leaderBoardHash":
                            builder.leaderBoardHash = value.isNull() ? null : mStringValueParser.parse(value);
                            break;
                        case "removedItemIds":
                            builder.removedItemIds = value.isNull() ? null : mRemovedItemIdListParser.parse(value);
                            break;
                        case "questionHashMap":
                            builder.questionHashMap = value.isNull() ? null : mQuestionHashMapParser.parse(value);
                            break;
                        default:
                    }
                } catch (final JsonContractException ex) {
                    // A JsonContractException from any field, including one thrown inside a nested
                    // list or map parser, is reported and leaves that field unset; the loop then
                    // continues with the next field.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PublishedUserState so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // No required-field check is made; every field that stayed null becomes absent in the
            // constructor.
            return new PublishedUserState(builder);
        }

        /**
         * Reads tokens until isInsideObject rejects one. Example:
         * {"leaderBoardHash":"h","removedItemIds":null,"other":[1,2]} sets leaderBoardHash to "h",
         * leaves removedItemIds null because its token is VALUE_NULL, and skips the whole array
         * under other.
         */
        private PublishedUserState parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final PublishedUserState.Builder builder = new PublishedUserState.Builder();
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so the VALUE_NULL test and the
                    // chosen sub-parser both start at that value.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            // A repeated field name overwrites the earlier value, so the last
                            // occurrence wins.
                            case "notificationIds":
                                builder.notificationIds = currentToken == JsonToken.VALUE_NULL ? null : mNotificationIdListParser.parse(jsonParser);
                                break;
                            case "leaderBoardHash":
                                builder.leaderBoardHash = currentToken == JsonToken.VALUE_NULL ? null : mStringValueParser.parse(jsonParser);
                                break;
                            case "removedItemIds":
                                builder.removedItemIds = currentToken == JsonToken.VALUE_NULL ? null : mRemovedItemIdListParser.parse(jsonParser);
                                break;
                            case "questionHashMap":
                                builder.questionHashMap = currentToken == JsonToken.VALUE_NULL ? null : mQuestionHashMapParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren passes over the whole nested object or array of an
                                // unknown field so its contents are not mistaken for fields of
                                // this object; a scalar needs no skipping and is left as is.
                                jsonParser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PublishedUserState so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new PublishedUserState(builder);
        }

    }
}
