package com.amazon.avod.playbackclient.subtitle.internal;

/**
 * Called when the subtitle configuration changes.
 */
public interface SubtitleConfigChangeListener {

    /**
     * Callback to notify configuration change.
     */
	public void onConfigChanged();
}
