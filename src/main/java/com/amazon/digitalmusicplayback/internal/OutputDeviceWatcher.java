package com.amazon.digitalmusicplayback.internal;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.amazon.digitalmusicplayback.AudioFormat;
import com.amazon.digitalmusicplayback.AudioSampleFormat;
import com.amazon.digitalmusicplayback.OutputDevice;
import com.amazon.digitalmusicplayback.OutputDeviceAttributes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;

import org.json.JSONObject;

/**
 * Watches the audio output devices and the OS audio capability settings
 * and keeps the list of supported output formats up to date.
 */
class OutputDeviceWatcher {
    /**
     * A change reported less than this long after the previous recorded one is dropped, and
     * hasOutputDeviceChanged stays false until this long has passed since the last recorded
     * change.
     */
    private static final long CHANGE_DETECTION_COOLDOWN_MS = 500;
    /**
     * Device type code compared against AudioDeviceInfo.getType(); sinks of this type never count
     * as an output device change.
     */
    private static final int TYPE_REMOTE_SUBMIX_COMPAT = 25;
    private static final String FIREOS_CAPABILITIES_SETTING = "audio_platform_capabilities";
    private static final String NRDP_CAPABILITIES_SETTING = "nrdp_audio_platform_capabilities";
    private static final String HDMI_ENCODINGS_PARAMETER = "hdmi_encodings";
    private static final String HDMI_ENCODINGS_ATMOS_KEY = "atmos";

    private final LoggingFacade.Logger mLogger;
    private final Context mApplicationContext;
    private final PlatformSystemInformation mPlatformSystemInformation;
    private final DriverEventReporter mDriverEventReporter;
    private final boolean mRunningOnAutomotive;

    private AudioDeviceInfo mWatchedAudioDevice;
    private boolean mIsHiResOutputEnabled;
    // Whether the current watched device supports IEC 61937 encoding.
    private boolean mWatchedDeviceSupportsIEC;
    /**
     * Set from the JSON in the global capability setting; false whenever that setting is absent,
     * null or unreadable.
     */
    private boolean mBasicDDPSupportsAtmos = false;
    /**
     * Set from the hdmi_encodings audio parameter; either this flag or the one above lets
     * kBasicDDP be added on TV.
     */
    private boolean mHDMISinkSecretlySupportsAtmos = false;
    private EnumSet<AudioSampleFormat> mIgnoredSampleFormats = EnumSet.noneOf(AudioSampleFormat.class);
    /**
     * Empty means no capability setting was found at construction, and
     * readOSAudioCapabilitySettings then does nothing.
     */
    private String mAudioCapabilitiesKey;
    private ArrayList<AudioFormat> mSupportedFormats;
    private OutputDeviceAttributes mCurrentOutputDeviceAttributes;
    /**
     * Only the two timestamps below are consulted when a change is detected.
     */
    private boolean mOutputDeviceChanged = false;
    /**
     * Equals mLastChangeDetectionTime once the latest change has been acknowledged by
     * checkAudioTrack; they differ while a change is pending.
     */
    private long mLastUsedCooldown;
    private long mLastChangeDetectionTime;

