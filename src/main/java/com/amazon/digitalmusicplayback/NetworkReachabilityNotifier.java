/*
 * Declares two network-status callbacks and a nested CppProxy that forwards each call to a native
 * implementation through JNI, passing its stored native handle. The proxy can be built only from a
 * nonzero handle. Its native counterpart is released at most once, either by an explicit
 * _djinni_private_destroy call or when the finalizer runs.
 */
package com.amazon.digitalmusicplayback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Contains callbacks for updates to network status information.
 */
public abstract class NetworkReachabilityNotifier {
    public abstract void onNetworkReachabilityChanged(boolean newReachability);

    public abstract void onNetworkSourceChanged(String newNetworkSource);

    public static final class CppProxy extends NetworkReachabilityNotifier {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero here means every forwarding call and the destroy step receive a
            // nonzero handle.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet flips the flag atomically, so if an explicit call and the finalizer both
            // run, only the first reaches nativeDestroy.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onNetworkReachabilityChanged(boolean newReachability) {
            native_onNetworkReachabilityChanged(this.nativeRef, newReachability);
        }

        @Override
        public void onNetworkSourceChanged(String newNetworkSource) {
            native_onNetworkSourceChanged(this.nativeRef, newNetworkSource);
        }

        private native void native_onNetworkReachabilityChanged(
                long nativeRef, boolean newReachability);

        private native void native_onNetworkSourceChanged(long nativeRef, String newNetworkSource);
    }
}
