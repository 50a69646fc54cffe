package com.amazon.avod.ads.api

import com.amazon.avod.metrics.pmet.util.ReportableString

/** The type of clip. */
enum class AdClipType {
    /** This is an ad clip. */
    AD,

    /** This is an auxiliary clip. */
    AUX,

    /** This is a black frame clip. */
    BLACK_FRAME,

    ;

    companion object {
        fun toReportableString(clip: AdClipType): ReportableString {
            // The allowed values are every enum name, so a new constant is included automatically.
            val possibleValues: Set<String> = values().map {
                type -> type.name
            }.toSet()
            // Unknown values are reported as "UNKNOWN".
            return ReportableString(clip.name, possibleValues, "UNKNOWN")
        }
    }
}
