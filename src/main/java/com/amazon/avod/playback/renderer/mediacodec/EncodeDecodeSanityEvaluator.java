/*
 * Runs a self-contained encode-then-decode round trip to find out whether the device's codecs for
 * a MIME type actually produce frames. The test method first drives an encoder with ten synthetic
 * YUV frames from fillFrame, collecting each encoded frame, its timestamp and the codec-config
 * buffer. It then configures a decoder with that config as csd-0 and feeds the collected frames
 * back through it. Both phases use the same poll loop: queue one input or end-of-stream per
 * iteration, drain one output, and stop on the end-of-stream flag or after MAX_LOOPS iterations.
 */
package com.amazon.avod.playback.renderer.mediacodec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackException.PlaybackError;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Proves a video decoder on the device with real content: a few frames are encoded on the device's encoder of the same
 * MIME type (buffer to buffer, no surface), then decoded; the check passes when every frame comes out of the decoder.
 * Only MIME types with a common device encoder are checked ({@link #isMimeTypeSupported}).
 */
public class EncodeDecodeSanityEvaluator {
    private static final Set<String> SUPPORTED_MIME_TYPES = ImmutableSet.of(
            MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_VIDEO_HEVC);
    /**
     * Ten real frames are queued, followed by an eleventh, empty input that carries end-of-stream.
     */
    private static final int FRAME_COUNT = 10;
    /**
     * Used both as the encoder's KEY_FRAME_RATE and to space timestamps: frame n gets n *
     * 1,000,000 / 30 us, so frame 3 is at 100,000 us.
     */
    private static final int FRAME_RATE = 30;
    private static final int BIT_RATE = 2_000_000;
    /**
     * In microseconds, so each dequeue call waits at most 10 ms. With two dequeues per loop
     * iteration, one phase can take about 2000 x 20 ms = 40 s before MAX_LOOPS stops it.
     */
    private static final long TIMEOUT_US = 10_000;
    /** Frames are 1080p when the decoder must play HD, else SD. */
    private static final int HD_WIDTH = 1920;
    private static final int HD_HEIGHT = 1080;
    private static final int SD_WIDTH = 720;
    private static final int SD_HEIGHT = 480;
    /** Bounds the dequeue loops, so a codec that stops answering fails the check instead of hanging it. */
    private static final int MAX_LOOPS = 2000;

    public static boolean isMimeTypeSupported(final String mimeType) {
        return SUPPORTED_MIME_TYPES.contains(mimeType);
    }

    public void testEncodeDecodeVideoFromBufferToBuffer(final String mimeType, final boolean requiresHdSupport)
            throws PlaybackException {
        // HD picks 1920x1080, otherwise 720x480; the same size is used for the encoder, the frame
        // buffer and the decoder format.
        final int width = requiresHdSupport ? HD_WIDTH : SD_WIDTH;
        final int height = requiresHdSupport ? HD_HEIGHT : SD_HEIGHT;
        final List<byte[]> encodedFrames = new ArrayList<>();
        final List<Long> presentationTimesUs = new ArrayList<>();
        // Stays null if the encoder never emits a buffer flagged as codec config; the decoder is
        // then configured without csd-0.
        byte[] codecConfig = null;

        MediaCodec encoder = null;
        MediaCodec decoder = null;
        try {
            final MediaFormat encoderFormat = MediaFormat.createVideoFormat(mimeType, width, height);
            encoderFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            encoderFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
            encoderFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            encoderFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            encoder = MediaCodec.createEncoderByType(mimeType);
            encoder.configure(encoderFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();

            // YUV 4:2:0 needs 1.5 bytes per pixel, a full luma plane plus two quarter-size chroma
            // planes: 720 * 480 * 3 / 2 = 518,400 bytes.
            final byte[] frame = new byte[width * height * 3 / 2];
            final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int framesQueued = 0;
            boolean outputDone = false;
            for (int loop = 0; !outputDone && loop < MAX_LOOPS; loop++) {
                // The <= lets one extra pass queue the end-of-stream input once framesQueued
                // reaches FRAME_COUNT; after that no input is dequeued and the loop only drains
                // output.
                if (framesQueued <= FRAME_COUNT) {
                    final int inputIndex = encoder.dequeueInputBuffer(TIMEOUT_US);
                    // A negative index means no input buffer came free within the timeout;
                    // framesQueued is not advanced, so the same frame is tried again next
                    // iteration.
                    if (inputIndex >= 0) {
                        final long ptsUs = framesQueued * 1_000_000L / FRAME_RATE;
                        if (framesQueued == FRAME_COUNT) {
                            encoder.queueInputBuffer(inputIndex, 0, 0, ptsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        } else {
                            fillFrame(frame, width, height, framesQueued);
                            final ByteBuffer input = encoder.getInputBuffer(inputIndex);
                            input.clear();
                            // Copies no more than the buffer holds, so a smaller input buffer gets
                            // a truncated frame rather than an overflow; the queued length is what
                            // was actually written.
                            input.put(frame, 0, Math.min(frame.length, input.remaining()));
                            encoder.queueInputBuffer(inputIndex, 0, input.position(), ptsUs, 0);
                        }
                        framesQueued++;
                    }
                }
                final int outputIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outputIndex >= 0) {
                    final ByteBuffer output = encoder.getOutputBuffer(outputIndex);
                    final byte[] data = new byte[info.size];
                    output.position(info.offset);
                    output.get(data);
                    // The codec-config buffer carries stream headers, not a picture, so it is kept
                    // apart and not counted as a frame.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        codecConfig = data;
                    } else if (info.size > 0) {
                        encodedFrames.add(data);
                        presentationTimesUs.add(info.presentationTimeUs);
                    }
                    // A buffer flagged end-of-stream may still carry data, which is stored above
                    // before the loop is told to stop.
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    // Each output buffer goes back to the encoder once its bytes are copied out,
                    // so the encoder can reuse it for later output.
                    encoder.releaseOutputBuffer(outputIndex, false);
                }
            }
            // Fewer than ten stored frames means the encoder ended, or the loop ran out, before
            // all frames came back; the decode phase is then never reached.
            if (encodedFrames.size() < FRAME_COUNT) {
                throw new PlaybackException(PlaybackError.INTERNAL_FATAL_ERROR, String.format(
                        "Encoder of %s gave %d of %d frames", mimeType, encodedFrames.size(), FRAME_COUNT));
            }

            final MediaFormat decoderFormat = MediaFormat.createVideoFormat(mimeType, width, height);
            if (codecConfig != null) {
                // Passes the encoder's own stream headers to the decoder, since only the frames,
                // not the headers, are fed to it as input.
                decoderFormat.setByteBuffer("csd-0", ByteBuffer.wrap(codecConfig));
            }
            decoder = MediaCodec.createDecoderByType(mimeType);
            decoder.configure(decoderFormat, null, null, 0);
            decoder.start();

            int framesFed = 0;
            int framesDecoded = 0;
            outputDone = false;
            for (int loop = 0; !outputDone && loop < MAX_LOOPS; loop++) {
                // Same pattern as the encoder loop: encodedFrames.size() real inputs, then one
                // empty end-of-stream input with timestamp 0.
                if (framesFed <= encodedFrames.size()) {
                    final int inputIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (inputIndex >= 0) {
                        if (framesFed == encodedFrames.size()) {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        } else {
                            final byte[] data = encodedFrames.get(framesFed);
                            final ByteBuffer input = decoder.getInputBuffer(inputIndex);
                            input.clear();
                            input.put(data);
                            // Each frame keeps the timestamp the encoder reported for it, taken
                            // from the parallel presentationTimesUs list at the same index.
                            decoder.queueInputBuffer(inputIndex, 0, data.length, presentationTimesUs.get(framesFed), 0);
                        }
                        framesFed++;
                    }
                }
                final int outputIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outputIndex >= 0) {
                    // Empty output buffers, such as a bare end-of-stream buffer, are not counted;
                    // with no surface configured, decoded pictures come back as buffers with data.
                    if (info.size > 0) {
                        framesDecoded++;
                    }
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    decoder.releaseOutputBuffer(outputIndex, false);
                }
            }
            // Passing requires at least as many decoded buffers as encoded frames: 10 encoded
            // frames need 10 decoded ones.
            if (framesDecoded < encodedFrames.size()) {
                throw new PlaybackException(PlaybackError.INTERNAL_FATAL_ERROR, String.format(
                        "Decoder of %s gave %d of %d frames", mimeType, framesDecoded, encodedFrames.size()));
            }
            PlayerDLog.logf("EncodeDecodeSanityEvaluator PASS %s %dx%d, %d frames", mimeType, width, height, framesDecoded);
        } catch (final IOException | RuntimeException e) {
            throw new PlaybackException(PlaybackError.INTERNAL_FATAL_ERROR,
                    "Encode-decode evaluation of " + mimeType + " failed", e);
        } finally {
            // Runs for both codecs even when one is still null, for example when the code never
            // got as far as creating the decoder.
            release(encoder);
            release(decoder);
        }
    }

    /** A moving gradient in luma and flat chroma, so each frame differs from the last. */
    private static void fillFrame(final byte[] frame, final int width, final int height, final int index) {
        final int lumaSize = width * height;
        for (int i = 0; i < lumaSize; i++) {
            // Luma rises with the column and shifts by 8 per frame, wrapping at 256: column 5 of
            // frame 2 gets 5 + 16 = 21.
            frame[i] = (byte) ((i % width + index * 8) & 0xFF);
        }
        for (int i = lumaSize; i < frame.length; i++) {
            // 128 is the midpoint for chroma, so the picture carries no colour cast.
            frame[i] = (byte) 128;
        }
    }

    private static void release(final MediaCodec codec) {
        if (codec != null) {
            try {
                // stop throws IllegalStateException on a codec that was never started, as when
                // configure or start failed; that exception is ignored so that release still runs.
                codec.stop();
            } catch (final IllegalStateException e) {
                // not started
            }
            codec.release();
        }
    }
}
