/*
 * Holds one request as an immutable value and reads it from JSON. Parser fills a mutable Builder
 * from either a Jackson JsonNode tree or a streaming JsonParser, and the constructor then wraps
 * each reference field in an Optional. The three booleans stay primitive. Each parse call is
 * wrapped in a begin/end trace from ServiceTypesProxy. A field that breaks the JSON contract is
 * reported and skipped, so the rest of the object still parses. equals, hashCode and toString all
 * cover the same 21 fields.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.AdStitchingSegmentInfoType;
import com.amazon.urlvending.types.AdStitchingType;
import com.amazon.urlvending.types.ConsumptionType;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

/**
 *Input type for GetAssets public operation
 */
public final class GetAssetsRequest
{
    /**
     * Mutable staging object that Parser fills one JSON field at a time and the GetAssetsRequest
     * constructor reads once. Reference fields left unset stay null, which becomes
     * Optional.absent() in the built request. Boolean fields left unset stay false. Both parse
     * paths create a new Builder per call, so no builder is shared between parses.
     */
    public static class Builder
    {
        /**
         * @param assetProperties GetAssetsRequest specific properties like asset ids, billing family id, etc
         */
        public AssetProperties assetProperties;
        /**
         * @param cdnSessionIds CDN session ID key value pairs
         */
        @Deprecated public ImmutableMap<String, String> cdnSessionIds;
        /**
         * @param withDebInfo == true if debugging results are desired.
         */
        public boolean withDebInfo;
        /**
         * @param adAssets This parameter specifies the list of AdAsset to be returned
         */
        @Deprecated public ImmutableList<AdAsset> adAssets;
        /**
         * @param consumptionType Type of getAssets response excepted: On Demand, Live, etc
         */
        public ConsumptionType consumptionType;
        /**
         * @param adStitchingType Type of ad stitching return from getAssets: Client Side, Server Side, etc
         */
        public AdStitchingType adStitchingType;
        /**
         * @param videoServiceProvider the video service provider
         */
        public String videoServiceProvider;
        /**
         * @param materialType Specifies the playback material type. (e.g. LiveStreaming, LiveStreamingDVR, OnDemand ...)
         */
        public String materialType;
        /**
         * @param marketplaceId the marketplace id
         */
        public String marketplaceId;
        /**
         * @param daiDesired Flag:  Set to true if client supports but does not require DAI.
         */
        public boolean daiDesired;
        /**
         * @param cuepoints This map contains the list of cue points that correspond to an ad feature.
         */
        public ImmutableMap<String, ImmutableList<PlaylistComponent>> cuepoints;
        /**
         * @param customer - information directly related to the customer
         */
        public Customer customer;
        /**
         * @param passthroughAdParams A string value that specifies the parameters that have to be passthrough to DAI.
         */
        public String passthroughAdParams;
        /**
         * @param adParams Names and values for ad request parameters that are unknown in advance, in particular, parameters
         * for the ad client that are added by the client.
         */
        public ImmutableMap<String, String> adParams;
        /**
         * @param asset Asset object containing asset info like id, type, location, formats, etc
         */
        public Asset asset;
        /**
         * @param device Device object containing device info like deviceId and deviceTypeId
         */
        public Device device;
        /**
         * @param compressedAssetProperties Follows GetAssetsRequest.assetProperties but specific to GetCombinedAssets
         */
        public CompressedAssetProperties compressedAssetProperties;
        /**
         * @param disableHoldbacks holdbacks disabled for metadata calls - used for showing details for titles that are
         * upcoming and/or expired
         */
        @Deprecated public boolean disableHoldbacks;
        /**
         * @param adStitchingSegmentInfoTypes is a list of ad stitching info types.
         */
        public ImmutableList<AdStitchingSegmentInfoType> adStitchingSegmentInfoTypes;
        /**
         * @param tenantId of the customer.
         */
        public String tenantId;
        /**
         * @param fulfillmentId of the customer.
         */
        public String fulfillmentId;
    }

