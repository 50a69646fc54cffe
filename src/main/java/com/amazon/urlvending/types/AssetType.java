package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The type of asset.
 */
@RequiredArgsConstructor
public enum AssetType implements NamedEnum {
    /**
     * Poppins like ‘show thumbnails’ and images etc.
     */
    Poppin("Poppin"),
    /**
     * CSAI,AD VAST & VPAID associated with Asset.
     */
    CsaiAdUrls("CsaiAdUrls"),
    /**
     * Full complete video, Main feature.
     */
    FullVideo("FullVideo"),
    /**
     * ManifestEntry for trickplay.
     */
    TrickPlay("TrickPlay"),
    /**
     * Trailer video.
     */
    TrailerVideo("TrailerVideo"),
    /**
     * Short Video clips used in split screen. This is a video clip from the main asset used as an ad.
     */
    VideoRoll("VideoRoll"),
    /**
     * Asset specific to preview.
     */
    PreviewVideo("PreviewVideo"),
    /**
     * Timed text to display captions and subtitles.
     */
    TimedText("TimedText"),
    /**
     * TimedText but content is important to convey content.
     */
    ForcedNarrative("ForcedNarrative"),
    /**
     * Used for Live asset types.
     */
    LiveStreaming("LiveStreaming");

    /**
     * The wire string, identical to each constant name. Renaming a constant without also changing
     * its string would break the lookup by name.
     */
    @Getter
    private final String value;

    /**
     * Scans all ten constants in declaration order and returns the first exact match. Matching is
     * case-sensitive, so "fullvideo" yields null. An unknown string returns null; a null argument
     * throws NullPointerException before the loop runs.
     */
    public static AssetType forValue(final String value) {
        Objects.requireNonNull(value);
        for (final AssetType envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
