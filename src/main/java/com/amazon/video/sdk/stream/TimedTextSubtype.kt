/*
 * Classifies timed text streams as commentary, descriptive or dialog.
 */
package com.amazon.video.sdk.stream

import java.util.Locale

/**
 * Supported types of [TimedTextStream]
 */
enum class TimedTextSubtype {
    Commentary,
    Descriptive,
    Dialog;

    companion object {
        /**
         * Lowercases with Locale.US so the device locale cannot change matching; null or unknown
         * values become Dialog, while "COMMENTARY" gives Commentary.
         */
        fun from(value: String?): TimedTextSubtype = when (value?.lowercase(Locale.US)) {
            "commentary" -> Commentary
            "dialog" -> Dialog
            "descriptive" -> Descriptive
            else -> Dialog
        }
    }
}
