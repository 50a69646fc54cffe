/*
 * Declares the playback API as abstract methods and supplies one concrete implementation,
 * CppProxy, which owns a native handle and forwards each call to a matching private native method.
 * The handle is passed first so the native side can find its object. Two static helpers,
 * libraryVersion and isPlayable, need no handle and go straight to static natives on CppProxy. A
 * proxy's handle must be nonzero when it is built, and this class releases it at most once, either
 * through an explicit _djinni_private_destroy call or when finalize runs. Results such as
 * PlayResponse and EngineError are returned with no Java-side processing.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract, so callers work against this surface while CppProxy supplies the behaviour; every
 * instance method is abstract and only the two static helpers have bodies.
 */
public abstract class Player {

    /**
     * Takes the configuration, client details and equalizer format together and reports failure
     * through the returned EngineError instead of an exception; CppProxy passes the three objects
     * to native code as given.
     */
    public abstract EngineError initialize(PlayerConfig config, ClientInfo clientInfo, EqualizerFormat equalizerFormat);
    /**
     * Takes a boxed Boolean, so null is a legal argument; CppProxy forwards it without unboxing,
     * so no NullPointerException arises on the Java side.
     */
    public abstract void shutdown(Boolean enableMetricUpload);
    /**
     * play, enqueue and prebuffer all take the content as a list of strings and answer with a
     * PlayResponse; enqueue also ties the content to a SequenceEntry.
     */
    public abstract PlayResponse play(ArrayList<String> content);
    public abstract PlayResponse enqueue(SequenceEntry sequenceEntry, ArrayList<String> content);
    public abstract void reset();
    /**
     * One of the few setters that returns an EngineError, so a pause or resume request can be
     * refused without throwing.
     */
    public abstract EngineError setPaused(boolean paused);
    /**
     * Returns nothing, so a caller gets no result from the seek itself; the position is a long
     * offsetMs within the given SequenceEntry.
     */
    public abstract void seek(SequenceEntry sequenceEntry, long offsetMs);
    public abstract boolean streamOnWifiOnly();
    public abstract void setStreamOnWifiOnly(boolean streamOnWifiOnly);
    public abstract void setLoudnessNormalizationMode(boolean enabled);
    public abstract boolean loudnessNormalizationEnabled();
    /**
     * No range is enforced in Java for volume or tempo; CppProxy passes the double straight
     * through.
     */
    public abstract void setVolume(double volume);
    public abstract double getVolume();
    public abstract void setMuted(boolean muted);
    public abstract boolean muted();
    public abstract void setLoudnessNormalizationLevel(LoudnessNormalizationLevel level);
    public abstract LoudnessNormalizationLevel loudnessNormalizationLevel();
    public abstract void setPrioritizeDownloadsPlayback(boolean prioritizeDownloadsPlayback);
    public abstract boolean prioritizeDownloadsPlayback();
    public abstract void setTempo(double tempo);
    public abstract double getTempo();
    /**
     * Primitive long results, so these getters cannot signal an absent value with null, unlike the
     * live-stream getters below.
     */
    public abstract long getCurrentTime();
    public abstract long getTrackDuration();
    public abstract boolean paused();
    public abstract void playNext(SequenceEntry sequenceEntry);
    public abstract PlayResponse prebuffer(ArrayList<String> content);
    /**
     * Boxed Long return types, so both can yield null and callers must check before unboxing.
     */
    public abstract Long getLiveStreamStartTime();
    public abstract Long getLiveStreamCurrentTime();
    public abstract boolean offlineMode();
    public abstract void setOfflineMode(boolean offlineMode);
    public abstract void clearCache();
    /**
     * The hint is passed on as given; zero or negative values are not rejected in Java.
     */
    public abstract void setNetworkStallTimeout(long timeoutHint);
    public abstract OutputDeviceAttributes getOutputDeviceAttributes();
    public abstract void setOutputDevice(String outputDeviceDescriptor);
    /**
     * Wi-Fi and OTA quality each have their own setter and getter, and PlayerConfig also has a
     * QualitySetting field for each.
     */
    public abstract void setWifiAudioQualitySetting(QualitySetting qualitySetting);
    public abstract QualitySetting getWifiAudioQualitySetting();
    public abstract void setOTAAudioQualitySetting(QualitySetting qualitySetting);
    public abstract QualitySetting getOTAAudioQualitySetting();
    public abstract void logCacheContents();
    public abstract void setProfileInformation(ProfileInformation profileInformation);
    public abstract void refreshRequestSigningCredentials();
    public abstract void clearRequestSigningCredentials();
    /**
     * Takes a whole list of EqualizerUpdate entries in one call; the two getters below read back
     * EqualizerSettings singly and as a list.
     */
    public abstract void updateEqualizerSettings(ArrayList<EqualizerUpdate> equalizerUpdates);
    public abstract EqualizerSettings getEqualizerSettings();
    public abstract void removeCachedTrack(String asin);
    /**
     * The benefits arrive as an EnumSet, so each CustomerBenefitFlags value is either present or
     * absent, and an empty set is a valid argument.
     */
    public abstract void setCustomerBenefits(EnumSet<CustomerBenefitFlags> customerBenefits);
    public abstract void set24BitEnabled(boolean enable24BitPlaybackQuality);
    /**
     * set24BitEnabled and setThreeDMode pair with is24BitEnabled and threeDMode; PlayerConfig also
     * has a threeDMode flag that reaches initialize.
     */
    public abstract void setThreeDMode(boolean enableThreeDMode);
    public abstract boolean is24BitEnabled();
    public abstract boolean threeDMode();
    public abstract int getPlayingBitrate();
    public abstract long getTrackProgressNotificationPeriod();
    /**
     * The period is a long passed through unchanged; no minimum or zero check is made in Java.
     */
    public abstract void setTrackProgressNotificationPeriod(long notificationPeriod);
    public abstract PlayerLogLevel getLogLevel();
    public abstract void setLogLevel(PlayerLogLevel playerLogLevel);
    public abstract int getQueueSizeHint();
    /**
     * Treble and bass take a short gain but read back as FrequencySettings objects rather than the
     * raw number.
     */
    public abstract void updateTrebleSettings(short gain);
    public abstract void updateBassSettings(short gain);
    public abstract FrequencySettings getTrebleSettings();
    public abstract FrequencySettings getBassSettings();
    /**
     * Returns whatever DownloadCoordinator the native call produces for the given listener and
     * config.
     */
    public abstract DownloadCoordinator getDownloadCoordinator(DownloadCoordinatorListener listener, DownloadCoordinatorConfig coordinatorConfig);
    public abstract ArrayList<EqualizerSettings> getEqualizerPresets();
    public abstract void resumeAndTerminateRemoteStream(String asin);
    public abstract AudioAttributes getCurrentAudioAttributes();
    public abstract void setExclusiveMode(boolean exclusiveMode);
    public abstract void setOpenTelemetryReporter(OpenTelemetryReporter reporter);
    public abstract DeviceCapability getMaximumDeviceCapability();
    public abstract void nativeCrash();

