package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.parser.vast.IvaVastAdParameters;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastAction;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastAdDisplayMetadata;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastTemplatizedTracker;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastTrackers;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.util.DLog;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

/**
 * Parses the {@link IvaVastAdParameters} from the provided 'AdParameters' {@link ElementNode}.
 * The 'AdParameters' node must contain a JSON object with the following properties:
 *
 * {
 *     "v": "<version>",
 *     "adm": <ad display metadata> (see {@link IvaVastAdDisplayMetadata}),
 *     "act": [ <actions> (see {@link IvaVastAction}) ],
 *     "t": { <key>: [<tracker-0>, <tracker-1>, ...], ... },
 *     "tt": <templatized tracker> (see {@link IvaVastTemplatizedTracker})
 * }
 */
class IvaV4VastAdParametersParser {

    /** Object mapper to deserialize JSON. */
    private static final ObjectMapper mObjectMapper = JacksonCache.OBJECT_MAPPER;

    /**
     * Every member is static, so this constructor is never needed to parse.
     */
    public IvaV4VastAdParametersParser() {}

    /**
     * Parses and returns the {@link IvaVastTemplatizedTracker} from the provided 'AdParameters' {@link ElementNode},
     * or null if it is missing or cannot be read.
     */
    public static IvaVastTemplatizedTracker getTemplatizedTracker(final ElementNode adParametersNode) {
        // Attempt to parse the AdParametersElement
        if (adParametersNode == null || adParametersNode.getTextNode() == null || !IvaParserUtils.isValidTextNode(adParametersNode.getTextNode())) {
            DLog.logf("IvaV4VastAdParametersParser.getTemplatizedTracker Uninitialized Ad parameters");
            return null;
        }

        // Get the JSON content inside of the AdParameters element
        final String adParametersJson = adParametersNode.getTextNode().getValue();
        // Only JsonProcessingException is caught here; a missing or null "tt" fails inside the
        // model constructor, and how Jackson reports that decides whether null is returned.
        try {
            // Parse only the templatized tracker from the JSON.
            AdParametersTemplatizedTrackerModel adParametersModel =
                    mObjectMapper.readValue(adParametersJson, AdParametersTemplatizedTrackerModel.class);
            // Reading with the narrower model means a payload lacking "adm" or "act" still yields
            // its templatized tracker, unlike parse().
            return adParametersModel.getTemplatizedTracker();
        } catch (final JsonProcessingException e) {
            // A failure here is only logged, since the templatized tracker is optional for callers
            // of this method.
            DLog.logf("IvaV4VastAdParametersParser.getTemplatizedTracker Failed to read AdParameters JSON: " + e.getMessage());
            return null;
        }
    }

    /**
     * Parses and returns the {@link IvaVastAdParameters} from the provided {@link ElementNode}.
     */
    public static IvaVastAdParameters parse(
            final ElementNode adParametersNode,
            final String impressionId,
            final String creativeId)
            throws IvaVastException {
        // Make sure we have an AdParameters element.
        if (adParametersNode == null) {
            // Passes a null error URL, unlike the version-agnostic parser, so no error URL travels
            // with this failure.
            throw new IvaVastException(
                    IVAErrorCode.NO_AD_PARAMETERS,
                    "NO_AD_PARAMETERS",
                    "No <AdParameters> XML tag found for impressionId: " + impressionId  + " and creativeId: " + creativeId, null);
        }

        // Throw if invalid AdParameters XML tag.
        if (adParametersNode.getTextNode() == null || !IvaParserUtils.isValidTextNode(adParametersNode.getTextNode())) {
            throw new IvaVastException(
                    IVAErrorCode.INVALID_AD_PARAMETERS,
                    "INVALID_AD_PARAMETERS",
                    "Invalid <AdParameters> XML tag found: " + IvaParserUtils.stringifyElementNode(adParametersNode) +
                            " for impressionId: " + impressionId + " and creativeId: " + creativeId, null);
        }

        // Get the JSON content inside of the AdParameters element
        final String adParametersJson = adParametersNode.getTextNode().getValue();
        // Any JSON that does not match AdParametersModel, including a missing "tt", "adm" or
        // "act", surfaces as INVALID_AD_PARAMETERS.
        try {
            // Attempt to parse the JSON and construct the object
            AdParametersModel adParametersModel = mObjectMapper.readValue(adParametersJson, AdParametersModel.class);

            // The raw JSON string is kept next to the parsed fields, so consumers can re-read
            // properties the models ignore.
            return new IvaVastAdParameters(
                    adParametersJson,
                    adParametersModel.getAdDisplayMetadata(),
                    adParametersModel.getActions(),
                    adParametersModel.getTemplatizedTracker(),
                    adParametersModel.getTrackers(),
                    adParametersModel.getVersion());
        } catch (final JsonProcessingException e) {
            DLog.errorf("ad params error " + e.getMessage());
            // The parse exception is chained as the cause so the Jackson message is not lost.
            throw new IvaVastException(
                    IVAErrorCode.INVALID_AD_PARAMETERS,
                    "INVALID_AD_PARAMETERS",
                    "Invalid <AdParameters> XML tag found: " + IvaParserUtils.stringifyElementNode(adParametersNode) +
                            " for impressionId: " + impressionId + " and creativeId: " + creativeId, null, e);
        }
    }

