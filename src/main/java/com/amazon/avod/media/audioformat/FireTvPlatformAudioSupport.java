/*
 * Answers platform audio questions for Fire TV. Passthrough comes from the live audio output
 * settings. Atmos support comes either from a runtime detector or from the static device
 * capability config, depending on a media configuration flag. The flag and the detector are set up
 * on the first Atmos query and then reused.
 */
package com.amazon.avod.media.audioformat;

import com.amazon.avod.config.DeviceCapabilityConfig;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.render.AudioOutputSettings;
import com.amazon.avod.media.playback.support.DefaultDeviceCapabilityDetector;

/** Firetv specific implementation */
public class FireTvPlatformAudioSupport implements PlatformAudioSupport {

    private DefaultDeviceCapabilityDetector mDeviceCapabilityDetector;
    private Boolean isAtmosDeviceDetectionEnabled;

    /**
     * If Atmos device detection is enabled, relies on real-time detection.
     * 
     * Otherwise uses DeviceCapabilityConfig:&lt;supportsDolbyDigitalPlusWithAtmos&gt;.
     */
    @Override
    public boolean isDolbyDigitalPlusWithAtmosSupported() {
        // The flag is read once and cached, so later changes to the media configuration are not
        // seen by this instance.
        if(isAtmosDeviceDetectionEnabled == null) {
            isAtmosDeviceDetectionEnabled = MediaDefaultConfiguration.getInstance().isAtmosDeviceDetectionEnabled();
        }

        if(isAtmosDeviceDetectionEnabled) {
            if(mDeviceCapabilityDetector == null) {
                mDeviceCapabilityDetector = new DefaultDeviceCapabilityDetector(
                        MediaSystem.getInstance().getMediaSystemSharedContext());
            }

            return mDeviceCapabilityDetector.isDolbyDigitalPlusWithAtmosSupported();
        }

        return DeviceCapabilityConfig.getInstance().isDolbyDigitalPlusWithAtmosSupported();
    }

    @Override
    public boolean isPassThroughAvailable() {
        // True when either optical output is enabled or Dolby HDMI passthrough is available; both
        // are queried on each call.
        return (AudioOutputSettings.getInstance().isOpticalOutputEnabled()) ||
               (AudioOutputSettings.getInstance().isDolbyHdmiPassthroughAvailable());
    }
}
