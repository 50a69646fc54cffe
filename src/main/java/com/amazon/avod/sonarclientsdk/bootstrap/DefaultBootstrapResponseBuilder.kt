/*
 * Assembles a fixed, locally defined Sonar bootstrap instruction set and returns it from build(),
 * the only public method. build() calls private helpers, and each helper returns one immutable
 * piece: action groups, trigger conditions, device metrics, triggers, troubleshooting text, UX
 * messages and controller config. The pieces refer to each other only through matching strings.
 * Trigger entries name the action group ids and the trigger condition property names, and the
 * troubleshooting error codes reuse the keys of the UX message map. The class has no fields, so
 * each build() call creates new objects and no state is shared between calls.
 */
package com.amazon.avod.sonarclientsdk.bootstrap

import android.annotation.SuppressLint
import com.amazon.avod.media.TimeSpan
import com.amazon.pvsonaractionservice.Action
import com.amazon.pvsonaractionservice.ActionGroup
import com.amazon.pvsonaractionservice.BootstrapResponse
import com.amazon.pvsonaractionservice.CustomerTroubleshooting
import com.amazon.pvsonaractionservice.DeviceMetric
import com.amazon.pvsonaractionservice.HttpAction
import com.amazon.pvsonaractionservice.NetworkOutageTriggerCondition
import com.amazon.pvsonaractionservice.PingAction
import com.amazon.pvsonaractionservice.PlaybackRestartTriggerCondition
import com.amazon.pvsonaractionservice.SonarObservationControllerConfig
import com.amazon.pvsonaractionservice.TracerouteAction
import com.amazon.pvsonaractionservice.Trigger
import com.amazon.pvsonaractionservice.TriggerCondition
import com.amazon.pvsonaractionservice.TriggerConditionsV2
import com.amazon.pvsonaractionservice.TriggerCriteria
import com.amazon.pvsonaractionservice.UnexpectedBufferExhaustionTriggerCondition
import com.amazon.pvsonaractionservice.UxObservation
import com.amazon.pvsonaractionservice.UxObservationCatalogue
import com.amazon.pvsonaractionservice.actionType
import com.amazon.pvsonaractionservice.executionType
import com.amazon.pvsonaractionservice.httpMethods
import com.amazon.pvsonaractionservice.metricType
import com.amazon.pvsonaractionservice.pingHosts
import com.amazon.pvsonaractionservice.tracerouteIpVersions
import com.amazon.pvsonaractionservice.tracerouteProtocols
import com.amazon.pvsonaractionservice.triggerConditionType
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

/**
 * Builds synthetic instruction set for Sonar Observations.
 */
@SuppressLint("VisibleForTests")
class DefaultBootstrapResponseBuilder {

    /**
     * Returns two groups holding the same kind of action list, the sequential group first and then
     * the parallel one. They differ only in id and execution type. buildTriggers refers to both
     * ids by string, so renaming one here means changing it there too.
     */
    private fun buildActionGroups(): ImmutableList<ActionGroup> {
        val actionGroups = ImmutableList.builder<ActionGroup>()

        val sequentialBuilder = ActionGroup.Builder()
        sequentialBuilder.id = "internetConnectivityTestSequential"
        sequentialBuilder.executionType = executionType.SEQUENTIAL
        // buildActions is called once for each group, so each group gets its own list rather than
        // sharing one list instance, even though both lists hold the same five actions.
        sequentialBuilder.actions = buildActions()
        actionGroups.add(ActionGroup(sequentialBuilder))

        val parallelBuilder = ActionGroup.Builder()
        parallelBuilder.id = "internetConnectivityTestParallel"
        parallelBuilder.executionType = executionType.PARALLEL_V2
        parallelBuilder.actions = buildActions()
        actionGroups.add(ActionGroup(parallelBuilder))

        return actionGroups.build()
    }

