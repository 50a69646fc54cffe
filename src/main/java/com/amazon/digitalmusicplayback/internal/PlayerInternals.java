/*
 * Builds a Player by passing every listener, provider, driver and factory straight to a native
 * createPlayer call. CppProxy wraps a native reference and frees it at most once, either through
 * an explicit destroy call or when the finalizer runs.
 */
package com.amazon.digitalmusicplayback.internal;

import com.amazon.digitalmusicplayback.AuthenticationListener;
import com.amazon.digitalmusicplayback.ConcurrencyListener;
import com.amazon.digitalmusicplayback.HttpClientFactory;
import com.amazon.digitalmusicplayback.LoggingListener;
import com.amazon.digitalmusicplayback.MetricsAttributesProvider;
import com.amazon.digitalmusicplayback.MetricsListener;
import com.amazon.digitalmusicplayback.NetworkStatusProvider;
import com.amazon.digitalmusicplayback.PlaybackListener;
import com.amazon.digitalmusicplayback.Player;
import com.amazon.digitalmusicplayback.WeblabClient;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PlayerInternals {
    public static Player createPlayer(
            final PlaybackListener player,
            final LoggingListener loggingListener,
            final LoggingSettingsListener loggingSettingsListener,
            final MetricsListener metricsListener,
            final AuthenticationListener authenticationListener,
            final ConcurrencyListener concurrencyListener,
            final NetworkStatusProvider networkStatusProvider,
            final AudioDriver audioDriver,
            final PlatformThreadFactory platformThreadFactory,
            final HttpClientFactory httpClientFactory,
            final WeblabClient weblabClient,
            final MetricsAttributesProvider metricsAttributesProvider,
            final PlatformSystemInformation platformSystemInformation) {
        // There are no Java-side checks or defaults: all thirteen arguments pass through in the
        // same order, so this signature and the native one must change together.
        return CppProxy.createPlayer(
                player,
                loggingListener,
                loggingSettingsListener,
                metricsListener,
                authenticationListener,
                concurrencyListener,
                networkStatusProvider,
                audioDriver,
                platformThreadFactory,
                httpClientFactory,
                weblabClient,
                metricsAttributesProvider,
                platformSystemInformation);
    }

    public static final class CppProxy extends PlayerInternals {
        /**
         * The private constructor rejects zero, so a live proxy always holds a nonzero native
         * handle.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so the handle is released only once, even if destroy runs both
         * explicitly and from finalize, or from several threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet flips the flag atomically and returns the old value, so only the first
            // caller sees false and calls nativeDestroy. Later calls do nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef);
        }

        @Override
        public void finalize() throws java.lang.Throwable {
            // Releasing here covers proxies that were never destroyed explicitly. The flag makes
            // this a no-op if they were.
            _djinni_private_destroy();
            super.finalize();
        }

        public static native Player createPlayer(
                PlaybackListener player,
                LoggingListener loggingListener,
                LoggingSettingsListener loggingSettingsListener,
                MetricsListener metricsListener,
                AuthenticationListener authenticationListener,
                ConcurrencyListener concurrencyListener,
                NetworkStatusProvider networkStatusProvider,
                AudioDriver audioDriver,
                PlatformThreadFactory platformThreadFactory,
                HttpClientFactory httpClientFactory,
                WeblabClient weblabClient,
                MetricsAttributesProvider metricsAttributesProvider,
                PlatformSystemInformation platformSystemInformation);

        /**
         * Takes the handle as an argument instead of reading the field, and is only reached
         * through the destroy guard.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
