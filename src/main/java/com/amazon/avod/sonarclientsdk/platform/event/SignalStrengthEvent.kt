/*
 * Reads the connection type and both signal strengths once, in the constructor, so each event is a
 * snapshot taken when it is created. The cellular read receives pollingTimeoutInMilliseconds.
 * deconstruct works only from the stored fields and never calls the connection manager or property
 * accessor again.
 */
package com.amazon.avod.sonarclientsdk.platform.event

import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventCompanionObject
import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.NetworkPropertyAccessor
import com.amazon.pvsonaractionservice.ConnectionType
import com.amazon.pvsonaractionservice.metricType

/**
 * SignalStrengthEvent gathers Wi-Fi and cellular signal strength information from the device, including the
 * connection type (indicating whether it's Wi-Fi, Cellular, or None).
 * When deconstructed, it reports either the Wi-Fi or the cellular signal strength, depending on the connection type,
 * and only if that strength is known (not -1).
 */

class SignalStrengthEvent(
        connectionManager: NetworkConnectionManager,
        networkPropertyAccessor: NetworkPropertyAccessor,
        pollingTimeoutInMilliseconds: Long) : SonarEvent(SonarEventType.Network) {


    val connectionType: ConnectionType
    val wifiSignalStrength: Int
    val cellularSignalStrength: Int

    init {
        // Keeps the text before the first hyphen, so "WIFI-xyz" gives "WIFI" and a string with no
        // hyphen stays whole. split always returns at least one element, so get(0) cannot fail. A
        // null connectionType leaves network null, which maps to NONE.
        val network = connectionManager.connectionType?.split("-")?.get(0)
        connectionType = when (network) {
            "MOBILE" -> ConnectionType.CELLULAR
            "WIFI" -> ConnectionType.WIFI
            else -> ConnectionType.NONE
        }
        // Both strengths are read whatever the connection type, so the cellular read runs even on
        // Wi-Fi or with no connection.
        wifiSignalStrength = connectionManager.getSignalStrength()
        cellularSignalStrength = networkPropertyAccessor.getCellularSignalStrength(pollingTimeoutInMilliseconds)
    }

    override fun deconstruct() : Map<metricType, Any> {
        val result = HashMap<metricType, Any>()
        // CONNECTION_TYPE is written only together with a known strength, so a NONE connection or
        // a -1 reading gives an empty map. At most one of the two branches can match.
        if (connectionType == ConnectionType.CELLULAR) {
            if (cellularSignalStrength != -1) {
                result[metricType.CELLULAR_SIGNAL_STRENGTH] = cellularSignalStrength
                result[metricType.CONNECTION_TYPE] = connectionType
            }
        }
        if (connectionType == ConnectionType.WIFI) {
            if (wifiSignalStrength != -1) {
                result.put(metricType.WIFI_SIGNAL_STRENGTH, wifiSignalStrength)
                result[metricType.CONNECTION_TYPE] = connectionType
            }
        }

        return result
    }

    companion object : SonarEventCompanionObject {
        private val DEVICE_METRICS = setOf(
                metricType.WIFI_SIGNAL_STRENGTH,
                metricType.CELLULAR_SIGNAL_STRENGTH,
                metricType.CONNECTION_TYPE
        )

        /**
         * The advertised set lists all three keys, although each deconstruct call emits at most
         * two of them.
         */
        @JvmStatic
        override val deviceMetrics= DEVICE_METRICS
    }
}
