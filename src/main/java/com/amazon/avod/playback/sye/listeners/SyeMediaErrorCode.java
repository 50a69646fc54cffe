/*
 * Adapts a SYE PlayerError to MediaErrorCode, using the enum constant's name both as the name and
 * as the reportable string.
 */
package com.amazon.avod.playback.sye.listeners;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.sye.PlayerError;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Wrapper around SYE PlayerError
 */
public class SyeMediaErrorCode implements MediaErrorCode {
    private final PlayerError mError;

    public SyeMediaErrorCode(@Nonnull final PlayerError error) {
        mError = checkNotNull(error, "error");
    }

    @Override
    public String getName() {
        return mError.name();
    }

    @Override
    public int getNumber() {
        // Every SYE error reports number 0, so errors are distinguished only by name.
        return 0;
    }

    @Override
    public String toReportableString() {
        return mError.name();
    }
}
