/*
 * Holds an immutable request made of four optional nested objects and a primitive withDebugInfo
 * flag, and reads it from JSON either as a JsonNode tree or as a JsonParser token stream. Both
 * parse paths fill a mutable Builder one field at a time and then pass it to the constructor,
 * which wraps each object field in Optional so that a missing or JSON-null value becomes absent.
 * Each field is parsed inside its own try block. A JsonContractException on one field is reported
 * through ServiceTypesProxy, parsing moves on to the next field, and the failed field keeps its
 * builder default. The Parser creates its nested parsers once and reuses them on every call.
 */
package com.amazon.urlvending;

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

public final class GetSyeAssetsRequest {
    /**
     * JSON tag for field {@link #asset}.
     */
    public static final String ASSET_LABEL = "asset";

    /**
     * JSON tag for field {@link #adSettings}.
     */
    public static final String AD_SETTINGS_LABEL = "adSettings";

    /**
     * JSON tag for field {@link #customer}.
     */
    public static final String CUSTOMER_LABEL = "customer";

    /**
     * JSON tag for field {@link #device}.
     */
    public static final String DEVICE_LABEL = "device";

    /**
     * JSON tag for field {@link #withDebugInfo}.
     */
    public static final String WITH_DEBUG_INFO_LABEL = "withDebugInfo";

    public final Optional<SyeAsset> asset;

    public final Optional<SyeAdSettings> adSettings;

    public final Optional<SyeCustomer> customer;

    public final Optional<SyeDevice> device;

    public final boolean withDebugInfo;

    /**
     * Reads each builder field once, so assigning a builder field later does not change this
     * object. A null object field becomes Optional.absent(). withDebugInfo stays false when the
     * JSON omitted it, sent null, or failed to parse it.
     */
    public GetSyeAssetsRequest(final Builder builder) {
        asset = Optional.fromNullable(builder.asset);
        adSettings = Optional.fromNullable(builder.adSettings);
        customer = Optional.fromNullable(builder.customer);
        device = Optional.fromNullable(builder.device);
        withDebugInfo = builder.withDebugInfo;
    }

    /* Create the default equals method for all fields */
    @Override
    public final boolean equals(final Object assertable) {
        if (assertable == this) {
            return true;
        }
        if (!(assertable instanceof GetSyeAssetsRequest)) {
            return false;
        }

        final GetSyeAssetsRequest that = (GetSyeAssetsRequest) assertable;
        // Compares all five fields, with withDebugInfo autoboxed for Objects.equal. Two absent
        // Optionals are equal, so two requests that both omit device can still match.
        return Objects.equal(asset, that.asset) &&
               Objects.equal(adSettings, that.adSettings) &&
               Objects.equal(customer, that.customer) &&
               Objects.equal(device, that.device) &&
               Objects.equal(withDebugInfo, that.withDebugInfo);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, which keeps equal requests hashing
        // alike.
        return Arrays.hashCode(new Object[]{ asset, adSettings, customer, device, withDebugInfo });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(asset, ASSET_LABEL);
        helper.add(adSettings, AD_SETTINGS_LABEL);
        helper.add(customer, CUSTOMER_LABEL);
        helper.add(device, DEVICE_LABEL);
        helper.add(WITH_DEBUG_INFO_LABEL, withDebugInfo);
        return helper.toString();
    }

    /**
     * Mutable holder filled by the parsers. An object field left null ends up absent in the built
     * request, and withDebugInfo defaults to false.
     */
    public static class Builder {
        public SyeAsset asset;

        public SyeAdSettings adSettings;

        public SyeCustomer customer;

        public SyeDevice device;

        public boolean withDebugInfo;
    }

    public static class Parser extends JacksonJsonParserBase<GetSyeAssetsRequest> {

        private final SyeAsset.Parser mSyeAssetParser;

        private final SyeAdSettings.Parser mSyeAdSettingsParser;

        private final SyeCustomer.Parser mSyeCustomerParser;

        private final SyeDevice.Parser mSyeDeviceParser;

