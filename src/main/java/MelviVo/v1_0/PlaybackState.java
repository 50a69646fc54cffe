package MelviVo.v1_0;

/**
 * The playback state.
 */
public enum PlaybackState {
    /**
     * Enum names are the values written in serialized form, so renaming a constant changes the
     * wire format.
     */
    PLAYING,
    PAUSED,
    STOPPED }
