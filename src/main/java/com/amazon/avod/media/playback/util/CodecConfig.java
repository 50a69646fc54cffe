package com.amazon.avod.media.playback.util;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The part of a codec description that audio and video share: the FourCC naming the codec.
 */
public abstract class CodecConfig {
    private final String mFourCC;

    protected CodecConfig(@Nonnull final String fourCC) {
        // A null FourCC fails here with an exception naming "fourCC", so getFourCC never returns
        // null.
        mFourCC = Preconditions.checkNotNull(fourCC, "fourCC");
    }

    @Nonnull
    public String getFourCC() {
        return mFourCC;
    }

    @Override
    public String toString() {
        // Prints the concrete subclass's simple name with the FourCC, for example
        // "Name{FourCC=avc1}".
        return MoreObjects.toStringHelper(getClass().getSimpleName()).add("FourCC", mFourCC).toString();
    }
}
