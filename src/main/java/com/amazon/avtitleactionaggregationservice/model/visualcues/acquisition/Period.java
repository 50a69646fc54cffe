/*
 * Models a period as an optional integer duration and an optional string unit, read from a JSON
 * object through either a token stream or a tree. Each Parser path fills a Builder using the
 * shared SimpleParsers integer and string instances, and the constructor turns every null into an
 * absent Optional. Unknown fields are skipped, and explicit nulls and contract failures leave a
 * field absent. Each parse runs inside a named trace.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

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

/**
 * Contains the details such as duration and unit
 */
public final class Period {

    /**
     * A boxed Integer, so absence can be told apart from zero: a JSON 0 gives a present 0, not an
     * absent duration.
     */
    public final Optional<Integer> duration;

    public final Optional<String> unit;


    /**
     * Copies the builder's current values; reassigning Builder fields afterwards does not affect
     * this Period.
     */
    public Period(final Builder builder) {
        duration = Optional.fromNullable(builder.duration);
        unit = Optional.fromNullable(builder.unit);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Period)) {
            return false;
        }
        Period other = (Period) o;
        // Uses duration then unit, as hashCode does, keeping the two consistent. A Period with
        // duration 3 and no unit differs from one with duration 3 and any present unit.
        return Objects.equal(duration, other.duration)
            && Objects.equal(unit, other.unit);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            duration,
            unit
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(duration, "duration");
        helper.add(unit, "unit");
        return helper.toString();
    }

    public static class Builder {

        public Integer duration;
        public String unit;
    }

    /**
     * Parser for {@link Period}
     */
    public static class Parser extends JacksonJsonParserBase<Period> {


        /**
         * Shared single instances that keep no per-Parser state, so the constructor only passes
         * the ObjectMapper to the base class.
         */
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Streaming path. Worked example: for {"duration": 3, "unit": null, "note": [1, 2]}, the
         * integer parser reads duration as 3. unit stays null because its token is VALUE_NULL. For
         * note, skipChildren jumps from the array's start to its end, so the next nextToken
         * reaches END_OBJECT and the loop stops. The result is duration present as 3 and unit
         * absent.
         */
        private Period parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Period.Builder objBuilder = new Period.Builder();

            // Expects the start of an object and moves past it
            JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            while (JsonValidator.isInsideObject(curToken)) {
                if (curToken == JsonToken.FIELD_NAME) {
                    String curFieldName = jp.getCurrentName();
                    curToken = jp.nextToken();

                    try {
                        switch (curFieldName) {
                            case "duration":
                                final JsonToken durationToken = jp.getCurrentToken();
                                Integer duration = null;
                                if (durationToken != JsonToken.VALUE_NULL) {
                                    // The integer parser decides which tokens count as integers.
                                    // If it throws JsonContractException, duration keeps whatever
                                    // value it had before this field.
                                    duration = mIntegerParser.parse(jp);
                                }
                                objBuilder.duration = duration;
                                break;
                            case "unit":
                                final JsonToken unitToken = jp.getCurrentToken();
                                String unit = null;
                                if (unitToken != JsonToken.VALUE_NULL) {
                                    unit = mStringParser.parse(jp);
                                }
                                objBuilder.unit = unit;
                                break;
                            default:
                                // Object and array values are skipped whole; a scalar needs no
                                // skipping because the bottom nextToken moves past it.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, curFieldName + " failed to "
                            + "parse when parsing Period so we may drop this from the response (if field was required). Will try"
                            + " to continue parsing.");
                    }
                }

                curToken = jp.nextToken();
            }

            return new Period(objBuilder);
        }

        @Override
        public Period parse(final JsonParser jp) throws IOException, JsonParseException,
            JsonContractException {
            // The finally block closes the Period:Parse trace even when parsing throws.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("Period:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Tree path. It fails fast on a non-object node, then reads only duration and unit,
         * ignoring every other field since there is no default case. The same input as a tree,
         * {"duration": 3, "unit": null}, gives duration 3 and unit absent.
         */
        private Period parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Period");
            final Period.Builder objBuilder = new Period.Builder();

            Iterator<String> fields = ((Iterator<String>)node.fieldNames());

            while (fields.hasNext()) {
                String curFieldName = fields.next();
                final JsonNode curNode = node.get(curFieldName);
                try {
                    switch (curFieldName) {
                        case "duration":
                            Integer duration = null;
                            // isNull is true only for an explicit JSON null, which leaves duration
                            // absent without calling the integer parser.
                            if (!curNode.isNull()) {
                                duration = mIntegerParser.parse(curNode);
                            }
                            objBuilder.duration = duration;
                            break;
                        case "unit":
                            String unit = null;
                            if (!curNode.isNull()) {
                                unit = mStringParser.parse(curNode);
                            }
                            objBuilder.unit = unit;
                            break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, curFieldName + " failed to "
                        + "parse when parsing Period so we may drop this from the response (if field was required). Will try"
                        + " to continue parsing.");
                }
            }

            return new Period(objBuilder);
        }

        @Override
        public Period parse(final JsonNode node)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("Period:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
    }
}
