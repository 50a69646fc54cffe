/*
 * Reads device identity and environment strings from the application's deviceInfo on every call,
 * without caching. getDeviceType and getModel both return model(), so they always give the same
 * value.
 */
package com.amazon.music.app.providers

import com.amazon.music.MusicApplication

class DeviceInfoProvider(private val musicApplication: MusicApplication) : AppProvider() {

    companion object {
        /**
         * The simple class name is the key for this provider in the AppProvidersUtil registry.
         */
        val TAG: String = DeviceInfoProvider::class.java.simpleName
    }

    fun getDeviceId(): String {
        return musicApplication.deviceInfo.id()
    }
    fun getDeviceType(): String {
        return musicApplication.deviceInfo.model()
    }
    fun getLocale(): String {
        return musicApplication.deviceInfo.locale()
    }
    fun getManufacturer(): String {
        return musicApplication.deviceInfo.manufacturer()
    }
    fun getModel(): String {
        return musicApplication.deviceInfo.model()
    }
    fun getOsVersion(): String {
        return musicApplication.deviceInfo.osVersion()
    }
    fun getTimeZone(): String {
        return musicApplication.deviceInfo.timeZone()
    }
    fun getUserAgent(): String {
        return musicApplication.deviceInfo.userAgent
    }
}
