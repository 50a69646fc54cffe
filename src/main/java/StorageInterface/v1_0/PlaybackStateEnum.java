/*
 * Four playback state constants: STOPPED, LOADING, PLAYING and PAUSED.
 */
package StorageInterface.v1_0;

public enum PlaybackStateEnum {
    STOPPED,
    LOADING,
    PLAYING,
    PAUSED,
}
