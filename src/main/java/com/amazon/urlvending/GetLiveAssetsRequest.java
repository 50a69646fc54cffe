/*
 * Represents a live-assets request as an immutable value and reads it from JSON. Six fields are
 * Guava Optionals; withDebugInfo is a plain boolean that stays false unless the input sets it.
 * Builder holds the nullable values, and build() wraps them through the private constructor.
 * Parser fills a Builder from a JsonNode tree or a streaming JsonParser. It delegates title,
 * customer and device info to their own parsers, ad parameters to a string-to-string map parser,
 * and consumptionType to an enum parser. A field whose parser throws JsonContractException is
 * reported through ServiceTypesProxy and left unset, while the other keys are still read.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.GetLiveAssetsConsumptionType;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

public class GetLiveAssetsRequest {
    public final Optional<GetLiveAssetsTitleInfo> titleInfo;
    /**
     * Keys and values are both read as plain strings by mAdParamMapParser.
     */
    public final Optional<ImmutableMap<String, String>> adParams;
    /**
     * Primitive, so unlike the other fields it cannot record absence. A missing key, a JSON null
     * or a failed parse all give false, unless an earlier occurrence of the key set it to true.
     */
    public final boolean withDebugInfo;
    public final Optional<GetLiveAssetsCustomerInfo> customerInfo;
    public final Optional<GetLiveAssetsDeviceInfo> deviceInfo;
    public final Optional<com.amazon.urlvending.types.GetLiveAssetsConsumptionType> consumptionType;
    public final Optional<String> marketplaceId;

    /**
     * Copies withDebugInfo as is and wraps the other six builder values with fromNullable; nothing
     * is validated.
     */
    private GetLiveAssetsRequest(final Builder builder) {
        this.titleInfo = Optional.fromNullable(builder.titleInfo);
        this.adParams = Optional.fromNullable(builder.adParams);
        this.withDebugInfo = builder.withDebugInfo;
        this.customerInfo = Optional.fromNullable(builder.customerInfo);
        this.deviceInfo = Optional.fromNullable(builder.deviceInfo);
        this.consumptionType = Optional.fromNullable(builder.consumptionType);
        this.marketplaceId = Optional.fromNullable(builder.marketplaceId);
    }

    /**
     * Compares all seven fields. withDebugInfo is autoboxed for Objects.equal, so it is compared
     * by value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetLiveAssetsRequest)) {
            return false;
        }
        final GetLiveAssetsRequest that = (GetLiveAssetsRequest) o;
        if (!Objects.equal(this.titleInfo, that.titleInfo)
        || !Objects.equal(this.adParams, that.adParams)
        || !Objects.equal(this.withDebugInfo, that.withDebugInfo)
        || !Objects.equal(this.customerInfo, that.customerInfo)
        || !Objects.equal(this.deviceInfo, that.deviceInfo)
        || !Objects.equal(this.consumptionType, that.consumptionType)
        || !Objects.equal(this.marketplaceId, that.marketplaceId)
        ) { return false; }

        return true;
    }

    /**
     * Covers the same seven fields as equals, with the boolean boxed into the varargs array.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(
                this.titleInfo,
                this.adParams,
                this.withDebugInfo,
                this.customerInfo,
                this.deviceInfo,
                this.consumptionType,
                this.marketplaceId
        );
    }

    /**
     * Optional fields print as their wrappers, while withDebugInfo prints as true or false.
     */
    @Override
    public String toString() {
        @SuppressWarnings("deprecation")
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("titleInfo", titleInfo);
        helper.add("adParams", adParams);
        helper.add("withDebugInfo", withDebugInfo);
        helper.add("customerInfo", customerInfo);
        helper.add("deviceInfo", deviceInfo);
        helper.add("consumptionType", consumptionType);
        helper.add("marketplaceId", marketplaceId);

        return helper.toString();
    }

    /**
     * Fields start as null and withDebugInfo starts as false. build() reads them at call time, so
     * later changes do not affect instances already built.
     */
    public static class Builder {
        public GetLiveAssetsTitleInfo titleInfo;
        public ImmutableMap<String, String> adParams;
        public boolean withDebugInfo;
        public GetLiveAssetsCustomerInfo customerInfo;
        public GetLiveAssetsDeviceInfo deviceInfo;
        public com.amazon.urlvending.types.GetLiveAssetsConsumptionType consumptionType;
        public String marketplaceId;

        public GetLiveAssetsRequest build() {
            return new GetLiveAssetsRequest(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetLiveAssetsRequest> {

        private final GetLiveAssetsTitleInfo.Parser mGetLiveAssetsTitleInfoParser;
        private final MapParser<String, String> mAdParamMapParser;
        private final GetLiveAssetsCustomerInfo.Parser mGetLiveAssetsCustomerInfoParser;
        private final GetLiveAssetsDeviceInfo.Parser mGetLiveAssetsDeviceInfoParser;
        /**
         * Unlike the other child parsers, this one takes no ObjectMapper and is set at its
         * declaration. It turns the JSON value into a GetLiveAssetsConsumptionType constant.
         */
        private final EnumParser<com.amazon.urlvending.types.GetLiveAssetsConsumptionType> mGetLiveAssetsConsumptionTypeParser =
        EnumParser.newParser(
        com.amazon.urlvending.types.GetLiveAssetsConsumptionType.class);
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Creates the nested object parsers with the same mapper. marketplaceId and both sides of
         * the ad parameter map are read with the shared StringParser.INSTANCE.
         */
        public Parser(final ObjectMapper mapper)
        {
            super(mapper);

            mGetLiveAssetsTitleInfoParser = new GetLiveAssetsTitleInfo.Parser(mapper);
            mAdParamMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                    SimpleParsers.StringParser.INSTANCE);
            mGetLiveAssetsCustomerInfoParser = new GetLiveAssetsCustomerInfo.Parser(mapper);
            mGetLiveAssetsDeviceInfoParser = new GetLiveAssetsDeviceInfo.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Wraps the tree parse in a trace that finally closes even if parsing throws.
         */
        @Override
        public GetLiveAssetsRequest parse(final JsonNode pTree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("GetLiveAssetsRequest:ParseTree");

            try {
                return parseInternal(pTree);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        @Override
        public GetLiveAssetsRequest parse(final JsonParser pParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("GetLiveAssetsRequest:Parse");

            try {
                return parseInternal(pParser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Requires an object node, then handles each member name once. Names outside the switch
         * fall through with no default branch and are ignored.
         */
        private GetLiveAssetsRequest parseInternal(final JsonNode pTree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(pTree, "GetLiveAssetsRequest");

            final GetLiveAssetsRequest.Builder builder = new GetLiveAssetsRequest.Builder();

            for (final Iterator<String> it = pTree.fieldNames(); it.hasNext();) {
                final String currentFieldName = it.next();
                final JsonNode fieldValue = pTree.get(currentFieldName);

                try {
                    switch (currentFieldName) {
                        case "titleInfo":
                            builder.titleInfo = (fieldValue.isNull()) ? null : mGetLiveAssetsTitleInfoParser.parse(fieldValue);
                            break;
                        case "adParams":
                            builder.adParams = (fieldValue.isNull()) ? null : mAdParamMapParser.parse(fieldValue);
                            break;
                        // A null here cannot become absent because the target is primitive, so it
                        // is turned into a JsonContractException. The catch below logs it, and the
                        // loop continues with withDebugInfo unchanged. For example,
                        // {"withDebugInfo": null, "marketplaceId": "m"} yields withDebugInfo false
                        // and marketplaceId present.
                        case "withDebugInfo":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field withDebugInfo can't be null");
                            }

                            // parsePrimitiveBoolean only ever receives a non-null node, because of
                            // the check above.
                            builder.withDebugInfo = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                        case "customerInfo":
                            builder.customerInfo = (fieldValue.isNull()) ? null : mGetLiveAssetsCustomerInfoParser.parse(fieldValue);
                            break;
                        case "deviceInfo":
                            builder.deviceInfo = (fieldValue.isNull()) ? null : mGetLiveAssetsDeviceInfoParser.parse(fieldValue);
                            break;
                        case "consumptionType":
                            builder.consumptionType = (fieldValue.isNull()) ? null : mGetLiveAssetsConsumptionTypeParser.parse(fieldValue);
                            break;
                        case "marketplaceId":
                            builder.marketplaceId = (fieldValue.isNull()) ? null : mStringParser.parse(fieldValue);
                            break;
                    } // end switch
                } catch(JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                        currentFieldName
                        + " failed to parse when parsing GetLiveAssetsRequest "
                        + "so we may drop this from the response (if field was required). "
                        + "Will try to continue parsing.");
                }
            } // end for

            return builder.build();
        }

        /**
         * Expects the stream on the object's START_OBJECT token and reads until
         * JsonValidator.isInsideObject says the object is done. On return, the stream sits on the
         * token that ended the loop, so a caller reading an enclosing structure continues from
         * there.
         */
        private GetLiveAssetsRequest parseInternal(final JsonParser pParser) throws IOException, JsonParseException, JsonContractException {
            final GetLiveAssetsRequest.Builder builder = new GetLiveAssetsRequest.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, pParser.getCurrentToken(), pParser);

            JsonToken token;
            String currentFieldName;
            JsonToken fieldValue;
            while (JsonValidator.isInsideObject(token = pParser.nextToken())) {
                if (token == JsonToken.FIELD_NAME) {
                    currentFieldName = pParser.getCurrentName();
                    // Steps onto the value's first token. fieldValue records its type so that JSON
                    // null can be detected before any child parser reads.
                    pParser.nextToken();
                    fieldValue = pParser.getCurrentToken();
                    try {
                        // A repeated key is parsed again and overwrites the earlier value, except
                        // when the repeat fails.
                        switch (currentFieldName) {
                            case "titleInfo":
                                builder.titleInfo = (fieldValue == JsonToken.VALUE_NULL) ? null : mGetLiveAssetsTitleInfoParser.parse(pParser);
                                break;
                            case "adParams":
                                builder.adParams = (fieldValue == JsonToken.VALUE_NULL) ? null : mAdParamMapParser.parse(pParser);
                                break;
                            case "withDebugInfo":
                                // Same rule as the tree path: null is rejected with a
                                // JsonContractException that is caught below. So {"withDebugInfo":
                                // true, "withDebugInfo": null} still ends with true.
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field withDebugInfo can't be null");
                                }

                                builder.withDebugInfo = SimpleParsers.parsePrimitiveBoolean(pParser);
                                break;
                            case "customerInfo":
                                builder.customerInfo = (fieldValue == JsonToken.VALUE_NULL) ? null : mGetLiveAssetsCustomerInfoParser.parse(pParser);
                                break;
                            case "deviceInfo":
                                builder.deviceInfo = (fieldValue == JsonToken.VALUE_NULL) ? null : mGetLiveAssetsDeviceInfoParser.parse(pParser);
                                break;
                            case "consumptionType":
                                builder.consumptionType = (fieldValue == JsonToken.VALUE_NULL) ? null : mGetLiveAssetsConsumptionTypeParser.parse(pParser);
                                break;
                            case "marketplaceId":
                                builder.marketplaceId = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(pParser);
                                break;
                            // Unknown keys with object or array values are skipped to their
                            // closing token, so their inner members are not taken for request
                            // fields. Scalars need no skipping.
                            default:
                                pParser.skipChildren();
                        } // end switch
                    } catch(JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                            currentFieldName
                            + " failed to parse when parsing GetLiveAssetsRequest "
                            + "so we may drop this from the response (if field was required). "
                            + "Will try to continue parsing.");
                    }
                } else {
                    // NOOP
                }
            } // end while

            return builder.build();
        }
    }
}
