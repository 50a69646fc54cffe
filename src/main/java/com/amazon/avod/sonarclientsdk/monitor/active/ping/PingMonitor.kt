package com.amazon.avod.sonarclientsdk.monitor.active.ping

import android.annotation.SuppressLint

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.monitor.active.ActiveMonitor
import com.amazon.avod.sonarclientsdk.platform.util.InetAddressUtil
import com.amazon.avod.util.DLog
import com.amazon.pvsonaractionservice.ActionReport
import com.amazon.pvsonaractionservice.PingAction
import com.amazon.pvsonaractionservice.PingActionReport
import com.amazon.pvsonaractionservice.PingResult
import com.amazon.pvsonaractionservice.pingHosts
import com.amazon.pvsonaractionservice.streamingType

import kotlin.UninitializedPropertyAccessException
import java.io.IOException

/**
 * Class for managing a [PingAction]
 *
 * @param targetServerPing The target server ping object for pinging hosts
 * @param inetAddressUtil The InetAddressUtil object for parsing IP addresses
 */
@SuppressLint("VisibleForTests")
class PingMonitor(
    private val targetServerPing: TargetServerPing,
    private val inetAddressUtil: InetAddressUtil,
) : ActiveMonitor<PingAction, ActionReport> {

    /**
     * Copies the id, host and timeoutMs from the action into the report, so every report can be
     * matched back to the action that produced it.
     */
    private fun createPingActionReport(
        pingAction: PingAction,
        pingResult: PingResult
    ): ActionReport {
        val builder = ActionReport.Builder()
        val pingBuilder = PingActionReport.Builder()
        pingBuilder.id = pingAction.id
        // host is read with orNull() here, though act() has already called get() on it to choose
        // the branch.
        pingBuilder.host = pingAction.host.orNull()
        pingBuilder.timeoutMs = pingAction.timeoutMs
        pingBuilder.pingResult = pingResult
        builder.ping = PingActionReport(pingBuilder)
        return ActionReport(builder)
    }

    /**
     * Public function for executing a [PingAction] for an external class.
     * The [PingAction] can be one of the following types:
     * [pingHosts.GATEWAY], [pingHosts.PLAYBACK_ENDPOINT], [pingHosts.SONAR_ENDPOINT],
     * or [pingHosts.TARGET_ENDPOINT]
     *
     * @param action The [PingAction] to be executed, representing the action to interact with Sonar.
     * @param sonarContext Interface providing access to relevant Sonar system information
     * @param sonarConfig Interface providing access to relevant Sonar configuration details
     *
     * @return [ActionReport] containing details about the ping results.
     */
    override fun act(
        action: PingAction,
        sonarContext: SonarInternalContext,
        sonarConfig: SonarConfigInterface
    ): ActionReport {
        val endpointUrlOpt = action.endpointUrl
        return try {
            // action.host.get() is not guarded; only UninitializedPropertyAccessException and
            // IOException are caught below, so any other exception propagates to the caller.
            when (action.host.get()) {
                pingHosts.GATEWAY -> createPingActionReport(
                    action,
                    targetServerPing.act(
                        targetServer = sonarContext.networkPropertyAccessor.gateway,
                        pingAction = action
                    ),
                )
                pingHosts.SONAR_ENDPOINT -> {
                    val sonarServiceEndpoint = sonarConfig.sonarServiceEndpoint
                    if (sonarServiceEndpoint != null) {
                        createPingActionReport(
                            action,
                            targetServerPing.act(
                                targetServer = inetAddressUtil.getInetAddressFromEndpoint(
                                    sonarServiceEndpoint
                                ),
                                pingAction = action
                            ),
                        )
                    } else {
                        // The config may have no Sonar endpoint; with nothing to ping the report
                        // is empty, as for the other hosts.
                        ActionReport(ActionReport.Builder())
                    }
                }
                pingHosts.PLAYBACK_ENDPOINT -> {
                    when (sonarContext.streamingType) {
                        // SYE playback is located by the last egress IP address, DASH by the last
                        // fragment host name; each needs a different InetAddressUtil lookup.
                        streamingType.SYE -> {
                            val lastEgressIpAddress = sonarContext.lastEgressIpAddress
                            if (!lastEgressIpAddress.isNullOrBlank()) {
                                createPingActionReport(
                                    action,
                                    targetServerPing.act(
                                        targetServer = inetAddressUtil.getInetAddressFromIpAddress(
                                            lastEgressIpAddress
                                        ),
                                        pingAction = action
                                    ),
                                )
                            } else {
                                // With no egress IP recorded there is nothing to ping, so an empty
                                // report is returned and no ping is sent.
                                ActionReport(ActionReport.Builder())
                            }
                        }
                        streamingType.DASH -> {
                            val lastFragmentHostName = sonarContext.lastFragmentHostName
                            if (!lastFragmentHostName.isNullOrBlank()) {
                                createPingActionReport(
                                    action,
                                    targetServerPing.act(
                                        targetServer = inetAddressUtil.getInetAddressFromHostName(
                                            lastFragmentHostName
                                        ),
                                        pingAction = action
                                    ),
                                )
                            } else {
                                // With no fragment host name recorded there is nothing to ping, so
                                // an empty report is returned and no ping is sent.
                                ActionReport(ActionReport.Builder())
                            }
                        }
                        else -> {
                            // Streaming types other than SYE and DASH have no known playback host
                            // to ping, so they get an empty report.
                            ActionReport(ActionReport.Builder())
                        }
                    }

                }
                pingHosts.TARGET_ENDPOINT -> {
                    // TARGET_ENDPOINT is the only host type that uses the action's endpointUrl;
                    // without it the report is empty.
                    if (endpointUrlOpt.isPresent) {
                        createPingActionReport(
                            action,
                            targetServerPing.act(
                                targetServer = inetAddressUtil.getInetAddressFromEndpoint(
                                    endpointUrlOpt.get()
                                ),
                                pingAction = action
                            ),
                        )
                    } else {
                        // An empty report here is the same as the one returned when the endpoint
                        // type is unknown.
                        ActionReport(ActionReport.Builder())
                    }
                }
                else -> ActionReport(ActionReport.Builder())
            }
        } catch (e: UninitializedPropertyAccessException) {
            // Failure is logged and reported as an empty ActionReport instead of being thrown, so
            // one failed action still yields a report.
            DLog.exceptionf(e, "Unable to execute PING action")
            ActionReport(ActionReport.Builder())
        } catch (e: IOException) {
            DLog.exceptionf(e, "Unable to execute PING action")
            ActionReport(ActionReport.Builder())
        }
    }

}
