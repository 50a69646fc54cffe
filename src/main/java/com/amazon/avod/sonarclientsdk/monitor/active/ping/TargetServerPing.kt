/*
 * Sends one reachability probe to an InetAddress and packages the outcome as a PingResult. act
 * calls pingServer, which tags the thread's traffic, times InetAddress.isReachable with both
 * wall-clock and monotonic clocks, and returns a PingResultContext. buildPingResult then copies
 * those values into a PingResponse and a PingTimeout. Apart from the constant socket tag, no state
 * is kept between calls.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.ping

import android.annotation.SuppressLint
import android.net.TrafficStats
import android.os.SystemClock

import com.amazon.avod.util.DLog
import com.amazon.pvsonaractionservice.PingAction
import com.amazon.pvsonaractionservice.PingResponse
import com.amazon.pvsonaractionservice.PingResult
import com.amazon.pvsonaractionservice.PingTimeout

import java.net.InetAddress

/**
 * Class for managing sending pings directly to a host and reporting
 * back the results as a [PingResult].
 *
 */
@SuppressLint("VisibleForTests")
class TargetServerPing {
    companion object {
        /**
         * TrafficStats applies this tag to sockets opened on the calling thread, so ping traffic
         * is counted under it in network usage statistics.
         */
        private const val SONAR_PING_SOCKET_TAG = 3900
    }

    private fun buildPingResponse(
        targetInetAddress: InetAddress,
        result: Boolean,
        elapsedMs: Long,
        startTimestampMs: Long,
        endTimestampMs: Long
    ): PingResponse {
        val builder = PingResponse.Builder()
        // hostAddress is the textual IP of the target, not the host name it was resolved from.
        builder.hostIp = targetInetAddress.hostAddress
        builder.elapsedMs = elapsedMs
        builder.isReachable = result
        builder.startTimestampMs = startTimestampMs
        builder.endTimestampMs = endTimestampMs
        return PingResponse(builder)
    }

    private fun buildPingResult(
        targetInetAddress: InetAddress,
        result: Boolean,
        elapsedMs: Long,
        startTimestampMs: Long,
        endTimestampMs: Long,
    ): PingResult {
        val builder = PingResult.Builder()
        builder.response = buildPingResponse(
            targetInetAddress = targetInetAddress,
            result = result,
            elapsedMs = elapsedMs,
            startTimestampMs = startTimestampMs,
            endTimestampMs = endTimestampMs
        )
        // The timeout record gets the same host and elapsed time as the response whether or not
        // the host was reachable, so readers of the report must use isReachable to tell the two
        // cases apart.
        builder.timeout = buildPingTimeout(targetInetAddress, elapsedMs)
        return PingResult(builder)
    }

    private fun buildPingTimeout(targetInetAddress: InetAddress, elapsedMs: Long): PingTimeout {
        val builder = PingTimeout.Builder()
        builder.elapsedMs = elapsedMs
        builder.hostIp = targetInetAddress.hostAddress
        return PingTimeout(builder)
    }

    private fun pingServer(
        targetServer: InetAddress,
        pingAction: PingAction
    ): PingResultContext {
        DLog.logf("Sonar Initiating Ping $targetServer")
        TrafficStats.setThreadStatsTag(SONAR_PING_SOCKET_TAG)
        /***
         * Timestamps are wall-clock times; the duration is measured with the
         * monotonic [SystemClock.elapsedRealtime].
         */
        val startTimeMs = System.currentTimeMillis()
        val startElapsedMs = SystemClock.elapsedRealtime()
        // A null network interface lets any interface be used. ttl and timeoutMs are Longs
        // narrowed by toInt, which keeps only the low 32 bits. Java rejects a negative ttl or
        // timeout with IllegalArgumentException, and a network error raises IOException, which
        // PingMonitor catches.
        val reachable: Boolean = targetServer.isReachable(null, pingAction.ttl.toInt(), pingAction.timeoutMs.toInt())
        val endTimeMs = System.currentTimeMillis()
        // The monotonic clock keeps wall-clock changes out of the duration. For example, readings
        // of 1000 and 1250 give 250 ms.
        val elapsedMs = SystemClock.elapsedRealtime() - startElapsedMs

        DLog.logf("Sonar Finished Ping $targetServer")
        // Clearing the tag stops later traffic on this thread from being counted as ping traffic.
        TrafficStats.clearThreadStatsTag()

        return PingResultContext(
            isReachable = reachable,
            elapsedMs = elapsedMs,
            startTimestampMs = startTimeMs,
            endTimestampMs = endTimeMs
        )
    }

    /**
     * Execute pingServer for a given target and return the action result.
     *
     * @param targetServer The InetAddress to ping
     * @param pingAction The [PingAction] to be executed, representing the action to interact with Sonar.
     *
     * @return [PingResult] containing details about the ping results.
     */
    fun act(
        targetServer: InetAddress,
        pingAction: PingAction
    ): PingResult {
        val pingResultContext = pingServer(
            targetServer = targetServer,
            pingAction = pingAction,
        )

        return buildPingResult(
            targetInetAddress = targetServer,
            result = pingResultContext.isReachable,
            elapsedMs = pingResultContext.elapsedMs,
            startTimestampMs = pingResultContext.startTimestampMs,
            endTimestampMs = pingResultContext.endTimestampMs
        )
    }
}
