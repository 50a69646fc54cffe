package com.amazon.avod.content.urlvending

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Where the trickplay (seek thumbnail) images of a stream are, as the playback resources request and return it.
 */
enum class TrickplayRepresentation(@get:JsonValue val value: String) {
    /** The trickplay images are neither in the manifest nor in the stream (they come separately). */
    NotInManifestNorStream("NotInManifestNorStream"),

    /** The trickplay images are a separate stream of the manifest. */
    SeparateStreamInManifest("SeparateStreamInManifest"),

    /**
     * Unknown is an ordinary value matched by its own name. forValue returns null, not Unknown,
     * for names it doesn't know.
     */
    Unknown("Unknown");

    companion object {
        /**
         * @return the representation named by the value (any case); null for null or an unknown name.
         */
        @JvmStatic
        @JsonCreator
        fun forValue(value: String?): TrickplayRepresentation? =
            if (value == null) null else values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
