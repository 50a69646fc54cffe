package com.amazon.avod.playback.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.error.MediaException;

import java.util.Set;

/**
 * Contains primarily soft settings for when a device reboot error should be issued to the user.
 */
public class DeviceRebootErrorConfig extends MediaConfigBase {

    // Raw error codes that suggest a device reboot by default
    private static final String OMX_MEDIA_SERVER_DIED = "0xBAD00003";
    /**
     * These defaults are written as hex strings and are converted to integers on every lookup, so
     * entries must parse as integers.
     */
    private static final String ANDROID_UNKNOWN_ERROR = "0x80000000";
    private static final String OMX_TIMEOUT = "0x80001011";

    /**
     * The server value is a semicolon-delimited list that replaces these three defaults entirely
     * rather than adding to them.
     */
    private final ConfigurationValue<Set<String>> mErrorsToSuggestDeviceReboot =
            newSemicolonDelimitedStringSetConfigurationValue("errorsToSuggestDeviceReboot",
                    new String[]{OMX_MEDIA_SERVER_DIED, ANDROID_UNKNOWN_ERROR, OMX_TIMEOUT});

    private final ConfigurationValue<Boolean> mForwardPlaybackMetadataAvailableEventDuringRestart =
            newBooleanConfigValue("playback_forwardPlaybackMetadataAvailableEventDuringRestart", true);

    /**
     * The string set is rebuilt into integers on each call, so a config change takes effect on the
     * next error without a restart.
     */
    private Set<Integer> getErrorsToSuggestDeviceReboot() {
        return createIntegerSetFromConfigurationValueStringSet(mErrorsToSuggestDeviceReboot);
    }

    /**
     * Singleton
     */
    public static class Holder {
        private static final DeviceRebootErrorConfig INSTANCE = new DeviceRebootErrorConfig();

        private Holder() {}
    }

    /**
     * @return Instance to the DeviceRebootErrorConfig.
     */
    public static DeviceRebootErrorConfig getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * For the given MediaException, returns the default external MediaErrorCode <b>unless</b> this error should
     * trigger the DEVICE_REBOOT_REQUIRED message.
     */
    public MediaErrorCode getPlaybackError(final MediaException exception) {
        // Goes through the singleton, not this instance, so a second instance would still use the
        // singleton's settings.
        if (getInstance().getErrorsToSuggestDeviceReboot().contains(exception.getIntegerErrorCode())) {
            return StandardErrorCode.DEVICE_REBOOT_REQUIRED;
        }

        // Any code not in the reboot set falls through to the external mapping of the exception's
        // own error code.
        return exception.getErrorCode().getExternalCode();
    }

    public boolean shouldForwardPlaybackMetadataAvailableEventDuringRestart() {
        return mForwardPlaybackMetadataAvailableEventDuringRestart.getValue();
    }

    private DeviceRebootErrorConfig() {
    }
}