    /**
     * The list has five entries with the HTTP action first. Each ping goes through the
     * one-argument overload, which passes a null urlType, so the target endpoint ping gets the
     * default URL from getEndPointUrl.
     */
    private fun buildActions(): ImmutableList<Action> {
        val actions = ImmutableList.builder<Action>()
        actions.add(buildHttpAction())
        // The list holds one HTTP action followed by one ping per host: sonar, gateway, playback
        // and target endpoints.
        actions.add(buildPingAction(pingHosts.SONAR_ENDPOINT))
        actions.add(buildPingAction(pingHosts.GATEWAY))
        actions.add(buildPingAction(pingHosts.PLAYBACK_ENDPOINT))
        actions.add(buildPingAction(pingHosts.TARGET_ENDPOINT))

        return actions.build()
    }

    /**
     * Each call appends one DeviceMetric, so the list keeps call order and holds thirty-one
     * entries. ImmutableList allows duplicates, so calling again with the same metricType would
     * add a second entry instead of replacing the first.
     */
    private fun buildDesiredDeviceMetrics(): ImmutableList<DeviceMetric> {
        val desiredDeviceMetricsBuilder = ImmutableList.Builder<DeviceMetric>()
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.BATTERY_PERCENT)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.WIFI_SIGNAL_STRENGTH)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.CELLULAR_SIGNAL_STRENGTH)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.CONNECTION_TYPE)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.NETWORK_THROUGHPUT)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.NETWORK_LATENCY)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.BUFFER_FULLNESS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.MANIFEST_ACQUISITION_TIME)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.GLOBAL_THROUGHPUT_BITS_PER_SECOND)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.APPLICATION_THROUGHPUT_BITS_PER_SECOND)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.VIDEO_CONTENT_BUFFER_DURATION_MILLIS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.VIDEO_CONTENT_BUFFER_MAX_DURATION_MILLIS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.AUDIO_CONTENT_BUFFER_DURATION_MILLIS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.AUDIO_CONTENT_BUFFER_MAX_DURATION_MILLIS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.VIDEO_PLAYER_BUFFER_DURATION_MILLIS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.VIDEO_PLAYER_BUFFER_MAX_DURATION_MILLIS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.AUDIO_PLAYER_BUFFER_DURATION_MILLIS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.AUDIO_PLAYER_BUFFER_MAX_DURATION_MILLIS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.CDN_NAME)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.ORIGIN_NAME)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.DOWNLOAD_TIME)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.LIVE_MANIFEST_STATUS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.VIDEO_BITRATE_BPS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.AUDIO_BITRATE_BPS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.WIDTH_PIXELS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.HEIGHT_PIXELS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.NETWORK_CLUSTER_LABEL)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.CONSUMPTION_ID)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.REBUFFER_TYPE)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.THERMAL_STATUS)
        buildDeviceMetrics(desiredDeviceMetricsBuilder, metricType.POWER_SAVE_MODE)
        return desiredDeviceMetricsBuilder.build()
    }

    /**
     * Appends to a builder the caller passes in instead of returning a value, so the caller
     * decides the order and owns the final build() call. Every metric gets the same cadence and
     * history size.
     */
    private fun buildDeviceMetrics(deviceMetricListBuilder: ImmutableList.Builder<DeviceMetric>, id: metricType) {
        deviceMetricListBuilder.add(DeviceMetric(
            DeviceMetric.Builder().apply {
                this.id = id
                // Worked numbers: one sample per 1000 ms, and if ten samples are kept, the history
                // covers about ten seconds.
                cadenceMs = 1000L
                historySize = 10L
            }
        ))
    }

    /**
     * Worked numbers: the control window is 300 s, which is five minutes. The minimum rebuffer
     * count is 3, and the long-rebuffer threshold is 15 s. The isSonarObservationControllerEnabled
     * flag is set to true.
     */
    private fun buildSonarObservationControllerConfig(): SonarObservationControllerConfig {
        return SonarObservationControllerConfig(SonarObservationControllerConfig.Builder().apply {
            observationControlTimeWindowSeconds = 300L
            minRebuffersCountForObservation = 3L
            minLongRebufferDurationSecondsForObservation = 15L
            isSonarObservationControllerEnabled = true
        })
    }

    /**
     * The HTTP action uses GET with a 10000 ms (10 s) timeout and keeps a response body of up to
     * 1000 KB. Its URL is the same one that getEndPointUrl returns for UrlType.Cached. The result
     * is an Action with only its http field set.
     */
    private fun buildHttpAction(): Action {
        val httpActionBuilder = HttpAction.Builder()
        httpActionBuilder.id = "checkAWSConnectivity"
        httpActionBuilder.actionType = actionType.HTTP
        httpActionBuilder.url = "https://assets.prod.connectivity.example/cacheable/file_asset.dat"
        httpActionBuilder.method = httpMethods.GET
        httpActionBuilder.timeoutMs = 10000
        httpActionBuilder.includeResponseBody = true
        httpActionBuilder.responseBodyLimitKB = 1000L
        httpActionBuilder.payload = ""
        val actionBuilder = Action.Builder()
        actionBuilder.http = HttpAction(httpActionBuilder)
        return Action(actionBuilder)
    }

    /**
     * Convenience overload: it passes a null urlType, which sends the TARGET_ENDPOINT branch to
     * the default endpoint URL.
     */
    private fun buildPingAction(host: pingHosts): Action{
        return buildPingAction(host, null)
    }

    /**
     * The when block sets the id, ttl and timeout for the four listed hosts. Only TARGET_ENDPOINT
     * also gets an endpointUrl, resolved from urlType. The actionType and host are set after the
     * when block, so they apply to every host.
     */
    private fun buildPingAction(host: pingHosts,
                                urlType: UrlType?): Action {
        val pingActionBuilder = PingAction.Builder()
        // A single ttl and timeout are shared by all four branches, so changing either value here
        // changes every ping. The timeout is 15000 ms, which is 15 s.
        val TTL = 0
        val timeOutInMS = 15000
        when (host) {
            pingHosts.SONAR_ENDPOINT ->
                pingActionBuilder.apply {
                    id = "checkSonarConnectivity"
                    ttl = TTL
                    timeoutMs = timeOutInMS
                }
            pingHosts.GATEWAY ->
                pingActionBuilder.apply {
                    id = "checkGatewayConnectivity"
                    ttl = TTL
                    timeoutMs = timeOutInMS
                }
            pingHosts.PLAYBACK_ENDPOINT ->
                pingActionBuilder.apply {
                    id = "checkPlaybackEndpointConnectivity"
                    ttl = TTL
                    timeoutMs = timeOutInMS
                }
            pingHosts.TARGET_ENDPOINT ->
                pingActionBuilder.apply {
                    id = "checkTargetEndpointConnectivity"
                    ttl = TTL
                    timeoutMs = timeOutInMS
                    // If urlType is null, getEndPointUrl falls back to its default URL. Otherwise
                    // it maps the value to one of three asset URLs.
                    endpointUrl = getEndPointUrl(urlType)
                }
            else -> {}
        }
        // These lines run after the when block for every host, so the action is always marked as
        // PING and carries the host value it was called with.
        pingActionBuilder.actionType = actionType.PING
        pingActionBuilder.host = host
        val actionBuilder = Action.Builder()
        actionBuilder.ping = PingAction(pingActionBuilder)
        return Action(actionBuilder)
    }

    /**
     * The traceroute settings are fixed except for the IP version, which comes from the caller.
     * Worked numbers: a 10000 ms global timeout, 1000 ms per hop, up to 20 hops, 2 retries, using
     * ICMP.
     */
    private fun buildTraceRouteAction(ipVersionPreference: tracerouteIpVersions): Action {
        val tracerouteActionBuilder = TracerouteAction.Builder()
        tracerouteActionBuilder.id = "checkTracerouteConnectivity"
        tracerouteActionBuilder.actionType = actionType.TRACEROUTE
        tracerouteActionBuilder.host = "fastlyassets.beta.connectivity.example"
        tracerouteActionBuilder.globalTimeoutMs = 10000L
        tracerouteActionBuilder.hopTimeoutMs = 1000L
        tracerouteActionBuilder.maximumHop = 20
        tracerouteActionBuilder.retries = 2
        tracerouteActionBuilder.protocol = tracerouteProtocols.ICMP
        tracerouteActionBuilder.ipVersionPreference = ipVersionPreference
        val actionBuilder = Action.Builder()
        actionBuilder.traceroute = TracerouteAction(tracerouteActionBuilder)
        return Action(actionBuilder)
    }

    /**
     * Returns a one-element list whose only condition sets just its id to
     * UNEXPECTED_BUFFER_EXHAUSTION.
     */
    private fun buildTriggerConditions(): ImmutableList<TriggerCondition> {
        return ImmutableList.of(TriggerCondition(TriggerCondition.Builder().apply {
            id = triggerConditionType.UNEXPECTED_BUFFER_EXHAUSTION
        }))
    }

    /**
     * Builds nine entries with error codes "3900" to "3908", in ascending order. Each code is a
     * string and pairs with the message stored under the same key in buildUxObservations. Adding a
     * code here without a matching message there leaves that code with no UX text.
     */
    private fun buildTroubleshooting(): ImmutableList<CustomerTroubleshooting> {
        val troubleshootingList = ImmutableList.builder<CustomerTroubleshooting>()
        troubleshootingList.add(CustomerTroubleshooting(CustomerTroubleshooting.Builder().apply {
            errorCode = "3900"
            options = ImmutableList.of(
                "If wired, make sure each end of the cable is securely connected. If wireless, verify the device is connected to a Wi-Fi or mobile data signal.",
                "Verify other apps on the device can access the Internet. If so, try restarting the Prime Video app.",
                "Go to the device's settings and check network connectivity settings. Does the device have an assigned IP address or show that it's connected?",
                "Restart your device."
            )
        }))
        troubleshootingList.add(CustomerTroubleshooting(CustomerTroubleshooting.Builder().apply {
            errorCode = "3901"
            options = ImmutableList.of(
                "Reduce the distance between your Wi-Fi router, AP, or hot spot and your device.",
                "Remove obstructions near your device, especially metal objects or enclosures.",
                "Move your device so that it is pointed in a different direction.",
                "Restart your device."
            )
        }))
        troubleshootingList.add(CustomerTroubleshooting(CustomerTroubleshooting.Builder().apply {
            errorCode = "3902"
            options = ImmutableList.of(
                "Verify your device is using the desired connection method. These can include wired, Wi-Fi, or mobile data, depending on your device.",
                "Your device might switch connection types when the primary type is unavailable. For example, a wired connection might switch to Wi-Fi."
            )
        }))
        troubleshootingList.add(CustomerTroubleshooting(CustomerTroubleshooting.Builder().apply {
            errorCode = "3903"
            options = ImmutableList.of(
                "The specified Wi-Fi network requires a password.",
                "Choose a different Wi-Fi network or SSID.",
                "Switch to a different connection type, like wired or mobile data, if supported by your device."
            )
        }))
        troubleshootingList.add(CustomerTroubleshooting(CustomerTroubleshooting.Builder().apply {
            errorCode = "3904"
            options = ImmutableList.of(
                "Stop or close other apps. If possible, try to identify apps that utilize high resource amounts.",
                "Turn off the device's power saving settings.",
                "Restart your device."
            )
        }))
        troubleshootingList.add(CustomerTroubleshooting(CustomerTroubleshooting.Builder().apply {
            errorCode = "3905"
            options = ImmutableList.of(
                "Stop or close apps running in the background.",
                "Clear your device's cache. If this option is available, it will be in the device's settings.",
                "Restart the device."
            )
        }))
        troubleshootingList.add(CustomerTroubleshooting(CustomerTroubleshooting.Builder().apply {
            errorCode = "3906"
            options = ImmutableList.of(
                "Charge the device's battery.",
                "Connect to a power source."
            )
        }))
        troubleshootingList.add(CustomerTroubleshooting(CustomerTroubleshooting.Builder().apply {
            errorCode = "3907"
            options = ImmutableList.of(
                "Restart your Internet router.",
                "Contact your Internet provider for troubleshooting.",
                "Repair or replace your Internet router."
            )
        }))
        troubleshootingList.add(CustomerTroubleshooting(CustomerTroubleshooting.Builder().apply {
            errorCode = "3908"
            options = ImmutableList.of(
                "Check your device's firewall settings. Make sure a connection or an exception for Prime Video is allowed.",
                "Disable ad blocker and tracking apps."
            )
        }))
        return troubleshootingList.build()
    }

    /**
     * Builds three conditions. Each one is active, event based and named by an event string. The
     * trigger property names set here, playbackRestart and unexpectedBufferExhaustion, are the
     * same strings listed in buildTriggers.
     */
    private fun buildTriggerConditionsV2(): TriggerConditionsV2 {
        return TriggerConditionsV2(TriggerConditionsV2.Builder()
            .apply {
                playbackRestart = PlaybackRestartTriggerCondition(
                    PlaybackRestartTriggerCondition.Builder().apply {
                        id = triggerConditionType.PLAYBACK_RESTART
                        triggerCriteria = TriggerCriteria.EVENT_BASED_TRIGGER
                        eventName = "SonarPlaybackRestartEvent"
                        // Worked numbers: playback restart uses a 10 ms timeout, and unexpected
                        // buffer exhaustion below uses 90000 ms, which is 90 s.
                        triggerTimeoutMs = 10L
                        isActive = true
                    }
                )
                unexpectedBufferExhaustion = UnexpectedBufferExhaustionTriggerCondition(
                    UnexpectedBufferExhaustionTriggerCondition.Builder().apply {
                        id = triggerConditionType.UNEXPECTED_BUFFER_EXHAUSTION
                        isActive = true
                        triggerCriteria = TriggerCriteria.EVENT_BASED_TRIGGER
                        eventName = "UnexpectedRebufferEvent"
                        triggerTimeoutMs = 90000L
                    }
                )
                // Unlike the other two conditions, network outage sets no triggerTimeoutMs, so it
                // keeps whatever value the builder holds by default.
                networkOutage = NetworkOutageTriggerCondition(
                    NetworkOutageTriggerCondition.Builder().apply {
                        id = triggerConditionType.NETWORK_OUTAGE
                        isActive = true
                        triggerCriteria = TriggerCriteria.EVENT_BASED_TRIGGER
                        eventName = "NetworkOutageEvent"
                    }
                )
            }
        )
    }

    /**
     * Returns one trigger that links conditions to action groups by string only. No value is
     * checked against the other helpers at build time.
     */
    private fun buildTriggers(): ImmutableList<Trigger> {
        // These strings match the property names set in buildTriggerConditionsV2. networkOutage is
        // not listed, so this trigger does not reference it.
        val on = ImmutableList.of("unexpectedBufferExhaustion", "playbackRestart")
        // These ids are identical to the ids set in buildActionGroups, listed in the same order,
        // sequential first.
        val actionGroupIds = ImmutableList
            .of("internetConnectivityTestSequential", "internetConnectivityTestParallel")
        val triggerBuilder = Trigger.Builder()
        triggerBuilder.id = "playbackInterruptions"
        triggerBuilder.on = on
        triggerBuilder.actionGroupIds = actionGroupIds
        return ImmutableList.of(Trigger(triggerBuilder))
    }

    /**
     * Builds a map from language to a map from error code to message. The only language key is
     * "en_US".
     */
    private fun buildUxObservations(): UxObservationCatalogue {
        val uxObservationCataloguesBuilder = UxObservationCatalogue.Builder()
        val languageMessages = mutableMapOf<String, ImmutableMap<String,UxObservation>>()
        var messages: MutableMap<String, UxObservation> = mutableMapOf();
        // One builder is reused for all nine messages. Its message is reassigned before each
        // UxObservation is constructed, so the order of each assignment and its construction
        // matters.
        var builder = UxObservation.Builder()
        builder.message = "Your device is having trouble connecting to the Internet."
        // The error codes 3900 to 3908 here are the same keys used in buildTroubleshooting; each
        // message describes the problem that the troubleshooting options for its code address.
        messages["3900"] = UxObservation(builder)
        builder.message = "Your device has a weak Wi-Fi signal."
        messages["3901"] = UxObservation(builder)
        builder.message = "Your device has changed connection types, for example, from Wi-Fi to mobile data, resulting in a buffering spinner."
        messages["3902"] = UxObservation(builder)
        builder.message = "Your device's Wi-Fi connection requires authentication."
        messages["3903"] = UxObservation(builder)
        builder.message = "Your device's available processor resources might be low."
        messages["3904"] = UxObservation(builder)
        builder.message = "Your device's available memory might be low."
        messages["3905"] = UxObservation(builder)
        builder.message = "Your device's battery is running low."
        messages["3906"] = UxObservation(builder)
        builder.message = "Your device might be experiencing high latency also known as the delay between your device and destinations on the Internet."
        messages["3907"] = UxObservation(builder)
        builder.message = "Your device is experiencing a problem with a firewall or ad blocker."
        messages["3908"] = UxObservation(builder)
        // ImmutableMap.copyOf takes an immutable snapshot of the mutable map. Because mutableMapOf
        // keeps insertion order, the snapshot keeps the codes in order from 3900 to 3908.
        languageMessages["en_US"] = ImmutableMap.copyOf(messages)
        uxObservationCataloguesBuilder.uxObservationsByLanguage = ImmutableMap.copyOf(languageMessages)
        return UxObservationCatalogue(uxObservationCataloguesBuilder)
    }

    /**
     * The null case is handled by the elvis operator, not by the when block. A null urlType yields
     * the default connectivity-check URL, and any non-null value yields an asset URL.
     */
    private fun getEndPointUrl(urlType: UrlType?) : String {
        val defaultEndPointUrl = "https://check.connectivity.example/connectivity-check"
        return urlType?.let {
            // This when is used as an expression over the enum, so it must cover every UrlType
            // value. Adding an enum constant without a branch here stops the code from compiling.
            when (urlType) {
                UrlType.Cached -> "https://assets.prod.connectivity.example/cacheable/file_asset.dat"
                UrlType.FastlyCached -> "https://fastlyassets.prod.connectivity.example/cacheable/file_asset.dat"
                UrlType.UnCacheable -> "https://assets.prod.connectivity.example/uncacheable/file_asset.dat"
            }
        } ?: defaultEndPointUrl
    }

    /**
     * Build synthetic [BootstrapResponse]
     * @return [BootstrapResponse]
     */
    fun build(): BootstrapResponse {
        // Every field comes from a fixed value or a helper, so each call returns an equal
        // instruction set built from new objects. The helpers have no dependencies on each other,
        // so the order of the assignments does not change the result.
        return BootstrapResponse(
            BootstrapResponse.Builder().apply {
                // A constant id, so every response from build() carries the same instructionSetId.
                instructionSetId = "5fece5d2-4045-11ec-9356-0242ac130003"
                actionGroups = buildActionGroups()
                triggerConditionsV2 = buildTriggerConditionsV2()
                desiredDeviceMetrics = buildDesiredDeviceMetrics()
                triggers = buildTriggers()
                troubleshooting = buildTroubleshooting()
                uxObservations = buildUxObservations()
                // Worked numbers: 4 hours is 4 × 3600 = 14400 seconds, converted to Long.
                ttlSeconds = TimeSpan.fromHours(4).totalSeconds.toLong()
                sonarObservationControllerConfig = buildSonarObservationControllerConfig()
            }
        )
    }

    /**
     * Chooses which URL getEndPointUrl returns for the target endpoint ping. The values differ
     * only by which asset host and path they map to.
     */
    enum class UrlType {
        Cached, FastlyCached, UnCacheable
    }
}
