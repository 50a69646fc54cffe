package com.amazon.avod.playback.subtitles;

import com.amazon.avod.content.smoothstream.manifest.StreamIndex;

import java.nio.ByteBuffer;

/**
 * Receives the in-band subtitle fragments of a playback to render them.
 */
public interface SubtitlesListener {
    /**
     * @param rawSubtitleData the fragment's subtitle document.
     * @param fragmentStartTimeMillis the start of the fragment in the period, in milliseconds.
     * @param fragmentEndTimeMillis the end of the fragment in the period, in milliseconds.
     * @param audioVideoOffsetMillis the offset of the audio/video timeline against the subtitles'.
     * @param subtitleStream the subtitle stream the fragment belongs to.
     * @param periodStartTimeMillis the start of the fragment's period.
     * @param presentationTimeOffsetMillis the presentation time offset of the period.
     */
    void onRenderSubtitles(ByteBuffer rawSubtitleData, long fragmentStartTimeMillis, long fragmentEndTimeMillis,
            long audioVideoOffsetMillis, StreamIndex subtitleStream, long periodStartTimeMillis,
            long presentationTimeOffsetMillis);
}
