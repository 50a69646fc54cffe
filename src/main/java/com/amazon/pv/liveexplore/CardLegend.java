/*
 * Holds two optional values, a content group id string and legendColumns, a list of columns where
 * each column is a list of LegendLine, and builds them from JSON either as a parsed tree or as a
 * token stream. Both parse paths fill a mutable Builder field by field. They report and skip any
 * field whose value breaks its contract, then hand the Builder to the constructor, which wraps
 * each value in an Optional. equals, hashCode and toString all cover the same two fields.
 */
package com.amazon.pv.liveexplore;


import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CardLegend {
    public final Optional<String> contentGroupId;
    /**
     * The outer list holds the columns and each inner list holds the LegendLine entries of one
     * column; this is absent when the key was missing, was JSON null or failed to parse.
     */
    public final Optional<ImmutableList<ImmutableList<LegendLine>>> legendColumns;

    /**
     * Reads each Builder field once; a null field, whether from a missing key, a JSON null or a
     * caught parse failure, becomes Optional.absent(), so neither public field is ever null.
     */
    public CardLegend(Builder builder) {
        String contentGroupId = builder.contentGroupId;
        this.contentGroupId = Optional.fromNullable(contentGroupId);
        ImmutableList<ImmutableList<LegendLine>> legendColumns = builder.legendColumns;
        this.legendColumns = Optional.fromNullable(legendColumns);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity check comes first; the instanceof test below also rejects null, and because
        // the class is final no subclass can make equality asymmetric.
        if ((obj == this) == true) {
            return true;
        }
        if (!(obj instanceof CardLegend)) {
            return false;
        }
        CardLegend cardLegend = (CardLegend) obj;
        return Objects.equal(this.contentGroupId, cardLegend.contentGroupId) && Objects.equal(this.legendColumns, cardLegend.legendColumns);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in a fixed order, so equal legends
        // always share a hash.
        return Arrays.hashCode(new Object[]{this.contentGroupId, this.legendColumns});
    }

    @Override // java.lang.Object
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.contentGroupId, "contentGroupId");
        stringHelper.add(this.legendColumns, "legendColumns");
        return stringHelper.toString();
    }

    public static class Builder {
        public String contentGroupId;
        public ImmutableList<ImmutableList<LegendLine>> legendColumns;
    }

    public static class Parser extends JacksonJsonParserBase<CardLegend> {
        /**
         * Parses an array of arrays: the outer ListParser yields the columns, and the inner one
         * turns each element into a LegendLine through LegendLine.Parser with the same
         * ObjectMapper.
         */
        private final ListParser<ImmutableList<LegendLine>> mCardLegendLegendColumnsListParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mCardLegendLegendColumnsListParser = ListParser.newParser(ListParser.newParser(new LegendLine.Parser(objectMapper)));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public CardLegend parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace opened here is closed in the finally block, so it ends even when
            // throwIfNotObject or an IOException aborts the parse.
            Object beginTrace = instance.beginTrace("CardLegend:ParseTree");
            try {
                JsonParsingUtils.throwIfNotObject(node, "CardLegend");
                Builder builder = new Builder();
                Iterator<String> fieldNames = node.fieldNames();
                while (fieldNames.hasNext()) {
                    String fieldName = fieldNames.next();
                    JsonNode fieldNode = node.get(fieldName);
                    try {
                        // 65535 is the char sentinel for an unknown name; it equals neither 0 nor
                        // 1, so an unknown key falls through both branches below and is ignored.
                        char fieldIndex = 65535;
                        // The String hash only narrows the candidate name cheaply; equals confirms
                        // it, so a different name with a colliding hash still falls through.
                        int hashCode = fieldName.hashCode();
                        if (hashCode != -695471344) {
                            if (hashCode == 648705345 && fieldName.equals("contentGroupId")) {
                                fieldIndex = 0;
                            }
                        } else if (fieldName.equals("legendColumns")) {
                            fieldIndex = 1;
                        }
                        if (fieldIndex == 0) {
                            // A JSON null is stored as null without calling the string parser; the
                            // constructor then turns it into absent.
                            builder.contentGroupId = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                        } else if (fieldIndex == 1) {
                            builder.legendColumns = fieldNode.isNull() ? null : this.mCardLegendLegendColumnsListParser.parse(fieldNode);
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing CardLegend so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                return new CardLegend(builder);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public CardLegend parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("CardLegend:Parse");
            try {
                Builder builder = new Builder();
                // The loop starts from the token returned by the opening-object check and advances
                // one token per pass; the nextToken in the update step moves past the value just
                // read or skipped.
                for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                    if (jsonToken == JsonToken.FIELD_NAME) {
                        String currentName = jsonParser.getCurrentName();
                        // Moves from the FIELD_NAME onto the value's first token, which is where
                        // the value parsers and skipChildren expect the stream to be.
                        jsonParser.nextToken();
                        JsonToken currentToken = jsonParser.getCurrentToken();
                        try {
                            char fieldIndex = 65535;
                            int hashCode = currentName.hashCode();
                            if (hashCode != -695471344) {
                                if (hashCode == 648705345 && currentName.equals("contentGroupId")) {
                                    fieldIndex = 0;
                                }
                            } else if (currentName.equals("legendColumns")) {
                                fieldIndex = 1;
                            }
                            if (fieldIndex == 0) {
                                builder.contentGroupId = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                            } else if (fieldIndex != 1) {
                                // For an unknown name, skipChildren jumps over a nested object or
                                // array to its closing token and does nothing for a scalar, so the
                                // next loop step lands on the following field.
                                jsonParser.skipChildren();
                            } else {
                                // Unlike the tree path, a repeated key is assigned again here, so
                                // the last value that parses wins; a failing value leaves whatever
                                // an earlier occurrence stored.
                                builder.legendColumns = currentToken == JsonToken.VALUE_NULL ? null : this.mCardLegendLegendColumnsListParser.parse(jsonParser);
                            }
                        } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing CardLegend so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                }
                return new CardLegend(builder);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }
}
