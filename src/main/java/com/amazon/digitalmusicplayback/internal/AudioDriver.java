/*
 * Declares the audio driver contract that the engine talks to: a driver is bound to an
 * AudioDataSource and an AudioDriverEventsListener through init, then started and stopped, and can
 * be asked for its output device, supported formats, volume and hi-res state. Lifecycle and
 * setting calls report their outcome as an ErrorCode instead of throwing. AudioDriverImpl in this
 * package implements it on Android. The nested CppProxy lets Java hold a driver that lives in
 * native code, forwarding every call through a stored native handle.
 */
package com.amazon.digitalmusicplayback.internal;

import com.amazon.digitalmusicplayback.AudioFormat;
import com.amazon.digitalmusicplayback.ErrorCode;
import com.amazon.digitalmusicplayback.OutputDeviceAttributes;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lowest level of the audio graph: an audio driver that is initialized with an
 * audio data source and an event listener, and provides volume, output device,
 * exclusive mode and hi-res output settings.
 */
@SuppressWarnings("MissingOverride")
abstract public class AudioDriver {

    abstract public OutputDeviceAttributes getOutputDeviceAttributes();

    abstract public ArrayList<AudioFormat> getSupportedFormats();

    abstract public double getVolume();

    /**
     * Binds the driver to its data source and event listener; in AudioDriverImpl the volume,
     * hi-res, start and stop calls return ENGINENOTINITIALIZED until this has succeeded.
     */
    abstract public ErrorCode init(AudioDataSource audioDataSource,
                                   AudioDriverEventsListener audioDriverEventsListener);
    abstract public boolean isHiResOutputEnabled();

    abstract public ErrorCode setExclusiveMode(boolean hasPermission);

    abstract public ErrorCode setHiResOutputEnabled(boolean enabled);

    abstract public ErrorCode setOutputDevice(String deviceId);

    abstract public ErrorCode setVolume(double volume);

    abstract public ErrorCode start();

    abstract public ErrorCode stop();

    public static final class CppProxy extends AudioDriver
    {
        private final long nativeRef;
        /**
         * Guards nativeDestroy so that it runs at most once, whether destroy is reached by an
         * explicit call, by the finalizer, or by both.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused at construction, so every proxy that exists holds a nonzero
            // native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet returns the old value atomically, so only the first caller sees false and
            // releases the native object; later calls, including the one from finalize, do
            // nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Releases the native object when the proxy is garbage-collected, unless an explicit
            // destroy already did.
            _djinni_private_destroy();
            super.finalize();
        }
        private native void nativeDestroy(long nativeRef);

        @Override
        public OutputDeviceAttributes getOutputDeviceAttributes()
        {
            return native_getOutputDeviceAttributes(this.nativeRef);
        }
        private native OutputDeviceAttributes native_getOutputDeviceAttributes(long _nativeRef
        );

        @Override
        public ArrayList<AudioFormat> getSupportedFormats()
        {
            return native_getSupportedFormats(this.nativeRef);
        }
        private native ArrayList<AudioFormat> native_getSupportedFormats(long _nativeRef
        );

        @Override
        public double getVolume()
        {
            return native_getVolume(this.nativeRef);
        }
        private native double native_getVolume(long _nativeRef
        );

        @Override
        public ErrorCode init(AudioDataSource audioDataSource, AudioDriverEventsListener audioDriverEventsListener)
        {
            return native_init(this.nativeRef, audioDataSource, audioDriverEventsListener);
        }
        private native ErrorCode native_init(long _nativeRef,  AudioDataSource audioDataSource, AudioDriverEventsListener audioDriverEventsListener);

        @Override
        public boolean isHiResOutputEnabled()
        {
            return native_isHiResOutputEnabled(this.nativeRef);
        }
        private native boolean native_isHiResOutputEnabled(long _nativeRef
        );

        @Override
        public ErrorCode setExclusiveMode(boolean hasPermission)
        {
            return native_setExclusiveMode(this.nativeRef, hasPermission);
        }
        private native ErrorCode native_setExclusiveMode(long _nativeRef, boolean hasPermission);

        @Override
        public ErrorCode setHiResOutputEnabled(boolean enabled)
        {
            return native_setHiResOutputEnabled(this.nativeRef, enabled);
        }
        private native ErrorCode native_setHiResOutputEnabled(long _nativeRef, boolean enabled);

        @Override
        public ErrorCode setOutputDevice(String deviceId)
        {
            return native_setOutputDevice(this.nativeRef, deviceId);
        }
        private native ErrorCode native_setOutputDevice(long _nativeRef, String deviceId);

        @Override
        public ErrorCode setVolume(double volume)
        {
            return native_setVolume(this.nativeRef, volume);
        }
        private native ErrorCode native_setVolume(long _nativeRef, double volume);

        @Override
        public ErrorCode start()
        {
            return native_start(this.nativeRef);
        }
        private native ErrorCode native_start(long _nativeRef
        );

        @Override
        public ErrorCode stop()
        {
            return native_stop(this.nativeRef);
        }
        private native ErrorCode native_stop(long _nativeRef
        );
    }
}
