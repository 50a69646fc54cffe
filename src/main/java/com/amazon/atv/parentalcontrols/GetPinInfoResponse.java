/*
 * Reads a JSON object into a GetPinInfoResponse holding a required PinInfo and a required
 * CustomerPinInfo in final fields. Parser creates one child parser per nested type from its own
 * ObjectMapper. It hands each nested object to that child, either from a JsonNode tree or from a
 * streaming JsonParser, inside a trace span closed in finally. Both paths collect values in a
 * mutable Builder, report and skip fields that fail to parse, and check the two required fields.
 * They then call build(), whose private constructor rejects nulls again with Preconditions.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class GetPinInfoResponse {

    /**
     * Never null after construction, since the constructor rejects a null with
     * NullPointerException.
     */
    public final PinInfo pinInfo;

    public final CustomerPinInfo customerPinInfo;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetPinInfoResponse)) {
            return false;
        }
        GetPinInfoResponse other = (GetPinInfoResponse) obj;
        // Objects.equal is null-safe, but the constructor forbids nulls, so this amounts to
        // calling equals on each nested object.
        return Objects.equal(customerPinInfo, other.customerPinInfo) &&
            Objects.equal(pinInfo, other.pinInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal responses hash alike; the
        // order customerPinInfo then pinInfo changes the value but not that consistency.
        return Arrays.hashCode(new Object[] {
            customerPinInfo,
            pinInfo
        });
    }

    @Override
    public String toString() {
        // This MoreObjects comes from the catalog package rather than Guava, and its add takes the
        // value before the name.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(customerPinInfo, "customerPinInfo");
        helper.add(pinInfo, "pinInfo");
        return helper.toString();
    }
 


    /**
     * Builder class that can be used to bulk-set fields in {@link GetPinInfoResponse} as well as
     * to build instances of {@link GetPinInfoResponse}.
     */
    public static class Builder {
        /**
         * Public and mutable so parsers can set fields one at a time; nothing is checked until
         * build().
         */
        public PinInfo pinInfo;

        public CustomerPinInfo customerPinInfo;

        /**
         * Throws NullPointerException from the constructor if either field is still null.
         */
        public GetPinInfoResponse build() {
            return new GetPinInfoResponse(this);
        }

    }

    /**
     * JSON object parser for {@link com.amazon.atv.parentalcontrols.GetPinInfoResponse}.
     */
    public static class Parser extends JacksonJsonParserBase<GetPinInfoResponse> {

        private final PinInfo.Parser mPinInfoParser;

        private final CustomerPinInfo.Parser mCustomerPinInfoParser;

        /**
         * The child parsers are made once per Parser and reused on every parse call, sharing the
         * same ObjectMapper.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mPinInfoParser = new PinInfo.Parser(objectMapper);
            mCustomerPinInfoParser = new CustomerPinInfo.Parser(objectMapper);
        }

        private GetPinInfoResponse parseInternal(
                final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "GetPinInfoResponse");
            GetPinInfoResponse.Builder builder = new GetPinInfoResponse.Builder();

            for (final Iterator<String> it = rootNode.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                final JsonNode fieldNode = rootNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "pinInfo":
                            // An explicit JSON null stores null without calling the child parser;
                            // the required checks below then deal with it.
                            final PinInfo mpinInfo = fieldNode.isNull() ? null : mPinInfoParser.parse(fieldNode);
                            builder.pinInfo = mpinInfo;
                            break;
                        case "customerPinInfo":
                            final CustomerPinInfo mcustomerPinInfo = fieldNode.isNull() ? null : mCustomerPinInfoParser.parse(fieldNode);
                            builder.customerPinInfo = mcustomerPinInfo;
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException ex) {
                    // A nested object that breaks its own contract is reported and left unset, and
                    // the loop goes on. Because both fields are required, the response as a whole
                    // still fails, at the latest in the constructor.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetPinInfoResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }

            // customerPinInfo is checked before pinInfo, matching the order used in the
            // constructor.
            JsonParsingUtils.checkNotNull(builder.customerPinInfo, this, "customerPinInfo");
            JsonParsingUtils.checkNotNull(builder.pinInfo, this, "pinInfo");

            return builder.build();
        }

        @Override
        public GetPinInfoResponse parse(
            final JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object span = instance.beginTrace("GetPinInfoResponse:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                instance.endTrace(span);
            }
        }

        @Override
        public GetPinInfoResponse parse(
            final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object span = instance.beginTrace("GetPinInfoResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(span);
            }
        }

        private GetPinInfoResponse parseInternal(
                final JsonParser parser) throws IOException, JsonParseException, JsonContractException {

            GetPinInfoResponse.Builder builder = new GetPinInfoResponse.Builder();

            // The stream must sit at an object start; the returned token is the first field name,
            // or the closing brace for {}.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    token = parser.nextToken();
                    final JsonToken fieldToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "pinInfo":
                                // The child parser receives the stream positioned on the nested
                                // value (fieldToken), and the nextToken at the loop's end then
                                // steps past that value.
                                final PinInfo mpinInfo = fieldToken == JsonToken.VALUE_NULL ? null : mPinInfoParser.parse(parser);
                                builder.pinInfo = mpinInfo;
                                break;
                            case "customerPinInfo":
                                final CustomerPinInfo mcustomerPinInfo = fieldToken == JsonToken.VALUE_NULL ? null : mCustomerPinInfoParser.parse(parser);
                                builder.customerPinInfo = mcustomerPinInfo;
                                break;
                            default:
                                // For {"pinInfo": {...}, "extra": [1, 2], "customerPinInfo":
                                // null}, "extra" lands on START_ARRAY and skipChildren jumps to
                                // its END_ARRAY. The next field is then read normally, and
                                // customerPinInfo stays null and fails the required checks.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetPinInfoResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.customerPinInfo, this, "customerPinInfo");
            JsonParsingUtils.checkNotNull(builder.pinInfo, this, "pinInfo");

            return builder.build();
        }

    }

    private GetPinInfoResponse(
        final Builder builder) {
        // If both fields are null, the exception names customerPinInfo because it is checked
        // first.
        this.customerPinInfo = Preconditions.checkNotNull(builder.customerPinInfo,
                "Unexpected null field: customerPinInfo");
        this.pinInfo = Preconditions.checkNotNull(builder.pinInfo,
                "Unexpected null field: pinInfo");
    }

}
