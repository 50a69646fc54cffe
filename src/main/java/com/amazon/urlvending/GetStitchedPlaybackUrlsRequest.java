/*
 * Models one request for stitched playback URLs as an immutable value and reads it from JSON.
 * Every field is an Optional, except the primitive withDebInfo flag. The mutable Builder collects
 * values, and the constructor freezes them. The nested Parser fills a Builder in one of two ways:
 * from a Jackson tree (JsonNode) or from a streaming JsonParser. Both paths use the same per-field
 * sub-parsers and the same rules. Unknown names are skipped, JSON null becomes absent, and a field
 * that fails with a contract error is reported and left unset instead of failing the whole
 * request.
 */
package com.amazon.urlvending;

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
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable once built, because every field is final and assigned only from a Builder. Equality,
 * hashing and the string form all cover the same nineteen fields, so a new field must be added to
 * the constructor, equals, hashCode, toString, Builder and both parse paths together.
 */
public final class GetStitchedPlaybackUrlsRequest {
    /**
     * Absent means the key was missing from the input, was JSON null, or failed to parse. Callers
     * cannot tell these three cases apart from the value alone.
     */
    public final Optional<Asset> asset;
    public final Optional<ImmutableMap<String, String>> adParams;
    public final Optional<Entitlements> entitlements;
    public final Optional<ImmutableList<AdStitchingSegmentInfoType>> adStitchingSegmentInfoTypes;
    public final Optional<String> videoServiceProvider;
    public final Optional<Device> device;
    public final Optional<AdStitchingType> adStitchingType;
    /**
     * A primitive with no absent state, so a missing, null or unparseable input all leave it
     * false, the Builder default.
     */
    public final boolean withDebInfo;
    public final Optional<Customer> customer;
    public final Optional<String> materialType;
    public final Optional<String> sessionId;
    public final Optional<String> passthroughAdParams;
    public final Optional<String> siteSectionId;
    public final Optional<String> tenantId;
    public final Optional<String> marketplaceId;
    public final Optional<String> fulfillmentId;
    public final Optional<CompressedAssetProperties> compressedAssetProperties;
    public final Optional<AssetProperties> assetProperties;
    public final Optional<ConsumptionType> consumptionType;

    /**
     * Wraps each nullable Builder field with Optional.fromNullable, so a null Builder value
     * becomes Optional.absent() and never a null field. The Builder is only read, so later changes
     * to it do not reach this instance; the objects it holds are shared, not copied here.
     */
    public GetStitchedPlaybackUrlsRequest(final Builder builder) {
        this.asset = Optional.fromNullable(builder.asset);
        this.adParams = Optional.fromNullable(builder.adParams);
        this.entitlements = Optional.fromNullable(builder.entitlements);
        this.adStitchingSegmentInfoTypes = Optional.fromNullable(builder.adStitchingSegmentInfoTypes);
        this.videoServiceProvider = Optional.fromNullable(builder.videoServiceProvider);
        this.device = Optional.fromNullable(builder.device);
        this.adStitchingType = Optional.fromNullable(builder.adStitchingType);
        this.withDebInfo = builder.withDebInfo;
        this.customer = Optional.fromNullable(builder.customer);
        this.materialType = Optional.fromNullable(builder.materialType);
        this.sessionId = Optional.fromNullable(builder.sessionId);
        this.passthroughAdParams = Optional.fromNullable(builder.passthroughAdParams);
        this.siteSectionId = Optional.fromNullable(builder.siteSectionId);
        this.tenantId = Optional.fromNullable(builder.tenantId);
        this.marketplaceId = Optional.fromNullable(builder.marketplaceId);
        this.fulfillmentId = Optional.fromNullable(builder.fulfillmentId);
        this.compressedAssetProperties = Optional.fromNullable(builder.compressedAssetProperties);
        this.assetProperties = Optional.fromNullable(builder.assetProperties);
        this.consumptionType = Optional.fromNullable(builder.consumptionType);
    }

