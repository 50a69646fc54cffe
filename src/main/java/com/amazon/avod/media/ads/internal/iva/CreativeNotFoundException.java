package com.amazon.avod.media.ads.internal.iva;

/**
 * An IVA creative that is neither waiting to be preloaded nor assigned to a creative manager: its ad
 * is abandoned.
 */
public class CreativeNotFoundException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it; the message never varies.
     */
    public CreativeNotFoundException() {
        super("IVA creative not found");
    }
}
