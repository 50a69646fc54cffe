/*
 * Holds an optional hash string and an optional question id, with value equality over both. The
 * nested Parser, which PublishedUserState.Parser uses for the values of its questionHashMap,
 * builds an instance from a Jackson tree node or a streaming JsonParser by filling a mutable
 * Builder with the shared string parser. Neither field is required, so a missing, JSON-null or
 * failed field becomes an absent Optional, and even {} yields an instance with both fields absent.
 * Each public parse entry opens a trace and closes it in a finally block.
 */
package com.amazon.dv.xray.game.runtime.service.shared;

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

public final class QuestionHash {

    /**
     * Absent when the field was missing, null, or failed to parse; questionId below follows the
     * same rule.
     */
    public final Optional<String> hash;

    public final Optional<String> questionId;

    /**
     * Optional.fromNullable turns a null builder field into absent, so the constructor never
     * rejects a builder.
     */
    public QuestionHash(final QuestionHash.Builder builder)
    {
        this.hash = Optional.fromNullable(builder.hash);
        this.questionId = Optional.fromNullable(builder.questionId);
    }

    /**
     * Because the class is final, instanceof only matches QuestionHash itself; equality and
     * hashCode below use the same two fields, which keeps them consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QuestionHash)) {
            return false;
        }
        QuestionHash other = (QuestionHash) o;
        return Objects.equal(hash, other.hash) && Objects.equal(questionId, other.questionId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{hash, questionId});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("hash", hash)
                .add("questionId", questionId)
                .toString();
    }

    /**
     * Mutable holder the parser fills field by field; null means unset.
     */
    public static class Builder {
        public String hash;

        public String questionId;
    }
    public static class Parser extends JacksonJsonParserBase<QuestionHash> {
        private final SimpleParsers.StringParser mStringValueParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }
        /**
         * Traces the tree-based parse and ends the trace in finally, even when parsing throws.
         */
        @Override
        public QuestionHash parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTrace = serviceTypesProxy.beginTrace("QuestionHash:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        @Override
        public QuestionHash parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTrace = serviceTypesProxy.beginTrace("QuestionHash:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        /**
         * Tree route: each field name appears once in the node, and unknown names fall into the
         * empty default, needing no skip because the whole tree is already read. A JSON null is
         * kept as null and becomes absent in the constructor.
         */
        private QuestionHash parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "QuestionHash");
            final QuestionHash.Builder builder = new QuestionHash.Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode value = node.get(fieldName);

                try {

                    switch (fieldName) {
                        case "hash":
                            builder.hash = value.isNull() ? null : mStringValueParser.parse(value);
                            break;
                        case "questionId":
                            builder.questionId = value.isNull() ? null : mStringValueParser.parse(value);
                            break;
                        default:
                    }
                } catch (final JsonContractException ex) {
                    // A field whose string parse throws JsonContractException is reported and left
                    // unset, then parsing goes on with the remaining fields.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing QuestionHash so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new QuestionHash(builder);
        }

        private QuestionHash parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final QuestionHash.Builder builder = new QuestionHash.Builder();
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            // Reads tokens until isInsideObject rejects one. Example:
            // {"hash":"h","extra":{"a":1},"questionId":null} sets hash to "h", skips the whole
            // extra object, and leaves questionId null because its value token is VALUE_NULL.
            for (JsonToken jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Steps from the field name to its value so the null test and the string
                    // parser both read that value; a repeated name overwrites the earlier value.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "hash":
                                builder.hash = currentToken == JsonToken.VALUE_NULL ? null : mStringValueParser.parse(jsonParser);
                                break;
                            case "questionId":
                                builder.questionId = currentToken == JsonToken.VALUE_NULL ? null : mStringValueParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren consumes the nested object or array of an unknown
                                // field so its inner names are not read as fields here; for a
                                // scalar it does nothing.
                                jsonParser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing QuestionHash so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new QuestionHash(builder);
        }
    }
}