    /**
     * Parsing model for AdParameters JSON object
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdParametersModel extends AdParametersTemplatizedTrackerModel {
        public static final String VERSION_PROPERTY_NAME = "v";
        public static final String AD_DISPLAY_METADATA_PROPERTY_NAME = "adm";
        /** {@link IvaVastAction} list **/
        public static final String ACTIONS_PROPERTY_NAME = "act";
        /** {@link IvaVastTrackers} **/
        public static final String TRACKERS_PROPERTY_NAME = "t";

        private final String mVersion;
        private final IvaVastAdDisplayMetadata mAdDisplayMetadata;
        private final List<IvaVastAction> mActions;
        private final IvaVastTrackers mTrackers;

        /**
         * Jackson maps each JSON key to the matching parameter, so renaming a constant changes the
         * accepted wire format.
         */
        @JsonCreator
        public AdParametersModel(
                @JsonProperty(AD_DISPLAY_METADATA_PROPERTY_NAME) final IvaVastAdDisplayMetadata adDisplayMetadata,
                @JsonProperty(ACTIONS_PROPERTY_NAME) final List<IvaVastAction> actions,
                @JsonProperty(TEMPLATIZED_TRACKER_PROPERTY_NAME) final IvaVastTemplatizedTracker templatizedTracker,
                @JsonProperty(TRACKERS_PROPERTY_NAME) final Map<String, List<String>> trackers,
                @JsonProperty(VERSION_PROPERTY_NAME) final String version) {
            // The superclass enforces "tt", so all of "tt", "act" and "adm" are required; "v" and
            // "t" are optional.
            super(templatizedTracker);
            // An empty "act" array passes; only an absent or null one is rejected.
            Preconditions.checkNotNull(actions, "actions");
            mActions = actions;
            Preconditions.checkNotNull(adDisplayMetadata, "adDisplayMetadata");
            mAdDisplayMetadata = adDisplayMetadata;

            // Trackers are always wrapped, even when "t" is absent, so getTrackers() never returns
            // null.
            mTrackers = new IvaVastTrackers(trackers);

            // A null version becomes "", so getVersion() never returns null; for example {"v":
            // null} and a missing "v" both give "".
            if (version != null) {
                mVersion = version;
            } else {
                // Set version to be the empty string in case a version tag does not exist.
                mVersion = "";
            }
        }

        @JsonProperty(VERSION_PROPERTY_NAME)
        public String getVersion() {
            return mVersion;
        }

        @JsonProperty(AD_DISPLAY_METADATA_PROPERTY_NAME)
        public IvaVastAdDisplayMetadata getAdDisplayMetadata() {
            return mAdDisplayMetadata;
        }

        @JsonProperty(ACTIONS_PROPERTY_NAME)
        public List<IvaVastAction> getActions() {
            return mActions;
        }

        @JsonProperty(TRACKERS_PROPERTY_NAME)
        public IvaVastTrackers getTrackers() {
            return mTrackers;
        }
    }

    /**
     * Parsing model for the templatized tracker of the AdParameters JSON object
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AdParametersTemplatizedTrackerModel {
        /** {@link IvaVastTemplatizedTracker} **/
        public static final String TEMPLATIZED_TRACKER_PROPERTY_NAME = "tt";

        private final IvaVastTemplatizedTracker mTemplatizedTracker;

        /**
         * Shared by both models, so making "tt" optional here would change both
         * getTemplatizedTracker() and parse().
         */
        @JsonCreator
        public AdParametersTemplatizedTrackerModel(
                @JsonProperty(TEMPLATIZED_TRACKER_PROPERTY_NAME) final IvaVastTemplatizedTracker templatizedTracker)
        {
            Preconditions.checkNotNull(templatizedTracker, "templatizedTracker");
            mTemplatizedTracker = templatizedTracker;
        }

        @JsonProperty(TEMPLATIZED_TRACKER_PROPERTY_NAME)
        public IvaVastTemplatizedTracker getTemplatizedTracker() {
            return mTemplatizedTracker;
        }
    }
}
