/*
 * Kinds of playback event that a playback metric record names as its signal type.
 */
package Podcast.Web.PlaybackMetricsInterface;

public enum PlaybackSignalType {
  PLAYBACK_STARTED, PLAYBACK_PAUSED, PLAYBACK_RESUMED, PLAYBACK_STOPPED, PLAYBACK_FINISHED, PLAYBACK_ERROR, PLAYBACK_SCRUBBED, PLAYBACK_REBUFFERED,
  PLAYBACK_PRE_SCRUBBED, PLAYBACK_POST_SCRUBBED
}
