/*
 * Carries a request window of two long times and a count of upcoming airings, and parses it from
 * JSON as a Jackson token stream or as a JsonNode tree. The fields are primitives, so a key that
 * is missing, null or fails to parse leaves the Builder's default of zero in place. JSON null for
 * any of the three keys raises a JsonContractException inside the per-field try block, which is
 * reported through ServiceTypesProxy before parsing moves on. Both public parse methods open a
 * trace, delegate to a private parseInternal and end the trace in a finally block.
 */
package com.amazon.atv.schedule.distribution;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * @business.objective DTO for the AiringsRequest object
 */
public final class AiringsRequest {

    /**
     * Copied from the builder; zero when the input did not supply a usable value.
     */
    public final long startTime;
    public final long endTime;
    /**
     * Zero when the key was missing, null or failed to parse.
     */
    public final int numberOfUpcomingAirings;

    public AiringsRequest(final Builder builder) {
        startTime = builder.startTime;
        endTime = builder.endTime;
        numberOfUpcomingAirings = builder.numberOfUpcomingAirings;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this){
            return true;
        }
        if (!(obj instanceof AiringsRequest)){
            return false;
        }
        final AiringsRequest casted = (AiringsRequest)obj;
        // Objects.equal boxes each primitive and compares the boxes by value, so this amounts to
        // plain == on the three fields.
        return 
            Objects.equal(startTime, casted.startTime)
            && Objects.equal(endTime, casted.endTime)
            && Objects.equal(numberOfUpcomingAirings, casted.numberOfUpcomingAirings);
    }
    
    @Override
    public final int hashCode() {
        // The primitives are boxed into the array, so Arrays.hashCode combines the Long and
        // Integer hashes of the three values in field order.
        return Arrays.hashCode(new Object[] {
            startTime,
            endTime,
            numberOfUpcomingAirings,
        });
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(startTime, "startTime");
        helper.add(endTime, "endTime");
        helper.add(numberOfUpcomingAirings, "numberOfUpcomingAirings");
        return helper.toString();
    }

    /**
     * AiringsRequest builder
     */
    public static class Builder {
        /**
         * Java defaults these to 0, and the parsers only overwrite them after a value parses.
         */
        public long startTime;
        public long endTime;
        public int numberOfUpcomingAirings;
    }

    /**
     * Parser for AiringsRequest
     */
    public static class Parser extends JacksonJsonParserBase<AiringsRequest> {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public AiringsRequest parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException{
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace id must reach endTrace, which the finally block ensures even when parsing
            // throws.
            final Object traceId = proxy.beginTrace("AiringsRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private AiringsRequest parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException{
            final Builder container = new Builder();
            
            // Requires the stream to be at an object start and returns the first token inside it
            // for the loop to walk.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for(; JsonValidator.isInsideObject(token); token = parser.nextToken()){
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the field name to its value token, which each case checks for
                    // VALUE_NULL before reading.
                    token = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "startTime":
                                // A primitive cannot hold null, so the throw comes before
                                // parsePrimitiveLong and the field keeps its prior value. Example:
                                // {"startTime":5,"endTime":null} yields startTime 5, endTime 0 and
                                // numberOfUpcomingAirings 0, with one report for endTime.
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field startTime can't be null");
                                }
                            // A repeated key overwrites the earlier value, so the last occurrence
                            // wins.
                            container.startTime = SimpleParsers.parsePrimitiveLong(parser);
                            break;
                            case "endTime":
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field endTime can't be null");
                                }
                            container.endTime = SimpleParsers.parsePrimitiveLong(parser);
                            break;
                            case "numberOfUpcomingAirings":
                            if (token == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field numberOfUpcomingAirings can't be null");
                            }
                            // Read as an int; when the key is absent or rejected the count stays
                            // at its zero default.
                            container.numberOfUpcomingAirings = SimpleParsers.parsePrimitiveInt(parser);
                            break;
                            default:
                            // Unknown keys are skipped; skipChildren steps over a nested object or
                            // array and leaves a scalar in place for the loop's nextToken.
                            parser.skipChildren();
                            break;
                        }                        
                    } catch (final JsonContractException jsonContractException) {
                        // The failing field is reported and the loop continues, so the built
                        // request keeps zero for that field.
                        ServiceTypesProxy.getInstance()
                                .exception(
                                    jsonContractException,
                                    fieldName 
                                        + " failed to parse when parsing AiringsRequest"
                                        + " so we may drop this from the response (if field was required)."
                                        + " Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(container.startTime, this, "startTime");
            JsonParsingUtils.checkNotNull(container.endTime, this, "endTime");
            return new AiringsRequest(container);
        }

        @Override
        public AiringsRequest parse(final JsonNode iter)
            throws IOException, JsonContractException{
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("AiringsRequest:ParseTree");
            try {
                return parseInternal(iter);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private AiringsRequest parseInternal(final JsonNode iter)
            throws IOException, JsonContractException{
            // Rejects any node that is not a JSON object before a builder is created.
            JsonParsingUtils.throwIfNotObject(iter, "AiringsRequest");

            final Builder container = new Builder();

            final Iterator<String> it = iter.fieldNames();
            while (it.hasNext()) {
                final String fieldName = it.next();
                final JsonNode value = iter.get(fieldName);
                try {
                    // No default branch: unknown keys in the tree are ignored, with no skipping
                    // needed because the tree is already fully read.
                    switch (fieldName) {
                        case "startTime":
                            // Same null rule as the stream path: the throw skips the assignment,
                            // and the catch below reports it and keeps the zero default.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field startTime can't be null");
                            }
                            container.startTime = SimpleParsers.parsePrimitiveLong(value);
                            break;
                        case "endTime":
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field endTime can't be null");
                            }
                            container.endTime = SimpleParsers.parsePrimitiveLong(value);
                            break;
                        case "numberOfUpcomingAirings":
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field numberOfUpcomingAirings can't be null");
                            }
                            container.numberOfUpcomingAirings = SimpleParsers.parsePrimitiveInt(value);
                            break;
                    }                    
                } catch (JsonContractException jsonContractException) {
                    // Reports the failing field and moves on to the next key in the tree.
                    ServiceTypesProxy.getInstance()
                    .exception(
                        jsonContractException,
                        fieldName 
                        + " failed to parse when parsing AiringsRequest"
                        + " so we may drop this from the response (if field was required)."
                        + " Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(container.startTime, this, "startTime");
            JsonParsingUtils.checkNotNull(container.endTime, this, "endTime");
            return new AiringsRequest(container);
        }
    }

}
