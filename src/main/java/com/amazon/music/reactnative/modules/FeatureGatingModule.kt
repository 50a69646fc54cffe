/*
 * Lets JavaScript query feature flags and weblab treatments, both read from providers looked up
 * once in the companion object and shared by every instance. Each flag getter resolves its promise
 * with the provider's answer as is and never rejects. evaluateFeatureAndGetTreatment first checks
 * its three keys, then triggers the A/A weblab before reading the A/B treatment.
 */
package com.amazon.music.reactnative.modules

import com.amazon.music.app.providers.AppProvidersUtil
import com.amazon.music.app.providers.FeatureGatingProvider
import com.amazon.music.app.providers.WeblabProvider
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class FeatureGatingModule(context: ReactApplicationContext): ReactContextBaseJavaModule(context) {
    override fun getName() = TAG

    companion object {
        private val TAG = FeatureGatingModule::class.java.simpleName
        private const val PROVIDER_NAME = "FeatureGatingProvider"
        /**
         * Both providers are fetched when the class first initializes; if either is missing from
         * the map or has another type, the cast throws then.
         */
        private val featureGating: FeatureGatingProvider = AppProvidersUtil
            .providersMap[FeatureGatingProvider.TAG] as FeatureGatingProvider
        private val weblabProvider: WeblabProvider = AppProvidersUtil
            .providersMap[WeblabProvider.TAG] as WeblabProvider
        /**
         * Message of the rejection sent when any input key is blank.
         */
        private const val INVALID_INPUT_VALUE = "invalidInputValue"

    }

    /**
     * Resolves the provider's value directly, with no null or empty check, unlike the device info
     * getters.
     */
    @ReactMethod
    fun isMusicVideosEnabled(promise: Promise) {
        promise.resolve(featureGating.isMusicVideosEnabled())
    }

    @ReactMethod
    fun isWoodstockEnabled(promise: Promise) {
        promise.resolve(featureGating.isWoodstockEnabled())
    }

    @ReactMethod
    fun isPodcastEnabled(promise: Promise) {
        promise.resolve(featureGating.isPodcastEnabled())
    }

    @ReactMethod
    fun isSpatialAudioEnabled(promise: Promise) {
        promise.resolve(featureGating.isSpatialAudioEnabled())
    }

    @ReactMethod
    fun isUHDEnabled(promise: Promise) {
        promise.resolve(featureGating.isUHDEnabled())
    }

    @ReactMethod
    fun isFindDJModeEnabled(promise: Promise) {
        promise.resolve(featureGating.isFindDJModeEnabled())
    }

    @ReactMethod
    fun isFindMerchShopEnabled(promise: Promise) {
        promise.resolve(featureGating.isFindMerchShopEnabled())
    }

    @ReactMethod
    fun isLiveHubEnabled(promise: Promise) {
        promise.resolve(featureGating.isLiveHubEnabled())
    }

    @ReactMethod
    fun isFindFreeTierOnDemandEnabled(promise: Promise) {
        promise.resolve(featureGating.isFindFreeTierOnDemandEnabled())
    }

    @ReactMethod
    fun isFindSonicRushOnDemandEnabled(promise: Promise) {
        promise.resolve(featureGating.isFindSonicRushOnDemandEnabled())
    }

    @ReactMethod
    fun isSonicRushEnabled(promise: Promise) {
        promise.resolve(featureGating.isSonicRushEnabled())
    }

    @ReactMethod
    fun isAlexaEnabled(promise: Promise) {
        promise.resolve(featureGating.isAlexaEnabled())
    }

    @ReactMethod
    fun isAlexaSearchFindBrowseEnabled(promise: Promise) {
        promise.resolve(featureGating.isAlexaSearchFindBrowseEnabled())
    }

    @ReactMethod
    fun isFindUpsellEnabled(promise: Promise) {
        promise.resolve(featureGating.isFindUpsellEnabled())
    }

    @ReactMethod
    fun isFindGenreArtworkEnabled(promise: Promise) {
        promise.resolve(featureGating.isFindGenreArtworkEnabled())
    }

    /**
     * featureKey is only checked for blankness and takes no part in the lookup; the promise
     * resolves with the A/B treatment or rejects on invalid input.
     */
    @ReactMethod
    fun evaluateFeatureAndGetTreatment(
        featureKey: String,
        abWeblab: String,
        aaWeblab: String,
        promise: Promise
    ) {
        // isBlank treats empty and whitespace-only strings alike, so a featureKey of a single
        // space rejects and nothing is triggered.
        if (featureKey.isBlank() ||
            abWeblab.isBlank() ||
            aaWeblab.isBlank()
            ) {
            promise.reject(Exception(INVALID_INPUT_VALUE))
            return
        }
        // Trigger the A/A weblab, then resolve with the A/B treatment.
        val weblabProvider = FeatureGatingModule.weblabProvider
        // Runs before the A/B read, and its returned treatment is discarded, so only the A/B value
        // reaches JavaScript.
        weblabProvider
            .getWeblabTreatmentAndTrigger(aaWeblab)
        val abTreatment = weblabProvider.getWeblabTreatment(abWeblab)
        promise.resolve(abTreatment)
    }
}
