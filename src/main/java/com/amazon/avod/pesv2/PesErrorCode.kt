/*
 * Maps service error code strings to enum constants, each holding the exact wire string it
 * matches; unrecognised input falls back to UNKNOWN.
 */
package com.amazon.avod.pesv2

enum class PesErrorCode(val value: String) {
    SERVICE_FAULT("ServiceFault"),
    INVALID("InvalidRequest"),
    PLAYBACK_ENVELOPE_EXPIRED("PlaybackEnvelope.Expired"),
    PLAYBACK_ENVELOPE_INVALID("PlaybackEnvelope.Invalid"),
    SESSION_HANDOFF_INVALID("SessionHandoff.Invalid"),
    HANDOFF_PROMISE_MISMATCH("Handoff.PromiseMismatch"),
    CUSTOMER_DENIED("AccessTicket.Denied.CustomerMismatch"),
    DEVICE_DENIED("AccessTicket.Denied.DeviceNotAuthorized"),
    GEO_LOCATION_DENIED("AccessTicket.Denied.GeoLocationChanged"),
    ACCESS_TICKET_INVALID("AccessTicket.Invalid"),
    SESSION_TOKEN_INVALID("SessionToken.Invalid"),
    SESSION_TOKEN_EXPIRED("SessionToken.Expired"),
    CONCURRENCY_LIMIT_BREACHED("Denied.ConcurrencyLimitBreached"),
    PV_LOWER_TIER_BREACHED("Denied.PVLowerTierBreached"),
    PV_MID_TIER_BREACHED("Denied.PVMidTierBreached"),
    UNKNOWN("Unknown");

    companion object {
        fun fromString(value: String?): PesErrorCode {
            // Scans the constants in declaration order for an exact, case-sensitive match, so null
            // or an unmatched string such as "expired" yields UNKNOWN.
            return PesErrorCode.values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