    public OutputDeviceWatcher(
            final LoggingFacade parentLogger,
            final Context applicationContext,
            final DriverEventReporter driverEventReporter,
            final PlatformSystemInformation platformSystemInformation) {
        // Starts empty so the first updateSupportedFormats call is treated as initialization and
        // reports nothing.
        mSupportedFormats = new ArrayList<>();
        mAudioCapabilitiesKey = "";
        mLogger = parentLogger.currentSourceFileLog();
        mApplicationContext = applicationContext;
        mDriverEventReporter = driverEventReporter;
        mPlatformSystemInformation = platformSystemInformation;
        mRunningOnAutomotive = platformSystemInformation.isRunningOnAutomotive();
        if (mRunningOnAutomotive) {
            mLogger.info("Running on Android Automotive OS");
        }
        // Hi-res output is on by default everywhere except TV.
        mIsHiResOutputEnabled = !platformSystemInformation.isRunningOnTV();
        // Both registrations must run before checkAudioTrack, which reads mAudioCapabilitiesKey
        // set by registerForOSCapabilityChanges.
        registerForDeviceChanges();
        registerForOSCapabilityChanges();

        final OutputDevice initialDevice = new OutputDevice("", "", false);
        final ArrayList<OutputDevice> initialDevices = new ArrayList<>();
        initialDevices.add(initialDevice);
        // Placeholder with empty name and id, used until the supported formats first change.
        mCurrentOutputDeviceAttributes = new OutputDeviceAttributes(initialDevices, initialDevice, false);
        checkAudioTrack(null);
        // Both timestamps are equal, so no change is pending right after construction.
        mLastChangeDetectionTime = System.currentTimeMillis();
        mLastUsedCooldown = mLastChangeDetectionTime;
    }

    /**
     * Returns Integer.MIN_VALUE for an empty array, so a device with no channel counts never wins
     * on channels.
     */
    private static int getMax(final int[] array) {
        int max = Integer.MIN_VALUE;

        for (int item : array) {
            if (item > max) {
                max = item;
            }
        }

        return max;
    }

    private static boolean hasBetterChannelConfig(
            final AudioDeviceInfo current,
            final AudioDeviceInfo challenger) {
        final int currentChannels = getMax(current.getChannelCounts());
        final int challengerChannels = getMax(challenger.getChannelCounts());

        return (challengerChannels > currentChannels);
    }

