package com.amazon.avod.playbackresourcev2.util

import com.amazon.avod.content.config.RapidRecapConfig
import com.amazon.avod.playbackresourcev2.SlateModel
import com.amazon.avod.playbackresourcev2.SlateType

object SlateUtil {
    private val fallbackIntroSlateUrl: String
    private val fallbackOutroSlateUrl: String

    /**
     * Iterates through the list of slates and returns the intro slate if exists
     *
     * @param slates The list of slates associated with a particular title
     * @return The intro slate associated with that title, or null if there is none
     */
    @JvmStatic
    fun getIntroSlate(slates: List<SlateModel>): SlateModel? {
        // An empty list, or no intro slate with a URL, gives null.
        val introSlate: SlateModel? = getSlateForType(slates, SlateType.Intro)
        if (introSlate == null) {
            return null
        }
        // The returned slate is changed in place, so the caller's list entry gets the fallback URL
        // too.
        introSlate.setFallbackUrl(fallbackIntroSlateUrl)
        return introSlate
    }

    /**
     * Sets the fallback intro slate URL on the given slate, irrespective of what exists
     * in it.
     * @return SlateModel, or null if the given slate is null
     */
    @JvmStatic
    fun getIntroSlate(slate: SlateModel?): SlateModel? {
        if (slate == null) return null
        // The fallback URL is set even when the slate has no type or URL.
        slate.setFallbackUrl(fallbackIntroSlateUrl)
        return slate
    }

    /**
     * Sets the fallback outro slate URL on the given slate, irrespective of what exists
     * in it.
     * @return SlateModel, or null if the given slate is null
     */
    @JvmStatic
    fun getOutroSlate(slate: SlateModel?): SlateModel? {
        if (slate == null) return null
        slate.setFallbackUrl(fallbackOutroSlateUrl)
        return slate
    }

    // Returns the first slate of the given type that has a URL
    @JvmStatic
    private fun getSlateForType(slateList: List<SlateModel>, slateType: SlateType): SlateModel? {
        for (slate: SlateModel in slateList) {
            // Identity comparison is enough for enum constants. A slate of the right type that has
            // no URL is skipped, so a later slate with a URL can still be chosen.
            if (slate.getType().isPresent() && slate.getType().get() === slateType
                    && slate.getUrl().isPresent()) {
                return slate
            }
        }
        return null
    }

    /**
     * Iterates through the list of slates and returns the outro slate if exists
     *
     * @param slates The list of slates associated with a particular title
     * @return The outro slate associated with that title, or null if there is none
     */
    @JvmStatic
    fun getOutroSlate(slates: List<SlateModel>): SlateModel? {
        val outroSlate: SlateModel? = getSlateForType(slates, SlateType.Outro)
        if (outroSlate == null) {
            return null
        }
        outroSlate.setFallbackUrl(fallbackOutroSlateUrl)
        return outroSlate
    }

    /**
     * Both fallback URLs are read once, when SlateUtil is first used, so later config changes do
     * not reach slates handled after that.
     */
    init {
        fallbackIntroSlateUrl = RapidRecapConfig.getInstance().getIntroSlateFallbackUrl()
        fallbackOutroSlateUrl = RapidRecapConfig.getInstance().getOutroSlateFallbackUrl()
    }
}
