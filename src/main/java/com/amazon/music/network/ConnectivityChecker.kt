/*
 * Reports whether the device's active network is validated by the system; a missing connectivity
 * service, active network or capabilities, or any thrown exception, yields false.
 */
package com.amazon.music.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Checks network connectivity state via ConnectivityManager.
 */
object ConnectivityChecker {
    private val logger: Logger = LoggerFactory.getLogger("ConnectivityChecker")
    
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // These early returns leave the whole function with false rather than producing the
            // try expression's value.
            val network = cm?.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            // A network that is connected but not yet validated by the system counts as offline
            // here.
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } catch (e: Exception) {
            logger.error("Error checking network connectivity", e)
            false
        }
    }
}
