package com.amazon.digitalmusicplayback.standin;

/*
 * Stand-in: the native playback engine (libdmengine with its C++ runtime and CDM, reached through
 * PlayerInternals.CppProxy.createPlayer). That library does not exist for the JVM host, so this
 * Java engine takes its place (ShadowPlayerInternals hands it out): it keeps the sequence (play, prebuffer, enqueue, playNext), plays
 * each entry through the host's android.media.MediaPlayer, and reports to the PlaybackListener
 * what the player did (started, paused, progressed, finished, failed). Decoding, DRM, the
 * equalizer, downloads and the engine's own service calls are not reproduced: settings are kept
 * and reported back as set.
 */

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.ClientInfo;
import com.amazon.digitalmusicplayback.CustomerBenefitFlags;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.digitalmusicplayback.DownloadCoordinator;
import com.amazon.digitalmusicplayback.DownloadCoordinatorConfig;
import com.amazon.digitalmusicplayback.DownloadCoordinatorListener;
import com.amazon.digitalmusicplayback.EngineError;
import com.amazon.digitalmusicplayback.EqualizerFormat;
import com.amazon.digitalmusicplayback.EqualizerSettings;
import com.amazon.digitalmusicplayback.EqualizerUpdate;
import com.amazon.digitalmusicplayback.ErrorCode;
import com.amazon.digitalmusicplayback.ErrorScope;
import com.amazon.digitalmusicplayback.FrequencySettings;
import com.amazon.digitalmusicplayback.LoudnessNormalizationLevel;
import com.amazon.digitalmusicplayback.OpenTelemetryReporter;
import com.amazon.digitalmusicplayback.OutputDeviceAttributes;
import com.amazon.digitalmusicplayback.PlayResponse;
import com.amazon.digitalmusicplayback.PlaybackListener;
import com.amazon.digitalmusicplayback.Player;
import com.amazon.digitalmusicplayback.PlayerAudioQuality;
import com.amazon.digitalmusicplayback.PlayerConfig;
import com.amazon.digitalmusicplayback.PlayerLogLevel;
import com.amazon.digitalmusicplayback.ProfileInformation;
import com.amazon.digitalmusicplayback.QualitySetting;
import com.amazon.digitalmusicplayback.SequenceEntry;
import com.amazon.digitalmusicplayback.internal.AudioDriver;

import java.util.ArrayList;
import java.util.EnumSet;

public final class EngineStandIn extends Player {
    private static final EngineError NO_ERROR = new EngineError(ErrorCode.NOERROR, ErrorScope.UNKNOWN, "");

    private final PlaybackListener listener;
    private final AudioDriver audioDriver;
    private final Handler handler;
    private final ArrayList<SequenceEntry> sequence = new ArrayList<>();
    private int nextSequenceId = 1;
    private int current = -1;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean paused = true;
    private long pendingSeekMs = -1;
    private boolean initialized;

