package com.amazon.avod.playback.renderer.shared;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.InvalidRendererTimestampException;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Class to read player/renderer status from native frameworks.
 *
 * A ByteBuffer is provided by the native code for this class, which is used to read specific
 * values that are updated in the native code. Access to this value is synchronized.
 *
 * This class is thread safe.
 */
public final class NativePlaybackStatus {

    // Offsets for reading/writing from the status buffer
    private static final int LAST_RENDERED_TIMESTAMP = 0;
    /**
     * Each field is a little-endian 64-bit long at an 8-byte stride, and these offsets must match
     * the native writer's layout. The declaration order differs from offset order: 72 and 80 hold
     * rendering FPS, 88 the EOS flags, 96 and 104 the bitrates, and 112 the error code.
     */
    private static final int LAST_AUDIO_TIMESTAMP_PASSED_TO_RENDERER = 8;
    private static final int LAST_VIDEO_TIMESTAMP_PASSED_TO_RENDERER = 16;
    private static final int SAMPLES_IN_AUDIO_BUFFER = 24;
    private static final int SAMPLES_IN_VIDEO_BUFFER = 32;
    private static final int BYTES_IN_AUDIO_BUFFER = 40;
    private static final int BYTES_IN_VIDEO_BUFFER = 48;
    private static final int SCALED_AUDIO_DELIVERY_FPS = 56;
    private static final int SCALED_VIDEO_DELIVERY_FPS = 64;
    private static final int AUDIO_BITRATE = 96;
    private static final int VIDEO_BITRATE = 104;
    private static final int END_OF_STREAM_STATUS = 88;
    private static final int MOST_RECENT_ERROR_CODE = 112;
    private static final int SCALED_AUDIO_RENDERING_FPS = 72;
    private static final int SCALED_VIDEO_RENDERING_FPS = 80;

    // Declare a large value to check for impossible values being read from the status buffer
    private static final long IMPOSSIBLY_LARGE_TIMESTAMP_US =
            TimeSpan.fromHours(1000000L).getTotalMicroseconds();

    /**
     * The value checkRendererError returns when no error has been recorded.
     */
    public static final int NATIVE_STATUS_OK = 0;

    private final Object  mMutex = new Object();
    private ByteBuffer mSourceBuffer;

    /**
     * Default Constructor.
     */
    public NativePlaybackStatus() {
        // No code needed for this constructor
    }

    /**
     * Get the long value from the native buffer at a given offset.
     */
    private long getValueFromBuffer(final int offset) {
        // The lock makes reads wait for init, so a buffer swap cannot happen midway through a
        // read.
        synchronized (mMutex) {
            // Reading before init fails with IllegalStateException instead of a
            // NullPointerException.
            Preconditions.checkState(mSourceBuffer != null);
            return mSourceBuffer.getLong(offset);
        }
    }

    /**
     * Set/write the long value on to the native buffer at a given offset.
     */
    private void setValueToBuffer(final int offset, final long value) {
        synchronized (mMutex) {
            Preconditions.checkState(mSourceBuffer != null);
            mSourceBuffer.putLong(offset, value);
        }
    }

    /**
     * Reads the latest error code if any from the native code.
     *
     * @return error code value or zero if there wasn't an error.
     */
    public int checkRendererError() {
        // The native value is 64-bit; narrowing keeps only its low 32 bits.
        return (int) getValueFromBuffer(MOST_RECENT_ERROR_CODE);
    }

    /**
     * Returns the average audio or video bitrate.
     */
    public int getBitrate(final SampleType sampleType) {
        final int offset = (sampleType == SampleType.VIDEO_SAMPLE) ? VIDEO_BITRATE : AUDIO_BITRATE;
        return (int) getValueFromBuffer(offset);
    }

    /**
     * Returns the average delivery frame rate to the renderer in frames per second.
     *
     * @param sampleType identifies either delivery {@link SampleType#AUDIO_SAMPLE}
     *                   or {@link SampleType#VIDEO_SAMPLE}.
     */
    public double getDeliveryFPS(final SampleType sampleType) {
        final int offset = (sampleType == SampleType.VIDEO_SAMPLE) ?
                SCALED_VIDEO_DELIVERY_FPS : SCALED_AUDIO_DELIVERY_FPS;
        // The native value is scaled by one million
        return (double) getValueFromBuffer(offset) / 1E06;
    }

