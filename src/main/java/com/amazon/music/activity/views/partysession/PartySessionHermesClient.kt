/*
 * Keeps at most one WebSocket open to a Hermes endpoint using the graphql-transport-ws handshake.
 * connect opens the socket, onOpen sends connection_init, the server's connection_ack triggers
 * sending the caller's subscription payload, and later next or data frames call
 * listener.onHermesEvent. The webSocket field, guarded by lock, marks a socket as open or opening;
 * failure, close or disconnect clears it so a later connect can open a new one. Message handling
 * and failure reports run as coroutines on the supplied scope, and connectAsync first fetches an
 * auth token before delegating to connect.
 */
package com.amazon.music.activity.views.partysession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PartySessionHermesClient(
    private val scope: CoroutineScope,
    private val listener: Listener,
    private val apiKey: String
) {
    interface Listener {
        fun onHermesError(message: String)
        fun onHermesEvent()
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(PartySessionHermesClient::class.java)
        /**
         * One OkHttpClient is held in the companion and shared by every instance of this class.
         */
        private val httpClient = OkHttpClient()
    }

    @Volatile
    private var webSocket: WebSocket? = null
    private val lock = Any()

    /**
     * Types other than connection_ack, next, data and error are ignored, and a frame that fails to
     * parse is only logged, so one bad frame does not stop later ones.
     */
    private fun handleMessage(ws: WebSocket, message: String, subscribePayload: String) {
        try {
            val json = JSONObject(message)
            val type = json.optString("type")
            logger.debug("Hermes message received: type={}", type)
            when (type) {
                "connection_ack" -> {
                    logger.debug("Hermes ack received, subscribing")
                    // The subscription is sent only after the server acknowledges connection_init,
                    // which is the handshake order this protocol requires.
                    ws.send(subscribePayload)
                }
                "next", "data" -> {
                    listener.onHermesEvent()
                }
                "error" -> {
                    logger.error("Hermes error: {}", message)
                    listener.onHermesError(message)
                }
            }
        } catch (e: Exception) {
            logger.warn("Failed to parse Hermes message: {}", e.message)
        }
    }

    fun connect(
        hermesUrl: String,
        subscribePayload: String,
        authToken: String,
        deviceId: String,
        deviceType: String
    ) {
        synchronized(lock) {
            // A second connect while a socket exists returns immediately, even if the URL or token
            // differ.
            if (webSocket != null) return

            val request = Request.Builder()
                .url(hermesUrl)
                .addHeader("Sec-WebSocket-Protocol", "graphql-transport-ws")
                .addHeader("Authorization", "Bearer $authToken")
                .addHeader("x-api-key", apiKey)
                .addHeader("x-device-id", deviceId)
                .addHeader("x-device-type", deviceType)
                .build()

            webSocket = httpClient.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(ws: WebSocket, response: Response) {
                    logger.debug("Hermes connected, sending connection_init")
                    val connInit = JSONObject().put("type", "connection_init").toString()
                    ws.send(connInit)
                }

                override fun onMessage(ws: WebSocket, text: String) {
                    // Frames arrive on OkHttp's threads and are handed to the scope, so the
                    // listener runs on the scope's dispatcher.
                    scope.launch {
                        handleMessage(ws, text, subscribePayload)
                    }
                }

                override fun onFailure(ws: WebSocket, t: Throwable, response: Response?) {
                    logger.error("Hermes connection failed: {}", t.message)
                    // Clearing the field under the lock lets a later connect open a fresh socket
                    // after a failure.
                    synchronized(lock) { webSocket = null }
                    scope.launch {
                        listener.onHermesError("Connection failed: ${t.message}")
                    }
                }

                override fun onClosed(ws: WebSocket, code: Int, reason: String) {
                    logger.debug("Hermes closed: {}", reason)
                    synchronized(lock) { webSocket = null }
                }
            })
        }
    }

    suspend fun connectAsync(
        hermesUrl: String,
        subscribePayload: String,
        authProvider: suspend () -> String?,
        deviceId: String,
        deviceType: String
    ) {
        // The token is fetched on the IO dispatcher, and a null or empty token ends the call
        // without telling the listener.
        val authToken = withContext(Dispatchers.IO) {
            authProvider()
        }
        if (authToken.isNullOrEmpty()) {
            logger.warn("Hermes: no auth token available")
            return
        }
        connect(hermesUrl, subscribePayload, authToken, deviceId, deviceType)
    }

    fun disconnect() {
        synchronized(lock) {
            // Code 1000 is the WebSocket normal-closure code, and the field is cleared at once
            // rather than waiting for onClosed.
            webSocket?.close(1000, "Client disconnected")
            webSocket = null
        }
    }
}
