package com.amazon.avod.playback.sye.domain

import com.amazon.avod.media.playback.util.LiveLookbackMetadata
import com.amazon.sye.SyeDomain

/**
 * A class to hold information about an individual SYE domain. This includes not just the network
 * domain, but also the SYE domain specific consumption ID, token, channel and live lookback data.
 */
data class SyeDomainHolder(
        val domainUrl: String,
        val domainName: String,
        val token: String,
        val channelId: String,
        val consumptionId: String,
        val liveLookbackMetadata: LiveLookbackMetadata,
        val startUtcMillis: Long,
        val durationMillis: Long
) {
    /**
     * Built fresh on each read from domainUrl and domainName, so a copy made with new values never
     * holds a stale SyeDomain.
     */
    val syeDomain: SyeDomain
        get() = SyeDomain(domainUrl, domainName)
}
