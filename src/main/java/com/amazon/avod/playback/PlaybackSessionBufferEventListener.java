package com.amazon.avod.playback;

/**
 * Callback interface for the buffering of a playback session.
 */
public interface PlaybackSessionBufferEventListener {
    /**
     * @param type why playback buffers.
     * @param analysis what the player knows about the cause of the buffering.
     */
    void onBufferStart(PlaybackBufferEventType type, PlaybackEventContext context, BufferingAnalysis analysis);

    /**
     * Called when buffering ends; the type gives the buffering's reason, as in onBufferStart.
     */
    void onBufferEnd(PlaybackBufferEventType type, PlaybackEventContext context);

    /**
     * @param progress the part of the buffer that is filled, 0 to 1.
     */
    void onBufferProgress(float progress);
}
