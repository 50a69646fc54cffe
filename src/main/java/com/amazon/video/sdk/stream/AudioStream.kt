package com.amazon.video.sdk.stream

/**
 * Defines an [AudioStream] with id, language, type, label and isDefault.
 */
public interface AudioStream: Stream<AudioVariant> {
    /**
     * The language code of the audio stream
     */
    public val language: String

    /**
     * Sub type of audio
     */
    public val type: AudioType?

    /**
     * Generic Label for audio stream
     */
    public val label: String?

    /**
     * Is this a default audio stream or not
     */
    public val isDefault: Boolean

    /**
     * Matcher that can be used to identify if a audio stream is equivalent to the one present in [StreamPreferences]
     */
    public val matcher: AudioStreamMatcher
}
