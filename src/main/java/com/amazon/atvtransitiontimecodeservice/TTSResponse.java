/*
 * Holds a response of five optional fields, three Long values, a list of SkipElement and a map
 * from MatureContentCategory to MatureContentElement, and maps JSON objects onto it. Parser builds
 * its nested parsers once, a ListParser over SkipElement.Parser and a MapParser whose keys go
 * through an EnumParser, all sharing the caller's ObjectMapper. Either entry point opens a
 * ServiceTypesProxy trace, fills a mutable Builder field by field and hands it to the constructor,
 * which wraps every value in a Guava Optional so fields that are missing or null read as absent.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvtransitiontimecodeservice.types.MatureContentCategory;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TTSResponse {

    public final Optional<Long> autoPlayTimer;

    public final Optional<ImmutableMap<MatureContentCategory, MatureContentElement>> matureContentElements;

    public final Optional<Long> outroCreditsStart;

    public final Optional<ImmutableList<SkipElement>> skipElements;

    public final Optional<Long> endCreditsStart;

    /**
     * Optional.fromNullable turns each unset Builder field into Optional.absent(); the collections
     * are already Guava immutable types, so they are exposed as they are.
     */
    public TTSResponse(final Builder builder) {

        this.autoPlayTimer = Optional.fromNullable(builder.autoPlayTimer);

        this.matureContentElements = Optional.fromNullable(builder.matureContentElements);

        this.outroCreditsStart = Optional.fromNullable(builder.outroCreditsStart);

        this.skipElements = Optional.fromNullable(builder.skipElements);

        this.endCreditsStart = Optional.fromNullable(builder.endCreditsStart);

    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof TTSResponse))
        {
            return false;
        }

        TTSResponse another = (TTSResponse) other;
        // Optional and the Guava immutable collections compare by content: skipElements must match
        // in order, while matureContentElements matches regardless of entry order.
        return Objects.equal(autoPlayTimer, another.autoPlayTimer)
            && Objects.equal(matureContentElements, another.matureContentElements)
            && Objects.equal(outroCreditsStart, another.outroCreditsStart)
            && Objects.equal(skipElements, another.skipElements)
            && Objects.equal(endCreditsStart, another.endCreditsStart);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five Optionals that equals compares, keeping hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[]{autoPlayTimer,
                        matureContentElements,
                        outroCreditsStart,
                        skipElements,
                        endCreditsStart});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        // Each add passes the value before its label, the same order the other toString methods
        // here use.
        helper.add(autoPlayTimer, "autoPlayTimer");
        helper.add(matureContentElements, "matureContentElements");
        helper.add(outroCreditsStart, "outroCreditsStart");
        helper.add(skipElements, "skipElements");
        helper.add(endCreditsStart, "endCreditsStart");
        return helper.toString();
    }

    /**
     * Maps JSON onto TTSResponse, tracing the time spent on parsing.
     */
    public static class Parser extends JacksonJsonParserBase<TTSResponse> {

        /**
         * Wraps a SkipElement.Parser, built with the same ObjectMapper, in a ListParser for the
         * skipElements array.
         */
        private final ListParser<SkipElement> mSkipElementListParser;

        private final MapParser<MatureContentCategory, MatureContentElement> mMatureContentElementMapParser;

        private final SimpleParsers.LongParser mautoPlayTimerParser;

        private final SimpleParsers.LongParser moutroCreditsStartParser;

        private final SimpleParsers.LongParser mendCreditsStartParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mSkipElementListParser = ListParser.newParser(new SkipElement.Parser(objectMapper));

            // Pairs an EnumParser for MatureContentCategory keys with a
            // MatureContentElement.Parser for values, so the map's keys are enum constants rather
            // than raw strings.
            this.mMatureContentElementMapParser = MapParser.newParser(EnumParser.newParser(MatureContentCategory.class), new MatureContentElement.Parser(objectMapper));

            // All three Long parsers are the same LongParser.INSTANCE object, held under separate
            // names.
            this.mautoPlayTimerParser = SimpleParsers.LongParser.INSTANCE;

            this.moutroCreditsStartParser = SimpleParsers.LongParser.INSTANCE;

            this.mendCreditsStartParser = SimpleParsers.LongParser.INSTANCE;
        }

        @Override
        public TTSResponse parse(final JsonNode treeNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes even when parsing throws; ParseTree
            // separates tree input from the streaming Parse label.
            Object trace = proxy.beginTrace("TTSResponse:ParseTree");
            try {
                return parseInternal(treeNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public TTSResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("TTSResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private TTSResponse parseInternal(final JsonNode treeNode) throws IOException, JsonContractException {

            // A non-object node is rejected here before any field is read.
            JsonParsingUtils.throwIfNotObject(treeNode, "TTSResponse");
            Builder builder = new Builder();

            Iterator<String> it = treeNode.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode fieldValue = treeNode.get(fieldName);
                try {
                    // For {"autoPlayTimer":10,"skipElements":null,"extra":{"a":1}}, autoPlayTimer
                    // becomes 10L, skipElements stays null through the isNull check, and extra
                    // matches no case and is ignored; the response then has autoPlayTimer present
                    // and the other four fields absent.
                    switch(fieldName) {
                        case "autoPlayTimer": {
                            builder.autoPlayTimer = fieldValue.isNull() ? null : mautoPlayTimerParser.parse(fieldValue);
                            break;
                        }
                        case "matureContentElements": {
                            // A JSON null leaves the map unset, so the field ends absent rather
                            // than holding an empty map.
                            builder.matureContentElements = fieldValue.isNull() ? null : mMatureContentElementMapParser.parse(fieldValue);
                            break;
                        }
                        case "outroCreditsStart": {
                            builder.outroCreditsStart = fieldValue.isNull() ? null : moutroCreditsStartParser.parse(fieldValue);
                            break;
                        }
                        case "skipElements": {
                            builder.skipElements = fieldValue.isNull() ? null : mSkipElementListParser.parse(fieldValue);
                            break;
                        }
                        case "endCreditsStart": {
                            builder.endCreditsStart = fieldValue.isNull() ? null : mendCreditsStartParser.parse(fieldValue);
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    // Catching JsonContractException per field lets one bad value, in a nested
                    // element or a Long, be reported while the other fields still parse;
                    // IOException is not caught and ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TTSResponse so we may drop this from the response"
                        + " (if field was required). Will try to continue parsing.");
                }
            }

            return new TTSResponse(builder);
        }

        private TTSResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            String fieldName;
            Builder builder = new Builder();
            // Starts at the token JsonParserHelper.expectTokenAndAdvance returns after checking
            // for START_OBJECT and runs until JsonValidator.isInsideObject rejects the current
            // token.
            for (JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(current); current = parser.nextToken()) {

                if (current == JsonToken.FIELD_NAME) {
                    fieldName = parser.getCurrentName();
                    // Moves from the field name to its value so the VALUE_NULL test and the nested
                    // parsers start on the value token.
                    parser.nextToken();
                    current = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "autoPlayTimer": {
                                builder.autoPlayTimer = current == JsonToken.VALUE_NULL ? null : mautoPlayTimerParser.parse(parser);
                                break;
                            }
                            case "matureContentElements": {
                                builder.matureContentElements = current == JsonToken.VALUE_NULL ? null : mMatureContentElementMapParser.parse(parser);
                                break;
                            }
                            case "outroCreditsStart": {
                                builder.outroCreditsStart = current == JsonToken.VALUE_NULL ? null : moutroCreditsStartParser.parse(parser);
                                break;
                            }
                            case "skipElements": {
                                builder.skipElements = current == JsonToken.VALUE_NULL ? null : mSkipElementListParser.parse(parser);
                                break;
                            }
                            case "endCreditsStart": {
                                // A repeated field name overwrites the earlier value here, so the
                                // last occurrence that parses wins.
                                builder.endCreditsStart = current == JsonToken.VALUE_NULL ? null : mendCreditsStartParser.parse(parser);
                                break;
                            }
                            default: {
                                // skipChildren passes over an unknown nested object or array
                                // whole, so its inner names are not read as response fields; for a
                                // scalar it does nothing.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TTSResponse so we may drop this from the response"
                            + " (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new TTSResponse(builder);
        }
    }

    /**
     * Builder for building TTSResponse object
     */
    public static class Builder {
        /**
         * These public fields may stay null; the TTSResponse constructor reads their current
         * values, so changing the Builder later does not alter a built response.
         */
        public Long autoPlayTimer;

        public ImmutableMap<MatureContentCategory, MatureContentElement> matureContentElements;

        public Long outroCreditsStart;

        public ImmutableList<SkipElement> skipElements;

        public Long endCreditsStart;

    }
}
