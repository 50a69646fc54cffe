package com.amazon.avod.content.urlvending;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum SubtitleRepresentation {
    /**
     * indicates the subtitle is not in the manifest nor in the stream
     */
    NotInManifestNorStream("NotInManifestNorStream"),

    /**
     * indicates the subtitle(s) is a separate stream in the manifest
     */
    SeparateStreamInManifest("SeparateStreamInManifest"),

    /**
     * indicates the subtitle(s) is embedded in the stream
     */
    EmbeddedInStream("EmbeddedInStream"),

    /**
     * indicates the subtitle(s) is burned in to the segment
     */
    BurnedIn("BurnedIn"),

    Unknown("Unknown");

    private final String strValue;

    private SubtitleRepresentation( final String value ) {
        strValue = value;
    }

    @JsonCreator
    public static SubtitleRepresentation forValue( final String value ) {
        // A null value gives null, not Unknown.
        if ( null == value ) {
            return null;
        }

        for ( final SubtitleRepresentation enumValue : SubtitleRepresentation.values() ) {
            // The match ignores case, so "burnedin" maps to BurnedIn. An unmatched string gives
            // null, not Unknown.
            if ( value.equalsIgnoreCase( enumValue.getValue() ) ) {
                return enumValue;
            }
        }

        return null;
    }

    /**
     * This is the string Jackson writes, and it equals the constant's name.
     */
    @JsonValue
    public String getValue() {
        return strValue;
    }
}
