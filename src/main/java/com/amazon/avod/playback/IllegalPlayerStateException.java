/*
 * Checked exception that carries only a detail message.
 */
package com.amazon.avod.playback;

public class IllegalPlayerStateException extends Exception {
    
    public IllegalPlayerStateException(final String detailMessage) {
        super(detailMessage);
    }
}
