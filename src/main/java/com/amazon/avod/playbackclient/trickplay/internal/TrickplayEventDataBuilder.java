package com.amazon.avod.playbackclient.trickplay.internal;

import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.playbackclient.trickplay.download.TrickplayLoadingResponse;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Builds the note that goes with a trickplay plugin event: how the images loaded, whether an
 * index came of it and how big the image file was.
 */
public class TrickplayEventDataBuilder {
    /**
     * Null fields print as null because omitNullValues is not set, so every key always appears,
     * e.g. TrickPlay{status=..., cancellationReason=null, errorType=null, hasIndex=false,
     * bifFileSizeBytes=0}.
     */
    @Nonnull
    public String createNote(@Nonnull final TrickplayLoadingResponse response) {
        Preconditions.checkNotNull(response, "response");
        final PluginLoadStatus loadingStatus = response.getLoadingStatus();
        return MoreObjects.toStringHelper("TrickPlay")
                .add("status", loadingStatus.getStatus())
                .add("cancellationReason", loadingStatus.getCancellationReason())
                .add("errorType", loadingStatus.getErrorType())
                .add("hasIndex", response.getTrickplayIndex().isPresent())
                .add("bifFileSizeBytes", response.getBifFileSize())
                .toString();
    }
}
