/*
 * Parses a codecs string by trimming it, splitting it on dots and choosing a parser by its first
 * field; each parser turns the numeric fields into CodecProfileLevel constants. Unknown families,
 * fields that are too few, unknown values and numbers that fail to parse give null instead of an
 * exception. The string is kept as given and parsed again on each call.
 */
package com.amazon.avod.media.playback.util;

import android.media.MediaCodecInfo.CodecProfileLevel;

import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.Pair;

/**
 * A codecs value of a manifest representation (RFC 6381, e.g. "avc1.640028", "hvc1.2.4.L153.B0",
 * "dvhe.05.06"), read into the profile and level constants of {@link CodecProfileLevel} that a
 * decoder advertises.
 */
public class CodecString {
    private final String mCodecString;

    /**
     * The string is stored untrimmed; trimming happens only when it is parsed.
     */
    public CodecString(@Nonnull final String codecString) {
        mCodecString = Preconditions.checkNotNull(codecString, "codecString");
    }

    /**
     * @return the (profile, level) pair as {@link CodecProfileLevel} constants, or null when the codec
     * is not one of AVC, HEVC or Dolby Vision or its fields can't be read.
     */
    @Nullable
    public Pair<Integer, Integer> getCodecProfileAndLevel() {
        // split drops trailing empty fields, so "avc1." gives one part and returns null;
        // "hvc1.2.4.L153.B0" gives five parts.
        final String[] parts = mCodecString.trim().split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            // The family name matches in any case, lowered with Locale.US so the result doesn't
            // change with the device locale.
            switch (parts[0].toLowerCase(Locale.US)) {
                case "avc1":
                case "avc3":
                    return avc(parts[1]);
                case "hvc1":
                case "hev1":
                    // HEVC reads the profile from the second field and the tier and level from the
                    // fourth; the third field is not read.
                    return parts.length < 4 ? null : hevc(parts[1], parts[3]);
                case "dvhe":
                case "dvh1":
                case "dvav":
                case "dva1":
                    // Dolby Vision reads its profile and level from the second and third fields.
                    return parts.length < 3 ? null : dolbyVision(parts[1], parts[2]);
                default:
                    return null;
            }
        } catch (final NumberFormatException e) {
            // A NumberFormatException from any of the helpers ends up here as null.
            return null;
        }
    }

    @Nullable
    private static Pair<Integer, Integer> avc(@Nonnull final String profileAndLevel) {
        // The field must be six hex digits: profile_idc, a middle byte that is not read, then
        // level_idc. Example: "640028" gives 0x64 = 100, AVCProfileHigh, and 0x28 = 40, AVCLevel4.
        if (profileAndLevel.length() != 6) {
            return null;
        }
        final int profileIdc = Integer.parseInt(profileAndLevel.substring(0, 2), 16);
        final int levelIdc = Integer.parseInt(profileAndLevel.substring(4, 6), 16);
        final int profile;
        switch (profileIdc) {
            case 66: profile = CodecProfileLevel.AVCProfileBaseline; break;
            case 77: profile = CodecProfileLevel.AVCProfileMain; break;
            case 88: profile = CodecProfileLevel.AVCProfileExtended; break;
            case 100: profile = CodecProfileLevel.AVCProfileHigh; break;
            case 110: profile = CodecProfileLevel.AVCProfileHigh10; break;
            case 122: profile = CodecProfileLevel.AVCProfileHigh422; break;
            case 244: profile = CodecProfileLevel.AVCProfileHigh444; break;
            default: return null;
        }
        final int level;
        switch (levelIdc) {
            // A level_idc of 9 stands for level 1b.
            case 9: level = CodecProfileLevel.AVCLevel1b; break;
            case 10: level = CodecProfileLevel.AVCLevel1; break;
            case 11: level = CodecProfileLevel.AVCLevel11; break;
            case 12: level = CodecProfileLevel.AVCLevel12; break;
            case 13: level = CodecProfileLevel.AVCLevel13; break;
            case 20: level = CodecProfileLevel.AVCLevel2; break;
            case 21: level = CodecProfileLevel.AVCLevel21; break;
            case 22: level = CodecProfileLevel.AVCLevel22; break;
            case 30: level = CodecProfileLevel.AVCLevel3; break;
            case 31: level = CodecProfileLevel.AVCLevel31; break;
            case 32: level = CodecProfileLevel.AVCLevel32; break;
            case 40: level = CodecProfileLevel.AVCLevel4; break;
            case 41: level = CodecProfileLevel.AVCLevel41; break;
            case 42: level = CodecProfileLevel.AVCLevel42; break;
            case 50: level = CodecProfileLevel.AVCLevel5; break;
            case 51: level = CodecProfileLevel.AVCLevel51; break;
            case 52: level = CodecProfileLevel.AVCLevel52; break;
            case 60: level = CodecProfileLevel.AVCLevel6; break;
            case 61: level = CodecProfileLevel.AVCLevel61; break;
            case 62: level = CodecProfileLevel.AVCLevel62; break;
            default: return null;
        }
        return new Pair<>(profile, level);
    }

    /** HEVC levels in the order of level_idc / 30 steps: 1, 2, 2.1, 3, 3.1, 4, 4.1, 5, 5.1, 5.2, 6, 6.1, 6.2. */
    private static final int[] HEVC_LEVEL_IDC = {30, 60, 63, 90, 93, 120, 123, 150, 153, 156, 180, 183, 186};

    /**
     * Example: "2" and "L153" give profile 2, HEVCProfileMain10, and main tier; 153 is found at
     * index 8, so the level is 1 << 16.
     */
    @Nullable
    private static Pair<Integer, Integer> hevc(@Nonnull final String profileSpace, @Nonnull final String tierAndLevel) {
        // general_profile_space is an optional letter before the profile idc
        final String idc = profileSpace.replaceFirst("^[A-Ca-c]", "");
        final int profile;
        switch (Integer.parseInt(idc)) {
            case 1: profile = CodecProfileLevel.HEVCProfileMain; break;
            case 2: profile = CodecProfileLevel.HEVCProfileMain10; break;
            case 3: profile = CodecProfileLevel.HEVCProfileMainStill; break;
            default: return null;
        }
        // The tier letter may be in either case; the digits after it are the level_idc.
        final char tier = Character.toUpperCase(tierAndLevel.charAt(0));
        if (tier != 'L' && tier != 'H') {
            return null;
        }
        final int levelIdc = Integer.parseInt(tierAndLevel.substring(1));
        for (int i = 0; i < HEVC_LEVEL_IDC.length; i++) {
            if (HEVC_LEVEL_IDC[i] == levelIdc) {
                // Main tier levels are 1, 4, 16, ... (4^i); the high tier constant is twice its main one
                final int mainTierLevel = 1 << (2 * i);
                return new Pair<>(profile, tier == 'L' ? mainTierLevel : mainTierLevel << 1);
            }
        }
        // A level_idc that is not in the table, such as 95, gives null.
        return null;
    }

    /** Dolby Vision bitstream profiles 0-9 in order. */
    private static final int[] DOLBY_VISION_PROFILES = {
            CodecProfileLevel.DolbyVisionProfileDvavPer, CodecProfileLevel.DolbyVisionProfileDvavPen,
            CodecProfileLevel.DolbyVisionProfileDvheDer, CodecProfileLevel.DolbyVisionProfileDvheDen,
            CodecProfileLevel.DolbyVisionProfileDvheDtr, CodecProfileLevel.DolbyVisionProfileDvheStn,
            CodecProfileLevel.DolbyVisionProfileDvheDth, CodecProfileLevel.DolbyVisionProfileDvheDtb,
            CodecProfileLevel.DolbyVisionProfileDvheSt, CodecProfileLevel.DolbyVisionProfileDvavSe};

    @Nullable
    private static Pair<Integer, Integer> dolbyVision(@Nonnull final String profileId, @Nonnull final String levelId) {
        // Both fields are decimal, so "dvhe.05.06" gives profile 5 and level 6.
        final int profile = Integer.parseInt(profileId);
        final int level = Integer.parseInt(levelId);
        // The range check runs before the array index and the shift. For profile 5 and level 6 the
        // result is DolbyVisionProfileDvheStn and 1 << 5 = 32.
        if (profile < 0 || profile >= DOLBY_VISION_PROFILES.length || level < 1 || level > 11) {
            return null;
        }
        // Dolby Vision levels 1 (hd24) to 11 (8k60) are the constants 1 << (level - 1)
        return new Pair<>(DOLBY_VISION_PROFILES[profile], 1 << (level - 1));
    }

    @Override
    public String toString() {
        // Returns the string as it was given, without trimming.
        return mCodecString;
    }
}
