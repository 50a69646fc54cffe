package com.amazon.avod.media

import java.util.Locale

/**
 * Audio stream types the player knows, with the FourCC each is carried under in manifests.
 */
enum class AudioStreamType(val fourCC: String) {
    AACL("AACL"),
    AACH("AACH"),
    /**
     * The FourCC need not match the name: AACHV2 is ACH2, DDP is EC-3, ATMOS is ATMO.
     */
    AACHV2("ACH2"),
    DDP("EC-3"),
    ATMOS("ATMO");

    companion object {
        /** The type assumed for a stream whose codec is not known. */
        @JvmField
        val DEFAULT = AACL

        /**
         * Matching ignores case; an unknown or null FourCC gives null.
         */
        @JvmStatic
        fun fromFourCC(fourCC: String?): AudioStreamType? {
            // Every FourCC is upper case, so uppercasing the input with Locale.US makes matching
            // case-insensitive.
            val upper = fourCC?.uppercase(Locale.US) ?: return null
            return values().firstOrNull { it.fourCC == upper }
        }
    }
}
