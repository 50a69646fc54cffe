/*
 * Translates a parsed service error code into the player's ContentError, and the file-level
 * JvmName sets the class name Java callers use to reach this extension.
 */
@file:JvmName("PesErrorCodeKt")

package com.amazon.avod.pesv2

import com.amazon.avod.content.ContentException.ContentError

fun PesErrorCode.fromPesErrorCode(): ContentError {
    // Only the expiry, envelope validity, handoff mismatch and concurrency codes get a specific
    // error; all others collapse to SERVICE_ERROR, with UNKNOWN reaching it through else.
    return when (this) {
        PesErrorCode.SERVICE_FAULT -> ContentError.SERVICE_ERROR
        PesErrorCode.INVALID -> ContentError.SERVICE_ERROR
        PesErrorCode.PLAYBACK_ENVELOPE_EXPIRED -> ContentError.EXPIRED_PLAYBACK_ENVELOPE
        PesErrorCode.PLAYBACK_ENVELOPE_INVALID -> ContentError.INVALID_PLAYBACK_ENVELOPE
        PesErrorCode.SESSION_HANDOFF_INVALID -> ContentError.SERVICE_ERROR
        PesErrorCode.CUSTOMER_DENIED -> ContentError.SERVICE_ERROR
        PesErrorCode.DEVICE_DENIED -> ContentError.SERVICE_ERROR
        PesErrorCode.GEO_LOCATION_DENIED -> ContentError.SERVICE_ERROR
        PesErrorCode.ACCESS_TICKET_INVALID -> ContentError.SERVICE_ERROR
        PesErrorCode.SESSION_TOKEN_INVALID -> ContentError.SERVICE_ERROR
        PesErrorCode.HANDOFF_PROMISE_MISMATCH -> ContentError.HANDOFF_PROMISE_MISMATCH
        PesErrorCode.SESSION_TOKEN_EXPIRED -> ContentError.SESSION_TOKEN_EXPIRED
        PesErrorCode.CONCURRENCY_LIMIT_BREACHED -> ContentError.NO_AVAILABLE_ONLINE_STREAMS
        PesErrorCode.PV_LOWER_TIER_BREACHED -> ContentError.LOWER_TIER_CONCURRENCY_LIMIT
        // Mid-tier and general concurrency breaches share NO_AVAILABLE_ONLINE_STREAMS while the
        // lower tier maps separately; for example "Denied.PVMidTierBreached" parses through
        // fromString to PV_MID_TIER_BREACHED and lands here.
        PesErrorCode.PV_MID_TIER_BREACHED -> ContentError.NO_AVAILABLE_ONLINE_STREAMS
        else -> ContentError.SERVICE_ERROR
    }
}
