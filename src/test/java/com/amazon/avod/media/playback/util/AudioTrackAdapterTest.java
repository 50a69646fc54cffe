package com.amazon.avod.media.playback.util;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

/**
 * An audio sample that does not fit in what is left of the circular buffer is not written: the adapter returns 0,
 * which the caller reports as an adaption failure.
 */
public class AudioTrackAdapterTest {
    @Test
    public void sampleLargerThanTheFreeSpaceOfAPartlyFullBufferWritesNothing() {
        final CircularByteBuffer sampleBuffer = CircularByteBuffer.allocate(8);
        sampleBuffer.put(new byte[6], 0, 6);

        assertEquals(0, new AudioTrackAdapter().writeAdaptedSample(ByteBuffer.wrap(new byte[4]), sampleBuffer, 4));
        assertEquals(6, sampleBuffer.position());
    }
}
