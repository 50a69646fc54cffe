/*
 * The three playback states reported through MediaStateClientInformation's playbackState.
 */
package Podcast.Web.MelviVo;

public enum PlaybackState {
    PLAYING,
    PAUSED,
    STOPPED,
}
