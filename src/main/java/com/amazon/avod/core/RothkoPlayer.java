package com.amazon.avod.core;

import com.amazon.video.sdk.player.ContentConfig;
import com.amazon.video.sdk.player.Player;
import com.amazon.video.sdk.player.RenderingConfig;

/**
 * Interface of Rothko Player.
 */
public interface RothkoPlayer extends Player {
    /**
     * Start playback with given Content config.
     */
    void start(ContentConfig contentConfig, CachedPresentationCallback callback);

    /**
     * Start playback with given Content and Rendering config.
     */
    void start(ContentConfig contentConfig, RenderingConfig renderingConfig, CachedPresentationCallback callback);

    /**
     * Set flag to implement code path for Rothko UI.
     *
     * @param isRothkoUI whether the Rothko UI code path is used
     */
    void setIsRothkoUI(boolean isRothkoUI);

    /**
     * @return whether the Rothko UI code path is used
     */
    boolean getIsRothkoUI();

    /**
     * Set flag for newPlayerUI.
     *
     * @param isUIPlayerV2 whether the new player UI is used
     */
    void setIsUIPlayerV2(boolean isUIPlayerV2);
}
