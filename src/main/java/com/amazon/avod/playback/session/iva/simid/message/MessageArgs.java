package com.amazon.avod.playback.session.iva.simid.message;

/**
 * Forces every message argument type to supply its own string form, as used for logging or
 * sending.
 */
public abstract class MessageArgs {

    /**
     * Constructs the string representation for this object.
     *
     * @return the String representation.
     */
    @Override
    public abstract String toString();
}
