/*
 * Two playback mode values, NONE and FULL_ACCESS, with nothing else declared.
 */
package Podcast.Web.EligibilityInterface;

public enum PlaybackMode {
    NONE,
    FULL_ACCESS
}
