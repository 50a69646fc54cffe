package com.amazon.avod.sonarclientsdk.platform

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * Reads the network properties Sonar reports and probes: the Wi-Fi gateway and the cellular
 * signal level. Until [initialize] is called, and where the device can't tell, it reports the
 * unknown values (the any-address gateway, signal level -1).
 */
class NetworkPropertyAccessor {
    /**
     * Volatile so that threads other than the one that called initialize see the managers it set.
     */
    @Volatile
    private var wifiManager: WifiManager? = null

    @Volatile
    private var telephonyManager: TelephonyManager? = null

    fun initialize(context: Context) {
        // Holds the application context rather than the given one. It falls back to the given
        // context when that gives null.
        val appContext = context.applicationContext ?: context
        // A missing service or an unexpected type gives null, which leaves the unknown values in
        // place.
        wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        telephonyManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    /**
     * The gateway of the current Wi-Fi network.
     */
    @Suppress("DEPRECATION")
    val gateway: InetAddress
        get() {
            // With no Wi-Fi manager or DHCP info the address is 0, which gives 0.0.0.0. For
            // example, 0x0101A8C0 becomes the bytes C0 A8 01 01, that is 192.168.1.1.
            val address = wifiManager?.dhcpInfo?.gateway ?: 0
            // DhcpInfo holds the IPv4 address in little-endian order.
            return InetAddress.getByAddress(
                byteArrayOf(
                    (address and 0xff).toByte(),
                    (address shr 8 and 0xff).toByte(),
                    (address shr 16 and 0xff).toByte(),
                    (address shr 24 and 0xff).toByte()
                )
            )
        }

    /**
     * The cellular signal level (0 to 4), or -1 when it is unknown or not read within
     * [pollingTimeoutInMilliseconds].
     */
    @SuppressLint("MissingPermission")
    fun getCellularSignalStrength(pollingTimeoutInMilliseconds: Long): Int {
        val telephony = telephonyManager ?: return UNKNOWN_SIGNAL_STRENGTH
        // Measured with nanoTime, so a change to the wall clock does not move the deadline.
        val deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(pollingTimeoutInMilliseconds)
        do {
            try {
                telephony.signalStrength?.let { return it.level }
            } catch (e: SecurityException) {
                return UNKNOWN_SIGNAL_STRENGTH
            }
            // A zero or negative timeout reads once and returns without sleeping.
            if (pollingTimeoutInMilliseconds <= 0) break
            // Never sleeps longer than the timeout: a 30 ms timeout sleeps 30 ms once, not 100. An
            // interrupt makes sleep throw InterruptedException out of this method.
            Thread.sleep(POLL_INTERVAL_MS.coerceAtMost(pollingTimeoutInMilliseconds))
        } while (System.nanoTime() < deadline)
        return UNKNOWN_SIGNAL_STRENGTH
    }

    companion object {
        const val UNKNOWN_SIGNAL_STRENGTH = -1
        private const val POLL_INTERVAL_MS = 100L
    }
}
