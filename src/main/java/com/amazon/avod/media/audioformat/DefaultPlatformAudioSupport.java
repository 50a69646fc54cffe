/*
 * Fixed platform audio answers: passthrough is always available and Dolby Digital Plus with Atmos
 * is never supported, with each answer logged at developer level.
 */
package com.amazon.avod.media.audioformat;

import com.amazon.avod.util.PlayerDLog;

class DefaultPlatformAudioSupport implements PlatformAudioSupport {

    public DefaultPlatformAudioSupport() {
    }

    @Override
    public boolean isDolbyDigitalPlusWithAtmosSupported() {
        PlayerDLog.devf("DefaultPlatformAudioSupport: isDolbyDigitalPlusWithAtmosSupported() returning false");
        return false;
    }

    @Override
    public boolean isPassThroughAvailable() {
        PlayerDLog.devf("DefaultPlatformAudioSupport: isPassThroughAvailable() returning true");
        return true;
    }
}