    /**
     * Static, so it needs no Player instance; it calls the static native on CppProxy, so the
     * native library must be loaded first or the JVM throws UnsatisfiedLinkError.
     */
    public static String libraryVersion() {
        return CppProxy.libraryVersion();
    }

    /**
     * Answers for one asin string without any player instance or state, through the matching
     * static native.
     */
    public static boolean isPlayable(String asin) {
        return CppProxy.isPlayable(asin);
    }

    /**
     * Final; it holds the handle and implements every abstract method as a one-line forward to a
     * private native twin with nativeRef prepended, keeping no other Java-side state apart from
     * the destroyed flag.
     */
    public static final class CppProxy extends Player
    {
        /**
         * Handle to the native object, fixed for the proxy's life and passed as the first argument
         * of every instance native call.
         */
        private final long nativeRef;
        /**
         * Shared between explicit destruction and finalize so that nativeDestroy runs at most
         * once, even if both happen on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so Java code outside CppProxy cannot construct a proxy.
         */
        private CppProxy(long nativeRef)
        {
            // Rejecting zero here means every proxy holds a nonzero handle, so no native call from
            // this class receives zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet swaps in true and returns the old value atomically. The first caller sees
            // false and releases the handle, and every later caller, including finalize after an
            // explicit destroy, sees true and skips it.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Releases the native object if no explicit destroy did so, then chains to
            // Object.finalize; after an explicit destroy, the flag makes this step a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public EngineError initialize(PlayerConfig config, ClientInfo clientInfo, EqualizerFormat equalizerFormat)
        {
            // Same shape for every override below: read nativeRef, pass the arguments unchanged to
            // the private native twin, and return its result directly.
            return native_initialize(this.nativeRef, config, clientInfo, equalizerFormat);
        }
        private native EngineError native_initialize(long _nativeRef, PlayerConfig config, ClientInfo clientInfo, EqualizerFormat equalizerFormat);

        @Override
        public void shutdown(Boolean uploadPlayMetrics)
        {
            // The parameter name differs from the one in the abstract declaration and in the
            // native signature, but it is the same boxed Boolean passed straight through.
            native_shutdown(this.nativeRef, uploadPlayMetrics);
        }
        private native void native_shutdown(long _nativeRef, Boolean uploadPlayerMetrics);

        @Override
        public PlayResponse play(ArrayList<String> content)
        {
            // The ArrayList reference itself is passed; no copy is made here.
            return native_play(this.nativeRef, content);
        }
        private native PlayResponse native_play(long _nativeRef, ArrayList<String> content);

        @Override
        public PlayResponse enqueue(SequenceEntry sequenceEntry, ArrayList<String> content)
        {
            // Same forwarding as play, with the SequenceEntry placed ahead of the content list to
            // match the native signature.
            return native_enqueue(this.nativeRef, sequenceEntry, content);
        }
        private native PlayResponse native_enqueue(long _nativeRef, SequenceEntry sequenceEntry, ArrayList<String> content);

        @Override
        public void reset()
        {
            // Takes no arguments beyond the handle, so whatever reset does happens entirely on the
            // native side.
            native_reset(this.nativeRef);
        }
        private native void native_reset(long _nativeRef);

        @Override
        public EngineError setPaused(boolean paused)
        {
            return native_setPaused(this.nativeRef, paused);
        }
        private native EngineError native_setPaused(long _nativeRef, boolean paused);

        @Override
        public void seek(SequenceEntry sequenceEntry, long offsetMs)
        {
            // A void native, so no error from the seek reaches Java except as a thrown exception.
            native_seek(this.nativeRef, sequenceEntry, offsetMs);
        }
        private native void native_seek(long _nativeRef, SequenceEntry sequenceEntry, long offsetMs);

        @Override
        public boolean streamOnWifiOnly()
        {
            return native_streamOnWifiOnly(this.nativeRef);
        }
        private native boolean native_streamOnWifiOnly(long _nativeRef);

        @Override
        public void setStreamOnWifiOnly(boolean streamOnWifiOnly)
        {
            // The boolean is forwarded as is; the getter above reads it back from the native side
            // rather than from a Java field.
            native_setStreamOnWifiOnly(this.nativeRef, streamOnWifiOnly);
        }
        private native void native_setStreamOnWifiOnly(long _nativeRef, boolean streamOnWifiOnly);

        @Override
        public void setLoudnessNormalizationMode(boolean enabled)
        {
            native_setLoudnessNormalizationMode(this.nativeRef, enabled);
        }
        private native void native_setLoudnessNormalizationMode(long _nativeRef, boolean enabled);

        @Override
        public boolean loudnessNormalizationEnabled()
        {
            return native_loudnessNormalizationEnabled(this.nativeRef);
        }
        private native boolean native_loudnessNormalizationEnabled(long _nativeRef);

        @Override
        public void setVolume(double volume)
        {
            // The double reaches native code unchanged; any clamping of an out-of-range volume
            // would happen there.
            native_setVolume(this.nativeRef, volume);
        }
        private native void native_setVolume(long _nativeRef, double volume);

        @Override
        public double getVolume()
        {
            return native_getVolume(this.nativeRef);
        }
        private native double native_getVolume(long _nativeRef);

        @Override
        public void setMuted(boolean muted)
        {
            native_setMuted(this.nativeRef, muted);
        }
        private native void native_setMuted(long _nativeRef, boolean muted);

        @Override
        public boolean muted()
        {
            return native_muted(this.nativeRef);
        }
        private native boolean native_muted(long _nativeRef);

        @Override
        public void setLoudnessNormalizationLevel(LoudnessNormalizationLevel level)
        {
            native_setLoudnessNormalizationLevel(this.nativeRef, level);
        }
        private native void native_setLoudnessNormalizationLevel(long _nativeRef, LoudnessNormalizationLevel level);

        @Override
        public LoudnessNormalizationLevel loudnessNormalizationLevel()
        {
            return native_loudnessNormalizationLevel(this.nativeRef);
        }
        private native LoudnessNormalizationLevel native_loudnessNormalizationLevel(long _nativeRef);

        @Override
        public void setPrioritizeDownloadsPlayback(boolean prioritizeDownloadsPlayback)
        {
            native_setPrioritizeDownloadsPlayback(this.nativeRef, prioritizeDownloadsPlayback);
        }
        private native void native_setPrioritizeDownloadsPlayback(long _nativeRef, boolean prioritizeDownloadsPlayback);

        @Override
        public boolean prioritizeDownloadsPlayback()
        {
            return native_prioritizeDownloadsPlayback(this.nativeRef);
        }
        private native boolean native_prioritizeDownloadsPlayback(long _nativeRef);

        @Override
        public void setTempo(double tempo)
        {
            // Same pass-through for tempo: the double is not checked here.
            native_setTempo(this.nativeRef, tempo);
        }
        private native void native_setTempo(long _nativeRef, double tempo);

        @Override
        public double getTempo()
        {
            return native_getTempo(this.nativeRef);
        }
        private native double native_getTempo(long _nativeRef);

        @Override
        public long getCurrentTime()
        {
            return native_getCurrentTime(this.nativeRef);
        }
        private native long native_getCurrentTime(long _nativeRef);

        @Override
        public long getTrackDuration()
        {
            return native_getTrackDuration(this.nativeRef);
        }
        private native long native_getTrackDuration(long _nativeRef);

        @Override
        public boolean paused()
        {
            return native_paused(this.nativeRef);
        }
        private native boolean native_paused(long _nativeRef);

        @Override
        public void playNext(SequenceEntry sequenceEntry)
        {
            native_playNext(this.nativeRef, sequenceEntry);
        }
        private native void native_playNext(long _nativeRef, SequenceEntry sequenceEntry);

        @Override
        public PlayResponse prebuffer(ArrayList<String> content)
        {
            return native_prebuffer(this.nativeRef, content);
        }
        private native PlayResponse native_prebuffer(long _nativeRef, ArrayList<String> content);

        @Override
        public Long getLiveStreamStartTime()
        {
            // The native method is declared with a boxed Long, which lets it report null; the
            // proxy returns that value unchanged.
            return native_getLiveStreamStartTime(this.nativeRef);
        }
        private native Long native_getLiveStreamStartTime(long _nativeRef);

        @Override
        public Long getLiveStreamCurrentTime()
        {
            return native_getLiveStreamCurrentTime(this.nativeRef);
        }
        private native Long native_getLiveStreamCurrentTime(long _nativeRef);

        @Override
        public boolean offlineMode()
        {
            return native_offlineMode(this.nativeRef);
        }
        private native boolean native_offlineMode(long _nativeRef);

        @Override
        public void setOfflineMode(boolean offlineMode)
        {
            native_setOfflineMode(this.nativeRef, offlineMode);
        }
        private native void native_setOfflineMode(long _nativeRef, boolean offlineMode);

        @Override
        public void clearCache()
        {
            native_clearCache(this.nativeRef);
        }
        private native void native_clearCache(long _nativeRef);

        @Override
        public void setNetworkStallTimeout(long timeoutHint)
        {
            // The long hint goes across unchanged, without unit conversion.
            native_setNetworkStallTimeout(this.nativeRef, timeoutHint);
        }
        private native void native_setNetworkStallTimeout(long _nativeRef, long timeoutHint);

        @Override
        public OutputDeviceAttributes getOutputDeviceAttributes()
        {
            return native_getOutputDeviceAttributes(this.nativeRef);
        }
        private native OutputDeviceAttributes native_getOutputDeviceAttributes(long _nativeRef);

        @Override
        public void setOutputDevice(String outputDeviceDescriptor)
        {
            // The descriptor string is opaque here; nothing parses or validates it before the
            // native call.
            native_setOutputDevice(this.nativeRef, outputDeviceDescriptor);
        }
        private native void native_setOutputDevice(long _nativeRef, String outputDeviceDescriptor);

        @Override
        public void setWifiAudioQualitySetting(QualitySetting qualitySetting)
        {
            native_setWifiAudioQualitySetting(this.nativeRef, qualitySetting);
        }
        private native void native_setWifiAudioQualitySetting(long _nativeRef, QualitySetting qualitySetting);

        @Override
        public QualitySetting getWifiAudioQualitySetting()
        {
            return native_getWifiAudioQualitySetting(this.nativeRef);
        }
        private native QualitySetting native_getWifiAudioQualitySetting(long _nativeRef);

        @Override
        public void setOTAAudioQualitySetting(QualitySetting qualitySetting)
        {
            native_setOTAAudioQualitySetting(this.nativeRef, qualitySetting);
        }
        private native void native_setOTAAudioQualitySetting(long _nativeRef, QualitySetting qualitySetting);

        @Override
        public QualitySetting getOTAAudioQualitySetting()
        {
            return native_getOTAAudioQualitySetting(this.nativeRef);
        }
        private native QualitySetting native_getOTAAudioQualitySetting(long _nativeRef);

        @Override
        public void logCacheContents()
        {
            native_logCacheContents(this.nativeRef);
        }
        private native void native_logCacheContents(long _nativeRef);

        @Override
        public void setProfileInformation(ProfileInformation profileInformation)
        {
            native_setProfileInformation(this.nativeRef, profileInformation);
        }
        private native void native_setProfileInformation(long _nativeRef, ProfileInformation profileInformation);

        @Override
        public void refreshRequestSigningCredentials()
        {
            native_refreshRequestSigningCredentials(this.nativeRef);
        }
        private native void native_refreshRequestSigningCredentials(long _nativeRef);

        @Override
        public void clearRequestSigningCredentials()
        {
            native_clearRequestSigningCredentials(this.nativeRef);
        }
        private native void native_clearRequestSigningCredentials(long _nativeRef);

        @Override
        public void updateEqualizerSettings(ArrayList<EqualizerUpdate> equalizerUpdates)
        {
            // The whole list is handed over in one native call rather than one call per update.
            native_updateEqualizerSettings(this.nativeRef, equalizerUpdates);
        }
        private native void native_updateEqualizerSettings(long _nativeRef, ArrayList<EqualizerUpdate> equalizerUpdates);

        @Override
        public EqualizerSettings getEqualizerSettings()
        {
            return native_getEqualizerSettings(this.nativeRef);
        }
        private native EqualizerSettings native_getEqualizerSettings(long _nativeRef);

        @Override
        public void removeCachedTrack(String asin)
        {
            native_removeCachedTrack(this.nativeRef, asin);
        }
        private native void native_removeCachedTrack(long _nativeRef, String asin);

        @Override
        public void setCustomerBenefits(EnumSet<CustomerBenefitFlags> customerBenefits)
        {
            // The EnumSet goes across as one object; an empty set is forwarded like any other.
            native_setCustomerBenefits(this.nativeRef, customerBenefits);
        }
        private native void native_setCustomerBenefits(long _nativeRef, EnumSet<CustomerBenefitFlags> customerBenefits);

        @Override
        public void set24BitEnabled(boolean enable24BitPlaybackQuality)
        {
            native_set24BitEnabled(this.nativeRef, enable24BitPlaybackQuality);
        }
        private native void native_set24BitEnabled(long _nativeRef, boolean enable24BitPlaybackQuality);

        @Override
        public void setThreeDMode(boolean enableThreeDMode)
        {
            native_setThreeDMode(this.nativeRef, enableThreeDMode);
        }
        private native void native_setThreeDMode(long _nativeRef, boolean enableThreeDMode);

        @Override
        public boolean is24BitEnabled()
        {
            return native_is24BitEnabled(this.nativeRef);
        }
        private native boolean native_is24BitEnabled(long _nativeRef);

        @Override
        public boolean threeDMode()
        {
            return native_threeDMode(this.nativeRef);
        }
        private native boolean native_threeDMode(long _nativeRef);

        @Override
        public int getPlayingBitrate()
        {
            // Returns a primitive int straight from native code, with no Java-side caching between
            // calls.
            return native_getPlayingBitrate(this.nativeRef);
        }
        private native int native_getPlayingBitrate(long _nativeRef);

        @Override
        public long getTrackProgressNotificationPeriod()
        {
            return native_getTrackProgressNotificationPeriod(this.nativeRef);
        }
        private native long native_getTrackProgressNotificationPeriod(long _nativeRef);

        @Override
        public void setTrackProgressNotificationPeriod(long notificationPeriod)
        {
            native_setTrackProgressNotificationPeriod(this.nativeRef, notificationPeriod);
        }
        private native void native_setTrackProgressNotificationPeriod(long _nativeRef, long notificationPeriod);

        @Override
        public PlayerLogLevel getLogLevel()
        {
            return native_getLogLevel(this.nativeRef);
        }
        private native PlayerLogLevel native_getLogLevel(long _nativeRef);

        @Override
        public void setLogLevel(PlayerLogLevel playerLogLevel)
        {
            native_setLogLevel(this.nativeRef, playerLogLevel);
        }
        private native void native_setLogLevel(long _nativeRef, PlayerLogLevel playerLogLevel);

        @Override
        public int getQueueSizeHint()
        {
            return native_getQueueSizeHint(this.nativeRef);
        }
        private native int native_getQueueSizeHint(long _nativeRef);

        @Override
        public void updateTrebleSettings(short gain)
        {
            // The short gain is forwarded without widening or range checks.
            native_updateTrebleSettings(this.nativeRef, gain);
        }
        private native void native_updateTrebleSettings(long _nativeRef, short gain);

        @Override
        public void updateBassSettings(short gain)
        {
            native_updateBassSettings(this.nativeRef, gain);
        }
        private native void native_updateBassSettings(long _nativeRef, short gain);

        @Override
        public FrequencySettings getTrebleSettings()
        {
            return native_getTrebleSettings(this.nativeRef);
        }
        private native FrequencySettings native_getTrebleSettings(long _nativeRef);

        @Override
        public FrequencySettings getBassSettings()
        {
            return native_getBassSettings(this.nativeRef);
        }
        private native FrequencySettings native_getBassSettings(long _nativeRef);

        @Override
        public DownloadCoordinator getDownloadCoordinator(DownloadCoordinatorListener listener, DownloadCoordinatorConfig coordinatorConfig)
        {
            // The listener and the config are both handed to native code in the same call that
            // produces the coordinator.
            return native_getDownloadCoordinator(this.nativeRef, listener, coordinatorConfig);
        }
        private native DownloadCoordinator native_getDownloadCoordinator(long _nativeRef, DownloadCoordinatorListener listener, DownloadCoordinatorConfig coordinatorConfig);

        @Override
        public ArrayList<EqualizerSettings> getEqualizerPresets()
        {
            // Returns the list built by native code directly; this proxy keeps no copy.
            return native_getEqualizerPresets(this.nativeRef);
        }
        private native ArrayList<EqualizerSettings> native_getEqualizerPresets(long _nativeRef);

        @Override
        public void resumeAndTerminateRemoteStream(String asin)
        {
            native_resumeAndTerminateRemoteStream(this.nativeRef, asin);
        }
        private native void native_resumeAndTerminateRemoteStream(long _nativeRef, String asin);

        @Override
        public AudioAttributes getCurrentAudioAttributes()
        {
            return native_getCurrentAudioAttributes(this.nativeRef);
        }
        private native AudioAttributes native_getCurrentAudioAttributes(long _nativeRef);

        @Override
        public void setExclusiveMode(boolean exclusiveMode)
        {
            native_setExclusiveMode(this.nativeRef, exclusiveMode);
        }
        private native void native_setExclusiveMode(long _nativeRef, boolean exclusiveMode);

        @Override
        public void setOpenTelemetryReporter(OpenTelemetryReporter reporter)
        {
            native_setOpenTelemetryReporter(this.nativeRef, reporter);
        }
        private native void native_setOpenTelemetryReporter(long _nativeRef, OpenTelemetryReporter reporter);

        @Override
        public DeviceCapability getMaximumDeviceCapability()
        {
            return native_getMaximumDeviceCapability(this.nativeRef);
        }
        private native DeviceCapability native_getMaximumDeviceCapability(long _nativeRef);

        @Override
        public void nativeCrash()
        {
            // Forwards with the handle like every other instance method; nothing in Java runs
            // before or after the native call.
            native_nativeCrash(this.nativeRef);
        }
        private native void native_nativeCrash(long _nativeRef);

        /**
         * Static natives take no handle, which is why Player's static helpers can call them
         * without any proxy instance.
         */
        public static native String libraryVersion();

        /**
         * Same static shape as libraryVersion, with the asin string as its only argument.
         */
        public static native boolean isPlayable(String asin);
    }
}