    /**
     * Field-by-field value equality, so two requests parsed from equivalent JSON compare equal.
     * The class is final, so the instanceof check cannot admit a subclass with different rules.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetStitchedPlaybackUrlsRequest)) {
            return false;
        }
        final GetStitchedPlaybackUrlsRequest getStitchedPlaybackUrlsRequest = (GetStitchedPlaybackUrlsRequest)o;
        // Optional fields compare by content, so two absent values are equal and two present
        // values are equal when their contents are. withDebInfo is boxed to compare it with the
        // same helper. The chain stops at the first differing field.
        return Objects.equal(this.asset, getStitchedPlaybackUrlsRequest.asset) && Objects.equal(this.adParams, getStitchedPlaybackUrlsRequest.adParams) && Objects.equal(this.entitlements, getStitchedPlaybackUrlsRequest.entitlements) && Objects.equal(this.adStitchingSegmentInfoTypes, getStitchedPlaybackUrlsRequest.adStitchingSegmentInfoTypes) && Objects.equal(this.videoServiceProvider, getStitchedPlaybackUrlsRequest.videoServiceProvider) && Objects.equal(this.device, getStitchedPlaybackUrlsRequest.device) && Objects.equal(this.adStitchingType, getStitchedPlaybackUrlsRequest.adStitchingType) && Objects.equal(this.withDebInfo, getStitchedPlaybackUrlsRequest.withDebInfo) && Objects.equal(this.customer, getStitchedPlaybackUrlsRequest.customer) && Objects.equal(this.materialType, getStitchedPlaybackUrlsRequest.materialType) && Objects.equal(this.sessionId, getStitchedPlaybackUrlsRequest.sessionId) && Objects.equal(this.passthroughAdParams, getStitchedPlaybackUrlsRequest.passthroughAdParams) && Objects.equal(this.siteSectionId, getStitchedPlaybackUrlsRequest.siteSectionId) && Objects.equal(this.tenantId, getStitchedPlaybackUrlsRequest.tenantId) && Objects.equal(this.marketplaceId, getStitchedPlaybackUrlsRequest.marketplaceId) && Objects.equal(this.fulfillmentId, getStitchedPlaybackUrlsRequest.fulfillmentId) && Objects.equal(this.compressedAssetProperties, getStitchedPlaybackUrlsRequest.compressedAssetProperties) && Objects.equal(this.assetProperties, getStitchedPlaybackUrlsRequest.assetProperties) && Objects.equal(this.consumptionType, getStitchedPlaybackUrlsRequest.consumptionType);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields, in the same order, that equals compares, which keeps equal
        // requests on equal hash codes. The boolean is boxed into the array like the other values.
        return Arrays.hashCode(new Object[] { this.asset, this.adParams, this.entitlements, this.adStitchingSegmentInfoTypes, this.videoServiceProvider, this.device, this.adStitchingType, this.withDebInfo, this.customer, this.materialType, this.sessionId, this.passthroughAdParams, this.siteSectionId, this.tenantId, this.marketplaceId, this.fulfillmentId, this.compressedAssetProperties, this.assetProperties, this.consumptionType });
    }

    @Override
    public final String toString() {
        // Builds the string with the project's own MoreObjects helper, adding one entry per field
        // in declaration order, including absent ones.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.asset, "asset");
        toStringHelper.add(this.adParams, "adParams");
        toStringHelper.add(this.entitlements, "entitlements");
        toStringHelper.add(this.adStitchingSegmentInfoTypes, "adStitchingSegmentInfoTypes");
        toStringHelper.add(this.videoServiceProvider, "videoServiceProvider");
        toStringHelper.add(this.device, "device");
        toStringHelper.add(this.adStitchingType, "adStitchingType");
        toStringHelper.add("withDebInfo", this.withDebInfo);
        toStringHelper.add(this.customer, "customer");
        toStringHelper.add(this.materialType, "materialType");
        toStringHelper.add(this.sessionId, "sessionId");
        toStringHelper.add(this.passthroughAdParams, "passthroughAdParams");
        toStringHelper.add(this.siteSectionId, "siteSectionId");
        toStringHelper.add(this.tenantId, "tenantId");
        toStringHelper.add(this.marketplaceId, "marketplaceId");
        toStringHelper.add(this.fulfillmentId, "fulfillmentId");
        toStringHelper.add(this.compressedAssetProperties, "compressedAssetProperties");
        toStringHelper.add(this.assetProperties, "assetProperties");
        toStringHelper.add(this.consumptionType, "consumptionType");
        return toStringHelper.toString();
    }

    /**
     * A mutable holder with public fields, filled directly by the parsers and then passed to the
     * constructor. Null in any reference field means absent. It is not thread-safe and is meant to
     * be filled and consumed within a single parse.
     */
    public static class Builder
    {
        public Asset asset;
        public ImmutableMap<String, String> adParams;
        public Entitlements entitlements;
        public ImmutableList<AdStitchingSegmentInfoType> adStitchingSegmentInfoTypes;
        public String videoServiceProvider;
        public Device device;
        public AdStitchingType adStitchingType;
        /**
         * Stays false unless a non-null boolean is parsed, since Java initialises boolean fields
         * to false.
         */
        public boolean withDebInfo;
        public Customer customer;
        public String materialType;
        public String sessionId;
        public String passthroughAdParams;
        public String siteSectionId;
        public String tenantId;
        public String marketplaceId;
        public String fulfillmentId;
        public CompressedAssetProperties compressedAssetProperties;
        public AssetProperties assetProperties;
        public ConsumptionType consumptionType;
    }

