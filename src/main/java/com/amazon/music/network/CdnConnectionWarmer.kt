package com.amazon.music.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Opens a connection to the artwork CDN ahead of the images that need it. [Factory], installed
 * on the shared client, notes the artwork host the app's image calls go to; [warm] sends a HEAD
 * request there so the TLS connection waits in the pool.
 */
object CdnConnectionWarmer {

    @Volatile
    private var artworkHost: String? = null

    @JvmStatic
    fun warm(client: OkHttpClient) {
        // No artwork call has passed through the client yet, so there is no host to warm and
        // nothing is sent.
        val host = artworkHost ?: return
        val request = Request.Builder().url("https://$host/").head().build()
        client.newCall(request).enqueue(object : Callback {
            // A failed warm-up is ignored. It only saves a later image request its handshake.
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                // Closing the response releases the connection to the pool, where image calls can
                // reuse it.
                response.close()
            }
        })
    }

    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener {
            val url = call.request().url.toString()
            if (ManagedArtwork.isManaged(url)) {
                // The latest managed artwork call decides the host. The listener returned records
                // no events.
                artworkHost = call.request().url.host
            }
            return EventListener.NONE
        }
    }
}
