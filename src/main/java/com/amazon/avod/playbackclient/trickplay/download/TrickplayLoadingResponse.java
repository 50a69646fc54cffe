package com.amazon.avod.playbackclient.trickplay.download;

import com.amazon.avod.content.image.TrickplayIndex;
import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.google.common.base.Optional;

/**
 * What loading a title's trickplay images gave: the plugin's load status, the image index when
 * one was built, and the size of the downloaded image (BIF) file.
 */
public interface TrickplayLoadingResponse {
    PluginLoadStatus getLoadingStatus();

    Optional<TrickplayIndex> getTrickplayIndex();

    /**
     * The event note reports this as bifFileSizeBytes.
     */
    long getBifFileSize();
}
