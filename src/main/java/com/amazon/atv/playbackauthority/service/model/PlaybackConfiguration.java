/*
 * Holds one immutable playback configuration for a video asset and reads it from JSON. The nested
 * Parser accepts either a streaming JsonParser or an already-built JsonNode tree. Both paths fill
 * a mutable Builder field by field, then require five values to be present before passing the
 * Builder to the constructor. The constructor checks the same five values again and wraps the
 * other twenty in Guava Optional, so a finished instance holds no null field references. If a
 * field's nested parser throws JsonContractException, the error is reported through
 * ServiceTypesProxy and the field stays unset; the whole parse fails only if that field is
 * required.
 */
package com.amazon.atv.playbackauthority.service.model;

import com.amazon.atv.playbackauthority.service.AssetMaterialType;
import com.amazon.atv.playbackauthority.service.ConsumptionType;
import com.amazon.atv.playbackauthority.service.ContentType;
import com.amazon.atv.playbackauthority.service.DrmType;
import com.amazon.atv.playbackauthority.service.Resolution;
import com.amazon.atv.playbackauthority.service.VideoAssetType;
import com.amazon.atv.playbackauthority.service.VideoFeature;
import com.amazon.atv.playbackauthority.service.VideoQuality;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;

/**
 * Playback configuration data
 */
public final class PlaybackConfiguration {
    /**
     * The consumability information of the asset
     */
    public final Consumability consumability;

    /**
     * The raw content type string
     */
    public final Optional<String> tempRawContentType;

    /**
     * The id of the station title
     */
    public final Optional<String> stationTitleId;

    /**
     * The drm type for asset media files
     */
    public final Optional<DrmType> drmType;

    /**
     * The type of the ad treatment
     */
    @Deprecated
    public final Optional<String> adTreatment;

    /**
     * Time code second.
     */
    public final Optional<Long> timecodeSec;

    /**
     * Ad configuration
     */
    public final Optional<AdConfiguration> adConfiguration;

    /**
     * Player controls configuration
     */
    public final Optional<PlayerControlsConfiguration> playerControlsConfig;

    /**
     * The pid
     */
    public final Optional<String> pid;

    /**
     * The source id
     */
    public final String videoSourceId;

    /**
     * Playback resolution
     */
    public final Optional<Resolution> playbackResolution;

    /**
     * The bookmark update time stamp
     */
    public final Optional<Date> bookmarkUpdateTime;

    /**
     * Video related metadata
     */
    public final Optional<VideoMetadata> videoMetadata;

    /**
     * Consumption type
     */
    public final ConsumptionType consumptionType;

    /**
     * The legacy offer asin
     */
    @Deprecated
    public final Optional<String> legacyOfferAsin;

    /**
     * The asset quality
     */
    public final VideoQuality videoQuality;

    /**
     * The run time in seconds.
     */
    public final Optional<Long> runtimeSec;

    /**
     * The time when the asset will be deleted
     */
    public final Optional<Date> deleteAssetAfter;

    /**
     * The video features associated to the asset
     */
    public final Optional<ImmutableList<VideoFeature>> videoFeatures;

    /**
     * The asset material type
     */
    public final AssetMaterialType assetMaterialType;

    /**
     * The asset bundle quality.
     */
    public final Optional<VideoQuality> assetBundleQuality;

    /**
     * The entitlement metadata for how the user consumed the video
     */
    public final Optional<EntitlementMetadata> consumedVia;

    /**
     * The consumption duration in seconds
     */
    public final Optional<Long> consumptionDurationSecond;

    /**
     *  The type of the video asset
     */
    public final Optional<VideoAssetType> assetType;

    /**
     *  The content type
     */
    public final Optional<ContentType> contentType;