    public static boolean intArrayContains(final int[] values, final int value) {
        for (final int v : values) {
            if (v == value) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true only if challenger should replace current. Ties keep current, so the first
     * device seen in enumeration order wins.
     */
    private boolean isBetterDevice(
            final AudioDeviceInfo current,
            final AudioDeviceInfo challenger) {
        // Prefer Bluetooth devices unless running on TV or Automotive
        if (!mPlatformSystemInformation.isRunningOnTV()
                && !mRunningOnAutomotive
                && (isBluetoothDevice(challenger) != isBluetoothDevice(current))) {
            return isBluetoothDevice(challenger);
        }

        // Prefer the device with more encodings
        if (current.getEncodings().length != challenger.getEncodings().length) {
            return current.getEncodings().length < challenger.getEncodings().length;
        }

        // Otherwise prefer the device with more channels
        return hasBetterChannelConfig(current, challenger);
    }

    private static boolean isBluetoothDevice(final AudioDeviceInfo audioDevice) {
        final int deviceType = audioDevice.getType();

        return (deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
                || (deviceType == AudioDeviceInfo.TYPE_BLE_HEADSET)
                || (deviceType == AudioDeviceInfo.TYPE_BLE_SPEAKER);
    }

    private boolean isCapabilitySettingPresent(final String settingName) {
        return (Settings.Global.getString(mApplicationContext.getContentResolver(),
                                          settingName) != null);
    }

    /**
     * Requires mWatchedAudioDevice to be non-null. 16 bit PCM is never removed by
     * ignoreSampleFormat.
     */
    private boolean isSupportedFormat(final AudioFormat testFormat) {
        final boolean isPCM16bit = (testFormat.getSampleFormat() == AudioSampleFormat.SAMPLEFORMATS16);
        if (!isPCM16bit && mIgnoredSampleFormats.contains(testFormat.getSampleFormat())) {
            return false;
        }

        if (AudioFormats.isPCM(testFormat.getSampleFormat())) {
            if (!mIsHiResOutputEnabled && !isPCM16bit) {
                // Skip hi res formats if the user disabled it
                return false;
            }

            // For example 96000 Hz 16 bit PCM is rejected while hi-res is off, but 48000 Hz is
            // kept.
            if (!mIsHiResOutputEnabled && testFormat.getSampleRate() > 48000) {
                return false;
            }
        } else {
            // Compressed formats are only offered on TV or Automotive.
            if (!mPlatformSystemInformation.isRunningOnTV() && !mRunningOnAutomotive) {
                return false;
            }
        }

        if (!intArrayContains(mWatchedAudioDevice.getEncodings(),
                              AudioFormats.toAndroidEncoding(testFormat.getSampleFormat()))) {
            return false;
        }

        if (!intArrayContains(mWatchedAudioDevice.getSampleRates(),
                              (int) testFormat.getSampleRate())) {
            return false;
        }

        // On Automotive the channel configuration is not checked.
        if (mRunningOnAutomotive) {
            return true;
        }

        // An empty channel mask list falls back to matching the channel count, for example 2 for
        // stereo.
        if (mWatchedAudioDevice.getChannelMasks().length == 0) {
            // There's no channel mask information so we need to use the channel counts
            return intArrayContains(mWatchedAudioDevice.getChannelCounts(),
                                    testFormat.getChannelCount());
        } else {
            return intArrayContains(mWatchedAudioDevice.getChannelMasks(),
                                    AudioFormats.toAndroidChannelMask(testFormat.getChannelLayout()));
        }
    }

    /**
     * Any EAC3 or EAC3 JOC format in the list marks the new device as Atmos capable.
     */
    private void notifyOutputDeviceChanged() {
        // Check if we'll be getting Atmos now
        boolean hasAtmos = false;
        for (final AudioFormat format : mSupportedFormats) {
            if (format.getSampleFormat() == AudioSampleFormat.COMPRESSED_EAC3
                    || format.getSampleFormat() == AudioSampleFormat.COMPRESSED_EAC3_JOC) {
                hasAtmos = true;
                break;
            }
        }

        // Report the new output devices
        final String outputDeviceName = mWatchedAudioDevice != null
                ? mWatchedAudioDevice.getProductName().toString()
                : "";
        final String deviceIdName = mWatchedAudioDevice != null
                ? String.valueOf(mWatchedAudioDevice.getId())
                : "";
        final OutputDevice newOutputDevice = new OutputDevice(outputDeviceName, deviceIdName, hasAtmos);
        final ArrayList<OutputDevice> newOutputDeviceArray = new ArrayList<>();
        newOutputDeviceArray.add(newOutputDevice);

        mCurrentOutputDeviceAttributes = new OutputDeviceAttributes(
                newOutputDeviceArray,
                newOutputDevice,
                false);
        mDriverEventReporter.asyncReportOutputDeviceChanged(mCurrentOutputDeviceAttributes);
    }

    /**
     * Legacy way of determining Atmos capability information:
     *
     *  Look for an audio parameter named hdmi_encodings whose text includes the text "atmos".
     *  Ideally the text format should be well-defined, but less superstitious ways of reading
     *  the text right now seem increasingly fragile.
     */
    private synchronized void readHDMIExtraEncodingsLegacyWay() {
        final AudioManager audioManager
                = (AudioManager) mApplicationContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }

        // Kept so that only a change in the value gets logged.
        final boolean hdmiSinkSecretlySupportsAtmosPreviously = mHDMISinkSecretlySupportsAtmos;

        final String hdmiEncodings = audioManager.getParameters(HDMI_ENCODINGS_PARAMETER);
        // A plain substring test, so any text containing "atmos" counts.
        if ((hdmiEncodings != null) && hdmiEncodings.contains(HDMI_ENCODINGS_ATMOS_KEY)) {
            mHDMISinkSecretlySupportsAtmos = true;
        } else {
            mHDMISinkSecretlySupportsAtmos = false;
        }

        if (hdmiSinkSecretlySupportsAtmosPreviously != mHDMISinkSecretlySupportsAtmos) {
            mLogger.info("HDMI Atmos capability changes -> %s based on %s=%s",
                    mHDMISinkSecretlySupportsAtmos,
                    HDMI_ENCODINGS_PARAMETER,
                    hdmiEncodings);
        }
    }

    /**
     * Called from the content observer and from checkAudioTrack. A change in the value records an
     * output device change, subject to the cooldown.
     */
    private synchronized void readOSAudioCapabilitySettings() {
        // @mAudioCapabilitiesKey is only set if the setting was present
        // during registerForOSCapabilityChanges().
        if (TextUtils.isEmpty(mAudioCapabilitiesKey)) {
            // no global audio capability setting exists
            return;
        }

        // Android capability information:
        //
        // Look for Android Global Setting named:
        // 1. audio_platform_capabilities or
        // 2. nrdp_audio_platform_capabilities
        // depending on which it was found when this class was constructed.
        //
        // then inspect its JSON string for:
        //
        //  { "audiocaps": { "atmos": { "enabled": true }}}
        //
        // look only for: "audiocaps", "atmos" and "enabled" entities. If this setting
        // isn't present or cant be read, assume atmos isn't supported.

        boolean atmosPreviously = mBasicDDPSupportsAtmos;
        String osCapabilityString = null;
        try {
            osCapabilityString = Settings.Global.getString(mApplicationContext.getContentResolver(),
                    mAudioCapabilitiesKey);

            if (osCapabilityString == null ) {
                mBasicDDPSupportsAtmos = false;
            } else {
                // Any missing key or non-boolean value throws and is handled below as no Atmos
                // support.
                JSONObject rootObject = new JSONObject(osCapabilityString);
                JSONObject audioCapsEntity = rootObject.getJSONObject("audiocaps");
                JSONObject enabledEntity = audioCapsEntity.getJSONObject(HDMI_ENCODINGS_ATMOS_KEY);
                mBasicDDPSupportsAtmos = enabledEntity.getBoolean("enabled");
            }
        } catch (Exception e) {
            mLogger.warning("readOSAudioCapability: %s", e);
            mDriverEventReporter.asyncMetricUnhandledException(e, "readOSAudioCapability");
            mBasicDDPSupportsAtmos = false;
        }

        if (atmosPreviously != mBasicDDPSupportsAtmos) {
            mLogger.info("Android Atmos capability -> %s %s=%s",
                    mBasicDDPSupportsAtmos,
                    mAudioCapabilitiesKey,
                    osCapabilityString);
            setOutputDeviceChanged(true);
        } else {
            mLogger.info("Android Atmos capability did not change. Atmos support remains: %s", mBasicDDPSupportsAtmos);
        }
    }

    private void registerForDeviceChanges() {
        final AudioManager audioManager
                = (AudioManager)mApplicationContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        // Only sink devices count; adding or removing source-only devices is ignored.
        final AudioDeviceCallback callback = new AudioDeviceCallback() {
            boolean isAnySink(final AudioDeviceInfo[] audioDevicesInfo) {
                for (final AudioDeviceInfo audioDevice : audioDevicesInfo) {
                    if (audioDevice.isSink() && !isIgnoredSinkType(audioDevice)) return true;
                }
                return false;
            }

            // Remote submix sinks do not count as output device changes.
            private boolean isIgnoredSinkType(final AudioDeviceInfo audioDeviceInfo) {
                if (audioDeviceInfo.getType() == TYPE_REMOTE_SUBMIX_COMPAT) {
                    mLogger.info("Ignoring sink type %d", audioDeviceInfo.getType());
                    return true;
                }
                return false;
            }

            @Override
            public void onAudioDevicesAdded(final AudioDeviceInfo[] audioDevicesInfo) {
                if (isAnySink(audioDevicesInfo)) {
                    mLogger.info("onAudioDevicesAdded");
                    setOutputDeviceChanged(true);
                }
            }

            @Override
            public void onAudioDevicesRemoved(final AudioDeviceInfo[] audioDevicesInfo) {
                if (isAnySink(audioDevicesInfo)) {
                    mLogger.info("onAudioDevicesRemoved");
                    setOutputDeviceChanged(true);
                }
            }
        };
        // A null handler makes the callbacks run on the main looper's thread.
        audioManager.registerAudioDeviceCallback(callback, null);
    }

    private void registerForOSCapabilityChanges() {
        // The FireOS setting takes precedence when both settings exist.
        if (isCapabilitySettingPresent(FIREOS_CAPABILITIES_SETTING)) {
            mAudioCapabilitiesKey = FIREOS_CAPABILITIES_SETTING;
        }
        else if (isCapabilitySettingPresent(NRDP_CAPABILITIES_SETTING)){
            mAudioCapabilitiesKey = NRDP_CAPABILITIES_SETTING;
        }
        else {
            mLogger.info("No global audio capabilities setting found. Won't be listening" +
                         " to any changes in settings.");
            return;
        }

        mLogger.info("Will listen to changes in the global setting %s", mAudioCapabilitiesKey);
        try {
            // The Handler is created on the constructing thread, which must therefore have a
            // Looper.
            mApplicationContext.getContentResolver()
                    .registerContentObserver(Settings.Global.getUriFor(mAudioCapabilitiesKey),
                            false, new ContentObserver(new Handler()) {
                                @Override
                                public void onChange(boolean selfChange) {
                                    readOSAudioCapabilitySettings();
                                }
                            });
        } catch (Exception e) {
            mLogger.warning("registerForOSCapabilityChanges: %s", e);
            mDriverEventReporter.asyncMetricUnhandledException(e, "registerForOSCapabilityChanges");
        }
    }

    /**
     * Records a detected output device change, or acknowledges the pending one.
     * @param outputDeviceHasChanged true to record a change, false to acknowledge it
     */
    private synchronized void setOutputDeviceChanged(final boolean outputDeviceHasChanged) {
        // Called with true from the device and settings callbacks, and with false at the end of
        // checkAudioTrack.
        if (outputDeviceHasChanged) {
            final long now = System.currentTimeMillis();
            // Ignore changes within the `CHANGE_DETECTION_COOLDOWN_MS` time window
            if (now - mLastChangeDetectionTime <= CHANGE_DETECTION_COOLDOWN_MS) return;

            // record the time of this change
            mLastChangeDetectionTime = now;
        } else {
            // acknowledge the pending change
            mLastUsedCooldown = mLastChangeDetectionTime;
        }
    }

    /**
     * The high-level flow of this call is:
     *
     *  1. If a given audioDevice has been set, check for match against kAllFormats
     *  2. If running on TV and Atmos is reported by the OS setting or the HDMI encodings,
     *     add kBasicDDP if the device supports it or reports no encodings.
     *  3. If the final list is empty and we are not on TV or Automotive, accept a float
     *     variant of kNativeFormat.
     *  4. Finally, check if the list contains kNativeFormat or add it to the list.
     */
    private void updateSupportedFormats() {
        // The list is built fresh and compared with mSupportedFormats by equals, so order matters
        // as well as content.
        final ArrayList<AudioFormat> formats = new ArrayList<>();
        if (mWatchedAudioDevice != null) {
            for (final AudioFormat format : AudioFormats.kAllFormats) {
                if (isSupportedFormat(format)) {
                    formats.add(format);
                }
            }

            if (mPlatformSystemInformation.isRunningOnTV()
                    && (mBasicDDPSupportsAtmos || mHDMISinkSecretlySupportsAtmos)) {
                if (isSupportedFormat(AudioFormats.kBasicDDP)
                        || (mWatchedAudioDevice.getEncodings().length == 0)) {
                    mLogger.info("Device supports the EAC3 + JOC hack");
                    formats.add(AudioFormats.kBasicDDP);
                }
            }
            // Read by toAndroidFormat to choose the IEC 61937 path for MPEG-H.
            mWatchedDeviceSupportsIEC = intArrayContains(this.mWatchedAudioDevice.getEncodings(),
                    android.media.AudioFormat.ENCODING_IEC61937);
        } else {
            mWatchedDeviceSupportsIEC = false;
        }

        // Always report a format available outside of TV and Automotive,
        // even if we are unsure what the connected device supports.
        if (formats.isEmpty()
                && !mPlatformSystemInformation.isRunningOnTV()
                && !mRunningOnAutomotive) {
            final AudioFormat originalFormat = AudioFormats.kNativeFormat;
            // The float fallback keeps the native rate, layout and channel count.
            formats.add(new AudioFormat(
                    originalFormat.getSampleRate(),
                    originalFormat.getChannelLayout(),
                    AudioSampleFormat.SAMPLEFORMATFLOAT,
                    originalFormat.getChannelCount()));
        }

        // The native format is always part of the list.
        final AudioFormat originalTrackFormat = AudioFormats.kNativeFormat;
        if (!AudioFormats.listContains(formats, originalTrackFormat)) {
            formats.add(originalTrackFormat);
        }

        // check if the updated list differs from the previous supported formats
        if (!mSupportedFormats.equals(formats)) {
            // Empty only before the first update, because the native format is always added later.
            final boolean isFirstTimeInitializing = mSupportedFormats.isEmpty();
            mSupportedFormats = formats;
            if (!isFirstTimeInitializing) {
                // Only report changes after the first initialization.
                mDriverEventReporter.asyncReportSupportedFormats(formats);
                notifyOutputDeviceChanged();
            }
            for (int i = 0; i < mSupportedFormats.size(); ++i) {
                mLogger.info("Available format %d of %d: %s", i + 1, mSupportedFormats.size(), mSupportedFormats.get(i));
            }
        }
    }

    public synchronized void checkAudioTrack(final AudioTrack audioTrack) {
        // The capability flags are refreshed first so that updateSupportedFormats below sees their
        // current values.
        readOSAudioCapabilitySettings();
        readHDMIExtraEncodingsLegacyWay();

        // use the routed device of the audioTrack if one is given,
        // otherwise pick the best available output device.
        AudioDeviceInfo audioDevice = null;
        if (audioTrack != null) {
            audioDevice = audioTrack.getRoutedDevice();
            // the audioTrack is actively playing but has no routed device?
            if ((audioDevice == null) &&
                (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)) {
                mLogger.warning("AudioTrack is playing but has no output device? Will use native format only");
                mDriverEventReporter.asyncMetricNoRoutedDevice();
            }
        } else {
            final AudioManager audioManager
                    = (AudioManager) mApplicationContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                AudioDeviceInfo bestCandidate = null;

                // load all output audio devices and find the best one to get the supported audio attributes
                final AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                // If several devices tie, the earliest one returned by getDevices is kept.
                for (final AudioDeviceInfo currentDevice : audioDevices) {
                    if (currentDevice.isSink()) {
                        mLogger.debug(
                                "Available output device: name=%s id=%s sampleRates=%s channelCounts=%s masks=%s encodings=%s",
                                currentDevice.getProductName(),
                                currentDevice.getId(),
                                Arrays.toString(currentDevice.getSampleRates()),
                                Arrays.toString(currentDevice.getChannelCounts()),
                                Arrays.toString(currentDevice.getChannelIndexMasks()),
                                Arrays.toString(currentDevice.getEncodings()));
                        if ((bestCandidate == null) || isBetterDevice(bestCandidate, currentDevice)) {
                            mLogger.debug("%s - %s is the new best audio device",
                                    currentDevice.getId(),
                                    currentDevice.getProductName());
                            bestCandidate = currentDevice;
                        }
                    }
                }

                audioDevice = bestCandidate;
            }

            if (null == audioDevice) {
                mLogger.warning("No audio output devices? Assuming native format only");
                mDriverEventReporter.asyncMetricNoOutputDevices();
            }
        }

        // Reset the ignored formats when the output device changes.
        if (audioDevice != null) {
            // Ignored formats belong to a device, so they are cleared when the device id changes.
            if (null == mWatchedAudioDevice || mWatchedAudioDevice.getId() != audioDevice.getId()) {
                mLogger.debug("Current device id=%s name=\'%s\'",
                            audioDevice.getId(),audioDevice.getProductName());
                mLogger.info("Current device id=%s sampleRates=%s channelCounts=%s masks=%s encodings=%s",
                        audioDevice.getId(),
                        Arrays.toString(audioDevice.getSampleRates()),
                        Arrays.toString(audioDevice.getChannelCounts()),
                        Arrays.toString(audioDevice.getChannelIndexMasks()),
                        Arrays.toString(audioDevice.getEncodings()));

                resetIgnoredFormats();
            }
        }
        mWatchedAudioDevice = audioDevice;
        updateSupportedFormats();
        // Acknowledges any pending change, because the formats now reflect the current routing.
        setOutputDeviceChanged(false);
    }

    /**
     * @return the attributes of the current output device
     */
    public synchronized OutputDeviceAttributes getOutputDeviceAttributes() {
        return mCurrentOutputDeviceAttributes;
    }

    /**
     * @return the list of formats supported by the current output device
     */
    public synchronized ArrayList<AudioFormat> getSupportedFormats() {
        // Returns the live list. A later update replaces the list rather than changing it.
        return mSupportedFormats;
    }

    /**
     * @return True when the output device has changed since the last check
     */
    public synchronized boolean hasOutputDeviceChanged() {
        // True only when a change is pending and more than the cooldown has passed since it was
        // recorded, so a burst of events is reported once.
        return mLastUsedCooldown != mLastChangeDetectionTime
                && System.currentTimeMillis() - mLastChangeDetectionTime > CHANGE_DETECTION_COOLDOWN_MS;
    }

    public synchronized void ignoreSampleFormat(final AudioSampleFormat sampleFormatToIgnore) {
        mIgnoredSampleFormats.add(sampleFormatToIgnore);
        mLogger.info("Adding sample format %s to the list of ignored formats", sampleFormatToIgnore);
        updateSupportedFormats();
    }

    /**
     * Enables or disables hi-res output (formats other than 16 bit PCM
     * and sample rates above 48kHz) and updates the supported formats.
     * @param isHiResOutputEnabled True to allow hi-res output
     */
    public synchronized void setHiResOutputEnabled(final boolean isHiResOutputEnabled) {
        if (mIsHiResOutputEnabled != isHiResOutputEnabled) {
            mIsHiResOutputEnabled = isHiResOutputEnabled;
            mLogger.info("setHiResOutputEnabled -> %s", isHiResOutputEnabled);
            updateSupportedFormats();
        }
    }

    /**
     * Return on whether or not this is enabled. See: [setHiResOutputEnabled]
     */
    public synchronized boolean isHiResOutputEnabled() {
        return mIsHiResOutputEnabled;
    }

    public synchronized void resetIgnoredFormats() {
        mIgnoredSampleFormats.clear();
    }

    /**
     * Converts the given format to an Android AudioFormat. MPEG-H formats are
     * sent as IEC 61937 at 192kHz stereo when the watched device supports it.
     */
    public synchronized android.media.AudioFormat toAndroidFormat(final AudioFormat audioFormat) {
        final int sampleRate;
        final int encoding;
        final int channelMask;

        // MPEG-H is wrapped as IEC 61937 at a fixed 192000 Hz stereo; all other formats map
        // directly.
        if (mWatchedDeviceSupportsIEC && AudioFormats.isMPEGH(audioFormat.getSampleFormat())) {
            encoding = android.media.AudioFormat.ENCODING_IEC61937;
            sampleRate = 192000;
            channelMask = android.media.AudioFormat.CHANNEL_OUT_STEREO;
            mLogger.info("Translated %s -> encoding %s", audioFormat.getSampleFormat(), encoding);
        } else {
            sampleRate = (int)audioFormat.getSampleRate();
            encoding = AudioFormats.toAndroidEncoding(audioFormat.getSampleFormat());
            channelMask = AudioFormats.toAndroidChannelMask(audioFormat.getChannelLayout());
        }

        return new android.media.AudioFormat.Builder()
                .setChannelMask(channelMask)
                .setEncoding(encoding)
                .setSampleRate(sampleRate)
                .build();
    }

}
