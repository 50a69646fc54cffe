/*
 * Holds a non-null ContentException that describes a corrupted or empty manifest, and the instance
 * does not change after it is built.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentException;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Represents a manifest which is corrupted or empty.
 */
public class MalformedManifestOriginFailoverEvent {

    private final ContentException mContentException;

    public MalformedManifestOriginFailoverEvent(@Nonnull final ContentException error) {
        // Rejecting null here lets getException keep its non-null promise without a check of its
        // own.
        Preconditions.checkNotNull(error, "error");

        mContentException = error;
    }

    @Nonnull
    public ContentException getException() {
        return mContentException;
    }
}
