/*
 * Holds two required strings, clientCacheKey and gameTabWidgetId, read from a JSON object, with
 * value equality over both. The nested Parser builds an instance from either a Jackson tree node
 * or a streaming JsonParser. Each route fills a mutable Builder field by field, reports any field
 * whose string parse fails and keeps going, then checks that both fields were set. The constructor
 * checks the same two fields again with Preconditions, so a Builder filled by hand must have both
 * set or construction throws NullPointerException.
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class NavigationalParams {
    public final String clientCacheKey;

    public final String gameTabWidgetId;

    /**
     * Runs Preconditions.checkNotNull on each builder field before copying it; clientCacheKey is
     * checked first, so when both are null the message names clientCacheKey.
     */
    public NavigationalParams(final Builder builder)
    {
        Preconditions.checkNotNull(builder.clientCacheKey, "Unexpected null field: clientCacheKey");
        this.clientCacheKey = builder.clientCacheKey;

        Preconditions.checkNotNull(builder.gameTabWidgetId, "Unexpected null field: gameTabWidgetId");
        this.gameTabWidgetId = builder.gameTabWidgetId;
    }

    /**
     * Because the class is final, the instanceof test only matches NavigationalParams itself; the
     * same two fields decide equality and feed hashCode below, which keeps the two consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NavigationalParams)) {
            return false;
        }
        NavigationalParams other = (NavigationalParams) o;
        return Objects.equal(clientCacheKey, other.clientCacheKey)
            && Objects.equal(gameTabWidgetId, other.gameTabWidgetId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{clientCacheKey, gameTabWidgetId});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("clientCacheKey", clientCacheKey)
            .add("gameTabWidgetId", gameTabWidgetId)
            .toString();
    }

    /**
     * Mutable holder the parser fills; a field left null means it was missing, explicitly null in
     * the JSON, or failed to parse.
     */
    public static class Builder {
        public String clientCacheKey;

        public String gameTabWidgetId;
    }

    public static class Parser extends JacksonJsonParserBase<NavigationalParams> {
        private final SimpleParsers.StringParser mStringValueParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }
        /**
         * Wraps the tree-based parse in a trace named for this type; the finally block ends the
         * trace whether parseInternal returns or throws.
         */
        @Override
        public NavigationalParams parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTrace = serviceTypesProxy.beginTrace("NavigationalParams:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        /**
         * The streaming route uses the same tracing wrapper; the parser must already be positioned
         * on this object's START_OBJECT token.
         */
        @Override
        public NavigationalParams parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTrace = serviceTypesProxy.beginTrace("NavigationalParams:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        /**
         * Visits each field name of the node once; unknown names fall into the empty default and
         * need no skipping because the tree is already fully read. A JSON null is stored as null,
         * so for these required fields an explicit null fails the final checks just as a missing
         * field does.
         */
        private NavigationalParams parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "NavigationalParams");
            final Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode value = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "clientCacheKey":
                            builder.clientCacheKey = value.isNull() ? null : mStringValueParser.parse(value);
                            break;
                        case "gameTabWidgetId":
                            builder.gameTabWidgetId = value.isNull() ? null : mStringValueParser.parse(value);
                            break;
                        default:
                    }

                } catch (final JsonContractException ex) {
                    // A field whose string parse throws JsonContractException is reported and left
                    // unset, and parsing moves on to the remaining fields; the unset value is
                    // caught by the checks after the loop.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing NavigationalParams so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Both required fields are checked against this parser here, before the constructor's
            // own Preconditions checks.
            JsonParsingUtils.checkNotNull(builder.clientCacheKey, this, "clientCacheKey");
            JsonParsingUtils.checkNotNull(builder.gameTabWidgetId, this, "gameTabWidgetId");
            return new NavigationalParams(builder);
        }

        private NavigationalParams parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Reads tokens until isInsideObject rejects one. Example:
            // {"clientCacheKey":"k","x":{"a":1},"gameTabWidgetId":"w"} gives FIELD_NAME
            // clientCacheKey and its string, then FIELD_NAME x, whose object is skipped as a
            // whole, then FIELD_NAME gameTabWidgetId and its string, then the outer END_OBJECT.
            for (JsonToken jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Advances from the field name to its value, so the VALUE_NULL test and the
                    // string parser both see the value token.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            // If a field name repeats, the later value overwrites the earlier one.
                            case "clientCacheKey":
                                builder.clientCacheKey = currentToken == JsonToken.VALUE_NULL ? null : mStringValueParser.parse(jsonParser);
                                break;
                            case "gameTabWidgetId":
                                builder.gameTabWidgetId = currentToken == JsonToken.VALUE_NULL ? null : mStringValueParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren moves past the whole nested object or array of an
                                // unknown field, so its inner field names are not read as fields
                                // of this object; for a scalar value it does nothing.
                                jsonParser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing NavigationalParams so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.clientCacheKey, this, "clientCacheKey");
            JsonParsingUtils.checkNotNull(builder.gameTabWidgetId, this, "gameTabWidgetId");
            return new NavigationalParams(builder);
        }
    }
}
