package com.amazon.avod.sonarclientsdk.notification

/**
 * Information about a session.
 */
data class SessionContext(
            val isLive: Boolean)
