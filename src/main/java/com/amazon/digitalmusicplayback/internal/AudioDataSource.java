/*
 * Declares the source of decoded audio that AudioBuffer pulls from. It has two calls: one that
 * negotiates a format from a list of native formats, and one that writes audio into memory at a
 * given native address. CppProxy forwards both calls to native code through the handle in
 * nativeRef. It frees the native object at most once, either through _djinni_private_destroy or
 * when the proxy is finalised.
 */
package com.amazon.digitalmusicplayback.internal;

import com.amazon.digitalmusicplayback.AudioFormat;
import com.amazon.digitalmusicplayback.AudioSampleFormat;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AudioDataSource {
  public static final long NEED_DIFFERENT_FORMAT = -1;

  public abstract SelectAudioDataFormatResult selectAudioDataFormat(
      ArrayList<AudioFormat> nativeFormats);

  /**
   * AudioBuffer passes the base of a direct buffer at least numberOfBytes plus eight bytes long,
   * and uses the return value as the count of bytes produced.
   */
  public abstract long fillAudioDataBuffer(long sampleRateHz, long channelLayout,
                                           AudioSampleFormat sampleFormat,
                                           int channelCount, long address, long numberOfBytes);
  public static final class CppProxy extends AudioDataSource
  {
    // NB: nativeRef is accessed without synchronization.
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private CppProxy(long nativeRef)
    {
      // A zero handle is rejected up front because every native call passes nativeRef back.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }
    private native void nativeDestroy(long nativeRef);
    public void _djinni_private_destroy() {
      // getAndSet makes the native destroy run once, even when an explicit destroy and finalize
      // both happen or destroy is called twice.
      if (!destroyed.getAndSet(true))
        nativeDestroy(this.nativeRef);
    }
    @Override
    public void finalize() throws Throwable
    {
      // This is a fallback run by the garbage collector; for a proxy already destroyed explicitly,
      // it does nothing.
      _djinni_private_destroy();
      super.finalize();
    }
    @Override
    public SelectAudioDataFormatResult selectAudioDataFormat(ArrayList<AudioFormat> nativeFormats)
    {
      return native_selectAudioDataFormat(this.nativeRef, nativeFormats);
    }
    private native SelectAudioDataFormatResult native_selectAudioDataFormat(long _nativeRef, ArrayList<AudioFormat> nativeFormats);
    @Override
    public long fillAudioDataBuffer(long sampleRateHz, long channelLayout, AudioSampleFormat sampleFormat, int channelCount, long address, long numberOfBytes)
    {
      return native_fillAudioDataBuffer(this.nativeRef, sampleRateHz, channelLayout, sampleFormat, channelCount, address, numberOfBytes);
    }
    private native long native_fillAudioDataBuffer(long _nativeRef, long sampleRateHz, long channelLayout, AudioSampleFormat sampleFormat, int channelCount, long address, long numberOfBytes);
  }
}
