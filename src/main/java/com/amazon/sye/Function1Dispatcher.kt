package com.amazon.sye

import player.OnTeardownFunction

/**
 * Invokes callback once per registered listener, passing the listener.
 */
class Function1Dispatcher(val callback: OnTeardownFunction): ListenerDelegate() {
    fun dispatch() {
        for(l in listeners) {
            callback(l)
        }
    }
}
