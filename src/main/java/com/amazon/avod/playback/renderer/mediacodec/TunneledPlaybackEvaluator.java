package com.amazon.avod.playback.renderer.mediacodec;

import android.media.MediaFormat;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Decides whether a renderer plays in tunnel mode (the video decoder renders in step with the audio track itself):
 * only when tunnel mode is enabled ({@link TunneledPlaybackConfig}), the video config allows it and the device's
 * secure decoder for the video's mime type supports it. The decision is recorded in the device resources for
 * diagnostics.
 */
public class TunneledPlaybackEvaluator {
    private final MediaCodecDeviceCapabilityDetector mCapabilityDetector;
    private final DeviceResources mDeviceResources;

    public TunneledPlaybackEvaluator(@Nonnull final MediaCodecDeviceCapabilityDetector capabilityDetector,
            @Nonnull final DeviceResources deviceResources) {
        mCapabilityDetector = Preconditions.checkNotNull(capabilityDetector, "capabilityDetector");
        mDeviceResources = Preconditions.checkNotNull(deviceResources, "deviceResources");
    }

    /**
     * Returns false when the server switch is off, when the video config disables tunneling, or
     * when the format has no MIME type. Otherwise the device capability decides. The info is
     * recorded on every call, including the false cases.
     */
    public boolean evaluateTunneledPlaybackCapability(@Nonnull final VideoConfig videoConfig,
            @Nonnull final MediaFormat videoMediaFormat) {
        final String mimeType = videoMediaFormat.getString(MediaFormat.KEY_MIME);
        final boolean isTunneled;
        // The cheap checks short-circuit, so the device detector is asked only when all of them
        // pass.
        if (!TunneledPlaybackConfig.INSTANCE.isTunnelModeEnabled() || videoConfig.shouldDisableTunnelMode()
                || mimeType == null) {
            isTunneled = false;
        } else {
            isTunneled = mCapabilityDetector.getDeviceTunnelModeCapability(mimeType);
        }
        // For example: "video/avc tunneled: false (disabled by config: false)". A false with the
        // config flag false means the server switch, a missing MIME type or the device turned
        // tunneling off.
        final String info = String.format(Locale.US, "%s tunneled: %s (disabled by config: %s)",
                mimeType, isTunneled, videoConfig.shouldDisableTunnelMode());
        mDeviceResources.setTunneledPlaybackInfo(info);
        PlayerDLog.logf("Tunneled playback evaluation: %s", info);
        return isTunneled;
    }

    /**
     * In tunnel mode the audio track takes its codec header with the first sample, so it is not sent as a sample of
     * its own.
     */
    public boolean shouldSkipSendingAudioTrackHeaderAsStandaloneSample(final boolean isTunneledPlayback,
            @Nullable final MediaFormat audioMediaFormat) {
        // True only for tunneled playback with an audio format present; a null format always gives
        // false.
        return isTunneledPlayback && audioMediaFormat != null;
    }

    /**
     * The server's switch for tunnel mode: when it is off no renderer plays tunneled.
     */
    public static final class TunneledPlaybackConfig extends ConfigBase {
        public static final TunneledPlaybackConfig INSTANCE = new TunneledPlaybackConfig();

        /**
         * Defaults to true, so tunneling stays on unless the server turns it off.
         */
        private final ConfigurationValue<Boolean> mIsTunnelModeEnabled =
                newBooleanConfigValue("playback_isTunnelModeEnabled", true, ConfigType.SERVER);

        private TunneledPlaybackConfig() {
            // The namespace the server's value for playback_isTunnelModeEnabled is looked up
            // under.
            super("aiv.TunneledPlaybackConfig");
        }

        public boolean isTunnelModeEnabled() {
            return mIsTunnelModeEnabled.getValue();
        }
    }
}