    private boolean streamOnWifiOnly;
    private boolean loudnessNormalization;
    private LoudnessNormalizationLevel loudnessNormalizationLevel = LoudnessNormalizationLevel.STANDARD;
    private double volume = 1.0;
    private boolean muted;
    private boolean prioritizeDownloadsPlayback;
    private double tempo = 1.0;
    private boolean offlineMode;
    private QualitySetting wifiQuality = QualitySetting.STANDARD;
    private QualitySetting otaQuality = QualitySetting.STANDARD;
    private boolean is24BitEnabled;
    private boolean threeDMode;
    private long progressPeriodMs = 1000;
    private PlayerLogLevel logLevel = PlayerLogLevel.DEFAULT;
    private FrequencySettings treble = new FrequencySettings((short) 0, (short) -1200, (short) 1200);
    private FrequencySettings bass = new FrequencySettings((short) 0, (short) -1200, (short) 1200);

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            final int sequenceId;
            final long positionMs;
            synchronized (EngineStandIn.this) {
                if (mediaPlayer == null || !prepared || paused || current < 0) {
                    return;
                }
                sequenceId = sequence.get(current).getSequenceID();
                positionMs = mediaPlayer.getCurrentPosition();
                handler.postDelayed(this, progressPeriodMs);
            }
            report(() -> listener.trackProgressed(sequenceId, positionMs));
        }
    };

    public EngineStandIn(PlaybackListener listener, AudioDriver audioDriver) {
        this.listener = listener;
        this.audioDriver = audioDriver;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public synchronized EngineError initialize(PlayerConfig config, ClientInfo clientInfo, EqualizerFormat equalizerFormat) {
        initialized = true;
        threeDMode = config.getThreeDMode();
        wifiQuality = config.getWifiStreamingQuality();
        otaQuality = config.getOtaStreamingQuality();
        return NO_ERROR;
    }

    @Override
    public synchronized void shutdown(Boolean enableMetricUpload) {
        reset();
        initialized = false;
    }

    private ArrayList<SequenceEntry> append(ArrayList<String> content) {
        ArrayList<SequenceEntry> added = new ArrayList<>();
        for (String uri : content) {
            SequenceEntry entry = new SequenceEntry(nextSequenceId++, uri);
            sequence.add(entry);
            added.add(entry);
        }
        return added;
    }

    private PlayResponse load(ArrayList<String> content, boolean start) {
        if (!initialized) {
            return new PlayResponse(new EngineError(ErrorCode.ENGINENOTINITIALIZED, ErrorScope.SYSTEMTEMPORARY, "play before initialize"), new ArrayList<>());
        }
        releasePlayer();
        sequence.clear();
        ArrayList<SequenceEntry> added = append(content);
        paused = !start;
        if (!added.isEmpty()) {
            open(0);
        }
        return new PlayResponse(NO_ERROR, added);
    }

    @Override
    public synchronized PlayResponse play(ArrayList<String> content) {
        return load(content, true);
    }

    @Override
    public synchronized PlayResponse prebuffer(ArrayList<String> content) {
        return load(content, false);
    }

    /**
     * Everything queued after the given entry is replaced by the new content.
     */
    @Override
    public synchronized PlayResponse enqueue(SequenceEntry sequenceEntry, ArrayList<String> content) {
        int index = indexOf(sequenceEntry);
        if (index < 0) {
            return new PlayResponse(new EngineError(ErrorCode.INVALIDTRACKID, ErrorScope.TRACK, "unknown sequence entry"), new ArrayList<>());
        }
        while (sequence.size() > index + 1) {
            sequence.remove(sequence.size() - 1);
        }
        return new PlayResponse(NO_ERROR, append(content));
    }

    private int indexOf(SequenceEntry entry) {
        for (int i = 0; i < sequence.size(); i++) {
            if (sequence.get(i).getSequenceID() == entry.getSequenceID()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public synchronized void reset() {
        releasePlayer();
        sequence.clear();
        current = -1;
        paused = true;
    }

    @Override
    public synchronized EngineError setPaused(boolean paused) {
        if (this.paused == paused) {
            return NO_ERROR;
        }
        this.paused = paused;
        if (mediaPlayer != null && prepared) {
            if (paused) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
                handler.post(progressTick);
            }
        }
        report(() -> listener.playbackPaused(paused));
        return NO_ERROR;
    }

    @Override
    public synchronized void seek(SequenceEntry sequenceEntry, long offsetMs) {
        int index = indexOf(sequenceEntry);
        if (index < 0) {
            report(() -> listener.seekFailed(new EngineError(ErrorCode.INVALIDTRACKID, ErrorScope.ACTION, "unknown sequence entry")));
            return;
        }
        if (index != current) {
            open(index);
        }
        if (prepared) {
            mediaPlayer.seekTo((int) offsetMs);
        } else {
            pendingSeekMs = offsetMs;
        }
    }

    @Override
    public synchronized void playNext(SequenceEntry sequenceEntry) {
        int index = indexOf(sequenceEntry);
        if (index >= 0) {
            skipTo(index);
        }
    }

    /**
     * Moves on to another entry of the sequence: the listener hears the entry left and the one
     * that plays next (skippedToNextTrack, in the order the PlaybackListener declares).
     */
    private void skipTo(int index) {
        if (current >= 0 && current != index) {
            final int leftId = sequence.get(current).getSequenceID();
            final int nextId = sequence.get(index).getSequenceID();
            report(() -> listener.skippedToNextTrack(leftId, nextId));
        }
        open(index);
    }

    /**
     * Opens the entry at the index in a fresh host player; it starts once prepared unless paused.
     */
    private void open(int index) {
        releasePlayer();
        current = index;
        final SequenceEntry entry = sequence.get(index);
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        prepared = false;
        player.setOnPreparedListener(mp -> onPrepared(mp, entry));
        player.setOnCompletionListener(mp -> onCompletion(mp, entry));
        player.setOnErrorListener((mp, what, extra) -> {
            onError(mp, entry, "MediaPlayer error " + what + "/" + extra);
            return true;
        });
        player.setOnSeekCompleteListener(mp -> {
            final long positionMs = mp.getCurrentPosition();
            report(() -> listener.seekFinished(positionMs));
        });
        pendingSeekMs = startOffsetMs(entry.getURI());
        try {
            player.setDataSource(entry.getURI());
            player.prepareAsync();
        } catch (Exception e) {
            handler.post(() -> onError(player, entry, String.valueOf(e)));
        }
    }

    /**
     * A content URI may name where to start, e.g. asin://B000000001?startOffsetMS=30000.
     */
    private static long startOffsetMs(String uri) {
        try {
            String offset = Uri.parse(uri).getQueryParameter("startOffsetMS");
            long offsetMs = offset == null ? -1 : Long.parseLong(offset);
            return offsetMs > 0 ? offsetMs : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private synchronized void onPrepared(MediaPlayer mp, SequenceEntry entry) {
        if (mp != mediaPlayer) {
            return;
        }
        prepared = true;
        float level = muted ? 0f : (float) volume;
        mp.setVolume(level, level);
        if (pendingSeekMs >= 0) {
            mp.seekTo((int) pendingSeekMs);
            pendingSeekMs = -1;
        }
        report(() -> listener.startedPlayback(entry.getSequenceID(), 0L, 0L, 0L, 0L));
        if (!paused) {
            mp.start();
            handler.post(progressTick);
        }
    }

    /**
     * At the end of its sequence the engine stops: it reports the pause before the finish (the app
     * tells that pause from a listener's by the finish that follows). Before that it goes on to the
     * next entry, reporting the change before the finish of the entry it left.
     */
    private synchronized void onCompletion(MediaPlayer mp, SequenceEntry entry) {
        if (mp != mediaPlayer) {
            return;
        }
        final boolean last = current + 1 >= sequence.size();
        if (last) {
            paused = true;
            report(() -> listener.playbackPaused(true));
        }
        if (last) {
            report(() -> listener.finishedPlayback(entry.getSequenceID()));
            releasePlayer();
        } else {
            skipTo(current + 1);
            report(() -> listener.finishedPlayback(entry.getSequenceID()));
        }
    }

    private synchronized void onError(MediaPlayer mp, SequenceEntry entry, String descriptor) {
        if (mp != mediaPlayer) {
            return;
        }
        EngineError error = new EngineError(ErrorCode.UNSUPPORTEDURI, ErrorScope.TRACK, descriptor);
        if (prepared) {
            report(() -> listener.trackPlaybackFailed(entry.getSequenceID(), error));
        } else {
            report(() -> listener.trackInitFailed(entry.getSequenceID(), error));
        }
        if (current + 1 < sequence.size()) {
            skipTo(current + 1);
        } else {
            releasePlayer();
        }
    }

    /**
     * Listener calls leave from the engine's own thread, never under the caller's locks, as the
     * native engine's callbacks do.
     */
    private void report(Runnable call) {
        handler.post(call);
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        pendingSeekMs = -1;
    }

    @Override
    public synchronized long getCurrentTime() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public synchronized long getTrackDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public synchronized boolean paused() {
        return paused;
    }

    @Override
    public boolean streamOnWifiOnly() { return streamOnWifiOnly; }
    @Override
    public void setStreamOnWifiOnly(boolean streamOnWifiOnly) { this.streamOnWifiOnly = streamOnWifiOnly; }
    @Override
    public void setLoudnessNormalizationMode(boolean enabled) { loudnessNormalization = enabled; }
    @Override
    public boolean loudnessNormalizationEnabled() { return loudnessNormalization; }

    @Override
    public synchronized void setVolume(double volume) {
        this.volume = volume;
        if (mediaPlayer != null && !muted) {
            mediaPlayer.setVolume((float) volume, (float) volume);
        }
        report(() -> listener.playbackVolumeChanged(volume));
    }

    @Override
    public double getVolume() { return volume; }

    @Override
    public synchronized void setMuted(boolean muted) {
        this.muted = muted;
        float level = muted ? 0f : (float) volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(level, level);
        }
        report(() -> listener.playbackMuted(muted));
    }

    @Override
    public boolean muted() { return muted; }
    @Override
    public void setLoudnessNormalizationLevel(LoudnessNormalizationLevel level) { loudnessNormalizationLevel = level; }
    @Override
    public LoudnessNormalizationLevel loudnessNormalizationLevel() { return loudnessNormalizationLevel; }

    @Override
    public void setPrioritizeDownloadsPlayback(boolean prioritizeDownloadsPlayback) {
        this.prioritizeDownloadsPlayback = prioritizeDownloadsPlayback;
        report(() -> listener.prioritizeDownloadsChanged(prioritizeDownloadsPlayback, NO_ERROR));
    }

    @Override
    public boolean prioritizeDownloadsPlayback() { return prioritizeDownloadsPlayback; }

    @Override
    public synchronized void setTempo(double tempo) {
        this.tempo = tempo;
        report(() -> listener.tempoChanged(tempo, true));
    }

    @Override
    public double getTempo() { return tempo; }
    @Override
    public Long getLiveStreamStartTime() { return null; }
    @Override
    public Long getLiveStreamCurrentTime() { return null; }
    @Override
    public boolean offlineMode() { return offlineMode; }
    @Override
    public void setOfflineMode(boolean offlineMode) { this.offlineMode = offlineMode; }
    @Override
    public void clearCache() { }
    @Override
    public void setNetworkStallTimeout(long timeoutHint) { }
    @Override
    public OutputDeviceAttributes getOutputDeviceAttributes() { return audioDriver.getOutputDeviceAttributes(); }
    @Override
    public void setOutputDevice(String outputDeviceDescriptor) { audioDriver.setOutputDevice(outputDeviceDescriptor); }
    @Override
    public void setWifiAudioQualitySetting(QualitySetting qualitySetting) { wifiQuality = qualitySetting; }
    @Override
    public QualitySetting getWifiAudioQualitySetting() { return wifiQuality; }
    @Override
    public void setOTAAudioQualitySetting(QualitySetting qualitySetting) { otaQuality = qualitySetting; }
    @Override
    public QualitySetting getOTAAudioQualitySetting() { return otaQuality; }
    @Override
    public void logCacheContents() { }
    @Override
    public void setProfileInformation(ProfileInformation profileInformation) { }
    @Override
    public void refreshRequestSigningCredentials() { }
    @Override
    public void clearRequestSigningCredentials() { }

    @Override
    public void updateEqualizerSettings(ArrayList<EqualizerUpdate> equalizerUpdates) {
        report(() -> listener.equalizerSettingsChanged(null, false));
    }

    @Override
    public EqualizerSettings getEqualizerSettings() { return null; }
    @Override
    public void removeCachedTrack(String asin) { }
    @Override
    public void setCustomerBenefits(EnumSet<CustomerBenefitFlags> customerBenefits) { }

    /**
     * The listener hears the request and the state it left (the app keeps the second): the
     * stand-in's host plays 24-bit whenever it is asked to.
     */
    @Override
    public void set24BitEnabled(boolean enable24BitPlaybackQuality) {
        is24BitEnabled = enable24BitPlaybackQuality;
        report(() -> listener.enable24BitPlaybackChanged(enable24BitPlaybackQuality, enable24BitPlaybackQuality, NO_ERROR));
    }

    @Override
    public void setThreeDMode(boolean enableThreeDMode) { threeDMode = enableThreeDMode; }
    @Override
    public boolean is24BitEnabled() { return is24BitEnabled; }
    @Override
    public boolean threeDMode() { return threeDMode; }
    @Override
    public int getPlayingBitrate() { return 0; }
    @Override
    public long getTrackProgressNotificationPeriod() { return progressPeriodMs; }
    @Override
    public void setTrackProgressNotificationPeriod(long notificationPeriod) { progressPeriodMs = notificationPeriod; }
    @Override
    public PlayerLogLevel getLogLevel() { return logLevel; }
    @Override
    public void setLogLevel(PlayerLogLevel playerLogLevel) { logLevel = playerLogLevel; }
    @Override
    public synchronized int getQueueSizeHint() { return Math.max(0, sequence.size() - current - 1); }

    @Override
    public void updateTrebleSettings(short gain) {
        treble = new FrequencySettings(gain, treble.getGainLowerLimit(), treble.getGainUpperLimit());
        report(() -> listener.trebleSettingsChanged(treble, true));
    }

    @Override
    public void updateBassSettings(short gain) {
        bass = new FrequencySettings(gain, bass.getGainLowerLimit(), bass.getGainUpperLimit());
        report(() -> listener.bassSettingsChanged(bass, true));
    }

    @Override
    public FrequencySettings getTrebleSettings() { return treble; }
    @Override
    public FrequencySettings getBassSettings() { return bass; }

    /**
     * Downloads are a native service; the stand-in has none.
     */
    @Override
    public DownloadCoordinator getDownloadCoordinator(DownloadCoordinatorListener listener, DownloadCoordinatorConfig coordinatorConfig) {
        throw new UnsupportedOperationException("downloads are not part of the engine stand-in");
    }

    @Override
    public ArrayList<EqualizerSettings> getEqualizerPresets() { return new ArrayList<>(); }
    @Override
    public void resumeAndTerminateRemoteStream(String asin) { }

    @Override
    public AudioAttributes getCurrentAudioAttributes() {
        DeviceCapability capability = getMaximumDeviceCapability();
        return new AudioAttributes(PlayerAudioQuality.UNKNOWN, 0, (short) 16, 44100, (short) 16, 44100,
                PlayerAudioQuality.UNKNOWN, capability, false);
    }

    @Override
    public void setExclusiveMode(boolean exclusiveMode) { }
    @Override
    public void setOpenTelemetryReporter(OpenTelemetryReporter reporter) { }

    @Override
    public DeviceCapability getMaximumDeviceCapability() {
        return new DeviceCapability(false, false, false, false, false, (short) 16, 48000);
    }

    @Override
    public void nativeCrash() {
        throw new IllegalStateException("nativeCrash requested");
    }
}
