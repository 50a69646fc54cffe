package com.amazon.avod.playback.sye

import com.amazon.avod.media.playback.util.LiveLookbackMetadata
import com.amazon.sye.SyeDomain

/**
 * Data class to hold all the metadata related to a SyeDomain
 */
internal data class SyeDomainHolder(
        internal val domainUrl: String,
        internal val domainName: String,
        internal val token: String,
        internal val channelId: String,
        internal val consumptionId: String,
        internal val liveLookbackMetadata: LiveLookbackMetadata,
        internal val startUtcMillis: Long,
        internal val durationMillis: Long ) {

    // A new SyeDomain is created on each access; it is not stored in the holder
    internal val syeDomain: SyeDomain
       get() = SyeDomain(domainUrl, domainName)
}
