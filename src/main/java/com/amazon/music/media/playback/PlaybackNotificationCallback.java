/*
 * Listener contract for receiving a playback notification request and for being told to remove it.
 */
package com.amazon.music.media.playback;

import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;

public interface PlaybackNotificationCallback {
    void onPlaybackNotificationReceived(SetPlaybackNotificationMethod setPlaybackNotificationMethod);

    void onPlaybackNotificationRemove();
}
