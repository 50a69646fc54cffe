/*
 * Keeps a process-wide registry of provider instances, each keyed by its provider's TAG. The map
 * starts empty, so init must run with the application before any lookup. init creates one instance
 * each of seven providers.
 */
package com.amazon.music.app.providers

import androidx.annotation.VisibleForTesting

import com.amazon.music.MusicApplication

class AppProvidersUtil {

    companion object {
        private val mutableProvidersMap: MutableMap<String, AppProvider> = mutableMapOf()
        /**
         * This is the same map object as the private one, not a copy. Entries added by init or
         * removed by clear show through it, and callers can modify it too.
         */
        @JvmStatic
        val providersMap = mutableProvidersMap

        @JvmStatic
        fun init(musicApplication: MusicApplication) {
            // Initialize the AppProvider interfaces
            registerProviderInterfaces(musicApplication)
        }

        private fun registerProviderInterfaces(musicApplication: MusicApplication) {
            // put replaces any entry under the same key, so a second init swaps in fresh
            // instances. WeblabProvider's constructor reads its asset file during this call.
            mutableProvidersMap.put(DeviceInfoProvider.TAG, DeviceInfoProvider(musicApplication))
            mutableProvidersMap.put(IdentityProvider.TAG, IdentityProvider(musicApplication))
            mutableProvidersMap.put(FeatureGatingProvider.TAG, FeatureGatingProvider(musicApplication))
            mutableProvidersMap.put(NavigationProvider.TAG, NavigationProvider(musicApplication))
            mutableProvidersMap.put(WeblabProvider.TAG, WeblabProvider(musicApplication))
            mutableProvidersMap.put(MetricsLoggerProvider.TAG, MetricsLoggerProvider(musicApplication))
            mutableProvidersMap.put(PlaybackProvider.TAG, PlaybackProvider(musicApplication))
        }

        @VisibleForTesting
        fun clear() {
            mutableProvidersMap.clear()
        }
    }
}
