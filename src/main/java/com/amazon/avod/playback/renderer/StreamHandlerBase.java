package com.amazon.avod.playback.renderer;

import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.playback.util.CodecConfig;
import com.amazon.avod.media.playback.util.TrackAdapter;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.drm.EncryptedBufferRegion;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.renderer.shared.NativeCodecTypes;
import com.amazon.avod.playback.renderer.shared.NativeRendererJniBase;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Common methods used by Handlers related to stream processing.
 *
 */
public abstract class StreamHandlerBase {
    /**
     * Minimum frame size.
     */
    public static final int MINIMUM_FRAME_SIZE = 4;

    /**
     * Buffer size and offset alignment, in bytes.
     */
    public static final int BUFFER_ALIGNMENT = 4;

    /**
     * Initial size in bytes of the encryption metadata.
     */
    public static final int INITIAL_ENCRYPTION_METADATA_SIZE = 1024;

    /**
     * The size in bytes of the encryption metadata written for each encrypted region.
     */
    public static final int DRMMETADATABLOCK_PER_ENCRYPTED_REGION_STRUCTURE_SIZE = 48;

    /**
     * The size of the footer in bytes.
     */
    public static final int DRMMETADATABLOCK_FOOTER_SIZE = 20;

    private SampleType mType;
    private int mCodecType;
    private final int mAudioBufferSizeBytes;
    private final int mAvcVideoBufferSizeBytes;
    private final int mHevcVideoBufferSizeBytes ;

    protected long mFrameIndex;

    /**
     * Denotes that the last buffer in the stream has been processed.
     */
    protected boolean mIsDone;

    /**
     * Reference to the underlying native renderer JNI layer.
     */
    protected NativeRendererJniBase mNativeWrapper;

    private SampleCodecData mLastCodecData;

    /**
     * Handler for the given media stream.
     *
     * @param playbackConfig To configure the buffer sizes.
     */
    public StreamHandlerBase(final PlaybackConfig playbackConfig) {
        Preconditions.checkNotNull(playbackConfig, "playbackConfig");

        mFrameIndex = 0;
        mIsDone = false;

        // The megabyte values are cast to int, so a configured size of 2048 MB or more does not
        // fit and gives a wrong value.
        mAudioBufferSizeBytes = (int) DataUnit.MEGABYTES.toBytes(playbackConfig.getNativeAudioBufferSizeMb());
        mAvcVideoBufferSizeBytes = (int) DataUnit.MEGABYTES.toBytes(playbackConfig.getNativeAvcVideoBufferSizeMb());
        mHevcVideoBufferSizeBytes =  (int) DataUnit.MEGABYTES.toBytes(playbackConfig.getNativeHevcVideoBufferSizeMb());
    }

    /**
     * Alignment in memory of a number against a particular width. A number is aligned to a width
     * by the addition of the smallest non-negative number that gives a multiple of the width.
     *
     * @param number A non-negative number.
     * @param width A positive width.
     * @return The aligned number.
     */
    public static int alignToWidth(final int number, final int width) {
        Preconditions.checkArgument(number >= 0);
        Preconditions.checkArgument(width > 0);

        // Rounds up to the next multiple of width, e.g. number 13 with width 4 gives ((13 + 3) /
        // 4) * 4 = 16, and 16 stays 16. A number near Integer.MAX_VALUE overflows in the addition.
        return ((number + (width - 1)) / width) * width;
    }

    /**
     * Resets the last codec data, the done state and the last submitted decode time.
     */
    public synchronized void flush() {
        // Clearing the last codec data makes the next submitted sample resend its codec data after
        // a flush.
        mLastCodecData = null;
        mIsDone = false;
        mLastSubmittedDecodeTimeInNanoseconds = 0;
    }

    /**
     * @return The size (in bytes) of the buffer to be allocated for the current stream handler.
     */
    public int getBufferSize() {
        // Audio and video differ only by buffer size; the HEVC check applies only to video and
        // relies on initialize having set mCodecType.
        if (isVideo()) {
            // 613 is the native codec type of HEVC
            if (mCodecType == 613) {
                return mHevcVideoBufferSizeBytes;
            }
            return mAvcVideoBufferSizeBytes;
        } else {
            return mAudioBufferSizeBytes;
        }
    }

