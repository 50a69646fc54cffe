/*
 * Stages audio produced by native code in a direct ByteBuffer and then writes it to an Android
 * AudioTrack. fillAudioBuffer has the AudioDataSource write into the buffer's native memory, and
 * writeToAudioTrack drains it. A fill is only accepted when remaining() is zero, and a write only
 * makes sense after a fill, because the fill records the formats the track is checked against. The
 * first eight bytes of the buffer are a header, so payload starts at offset eight. PCM is written
 * as a stream, while encoded data is read as a four-byte length followed by one frame per write.
 */
package com.amazon.digitalmusicplayback.internal;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class AudioBuffer {
  // This is the number of bytes of the memory address
  private static final int BUFFER_POINTERS_SIZE = 8;
  private final LoggingFacade.Logger mLogger;
  private ByteBuffer mAudioBuffer;
  private ByteBuffer mSilenceBuffer;
  private AudioFormat mAndroidFormat;
  private com.amazon.digitalmusicplayback.AudioFormat mAudioFormat;
  private long mMemoryAddress;
  private final Context mApplicationContext;
  private final AudioDataSource mAudioDataSource;
  private final DriverEventReporter mDriverEventReporter;

  /**
   * This is the length prefix before each encoded frame. It is read with the native byte order set
   * during the fill.
   */
  private static final int PACKET_LENGTH_SIZE = 4;

  /**
   * writeToAudioTrack returns this on a format mismatch or a bad frame header, after discarding
   * the buffered data.
   */
  public static final int ERROR = -100;

  public AudioBuffer(LoggingFacade loggingFacade, Context applicationContext,
                     AudioDataSource audioDataSource, DriverEventReporter driverEventReporter) {
    mLogger = loggingFacade.currentSourceFileLog();
    mApplicationContext = applicationContext;
    mAudioDataSource = audioDataSource;
    mDriverEventReporter = driverEventReporter;
  }

  public void addSilenceToAudioTrack(AudioTrack audioTrack) {
    if (audioTrack == null) {
      return;
    }
    // Writes one minimum-sized buffer of zeros. A fresh heap ByteBuffer is zero-filled and this
    // one is only ever read from, so it stays silent. It is reallocated only when a larger size is
    // needed.
    int bufferSizeBytes = AudioTrack.getMinBufferSize(audioTrack.getSampleRate(),
        audioTrack.getChannelConfiguration(), audioTrack.getAudioFormat());
    if (mSilenceBuffer == null || mSilenceBuffer.capacity() < bufferSizeBytes) {
      mSilenceBuffer = ByteBuffer.allocate(bufferSizeBytes);
    }
    // The previous write advanced the position, so it is reset to write from the start again.
    // Being non-blocking, the track takes only what fits now.
    mSilenceBuffer.position(0);
    audioTrack.write(mSilenceBuffer, bufferSizeBytes, AudioTrack.WRITE_NON_BLOCKING);
  }

  /**
   * This fills the audio buffer with data from the native layer.
   * This must be called only when the buffer is empty. See {@link #writeToAudioTrack(AudioTrack)}.
   */
  public long fillAudioBuffer(com.amazon.digitalmusicplayback.AudioFormat audioFormat,
                              AudioFormat androidFormat, int bufferSizeBytes) {
    // Refusing to refill keeps unwritten audio from being overwritten; the caller gets the pending
    // byte count instead.
    if (remaining() > 0) {
      mLogger.error("fetchFromAudioDataSource requires the buffer to be empty");
      return mAudioBuffer.remaining();
    }

    // Eight extra bytes make room for the header, and a new direct buffer means a new native
    // address. Example: bufferSizeBytes 4096 needs capacity 4104, so an existing buffer of 8200 is
    // reused.
    if (mAudioBuffer == null || mAudioBuffer.capacity() < bufferSizeBytes + BUFFER_POINTERS_SIZE) {
      mAudioBuffer = ByteBuffer.allocateDirect(bufferSizeBytes + BUFFER_POINTERS_SIZE);
      mMemoryAddress = getDirectBufferAddress(mAudioBuffer);
      makeAudioBufferEmpty();
      mLogger.debug("Allocated bufferSizeBytes=%d", mAudioBuffer.capacity() - BUFFER_POINTERS_SIZE);
    } else if (mAudioFormat != null && !AudioFormats.equals(mAudioFormat, audioFormat)) {
      makeAudioBufferEmpty();
    }
    // clear() sets position to 0 and limit to capacity so the header can be written at offset 0.
    mAudioBuffer.clear();
    mAudioBuffer.order(ByteOrder.nativeOrder());
    // The header is the address of the byte just after itself, in native order, which is where the
    // payload begins.
    mAudioBuffer.putLong(mMemoryAddress + BUFFER_POINTERS_SIZE);
    mAudioFormat = audioFormat;
    mAndroidFormat = androidFormat;
    // The source receives the base address and the requested payload size. The result rc counts
    // the payload bytes produced, and any value of zero or below leaves the buffer empty.
    long rc = mAudioDataSource.fillAudioDataBuffer(mAudioFormat.getSampleRate(), mAudioFormat.getChannelLayout(),
        mAudioFormat.getSampleFormat(), mAudioFormat.getChannelCount(), mMemoryAddress, bufferSizeBytes);
    if (rc > 0) {
      // Exposes exactly the produced bytes after the header. For example, rc 1000 gives position 8
      // and limit 1008, so remaining() is 1000.
      mAudioBuffer.limit((int) (rc + BUFFER_POINTERS_SIZE));
      mAudioBuffer.position(BUFFER_POINTERS_SIZE);
    } else {
      makeAudioBufferEmpty();
    }

    return rc;
  }

  /**
   * Position and limit both at zero make remaining() 0, the state fillAudioBuffer requires. The
   * memory and native address are kept for reuse.
   */
  public void makeAudioBufferEmpty() {
    if (mAudioBuffer != null) {
      mAudioBuffer.position(0);
      mAudioBuffer.limit(0);
    }
  }

  /**
   * Before the first fill there is no buffer, so it counts as empty.
   */
  public int remaining() {
    if (mAudioBuffer == null) {
      return 0;
    }
    return mAudioBuffer.remaining();
  }

  /**
   * Write the data in the audio buffer to the audio track.
   * This must be called only after fillAudioBuffer.
   * @return Number of bytes written to the audio track.
   */
  public int writeToAudioTrack(AudioTrack audioTrack) {
    if (remaining() == 0) {
      mLogger.error("writeToAudioTrack requires the buffer to have data");
      return 0;
    }
    // The track must match the sample rate, encoding and channel count recorded by the last fill.
    // On a mismatch the data is discarded rather than played in the wrong format.
    if (audioTrack.getSampleRate() != mAndroidFormat.getSampleRate()
        || audioTrack.getAudioFormat() != mAndroidFormat.getEncoding()
        || audioTrack.getChannelCount() != mAndroidFormat.getChannelCount()) {
      mDriverEventReporter.asyncMetricAndLogProgrammingError(mLogger, "writeToAudioTrack",
          "AudioTrack format does not match buffer, track=%s buffer=%s",
          AudioFormats.toShortString(audioTrack), AudioFormats.toShortString(mAndroidFormat));
      makeAudioBufferEmpty();
      return ERROR;
    }
    // PCM is written as far as the track accepts without blocking. The write advances the
    // position, so leftover bytes stay for the next call.
    if (AudioFormats.isPCM(mAudioFormat.getSampleFormat())) {
      return audioTrack.write(mAudioBuffer, remaining(), AudioTrack.WRITE_NON_BLOCKING);
    } else {
      // Fewer than four bytes cannot hold a length prefix.
      if (remaining() < PACKET_LENGTH_SIZE) {
        mDriverEventReporter.asyncMetricAndLogProgrammingError(mLogger, "writeToAudioTrack",
            "Frame size is truncated in the buffer, remaining=%d sampleFormat=%s",
            remaining(), mAudioFormat.getSampleFormat());
        makeAudioBufferEmpty();
        return ERROR;
      } else {
        // Encoded formats have a four-byte size prior to the encoded data. Get it.
        int position = mAudioBuffer.position();
        int frameSize = mAudioBuffer.getInt();
        // The check runs after getInt has moved past the prefix, so the frame must fit in what
        // follows it. Example: with 104 bytes left, 100 remain after the prefix, so a 100-byte
        // frame passes and 101 fails.
        if (frameSize < 0 || frameSize > remaining()) {
          mDriverEventReporter.asyncMetricAndLogProgrammingError(mLogger, "writeToAudioTrack",
              "Bad frame size found in the buffer, frameSize=%d remaining=%d sampleFormat=%s",
              frameSize, mAudioBuffer.remaining(), mAudioFormat.getSampleFormat());
          makeAudioBufferEmpty();
          return ERROR;
        } else {
          // Encoded frames are written blocking, one frame per call.
          int rc = audioTrack.write(mAudioBuffer, frameSize, AudioTrack.WRITE_BLOCKING);
          // If the frame wasn't fully consumed, back up the position to the frame size header.
          if (mAudioBuffer.position() != position + PACKET_LENGTH_SIZE + frameSize) {
            mAudioBuffer.position(position);
          }
          return rc;
        }
      }
    }
  }

  /**
   * This is implemented natively. Its result is used both as the data source's base address and to
   * compute the header value.
   */
  private static native long getDirectBufferAddress(ByteBuffer buffer);
}
