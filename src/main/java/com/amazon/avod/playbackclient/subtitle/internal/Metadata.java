package com.amazon.avod.playbackclient.subtitle.internal;

import javax.annotation.Nullable;

/**
 * Metadata permitted by the TTML specification.
 */
enum Metadata {
    /** A human-readable title of the document or a section within the document.*/
    TITLE("title"),
    
    /** A human-readable description of the document or a section within the document. */
    DESC("desc"),
    
    /** Copyright associated with the document or a section within the document. */
    COPYRIGHT("copyright"), 
    
    /**
     * Provides a suitable symbolic name or location to an agent if the document resource acts as 
     * a semantic key.
     */
    AGENT("agent"),    
    
    /** An alternative name for the containing element. */
    NAME("name"),    
    
    /** A reference to character(s) within the containing element. */
    ACTOR("actor"),    
    
    /** 
     * Defines a descriptive role assumed by a character within the containing element. 
     * This identifier is important if it is necessary to select content to be presented from 
     * among alternative content elements.
     */
    ROLE("role"),
    
    /** The unrecognized metadata on the TTML specification. */
    UNRECOGNIZED(null);
    
    /**
     * Null only for UNRECOGNIZED; equalsIgnoreCase(null) returns false, so findMatch never returns
     * it from the loop.
     */
    final String mMetadata;
    
    Metadata(final String metadataValue) {
        mMetadata = metadataValue;
    }
    
    /**
     * Retrieves the Metadata that matches the given String in its string representation
     * @param metadataValue Metadata as a String
     * @return The Metadata corresponding to the String representation given, UNRECOGNIZED if there's no match
     */
    public static Metadata findMatch(@Nullable final String metadataValue) {
        // A null name maps to UNRECOGNIZED instead of failing.
        if (metadataValue == null) {
            return UNRECOGNIZED;
        }
        for (final Metadata type : Metadata.values()) {
            // Compared case-insensitively, so "TITLE" and "Title" both give TITLE.
            if (metadataValue.equalsIgnoreCase(type.mMetadata)) {
                return type;
            }
        }
        
        return UNRECOGNIZED;
    }
}
