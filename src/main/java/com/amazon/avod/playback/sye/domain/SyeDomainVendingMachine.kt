package com.amazon.avod.playback.sye.domain

import android.annotation.SuppressLint
import com.amazon.avod.core.Framework
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playback.util.LiveLookbackMetadata
import com.amazon.avod.playback.config.PlaybackDebugOverride
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SyeConfig
import com.amazon.sye.PlayerState
import com.amazon.sye.player.playerListeners.OnStateChange
import com.google.common.base.Preconditions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * This class provides access to the SYE domains being vended. SYE will try the domains in the order that they are returned in.
 * Use [currentSyeDomain] to get the current domain to which SYE is vending data from. Use [nextSyeDomain] to try to advance to subsequent domains;
 * before playback has started it returns null once the last domain is reached, afterwards it wraps around.
 * Use [isFirstDomain] to check whether a domain is the first one.
 *
 * We have to persist the ordering inside this class so that once we have moved to domain Foo, nextSyeDomain() will not return other domains before Foo
 */
open class SyeDomainVendingMachine private constructor(private val allSyeDomains: MutableList<SyeDomainHolder>) : OnStateChange {

    companion object {
        const val INVALID_DVR_DURATION = 0
        private const val DEFAULT_START_TIME = -1L // What we use when no start time is found

        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        @SuppressLint("NewApi")
        fun fromSpec(videoSpecification: VideoSpecification): SyeDomainVendingMachine {
            // The shared formatter is set to UTC before every parse, so a start time with no zone
            // is read as UTC rather than device-local time.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val syeResponse = videoSpecification.syeResponse!!
            val startTime = syeResponse.startTime
            val syeUrls = videoSpecification.syeUrls
            Preconditions.checkArgument(syeUrls.isNotEmpty(), "Must be at least one Sye CDN")
            val instance = PlaybackDebugOverride.getInstance()
            val debugConfigurationEnabled = Framework.isDebugConfigurationEnabled()
            val liveLookbackMetadata: LiveLookbackMetadata
            if (debugConfigurationEnabled) {
                // In debug builds each lookback field is taken from the override only when it is
                // set; -1 or null means unset and falls back to the specification.
                val legacyLiveLookbackMillis = if (instance.liveEventLookBackDurationMillis != -1L) instance.liveEventLookBackDurationMillis else videoSpecification.liveLookbackMetadata.legacyLiveLookbackMillis
                val lookbackControl = if (instance.lookbackControl != null) instance.lookbackControl else videoSpecification.liveLookbackMetadata.liveLookbackControl
                val lookbackRootMode = if (instance.lookbackRootMode != null) instance.lookbackRootMode else videoSpecification.liveLookbackMetadata.liveLookbackRootMode
                val lookbackRoot = if (instance.lookbackRoot != null) instance.lookbackRoot else videoSpecification.liveLookbackMetadata.liveLookbackRoot
                val lookbackOffsetMillis = if (instance.lookbackOffsetMillis != -1L) instance.lookbackOffsetMillis else videoSpecification.liveLookbackMetadata.liveLookbackOffsetMillis
                liveLookbackMetadata = LiveLookbackMetadata(legacyLiveLookbackMillis, lookbackControl, lookbackRootMode, lookbackRoot, lookbackOffsetMillis)
            } else {
                liveLookbackMetadata = videoSpecification.liveLookbackMetadata!!
            }

            // A debug override takes precedence over the start time from the response
            val liveEventStartTime: Long = if (debugConfigurationEnabled && instance.liveEventStartTimeMillis != -1L) {
                instance.liveEventStartTimeMillis
            } else if (startTime != null) {
                try {
                    // The pattern ignores anything after the seconds, so "2020-01-01T00:00:00Z"
                    // parses to midnight UTC and the trailing zone letter is dropped.
                    val startDate = dateFormat.parse(startTime)
                    startDate!!.time
                } catch(e: ParseException) {
                    PlayerDLog.warnf("Failed to parse start time: $startTime, falling back to default")
                    DEFAULT_START_TIME
                }
            } else {
                DEFAULT_START_TIME
            }
            val liveEventDuration: Long = if (debugConfigurationEnabled && instance.liveEventDurationMillis != -1L) {
                instance.liveEventDurationMillis
            } else {
                // The response duration is in seconds; 3600 becomes 3,600,000 milliseconds.
                TimeUnit.SECONDS.toMillis(syeResponse.duration.toLong())
            }

            val allSyeDomains = mutableListOf<SyeDomainHolder>()
            syeUrls.forEach { syeCdnObject ->
                val domainUrl = syeCdnObject.frontendUrl
                val cdnName = syeCdnObject.cdnName
                val consumptionID = syeCdnObject.urlSetId

                var channelId = syeCdnObject.channelId
                val token = syeCdnObject.token
                Preconditions.checkNotNull(domainUrl, "frontendUrl")
                Preconditions.checkNotNull(token, "cdn")
                Preconditions.checkNotNull(cdnName, "cdnName")
                Preconditions.checkNotNull(channelId, "channelId")
                Preconditions.checkNotNull(consumptionID, "urlSetId")

                val syeConfig = SyeConfig.getInstance()
                val useStaticCloudFrontUrl = syeConfig.useStaticCloudFrontUrl
                // When the static URL is on, every domain gets the same URL and channel, and only
                // name, token and consumption ID still differ.
                val domainUrlToUse = if (useStaticCloudFrontUrl) syeConfig.staticCloudFrontUrl else syeCdnObject.frontendUrl
                if (useStaticCloudFrontUrl) channelId = syeConfig.staticCloudFrontChannelId

                // Every domain shares one lookback, start time and duration, so only the per-CDN
                // fields vary between entries.
                allSyeDomains.add(SyeDomainHolder(domainUrlToUse!!, cdnName, token, channelId!!, consumptionID, liveLookbackMetadata, liveEventStartTime, liveEventDuration))
            }
            allSyeDomains.forEach {
                PlayerDLog.logf("SyeDomainVendingMachine initializing with %s, %s", it.domainUrl, it.domainName)
            }
            return SyeDomainVendingMachine(allSyeDomains)
        }
    }