    /**
     * Copies the Builder's current field values, so reassigning a Builder field afterwards does
     * not change this instance. Five fields are required and throw NullPointerException with the
     * given message when null; the other twenty become Optional.absent() when null. These checks
     * run for every caller, including code that fills a Builder by hand without going through the
     * Parser.
     */
    public PlaybackConfiguration(final Builder b) {
        this.consumability = Preconditions.checkNotNull(b.consumability, "Unexpected null field: consumability");
        // fromNullable maps null to absent, so a key sent as JSON null and a key that never
        // appeared end up identical in the built object.
        this.tempRawContentType = Optional.fromNullable(b.tempRawContentType);
        this.stationTitleId = Optional.fromNullable(b.stationTitleId);
        this.drmType = Optional.fromNullable(b.drmType);
        this.adTreatment = Optional.fromNullable(b.adTreatment);
        this.timecodeSec = Optional.fromNullable(b.timecodeSec);
        this.adConfiguration = Optional.fromNullable(b.adConfiguration);
        this.playerControlsConfig = Optional.fromNullable(b.playerControlsConfig);
        this.pid = Optional.fromNullable(b.pid);
        // videoSourceId is the only required String, and only null is rejected, so an empty string
        // passes this check.
        this.videoSourceId = Preconditions.checkNotNull(b.videoSourceId, "Unexpected null field: videoSourceId");
        this.playbackResolution = Optional.fromNullable(b.playbackResolution);
        this.bookmarkUpdateTime = Optional.fromNullable(b.bookmarkUpdateTime);
        this.videoMetadata = Optional.fromNullable(b.videoMetadata);
        this.consumptionType = Preconditions.checkNotNull(b.consumptionType, "Unexpected null field: consumptionType");
        this.legacyOfferAsin = Optional.fromNullable(b.legacyOfferAsin);
        this.videoQuality = Preconditions.checkNotNull(b.videoQuality, "Unexpected null field: videoQuality");
        this.runtimeSec = Optional.fromNullable(b.runtimeSec);
        this.deleteAssetAfter = Optional.fromNullable(b.deleteAssetAfter);
        this.videoFeatures = Optional.fromNullable(b.videoFeatures);
        this.assetMaterialType = Preconditions.checkNotNull(b.assetMaterialType, "Unexpected null field: assetMaterialType");
        this.assetBundleQuality = Optional.fromNullable(b.assetBundleQuality);
        this.consumedVia = Optional.fromNullable(b.consumedVia);
        this.consumptionDurationSecond = Optional.fromNullable(b.consumptionDurationSecond);
        this.assetType = Optional.fromNullable(b.assetType);
        this.contentType = Optional.fromNullable(b.contentType);
    }

    /**
     * Two instances are equal when all twenty-five fields are equal. Optional fields compare by
     * their contained value, and two absent Optionals are equal, so a field unset on both sides
     * matches.
     */
    @Override
    public final boolean equals(final Object o) {
        // Identity short-cut, which also makes equals reflexive without comparing each field.
        if (o == this) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false here; because the class is
        // final, no subclass can make the comparison asymmetric.
        if (!(o instanceof PlaybackConfiguration)) {
            return false;
        }

        // CHECKSTYLE:OFF
        PlaybackConfiguration other = (PlaybackConfiguration)o;
        //CHECKSTYLE:ON

        return Objects.equal(consumability, other.consumability)
                && Objects.equal(tempRawContentType, other.tempRawContentType)
                && Objects.equal(stationTitleId, other.stationTitleId)
                && Objects.equal(drmType, other.drmType)
                && Objects.equal(adTreatment, other.adTreatment)
                && Objects.equal(timecodeSec, other.timecodeSec)
                && Objects.equal(adConfiguration, other.adConfiguration)
                && Objects.equal(playerControlsConfig, other.playerControlsConfig)
                && Objects.equal(pid, other.pid)
                && Objects.equal(videoSourceId, other.videoSourceId)
                && Objects.equal(playbackResolution, other.playbackResolution)
                && Objects.equal(bookmarkUpdateTime, other.bookmarkUpdateTime)
                && Objects.equal(videoMetadata, other.videoMetadata)
                && Objects.equal(consumptionType, other.consumptionType)
                && Objects.equal(legacyOfferAsin, other.legacyOfferAsin)
                && Objects.equal(videoQuality, other.videoQuality)
                && Objects.equal(runtimeSec, other.runtimeSec)
                && Objects.equal(deleteAssetAfter, other.deleteAssetAfter)
                && Objects.equal(videoFeatures, other.videoFeatures)
                && Objects.equal(assetMaterialType, other.assetMaterialType)
                && Objects.equal(assetBundleQuality, other.assetBundleQuality)
                && Objects.equal(consumedVia, other.consumedVia)
                && Objects.equal(consumptionDurationSecond, other.consumptionDurationSecond)
                && Objects.equal(assetType, other.assetType)
                && Objects.equal(contentType, other.contentType);
    }

