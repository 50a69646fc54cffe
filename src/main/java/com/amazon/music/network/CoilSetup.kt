package com.amazon.music.network

import android.content.Context
import coil.Coil
import coil.ImageLoader

/**
 * Configures Coil with the shared OkHttp client.
 * 
 * Must be called once during app initialization (before any Coil usage).
 * The OkHttp client is created lazily on first use.
 */
object CoilSetup {

    @JvmStatic
    fun initialize(context: Context) {
        // The provider is initialized eagerly, but the derived client is built only on Coil's
        // first network call.
        OkHttpClientProvider.initialize()
        Coil.setImageLoader(
            ImageLoader.Builder(context).apply {
                // The builder starts from the shared client, so this client gets the extra network
                // interceptor while the shared one stays unchanged.
                callFactory({
                    // Reuse the single shared client's connection pool and
                    // dispatcher. The interceptor stamps a one-day
                    // Cache-Control on managed artwork responses. Size
                    // capping is handled by [CanonicalArtworkSizeMapper].
                    OkHttpClientProvider.get().newBuilder()
                        .addNetworkInterceptor(ArtworkCacheHeadersInterceptor())
                        .build()
                })
                components {
                    // The mapper is registered for String data only, so other data types such as
                    // Uri are never rewritten.
                    add(CanonicalArtworkSizeMapper(), String::class.java)
                }
            }.build()
        )
    }

    /**
     * Pre-warm CDN connections for faster artwork loading.
     */
    fun preWarm() {
        // OkHttpClientProvider.initialize() must already have run, which initialize() does.
        CdnConnectionWarmer.warm(OkHttpClientProvider.get())
    }
}