    /**
     * Constructs a ByteBuffer containing the sample encryption meta data suitable for submission to a native decoder.
     *
     * You can optionally supply a GrowableBuffer. In this case, its internal ByteBuffer is used and returned (otherwise,
     * the returned ByteBuffer is newly allocated).
     *
     * @param growableBuffer      The buffer object to use to hold the metadata. Can be {@code null}.
     * @param sampleEncryptionInfo         Encryption info for the sample.
     * @param trackupId     TRACK_UPID value associated with the buffer.
     *
     * @return ByteBuffer holding the metadata, with position zero, or {@code null} if the sample has no encrypted regions.
     */
    public ByteBuffer getEncryptionMetadata(final GrowableBuffer growableBuffer, final SampleEncryptionInfo sampleEncryptionInfo, final int trackupId) {
        // No info or no regions means an unencrypted sample, so no metadata buffer is built.
        if (sampleEncryptionInfo == null) {
            return null;
        }

        final EncryptedBufferRegion[] encryptedRegions = sampleEncryptionInfo.getEncryptedRegions();

        if ((encryptedRegions == null) || (encryptedRegions.length == 0)) {
            return null;
        }

        final byte[] iv = sampleEncryptionInfo.getInitializationVector();
        final int encryptionMetadataLength = getEncryptionMetadataLength(sampleEncryptionInfo);

        // The GrowableBuffer is grown before its ByteBuffer is fetched, so the fetched buffer
        // already has room for the whole metadata.
        if (growableBuffer != null) {
            growableBuffer.ensureCapacity(encryptionMetadataLength);
        }

        final ByteBuffer byteBuffer = (growableBuffer == null) ? ByteBuffer.allocate(encryptionMetadataLength) : growableBuffer.getByteBuffer();

        // The native layer reads these integers in little-endian order; a buffer from a
        // GrowableBuffer gets its order reset here as well.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // Each pass writes one per-region block, and its puts must add up to
        // DRMMETADATABLOCK_PER_ENCRYPTED_REGION_STRUCTURE_SIZE. Adding or removing a put without
        // changing that constant overflows or underfills the buffer.
        for (final EncryptedBufferRegion encryptedRegion : encryptedRegions) {
            byteBuffer.putInt(45);  // metadata block type of the encrypted region
            byteBuffer.putInt(1);                     // number of region IDs (1 exactly)
            byteBuffer.putInt(trackupId);     // the region id, the TRACK_UPID

            // The parameters for the only region:
            byteBuffer.putInt(2131755012);
            byteBuffer.putInt(25); // size of the region data
            byteBuffer.putInt(encryptedRegion.getOffset());   // offset into the sample buffer to start decrypting from
            byteBuffer.putInt(encryptedRegion.getLength());   // number of bytes to decrypt
            // The put count only adds up to 48 bytes when the IV has a fixed length, so a longer
            // IV pushes the buffer past its computed capacity and put throws.
            byteBuffer.put(iv);  // the IV
            byteBuffer.putLong(0);    // key id offset
            byteBuffer.putInt(0);     // Key set index
        }

        // The footer is five ints, 20 bytes, matching DRMMETADATABLOCK_FOOTER_SIZE.
        byteBuffer.putInt(0);  // indicates the end of the list.
        byteBuffer.putInt(1);
        byteBuffer.putInt(trackupId);
        byteBuffer.putInt(0);
        byteBuffer.putInt(0);

        // Sets position back to zero so the caller reads from the start; the limit becomes the
        // capacity, which for a GrowableBuffer may be larger than the metadata written.
        byteBuffer.clear();

        return byteBuffer;
    }

    /**
     * @return The length of the encryption meta data, in bytes, for the encrypted regions of the sample.
     */
    public int getEncryptionMetadataLength(final SampleEncryptionInfo sampleEncryptionInfo) {
        if (sampleEncryptionInfo == null) {
            return 0;
        }

        final EncryptedBufferRegion[] encryptedRegions = sampleEncryptionInfo.getEncryptedRegions();

        if ((encryptedRegions == null) || (encryptedRegions.length == 0)) {
            return 0;
        }

        // One fixed-size block per region plus one footer, e.g. 3 regions give 3 * 48 + 20 = 164
        // bytes. getEncryptionMetadata writes into a buffer of exactly this size, so the two must
        // change together.
        return (encryptedRegions.length * DRMMETADATABLOCK_PER_ENCRYPTED_REGION_STRUCTURE_SIZE) + DRMMETADATABLOCK_FOOTER_SIZE;
    }

