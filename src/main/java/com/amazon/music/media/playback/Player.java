package com.amazon.music.media.playback;

import android.net.Uri;
import android.os.Bundle;

/**
 * Playback controls that the media session layer drives; duck and unDuck go in pairs, tracked by
 * isDucking.
 */
interface Player {
    void clearMedia();

    void duck();

    void fastForward(boolean z);

    boolean isDucking();

    boolean isPlaying();

    void pause();

    void play();

    void playMedia(String str);

    void prepareMedia(Uri uri, String str, Bundle bundle);

    void rewind(boolean z);

    void seekTo(long j);

    void shutdown();

    void stop();

    void unDuck();
}
