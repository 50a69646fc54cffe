/*
 * Describes each known third-party device profile by the video qualities, encodings, DRM systems
 * and color spaces it supports, so a profile name read from configuration can be turned into those
 * capability lists. Each constant passes its lists to a constructor that rejects null. Constants
 * given only three lists get an empty color space list. fromProfileString maps a loose text name
 * to a constant or null. getValue returns the constant's name, so that name parses back to the
 * same constant.
 */
package com.amazon.avod.media.framework.config.profiles;

import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

/**
 * Contains a list of all known third party profiles.
 */
public enum ThirdPartyProfileName implements NamedEnum {
    /**
     * Each quality list includes all lower tiers, and every constant lists AVC among its
     * encodings. SD-only constants pair with Widevine L3 or software PlayReady.
     */
    SD(ImmutableList.of(VideoQualityProfile.SD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC),
            ImmutableList.of(DrmProfile.PLAYREADY_SOFTWARE)),
    SD_MCMD_L3(ImmutableList.of(VideoQualityProfile.SD),
            ImmutableList.of(EncodeProfile.AVC),
            ImmutableList.of(DrmProfile.WIDEVINE_L3)),
    SD_MCMD_L3_HEVC(ImmutableList.of(VideoQualityProfile.SD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC),
            ImmutableList.of(DrmProfile.WIDEVINE_L3)),
    SD_MCMD_L3_AV1(ImmutableList.of(VideoQualityProfile.SD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC, EncodeProfile.AV1),
            ImmutableList.of(DrmProfile.WIDEVINE_L3)),
    /**
     * Carries the same three lists as SD; the two differ only by name.
     */
    SD_MEDIACODEC_SOFTWARE_PLAYREADY(ImmutableList.of(VideoQualityProfile.SD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC),
            ImmutableList.of(DrmProfile.PLAYREADY_SOFTWARE)),
    SD_MEDIACODEC_SOFTWARE_PLAYREADY_AV1(ImmutableList.of(VideoQualityProfile.SD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC, EncodeProfile.AV1),
            ImmutableList.of(DrmProfile.PLAYREADY_SOFTWARE)),
    /**
     * From HD upward, every constant uses Widevine L1 and lists SD as well as HD.
     */
    HD(ImmutableList.of(VideoQualityProfile.SD, VideoQualityProfile.HD),
            ImmutableList.of(EncodeProfile.AVC),
            ImmutableList.of(DrmProfile.WIDEVINE_L1)),
    HD_HEVC(ImmutableList.of(VideoQualityProfile.SD, VideoQualityProfile.HD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC),
            ImmutableList.of(DrmProfile.WIDEVINE_L1)),
    HD_AV1(ImmutableList.of(VideoQualityProfile.SD, VideoQualityProfile.HD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC, EncodeProfile.AV1),
            ImmutableList.of(DrmProfile.WIDEVINE_L1)),
    /**
     * HDR constants use the four-list constructor; all others report no color space profile.
     */
    HDR(ImmutableList.of(VideoQualityProfile.SD, VideoQualityProfile.HD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC),
            ImmutableList.of(DrmProfile.WIDEVINE_L1),
            ImmutableList.of(ColorSpaceProfile.HDR)),
    HDR_AV1(ImmutableList.of(VideoQualityProfile.SD, VideoQualityProfile.HD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC, EncodeProfile.AV1),
            ImmutableList.of(DrmProfile.WIDEVINE_L1),
            ImmutableList.of(ColorSpaceProfile.HDR)),
    UHD_HDR(ImmutableList.of(VideoQualityProfile.SD, VideoQualityProfile.HD, VideoQualityProfile.UHD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC),
            ImmutableList.of(DrmProfile.WIDEVINE_L1),
            ImmutableList.of(ColorSpaceProfile.HDR)),
    UHD_HDR_AV1(ImmutableList.of(VideoQualityProfile.SD, VideoQualityProfile.HD, VideoQualityProfile.UHD),
            ImmutableList.of(EncodeProfile.AVC, EncodeProfile.HEVC, EncodeProfile.AV1),
            ImmutableList.of(DrmProfile.WIDEVINE_L1),
            ImmutableList.of(ColorSpaceProfile.HDR));

    /**
     * Each constant's lists are ImmutableList instances, and the getters return them as they are,
     * so callers cannot alter a constant's capabilities.
     */
    private final List<VideoQualityProfile> mSupportedVideoQualityProfiles;
    private final List<EncodeProfile> mSupportedEncodeProfiles;
    private final List<DrmProfile> mSupportedDrmProfiles;
    private final List<ColorSpaceProfile> mSupportedColorSpaceProfiles;

    /**
     * Defaults color spaces to an empty list rather than null, so callers can iterate without a
     * null check.
     */
    ThirdPartyProfileName(final List<VideoQualityProfile> videoQualityProfiles,
                                    final List<EncodeProfile> encodeProfiles,
                                    final List<DrmProfile> drmProfiles) {
        this(videoQualityProfiles, encodeProfiles, drmProfiles, ImmutableList.of());
    }

    ThirdPartyProfileName(final List<VideoQualityProfile> videoQualityProfiles,
                                    final List<EncodeProfile> encodeProfiles,
                                    final List<DrmProfile> drmProfiles,
                                    final List<ColorSpaceProfile> colorSpaceProfiles) {
        // A null list makes checkNotNull throw NullPointerException with the given label while the
        // enum class is initialized.
        mSupportedVideoQualityProfiles = Preconditions.checkNotNull(videoQualityProfiles, "videoQualityProfileList");
        mSupportedEncodeProfiles = Preconditions.checkNotNull(encodeProfiles, "encodeProfileList");
        mSupportedDrmProfiles = Preconditions.checkNotNull(drmProfiles, "drmProfileList");
        mSupportedColorSpaceProfiles = Preconditions.checkNotNull(colorSpaceProfiles, "colorSpaceProfileList");
    }

    /**
     * @param profileString the name of a profile, matched case-insensitively after trimming.
     * @return The enum value of that {@code String}, or {@code null} if there is no profile named that.
     */
    public static ThirdPartyProfileName fromProfileString(final String profileString) {
        // A null name is treated like an unknown name: no warning is logged and null is returned.
        if (profileString == null) {
            return null;
        }

        try {
            // Trimming and upper-casing make " sd_mediacodec_software_playready " match
            // SD_MEDIACODEC_SOFTWARE_PLAYREADY. Locale.US keeps the lowercase 'i' mapping to 'I'
            // on devices whose default locale maps it differently.
            return ThirdPartyProfileName.valueOf(profileString.trim().toUpperCase(Locale.US));
        } catch (final IllegalArgumentException e) {
            // valueOf throws IllegalArgumentException for any name without a match, including a
            // blank string. The warning shows the caller's text before trimming.
            PlayerDLog.warnf("No matching Profile found for: %s", profileString);
            return null;
        }
    }

    public List<ColorSpaceProfile> getSupportedColorSpaceProfiles() {
        return mSupportedColorSpaceProfiles;
    }

    public List<DrmProfile> getSupportedDrmProfiles() {
        return mSupportedDrmProfiles;
    }

    public List<EncodeProfile> getSupportedEncodeProfiles() {
        return mSupportedEncodeProfiles;
    }

    public List<VideoQualityProfile> getSupportedVideoQualityProfiles() {
        return mSupportedVideoQualityProfiles;
    }

    @Override
    public String getValue() {
        // The enum's own name is the serialized value, which fromProfileString accepts back.
        return name();
    }
}