    /**
     * Parses the JSON form of the request. All sub-parsers are built once in the constructor and
     * reused for every call. Each call creates its own Builder, so no parse state is kept between
     * calls in this class.
     */
    public static class Parser extends JacksonJsonParserBase<GetStitchedPlaybackUrlsRequest>
    {
        /**
         * Nested object parsers share the ObjectMapper given to this parser, so they are
         * configured the same way.
         */
        private final Asset.Parser mAssetParser;
        private final Entitlements.Parser mEntitlementsParser;
        private final EnumParser<ConsumptionType> mConsumptionTypeParser;
        private final AssetProperties.Parser mAssetPropertiesParser;
        private final CompressedAssetProperties.Parser mCompressedAssetPropertiesParser;
        private final EnumParser<AdStitchingType> mAdStitchingTypeParser;
        /**
         * Parses a JSON array in which each element is read by an enum parser for
         * AdStitchingSegmentInfoType.
         */
        private final ListParser<AdStitchingSegmentInfoType> mAdStitchingSegmentInfoTypesParser;
        private final Customer.Parser mCustomerParser;
        /**
         * Parses a JSON object into an immutable map, reading both keys and values with the shared
         * string parser.
         */
        private final MapParser<String, String> mAdParamMapParser;
        private final Device.Parser mDeviceParser;
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Refers to the same shared instance as mStringParser, so materialType is parsed exactly
         * like the other string fields.
         */
        private final SimpleParsers.StringParser mMaterialTypeParser;

