package com.amazon.avod.playbackclient.presenters.impl;

import com.amazon.avod.playbackclient.playerchrome.models.CatalogMetadata;

/**
 * Abstracts away the creation of {@link VideoTitleText}.
 */
public interface VideoTitleTextFactory {
    /**
     * Creates the {@link VideoTitleText}.
     * @param playerTitleId The id of the title
     * @param catalogMetadata The CatalogMetadata of the title
     * @return {@link VideoTitleText}
     */
    VideoTitleText createVideoTitleTextFromTitleData(String playerTitleId, CatalogMetadata catalogMetadata);
}