    /**
     * Returns the last rendered timestamp in nanoseconds.
     *
     * @throws InvalidRendererTimestampException if the native code returned an invalid timestamp.
     */
    public long getLastRenderedTimeStampInNanos() throws InvalidRendererTimestampException {
        final long timstampMicros = getValueFromBuffer(LAST_RENDERED_TIMESTAMP);

        // Zero and negative values count as invalid, as does anything above 1,000,000 hours in
        // microseconds, which guards against garbage in the buffer.
        if (timstampMicros <= 0L || timstampMicros > IMPOSSIBLY_LARGE_TIMESTAMP_US) {
            throw new InvalidRendererTimestampException(String.format(Locale.US,
                    "Invalid last rendered timestamp: %d microseconds", timstampMicros));
        }
        // The buffer holds microseconds, so 1500000 becomes 1500000000 nanoseconds.
        return TimeUnit.MICROSECONDS.toNanos(timstampMicros);
    }

    /**
     * Returns the timestamp received for the last audio/video sample.
     */
    public long getLastTimeStampPassedToRendererInNanos(final SampleType sampleType) {
        final int offset = (sampleType == SampleType.VIDEO_SAMPLE) ?
                LAST_VIDEO_TIMESTAMP_PASSED_TO_RENDERER : LAST_AUDIO_TIMESTAMP_PASSED_TO_RENDERER;
        // Negative values are clamped to zero instead of throwing, unlike the last rendered
        // timestamp.
        return TimeUnit.MICROSECONDS.toNanos(Math.max(0L, getValueFromBuffer(offset)));
    }

    /**
     * Returns the number of bytes that have been queued for processing in the native renderer.
     *
     * @param sampleType chose either audio or video.
     * @return number of bytes queued.
     */
    public long getNumberOfBytesInQueue(final SampleType sampleType) {
        final int offset = (sampleType == SampleType.VIDEO_SAMPLE) ?
                BYTES_IN_VIDEO_BUFFER : BYTES_IN_AUDIO_BUFFER;
        return getValueFromBuffer(offset);
    }

    /**
     * Returns the number of audio/video samples that have been queued for processing in the native
     * renderer.
     *
     * @param sampleType indicates either audio or video.
     * @return number of samples.
     */
    public long getNumberOfSamplesInQueue(final SampleType sampleType) {
        final int offset = (sampleType == SampleType.VIDEO_SAMPLE) ?
                SAMPLES_IN_VIDEO_BUFFER : SAMPLES_IN_AUDIO_BUFFER;
        return getValueFromBuffer(offset);
    }

    /**
     * Returns the average rendering frame rate calculated in the native code.
     *
     * @param sampleType identifies either audio or video sample type.
     */
    public double getRenderingFPS(final SampleType sampleType) {
        final int offset = (sampleType == SampleType.VIDEO_SAMPLE) ?
                SCALED_VIDEO_RENDERING_FPS : SCALED_AUDIO_RENDERING_FPS;
        // The native value is scaled by one million
        return (double) getValueFromBuffer(offset) / 1E06;
    }

    /**
     * Returns true if both the AudioPlayer and VideoPlayer have reached their end of streams.
     *
     * @return true if both streams are done.
     */
    public boolean haveStreamsReachedEnd() {
        final long endOfStreamStatus = getValueFromBuffer(END_OF_STREAM_STATUS);

        // Only bits 0 and 1 are defined. Any other set bit is logged as invalid, and the method
        // then returns false.
        if ((~3 & endOfStreamStatus) != 0) {
            PlayerDLog.errorf("INVALID STREAM STATUS FLAGS: 0x%x read from the source buffer",
                    endOfStreamStatus);
        } else if (endOfStreamStatus != 0) {
            if (endOfStreamStatus == 1) {
                PlayerDLog.devf("Audio stream has reached EOS");
            } else if (endOfStreamStatus == 2) {
                PlayerDLog.devf("Video stream has reached EOS");
            } else {
                PlayerDLog.devf("Audio and video streams have both reached EOS");
            }
        }

        // Bit 0 is set for audio and bit 1 is set for video
        return (endOfStreamStatus == 3);
    }