        /**
         * The ObjectMapper is handed to the base class and to every nested object parser. The
         * enum, list, map and string parsers do not take it.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mAssetParser = new Asset.Parser(objectMapper);
            this.mEntitlementsParser = new Entitlements.Parser(objectMapper);
            this.mConsumptionTypeParser = EnumParser.newParser(ConsumptionType.class);
            this.mAssetPropertiesParser = new AssetProperties.Parser(objectMapper);
            this.mCompressedAssetPropertiesParser = new CompressedAssetProperties.Parser(objectMapper);
            this.mAdStitchingTypeParser = EnumParser.newParser(AdStitchingType.class);
            // Wraps the element enum parser inside a list parser, so one bad element is reported
            // as a failure of the whole adStitchingSegmentInfoTypes field.
            this.mAdStitchingSegmentInfoTypesParser = ListParser.newParser(EnumParser.newParser(AdStitchingSegmentInfoType.class));
            this.mCustomerParser = new Customer.Parser(objectMapper);
            this.mAdParamMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            this.mDeviceParser = new Device.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mMaterialTypeParser = this.mStringParser;
        }

        /**
         * Tree path. It walks every top-level field of an already-built JsonNode and fills a fresh
         * Builder. Example: for {"sessionId":"s1","withDebInfo":null,"extra":[1,2],"asset":null},
         * sessionId becomes present "s1". The withDebInfo case throws, the error is reported, and
         * the flag stays false. "extra" falls to the default case and is ignored, and asset stays
         * absent.
         */
        private GetStitchedPlaybackUrlsRequest parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a non-object root up front, so the field iteration below always runs on an
            // object node.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetStitchedPlaybackUrlsRequest");
            final Builder builder = new Builder();
            // A Jackson object node holds each field name once, so each case below runs at most
            // once per call in this path.
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // Looks the value up by the name the iterator just returned, so it is present
                // here. A JSON null arrives as a NullNode, not as Java null, which is why isNull()
                // is used below.
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    // Each case assigns exactly one Builder field and continues the loop. The
                    // order of the case labels does not matter, because a string switch jumps
                    // straight to the matching label.
                    switch (fieldName) {
                        // Unknown field names are skipped without error, so newer senders can add
                        // fields without breaking this parser.
                        default:
                            continue;
                        case "asset":
                            final Asset asset;
                            // JSON null maps to a null Builder value, which the constructor turns
                            // into Optional.absent(). Only non-null values reach the sub-parser.
                            if (!value.isNull()) {
                                asset = this.mAssetParser.parse(value);
                            }
                            else {
                                asset = null;
                            }
                            builder.asset = asset;
                            continue;
                        case "adParams":
                            final ImmutableMap<String, String> adParams;
                            if (!value.isNull()) {
                                adParams = this.mAdParamMapParser.parse(value);
                            }
                            else {
                                adParams = null;
                            }
                            builder.adParams = adParams;
                            continue;
                        case "entitlements":
                            final Entitlements entitlements;
                            if (!value.isNull()) {
                                entitlements = this.mEntitlementsParser.parse(value);
                            }
                            else {
                                entitlements = null;
                            }
                            builder.entitlements = entitlements;
                            continue;
                        case "adStitchingSegmentInfoTypes":
                            final ImmutableList<AdStitchingSegmentInfoType> adStitchingSegmentInfoTypes;
                            if (!value.isNull()) {
                                adStitchingSegmentInfoTypes = this.mAdStitchingSegmentInfoTypesParser.parse(value);
                            }
                            else {
                                adStitchingSegmentInfoTypes = null;
                            }
                            builder.adStitchingSegmentInfoTypes = adStitchingSegmentInfoTypes;
                            continue;
                        case "videoServiceProvider":
                            final String videoServiceProvider;
                            if (!value.isNull()) {
                                videoServiceProvider = this.mStringParser.parse(value);
                            }
                            else {
                                videoServiceProvider = null;
                            }
                            builder.videoServiceProvider = videoServiceProvider;
                            continue;
                        case "device":
                            final Device device;
                            if (!value.isNull()) {
                                device = this.mDeviceParser.parse(value);
                            }
                            else {
                                device = null;
                            }
                            builder.device = device;
                            continue;
                        case "adStitchingType":
                            final AdStitchingType adStitchingType;
                            if (!value.isNull()) {
                                adStitchingType = this.mAdStitchingTypeParser.parse(value);
                            }
                            else {
                                adStitchingType = null;
                            }
                            builder.adStitchingType = adStitchingType;
                            continue;
                        // Unlike the other fields, withDebInfo cannot hold an absent value, so
                        // null is treated as a contract error instead of being mapped to absent.
                        case "withDebInfo":
                            if (!value.isNull()) {
                                builder.withDebInfo = SimpleParsers.parsePrimitiveBoolean(value);
                                continue;
                            }
                            // This throw is caught by the catch below in the same iteration. Its
                            // effect is a reported error, withDebInfo left at false, and parsing
                            // continuing with the next field.
                            throw new JsonContractException("primitive field withDebInfo can't be null");
                        case "customer":
                            final Customer customer;
                            if (!value.isNull()) {
                                customer = this.mCustomerParser.parse(value);
                            }
                            else {
                                customer = null;
                            }
                            builder.customer = customer;
                            continue;
                        case "materialType":
                            final String materialType;
                            if (!value.isNull()) {
                                materialType = this.mMaterialTypeParser.parse(value);
                            }
                            else {
                                materialType = null;
                            }
                            builder.materialType = materialType;
                            continue;
                        case "sessionId":
                            final String sessionId;
                            if (!value.isNull()) {
                                sessionId = this.mStringParser.parse(value);
                            }
                            else {
                                sessionId = null;
                            }
                            builder.sessionId = sessionId;
                            continue;
                        case "passthroughAdParams":
                            final String passthroughAdParams;
                            if (!value.isNull()) {
                                passthroughAdParams = this.mStringParser.parse(value);
                            }
                            else {
                                passthroughAdParams = null;
                            }
                            builder.passthroughAdParams = passthroughAdParams;
                            continue;
                        case "siteSectionId":
                            final String siteSectionId;
                            if (!value.isNull()) {
                                siteSectionId = this.mStringParser.parse(value);
                            }
                            else {
                                siteSectionId = null;
                            }
                            builder.siteSectionId = siteSectionId;
                            continue;
                        case "tenantId":
                            final String tenantId;
                            if (!value.isNull()) {
                                tenantId = this.mStringParser.parse(value);
                            }
                            else {
                                tenantId = null;
                            }
                            builder.tenantId = tenantId;
                            continue;
                        case "marketplaceId":
                            final String marketplaceId;
                            if (!value.isNull()) {
                                marketplaceId = this.mStringParser.parse(value);
                            }
                            else {
                                marketplaceId = null;
                            }
                            builder.marketplaceId = marketplaceId;
                            continue;
                        case "fulfillmentId":
                            final String fulfillmentId;
                            if (!value.isNull()) {
                                fulfillmentId = this.mStringParser.parse(value);
                            }
                            else {
                                fulfillmentId = null;
                            }
                            builder.fulfillmentId = fulfillmentId;
                            continue;
                        case "compressedAssetProperties":
                            final CompressedAssetProperties compressedAssetProperties;
                            if (!value.isNull()) {
                                compressedAssetProperties = this.mCompressedAssetPropertiesParser.parse(value);
                            }
                            else {
                                compressedAssetProperties = null;
                            }
                            builder.compressedAssetProperties = compressedAssetProperties;
                            continue;
                        case "assetProperties":
                            final AssetProperties assetProperties;
                            if (!value.isNull()) {
                                assetProperties = this.mAssetPropertiesParser.parse(value);
                            }
                            else {
                                assetProperties = null;
                            }
                            builder.assetProperties = assetProperties;
                            continue;
                        case "consumptionType":
                            final ConsumptionType consumptionType;
                            if (!value.isNull()) {
                                consumptionType = this.mConsumptionTypeParser.parse(value);
                            }
                            else {
                                consumptionType = null;
                            }
                            builder.consumptionType = consumptionType;
                            continue;
                    }
                }
                catch (final JsonContractException ex) {
                    // Catches only JsonContractException, for a value of the wrong shape or type.
                    // The failure is reported with the field name and the loop moves on, leaving
                    // that Builder field at its earlier value. IOException is not caught and ends
                    // the whole parse.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing GetStitchedPlaybackUrlsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Always returns a request, even when every field was unknown or failed. In that case
            // all Optionals are absent and withDebInfo is false.
            return new GetStitchedPlaybackUrlsRequest(builder);
        }