    /**
     * Hashes the same fields as equals, so equal instances always produce equal hash codes. Adding
     * a field to one of the two methods without the other breaks that contract.
     */
    @Override
    public final int hashCode() {
        // The result is recomputed on every call rather than stored. Because every field is final,
        // the value stays the same for one instance.
        final int hashCode = java.util.Objects.hash(
                consumability,
                tempRawContentType,
                stationTitleId,
                drmType,
                adTreatment,
                timecodeSec,
                adConfiguration,
                playerControlsConfig,
                pid,
                videoSourceId,
                playbackResolution,
                bookmarkUpdateTime,
                videoMetadata,
                consumptionType,
                legacyOfferAsin,
                videoQuality,
                runtimeSec,
                deleteAssetAfter,
                videoFeatures,
                assetMaterialType,
                assetBundleQuality,
                consumedVia,
                consumptionDurationSecond,
                assetType,
                contentType
        );

        return hashCode;
    }

    /**
     * Prints every field by name. Absent Optionals appear as Optional.absent() and present ones as
     * Optional.of(value), so the output shows which optional fields were set.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("consumability", consumability)
                .add("tempRawContentType", tempRawContentType)
                .add("stationTitleId", stationTitleId)
                .add("drmType", drmType)
                .add("adTreatment", adTreatment)
                .add("timecodeSec", timecodeSec)
                .add("adConfiguration", adConfiguration)
                .add("playerControlsConfig", playerControlsConfig)
                .add("pid", pid)
                .add("videoSourceId", videoSourceId)
                .add("playbackResolution", playbackResolution)
                .add("bookmarkUpdateTime", bookmarkUpdateTime)
                .add("videoMetadata", videoMetadata)
                .add("consumptionType", consumptionType)
                .add("legacyOfferAsin", legacyOfferAsin)
                .add("videoQuality", videoQuality)
                .add("runtimeSec", runtimeSec)
                .add("deleteAssetAfter", deleteAssetAfter)
                .add("videoFeatures", videoFeatures)
                .add("assetMaterialType", assetMaterialType)
                .add("assetBundleQuality", assetBundleQuality)
                .add("consumedVia", consumedVia)
                .add("consumptionDurationSecond", consumptionDurationSecond)
                .add("assetType", assetType)
                .add("contentType", contentType)
                .toString();
    }

    /**
     * PlaybackConfiguration parser
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackConfiguration> {
        /**
         * One parser per field. Several of these fields hold the same singleton INSTANCE (see the
         * constructor), so they differ only in name and in which Builder field they feed.
         */
        private final Consumability.Parser mConsumabilityParser;
        private final SimpleParsers.LongParser mtimecodeSecLongParser;
        private final AdConfiguration.Parser mAdConfigurationParser;
        private final PlayerControlsConfiguration.Parser mPlayerControlsConfigurationParser;
        private final EnumParser<Resolution> mResolutionParser;
        private final SimpleParsers.DateParser mbookmarkUpdateTimestampParser;
        private final VideoMetadata.Parser mVideoMetadataParser;
        private final EnumParser<ConsumptionType> mConsumptionTypeParser;
        private final EnumParser<VideoQuality> mVideoQualityParser;
        private final SimpleParsers.LongParser mruntimeSecLongParser;
        private final SimpleParsers.DateParser mdeleteAssetAfterTimeStampParser;
        private final ListParser<VideoFeature> mVideoFeaturesListParser;
        private final EnumParser<AssetMaterialType> mAssetMaterialTypeParser;
        private final EnumParser<DrmType> mDrmTypeParser;
        private final EntitlementMetadata.Parser mEntitlementMetadataParser;
        private final SimpleParsers.LongParser mconsumptionDurationLongParser;
        private final EnumParser<VideoAssetType> mVideoAssetTypeParser;
        private final EnumParser<ContentType> mContentTypeParser;
        private final SimpleParsers.StringParser mstationTitleIdStringParser;
        private final SimpleParsers.StringParser mTempRawContentTypeStringParser;
        private final SimpleParsers.StringParser madTreatmentStringParser;
        private final SimpleParsers.StringParser mpidStringParser;
        private final SimpleParsers.StringParser mvideoSourceIdStringParser;
        private final SimpleParsers.StringParser mlegacyOfferAsinStringParser;

