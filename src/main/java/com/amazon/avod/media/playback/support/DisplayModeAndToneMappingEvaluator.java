package com.amazon.avod.media.playback.support;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Display;

import com.amazon.avod.media.service.PlaybackResourceServiceConstants.HdrFormat;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * What the display and the decoders can show: the HDR formats the display reports, whether the
 * display has a UHD mode, whether a decoder decodes UHD video, and the decoder to use for a MIME type.
 */
public final class DisplayModeAndToneMappingEvaluator {
    private static final int UHD_WIDTH = 3840;
    private static final int UHD_HEIGHT = 2160;
    /**
     * Compared against the lowercased decoder name, so this suffix must stay lowercase.
     */
    private static final String SECURE_DECODER_SUFFIX = ".secure";

    private DisplayModeAndToneMappingEvaluator() {
    }

    /**
     * @return the name of the first decoder of the MIME type in the list (a secure one when required),
     * or null when there is none
     */
    @Nullable
    public static String lookupDecoderWithMimeType(@Nonnull final MediaCodecList allCodecs,
            @Nonnull final String mimeType, final boolean requireSecureDecoder) {
        Preconditions.checkNotNull(allCodecs, "allCodecs");
        Preconditions.checkNotNull(mimeType, "mimeType");
        final MediaCodecInfo[] codecInfos = allCodecs.getCodecInfos();
        // A device that reports no codec array yields null rather than an exception.
        if (codecInfos == null) {
            return null;
        }
        for (final MediaCodecInfo codecInfo : codecInfos) {
            // Only decoders are wanted, so encoders are skipped. MIME types are matched ignoring
            // case.
            if (codecInfo.isEncoder() || !supportsType(codecInfo, mimeType)) {
                continue;
            }
            // Without the secure requirement, the first matching decoder wins whether or not it is
            // secure, so list order decides.
            if (!requireSecureDecoder) {
                return codecInfo.getName();
            }
            // A decoder counts as secure by its name suffix or by the FEATURE_SecurePlayback
            // capability. A name ending in ".SECURE" matches after lowercasing.
            final boolean isSecure = codecInfo.getName().toLowerCase(Locale.US).endsWith(SECURE_DECODER_SUFFIX)
                    || codecInfo.getCapabilitiesForType(mimeType)
                            .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
            if (isSecure) {
                return codecInfo.getName();
            }
        }
        return null;
    }

    /**
     * @return the HDR formats the default display reports (HDR10 and Dolby Vision); empty for an SDR display
     */
    @Nonnull
    public static ImmutableList<HdrFormat> getSupportedHdrFormats(@Nonnull final Context context) {
        final Display display = getDefaultDisplay(context);
        // A missing display or missing HDR capabilities is treated as SDR.
        if (display == null || display.getHdrCapabilities() == null) {
            return ImmutableList.of();
        }
        final ImmutableList.Builder<HdrFormat> formats = ImmutableList.builder();
        // HDR types other than HDR10 and Dolby Vision, such as HLG, are ignored.
        for (final int hdrType : display.getHdrCapabilities().getSupportedHdrTypes()) {
            if (hdrType == Display.HdrCapabilities.HDR_TYPE_HDR10) {
                formats.add(HdrFormat.Hdr10);
            } else if (hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                formats.add(HdrFormat.DolbyVision);
            }
        }
        return formats.build();
    }

    /**
     * @return whether the default display has a mode of at least UHD (3840x2160)
     */
    public static boolean isDisplayUhdCapable(@Nonnull final Context context) {
        final Display display = getDefaultDisplay(context);
        if (display == null) {
            return false;
        }
        for (final Display.Mode mode : display.getSupportedModes()) {
            // Uses the larger side as width and the smaller as height, so a mode reported as
            // 2160x3840 passes as 3840x2160.
            final int width = Math.max(mode.getPhysicalWidth(), mode.getPhysicalHeight());
            final int height = Math.min(mode.getPhysicalWidth(), mode.getPhysicalHeight());
            if (width >= UHD_WIDTH && height >= UHD_HEIGHT) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return whether an HEVC or AVC decoder of the device decodes UHD (3840x2160) video
     */
    public static boolean isDecoderUhdCapable() {
        // ALL_CODECS lists every codec, not only those suited to regular playback.
        final MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
        for (final MediaCodecInfo codecInfo : codecInfos) {
            if (codecInfo.isEncoder()) {
                continue;
            }
            for (final String mimeType : new String[] {MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_AVC}) {
                if (supportsType(codecInfo, mimeType)) {
                    final MediaCodecInfo.VideoCapabilities videoCapabilities =
                            codecInfo.getCapabilitiesForType(mimeType).getVideoCapabilities();
                    // Video capabilities are null for a type without them. The size must be
                    // supported as a whole, so a decoder reaching 3840 wide but only 1080 high
                    // does not count.
                    if (videoCapabilities != null && videoCapabilities.isSizeSupported(UHD_WIDTH, UHD_HEIGHT)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean supportsType(@Nonnull final MediaCodecInfo codecInfo, @Nonnull final String mimeType) {
        for (final String type : codecInfo.getSupportedTypes()) {
            if (type.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private static Display getDefaultDisplay(@Nonnull final Context context) {
        // A null context throws. A missing display service gives a null display, which callers
        // treat as no capability.
        final DisplayManager displayManager = (DisplayManager) Preconditions.checkNotNull(context, "context")
                .getSystemService(Context.DISPLAY_SERVICE);
        return displayManager == null ? null : displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }
}
