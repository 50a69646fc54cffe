/*
 * Turns an endpoint URL, a host name or an IP literal into an InetAddress; the URL and host-name
 * forms may perform a DNS lookup, while the IP-literal form only parses.
 */
package com.amazon.avod.sonarclientsdk.platform.util

import com.google.common.net.InetAddresses

import java.net.InetAddress
import java.net.URL

class InetAddressUtil {

    fun getInetAddressFromEndpoint(endPoint: String): InetAddress {
        return InetAddress.getByName(URL(endPoint).host)
    }

    // Resolve network address for hosts
    fun getInetAddressFromHostName(serverName: String): InetAddress {
        return InetAddress.getByName(serverName)
    }

    fun getInetAddressFromIpAddress(serverIpAddress: String): InetAddress {
        return InetAddresses.forString(serverIpAddress)
    }
}