        /**
         * Builds each nested parser once with the same ObjectMapper, so repeated parse calls reuse
         * them.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mSyeAssetParser = new SyeAsset.Parser(objectMapper);
            mSyeAdSettingsParser = new SyeAdSettings.Parser(objectMapper);
            mSyeCustomerParser = new SyeCustomer.Parser(objectMapper);
            mSyeDeviceParser = new SyeDevice.Parser(objectMapper);
        }

        private GetSyeAssetsRequest parseInternal(final JsonNode json)
                throws IOException, JsonContractException {
            // The object check runs outside the per-field try block, so anything it throws is not
            // caught here and ends the parse.
            JsonParsingUtils.throwIfNotObject(json, "GetSyeAssetsRequest");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = json.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode node = json.get(fieldName);

                try {
                    // Matches names exactly. There is no default case, so unknown names are
                    // ignored, which is harmless because the tree has already been fully read.
                    switch (fieldName) {
                        case GetSyeAssetsRequest.ASSET_LABEL:
                            // A JSON null stores null, which the constructor turns into absent, so
                            // the nested parser is never called on a null node.
                            builder.asset = node.isNull() ? null : mSyeAssetParser.parse(node);
                            break;

                        case GetSyeAssetsRequest.AD_SETTINGS_LABEL:
                            builder.adSettings = node.isNull() ? null : mSyeAdSettingsParser.parse(node);
                            break;

                        case GetSyeAssetsRequest.CUSTOMER_LABEL:
                            builder.customer = node.isNull() ? null : mSyeCustomerParser.parse(node);
                            break;

                        case GetSyeAssetsRequest.DEVICE_LABEL:
                            builder.device = node.isNull() ? null : mSyeDeviceParser.parse(node);
                            break;

                        case GetSyeAssetsRequest.WITH_DEBUG_INFO_LABEL:
                            // A primitive can't hold null, so the code throws instead, control
                            // jumps to the catch, and the flag stays false. For example,
                            // {"withDebugInfo": null, "device": {...}} still yields a request with
                            // device parsed and withDebugInfo false.
                            if (node.isNull()) {
                                throw new JsonContractException("primitive field withDebugInfo can't be null");
                            }
                            builder.withDebugInfo = SimpleParsers.parsePrimitiveBoolean(node);
                            break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetSyeAssetsRequest" +
                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetSyeAssetsRequest(builder);
        }

        /**
         * Opens a trace, delegates to the tree parseInternal, and closes the trace in finally so
         * it ends even when parsing throws.
         */
        @Override
        public GetSyeAssetsRequest parse(final JsonNode json)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object w = serviceTypesProxy.beginTrace("GetSyeAssetsRequest:ParseTree");
            try {
              return parseInternal(json);
            } finally {
              serviceTypesProxy.endTrace(w);
            }
        }

        @Override
        public GetSyeAssetsRequest parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object w = serviceTypesProxy.beginTrace("GetSyeAssetsRequest:Parse");
            try {
              return parseInternal(parser);
            } finally {
              serviceTypesProxy.endTrace(w);
            }
        }

        private GetSyeAssetsRequest parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Compares START_OBJECT with the current token before consuming anything, so the
            // caller must already have moved the parser onto the object's opening token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            // Each pass handles one field. On FIELD_NAME the loop moves to the value and either
            // parses or skips it, and the nextToken at the bottom then steps past the value's last
            // token to the next field name or to the end of the object.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the name to its value so that valType and the nested parsers see
                    // the value's first token.
                    parser.nextToken();
                    final JsonToken valType = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case GetSyeAssetsRequest.ASSET_LABEL:
                                // If the same name appears twice, the later value overwrites the
                                // earlier one in the builder.
                                builder.asset = valType == JsonToken.VALUE_NULL ? null : mSyeAssetParser.parse(parser);
                                break;

                            case GetSyeAssetsRequest.AD_SETTINGS_LABEL:
                                builder.adSettings = valType == JsonToken.VALUE_NULL ? null : mSyeAdSettingsParser.parse(parser);
                                break;

                            case GetSyeAssetsRequest.CUSTOMER_LABEL:
                                builder.customer = valType == JsonToken.VALUE_NULL ? null : mSyeCustomerParser.parse(parser);
                                break;

                            case GetSyeAssetsRequest.DEVICE_LABEL:
                                builder.device = valType == JsonToken.VALUE_NULL ? null : mSyeDeviceParser.parse(parser);
                                break;

                            case GetSyeAssetsRequest.WITH_DEBUG_INFO_LABEL:
                                if (valType == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field withDebugInfo can't be null");
                                }
                                builder.withDebugInfo = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;

                            // Unknown fields must be skipped explicitly. skipChildren jumps over a
                            // nested object or array to its closing token, so inner field names
                            // are not read as if they belonged to this object. On a scalar value
                            // it leaves the parser where it is.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetSyeAssetsRequest" +
                            " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            return new GetSyeAssetsRequest(builder);
        }
    }
}
