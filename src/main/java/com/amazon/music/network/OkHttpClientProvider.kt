package com.amazon.music.network

import okhttp3.OkHttpClient

/**
 * Home for the shared OkHttpClient. [initialize] builds it with [CdnConnectionWarmer.Factory]
 * installed as EventListenerFactory. [get] returns it, or a default client before
 * initialization. Tests swap the instance in via [initForTest].
 */
object OkHttpClientProvider {
    /**
     * Volatile so that a client set by initialize or initForTest on one thread is seen by get on
     * another.
     */
    @Volatile
    private var instance: OkHttpClient? = null

    /**
     * Used until initialize runs. It has no CdnConnectionWarmer listener.
     */
    private val FALLBACK = OkHttpClient()

    @JvmStatic
    fun get(): OkHttpClient = instance ?: FALLBACK

    // Swap in the given client, then shut down the previous client's dispatcher and evict its idle connections.
    @JvmStatic
    fun initForTest(client: OkHttpClient?) {
        val previous = instance
        instance = client
        // The old client is replaced before it is shut down, so new calls never reach a client
        // whose dispatcher is stopping.
        previous?.dispatcher?.executorService?.shutdown()
        previous?.connectionPool?.evictAll()
    }

    @JvmStatic
    @Synchronized
    fun initialize() {
        // Synchronized together with this check, so concurrent calls build only one client. A
        // later call never replaces an existing one.
        if (instance != null) return

        instance = OkHttpClient.Builder()
            .eventListenerFactory(CdnConnectionWarmer.Factory())
            .build()

    }

    @JvmStatic
    fun isInitialized(): Boolean = instance != null
}