    /**
     * Associates a new status ByteBuffer with this class.
     *
     * @param byteBuffer the new status buffer.
     */
    public void init(final ByteBuffer byteBuffer) {
        synchronized (mMutex) {
            // The byte order is set after assignment and under the lock, so no reader sees the new
            // buffer with its default big-endian order.
            this.mSourceBuffer = Preconditions.checkNotNull(byteBuffer, "byte buffer");
            this.mSourceBuffer.order(ByteOrder.LITTLE_ENDIAN);
        }
    }

    /**
     * Sets the renderer timestamp for the last passed audio or video sample.
     *
     * @param sampleType                      the audio or video type to set.
     * @param rendererTimestampNanoseconds    the timestamp associated with the sample (in
     *                                        nanoseconds).
     */
    public void setLastTimeStampPassedToRenderInNanos(final SampleType sampleType,
            final long rendererTimestampNanoseconds) {
        final int offset = (sampleType == SampleType.VIDEO_SAMPLE) ?
                LAST_VIDEO_TIMESTAMP_PASSED_TO_RENDERER : LAST_AUDIO_TIMESTAMP_PASSED_TO_RENDERER;
        // The value is clamped to zero first, then truncated to whole microseconds: 1999
        // nanoseconds is stored as 1.
        setValueToBuffer(offset, TimeUnit.NANOSECONDS.toMicros(
                Math.max(0L, rendererTimestampNanoseconds)));
    }

    @Override
    public String toString() {
        String lastRenderedTimeStampStr = "INVALID";
        try {
            // Passing through milliseconds drops sub-millisecond precision before formatting to
            // three decimals.
            lastRenderedTimeStampStr = String.format(Locale.US, "%.03fs",
                    (float)(TimeUnit.NANOSECONDS.toMillis(getLastRenderedTimeStampInNanos())) / 1000);
        } catch (final InvalidRendererTimestampException ex) {
            // Best effort for debugging: keep "INVALID"
        }

        final String streamsHaveReachedEosStr;
        // This is read separately from haveStreamsReachedEnd so that toString does not log. It is
        // a second, unsynchronized-between-calls read, so the fields in one string may come from
        // different native updates.
        final long streamHaveReachedEndOfStreamFlags = getValueFromBuffer(END_OF_STREAM_STATUS);
        if (streamHaveReachedEndOfStreamFlags == 0) {
            streamsHaveReachedEosStr = "false";
        } else if (streamHaveReachedEndOfStreamFlags == 1) {
            streamsHaveReachedEosStr = "audio";
        } else if (streamHaveReachedEndOfStreamFlags == 2) {
            streamsHaveReachedEosStr = "video";
        } else if (streamHaveReachedEndOfStreamFlags == 3) {
            streamsHaveReachedEosStr = "audio and video";
        } else {
            streamsHaveReachedEosStr = "INVALID";
        }

        return String.format(Locale.US,
                "LastSubmitted=(%.03fs,%.03fs) LastRendered=%s BufferedSamples=(%d,%d) " +
                        "BufferedBytes=(%d,%d) DeliveryFPS=(%.03f,%.03f) RenderingFPS=(%.03f,%.03f) " +
                        "Bitrate=(%d,%d) ReachedEndOfStream: %s",
                TimeUnit.NANOSECONDS.toMillis(getLastTimeStampPassedToRendererInNanos(SampleType.AUDIO_SAMPLE)) / 1000f,
                TimeUnit.NANOSECONDS.toMillis(getLastTimeStampPassedToRendererInNanos(SampleType.VIDEO_SAMPLE)) / 1000f,
                lastRenderedTimeStampStr,
                getNumberOfSamplesInQueue(SampleType.AUDIO_SAMPLE),
                getNumberOfSamplesInQueue(SampleType.VIDEO_SAMPLE),
                getNumberOfBytesInQueue(SampleType.AUDIO_SAMPLE),
                getNumberOfBytesInQueue(SampleType.VIDEO_SAMPLE),
                getDeliveryFPS(SampleType.AUDIO_SAMPLE),
                getDeliveryFPS(SampleType.VIDEO_SAMPLE),
                getRenderingFPS(SampleType.AUDIO_SAMPLE),
                getRenderingFPS(SampleType.VIDEO_SAMPLE),
                getBitrate(SampleType.AUDIO_SAMPLE),
                getBitrate(SampleType.VIDEO_SAMPLE),
                streamsHaveReachedEosStr);
    }
}
