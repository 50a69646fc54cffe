/*
 * Answers JavaScript requests for device properties through promises, reading each value from the
 * app's device info provider held in the companion object. Every getter follows one pattern: a
 * non-empty value resolves the promise, and anything else rejects it.
 */
package com.amazon.music.reactnative.modules

import com.amazon.music.app.providers.AppProvidersUtil
import com.amazon.music.app.providers.DeviceInfoProvider
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class DeviceInfoModule(context: ReactApplicationContext): ReactContextBaseJavaModule(context) {
    /**
     * JavaScript sees this module under the class's simple name, so renaming the class renames it
     * for callers.
     */
    override fun getName() = TAG
    companion object {
        private val TAG = DeviceInfoModule::class.java.simpleName
        private const val PROVIDER_NAME = "DeviceInfoProvider"
        /**
         * Fetched once when the class first initializes and shared by all instances; the cast
         * throws if the map lacks a DeviceInfoProvider under that key.
         */
        private val device: DeviceInfoProvider = AppProvidersUtil
            .providersMap[DeviceInfoProvider.TAG] as DeviceInfoProvider
    }

    /**
     * Example: a device id of abc resolves abc, while null or an empty string skips let, so the
     * elvis branch rejects with an exception whose message is the provider name. The other getters
     * below behave the same way.
     */
    @ReactMethod
    fun getDeviceId(promise: Promise) = device.getDeviceId()?.takeIf { it.isNotEmpty() }?.let { id ->
        promise.resolve(id)
    } ?: promise.reject(Exception(PROVIDER_NAME))

    @ReactMethod
    fun getDeviceType(promise: Promise) = device.getDeviceType()?.takeIf { it.isNotEmpty() }?.let { type ->
        promise.resolve(type)
    } ?: promise.reject(Exception(PROVIDER_NAME))

    @ReactMethod
    fun getLocale(promise: Promise) = device.getLocale()?.takeIf { it.isNotEmpty() }?.let { locale ->
        promise.resolve(locale)
    } ?: promise.reject(Exception(PROVIDER_NAME))

    @ReactMethod
    fun getManufacturer(promise: Promise) = device.getManufacturer()?.takeIf { it.isNotEmpty() }?.let { manufacturer ->
        promise.resolve(manufacturer)
    } ?: promise.reject(Exception(PROVIDER_NAME))

    @ReactMethod
    fun getModel(promise: Promise) = device.getModel()?.takeIf { it.isNotEmpty() }?.let { model ->
        promise.resolve(model)
    } ?: promise.reject(Exception(PROVIDER_NAME))

    @ReactMethod
    fun getOsVersion(promise: Promise) = device.getOsVersion()?.takeIf { it.isNotEmpty() }?.let { version ->
        promise.resolve(version)
    } ?: promise.reject(Exception(PROVIDER_NAME))

    @ReactMethod
    fun getTimeZone(promise: Promise) = device.getTimeZone()?.takeIf { it.isNotEmpty() }?.let { timeZone ->
        promise.resolve(timeZone)
    } ?: promise.reject(Exception(PROVIDER_NAME))

    @ReactMethod
    fun getUserAgent(promise: Promise) = device.getUserAgent()?.takeIf { it.isNotEmpty() }?.let { userAgent ->
        promise.resolve(userAgent)
    } ?: promise.reject(Exception(PROVIDER_NAME))
}
