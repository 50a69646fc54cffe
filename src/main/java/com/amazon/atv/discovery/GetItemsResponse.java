/*
 * Holds a response built from a required Items value and an optional map from DebugType to lists
 * of DebugAttribute, and builds it from JSON. The nested Parser fills a mutable Builder, either
 * from a Jackson tree node or by reading streamed tokens, then passes the Builder to the
 * constructor. The constructor rejects a missing items value and wraps a missing map as an absent
 * Optional. Both parse paths report a field whose value throws JsonContractException and keep
 * going. So a bad debugAttributes map still yields a response, while a bad or absent items value
 * fails the required-field checks.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetItemsResponse {
    /**
     * Absent when the JSON had no debugAttributes field, had it as null, or its map failed to
     * parse and was reported.
     */
    public final Optional<ImmutableMap<DebugType, ImmutableList<DebugAttribute>>> debugAttributes;
    public final Items items;

    /**
     * Reads the builder's fields once; a null items throws NullPointerException with the given
     * message, so items must be set before construction.
     */
    public GetItemsResponse(final Builder builder) {
        Items items = builder.items;
        Preconditions.checkNotNull(items, "Unexpected null field: items");
        this.items = items;
        this.debugAttributes = Optional.fromNullable(builder.debugAttributes);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetItemsResponse)) {
            return false;
        }
        GetItemsResponse getItemsResponse = (GetItemsResponse) o;
        // Both fields take part; two absent Optionals compare equal, so responses without debug
        // data can still be equal.
        if (!Objects.equal(this.items, getItemsResponse.items) || !Objects.equal(this.debugAttributes, getItemsResponse.debugAttributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields equals compares, so equal responses get equal hash codes.
        return Arrays.hashCode(new Object[]{this.items, this.debugAttributes});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(items, "items");
        stringHelper.add(debugAttributes, "debugAttributes");
        return stringHelper.toString();
    }

    /**
     * Mutable holder the parser fills one field at a time; a field left null means it was missing,
     * null in the JSON, or failed to parse.
     */
    public static class Builder {
        public ImmutableMap<DebugType, ImmutableList<DebugAttribute>> debugAttributes;
        public Items items;
    }

    public static class Parser extends JacksonJsonParserBase<GetItemsResponse> {
        private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;
        private final Items.Parser mItemsParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mItemsParser = new Items.Parser(objectMapper);
            // Keys are read as DebugType enum constants and each value as a list of
            // DebugAttribute, giving the map type the response stores.
            mDebugAttributesParser = MapParser.newParser(EnumParser.newParser(DebugType.class), ListParser.newParser(new DebugAttribute.Parser(objectMapper)));
        }

        private GetItemsResponse parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Fails before any builder is made when the node is not a JSON object.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetItemsResponse");
            Builder builder = new Builder();
            Iterator fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = (String) fieldNames.next();
                JsonNode valueNode = jsonNode.get(fieldName);
                try {
                    // Names other than the two known keys match no case and are ignored.
                    switch (fieldName) {
                        case "items":
                            // An explicit JSON null stores null without calling the sub-parser, so
                            // "items": null reaches the same missing-field check as an absent key.
                            Items parsedItems = valueNode.isNull() ? null : this.mItemsParser.parse(valueNode);
                            builder.items = parsedItems;
                            break;
                        case "debugAttributes":
                            ImmutableMap parsedMap = valueNode.isNull() ? null : this.mDebugAttributesParser.parse(valueNode);
                            builder.debugAttributes = parsedMap;
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failure and moves to the next name, so one bad field does not
                    // stop the others; the failed field stays null.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetItemsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after the loop so the required field is checked once, whatever order the names
            // came in; the constructor checks again with a NullPointerException.
            JsonParsingUtils.checkNotNull(builder.items, this, "items");
            return new GetItemsResponse(builder);
        }

        private GetItemsResponse parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The returned token is the first one inside the object and starts the loop below.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (true) {
                // The loop continues while the token is within the object; the first token that is
                // not ends parsing and builds the result.
                if (JsonValidator.isInsideObject(token)) {
                    if (token == JsonToken.FIELD_NAME) {
                        String currentName = jsonParser.getCurrentName();
                        // Moves from the field name to its value, so the null test and the
                        // sub-parsers see the value's first token.
                        jsonParser.nextToken();
                        JsonToken currentToken = jsonParser.getCurrentToken();
                        try {
                            String debugAttributesKey = "debugAttributes";
                            String itemsKey = "items";
                            // 65535 means no known field; the hash switch only narrows the
                            // candidates and equals confirms the name, so a name with a matching
                            // hash but different text keeps 65535 and is skipped.
                            char fieldIndex = 65535;
                            switch (currentName.hashCode()) {
                                case 100526016:
                                    if (currentName.equals(itemsKey)) {
                                        fieldIndex = 0;
                                        break;
                                    }
                                    break;
                                case 2140311562:
                                    if (currentName.equals(debugAttributesKey)) {
                                        fieldIndex = 1;
                                        break;
                                    }
                                    break;
                            }
                            if (fieldIndex == 0) {
                                // The sub-parser consumes the whole value, so the nextToken call
                                // below lands on the next field name or the closing token.
                                Items parsedItems = currentToken == JsonToken.VALUE_NULL ? null : this.mItemsParser.parse(jsonParser);
                                builder.items = parsedItems;
                            } else if (fieldIndex == 1) {
                                ImmutableMap parsedMap = currentToken == JsonToken.VALUE_NULL ? null : this.mDebugAttributesParser.parse(jsonParser);
                                builder.debugAttributes = parsedMap;
                            } else {
                                // Skips an unknown field's nested object or array in one step; for
                                // a scalar value nothing happens, because that value token is
                                // already current.
                                jsonParser.skipChildren();
                            }
                        } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing GetItemsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                    token = jsonParser.nextToken();
                } else {
                    // A repeated name overwrites the earlier value, so the last occurrence is the
                    // one checked here.
                    JsonParsingUtils.checkNotNull(builder.items, this, "items");
                    return new GetItemsResponse(builder);
                }
            }
        }

        @Override
        public GetItemsResponse parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GetItemsResponse:ParseTree");
            try {
                // The finally block ends the trace even when parsing throws, so each begun trace
                // is closed.
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public GetItemsResponse parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("GetItemsResponse:Parse");
            try {
                // Traced under a different label from the tree path, so the two parse paths can be
                // told apart.
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }
}
