/*
 * Declares what the output side reports about itself: the current output format, a buffer size
 * chosen for a given format, and whether output goes to a built-in device. The nested CppProxy
 * forwards these queries to a native implementation through a nonzero handle. It releases that
 * native object at most once, on an explicit destroy or on finalization.
 */
package com.amazon.digitalmusicplayback.internal;

import com.amazon.digitalmusicplayback.AudioFormat;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("MissingOverride")
abstract public class AudioOutputFormatProvider {

    abstract public AudioFormat getAudioOutputFormat();

    abstract public int getOptimalBufferSize(AudioFormat format);

    abstract public boolean isBuiltInOutput();

    public static final class CppProxy extends AudioOutputFormatProvider
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }
        private native void nativeDestroy(long nativeRef);

        @Override
        public AudioFormat getAudioOutputFormat()
        {
            return native_getAudioOutputFormat(this.nativeRef);
        }
        private native AudioFormat native_getAudioOutputFormat(long _nativeRef
        );

        @Override
        public int getOptimalBufferSize(AudioFormat format)
        {
            // The format argument is passed through unchanged, so the size returned is for that
            // format, which need not be the current output format.
            return native_getOptimalBufferSize(this.nativeRef, format);
        }
        private native int native_getOptimalBufferSize(long _nativeRef, AudioFormat format);

        @Override
        public boolean isBuiltInOutput()
        {
            return native_isBuiltInOutput(this.nativeRef);
        }
        private native boolean native_isBuiltInOutput(long _nativeRef
        );
    }
}
