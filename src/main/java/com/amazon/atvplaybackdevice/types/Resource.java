package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Resource Names Available via PlaybackResources */
public enum Resource implements NamedEnum {
    
    /** Name representing the available resource. */
    CatalogMetadata("CatalogMetadata"),
    
    /** Name representing the available resource. */
    CuepointPlaylist("CuepointPlaylist"),
    
    /** Name representing the available resource. */
    DevicePlaybackConfiguration("DevicePlaybackConfiguration"),
    
    /** Name representing the available resource. */
    LiveSchedule("LiveSchedule"),
    
    /** Name representing the available resource. */
    XRayMetadata("XRayMetadata"),
    
    /** Name representing the available resource. */
    SyeUrlsV2("SyeUrlsV2"),
    
    /** Name representing the available resource. */
    AudioVideoUrls("AudioVideoUrls"),
    
    /** Name representing the available resource. */
    PlaybackUrls("PlaybackUrls"),
    
    /** Name representing the available resource. */
    LegacyMetadata("LegacyMetadata"),
    
    /** Name representing the available resource. */
    Widevine2License("Widevine2License"),
    
    /** Name representing the available resource. */
    ForcedNarratives("ForcedNarratives"),
    
    /** Name representing the available resource. */
    FairPlayApplicationCertificate("FairPlayApplicationCertificate"),
    
    /** Name representing the available resource. */
    SubtitlePresets("SubtitlePresets"),
    
    /** Name representing the available resource. */
    TrickplayUrls("TrickplayUrls"),
    
    /** Name representing the available resource. */
    FairPlayLicense("FairPlayLicense"),
    
    /** Name representing the available resource. */
    SubtitleUrls("SubtitleUrls"),
    
    /** Name representing the available resource. */
    SyeUrls("SyeUrls"),
    
    /** Name representing the available resource. */
    PlayReadyLicense("PlayReadyLicense"),
    
    /** Name representing the available resource. */
    TransitionTimecodes("TransitionTimecodes"),
    
    /** Name representing the available resource. */
    LinearRestrictions("LinearRestrictions"),
    
    /** Name representing the available resource. */
    PlaybackSettings("PlaybackSettings"),
    
    /** Name representing the available resource. */
    PlaybackRestrictionChallenges("PlaybackRestrictionChallenges"),
    
    /** Name representing the available resource. */
    WhisperSyncBookmark("WhisperSyncBookmark"),
    
    /** Name representing the available resource. */
    LinearRestrictionChallenges("LinearRestrictionChallenges"),
    ;
    
    private final String strValue;
    
    Resource(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Linear scan over all resource names comparing exact, case-sensitive strings, so
     * "PlaybackUrls" matches but "playbackUrls" returns null. SyeUrls and SyeUrlsV2 are separate
     * values and never match each other because equals compares whole strings. Any unrecognised
     * name returns null rather than throwing, so callers must check the result; a null argument
     * throws. Adding a constant only needs its wire string, since lookup iterates values().
     */
    @Nullable
    public static Resource forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (Resource enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
