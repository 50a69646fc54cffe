/*
 * Promotes the given service to the foreground, showing the notification under the id that
 * ONGOING_NOTIFICATION_ID also holds.
 */
package com.amazon.music.media.playback;

import android.app.Notification;

public final /* synthetic */ class MediaBrowserService$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m(MediaBrowserService mediaBrowserService, Notification notification) {
        mediaBrowserService.startForeground(9475793, notification, 2);
    }
}
