/*
 * Lists tracking URL types that Gson maps from JSON; toString turns each constant name into the
 * matching camelCase wire string.
 */
package com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * List of tracking url types for Regolith
 */
public enum class PauseAdsTrackingUrlTypes {
    @SerializedName("creativeStart")
    CREATIVE_START,

    @SerializedName("creativeEnd")
    CREATIVE_END;

    override fun toString(): String {
        return toCamelCase(this.name)
    }

    /**
     * Splits on underscores, lowercases the first word and capitalizes the rest, so CREATIVE_START
     * becomes creativeStart.
     */
    private fun toCamelCase(input: String): String {
        return input.split(DELIMITER)
            .mapIndexed { index, word ->
                if (index == 0) {
                    word.lowercase()
                } else {
                    word.lowercase().replaceFirstChar {
                        // Titlecasing with Locale.ROOT keeps the result independent of the device
                        // locale.
                        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                    }
                }
            }
            .joinToString(separator = "")
    }

    public companion object {
        private const val DELIMITER = "_"
    }
}
