/*
 * Exposes control of an earphone-jack feature as abstract methods, with CppProxy forwarding each
 * one through a stored handle to a matching native method. The feature covers an enabled flag, a
 * preset, a headphone-model search and selection, a status query and an events listener. Events
 * flow the other way through the listener given to setEventsListener, which receives
 * database-update and status-change callbacks. The proxy releases its native side at most once,
 * through _djinni_private_destroy or finalize.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EarphoneJackController {
    /*
     * User settings
     */
    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public abstract EarphoneJackPresetSelection getPreset();

    public abstract void setPreset(EarphoneJackPresetSelection preset);

    public abstract String binaryVersion();

    /**
     * The search text and both boolean flags reach native code unchanged, and the results come
     * back as a list of EarphoneJackHeadphonesModel.
     */
    public abstract ArrayList<EarphoneJackHeadphonesModel> searchHeadphones(String searchString, boolean includeGenericHeadphonesModels, boolean cachedResults);

    public abstract void selectDeviceModel(String deviceModel);

    /**
     * Status is fetched from native code on every call; the proxy stores nothing between calls.
     */
    public abstract EarphoneJackStatus getStatus();

    public abstract void setEventsListener(EarphoneJackEventsListener eventsListener);

    public static final class CppProxy extends EarphoneJackController {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Same zero-handle check as the download proxy; the int literal 0 is widened to long,
            // so only a handle of exactly 0 is rejected.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // The atomic getAndSet means release happens at most once, whichever of an explicit
            // destroy or finalize gets there first.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean isEnabled() {
            return native_isEnabled(this.nativeRef);
        }
        private native boolean native_isEnabled(long _nativeRef);

        @Override
        public void setEnabled(boolean enabled) {
            native_setEnabled(this.nativeRef, enabled);
        }
        private native void native_setEnabled(long _nativeRef, boolean enabled);

        @Override
        public EarphoneJackPresetSelection getPreset() {
            return native_getPreset(this.nativeRef);
        }
        private native EarphoneJackPresetSelection native_getPreset(long _nativeRef);

        @Override
        public void setPreset(EarphoneJackPresetSelection preset) {
            native_setPreset(this.nativeRef, preset);
        }
        private native void native_setPreset(long _nativeRef, EarphoneJackPresetSelection preset);

        @Override
        public String binaryVersion() {
            return native_binaryVersion(this.nativeRef);
        }
        private native String native_binaryVersion(long _nativeRef);

        @Override
        public ArrayList<EarphoneJackHeadphonesModel> searchHeadphones(String searchString, boolean includeGenericHeadphonesModels, boolean cachedResults) {
            return native_searchHeadphones(this.nativeRef, searchString, includeGenericHeadphonesModels, cachedResults);
        }
        private native ArrayList<EarphoneJackHeadphonesModel> native_searchHeadphones(long _nativeRef, String searchString, boolean includeGenericHeadphonesModels, boolean cachedResults);

        @Override
        public void selectDeviceModel(String deviceModel) {
            native_selectDeviceModel(this.nativeRef, deviceModel);
        }
        private native void native_selectDeviceModel(long _nativeRef, String deviceModel);

        @Override
        public EarphoneJackStatus getStatus() {
            return native_getStatus(this.nativeRef);
        }
        private native EarphoneJackStatus native_getStatus(long _nativeRef);

        @Override
        public void setEventsListener(EarphoneJackEventsListener eventsListener) {
            // Hands the Java listener object to native code; the Java side keeps no reference of
            // its own to it.
            native_setEventsListener(this.nativeRef, eventsListener);
        }
        private native void native_setEventsListener(long _nativeRef, EarphoneJackEventsListener eventsListener);
    }
}