    /**
     * Volatile because the getter is not synchronized and may be read from other threads while
     * submitSample writes it.
     */
    private volatile long mLastSubmittedDecodeTimeInNanoseconds = 0;

    /**
     * @return The decode time of the last submitted sample, in nanoseconds.
     */
    public long getLastSubmittedDecodeTimeInNanos() {
        return mLastSubmittedDecodeTimeInNanoseconds;
    }

    /**
     * Initialization for this class.
     *
     * @param type The sample type for this handler.
     * @param codecConfig Codec configuration used to determine the codec type.
     * @throws PlaybackException If initialization fails.
     */
    public void initialize(final SampleType type, final CodecConfig codecConfig) throws PlaybackException {
        Preconditions.checkNotNull(type, "type");
        mType = type;
        // codecConfig is not null-checked, so a null value throws here after mType is already set.
        mCodecType = NativeCodecTypes.valueOf(codecConfig.getFourCC());
    }

    /**
     * Initialize the underlying native decoder instance.
     *
     * @param type The sample type for this handler.
     * @param trackAdapter track adapter for this handler.
     * @param codecConfig codecConfig for this handler.
     * @param nativeWrapper Jni wrapper for the underlying native decoder.
     * @throws PlaybackException If failed to initialize the native decoder.
     */
    public abstract void initialize(
            final SampleType type, final TrackAdapter trackAdapter, final CodecConfig codecConfig, final NativeRendererJniBase nativeWrapper) throws PlaybackException;

    /**
     * @return {@code true} if the last sample of the stream has been submitted for this sample type.
     */
    public boolean isDone() {
        return mIsDone;
    }

    public boolean isVideo() {
        return mType == SampleType.VIDEO_SAMPLE;
    }

    /**
     * Submits the given sample, preceded by its codec data when that changed, and an end of stream
     * signal if it is the last sample in the stream.
     *
     * @param holder The sample to submit.
     * @throws PlaybackException If sample fails.
     */
    public synchronized void submitSample(final SampleHolder holder) throws PlaybackException {
        // Every sample must carry codec data, since it is compared against the last one sent
        // before the sample itself.
        if ((holder.getCodecData() == null) || (holder.getCodecData().getRawBytes() == null)) {
            PlayerDLog.errorf("Missing codecData");
            throw new IllegalArgumentException("Missing codecData");
        }

        // Codec data is resent only when it differs from the previous sample's by equals, so
        // repeated configs reach the native layer once.
        if ((mLastCodecData == null) || !mLastCodecData.equals(holder.getCodecData())) {
            submitCodecData(holder.getCodecData(), holder.getPresentationTime());
            mLastCodecData = holder.getCodecData();
        }

        // Set before submission, so this time is recorded even if submitSampleContent throws.
        mLastSubmittedDecodeTimeInNanoseconds = holder.getDecodeTime();
        submitSampleContent(holder);
        // The end-of-stream signal follows the last sample's content, and mIsDone stays true until
        // flush.
        if (holder.getIsLastInStream()) {
            submitEos(holder.getPresentationTime());
            mIsDone = true;
        }
    }

    /**
     * Submits a copy of the code data of the given sample to native decoder layer to be reused for all samples until the codec data changes.
     *
     * @param codecData The codec data to pass to native decoder layer.
     * @param presentationTime Presentation time of the frame to which the given codec data applies.
     * @throws PlaybackException If sample fails.
     */
    public abstract void submitCodecData(final SampleCodecData codecData, final long presentationTime) throws PlaybackException;

    /**
     * Submits a copy of the data of the given sample to native decoder layer.
     *
     * @param holder The sample to submit.
     * @throws PlaybackException If sample fails.
     */
    public abstract void submitSampleContent(final SampleHolder holder) throws PlaybackException;

    /**
     * Submits an end of stream signal and sample to the native decoder layer.
     *
     * @param lastSampleTime Presentation time of the last sample in the stream.
     * @throws PlaybackException If sample fails.
     */
    public abstract void submitEos(long lastSampleTime) throws PlaybackException;
}