    /**
     * Absent both when the JSON lacks the key and when it carries an explicit null, so the two
     * cases cannot be told apart after building.
     */
    public final Optional<AssetProperties> assetProperties;
    /**
     * Still compared in equals, hashed and printed like every other field.
     */
    @Deprecated public final Optional<ImmutableMap<String, String>> cdnSessionIds;
    /**
     * Primitive, so a missing key reads as false. Parser rejects an explicit JSON null for this
     * field with a JsonContractException that it then reports, which also leaves false.
     */
    public final boolean withDebInfo;
    @Deprecated public final Optional<ImmutableList<AdAsset>> adAssets;
    public final Optional<ConsumptionType> consumptionType;
    public final Optional<AdStitchingType> adStitchingType;
    public final Optional<String> videoServiceProvider;
    public final Optional<String> materialType;
    public final Optional<String> marketplaceId;
    /**
     * Same rules as withDebInfo: false by default, and an explicit JSON null is reported and
     * leaves false.
     */
    public final boolean daiDesired;
    /**
     * Maps each key to a list of PlaylistComponent values, parsed by the nested map-of-lists
     * parser in Parser.
     */
    public final Optional<ImmutableMap<String, ImmutableList<PlaylistComponent>>> cuepoints;
    public final Optional<Customer> customer;
    public final Optional<String> passthroughAdParams;
    public final Optional<ImmutableMap<String, String>> adParams;
    public final Optional<Asset> asset;
    public final Optional<Device> device;
    public final Optional<CompressedAssetProperties> compressedAssetProperties;
    /**
     * Same primitive rules as withDebInfo and daiDesired.
     */
    @Deprecated public final boolean disableHoldbacks;
    public final Optional<ImmutableList<AdStitchingSegmentInfoType>> adStitchingSegmentInfoTypes;
    public final Optional<String> tenantId;
    public final Optional<String> fulfillmentId;

    /**
     * Does no validation. Each reference field is read from the builder exactly once and wrapped
     * with Optional.fromNullable, so assigning new values to the builder later does not change
     * this object. A builder with every field unset yields 18 absent Optionals and three false
     * booleans.
     */
    public GetAssetsRequest(final Builder builder)
    {
        assetProperties = Optional.fromNullable(builder.assetProperties);
        cdnSessionIds = Optional.fromNullable(builder.cdnSessionIds);
        withDebInfo = builder.withDebInfo;
        adAssets = Optional.fromNullable(builder.adAssets);
        consumptionType = Optional.fromNullable(builder.consumptionType);
        adStitchingType = Optional.fromNullable(builder.adStitchingType);
        videoServiceProvider = Optional.fromNullable(builder.videoServiceProvider);
        materialType = Optional.fromNullable(builder.materialType);
        marketplaceId = Optional.fromNullable(builder.marketplaceId);
        daiDesired = builder.daiDesired;
        cuepoints = Optional.fromNullable(builder.cuepoints);
        customer = Optional.fromNullable(builder.customer);
        passthroughAdParams = Optional.fromNullable(builder.passthroughAdParams);
        adParams = Optional.fromNullable(builder.adParams);
        asset = Optional.fromNullable(builder.asset);
        device = Optional.fromNullable(builder.device);
        compressedAssetProperties = Optional.fromNullable(builder.compressedAssetProperties);
        disableHoldbacks = builder.disableHoldbacks;
        adStitchingSegmentInfoTypes = Optional.fromNullable(builder.adStitchingSegmentInfoTypes);
        tenantId = Optional.fromNullable(builder.tenantId);
        fulfillmentId = Optional.fromNullable(builder.fulfillmentId);
    }

