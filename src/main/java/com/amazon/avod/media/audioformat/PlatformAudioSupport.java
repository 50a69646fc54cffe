/*
 * Two platform queries: Dolby Digital Plus with Atmos support, and audio passthrough availability.
 */
package com.amazon.avod.media.audioformat;

public interface PlatformAudioSupport {
    boolean isDolbyDigitalPlusWithAtmosSupported();
    boolean isPassThroughAvailable();
}
