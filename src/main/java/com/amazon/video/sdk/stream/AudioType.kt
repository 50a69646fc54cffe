/*
 * Maps audio subtypes to and from lowercase strings. Parsing ignores case under Locale.US and
 * falls back to Dialog for null or unknown input.
 */
package com.amazon.video.sdk.stream

import java.util.Locale

enum class AudioType {
    Commentary, Descriptive, Dialog, DialogMachineGenerated;

    companion object {
        fun from(value: String?): AudioType = when(value?.lowercase(Locale.US) ?: "") {
            "descriptive" -> Descriptive
            "dialog" -> Dialog
            "dialogmachinegenerated" -> DialogMachineGenerated
            "commentary" -> Commentary
            else -> Dialog
        }

        /**
         * These strings are the ones from accepts, so converting a value and parsing it back
         * returns the same value.
         */
        fun to(value: AudioType): String = when(value) {
            Commentary -> "commentary"
            Descriptive -> "descriptive"
            Dialog -> "dialog"
            DialogMachineGenerated -> "dialogmachinegenerated"
        }
    }
}
