/*
 * Copies audio sample bytes unchanged from a source buffer into either a ByteBuffer or a
 * CircularByteBuffer. Each copy is capped at the size limit passed as the third argument, and the
 * outcome is reported through a status object or the returned byte count.
 */
package com.amazon.avod.media.playback.util;

import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.sampling.SampleType;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

public class AudioTrackAdapter implements TrackAdapter {
    @Override // com.amazon.avod.media.playback.util.TrackAdapter
    public SampleType getSampleType() {
        return SampleType.AUDIO_SAMPLE;
    }

    @Override // com.amazon.avod.media.playback.util.TrackAdapter
    public void writeAdaptedSample(ByteBuffer audioBuffer, ByteBuffer sampleBuffer, long presentTimeUs, TrackAdaptionStatus adaptionStatus) {
        int size = Preconditions.checkNotNull(audioBuffer, "src").remaining();
        // The third argument serves as the byte cap: with 1000 bytes remaining and a cap of 600,
        // only 600 bytes are copied.
        int cappedSize = (int) Math.min(size, presentTimeUs);
        // Compared against the bytes still free in the destination, so put does not overflow when
        // the destination is partly full.
        if (cappedSize > sampleBuffer.remaining()) {
            adaptionStatus.set(PlaybackException.PlaybackError.SAMPLE_ADAPTION_FAILURE_DST_BUFFER_SIZE_TOO_SMALL, 0, -1, size, sampleBuffer.remaining(), -1);
            return;
        }
        // Narrowing the limit makes put copy exactly cappedSize bytes. The limit is left narrowed,
        // so afterwards the source reports 0 remaining.
        audioBuffer.limit(audioBuffer.position() + cappedSize);
        sampleBuffer.put(audioBuffer);
        adaptionStatus.set(null, cappedSize, -1, audioBuffer.remaining(), sampleBuffer.remaining(), -1);
    }

    @Override // com.amazon.avod.media.playback.util.TrackAdapter
    public long writeAdaptedSample(ByteBuffer audioBuffer, CircularByteBuffer sampleBuffer, long presentTimeUs) {
        int size = Preconditions.checkNotNull(audioBuffer, "src").remaining();
        int cappedSize = (int) Math.min(size, presentTimeUs);
        // When the capped sample does not fit, nothing is consumed and 0 is returned instead of a
        // status.
        if (cappedSize > sampleBuffer.remaining()) {
            return 0;
        }
        sampleBuffer.put(audioBuffer, cappedSize);
        return cappedSize;
    }
}
