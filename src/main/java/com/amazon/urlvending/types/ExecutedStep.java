package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Lists the different steps executed in DMS logic.
 */
@RequiredArgsConstructor
public enum ExecutedStep implements NamedEnum {
    /**
     * Holdback modifier.
     */
    HoldbackModifier("HoldbackModifier"),
    /**
     * Protocol modifier.
     */
    ProtocolModifier("ProtocolModifier"),
    /**
     * All Modifiers except Mta or
     * ManifestStitchingService.
     */
    NonMtaModifier("NonMtaModifier"),
    /**
     * P9 Filter live removal filter.
     */
    P9ProfileLiveRemovalFilter("P9ProfileLiveRemovalFilter"),
    /**
     * Modifier which updates the manifest url to include manifest caching.
     */
    DynamicManifestCachingUrlModifier("DynamicManifestCachingUrlModifier"),
    /**
     * Executes filtered cdn configured transformation modifier.
     */
    FilteredCdnTransformationModifier("FilteredCdnTransformationModifier"),

    /**
     * Rewrites the manifest url.
     */
    DenaliUrlModifier("DenaliUrlModifier"),
    /**
     * This is a modifier that rewrites the MediaB url to cloudfront domain.
     */
    CloudFrontDomainModifier("CloudFrontDomainModifier"),
    /**
     * This filter enables only the non-ssai streamsets.
     */
    NonSsaiFilter("NonSsaiFilter"),
    /**
     * Rewrites all URLs included in the manifest & masks MSS failure response with altered format to
     * redirect to DAI service.
     */
    DynamicAdInsertionModifier("DynamicAdInsertionModifier"),
    /**
     * No filter.
     */
    NoFilter("NoFilter"),
    /**
     * Smooth streaming url modifier.
     */
    SmoothStreamingUrlModifier("SmoothStreamingUrlModifier"),
    /**
     * EnumPropertySelectionFilter.
     */
    EnumPropertySelectionFilter("EnumPropertySelectionFilter"),
    /**
     * This filter removes all the MPDs that hold audio MPM and selects the prioritized one.
     */
    DeviceAudioQualityFilter("DeviceAudioQualityFilter"),
    /**
     * ThumbnailRepresentationFilter.
     */
    ThumbnailRepresentationFilter("ThumbnailRepresentationFilter"),
    /**
     * AudioTrackFilter.
     */
    AudioTrackFilter("AudioTrackFilter"),
    /**
     * This filter removes all the MPDs with the LabModeForced attribute.
     */
    DiscriminationFilter("DiscriminationFilter"),
    /**
     * ManifestStitchingService.
     */
    ManifestStitchingServiceModifier("ManifestStitchingServiceModifier"),
    /**
     * Signs the manifest url.
     */
    SigningHandler("SigningHandler"),
    /**
     * NoModifier.
     */
    NoModifier("NoModifier"),
    /**
     * RapidRecapRemoval filter.
     */
    RapidRecapRemovalFilter("RapidRecapRemovalFilter"),
    /**
     * Live manifest type filter.
     */
    LiveManifestTypeFilter("LiveManifestTypeFilter"),
    /**
     * StreamingTechnology Selection Filter.
     */
    StreamingTechnologySelectionFilter("StreamingTechnologySelectionFilter"),
    /**
     * This filter removes all the timedtext tracks that are not tagged with tierV2 XML attribute and also
     * removes the tierV2 attribute from all the streamsets.
     */
    LegacySubtitleFilter("LegacySubtitleFilter"),
    /**
     * Filters video quality StreamSets.
     */
    VideoQualityFilter("VideoQualityFilter");

    /**
     * The wire string, identical to each constant name. Each step's name and string must change
     * together for lookup by name to keep working. Declaration order lists filters and modifiers
     * mixed together, not in execution order, so ordinal() carries no sequence meaning.
     */
    @Getter
    private final String value;

    /**
     * Scans all constants in declaration order and returns the first whose string equals the
     * argument exactly. Matching is case-sensitive, so "signinghandler" returns null. An unknown
     * step name returns null rather than NoFilter or NoModifier, which are only returned for their
     * own exact strings. A null argument throws NullPointerException before any scanning. Each
     * call is a linear scan over every declared constant, so lookup cost grows with the number of
     * steps.
     */
    public static ExecutedStep forValue(final String value) {
        Objects.requireNonNull(value);
        for (final ExecutedStep envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
