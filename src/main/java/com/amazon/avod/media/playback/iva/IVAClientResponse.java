package com.amazon.avod.media.playback.iva;

/**
 * The base class for the IVA client responses.
 * It adds the constraint for these responses to convert to a serialized Json string.
 */
public abstract class IVAClientResponse {

    /**
     * Converts the object to its serialized Json string counterpart.
     * @return The serialized JSON string for this object.
     */
    public abstract String toJsonString();
}
