/*
 * Immutable event holding a fetched Manifest, which is never null once the event is constructed.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * This event signals that a Manifest was fetched.
 */
public class ManifestFetchedEvent {

    private final Manifest mManifest;

    public ManifestFetchedEvent(@Nonnull final Manifest manifest) {
        // checkNotNull returns its argument, so validation and assignment happen in one
        // expression.
        mManifest = Preconditions.checkNotNull(manifest, "manifest");
    }

    @Nonnull
    public Manifest getManifest() {
        return mManifest;
    }

}