        /**
         * Builds every sub-parser once per Parser, so repeated parse calls reuse them. Nested
         * object parsers receive the same ObjectMapper as this one. The three Long fields share
         * LongParser.INSTANCE, the two Date fields share DateParser.INSTANCE and the six String
         * fields share StringParser.INSTANCE, each assigned by chaining one field to the next.
         * mVideoQualityParser serves both videoQuality and assetBundleQuality.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mConsumabilityParser = new Consumability.Parser(objectMapper);
            mConsumptionTypeParser = EnumParser.newParser(ConsumptionType.class);
            mEntitlementMetadataParser = new EntitlementMetadata.Parser(objectMapper);
            mbookmarkUpdateTimestampParser = SimpleParsers.DateParser.INSTANCE;
            // Reuses the same DateParser.INSTANCE, so bookmarkUpdateTime and deleteAssetAfter are
            // read with identical date handling.
            mdeleteAssetAfterTimeStampParser = mbookmarkUpdateTimestampParser;
            mtimecodeSecLongParser = SimpleParsers.LongParser.INSTANCE;
            // Both assignments chain back to LongParser.INSTANCE, so timecodeSec, runtimeSec and
            // consumptionDurationSecond accept the same numeric forms.
            mruntimeSecLongParser = mtimecodeSecLongParser;
            mconsumptionDurationLongParser = mruntimeSecLongParser;
            mAdConfigurationParser = new AdConfiguration.Parser(objectMapper);
            mPlayerControlsConfigurationParser = new PlayerControlsConfiguration.Parser(
                    objectMapper);
            mResolutionParser = EnumParser.newParser(Resolution.class);
            // Produces the ImmutableList<VideoFeature> stored in videoFeatures, with each element
            // handled by a VideoFeature enum parser.
            mVideoFeaturesListParser = ListParser.newParser(EnumParser.newParser(VideoFeature.class));
            mVideoAssetTypeParser = EnumParser.newParser(VideoAssetType.class);
            mAssetMaterialTypeParser = EnumParser.newParser(AssetMaterialType.class);
            mVideoQualityParser = EnumParser.newParser(VideoQuality.class);
            mTempRawContentTypeStringParser = SimpleParsers.StringParser.INSTANCE;
            // Each String parser field from here down is assigned from the previous one, so all
            // six hold StringParser.INSTANCE. The chain must start after the INSTANCE line,
            // because Java rejects reading a final field before it is assigned.
            mstationTitleIdStringParser = mTempRawContentTypeStringParser;
            madTreatmentStringParser = mstationTitleIdStringParser;
            mpidStringParser = madTreatmentStringParser;
            mvideoSourceIdStringParser = mpidStringParser;
            mlegacyOfferAsinStringParser = mvideoSourceIdStringParser;
            mContentTypeParser = EnumParser.newParser(ContentType.class);
            mDrmTypeParser = EnumParser.newParser(DrmType.class);
            mVideoMetadataParser = new VideoMetadata.Parser(objectMapper);
        }

        /**
         * Streaming parse that reads key/value pairs one token at a time into a fresh Builder. Any
         * key that never appears leaves its Builder field null. Only after the whole object is
         * consumed are the required fields checked.
         */
        private PlaybackConfiguration parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);

            final Builder builder = new Builder();

            // token holds whichever token the loop is on. It is reassigned at the top of each
            // iteration and again after stepping from a key to its value.
            JsonToken token;
            while (JsonValidator.isInsideObject(token = p.nextToken())) {
                // Only a FIELD_NAME starts a key/value pair. Any other token that reaches here is
                // passed over, so the loop keeps scanning for the next key.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                // Reads the key before advancing, because after nextToken the parser sits on the
                // value. The name is still needed both for the switch and for the message in the
                // catch block.
                final String fieldName = p.getCurrentName();
                // Moves onto the value. Each case below starts from this token, and a nested
                // parser consumes the value from here.
                p.nextToken();
                token = p.getCurrentToken();

                // The try covers one field at a time. A JsonContractException from one value is
                // reported and the loop moves to the next key instead of failing the whole object.
                try {
                    // Field names must match exactly, including case. A key repeated in the input
                    // is assigned again, so its last occurrence wins. An explicit JSON null writes
                    // null into the Builder and clears any earlier value for that key. For
                    // example, {"videoQuality":"X","videoQuality":null} leaves
                    // builder.videoQuality null, which then fails the required check after the
                    // loop.
                    switch (fieldName) {
                        case "pid":
                            builder.pid =
                                    token == JsonToken.VALUE_NULL ? null : mpidStringParser.parse(p);
                            break;
                        case "videoSourceId":
                            builder.videoSourceId =
                                    token == JsonToken.VALUE_NULL ? null : mvideoSourceIdStringParser.parse(p);
                            break;
                        case "consumptionDurationSecond":
                            builder.consumptionDurationSecond =
                                    token == JsonToken.VALUE_NULL ? null : mconsumptionDurationLongParser.parse(p);
                            break;
                        // consumability is a nested object read by its own Parser. It is required,
                        // so a null here, or a parse failure logged by the catch, leads to a
                        // failed check after the loop.
                        case "consumability":
                            builder.consumability =
                                    token == JsonToken.VALUE_NULL ? null : mConsumabilityParser.parse(p);
                            break;
                        case "timecodeSec":
                            builder.timecodeSec =
                                    token == JsonToken.VALUE_NULL ? null : mtimecodeSecLongParser.parse(p);
                            break;
                        case "adConfiguration":
                            builder.adConfiguration =
                                    token == JsonToken.VALUE_NULL ? null : mAdConfigurationParser.parse(p);
                            break;
                        case "playerControlsConfig":
                            builder.playerControlsConfig = token == JsonToken.VALUE_NULL ? null
                                    : mPlayerControlsConfigurationParser.parse(p);
                            break;
                        // A JSON null is kept as null rather than turned into an empty list, so
                        // the built object gets Optional.absent(), not a present empty list.
                        case "videoFeatures":
                            builder.videoFeatures =
                                    token == JsonToken.VALUE_NULL ? null : mVideoFeaturesListParser.parse(p);
                            break;
                        case "playbackResolution":
                            builder.playbackResolution =
                                    token == JsonToken.VALUE_NULL ? null : mResolutionParser.parse(p);
                            break;
                        // Dates go through the shared DateParser, which alone decides which JSON
                        // forms are accepted.
                        case "bookmarkUpdateTime":
                            builder.bookmarkUpdateTime =
                                    token == JsonToken.VALUE_NULL ? null : mbookmarkUpdateTimestampParser.parse(p);
                            break;
                        case "videoMetadata":
                            builder.videoMetadata =
                                    token == JsonToken.VALUE_NULL ? null : mVideoMetadataParser.parse(p);
                            break;
                        case "consumptionType":
                            builder.consumptionType =
                                    token == JsonToken.VALUE_NULL ? null : mConsumptionTypeParser.parse(p);
                            break;
                        case "videoQuality":
                            builder.videoQuality =
                                    token == JsonToken.VALUE_NULL ? null : mVideoQualityParser.parse(p);
                            break;
                        case "legacyOfferAsin":
                            builder.legacyOfferAsin =
                                    token == JsonToken.VALUE_NULL ? null : mlegacyOfferAsinStringParser.parse(p);
                            break;
                        // Uses the same enum parser as videoQuality, so both fields accept exactly
                        // the same set of VideoQuality values.
                        case "assetBundleQuality":
                            builder.assetBundleQuality =
                                    token == JsonToken.VALUE_NULL ? null : mVideoQualityParser.parse(p);
                            break;
                        case "assetType":
                            builder.assetType =
                                    token == JsonToken.VALUE_NULL ? null : mVideoAssetTypeParser.parse(p);
                            break;
                        case "contentType":
                            builder.contentType =
                                    token == JsonToken.VALUE_NULL ? null : mContentTypeParser.parse(p);
                            break;
                        case "runtimeSec":
                            builder.runtimeSec =
                                    token == JsonToken.VALUE_NULL ? null : mruntimeSecLongParser.parse(p);
                            break;
                        case "stationTitleId":
                            builder.stationTitleId =
                                    token == JsonToken.VALUE_NULL ? null : mstationTitleIdStringParser.parse(p);
                            break;
                        case "tempRawContentType":
                            builder.tempRawContentType =
                                    token == JsonToken.VALUE_NULL ? null : mTempRawContentTypeStringParser.parse(p);
                            break;
                        case "adTreatment":
                            builder.adTreatment =
                                    token == JsonToken.VALUE_NULL ? null : madTreatmentStringParser.parse(p);
                            break;
                        case "deleteAssetAfter":
                            builder.deleteAssetAfter =
                                    token == JsonToken.VALUE_NULL ? null : mdeleteAssetAfterTimeStampParser.parse(p);
                            break;
                        case "assetMaterialType":
                            builder.assetMaterialType =
                                    token == JsonToken.VALUE_NULL ? null : mAssetMaterialTypeParser.parse(p);
                            break;
                        case "drmType":
                            builder.drmType =
                                    token == JsonToken.VALUE_NULL ? null : mDrmTypeParser.parse(p);
                            break;
                        case "consumedVia":
                            builder.consumedVia =
                                    token == JsonToken.VALUE_NULL ? null : mEntitlementMetadataParser.parse(p);
                            break;
                        // Unknown keys are ignored. skipChildren jumps past a nested object or
                        // array so the next nextToken lands on the following key; for a scalar it
                        // does nothing, which is already right because the value is a single
                        // token. For {"pid":"a","extra":{"x":1}} the loop reads pid, then
                        // skipChildren moves from the inner START_OBJECT to its END_OBJECT, and
                        // the next token read is the outer END_OBJECT.
                        default:
                            p.skipChildren();
                    }
                } catch (final JsonContractException e) {
                    // CHECKSTYLE:OFF
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing PlaybackConfiguration so "
                                    + "we may drop this from the response (if field was required). Will "
                                    + "try to continue parsing."
                    );
                    // CHECKSTYLE:ON
                }
            }

            // These checks run only after every key has been consumed, so key order does not
            // matter. A required value that is missing, sent as null, or failed to parse all
            // arrive here as null. Optional fields that failed to parse simply stay absent.
            JsonParsingUtils.checkNotNull(builder.consumability, this, "consumability");
            JsonParsingUtils.checkNotNull(builder.videoSourceId, this, "videoSourceId");
            JsonParsingUtils.checkNotNull(builder.consumptionType, this, "consumptionType");
            JsonParsingUtils.checkNotNull(builder.videoQuality, this, "videoQuality");
            JsonParsingUtils.checkNotNull(builder.assetMaterialType, this, "assetMaterialType");

            // Passes the Builder to the constructor, which wraps the optional values and checks
            // the five required ones again.
            return new PlaybackConfiguration(builder);
        }

        /**
         * Tree parse of an already built JsonNode, with the same field names, null handling, error
         * reporting and required checks as the streaming version. A change to one switch normally
         * has to be mirrored in the other.
         */
        private PlaybackConfiguration parseInternal(final JsonNode rootNode)
                throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "PlaybackConfiguration");

            final Builder builder = new Builder();

            // Walks only the keys present in the node. A key absent from the tree never touches
            // the Builder, so that field stays null.
            final Iterator<String> fieldNames = rootNode.fieldNames();

            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // get is called with a name just returned by fieldNames, so fieldNode refers to an
                // existing entry. The isNull() tests below detect a JSON null value, not a missing
                // key.
                final JsonNode fieldNode = rootNode.get(fieldName);

                // As in the streaming version, a JsonContractException is reported for that one
                // field and the loop continues with the next key.
                try {
                    switch (fieldName) {
                        case "pid":
                            builder.pid = fieldNode.isNull() ? null : mpidStringParser.parse(fieldNode);
                            break;
                        case "videoSourceId":
                            builder.videoSourceId =
                                    fieldNode.isNull() ? null : mvideoSourceIdStringParser.parse(fieldNode);
                            break;
                        case "consumptionDurationSecond":
                            builder.consumptionDurationSecond =
                                    fieldNode.isNull() ? null : mconsumptionDurationLongParser.parse(fieldNode);
                            break;
                        case "consumability":
                            builder.consumability =
                                    fieldNode.isNull() ? null : mConsumabilityParser.parse(fieldNode);
                            break;
                        case "timecodeSec":
                            builder.timecodeSec =
                                    fieldNode.isNull() ? null : mtimecodeSecLongParser.parse(fieldNode);
                            break;
                        case "adConfiguration":
                            builder.adConfiguration =
                                    fieldNode.isNull() ? null : mAdConfigurationParser.parse(fieldNode);
                            break;
                        case "playerControlsConfig":
                            builder.playerControlsConfig = fieldNode.isNull() ? null
                                    : mPlayerControlsConfigurationParser.parse(fieldNode);
                            break;
                        case "videoFeatures":
                            builder.videoFeatures =
                                    fieldNode.isNull() ? null : mVideoFeaturesListParser.parse(fieldNode);
                            break;
                        case "playbackResolution":
                            builder.playbackResolution =
                                    fieldNode.isNull() ? null : mResolutionParser.parse(fieldNode);
                            break;
                        case "bookmarkUpdateTime":
                            builder.bookmarkUpdateTime =
                                    fieldNode.isNull() ? null : mbookmarkUpdateTimestampParser.parse(fieldNode);
                            break;
                        case "videoMetadata":
                            builder.videoMetadata =
                                    fieldNode.isNull() ? null : mVideoMetadataParser.parse(fieldNode);
                            break;
                        case "consumptionType":
                            builder.consumptionType =
                                    fieldNode.isNull() ? null : mConsumptionTypeParser.parse(fieldNode);
                            break;
                        case "videoQuality":
                            builder.videoQuality =
                                    fieldNode.isNull() ? null : mVideoQualityParser.parse(fieldNode);
                            break;
                        case "legacyOfferAsin":
                            builder.legacyOfferAsin =
                                    fieldNode.isNull() ? null : mlegacyOfferAsinStringParser.parse(fieldNode);
                            break;
                        case "assetBundleQuality":
                            builder.assetBundleQuality =
                                    fieldNode.isNull() ? null : mVideoQualityParser.parse(fieldNode);
                            break;
                        case "assetType":
                            builder.assetType =
                                    fieldNode.isNull() ? null : mVideoAssetTypeParser.parse(fieldNode);
                            break;
                        case "contentType":
                            builder.contentType =
                                    fieldNode.isNull() ? null : mContentTypeParser.parse(fieldNode);
                            break;
                        case "runtimeSec":
                            builder.runtimeSec =
                                    fieldNode.isNull() ? null : mruntimeSecLongParser.parse(fieldNode);
                            break;
                        case "stationTitleId":
                            builder.stationTitleId =
                                    fieldNode.isNull() ? null : mstationTitleIdStringParser.parse(fieldNode);
                            break;
                        case "tempRawContentType":
                            builder.tempRawContentType = fieldNode.isNull() ? null
                                    : mTempRawContentTypeStringParser.parse(fieldNode);
                            break;
                        case "adTreatment":
                            builder.adTreatment =
                                    fieldNode.isNull() ? null : madTreatmentStringParser.parse(fieldNode);
                            break;
                        case "deleteAssetAfter":
                            builder.deleteAssetAfter =
                                    fieldNode.isNull() ? null : mdeleteAssetAfterTimeStampParser.parse(fieldNode);
                            break;
                        case "assetMaterialType":
                            builder.assetMaterialType =
                                    fieldNode.isNull() ? null : mAssetMaterialTypeParser.parse(fieldNode);
                            break;
                        case "drmType":
                            builder.drmType =
                                    fieldNode.isNull() ? null : mDrmTypeParser.parse(fieldNode);
                            break;
                        case "consumedVia":
                            builder.consumedVia =
                                    fieldNode.isNull() ? null : mEntitlementMetadataParser.parse(fieldNode);
                            break;
                        // Unknown keys need no skipping here, because the tree already holds each
                        // value whole and nothing has to be consumed.
                        default:
                    }
                } catch (final JsonContractException e) {
                    // CHECKSTYLE:OFF
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing PlaybackConfiguration so "
                                    + "we may drop this from the response (if field was required). Will "
                                    + "try to continue parsing."
                    );
                    // CHECKSTYLE:ON
                }
            }

            // Same required-field checks as the streaming path, applied after all keys have been
            // visited.
            JsonParsingUtils.checkNotNull(builder.consumability, this, "consumability");
            JsonParsingUtils.checkNotNull(builder.videoSourceId, this, "videoSourceId");
            JsonParsingUtils.checkNotNull(builder.consumptionType, this, "consumptionType");
            JsonParsingUtils.checkNotNull(builder.videoQuality, this, "videoQuality");
            JsonParsingUtils.checkNotNull(builder.assetMaterialType, this, "assetMaterialType");

            return new PlaybackConfiguration(builder);
        }

        /**
         * Public streaming entry point, traced under the name PlaybackConfiguration:Parse. The
         * finally block ends the trace whether parseInternal returns or throws, so each beginTrace
         * is paired with exactly one endTrace.
         */
        @Override
        public PlaybackConfiguration parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace =
                    proxy.beginTrace("PlaybackConfiguration:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Tree entry point, traced under a separate name so streaming and tree parses can be told
         * apart. The trace is closed in finally, as in the streaming variant.
         */
        @Override
        public PlaybackConfiguration parse(final JsonNode rootNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace =
                    proxy.beginTrace("PlaybackConfiguration:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }

    /**
     * Builder for {@link PlaybackConfiguration}
     */
    public static class Builder {
        /**
         * Every Builder field starts null, meaning unset. Nothing is checked until the Builder is
         * passed to the PlaybackConfiguration constructor, and the same Builder can be reused to
         * build more instances.
         */
        public Consumability consumability;
        public String tempRawContentType;
        public String stationTitleId;
        public DrmType drmType;
        @Deprecated
        public String adTreatment;
        public Long timecodeSec;
        public AdConfiguration adConfiguration;
        public PlayerControlsConfiguration playerControlsConfig;
        public String pid;
        /**
         * Required by the constructor together with consumability, consumptionType, videoQuality
         * and assetMaterialType. Leaving any of them null makes construction throw
         * NullPointerException.
         */
        public String videoSourceId;
        public Resolution playbackResolution;
        public Date bookmarkUpdateTime;
        public VideoMetadata videoMetadata;
        public ConsumptionType consumptionType;
        @Deprecated
        public String legacyOfferAsin;
        public VideoQuality videoQuality;
        public Long runtimeSec;
        public Date deleteAssetAfter;
        /**
         * The constructor wraps this same list reference in an Optional. Null here means absent,
         * not empty.
         */
        public ImmutableList<VideoFeature> videoFeatures;
        public AssetMaterialType assetMaterialType;
        public VideoQuality assetBundleQuality;
        public EntitlementMetadata consumedVia;
        public Long consumptionDurationSecond;
        public VideoAssetType assetType;
        public ContentType contentType;
    }
}
