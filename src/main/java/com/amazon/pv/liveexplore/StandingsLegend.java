/*
 * Holds an optional list of LegendLine entries for a standings view and builds it from JSON.
 * Parser has two entry points, one over a Jackson tree node and one over a streaming JsonParser.
 * Each wraps its work in a trace, fills a Builder key by key, and hands the Builder to the
 * constructor, which turns a missing or null list into Optional.absent. A key whose value throws
 * JsonContractException is reported through ServiceTypesProxy and left unset, and parsing goes on
 * with the remaining keys.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Details about which fields means what
 */
public final class StandingsLegend {

    /**
     * Mutable holder filled by Parser. legendLines stays null when the key is absent, is null in
     * the JSON, or fails to parse, and the constructor reads it once.
     */
    public static class Builder {
        public ImmutableList<LegendLine> legendLines;
    }

    /**
     * Absent whenever the builder's list was null; when present it wraps the ImmutableList the
     * builder held.
     */
    public final Optional<ImmutableList<LegendLine>> legendLines;

    /**
     * Constructor using Builder input class
     * @param builder Builder instance
     */
    public StandingsLegend(Builder builder) {
        this.legendLines = Optional.fromNullable(builder.legendLines);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof StandingsLegend)) {
            return false;
        }

        StandingsLegend other = (StandingsLegend) o;

        // Optional compares by content, so two legends with absent lists are equal. hashCode
        // hashes the same single field, which keeps it consistent with this method.
        return Objects.equal(this.legendLines, other.legendLines);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {legendLines});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("legendLines", legendLines)
                .toString();
    }

    /**
     * Parser for StandingsLegend
     */
    public static class Parser extends JacksonJsonParserBase<StandingsLegend> {

        /**
         * Built once per Parser and reused for every legend; each element is parsed by a
         * LegendLine.Parser that shares this parser's ObjectMapper.
         */
        private final ListParser<LegendLine> mLegendLinesListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mLegendLinesListParser = ListParser.newParser(new LegendLine.Parser(objectMapper));
        }

        @Override
        public StandingsLegend parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace is closed in finally, so it ends even when parseInternal throws
            // IOException or JsonContractException.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object atvTrace = proxy.beginTrace("StandingsLegend:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(atvTrace);
            }
        }

        private StandingsLegend parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Non-object input is rejected before a Builder is created or any key is read.
            JsonParsingUtils.throwIfNotObject(node, "StandingsLegend");

            StandingsLegend.Builder builder = new StandingsLegend.Builder();

            Iterator<String> iterator = node.fieldNames();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JsonNode valueNode = node.get(key);

                try {
                    // Keys other than legendLines match no case and are ignored in this tree path.
                    switch (key) {
                        case "legendLines":
                            if (valueNode.isNull()) {
                                builder.legendLines = null;
                            } else {
                                builder.legendLines = mLegendLinesListParser.parse(valueNode);
                            }
                            break;
                    }
                } catch (final JsonContractException ex) {
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(ex, key + " failed to parse when parsing StandingsLegend so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new StandingsLegend(builder);
        }

        @Override
        public StandingsLegend parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object atvTrace = proxy.beginTrace("StandingsLegend:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(atvTrace);
            }
        }

        private StandingsLegend parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            StandingsLegend.Builder builder = new StandingsLegend.Builder();

            JsonToken token = jp.getCurrentToken();
            // The caller must have positioned jp on START_OBJECT; nextToken then moves to the
            // first field name, or to END_OBJECT for an empty object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jp);
            token = jp.nextToken();
            for (/*use current*/; JsonValidator.isInsideObject(token) ; token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String key = jp.getCurrentName();
                    // Advances to the value, so the null test and the list parser both start on
                    // the value's first token.
                    token = jp.nextToken();
                    JsonToken valueToken = token;

                    try {
                        switch (key) {
                            case "legendLines":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    builder.legendLines = null;
                                } else {
                                    builder.legendLines = mLegendLinesListParser.parse(jp);
                                }
                                break;
                            default:
                                // skipChildren passes over a whole nested object or array under an
                                // unknown key, so the next nextToken lands on the following field
                                // name; for a scalar it does nothing.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, key + " failed to parse when parsing StandingsLegend so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // For {"legendLines":null,"other":{}} the result has legendLines absent, and the
            // object under other is skipped.
            return new StandingsLegend(builder);
        }
    }
}
