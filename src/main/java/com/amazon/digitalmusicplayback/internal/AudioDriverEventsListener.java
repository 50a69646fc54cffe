/*
 * Declares the callbacks a driver uses to report changes upward: newly supported formats, output
 * device switches, playback stalls, session interruptions, volume changes and metric samples.
 * AudioDriverImpl passes the listener it receives in init on to a DriverEventReporter. The nested
 * CppProxy lets a listener implemented in native code be handed to Java drivers. Each of its
 * callbacks is forwarded with the stored native handle, and the native object is released once,
 * either explicitly or on finalization.
 */
package com.amazon.digitalmusicplayback.internal;

import com.amazon.digitalmusicplayback.AudioFormat;
import com.amazon.digitalmusicplayback.OutputDeviceAttributes;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("MissingOverride")
abstract public class AudioDriverEventsListener {

    abstract public void audioDriverFormatChanged(ArrayList<AudioFormat> formats);

    /**
     * value, min and max are boxed Double, so each may be null when a metric carries no number;
     * the strings are passed on as given.
     */
    abstract public void audioDriverMetric(String category,
                                           String name,
                                           String domain,
                                           String message,
                                           Double value,
                                           Double min,
                                           Double max);

    abstract public void audioDriverOutputDeviceChanged(OutputDeviceAttributes deviceAttrs);

    abstract public void audioDriverPlaybackStalled(boolean stalled);

    abstract public void audioDriverSessionInterrupted(boolean interrupted);

    abstract public void audioDriverVolumeChanged(float volume);

    /**
     * Forwards each callback, with nativeRef first, to the native listener; a zero handle is
     * rejected in the constructor.
     */
    public static final class CppProxy extends AudioDriverEventsListener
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
            // Only the first caller flips the flag from false, so nativeDestroy runs at most once
            // even when both an explicit destroy and finalize reach it.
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
        public void audioDriverFormatChanged(ArrayList<AudioFormat> formats)
        {
            native_audioDriverFormatChanged(this.nativeRef, formats);
        }
        private native void native_audioDriverFormatChanged(long _nativeRef, ArrayList<AudioFormat> formats);

        @Override
        public void audioDriverMetric(String category, String name, String domain, String message, Double value, Double min, Double max)
        {
            native_audioDriverMetric(this.nativeRef, category, name, domain, message, value, min, max);
        }
        private native void native_audioDriverMetric(long _nativeRef, String category, String name, String domain, String message, Double value, Double min, Double max);

        @Override
        public void audioDriverOutputDeviceChanged(OutputDeviceAttributes deviceAttrs)
        {
            native_audioDriverOutputDeviceChanged(this.nativeRef, deviceAttrs);
        }
        private native void native_audioDriverOutputDeviceChanged(long _nativeRef, OutputDeviceAttributes deviceAttrs);

        @Override
        public void audioDriverPlaybackStalled(boolean stalled)
        {
            native_audioDriverPlaybackStalled(this.nativeRef, stalled);
        }
        private native void native_audioDriverPlaybackStalled(long _nativeRef, boolean stalled);

        @Override
        public void audioDriverSessionInterrupted(boolean interrupted)
        {
            native_audioDriverSessionInterrupted(this.nativeRef, interrupted);
        }
        private native void native_audioDriverSessionInterrupted(long _nativeRef, boolean interrupted);

        @Override
        public void audioDriverVolumeChanged(float volume)
        {
            native_audioDriverVolumeChanged(this.nativeRef, volume);
        }
        private native void native_audioDriverVolumeChanged(long _nativeRef, float volume);
    }
}
