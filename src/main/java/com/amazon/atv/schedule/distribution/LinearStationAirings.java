/*
 * Holds a station's airing list and its station as two Optional fields, and the nested Parser
 * builds it from JSON. Parsing takes one of two paths: from a prebuilt JsonNode tree or from a
 * streaming JsonParser. Both paths fill a mutable Builder one field at a time and then pass it to
 * the constructor, which turns each null into absent. Keys other than linearAirings and station
 * are ignored, and a JSON null leaves its field absent. A JsonContractException on one field is
 * reported to ServiceTypesProxy, and parsing goes on with the next field.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * LinearStationAirings object includes LinearAiring object list and LinearStation object.
 */
public final class LinearStationAirings {
    /**
     * Absent when the input had no linearAirings key, had it as JSON null, or its list failed to
     * parse.
     */
    public final Optional<ImmutableList<LinearAiring>> linearAirings;

    public final Optional<LinearStation> station;

    /**
     * Reads the Builder once, so later writes to the Builder do not reach this object; the list
     * and station references are held as given, not copied.
     */
    public LinearStationAirings(final Builder builder) {
        this.linearAirings = Optional.fromNullable(builder.linearAirings);

        this.station = Optional.fromNullable(builder.station);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinearStationAirings)) {
            return false;
        }
        final LinearStationAirings that = (LinearStationAirings) obj;
        // Compares the two Optionals, so two absent fields count as equal whatever made them
        // absent.
        return Objects.equal(this.linearAirings, that.linearAirings)
                && Objects.equal(this.station, that.station);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Arrays.hashCode(new Object[]{this.linearAirings, this.station});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.linearAirings, "linearAirings");
        stringHelper.add(this.station, "station");
        return stringHelper.toString();
    }

    /**
     * Mutable holder that only Parser fills; each parseInternal call makes its own, and an unset
     * field stays null until the constructor wraps it.
     */
    public static class Builder {
        public ImmutableList<LinearAiring> linearAirings;

        public LinearStation station;
    }

    public static class Parser extends JacksonJsonParserBase<LinearStationAirings> {
        /**
         * Built once in the constructor and reused by every parse call, as is the station parser;
         * both get this Parser's ObjectMapper.
         */
        private final ListParser<LinearAiring> mLinearAiringListParser;

        private final LinearStation.Parser mLinearStationParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mLinearAiringListParser = ListParser.newParser(
                    new LinearAiring.Parser(objectMapper));

            mLinearStationParser = new LinearStation.Parser(objectMapper);
        }

        private LinearStationAirings parseInternal(
                final JsonNode node)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "LinearStationAirings");
            final Builder builder = new Builder();
            // Unknown keys fall to the default branch and are ignored. No skipping is needed
            // because the tree has already been read in full.
            for (final Iterator<String> fieldIter = node.fieldNames(); fieldIter.hasNext(); ) {
                final String fieldName = fieldIter.next();
                final JsonNode child = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "linearAirings":
                            // A JSON null is stored without calling the list parser. For example,
                            // {"linearAirings": null} gives an absent linearAirings.
                            builder.linearAirings = 
                                    child.isNull() ? null : 
                                    mLinearAiringListParser.parse(child);
                            break;
                        case "station":
                            builder.station = 
                                    child.isNull() ? null : 
                                    mLinearStationParser.parse(child);
                            break;
                        default: 
                            // do nothing
                    }
                } catch (final JsonContractException exception) {
                    // Only JsonContractException is caught. The failed field keeps what the
                    // Builder already held (null unless set before) and the loop goes on. An
                    // IOException still ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName
                            + " failed to parse when parsing LinearStationAirings so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new LinearStationAirings(builder);
        }
        
        @Override
        public LinearStationAirings parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            // The trace name ends in ParseTree here and in Parse on the stream path. endTrace sits
            // in finally, so the trace is closed even when parsing throws.
            final Object profilerToken = profiler.beginTrace("LinearStationAirings:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                profiler.endTrace(profilerToken);
            }
        }

        @Override
        public LinearStationAirings parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            final Object profilerToken = profiler.beginTrace("LinearStationAirings:Parse");
            try {
                return parseInternal(jp);
            } finally {
                profiler.endTrace(profilerToken);
            }
        }

        private LinearStationAirings parseInternal(
                final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // START_OBJECT is passed as the expected token, and the returned token is the first
            // one the loop tests.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves onto the value, so the null test and the field parsers see the value
                    // token rather than the name.
                    jp.nextToken();
                    final JsonToken next = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "linearAirings":
                                // If a key appears twice, each occurrence is assigned in turn and
                                // the last one wins. For {"station": null}, the VALUE_NULL test
                                // stores null and no parser runs.
                                builder.linearAirings = 
                                        next == JsonToken.VALUE_NULL ? null : 
                                        mLinearAiringListParser.parse(jp);
                                break;
                            case "station":
                                builder.station = 
                                        next == JsonToken.VALUE_NULL ? null : 
                                        mLinearStationParser.parse(jp);
                                break;
                            default:
                                // skipChildren moves past an unknown nested object or array to its
                                // closing token and leaves a scalar where it is. The nextToken
                                // below then reaches the next field name or the object's end.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException exception) {
                        ServiceTypesProxy.getInstance().exception(exception, fieldName
                                + " failed to parse when parsing LinearStationAirings so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps past the value just handled; any token that is not FIELD_NAME is stepped
                // over on the next pass.
                token = jp.nextToken();
            }
            return new LinearStationAirings(builder);
        }
    }
}
