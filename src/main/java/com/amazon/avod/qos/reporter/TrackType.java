/*
 * Enumerates track types; toString returns the bare constant name, such as Audio.
 */
package com.amazon.avod.qos.reporter;

public enum TrackType {
    Audio,
    ;

    @Override
    public String toString() {
        return name();
    }
}
