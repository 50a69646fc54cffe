/*
 * Holds an immutable response that maps linear stations to their airings, alongside a list of
 * errors and a numeric now value, and builds it from JSON. The nested Parser reads a Jackson tree
 * or a token stream into a mutable Builder, then passes the Builder to the constructor, which
 * copies it into final fields. errors and airings must be non-null. now is a primitive long that
 * stays 0 when the JSON leaves it out. A JsonContractException in one field is reported through
 * ServiceTypesProxy, and parsing continues with the next field.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetAiringsForLinearStationsResponse {
    /**
     * Primitive, so it cannot be absent: a missing or rejected now reads as 0 from the Builder
     * default.
     */
    public final long now;
    public final ImmutableList<GetAiringsForLinearStationsError> errors;
    /**
     * Keyed by the string keys of the JSON airings object, with each value parsed as
     * LinearStationAirings.
     */
    public final ImmutableMap<String, LinearStationAirings> airings;

    public GetAiringsForLinearStationsResponse(final Builder builder) {
        this.now = builder.now;
        // Preconditions.checkNotNull throws NullPointerException with this message, so every
        // response has an errors list and an airings map, though either may be empty.
        this.errors = Preconditions.checkNotNull(builder.errors, "Unexpected null field: errors");
        this.airings = Preconditions.checkNotNull(builder.airings, "Unexpected null field: airings");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GetAiringsForLinearStationsResponse)) {
            return false;
        }
        final GetAiringsForLinearStationsResponse o = (GetAiringsForLinearStationsResponse)obj;
        // now is autoboxed to Long and compared by value, so responses with equal now values and
        // equal collections are equal.
        return Objects.equal(now, o.now) && Objects.equal(errors, o.errors) && Objects.equal(airings, o.airings);
    }

    @Override
    public final int hashCode() {
        // now is boxed to Long inside the array, and Arrays.hashCode combines the same three
        // fields that equals compares.
        return Arrays.hashCode(new Object[]{now, errors, airings});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(now, "now");
        helper.add(errors, "errors");
        helper.add(airings, "airings");

        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<GetAiringsForLinearStationsResponse> {
        private final ListParser<GetAiringsForLinearStationsError> mGetAiringsForLinearStationsErrorsParser;
        private final MapParser<String, LinearStationAirings> mLinearStationAiringMapParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mGetAiringsForLinearStationsErrorsParser = ListParser.newParser(new GetAiringsForLinearStationsError.Parser(objectMapper));
            // Map keys go through the string parser, and values go through a LinearStationAirings
            // parser built on the same ObjectMapper.
            mLinearStationAiringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new LinearStationAirings.Parser(objectMapper));
        }

        /**
         * Parse the contents of a root JsonNode.
         */
        @Override
        public GetAiringsForLinearStationsResponse parse(final JsonNode rootNode) throws IOException, JsonContractException {
            // The trace is ended in finally, so a thrown parse error still closes it.
            ServiceTypesProxy kaiserCMSProxy = ServiceTypesProxy.getInstance();
            final Object trace = kaiserCMSProxy.beginTrace("GetAiringsForLinearStationsResponse:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                kaiserCMSProxy.endTrace(trace);
            }
        }

        private GetAiringsForLinearStationsResponse parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // The root must be a JSON object; any other node kind is rejected before a Builder is
            // made.
            JsonParsingUtils.throwIfNotObject(rootNode, "GetAiringsForLinearStationsResponse");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = rootNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = rootNode.get(fieldName);

                // Only JsonContractException is caught here; the field keeps its earlier value and
                // the loop goes on, while other exceptions end the parse.
                try {
                    switch (fieldName) {

                        case "now":
                            // A null cannot go into a long, so it is rejected; the catch reports
                            // it and now keeps its earlier value. For example, {"now": null,
                            // "errors": [], "airings": {}} yields a response whose now is 0.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field now can't be null");
                            }
                            builder.now = SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;

                        case "errors":
                            // A JSON null leaves errors null, which the required check after the
                            // loop then sees.
                            builder.errors = fieldValue.isNull() ? null : mGetAiringsForLinearStationsErrorsParser.parse(fieldValue);
                            break;

                        case "airings":
                            builder.airings = fieldValue.isNull() ? null : mLinearStationAiringMapParser.parse(fieldValue);
                            break;

                        default:
                            break;
                    }
                } catch (final JsonContractException parseError) {
                    // Report the failed field and keep parsing the remaining fields
                    ServiceTypesProxy.getInstance()
                            .exception(parseError, fieldName + " failed to parse when parsing"
                                    + " GetAiringsForLinearStationsResponse so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            // Only errors and airings are checked; now has no required check, so a response can be
            // built without it.
            JsonParsingUtils.checkNotNull(builder.errors, this, "errors");
            JsonParsingUtils.checkNotNull(builder.airings, this, "airings");

            return new GetAiringsForLinearStationsResponse(builder);
        }

        /**
         * Parse the contents of a JsonParser.
         */
        @Override
        public GetAiringsForLinearStationsResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy kaiserCMSProxy = ServiceTypesProxy.getInstance();
            final Object trace = kaiserCMSProxy.beginTrace("GetAiringsForLinearStationsResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                kaiserCMSProxy.endTrace(trace);
            }
        }

        private GetAiringsForLinearStationsResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must already sit on this object's START_OBJECT token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = parser.getCurrentName();
                // Moves onto the value token, which the branches below test and the sub-parsers
                // start from.
                token = parser.nextToken();

                try {
                    switch (fieldName) {

                        case "now":
                            // The same null rule as the tree path, tested on the value token
                            // already read.
                            if (token == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field now can't be null");
                            }
                            builder.now = SimpleParsers.parsePrimitiveLong(parser);
                            break;

                        case "errors":
                            builder.errors = token != JsonToken.VALUE_NULL ? mGetAiringsForLinearStationsErrorsParser.parse(parser) : null;
                            break;

                        case "airings":
                            builder.airings = token != JsonToken.VALUE_NULL ? mLinearStationAiringMapParser.parse(parser) : null;
                            break;

                        default:
                            // Skips a nested object or array of an unknown field so its inner
                            // names are not read as this object's fields; for a scalar it does
                            // nothing.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException parseError) {
                    // Report the failed field and keep parsing the remaining fields
                    ServiceTypesProxy.getInstance()
                            .exception(parseError, fieldName + " failed to parse when parsing"
                                    + " GetAiringsForLinearStationsResponse so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            // The same required-field checks as the tree path, so both inputs enforce one
            // contract.
            JsonParsingUtils.checkNotNull(builder.errors, this, "errors");
            JsonParsingUtils.checkNotNull(builder.airings, this, "airings");

            return new GetAiringsForLinearStationsResponse(builder);
        }
    }

    /**
     * Mutable holder: now defaults to 0 and the collection fields to null until set.
     */
    public static class Builder {
        public long now;
        public ImmutableList<GetAiringsForLinearStationsError> errors;
        public ImmutableMap<String, LinearStationAirings> airings;
    }
}
