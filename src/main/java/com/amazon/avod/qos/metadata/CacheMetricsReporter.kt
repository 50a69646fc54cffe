/*
 * Holds cache state for one playback and sends it as Aloysius custom metadata through the optional
 * reporter. Callers set the manifest hit flag, the PRS hit flag and the data source through the
 * setters, then call a report method, which turns those fields into an event map of strings. The
 * manifest and PRS reports each call reset afterwards, so the fields must be set before the report
 * that needs them, and they do not carry into the next one. The preinit report takes its source as
 * an argument and leaves the stored fields alone. With a null reporter nothing is sent, but reset
 * still runs.
 */
package com.amazon.avod.qos.metadata

import com.amazon.avod.media.playback.PlaybackDataSource
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataEvent
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataReporter
import com.amazon.avod.media.playback.reporting.aloysius.metadata.CacheMetricsType
import com.amazon.avod.media.playback.reporting.aloysius.metadata.CustomMetadataMetricsType
import com.google.common.collect.ImmutableMap

/**
 * Tracks cache metrics for a playback reporting by aggregating
 * multiple reported values which are reported with different metrics.
 *
 * This class uses the custom Aloysius reporting system just like AloysiusCustomMetadatas.
 */
class CacheMetricsReporter(private val aloysiusCustomMetadataReporter: AloysiusCustomMetadataReporter?) {

    private var isManifestCacheHit: Boolean = false
    private var isPRSCacheHit: Boolean = false
    private var dataSourceStatus: PlaybackDataSource = PlaybackDataSource.STREAMING

    /**
     * Maps the stored data source to the subtype sent under PlayerAndroidCacheHit. For example,
     * SESSION_PRESTARTED gives NOT_CACHED, while FULLY_CACHED_SESSION_PRESTARTED gives
     * FULLY_CACHED. For a source absent from this map, get returns null, and the string template
     * writes that as null.
     */
    private val CONTENT_STATE_SUBTYPE_MAP: ImmutableMap<PlaybackDataSource, CacheMetricsType> =
        ImmutableMap.Builder<PlaybackDataSource, CacheMetricsType>()
            .put(PlaybackDataSource.FULLY_CACHED, CacheMetricsType.FULLY_CACHED)
            .put(PlaybackDataSource.FULLY_CACHED_SESSION_PRESTARTED, CacheMetricsType.FULLY_CACHED)
            .put(PlaybackDataSource.SESSION_PRESTARTED, CacheMetricsType.NOT_CACHED)
            .put(PlaybackDataSource.FULLY_CACHED_NO_AUDIO, CacheMetricsType.FULLY_CACHED_NO_AUDIO)
            .put(PlaybackDataSource.PARTIALLY_CACHED, CacheMetricsType.PARTIALLY_CACHED)
            .put(PlaybackDataSource.STREAMING, CacheMetricsType.NOT_CACHED)
            .put(PlaybackDataSource.DOWNLOADED, CacheMetricsType.NOT_CACHED)
            .build()

    /**
     * Covers only the two preinitialized sources that reportPreinitMetadataEvent lets through.
     */
    private val PRE_INIT_SUBTYPE_MAP: ImmutableMap<PlaybackDataSource, CacheMetricsType> =
        ImmutableMap.Builder<PlaybackDataSource, CacheMetricsType>()
            .put(PlaybackDataSource.DOWNLOADED_PREINITIALIZED, CacheMetricsType.DOWNLOADED_PRE_INIT)
            .put(PlaybackDataSource.STREAMING_PREINITIALIZED, CacheMetricsType.STREAMING_PRE_INIT)
            .build()

    private fun reset() {
        isManifestCacheHit = false
        isPRSCacheHit = false
        dataSourceStatus = PlaybackDataSource.STREAMING
    }

    /**
     * Sends only the manifest flag, as the text true or false. The reset that follows also clears
     * the PRS flag and the data source, so a pending PRS report loses them if this runs first.
     */
    fun reportManifestCacheMetadataEvent() {
        aloysiusCustomMetadataReporter?.reportMetadata(
            AloysiusCustomMetadataEvent(
                ImmutableMap.of(CustomMetadataMetricsType.PlayerAndroidManifestCacheHit.toString(),
                    isManifestCacheHit.toString()
                ))
        )
        reset()
    }

    fun reportPRSCacheMetadataEvent() {
        aloysiusCustomMetadataReporter?.reportMetadata(
            AloysiusCustomMetadataEvent(
            ImmutableMap.of(CustomMetadataMetricsType.PlayerAndroidCacheHit.toString(),
                "${CONTENT_STATE_SUBTYPE_MAP.get(dataSourceStatus)}",
                CustomMetadataMetricsType.PlayerAndroidPRSCacheHit.toString(), isPRSCacheHit.toString()
            ))
        )
        reset()
    }

    fun reportPreinitMetadataEvent(preInitPlaybackDataSource: PlaybackDataSource) {
        // Any other source sends nothing, which also keeps the PRE_INIT_SUBTYPE_MAP lookup from
        // missing.
        if (preInitPlaybackDataSource == PlaybackDataSource.STREAMING_PREINITIALIZED
            || preInitPlaybackDataSource == PlaybackDataSource.DOWNLOADED_PREINITIALIZED) {
            aloysiusCustomMetadataReporter?.reportMetadata(
                AloysiusCustomMetadataEvent(
                ImmutableMap.of(CustomMetadataMetricsType.PlayerAndroidCacheHit.toString(),
                    "${PRE_INIT_SUBTYPE_MAP.get(preInitPlaybackDataSource)}"
                ))
            )
        }
    }

    fun setDataSourceStatus(dataSource: PlaybackDataSource) {
        this.dataSourceStatus = dataSource
    }

    fun setIsManifestCacheHit(cached: Boolean) {
        this.isManifestCacheHit = cached
    }

    fun setIsPRSCacheHit(cached: Boolean) {
        this.isPRSCacheHit = cached
    }
}