    /**
     * Two requests are equal when all 21 fields match. An absent Optional equals only another
     * absent one, and a present one equals another present one whose contained values are equal.
     * Because the class is final, the instanceof test keeps equality symmetric.
     */
    @Override
    public final boolean equals(final Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof GetAssetsRequest))
        {
            return false;
        }
        final GetAssetsRequest that = (GetAssetsRequest)o;

        // The boolean fields are autoboxed for Objects.equal, so they compare by value. Any field
        // added to the class must be added here, in hashCode and in toString together.
        return Objects.equal(assetProperties, that.assetProperties) &&
                Objects.equal(cdnSessionIds, that.cdnSessionIds) &&
                Objects.equal(withDebInfo, that.withDebInfo) &&
                Objects.equal(adAssets, that.adAssets) &&
                Objects.equal(consumptionType, that.consumptionType) &&
                Objects.equal(adStitchingType, that.adStitchingType) &&
                Objects.equal(videoServiceProvider, that.videoServiceProvider) &&
                Objects.equal(materialType, that.materialType) &&
                Objects.equal(marketplaceId, that.marketplaceId) &&
                Objects.equal(daiDesired, that.daiDesired) &&
                Objects.equal(cuepoints, that.cuepoints) &&
                Objects.equal(customer, that.customer) &&
                Objects.equal(passthroughAdParams, that.passthroughAdParams) &&
                Objects.equal(adParams, that.adParams) &&
                Objects.equal(asset, that.asset) &&
                Objects.equal(device, that.device) &&
                Objects.equal(compressedAssetProperties, that.compressedAssetProperties) &&
                Objects.equal(disableHoldbacks, that.disableHoldbacks) &&
                Objects.equal(adStitchingSegmentInfoTypes, that.adStitchingSegmentInfoTypes) &&
                Objects.equal(tenantId, that.tenantId) &&
                Objects.equal(fulfillmentId, that.fulfillmentId);
    }

    /**
     * Hashes the same 21 fields that equals compares, so equal requests always give equal hash
     * codes. Arrays.hashCode depends on element order, so the array order must stay fixed between
     * runs that compare stored hashes.
     */
    @Override
    public final int hashCode()
    {
        // The primitives are boxed into locals so they can sit in the Object array. The tenantId
        // and fulfillmentId locals are plain aliases of the fields.
        Boolean withDebInfo_Boolean = withDebInfo;
        Boolean daiDesired_Boolean = daiDesired;
        Boolean disableHoldbacks_Boolean = disableHoldbacks;
        com.google.common.base.Optional<String> tenantId_com_google_common_base_Optional_String_Entry = tenantId;
        com.google.common.base.Optional<String> fulfillmentId_com_google_common_base_Optional_String_Entry = fulfillmentId;
        return java.util.Arrays.hashCode(new Object[]{assetProperties, cdnSessionIds, withDebInfo_Boolean, adAssets, consumptionType, adStitchingType, videoServiceProvider, materialType, marketplaceId, daiDesired_Boolean, cuepoints, customer, passthroughAdParams, adParams, asset, device, compressedAssetProperties, disableHoldbacks_Boolean, adStitchingSegmentInfoTypes, tenantId_com_google_common_base_Optional_String_Entry, fulfillmentId_com_google_common_base_Optional_String_Entry});
    }

    /**
     * Produces a text form listing every field in declaration order through the
     * MoreObjects.ToStringHelper. Optional fields are passed as their Optional wrappers, not
     * unwrapped.
     */
    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(assetProperties, "assetProperties");
        helper.add(cdnSessionIds, "cdnSessionIds");
        helper.add("withDebInfo", withDebInfo);
        helper.add(adAssets, "adAssets");
        helper.add(consumptionType, "consumptionType");
        helper.add(adStitchingType, "adStitchingType");
        helper.add(videoServiceProvider, "videoServiceProvider");
        helper.add(materialType, "materialType");
        helper.add(marketplaceId, "marketplaceId");
        helper.add("daiDesired", daiDesired);
        helper.add(cuepoints, "cuepoints");
        helper.add(customer, "customer");
        helper.add(passthroughAdParams, "passthroughAdParams");
        helper.add(adParams, "adParams");
        helper.add(asset, "asset");
        helper.add(device, "device");
        helper.add(compressedAssetProperties, "compressedAssetProperties");
        helper.add("disableHoldbacks", disableHoldbacks);
        helper.add(adStitchingSegmentInfoTypes, "adStitchingSegmentInfoTypes");
        helper.add(tenantId, "tenantId");
        helper.add(fulfillmentId, "fulfillmentId");
        return helper.toString();
    }

    /**
     * Parser for {@link GetAssetsRequest} which allows deserialization from Json
     */
    public static class Parser extends JacksonJsonParserBase<GetAssetsRequest>
    {
        /**
         * Sub-parsers are built once in the constructor and reused for every parse call. The
         * per-call state lives only in the local Builder, so this Parser keeps no data between
         * calls.
         */
        private final AssetProperties.Parser mAssetPropertiesParser;
        private final MapParser<String, String> mCdnSessionIdMapParser;
        private final ListParser<AdAsset> mAdAssetListParser;
        private final EnumParser<ConsumptionType> mConsumptionTypeParser;
        private final EnumParser<AdStitchingType> mAdStitchingTypeParser;
        /**
         * One shared string parser serves videoServiceProvider, marketplaceId,
         * passthroughAdParams, tenantId and fulfillmentId.
         */
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Refers to the same instance as mStringParser, assigned in the constructor.
         */
        private final SimpleParsers.StringParser mMaterialTypeParser;
        /**
         * Composite parser: string keys mapped to lists, each element read by a PlaylistComponent
         * parser.
         */
        private final MapParser<String, ImmutableList<PlaylistComponent>> mCuepointMapParser;
        private final Customer.Parser mCustomerParser;
        private final MapParser<String, String> mAdParamMapParser;
        private final Asset.Parser mAssetParser;
        private final Device.Parser mDeviceParser;
        private final CompressedAssetProperties.Parser mCompressedAssetPropertiesParser;
        private final ListParser<AdStitchingSegmentInfoType> mAdStitchingSegmentInfoTypesParser;

        /**
         * The mapper goes to the base class and to each nested object parser. The map,
         * list-of-enum, enum and string parsers are built without it.
         */
        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            mAssetPropertiesParser = new AssetProperties.Parser(mapper);
            // cdnSessionIds and adParams get separate MapParser instances of the same
            // string-to-string shape.
            mCdnSessionIdMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mAdAssetListParser = ListParser.newParser(new AdAsset.Parser(mapper));
            mConsumptionTypeParser = EnumParser.newParser(ConsumptionType.class);
            mAdStitchingTypeParser = EnumParser.newParser(AdStitchingType.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mMaterialTypeParser = mStringParser;
            // The list parser wraps a single PlaylistComponent parser that is shared by every
            // cuepoint list.
            mCuepointMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, ListParser.newParser(new PlaylistComponent.Parser(mapper)));
            mCustomerParser = new Customer.Parser(mapper);
            mAdParamMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mAssetParser = new Asset.Parser(mapper);
            mDeviceParser = new Device.Parser(mapper);
            mCompressedAssetPropertiesParser = new CompressedAssetProperties.Parser(mapper);
            // Each list element is read as an AdStitchingSegmentInfoType constant through the
            // wrapped EnumParser.
            mAdStitchingSegmentInfoTypesParser = ListParser.newParser(EnumParser.newParser(AdStitchingSegmentInfoType.class));
        }

        /**
         * Tree-based path. Walks the object's field names, sends each known name to its
         * sub-parser, and builds the request once every field has been seen. Unknown names match
         * no case and are ignored. For example, {"withDebInfo": null, "marketplaceId": "x",
         * "other": 1} reports withDebInfo, leaves it false, sets marketplaceId to "x" and skips
         * "other".
         */
        private GetAssetsRequest parseInternal(final JsonNode node)
                throws IOException, JsonContractException
        {
            // Validate that the root node is an object
            JsonParsingUtils.throwIfNotObject(node, "GetAssetsRequest");

            // A new Builder per call keeps separate parses from sharing partial state.
            final Builder builder = new Builder();
            for (final Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext();)
            {
                final String field = fieldNames.next();
                final JsonNode value = node.get(field);

                // The try sits inside the loop, so a contract failure in one field stops only that
                // field and the loop moves on to the next name.
                try
                {

                    // There is no default branch, which is safe here because the whole value is
                    // already in the tree; an unknown name needs nothing consumed.
                    switch (field)
                    {
                        case "assetProperties":
                            // isNull is true only for an explicit JSON null. It stores null, which
                            // the constructor turns into absent. Any other value goes to the
                            // sub-parser, which may throw JsonContractException.
                            builder.assetProperties = value.isNull() ? null : mAssetPropertiesParser.parse(value);
                            break;
                        case "cdnSessionIds":
                            builder.cdnSessionIds = value.isNull() ? null : mCdnSessionIdMapParser.parse(value);
                            break;
                        case "withDebInfo":
                            // A primitive cannot hold null, so an explicit null is turned into a
                            // contract error and handled by the catch below like any other bad
                            // field.
                            if (value.isNull())
                            {
                                throw new JsonContractException("primitive field withDebInfo can't be null");
                            }
                            builder.withDebInfo = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                        case "adAssets":
                            builder.adAssets = value.isNull() ? null : mAdAssetListParser.parse(value);
                            break;
                        case "consumptionType":
                            builder.consumptionType = value.isNull() ? null : mConsumptionTypeParser.parse(value);
                            break;
                        case "adStitchingType":
                            builder.adStitchingType = value.isNull() ? null : mAdStitchingTypeParser.parse(value);
                            break;
                        case "videoServiceProvider":
                            builder.videoServiceProvider = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "materialType":
                            builder.materialType = value.isNull() ? null : mMaterialTypeParser.parse(value);
                            break;
                        case "marketplaceId":
                            builder.marketplaceId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "daiDesired":
                            if (value.isNull())
                            {
                                throw new JsonContractException("primitive field daiDesired can't be null");
                            }
                            builder.daiDesired = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                        case "cuepoints":
                            builder.cuepoints = value.isNull() ? null : mCuepointMapParser.parse(value);
                            break;
                        case "customer":
                            builder.customer = value.isNull() ? null : mCustomerParser.parse(value);
                            break;
                        case "passthroughAdParams":
                            builder.passthroughAdParams = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "adParams":
                            builder.adParams = value.isNull() ? null : mAdParamMapParser.parse(value);
                            break;
                        case "asset":
                            builder.asset = value.isNull() ? null : mAssetParser.parse(value);
                            break;
                        case "device":
                            builder.device = value.isNull() ? null : mDeviceParser.parse(value);
                            break;
                        case "compressedAssetProperties":
                            builder.compressedAssetProperties = value.isNull() ? null : mCompressedAssetPropertiesParser.parse(value);
                            break;
                        case "disableHoldbacks":
                            if (value.isNull())
                            {
                                throw new JsonContractException("primitive field disableHoldbacks can't be null");
                            }
                            builder.disableHoldbacks = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                        case "adStitchingSegmentInfoTypes":
                            builder.adStitchingSegmentInfoTypes = value.isNull() ? null : mAdStitchingSegmentInfoTypesParser.parse(value);
                            break;
                        case "tenantId":
                            builder.tenantId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "fulfillmentId":
                            builder.fulfillmentId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                    }
                } catch(JsonContractException e)
                {
                    // Reports the failure through the proxy and continues. The builder keeps
                    // whatever it already had for this field: null, false, or a value set by an
                    // earlier field of the same name. Only JsonContractException is caught;
                    // IOException still ends the parse.
                    ServiceTypesProxy.getInstance().exception(e, field +  " failed to parse when parsing GetAssetsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }

            }

            // Built even when some fields failed, so callers get a partial request rather than an
            // exception for contract errors.
            return new GetAssetsRequest(builder);
        }

        // Reads the given JsonNode as a GetAssetsRequest value.
        @Override
        public GetAssetsRequest parse(final JsonNode node)
                throws IOException, JsonContractException
        {
            // Public tree entry point. The finally block ends the trace on both the normal return
            // and any exception from parseInternal.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object t = proxy.beginTrace("GetAssetsRequest:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(t);
            }
         }


        /**
         * Streaming path with the same field rules as the tree path. The parser must already be
         * positioned on the object's START_OBJECT token; the method checks the current token and
         * does not advance to find it. Each value is consumed through the sub-parsers.
         */
        private GetAssetsRequest parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // Validate that the parser is pointed at an object and move to the next token
            JsonToken currentToken = parser.getCurrentToken();
            // JsonValidator.checkEqual is given the expected token, the actual one and the parser,
            // so a mismatch is reported against the parser's position before anything is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, parser);
            // Steps past START_OBJECT to the first field name, or to END_OBJECT for an empty
            // object, which yields a request with every field at its default.
            currentToken = parser.nextToken();

            // Parse the object
            while (JsonValidator.isInsideObject(currentToken))
            {
                // Only FIELD_NAME tokens start a field. Any other token falls through to the
                // nextToken call at the bottom of the loop.
                if (currentToken == JsonToken.FIELD_NAME)
                {
                    // Get the field name
                    final String currentFieldName = parser.getCurrentName();
                    // Advance to the child
                    currentToken = parser.nextToken();

                    try
                    {

                        // Parse the child if uses a simple parser
                        switch (currentFieldName)
                        {
                            case "assetProperties":
                                // Each sub-parser is entered with the parser on the value's first
                                // token and reads the whole value. The nextToken at the bottom
                                // then moves past it.
                                builder.assetProperties = currentToken == JsonToken.VALUE_NULL ? null : mAssetPropertiesParser.parse(parser);
                                break;
                            case "cdnSessionIds":
                                builder.cdnSessionIds = currentToken == JsonToken.VALUE_NULL ? null : mCdnSessionIdMapParser.parse(parser);
                                break;
                            case "withDebInfo":
                                // An explicit null for a primitive is rejected here; the parser
                                // stays on VALUE_NULL, so the nextToken call still moves on
                                // correctly.
                                if (currentToken == JsonToken.VALUE_NULL)
                                {
                                    throw new JsonContractException("primitive field withDebInfo can't be null");
                                }
                                builder.withDebInfo = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            case "adAssets":
                                builder.adAssets = currentToken == JsonToken.VALUE_NULL ? null : mAdAssetListParser.parse(parser);
                                break;
                            case "consumptionType":
                                builder.consumptionType = currentToken == JsonToken.VALUE_NULL ? null : mConsumptionTypeParser.parse(parser);
                                break;
                            case "adStitchingType":
                                builder.adStitchingType = currentToken == JsonToken.VALUE_NULL ? null : mAdStitchingTypeParser.parse(parser);
                                break;
                            case "videoServiceProvider":
                                builder.videoServiceProvider = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "materialType":
                                builder.materialType = currentToken == JsonToken.VALUE_NULL ? null : mMaterialTypeParser.parse(parser);
                                break;
                            case "marketplaceId":
                                builder.marketplaceId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "daiDesired":
                                if (currentToken == JsonToken.VALUE_NULL)
                                {
                                    throw new JsonContractException("primitive field daiDesired can't be null");
                                }
                                builder.daiDesired = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            case "cuepoints":
                                builder.cuepoints = currentToken == JsonToken.VALUE_NULL ? null : mCuepointMapParser.parse(parser);
                                break;
                            case "customer":
                                builder.customer = currentToken == JsonToken.VALUE_NULL ? null : mCustomerParser.parse(parser);
                                break;
                            case "passthroughAdParams":
                                builder.passthroughAdParams = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "adParams":
                                builder.adParams = currentToken == JsonToken.VALUE_NULL ? null : mAdParamMapParser.parse(parser);
                                break;
                            case "asset":
                                builder.asset = currentToken == JsonToken.VALUE_NULL ? null : mAssetParser.parse(parser);
                                break;
                            case "device":
                                builder.device = currentToken == JsonToken.VALUE_NULL ? null : mDeviceParser.parse(parser);
                                break;
                            case "compressedAssetProperties":
                                builder.compressedAssetProperties = currentToken == JsonToken.VALUE_NULL ? null : mCompressedAssetPropertiesParser.parse(parser);
                                break;
                            case "disableHoldbacks":
                                if (currentToken == JsonToken.VALUE_NULL)
                                {
                                    throw new JsonContractException("primitive field disableHoldbacks can't be null");
                                }
                                builder.disableHoldbacks = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            case "adStitchingSegmentInfoTypes":
                                builder.adStitchingSegmentInfoTypes = currentToken == JsonToken.VALUE_NULL ? null : mAdStitchingSegmentInfoTypesParser.parse(parser);
                                break;
                            case "tenantId":
                                builder.tenantId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "fulfillmentId":
                                builder.fulfillmentId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            // An unknown field must still be consumed. skipChildren jumps to the
                            // matching end token of an object or array value and does nothing for
                            // a scalar, so the following nextToken lands on the next field name
                            // either way.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch(JsonContractException e)
                    {

                        // Same recovery as the tree path: report, keep the builder's earlier value
                        // for this field, and move on to the next field.
                        ServiceTypesProxy.getInstance().exception(e, currentFieldName + " failed to parse when parsing GetAssetsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }

                }
                // Advances past the current value's last token to the next FIELD_NAME or to the
                // token that ends the loop.
                currentToken = parser.nextToken();
            }
            // Built even when some fields were reported as failed.
            return new GetAssetsRequest(builder);
        }

        // parses the given parser as a GetAssetsRequest value.
        @Override
        public GetAssetsRequest parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            // Public streaming entry point. Its trace name differs from the tree path's, so the
            // two paths can be told apart in traces.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object t = proxy.beginTrace("GetAssetsRequest:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(t);
            }
        }
    }
}
