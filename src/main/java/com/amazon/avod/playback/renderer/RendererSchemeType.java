package com.amazon.avod.playback.renderer;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Enumeration of the possible return values from {@link RendererScheme} and, by extension,
 * {@link RendererSchemeResolver}. Certain values should only be returned from the renderer schemes
 * they are meant to identify.
 */
public enum RendererSchemeType {
    /**
     * Only meant to identify the OMXIL scheme.
     */
    OMXIL("OMX", true, true),
    /**
     * Only meant to identify the MediaCodec with MediaDRM DRM scheme.
     */
    MEDIACODEC_MEDIADRM("MCMD", true, true),
    /**
     * Only meant to identify the MediaCodec with Software PlayReady DRM scheme.
     */
    MEDIACODEC_SOFTWAREPLAYREADY("MCPR", true, false),
    /**
     * Only meant to identify the TelviNex scheme.
     */
    VISUAL_ON("VO", false, false),
    /**
     * Type specific to the SYE renderer scheme.
     */
    SYE("SYE", true, false),
    /**
     * Generic type that can be used to identify a non-standard renderer scheme.
     */
    GENERIC("TEST", false, false);

    private final String mShorthand;
    private final boolean mIsHardwareDecoder;
    private final boolean mIsHardwareDrm;

    /**
     * The two flags stay separate: isHardwareAccelerated() is true if either one is set, while
     * isHardwareDrm() reports only the DRM flag.
     */
    private RendererSchemeType(final String shorthand,
                                final boolean isHardwareDecoder,
                                final boolean isHardwareDrm) {
        Preconditions.checkNotNull(shorthand, "shorthand");
        mShorthand = shorthand;
        mIsHardwareDecoder = isHardwareDecoder;
        mIsHardwareDrm = isHardwareDrm;
    }

    /**
     * @return An Optional containing the {@link RendererSchemeType} associated
     *         with the scheme name parsed from the given string, or absent
     *         if no scheme was available
     */
    public static Optional<RendererSchemeType> fromSchemeString(final String scheme) {
        if (scheme == null) {
            PlayerDLog.warnf("Input scheme string was null, returning absent!");
            return Optional.absent();
        } else {
            final String trimmed = scheme.trim();
            if (trimmed.equalsIgnoreCase(OMXIL.toString())) {
                return Optional.of(OMXIL);
            } else if (trimmed.equalsIgnoreCase(MEDIACODEC_MEDIADRM.toString())) {
                return Optional.of(MEDIACODEC_MEDIADRM);
            } else if (trimmed.equalsIgnoreCase(MEDIACODEC_SOFTWAREPLAYREADY.toString())) {
                return Optional.of(MEDIACODEC_SOFTWAREPLAYREADY);
            } else if (trimmed.equalsIgnoreCase(VISUAL_ON.toString())) {
                return Optional.of(VISUAL_ON);
            }
            PlayerDLog.warnf("No matching Renderer scheme type found for: %s, returning absent!", scheme);
            return Optional.absent();
        }
    }

    public String getShorthand() {
        return mShorthand;
    }

    public boolean isHardwareAccelerated() {
        return (mIsHardwareDecoder || mIsHardwareDrm);
    }

    public boolean isHardwareDrm() {
        return mIsHardwareDrm;
    }

    @Override
    public String toString() {
        // Returns the constant name explicitly. fromSchemeString depends on this, so toString must
        // stay in step with the parser.
        return name();
    }
}
