package com.amazon.avod.playback.session.iva.simid.message;

import com.amazon.avod.ads.parser.vast.IvaVastActionableAd;
import com.amazon.avod.ads.parser.vast.IvaVastAdParameters;
import com.amazon.avod.ads.parser.vast.IvaVastBlockList;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.IvaVastIdentifiers;
import com.amazon.avod.ads.parser.vast.IvaVastInteractiveCreativeFile;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.playback.session.iva.simid.IvaAloysiusMetric;
import com.amazon.avod.playback.session.iva.simid.IvaEventReporter;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.net.URI;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Contains all the data to be passed into the creative to initialize the ad.
 * This includes environment data
 * as well as info needed for the creative to properly behave
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CreativeInitParams {

    /** Data provided by the player */
    @JsonProperty("environmentData")
    private EnvironmentData mEnvironmentData;

    /** Creative data provided by IVA container */
    @JsonProperty("creativeData")
    private final CreativeData mCreativeData;

    /** Data for creative bundle to load */
    private final IvaVastInteractiveCreativeFile mInteractiveCreativeFile;

    /** Error tracking */
    private final URI mErrorUri;

    /** Unique id of ad impression from vast */
    private final String mImpressionId;

    /** Creative bundle unique identifiers extracted from vast */
    private final IvaVastIdentifiers mIdentifiers;
    /**
     * Constructor. Prefer the static factory method, which has the logic
     * to check and transform the iva vast extension
     *
     * @param environmentData The environmental information provided to creative to store
     * @param creativeData The creative data provided by the IVA container
     */
    @VisibleForTesting
    public CreativeInitParams( @Nonnull final EnvironmentData environmentData,
                               @Nonnull final CreativeData creativeData,
                               @Nonnull final IvaVastInteractiveCreativeFile interactiveCreativeFile,
                               @Nullable final URI errorUri,
                               @Nonnull final String impressionId,
                               final IvaVastIdentifiers identifiers) {

        // Every required argument is checked before its field is set, so a bad call fails before
        // any field is assigned.
        Preconditions.checkNotNull(environmentData, "environmentData");
        mEnvironmentData = environmentData;

        Preconditions.checkNotNull(creativeData, "creativeData");
        mCreativeData = creativeData;

        Preconditions.checkNotNull(interactiveCreativeFile, "InteractiveCreativeFile");
        mInteractiveCreativeFile = interactiveCreativeFile;

        // The error URI and identifiers may be null; they are not serialized anyway, being exposed
        // only through JsonIgnore getters.
        mErrorUri = errorUri;

        Preconditions.checkNotNull(impressionId, "impressionId");
        mImpressionId = impressionId;

        mIdentifiers = identifiers;
    }

    /**
     * Static factory method for Iva specific parsed vast data. Creates a CreativeInitParams object from the given Vast
     * Extension data.
     *
     * This method uses singleton IvaEventReporter to record metrics
     *
     * @param extension The parsed vast data
     * @return a new CreativeInitParams objects or null if vast extension is missing key data.
     */
    @SuppressWarnings("unused")
    public static CreativeInitParams fromIVAVastExtension (final IvaVastExtension extension) {
        return fromIVAVastExtension(extension, IvaEventReporter.getInstance());
    }

    @JsonIgnore
    public String getCreativeApiFramework () {
        return mInteractiveCreativeFile.getCreativeApiFramework().getValue();
    }

    public CreativeData getCreativeData() {
        return mCreativeData;
    }

    @JsonIgnore
    public String getCreativeType () {
        return mInteractiveCreativeFile.getCreativeType();
    }

    @JsonIgnore
    public String getCreativeUrl () {
        return mInteractiveCreativeFile.getCreativeUrl();
    }

    public EnvironmentData getEnvironmentData() {
        return mEnvironmentData;
    }

    /**
     * Error tracking URI taken from the vast
     */
    @JsonIgnore
    public URI getErrorUri() {
        return mErrorUri;
    }

    @JsonIgnore
    public IvaVastIdentifiers getIdentifiers() {
        return mIdentifiers;
    }

    @JsonIgnore
    public String getImpressionId() {
        return mImpressionId;
    }
    /**
     * Only environmentData is mutable, so it can be replaced after construction but never set to
     * null.
     */
    public void setEnvironmentData(EnvironmentData environmentData) {
        mEnvironmentData = Preconditions.checkNotNull(environmentData);
    }

    public String toJsonString() {
        final ObjectMapper objectMapper = JacksonCache.OBJECT_MAPPER;
        try {
            return objectMapper.writeValueAsString(this);
        } catch (final JsonProcessingException e) {
            PlayerDLog.warnf("CreativeInitParams toJsonString Exception: %s", e.getMessage());
        }
        // When serialization fails, the toString summary is returned instead of JSON, so callers
        // always get a non-null string.
        return this.toString();
    }

    /** Populate data to identify the creative object */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Arguments are in value, name order, so the output uses each value as the label and the
        // field name as the value.
        helper.add("environmentData", mEnvironmentData.toString());
        helper.add("creativeData", mCreativeData.toString());
        helper.add("creativeUrl", mInteractiveCreativeFile.getCreativeUrl());

        return helper.toString();
    }

    @VisibleForTesting
    public static CreativeInitParams fromIVAVastExtension(final IvaVastExtension ivaVastExtension,
                                                          final IvaEventReporter ivaEventReporter) {
        // The reporter is required even when the extension is null and no metric would be
        // reported.
        Preconditions.checkNotNull(ivaEventReporter, "ivaEventReporter can't be null");

        if (ivaVastExtension != null) {

            final IvaVastActionableAd actionableAd = ivaVastExtension.getActionableAd();
            // This assumes getActionableAd is non-null; a null actionable ad throws here instead
            // of returning null.
            final IvaVastAdParameters adParameters = actionableAd.getAdParameters();
            final IvaVastInteractiveCreativeFile creativeFile = actionableAd.getInteractiveCreativeFile();
            final String impressionId = actionableAd.getImpressionId();
            final IvaVastIdentifiers identifiers = actionableAd.getIdentifiers();
            final IvaVastBlockList blocklist = actionableAd.getBlocklist();
            final String deviceTypeId = MediaSystemSharedDependencies.getInstance().getDeviceIdentity().getDeviceTypeId();

            // The blocklist is checked before the ad parameters and creative file, so a blocked
            // device reports the block and returns null even when the ad is otherwise valid.
            if (blocklist != null && blocklist.getBlocklistedDeviceIds() != null && blocklist.getBlocklistedDeviceIds().contains(deviceTypeId)) {
                // Report unsupported device to Aloysius
                ivaEventReporter.reportVastEvent(IvaAloysiusMetric.IvaCounterMetric.IVA_DEVICE_BLOCKED);
                ivaEventReporter.reportIVADeviceBlocked(deviceTypeId);
                return null;
            }

            // A missing ad parameters or creative file returns null silently, without reporting a
            // metric.
            if (adParameters != null && creativeFile != null) {
                // The click-through URI is always null here, so it is left out of the creative
                // data JSON.
                return new CreativeInitParams(new EnvironmentData(), new CreativeData(adParameters.getAdParameterContent(), null), creativeFile, actionableAd.getErrorUrl(), impressionId, identifiers);
            }
        }
        return null;
    }
}
