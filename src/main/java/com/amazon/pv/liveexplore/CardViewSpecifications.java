/*
 * Wraps one optional string, the full view height, and reads it from JSON either as a parsed tree
 * or as a token stream. Both parsers collect the value in a mutable Builder, report and ignore a
 * value that breaks its contract, and pass the Builder to the constructor, which maps a null to an
 * absent Optional. equals, hashCode and toString use that single field.
 */
package com.amazon.pv.liveexplore;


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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CardViewSpecifications {
    /**
     * Kept as the raw string from the JSON; no numeric conversion or unit handling is done here.
     */
    public final Optional<String> fullViewHeight;

    /**
     * A null in the Builder, from a missing key, a JSON null or a failed parse, becomes
     * Optional.absent().
     */
    public CardViewSpecifications(Builder builder) {
        String fullViewHeight = builder.fullViewHeight;
        this.fullViewHeight = Optional.fromNullable(fullViewHeight);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // An identity shortcut; instanceof then rejects null and other types, and the class is
        // final, so equality stays symmetric.
        if ((obj == this) == true) {
            return true;
        }
        if (!(obj instanceof CardViewSpecifications)) {
            return false;
        }
        return Objects.equal(this.fullViewHeight, ((CardViewSpecifications) obj).fullViewHeight);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A one-element array hash keeps hashCode consistent with equals over the single field.
        return Arrays.hashCode(new Object[]{this.fullViewHeight});
    }

    @Override // java.lang.Object
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.fullViewHeight, "fullViewHeight");
        return stringHelper.toString();
    }

    public static class Builder {
        public String fullViewHeight;
    }

    public static class Parser extends JacksonJsonParserBase<CardViewSpecifications> {
        /**
         * This is the parser's only field; all per-call state lives in the local Builder of each
         * parse call.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public CardViewSpecifications parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace opened here is ended in the finally block, which also covers the
            // not-an-object failure and any IOException.
            Object beginTrace = instance.beginTrace("CardViewSpecifications:ParseTree");
            try {
                JsonParsingUtils.throwIfNotObject(jsonNode, "CardViewSpecifications");
                Builder builder = new Builder();
                Iterator<String> fieldNames = jsonNode.fieldNames();
                while (fieldNames.hasNext()) {
                    String fieldName = fieldNames.next();
                    JsonNode node = jsonNode.get(fieldName);
                    try {
                        int hashCode = fieldName.hashCode();
                        // The hash comparison is a cheap pre-filter and equals decides; any other
                        // key is simply not read, since a tree needs no skipping.
                        if (hashCode == 65323035 && fieldName.equals("fullViewHeight")) {
                            // A JSON null is stored as null without calling the string parser.
                            builder.fullViewHeight = node.isNull() ? null : this.mStringParser.parse(node);
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CardViewSpecifications so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                return new CardViewSpecifications(builder);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public CardViewSpecifications parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("CardViewSpecifications:Parse");
            try {
                Builder builder = new Builder();
                // Starts at the token returned by the opening-object check and steps one token per
                // pass until isInsideObject returns false.
                for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                    if (jsonToken == JsonToken.FIELD_NAME) {
                        String currentName = jsonParser.getCurrentName();
                        // Advances from the name onto its value, so both the string parser and
                        // skipChildren start at the value.
                        jsonParser.nextToken();
                        JsonToken currentToken = jsonParser.getCurrentToken();
                        try {
                            int hashCode = currentName.hashCode();
                            if (hashCode == 65323035 && currentName.equals("fullViewHeight")) {
                                // With repeated keys, the last value that parses successfully
                                // wins.
                                builder.fullViewHeight = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                            } else {
                                // Skips any other key's value: a nested object or array is passed
                                // over to its end token, and a scalar needs no skipping.
                                jsonParser.skipChildren();
                            }
                        } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing CardViewSpecifications so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                }
                return new CardViewSpecifications(builder);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }
}
