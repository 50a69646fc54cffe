/*
 * Models a reply that pairs a polling interval with a DeviceAuthorizationStatus, and builds it
 * from JSON through the nested Parser. Parser has two entry points, a JsonNode tree and a
 * streaming JsonParser. Each opens a ServiceTypesProxy trace, fills a mutable Builder one key at a
 * time, checks that both fields are non-null, and passes the Builder to the constructor. A value
 * that fails to parse is reported and left unset instead of stopping the walk, so the failure only
 * shows if that field is still null at the required-field check.
 */
package com.amazon.rounders.partneraccountlinkingservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetDeviceAuthorizationStatusResponse {

    /**
     * Filled from the "pollingRateS" key by SimpleParsers.IntegerParser; it is never null after
     * construction, but no range is checked here, so zero or negative values pass through
     * unchanged.
     */
    public final Integer pollingRateS;
    public final DeviceAuthorizationStatus status;

    /**
     * Copies the Builder's public fields as they stand at call time and checks each one right
     * after assigning it, so a null pollingRateS throws NullPointerException before status is
     * looked at.
     */
    public GetDeviceAuthorizationStatusResponse(final Builder builder) {
        pollingRateS = builder.pollingRateS;
        Preconditions.checkNotNull(pollingRateS, "Unexpected null field: pollingRateS");
        status = builder.status;
        Preconditions.checkNotNull(status, "Unexpected null field: status");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetDeviceAuthorizationStatusResponse)) return false;
        final GetDeviceAuthorizationStatusResponse o = (GetDeviceAuthorizationStatusResponse)obj;
        // Objects.equal is null-safe, although neither field can be null once constructed; two
        // responses are equal only when both the polling rate and the status match.
        return Objects.equal(pollingRateS, o.pollingRateS) &&
                Objects.equal(status, o.status);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{pollingRateS, status});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(GetDeviceAuthorizationStatusResponse.this);
        sb.add("pollingRateS", pollingRateS);
        sb.add("status", status);
        return sb.toString();
    }

    /**
     * Mutable holder the parser fills one key at a time; any field left unset stays null and makes
     * the constructor throw.
     */
    public static class Builder {
        public Integer pollingRateS;
        public DeviceAuthorizationStatus status;
    }

    /**
     * Parser for GetDeviceAuthorizationStatusResponse.
     */
    public static class Parser extends JacksonJsonParserBase<GetDeviceAuthorizationStatusResponse> {
        private final EnumParser<DeviceAuthorizationStatus> mDeviceAuthorizationStatusParser = 
                EnumParser.newParser(DeviceAuthorizationStatus.class);
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: rejects any node that is not a JSON object, then visits each key; keys other
         * than the two known ones fall through the switch and are ignored, with nothing to skip
         * because the tree is already fully read.
         */
        private GetDeviceAuthorizationStatusResponse parseInternal(final JsonNode jsonNode) 
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetDeviceAuthorizationStatusResponse");
            Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "pollingRateS":
                            // An explicit JSON null stores null here, which the required check
                            // below rejects just as if the key were absent, so {"pollingRateS":
                            // null, "status": ...} fails on pollingRateS.
                            builder.pollingRateS = (fieldNode.isNull()) ? null : mIntegerParser.parse(fieldNode);
                            break;
                        case "status":
                            builder.status = (fieldNode.isNull()) ? null : mDeviceAuthorizationStatusParser.parse(fieldNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // if we hit this exception, it indicates that the client is failing to fully
                    // parse this response into its type from the service. This will happen when
                    // the type received doesn't fully conform to the expected type. The field is
                    // dropped, the exception is reported and parsing continues.
                    ServiceTypesProxy.getInstance().exception(
                        e, fieldName + " failed to parse when "
                            + "parsing GetDeviceAuthorizationStatusResponse so we may drop this "
                            + "from the response (if field was required). Will try to continue "
                            + "parsing.");
                }
            }
            // These checks run only after every key has been visited, so a key that was missing,
            // explicitly null, or whose value failed to parse all end up failing here.
            JsonParsingUtils.checkNotNull(builder.pollingRateS, this, "pollingRateS");
            JsonParsingUtils.checkNotNull(builder.status, this, "status");
            return new GetDeviceAuthorizationStatusResponse(builder);
        }

        @Override
        public GetDeviceAuthorizationStatusResponse parse(final JsonNode jsonNode) 
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block so it closes even when parseInternal throws.
            final Object traceToken = proxy.beginTrace("GetDeviceAuthorizationStatusResponse:ParseTree");
            GetDeviceAuthorizationStatusResponse GetDeviceAuthorizationStatusResponse;
            try {
                GetDeviceAuthorizationStatusResponse = parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceToken);
            }
            return GetDeviceAuthorizationStatusResponse;
        }

        @Override
        public GetDeviceAuthorizationStatusResponse parse(final JsonParser jp) 
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetDeviceAuthorizationStatusResponse:Parse");
            GetDeviceAuthorizationStatusResponse GetDeviceAuthorizationStatusResponse;
            try {
                GetDeviceAuthorizationStatusResponse = parseInternal(jp);
            } finally {
                proxy.endTrace(traceToken);
            }
            return GetDeviceAuthorizationStatusResponse;
        }

        /**
         * Streaming path: on entry the parser must sit on this object's START_OBJECT token, and
         * the loop advances token by token until JsonValidator.isInsideObject reports false.
         */
        private GetDeviceAuthorizationStatusResponse parseInternal(final JsonParser jp) 
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken jsonToken = jp.nextToken();
                JsonValidator.isInsideObject(jsonToken);
                jsonToken = jp.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the FIELD_NAME token to its value, so fieldNameToken actually
                    // holds the value's token, which is what the null tests below inspect.
                    jp.nextToken();
                    final JsonToken fieldNameToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "pollingRateS":
                                // If "pollingRateS" appears twice, the later value overwrites the
                                // earlier one; if the later one fails to parse, the exception is
                                // reported and the earlier value is kept.
                                builder.pollingRateS = (fieldNameToken == JsonToken.VALUE_NULL) ? null : mIntegerParser.parse(jp);
                                break;
                            case "status":
                                builder.status = (fieldNameToken == JsonToken.VALUE_NULL) ? null : mDeviceAuthorizationStatusParser.parse(jp);
                                break;
                            default:
                                // The value of an unknown key must be consumed: skipChildren steps
                                // over a nested object or array, so the next nextToken lands on
                                // this object's following key and not inside the skipped value.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // if we hit this exception, it indicates that the client is failing to fully
                        // parse this response into its type from the service. This will happen when
                        // the type received doesn't fully conform to the expected type. The field is
                        // dropped, the exception is reported and parsing continues.
                        ServiceTypesProxy.getInstance().exception(
                            e, fieldName + " failed to parse when "
                                + "parsing GetDeviceAuthorizationStatusResponse so we may drop this "
                                + "from the response (if field was required). Will try to continue "
                                + "parsing.");
                    }
                }
            }
            // Same required-field rule as the tree path: both values must be set by the time this
            // object's tokens run out.
            JsonParsingUtils.checkNotNull(builder.pollingRateS, this, "pollingRateS");
            JsonParsingUtils.checkNotNull(builder.status, this, "status");
            return new GetDeviceAuthorizationStatusResponse(builder);
        }
    }
}
