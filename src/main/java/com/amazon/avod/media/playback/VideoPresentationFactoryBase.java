package com.amazon.avod.media.playback;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Base functionality for constructing a generic video presentation factory base.
 */
public abstract class VideoPresentationFactoryBase implements VideoPresentationFactory {
    private final HashSet<String> mSupportedMimeTypes;

    /**
     * Constructor.
     *
     * @param supportedMimeTypes
     *   a set of MIME types that are supported by this presentation
     */
    public VideoPresentationFactoryBase(final List<String> supportedMimeTypes) {
        // The list is copied, so later changes to the caller's list do not affect which types are
        // supported.
        if (null != supportedMimeTypes) {
            this.mSupportedMimeTypes = new HashSet<String>(supportedMimeTypes);
        } else {
            this.mSupportedMimeTypes = Sets.<String>newHashSet();
        }
    }

    @Deprecated
    public VideoPlayerLifecyleEventHandler newLifecycleEventHandler() {
        // Each call returns a new handler with its own empty listener set; nothing is shared
        // between handlers.
        return new VideoPlayerLifecyleEventHandler();
    }

    /**
     * The lookup lowercases with Locale.US so results do not change with the device locale; only
     * lowercase entries in the supported list can match, and a null mimeType throws.
     */
    public boolean supportsMimeType(final String mimeType) {
        return mSupportedMimeTypes.contains(mimeType.toLowerCase(Locale.US));
    }
}
