package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.parser.vast.IvaVastIdentifiers;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.util.DLog;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

/**
 * Parses the {@link IvaVastIdentifiers} from the provided 'AdParameters' {@link ElementNode}.
 * The 'AdParameters' node must contain a JSON object that has the following structure:
 *
 * {
 *     "ids": {
 *         "i": <impressionId>,
 *         "u": <bidId>,
 *         "c": <creativeId>,
 *         "a": <adId>,
 *     }
 * }
 */
class IvaV4VastIdentifiersParser {

    /** Object mapper to deserialize JSON. */
    private static final ObjectMapper mObjectMapper = JacksonCache.OBJECT_MAPPER;

    /**
     * Every member is static, so this constructor is never needed to parse.
     */
    public IvaV4VastIdentifiersParser() {}

    /**
     * Parses and returns the {@link IvaVastIdentifiers} from the provided {@link ElementNode}.
     */
    public static IvaVastIdentifiers parse(
            final ElementNode adParametersNode) {
        // Make sure we have an AdParameters element.
        if (adParametersNode == null || !IvaParserUtils.isValidTextNode(adParametersNode.getTextNode())) {
            // Identifiers are optional: a missing or invalid node yields an empty identifier set
            // instead of an exception.
            DLog.warnf("NO_IDENTIFIERS: No AdParameters provided.");
            return new IvaVastIdentifiers.IvaVastIdentifiersBuilder().build();
        }

        // Get the JSON content inside of the AdParameters element
        final String adParametersJson = IvaParserUtils.getValue(adParametersNode);
        final AdParametersModel adParametersModel;
        // Malformed JSON, or JSON without "ids", also falls back to empty identifiers and is only
        // logged.
        try {
            // Attempt to parse the JSON.
            adParametersModel = mObjectMapper.readValue(adParametersJson, AdParametersModel.class);
        } catch (final JsonProcessingException e) {
            DLog.warnf("NO_IDENTIFIERS: Invalid AdParameters provided.");
            return new IvaVastIdentifiers.IvaVastIdentifiersBuilder().build();
        }

        // Never null here, because the AdParametersModel constructor rejects a missing "ids"
        // object.
        final IdentifiersModel identifiers = adParametersModel.getIdentifiers();
        final String impressionId = identifiers.getImpressionId();
        final String bidId = identifiers.getBidId();
        final String creativeId = identifiers.getCreativeId();
        final String adId = identifiers.getAdId();

        // Individual ids may still be null and are passed through to the builder as they are.
        return new IvaVastIdentifiers.IvaVastIdentifiersBuilder()
                .impressionId(impressionId)
                .bidId(bidId)
                .creativeId(creativeId)
                .adId(adId)
                .build();
    }

    /**
     * Parsing model for the AdParameters JSON object holding the identifiers
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdParametersModel {
        public static final String IDENTIFIERS_PROPERTY_NAME = "ids";

        private final IdentifiersModel mIdentifiersModel;

        @JsonCreator
        public AdParametersModel(
                @JsonProperty(IDENTIFIERS_PROPERTY_NAME) final IdentifiersModel identifiersModel) {
            // A missing "ids" makes deserialization fail, which parse() turns into empty
            // identifiers.
            Preconditions.checkNotNull(identifiersModel, "identifiersModel");
            mIdentifiersModel = identifiersModel;
        }

        @JsonProperty(IDENTIFIERS_PROPERTY_NAME)
        public IdentifiersModel getIdentifiers() {
            return mIdentifiersModel;
        }
    }

    /**
     * Parsing model for Identifiers JSON object
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IdentifiersModel {
        public static final String IMPRESSION_ID_PROPERTY_NAME = "i";
        public static final String BID_ID_PROPERTY_NAME = "u";
        public static final String CREATIVE_ID_PROPERTY_NAME = "c";
        public static final String AD_ID_PROPERTY_NAME = "a";

        private final String mImpressionId;
        private final String mBidId;
        private final String mCreativeId;
        private final String mAdId;

        /**
         * Unknown keys inside "ids" are ignored, so extra id fields do not break parsing.
         */
        @JsonCreator
        public IdentifiersModel(
                @JsonProperty(IMPRESSION_ID_PROPERTY_NAME) final String impressionId,
                @JsonProperty(BID_ID_PROPERTY_NAME) final String bidId,
                @JsonProperty(CREATIVE_ID_PROPERTY_NAME) final String creativeId,
                @JsonProperty(AD_ID_PROPERTY_NAME) final String adId) {
            // Any of the ids may be null if absent in the JSON.
            mImpressionId = impressionId;
            mBidId = bidId;
            mCreativeId = creativeId;
            mAdId = adId;
        }
        @JsonProperty(AD_ID_PROPERTY_NAME)
        public String getAdId() {
            return mAdId;
        }

        @JsonProperty(BID_ID_PROPERTY_NAME)
        public String getBidId() {
            return mBidId;
        }

        @JsonProperty(CREATIVE_ID_PROPERTY_NAME)
        public String getCreativeId() {
            return mCreativeId;
        }

        @JsonProperty(IMPRESSION_ID_PROPERTY_NAME)
        public String getImpressionId() {
            return mImpressionId;
        }
    }
}
