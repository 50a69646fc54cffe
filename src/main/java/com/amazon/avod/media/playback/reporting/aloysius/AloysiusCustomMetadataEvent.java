package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.util.JSONUtils;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

/**
 * Media event for custom metadata.
 */
public class AloysiusCustomMetadataEvent implements MediaEvent {

    /** Maximum string length allowed for metadata values. **/
    private static final int CUSTOM_METADATA_VALUE_STRING_LENGTH = 50;

    /** Maximum string length allowed for individual keys in metadata maps. **/
    private static final int CUSTOM_METADATA_KEY_STRING_LENGTH = 50;

    private final ImmutableMap<String, String> mMetadata;

    /**
     * Creates a new {@code AloysiusCustomMetadataEvent}.
     *
     * @param metadata A map of metadata.
     */
    public AloysiusCustomMetadataEvent(final ImmutableMap<String, String> metadata) {
        Preconditions.checkNotNull(metadata, "metadata");
        // Keys and values are truncated once at construction, so the stored map already meets the
        // length limits.
        mMetadata = getFormattedMetadataFromMap(metadata);
    }

    private ImmutableMap<String, String> getFormattedMetadataFromMap(
            final ImmutableMap<String, String> metadata) {
        // Applies the key limit and the value limit, each 50 characters.
        return JSONUtils.truncateMap(metadata, CUSTOM_METADATA_KEY_STRING_LENGTH, CUSTOM_METADATA_VALUE_STRING_LENGTH);
    }

    /** {@inheritDoc} */
    @Override
    public MediaEventType getMediaEventType() {
        return MediaEventType.CustomMetadata;
    }

    /**
     * Gets the metadata associated with this event.
     *
     * @return The metadata.
     */
    public ImmutableMap<String, String> getMetadata() {
        return mMetadata;
    }
}
