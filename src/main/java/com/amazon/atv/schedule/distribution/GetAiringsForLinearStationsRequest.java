/*
 * Holds an immutable request for airings on a set of linear stations and builds it from JSON. The
 * nested Parser reads either a Jackson tree or a token stream and fills the mutable Builder one
 * field at a time. It then passes the Builder to the constructor, which copies it into final
 * fields. preferredLocales and regulatoryTerritory end up wrapped in Optional, while stations,
 * videoTerritory and airingRequest must be non-null or construction fails. A JsonContractException
 * inside one field's value is reported through ServiceTypesProxy, and parsing moves on to the next
 * field.
 */
package com.amazon.atv.schedule.distribution;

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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetAiringsForLinearStationsRequest {
    /**
     * Absent when the JSON left the field out or gave null; otherwise present, possibly holding an
     * empty list.
     */
    public final Optional<ImmutableList<String>> preferredLocales;
    public final ImmutableList<String> stations;

    public final String videoTerritory;
    public final AiringsRequest airingRequest;

    public final Optional<String> regulatoryTerritory;

    public GetAiringsForLinearStationsRequest(final Builder builder) {
        // Optional.fromNullable turns a null Builder field into Optional.absent(), so the optional
        // fields never hold null themselves.
        this.preferredLocales = Optional.fromNullable(builder.preferredLocales);
        // Preconditions.checkNotNull throws NullPointerException with this message when the
        // Builder field is null, so no request exists without stations, videoTerritory and
        // airingRequest.
        this.stations = Preconditions.checkNotNull(builder.stations, "Unexpected null field: stations");
        this.videoTerritory = Preconditions.checkNotNull(builder.videoTerritory, "Unexpected null field: videoTerritory");
        this.airingRequest = Preconditions.checkNotNull(builder.airingRequest, "Unexpected null field: airingRequest");
        this.regulatoryTerritory = Optional.fromNullable(builder.regulatoryTerritory);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GetAiringsForLinearStationsRequest)) {
            return false;
        }
        final GetAiringsForLinearStationsRequest o = (GetAiringsForLinearStationsRequest)obj;
        // Compares all five fields; two absent Optionals are equal, so two requests that both
        // omitted an optional field still match.
        return Objects.equal(preferredLocales, o.preferredLocales) && Objects.equal(stations, o.stations)
                && Objects.equal(videoTerritory, o.videoTerritory) && Objects.equal(airingRequest, o.airingRequest)
                && Objects.equal(regulatoryTerritory, o.regulatoryTerritory);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{preferredLocales, stations, videoTerritory, airingRequest, regulatoryTerritory});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Each call passes the value first and the field name second.
        helper.add(preferredLocales, "preferredLocales");
        helper.add(stations, "stations");
        helper.add(videoTerritory, "videoTerritory");
        helper.add(airingRequest, "airingRequest");
        helper.add(regulatoryTerritory, "regulatoryTerritory");

        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<GetAiringsForLinearStationsRequest> {
        private final ListParser<String> mLocaleListParser;
        private final ListParser<String> mStationIdListParser;
        private final AiringsRequest.Parser mAiringsRequestParser;
        private final SimpleParsers.StringParser mTerritoryParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mLocaleListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mStationIdListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mAiringsRequestParser = new AiringsRequest.Parser(objectMapper);
            // The same string parser serves both videoTerritory and regulatoryTerritory.
            mTerritoryParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parse the contents of a root JsonNode.
         */
        @Override
        public GetAiringsForLinearStationsRequest parse(final JsonNode rootNode) throws IOException, JsonContractException {
            // Begins a trace for the tree path; the finally block ends it even when parsing
            // throws, so a begun trace is always closed.
            ServiceTypesProxy kaiserCMSProxy = ServiceTypesProxy.getInstance();
            final Object trace = kaiserCMSProxy.beginTrace("GetAiringsForLinearStationsRequest:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                kaiserCMSProxy.endTrace(trace);
            }
        }

        private GetAiringsForLinearStationsRequest parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // The root must be a JSON object; any other node kind is rejected before a Builder is
            // made.
            JsonParsingUtils.throwIfNotObject(rootNode, "GetAiringsForLinearStationsRequest");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = rootNode.fieldNames();
            // Fields are visited in the node's own order; names not matched below are ignored and
            // leave the Builder untouched.
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = rootNode.get(fieldName);

                // Only JsonContractException is caught per field, so the field keeps its earlier
                // value (null unless set before) and the loop goes on; IOException and runtime
                // exceptions still end the parse.
                try {
                    switch (fieldName) {

                        case "preferredLocales":
                            // An explicit JSON null leaves the field null, the same as omitting
                            // it, which later becomes Optional.absent().
                            builder.preferredLocales = fieldValue.isNull() ? null : mLocaleListParser.parse(fieldValue);
                            break;

                        case "stations":
                            // A null here leaves stations unset, and the required-field check
                            // after the loop then sees it.
                            builder.stations = fieldValue.isNull() ? null : mStationIdListParser.parse(fieldValue);
                            break;

                        case "videoTerritory":
                            builder.videoTerritory = fieldValue.isNull() ? null : mTerritoryParser.parse(fieldValue);
                            break;

                        case "airingRequest":
                            builder.airingRequest = fieldValue.isNull() ? null : mAiringsRequestParser.parse(fieldValue);
                            break;

                        case "regulatoryTerritory":
                            builder.regulatoryTerritory = fieldValue.isNull() ? null : mTerritoryParser.parse(fieldValue);
                            break;

                        default:
                            break;
                    }
                } catch (final JsonContractException parseError) {
                    // Report the failed field and keep parsing the remaining fields
                    ServiceTypesProxy.getInstance()
                            .exception(parseError, fieldName + " failed to parse when parsing"
                                    + " GetAiringsForLinearStationsRequest so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            // Required fields are checked only after every field has been seen, so their order in
            // the JSON does not matter; preferredLocales and regulatoryTerritory are not checked.
            JsonParsingUtils.checkNotNull(builder.stations, this, "stations");
            JsonParsingUtils.checkNotNull(builder.videoTerritory, this, "videoTerritory");
            JsonParsingUtils.checkNotNull(builder.airingRequest, this, "airingRequest");

            return new GetAiringsForLinearStationsRequest(builder);
        }

        /**
         * Parse the contents of a JsonParser.
         */
        @Override
        public GetAiringsForLinearStationsRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy kaiserCMSProxy = ServiceTypesProxy.getInstance();
            final Object trace = kaiserCMSProxy.beginTrace("GetAiringsForLinearStationsRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                kaiserCMSProxy.endTrace(trace);
            }
        }

        private GetAiringsForLinearStationsRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must already sit on this object's START_OBJECT token; the caller, not
            // this method, advances to it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Runs until the token stream leaves this object; any token that is not a field name
            // is passed over.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = parser.getCurrentName();
                // Moves onto the field's value, so each branch below tests the value's first token
                // and the sub-parser starts from there.
                token = parser.nextToken();

                try {
                    switch (fieldName) {

                        case "preferredLocales":
                            // A null value is a single token, so nothing more is consumed; a
                            // repeated key overwrites the earlier value, null included.
                            builder.preferredLocales = token != JsonToken.VALUE_NULL ? mLocaleListParser.parse(parser) : null;
                            break;

                        case "stations":
                            builder.stations = token != JsonToken.VALUE_NULL ? mStationIdListParser.parse(parser) : null;
                            break;

                        case "videoTerritory":
                            builder.videoTerritory = token != JsonToken.VALUE_NULL ? mTerritoryParser.parse(parser) : null;
                            break;

                        case "airingRequest":
                            builder.airingRequest = token != JsonToken.VALUE_NULL ? mAiringsRequestParser.parse(parser) : null;
                            break;

                        case "regulatoryTerritory":
                            builder.regulatoryTerritory = token != JsonToken.VALUE_NULL ? mTerritoryParser.parse(parser) : null;
                            break;

                        default:
                            // For an unknown field whose value is an object or array, skipChildren
                            // moves past its closing token so its inner field names are not read
                            // as this object's; for a scalar it does nothing.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException parseError) {
                    // Report the failed field and keep parsing the remaining fields
                    ServiceTypesProxy.getInstance()
                            .exception(parseError, fieldName + " failed to parse when parsing"
                                    + " GetAiringsForLinearStationsRequest so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing.");
                }
            }

            // Same required-field checks as the tree path, so both inputs enforce one contract.
            JsonParsingUtils.checkNotNull(builder.stations, this, "stations");
            JsonParsingUtils.checkNotNull(builder.videoTerritory, this, "videoTerritory");
            JsonParsingUtils.checkNotNull(builder.airingRequest, this, "airingRequest");

            return new GetAiringsForLinearStationsRequest(builder);
        }
    }

    /**
     * Mutable holder filled by the Parser or by callers directly; null in a field means it was
     * never set, or the JSON gave null.
     */
    public static class Builder {
        public ImmutableList<String> preferredLocales;
        public ImmutableList<String> stations;

        public String videoTerritory;
        public AiringsRequest airingRequest;

        public String regulatoryTerritory;
    }
}
