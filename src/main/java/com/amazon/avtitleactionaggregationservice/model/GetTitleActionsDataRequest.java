/*
 * Turns a JSON object into a GetTitleActionsDataRequest, reading either a streaming JsonParser or
 * a JsonNode tree. Both public parse methods open a ServiceTypesProxy trace, call the matching
 * parseInternal, and close the trace. Each parseInternal fills a Builder one field at a time: it
 * stores null for JSON nulls, ignores unknown names, and logs any field that breaks its contract
 * before carrying on. After the loop, identifiers, deviceId and deviceTypeId are checked for null
 * before the Builder goes to the TitleActionsDataRequest constructor. equals, hashCode and
 * toString add no fields of their own.
 */
package com.amazon.avtitleactionaggregationservice.model;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetTitleActionsDataRequest extends TitleActionsDataRequest
{
    /**
     * Holds one sub-parser per field, all built once in the constructor and reused on every call.
     */
    public static class Parser extends JacksonJsonParserBase<GetTitleActionsDataRequest>
    {
        /**
         * Parses weblabOverrides as a map whose keys and values both go through the shared string
         * parser.
         */
        private final MapParser<String, String> mWeblabOverridesParser;
        private final ListParser<String> mIdentifiersParser;
        private final ListParser<DebugMode> mEnabledDebugModesParser;
        private final ListParser<String> mLocaleListParser;
        private final Features.Parser mFeaturesParser;

        /**
         * Every string field below gets the same StringParser.INSTANCE. The separate names only
         * give each JSON field its own slot, so changing how one field parses means assigning a
         * different parser to that slot in the constructor.
         */
        private final SimpleParsers.StringParser mSessionIdParser;
        private final SimpleParsers.StringParser mIpAddressParser;
        private final SimpleParsers.StringParser mCustomerAccessTokenParser;
        private final SimpleParsers.StringParser mGeoTokenParser;
        private final SimpleParsers.StringParser mIdentityContextParser;
        private final SimpleParsers.StringParser mTerritoryParser;
        private final SimpleParsers.StringParser mCustomerIdParser;
        private final SimpleParsers.StringParser mMarketplaceIdParser;
        private final SimpleParsers.StringParser mDeviceIdParser;
        private final SimpleParsers.StringParser mDeviceTypeIdParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            // The nested features object gets its own parser, built with the same ObjectMapper.
            mFeaturesParser = new Features.Parser(objectMapper);
            mIdentifiersParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mLocaleListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            // Each enabledDebugModes entry is mapped to a DebugMode constant by EnumParser.
            mEnabledDebugModesParser = ListParser.newParser(EnumParser.newParser(DebugMode.class));

            final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            mSessionIdParser = stringParser;
            mIpAddressParser = stringParser;
            mCustomerAccessTokenParser = stringParser;
            mGeoTokenParser = stringParser;
            mIdentityContextParser = stringParser;
            mTerritoryParser = stringParser;
            mCustomerIdParser = stringParser;
            mMarketplaceIdParser = stringParser;
            mDeviceIdParser = stringParser;
            mDeviceTypeIdParser = stringParser;

            // Both key and value use mCustomerIdParser, which holds the shared string parser, so
            // the overrides come out as a String-to-String map. This line must follow the
            // assignments above, because Java rejects reading a final field before it is assigned.
            mWeblabOverridesParser = MapParser.newParser(mCustomerIdParser, mCustomerIdParser);
        }

        /**
         * Streaming path: the loop starts from the token JsonParserHelper.expectTokenAndAdvance
         * returns for START_OBJECT and runs while JsonValidator.isInsideObject accepts the current
         * token.
         */
        private GetTitleActionsDataRequest parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                 JsonValidator.isInsideObject(currentToken);
                 currentToken = jsonParser.nextToken())
            {
                // Only FIELD_NAME tokens start work. Once a sub-parser or skipChildren has
                // consumed the value, the loop's nextToken moves on to the next name or the
                // closing brace.
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps onto the value token so that the null check and the sub-parser both
                    // see the value rather than the name.
                    jsonParser.nextToken();
                    final JsonToken value = jsonParser.getCurrentToken();

                    // A repeated key reaches the same case again and overwrites the earlier
                    // builder value.
                    try
                    {
                        switch (fieldName)
                        {
                            case "features":
                                // A JSON null stores null without calling the sub-parser, and the
                                // next nextToken steps past the null token. Every case below
                                // follows the same pattern.
                                builder.features = (value != JsonToken.VALUE_NULL) ? mFeaturesParser.parse(jsonParser) : null;
                                break;

                            case "sessionId":
                                builder.sessionId = (value != JsonToken.VALUE_NULL) ? mSessionIdParser.parse(jsonParser) : null;
                                break;

                            case "ipAddress":
                                builder.ipAddress = (value != JsonToken.VALUE_NULL) ? mIpAddressParser.parse(jsonParser) : null;
                                break;

                            case "weblabOverrides":
                                builder.weblabOverrides = (value != JsonToken.VALUE_NULL) ? mWeblabOverridesParser.parse(jsonParser) : null;
                                break;

                            case "preferredLocaleList":
                                builder.preferredLocaleList = (value != JsonToken.VALUE_NULL) ? mLocaleListParser.parse(jsonParser) : null;
                                break;

                            case "customerAccessToken":
                                builder.customerAccessToken = (value != JsonToken.VALUE_NULL) ? mCustomerAccessTokenParser.parse(jsonParser) : null;
                                break;

                            case "geoToken":
                                builder.geoToken = (value != JsonToken.VALUE_NULL) ? mGeoTokenParser.parse(jsonParser) : null;
                                break;

                            case "identityContext":
                                builder.identityContext = (value != JsonToken.VALUE_NULL) ? mIdentityContextParser.parse(jsonParser) : null;
                                break;

                            case "homeTerritory":
                                // homeTerritory and currentTerritory share mTerritoryParser but
                                // fill different builder fields.
                                builder.homeTerritory = (value != JsonToken.VALUE_NULL) ? mTerritoryParser.parse(jsonParser) : null;
                                break;

                            case "currentTerritory":
                                builder.currentTerritory = (value != JsonToken.VALUE_NULL) ? mTerritoryParser.parse(jsonParser) : null;
                                break;

                            case "customerId":
                                builder.customerId = (value != JsonToken.VALUE_NULL) ? mCustomerIdParser.parse(jsonParser) : null;
                                break;

                            case "marketplaceId":
                                builder.marketplaceId = (value != JsonToken.VALUE_NULL) ? mMarketplaceIdParser.parse(jsonParser) : null;
                                break;

                            case "deviceId":
                                builder.deviceId = (value != JsonToken.VALUE_NULL) ? mDeviceIdParser.parse(jsonParser) : null;
                                break;

                            case "deviceTypeId":
                                builder.deviceTypeId = (value != JsonToken.VALUE_NULL) ? mDeviceTypeIdParser.parse(jsonParser) : null;
                                break;

                            case "identifiers":
                                builder.identifiers = (value != JsonToken.VALUE_NULL) ? mIdentifiersParser.parse(jsonParser) : null;
                                break;

                            case "enabledDebugModes":
                                builder.enabledDebugModes = (value != JsonToken.VALUE_NULL) ? mEnabledDebugModesParser.parse(jsonParser) : null;
                                break;

                            // skipChildren moves past a nested object or array, so its inner names
                            // are not mistaken for top-level fields. On a scalar value it leaves
                            // the position unchanged.
                            default:
                                /* Unrecognized field */
                                jsonParser.skipChildren();
                        }
                    }
                    /* Log the failure and continue with the remaining fields. */
                    catch (final JsonContractException e)
                    {
                        // Only JsonContractException is caught, per field, so one bad optional
                        // field does not stop the whole request. That field keeps whatever the
                        // builder already held, normally null, while other IOExceptions still
                        // propagate out of parse.
                        ServiceTypesProxy
                                .getInstance()
                                .exception(e, fieldName + " failed to parse when parsing GetTitleActionsDataRequest so " +
                                    "we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            /* Required fields */
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            // A required field that was absent, was null in the JSON, or failed and was logged
            // above is still null here. These checks are therefore what catch a missing required
            // field, however it went missing.
            JsonParsingUtils.checkNotNull(builder.deviceId, this, "deviceId");
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");

            return new GetTitleActionsDataRequest(builder);
        }

        /**
         * Tree path with the same fields and rules as the streaming version.
         * JsonParsingUtils.throwIfNotObject first checks that the node is an object, and values
         * are looked up by name, so no token positioning or skipping is needed.
         */
        private GetTitleActionsDataRequest parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetTitleActionsDataRequest");
            final Builder builder = new Builder();
            final Iterator<String> iter = jsonNode.fieldNames();
            while (iter.hasNext())
            {
                final String fieldName = iter.next();
                // A JSON null comes back as a NullNode rather than a Java null, which is why the
                // cases test isNull().
                final JsonNode value = jsonNode.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                        case "features":
                            builder.features = (!value.isNull()) ? mFeaturesParser.parse(value) : null;
                            break;

                        case "sessionId":
                            builder.sessionId = (!value.isNull()) ? mSessionIdParser.parse(value) : null;
                            break;

                        case "ipAddress":
                            builder.ipAddress = (!value.isNull()) ? mIpAddressParser.parse(value) : null;
                            break;

                        case "weblabOverrides":
                            builder.weblabOverrides = (!value.isNull()) ? mWeblabOverridesParser.parse(value) : null;
                            break;

                        case "preferredLocaleList":
                            builder.preferredLocaleList = (!value.isNull()) ? mLocaleListParser.parse(value) : null;
                            break;

                        case "customerAccessToken":
                            builder.customerAccessToken = (!value.isNull()) ? mCustomerAccessTokenParser.parse(value) : null;
                            break;

                        case "geoToken":
                            builder.geoToken = (!value.isNull()) ? mGeoTokenParser.parse(value) : null;
                            break;

                        case "identityContext":
                            builder.identityContext = (!value.isNull()) ? mIdentityContextParser.parse(value) : null;
                            break;

                        case "homeTerritory":
                            builder.homeTerritory = (!value.isNull()) ? mTerritoryParser.parse(value) : null;
                            break;

                        case "currentTerritory":
                            builder.currentTerritory = (!value.isNull()) ? mTerritoryParser.parse(value) : null;
                            break;

                        case "customerId":
                            builder.customerId = (!value.isNull()) ? mCustomerIdParser.parse(value) : null;
                            break;

                        case "marketplaceId":
                            builder.marketplaceId = (!value.isNull()) ? mMarketplaceIdParser.parse(value) : null;
                            break;

                        case "deviceId":
                            builder.deviceId = (!value.isNull()) ? mDeviceIdParser.parse(value) : null;
                            break;

                        case "deviceTypeId":
                            builder.deviceTypeId = (!value.isNull()) ? mDeviceTypeIdParser.parse(value) : null;
                            break;

                        case "identifiers":
                            builder.identifiers = (!value.isNull()) ? mIdentifiersParser.parse(value) : null;
                            break;

                        case "enabledDebugModes":
                            builder.enabledDebugModes = (!value.isNull()) ? mEnabledDebugModesParser.parse(value) : null;
                            break;

                        default:
                            /* Unrecognized field */
                            break;
                    }
                }
                /* Log the failure and continue with the remaining fields. */
                catch (final JsonContractException e)
                {
                    // Same per-field recovery as the streaming path: log through ServiceTypesProxy
                    // and move on to the next name.
                    ServiceTypesProxy
                        .getInstance()
                        .exception(e, fieldName + " failed to parse when parsing GetTitleActionsDataRequest so " +
                            "we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            /* Required fields */
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            JsonParsingUtils.checkNotNull(builder.deviceId, this, "deviceId");
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");
            return new GetTitleActionsDataRequest(builder);
        }
        /**
         * Times the streaming parse under GetTitleActionsDataRequest:Parse. endTrace runs in
         * finally, so the trace is closed even when parseInternal throws for bad JSON or a missing
         * required field.
         */
        @Override
        public GetTitleActionsDataRequest parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();

            final Object timerHandle = serviceTypesProxy.beginTrace("GetTitleActionsDataRequest:Parse");

            try
            {
                return parseInternal(parser);
            }
            finally
            {
                serviceTypesProxy.endTrace(timerHandle);
            }
        }
        /**
         * Tree counterpart, traced under the ParseTree name so the two paths are timed separately.
         */
        @Override
        public GetTitleActionsDataRequest parse(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();

            final Object timerHandle = serviceTypesProxy.beginTrace("GetTitleActionsDataRequest:ParseTree");

            try
            {
                return parseInternal(jsonNode);
            }
            finally
            {
                serviceTypesProxy.endTrace(timerHandle);
            }
        }
    }

    /**
     * Equality comes entirely from TitleActionsDataRequest. The instanceof check stops this side
     * from comparing equal to objects of any other type.
     */
    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof GetTitleActionsDataRequest))
        {
            return false;
        }
        else
        {
            return super.equals(obj);
        }
    }

    @Override
    public final int hashCode()
    {
        // Wrapping the parent hash in a one-element array gives 31 + super.hashCode(), so a parent
        // hash of 10 becomes 41. Equal requests share a parent hash and therefore share this one.
        return Arrays.hashCode(new Object[] {super.hashCode()});
    }

    @Override
    public final String toString()
    {
        // No fields are added, so this prints only the class name with empty braces,
        // GetTitleActionsDataRequest{}, and none of the request's values.
        return MoreObjects.toStringHelper(this)
            .toString();
    }

    /** Builder for {@link GetTitleActionsDataRequest}. */
    public static class Builder extends
        TitleActionsDataRequest.Builder
    {
    }

    /**
     * Takes the Builder as the parser filled it and leaves all field handling to the parent
     * constructor.
     */
    public GetTitleActionsDataRequest(final Builder builder)
    {
        super(builder);
    }
}