        @Override
        public GetStitchedPlaybackUrlsRequest parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace handle returned here must be passed back to endTrace, which is why it is
            // kept in a local.
            final Object beginTrace = instance.beginTrace("GetStitchedPlaybackUrlsRequest:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                // Ending the trace in finally closes it even when parsing throws, so begin and end
                // calls stay paired.
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public GetStitchedPlaybackUrlsRequest parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object beginTrace = instance.beginTrace("GetStitchedPlaybackUrlsRequest:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * Streaming path. It reads one object token by token without building a tree, and applies
         * the same field rules as the tree path. Duplicate keys are possible here: each occurrence
         * is parsed in turn, and the last successful one wins.
         */
        private GetStitchedPlaybackUrlsRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Checks that the object opens with START_OBJECT through the helper and starts the
            // loop from the token it returns. The loop runs while JsonValidator still reports the
            // token as inside the object. Each value parser must leave the parser on its value's
            // last token so that nextToken() lands on the next FIELD_NAME or the closing brace.
            for (JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                // Only FIELD_NAME tokens start a field, and every value is consumed inside its own
                // case, so other tokens are not expected here at object level.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    // Reads the name before advancing, because after nextToken() the parser points
                    // at the value token.
                    final String currentName = parser.getCurrentName();
                    // Moves onto the value, so each case and sub-parser starts at the value's
                    // first token, for example START_OBJECT, START_ARRAY or a scalar.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                            default:
                                // For an unknown field, skipChildren() jumps to the matching end
                                // token when the value is an object or array, and does nothing for
                                // a scalar. Either way the loop's nextToken() then reaches the
                                // next field.
                                parser.skipChildren();
                                continue;
                            case "asset":
                                final Asset asset;
                                // VALUE_NULL is a single token, so skipping the sub-parser leaves
                                // the parser on it, and the loop's advance moves past the null
                                // correctly.
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    asset = this.mAssetParser.parse(parser);
                                }
                                else {
                                    asset = null;
                                }
                                builder.asset = asset;
                                continue;
                            case "adParams":
                                final ImmutableMap<String, String> adParams;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    adParams = this.mAdParamMapParser.parse(parser);
                                }
                                else {
                                    adParams = null;
                                }
                                builder.adParams = adParams;
                                continue;
                            case "entitlements":
                                final Entitlements entitlements;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    entitlements = this.mEntitlementsParser.parse(parser);
                                }
                                else {
                                    entitlements = null;
                                }
                                builder.entitlements = entitlements;
                                continue;
                            case "adStitchingSegmentInfoTypes":
                                final ImmutableList<AdStitchingSegmentInfoType> adStitchingSegmentInfoTypes;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    adStitchingSegmentInfoTypes = this.mAdStitchingSegmentInfoTypesParser.parse(parser);
                                }
                                else {
                                    adStitchingSegmentInfoTypes = null;
                                }
                                builder.adStitchingSegmentInfoTypes = adStitchingSegmentInfoTypes;
                                continue;
                            case "videoServiceProvider":
                                final String videoServiceProvider;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    videoServiceProvider = this.mStringParser.parse(parser);
                                }
                                else {
                                    videoServiceProvider = null;
                                }
                                builder.videoServiceProvider = videoServiceProvider;
                                continue;
                            case "device":
                                final Device device;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    device = this.mDeviceParser.parse(parser);
                                }
                                else {
                                    device = null;
                                }
                                builder.device = device;
                                continue;
                            case "adStitchingType":
                                final AdStitchingType adStitchingType;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    adStitchingType = this.mAdStitchingTypeParser.parse(parser);
                                }
                                else {
                                    adStitchingType = null;
                                }
                                builder.adStitchingType = adStitchingType;
                                continue;
                            case "withDebInfo":
                                // Same null rule as the tree path: a non-null token is read as a
                                // primitive boolean, and VALUE_NULL is rejected just below.
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    builder.withDebInfo = SimpleParsers.parsePrimitiveBoolean(parser);
                                    continue;
                                }
                                // Caught by the catch below, so a null withDebInfo is reported and
                                // the flag stays false, as in the tree path.
                                throw new JsonContractException("primitive field withDebInfo can't be null");
                            case "customer":
                                final Customer customer;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    customer = this.mCustomerParser.parse(parser);
                                }
                                else {
                                    customer = null;
                                }
                                builder.customer = customer;
                                continue;
                            case "materialType":
                                final String materialType;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    materialType = this.mMaterialTypeParser.parse(parser);
                                }
                                else {
                                    materialType = null;
                                }
                                builder.materialType = materialType;
                                continue;
                            case "sessionId":
                                final String sessionId;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    sessionId = this.mStringParser.parse(parser);
                                }
                                else {
                                    sessionId = null;
                                }
                                builder.sessionId = sessionId;
                                continue;
                            case "passthroughAdParams":
                                final String passthroughAdParams;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    passthroughAdParams = this.mStringParser.parse(parser);
                                }
                                else {
                                    passthroughAdParams = null;
                                }
                                builder.passthroughAdParams = passthroughAdParams;
                                continue;
                            case "siteSectionId":
                                final String siteSectionId;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    siteSectionId = this.mStringParser.parse(parser);
                                }
                                else {
                                    siteSectionId = null;
                                }
                                builder.siteSectionId = siteSectionId;
                                continue;
                            case "tenantId":
                                final String tenantId;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    tenantId = this.mStringParser.parse(parser);
                                }
                                else {
                                    tenantId = null;
                                }
                                builder.tenantId = tenantId;
                                continue;
                            case "marketplaceId":
                                final String marketplaceId;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    marketplaceId = this.mStringParser.parse(parser);
                                }
                                else {
                                    marketplaceId = null;
                                }
                                builder.marketplaceId = marketplaceId;
                                continue;
                            case "fulfillmentId":
                                final String fulfillmentId;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    fulfillmentId = this.mStringParser.parse(parser);
                                }
                                else {
                                    fulfillmentId = null;
                                }
                                builder.fulfillmentId = fulfillmentId;
                                continue;
                            case "compressedAssetProperties":
                                final CompressedAssetProperties compressedAssetProperties;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    compressedAssetProperties = this.mCompressedAssetPropertiesParser.parse(parser);
                                }
                                else {
                                    compressedAssetProperties = null;
                                }
                                builder.compressedAssetProperties = compressedAssetProperties;
                                continue;
                            case "assetProperties":
                                final AssetProperties assetProperties;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    assetProperties = this.mAssetPropertiesParser.parse(parser);
                                }
                                else {
                                    assetProperties = null;
                                }
                                builder.assetProperties = assetProperties;
                                continue;
                            case "consumptionType":
                                final ConsumptionType consumptionType;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    consumptionType = this.mConsumptionTypeParser.parse(parser);
                                }
                                else {
                                    consumptionType = null;
                                }
                                builder.consumptionType = consumptionType;
                                continue;
                        }
                    }
                    catch (final JsonContractException ex) {
                        // Reports the failed field and continues with the next token, matching the
                        // tree path's behaviour. Only contract errors are handled here; I/O and
                        // JSON syntax errors propagate to the caller.
                        ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing GetStitchedPlaybackUrlsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Builds the request from whatever fields were parsed. The parser is left on the token
            // that ended the loop.
            return new GetStitchedPlaybackUrlsRequest(builder);
        }
    }
}
