package com.amazon.music.app

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/**
 * The app's two shared handlers: [foreground] posts to the main thread, [background] to one
 * background thread started on first use.
 */
object Handlers {
    val foreground: Handler by lazy { Handler(Looper.getMainLooper()) }

    val background: Handler by lazy {
        // The background thread is never quit, so it lives as long as the process.
        val thread = HandlerThread("MusicBackground")
        thread.start()
        Handler(thread.looper)
    }
}
