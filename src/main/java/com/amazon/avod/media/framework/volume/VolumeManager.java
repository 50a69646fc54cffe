package com.amazon.avod.media.framework.volume;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.amazon.avod.util.PlayerDLog;

import java.lang.ref.WeakReference;

/**
 *  Provides access to the current volume level, as well methods to get notified about volume change events.
 */
public class VolumeManager {
    /**
     * Action broadcast by the system when a stream volume changes.
     */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    /** The integer constant to set/get in the applications volume stream, via {@link AudioManager} */
    private static final int STREAM_TYPE = AudioManager.STREAM_MUSIC;

    /**
     * No flags, so setting volume shows no UI and plays no sound.
     */
    private static final int SET_VOLUME_FLAGS = 0;

    private final Object mVolumeMutex = new Object();

    /**
     * Forwards volume and ringer-mode broadcasts to onVolumeChanged.
     */
    final BroadcastReceiver mVolumeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            PlayerDLog.enterf("Intention action: %s", intent == null ? null : intent.getAction());
            onVolumeChanged();
        }
    };

    private final Context mContext;
    private final AudioManager mAudioManager;

    /**
     * Weak so this manager does not keep the listener alive; once it is collected, notifications
     * stop silently.
     */
    private WeakReference<VolumeChangeListener> mVolumeChangeListener =
            new WeakReference<VolumeChangeListener>(null);

    /**
     * Last volume passed to the listener, so each callback reports the old and new level.
     */
    private int mLastVolume;
    private boolean mInitialized;

    public VolumeManager(final Context context) {
        this(context, (AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    }

    public VolumeManager(final Context context,
                         final AudioManager audioManager) {
        mContext = context;
        mAudioManager = audioManager;
    }

    private void onVolumeChanged() {
        // Shares the lock with start/stop so a broadcast does not race with listener replacement.
        synchronized (mVolumeMutex) {
            final VolumeChangeListener listener = mVolumeChangeListener.get();
            if (listener != null) {
                final int newVolume = getCurrentVolume();
                listener.onVolumeChange(mLastVolume, newVolume);
                // Updated only while a listener exists; a volume change with no listener leaves
                // the stored value stale.
                mLastVolume = newVolume;
            }
        }
    }

    /**
     * Determines current volume against application's volume stream.
     *
     * @return the current system volume level
     */
    public int getCurrentVolume() {
        return mAudioManager.getStreamVolume(STREAM_TYPE);
    }

    /**
     * @return the maximum volume permitted on the device
     */
    public int getMaximumVolume() {
        return mAudioManager.getStreamMaxVolume(STREAM_TYPE);
    }

    /**
     * @return the minimum volume permitted on the device
     */
    public int getMinimumVolume() {
        // Stream volume never goes below zero, so no platform query is needed.
        return 0;
    }

    /**
     * Set volume for the application volume stream
     *
     * @param volume the desired volume level
     */
    @SuppressLint("WrongConstant")
    public void setVolume(final int volume) {
        mAudioManager.setStreamVolume(STREAM_TYPE, volume, SET_VOLUME_FLAGS);
    }

    /**
     * Show the system volume dialog. It will be automatically dismissed by the system after a
     * few seconds.
     */
    public void showSystemVolumeDialog() {
        // Passing in the current volume re-initiates volume change and displays the volume dialog
        int currentVolume = getCurrentVolume();
        // Setting the unchanged volume with FLAG_SHOW_UI only brings up the system volume dialog.
        mAudioManager.setStreamVolume(STREAM_TYPE, currentVolume, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * Add a listener to get notified when volume system changes.
     *
     * @param volumeChangeListener The volume change listener.
     */
    public void startListening(final VolumeChangeListener volumeChangeListener) {
        synchronized (mVolumeMutex) {
            // A second call while listening is ignored, including its listener, so the receiver is
            // registered only once.
            if (!mInitialized) {
                mVolumeChangeListener = new WeakReference<VolumeChangeListener>(volumeChangeListener);
                // Baseline for the first onVolumeChange callback.
                mLastVolume = getCurrentVolume();

                final IntentFilter volumeChangedfilter = new IntentFilter();
                volumeChangedfilter.addAction(VOLUME_CHANGED_ACTION);
                // Ringer mode changes are treated as volume changes as well.
                volumeChangedfilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
                mContext.registerReceiver(mVolumeChangedReceiver, volumeChangedfilter);

                mInitialized = true;
            }
        }
    }

    /**
     * Remove current volume change listener.
     */
    public void stopListening() {
        synchronized (mVolumeMutex) {
            if (!mInitialized) {
                return;
            }
            mInitialized = false;
            // Unregistering a receiver that is not registered makes Android throw
            // IllegalArgumentException, so this only runs after a successful startListening.
            mContext.unregisterReceiver(mVolumeChangedReceiver);
            mVolumeChangeListener = new WeakReference<VolumeChangeListener>(null);
        }
    }
}
