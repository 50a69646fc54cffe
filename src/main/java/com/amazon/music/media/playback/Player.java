/*
 * Package-private contract for a media player, covering transport controls, ducking, loading media
 * by id or URI, and shutdown, with isPlaying and isDucking reporting its state.
 */
package com.amazon.music.media.playback;

import android.net.Uri;
import android.os.Bundle;

interface Player {
    void clearMedia();

    void duck();

    void fastForward(boolean isStarting);

    boolean isDucking();

    boolean isPlaying();

    void pause();

    void play();

    void playMedia(String mediaId);

    void prepareMedia(Uri uri, String mediaId, Bundle bundle);

    void rewind(boolean isStarting);

    void seekTo(long positionMs);

    void shutdown();

    void stop();

    void unDuck();
}
