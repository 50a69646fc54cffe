/*
 * Holds the per-session state that SonarComponent.process receives: bootstrap response,
 * identifiers, device and stream details, network observations and helpers.
 */
package com.amazon.avod.sonarclientsdk.internal

import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter
import com.amazon.avod.sonarclientsdk.platform.NetworkPropertyAccessor
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarMetricReporter
import com.amazon.avod.throughput.BandwidthStats
import com.amazon.pvsonaractionservice.BootstrapResponse
import com.amazon.pvsonaractionservice.contentType
import com.amazon.pvsonaractionservice.sessionInitType
import com.amazon.pvsonaractionservice.streamingType

/**
 * Most fields are var and can change in place; since equals and hashCode derive from every
 * property, such changes alter equality, so avoid hashed keys. Nullable fields without defaults,
 * such as the bandwidth stats and sessionStartTime, must still be passed, even as null.
 */
data class SonarInternalContext(
    var bootstrapResponse: BootstrapResponse,
    var sessionId: String? = null,
    var consumptionId: String? = null,
    val networkPropertyAccessor: NetworkPropertyAccessor,
    val blockingDownloadAdapter: BlockingDownloadAdapter,
    val metricReporter: SonarMetricReporter,
    var player: String,
    var deviceTypeId: String,
    var deviceId: String,
    var titleId: String? = null,
    var appVersionName: String? = null,
    var streamingType: streamingType,
    var applicationBandwidthStats: BandwidthStats?,
    var globalBandwidthStats: BandwidthStats?,
    var lastFragmentHostName: String?,
    var lastEgressIpAddress: String?,
    var contentType: contentType,
    var sessionInitType: sessionInitType,
    var sessionStartTime: Long?
)
