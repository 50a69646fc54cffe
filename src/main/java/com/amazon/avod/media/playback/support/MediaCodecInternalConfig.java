/*
 * Keeps the tunneled-playback analysis state for each mime type in an internal string-map config
 * value, stored as comma-separated "mime:STATE" entries. Each query parses the stored map into
 * CodecSupport values afresh. Each update parses the map, replaces one entry and writes the whole
 * map back. A CodecSupport value answers two questions: whether the device still needs probing and
 * whether tunneling is supported. One shared instance is reached through getInstance.
 */
package com.amazon.avod.media.playback.support;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public class MediaCodecInternalConfig extends ConfigBase {

    private static final String KEY_VALUE_SPLITTER = ":";
    private static final String ELEMENT_SPLITTER = ",";
    /**
     * Seeds avc and hevc as UNINITIALIZED, so both start out needing analysis.
     */
    private ConfigurationValue<Map<String, String>> mDeviceTunneledPlaybackSupport
            = newStringMapConfigValue("playback_deviceTunneledPlaybackSupport",
            "video/avc:UNINITIALIZED," +
                    "video/hevc:UNINITIALIZED",
            ELEMENT_SPLITTER, KEY_VALUE_SPLITTER,
            ConfigType.INTERNAL);

    private Map<String, CodecSupport> getCodecTunneledPlaybackMapping() {
        // Takes a snapshot, so the loop is unaffected by a concurrent update of the stored value.
        ImmutableMap<String, String> configMap = ImmutableMap.copyOf(mDeviceTunneledPlaybackSupport.getValue());
        try {
            Map<String, CodecSupport> codecSupportMap = new HashMap<String, CodecSupport>();
            for (Map.Entry<String, String> entry : configMap.entrySet()) {
                String codec = entry.getKey();
                // valueOf throws IllegalArgumentException for any unknown state name, and one bad
                // entry discards the whole map.
                CodecSupport support = CodecSupport.valueOf(entry.getValue());
                codecSupportMap.put(codec, support);
            }
            return codecSupportMap;
        } catch (IllegalArgumentException ex) {
            PlayerDLog.exceptionf(ex, "invalid value for config key: playback_deviceTunneledPlaybackSupport");
            // Null is read by callers as "not supported" and "should analyze" for every mime type.
            return null;
        }
    }

    public static MediaCodecInternalConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void updateCodecTunneledPlaybackMapping(final Map<String, CodecSupport> codecTunneledPlaybackMapping) {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        // A null map writes an empty map, replacing the unreadable value; later reads then parse
        // cleanly and every mime type is treated as unanalyzed.
        if (codecTunneledPlaybackMapping != null) {
            for (Map.Entry<String, CodecSupport> entry: codecTunneledPlaybackMapping.entrySet()) {
                builder.put(entry.getKey(), entry.getValue().name());
            }
        }
        mDeviceTunneledPlaybackSupport.updateValue(builder.build());
    }

    public boolean isTunneledPlaybackSupported(final String mimeType) {
        Preconditions.checkNotNull(mimeType, "mimeType");

        Map<String, CodecSupport> codecTunneledPlaybackMapping = getCodecTunneledPlaybackMapping();
        // A mime type with no entry reports no tunneling support.
        if (codecTunneledPlaybackMapping != null && codecTunneledPlaybackMapping.containsKey(mimeType)) {
            return codecTunneledPlaybackMapping.get(mimeType).isTunneledPlaybackSupported();
        }

        return false;
    }

    public boolean shouldAnalyzeDeviceTunnelPlaybackSupport(final String mimeType) {
        Preconditions.checkNotNull(mimeType, "mimeType");

        final Map<String, CodecSupport> codecTunneledPlaybackMapping = getCodecTunneledPlaybackMapping();
        if (codecTunneledPlaybackMapping != null && codecTunneledPlaybackMapping.containsKey(mimeType)) {
            // A mime type with no entry is treated as needing analysis, as below.
            return codecTunneledPlaybackMapping.get(mimeType).shouldAnalyzeDeviceSupport();
        }

        // this codec isn't present in the config so device support has not been analyzed
        return true;
    }

    public void updateCodecTunnelPlaybackSupport(@Nonnull final String mimeType,
            @Nonnull final CodecSupport codecSupport) {
        Preconditions.checkNotNull(mimeType, "mimeType");
        Preconditions.checkNotNull(codecSupport, "codecSupport");

        final Map<String, CodecSupport> codecTunneledPlaybackMapping = getCodecTunneledPlaybackMapping();
        if (codecTunneledPlaybackMapping != null) {
            codecTunneledPlaybackMapping.put(mimeType, codecSupport);
        }

        // Writes even when parsing failed, which is how an unreadable stored value gets reset to
        // empty. The new entry is lost in that case, so the analysis is stored only on a later
        // update.
        updateCodecTunneledPlaybackMapping(codecTunneledPlaybackMapping);
    }

    public enum CodecSupport {
        /**
         * The only state that asks for probing; it reports no tunneling support until analyzed.
         */
        UNINITIALIZED(true, false),
        ANALYZED_FALSE(false, false),
        ANALYZED_TRUE(false, true);

        private final boolean mShouldAnalyzeDeviceSupport;
        private final boolean mIsTunneledPlaybackSupported;

        CodecSupport(final boolean shouldAnalyzeDeviceSupport, final boolean isTunneledPlaybackSupported) {
            this.mShouldAnalyzeDeviceSupport = shouldAnalyzeDeviceSupport;
            this.mIsTunneledPlaybackSupported = isTunneledPlaybackSupported;
        }

        public boolean isTunneledPlaybackSupported() {
            return mIsTunneledPlaybackSupported;
        }

        public boolean shouldAnalyzeDeviceSupport() {
            return mShouldAnalyzeDeviceSupport;
        }
    }

    private MediaCodecInternalConfig() {
        super("com.amazon.avod.media.playback.support");
    }

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which happens through getInstance.
         */
        private static final MediaCodecInternalConfig INSTANCE = new MediaCodecInternalConfig();

        private SingletonHolder() {}
    }
}