    /**
     * Changes how nextSyeDomain behaves once playback has started; it is never reset to false.
     */
    private var hasPlayed = false
    val index = AtomicInteger(0)

    fun allDomains(): List<String> {
        return allSyeDomains.map { it.domainUrl }
    }

    /**
     * The index starts at 0 and fromSpec requires at least one URL, so this read stays in range.
     */
    open fun currentSyeDomain(): SyeDomainHolder = allSyeDomains[index.get()]

    /**
     * Data-class equality compares every field, so a domain copied with a new consumption ID no
     * longer counts as the first.
     */
    fun isFirstDomain(domain: SyeDomainHolder): Boolean = allSyeDomains[0] == domain

    fun nextSyeDomain(): SyeDomainHolder? {
        return if (hasPlayed) {
            // After playback the index cycles; with three domains, index 2 advances to 0.
            allSyeDomains[index.nextWithWrapAround(allSyeDomains.size)]
        } else {
            // Before playback this stops at the last domain and returns null, leaving the index
            // unchanged, so a failed startup can end once every domain has been tried.
            if (index.get() + 1 < allSyeDomains.size) allSyeDomains[index.incrementAndGet()] else null
        }
    }

    fun enterPlayingState() {
        hasPlayed = true
    }

    override fun onStateChange(from: PlayerState, to: PlayerState) {
        if (to == PlayerState.kPlaying) {
            enterPlayingState()
        }
    }

    /* Replaces the consumption ID on every domain whose consumption ID differs from the given one */
    fun updateConsumptionId(consumptionId: String) {
        val iterator = allSyeDomains.listIterator()
        while (iterator.hasNext()) {
            val domain = iterator.next()
            if (domain.consumptionId != consumptionId) {
                // Holders are immutable, so each entry is replaced in place with a copy, which
                // keeps the order and the current index valid.
                iterator.set(domain.copy(consumptionId = consumptionId))
            }
        }
    }
}
