package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * AudioSubType.
 */
@RequiredArgsConstructor
public enum AudioSubType implements NamedEnum {
    /**
     * audio track with commentary.
     */
    Commentary("Commentary"),
    /**
     * boosted dialog medium.
     */
    BoostedDialogMedium("BoostedDialogMedium"),
    /**
     * boosted dialog low.
     */
    BoostedDialogLow("BoostedDialogLow"),
    /**
     * audio track with filtered content.
     */
    FilteredContent("FilteredContent"),
    /**
     * Audio track designed for UI and video consumption customized for the visually impaired.
     */
    Descriptive("Descriptive"),
    /**
     * boosted dialog high.
     */
    BoostedDialogHigh("BoostedDialogHigh"),
    /**
     * dialog.
     */
    Dialog("Dialog");

    /**
     * The wire string, spelled like each constant. Declaration order does not group the three
     * BoostedDialog levels by strength.
     */
    @Getter
    private final String value;

    /**
     * Returns the constant whose string equals the argument exactly. Because the match is
     * case-sensitive, "commentary" returns null, and so does any unknown string. A null argument
     * throws NullPointerException rather than returning null.
     */
    public static AudioSubType forValue(final String value) {
        Objects.requireNonNull(value);
        for (final AudioSubType envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
