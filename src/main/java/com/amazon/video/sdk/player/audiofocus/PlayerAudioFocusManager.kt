package com.amazon.video.sdk.player.audiofocus

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.view.ViewGroup

import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.util.ExponentialBackoff
import com.amazon.avod.util.InitializationLatch
import com.amazon.avod.util.SDKPlayerLogger
import com.amazon.video.sdk.player.PlaybackSessionLifecycle
import com.google.common.collect.ImmutableSet

import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * A global Audio Focus Manager that is responsible for editing and distributing the current global Audio Focus states
 * when playing back content in the ATV Video Player.
 * Use [addListener] for launching your intended [ATVAudioFocusChangeListener] to perform UI changes based on the AudioFocusChange, such as pausing the video.
 * The AudioFocus will automatically be gained when launched and will release when all [ATVAudioFocusChangeListener]s are removed
 * Note that there will only be one AudioFocus change for all listeners.
 */
object PlayerAudioFocusManager : PlaybackSessionLifecycle {
    // Whether to request audio focus through the Android 8 AudioFocusRequest API.
    private val shouldUseAndroid8APIForAudioFocus: Boolean = AudioFocusConfig.getInstance().shouldUseAndroid8APIForAudioFocus()
    private val focusManagerPrefix = "PlayerAudioFocusManager"
    private lateinit var component: ComponentName
    private lateinit var androidAudioManager: AudioManager

    private val atvAudioFocusChangeListeners = HashSet<ATVAudioFocusChangeListener>()

    private val globalAudioFocusChangeListener = GlobalAudioFocusChangeListener(atvAudioFocusChangeListeners)

    // Config determines AudioFocus retry behavior in the case of failure.
    private val audioFocusConfig: AudioFocusConfig = AudioFocusConfig.getInstance()

    private val exponentialBackoff: ExponentialBackoff = ExponentialBackoff(audioFocusConfig.audioFocusRetryMinBackoffMs(),
            audioFocusConfig.audioFocusRetryMaxBackoffMs(), audioFocusConfig.audioFocusRetryGrowthFactor())
    private var initializationLatch: InitializationLatch = InitializationLatch(this)
    /**
     * This setting will only work on android 8 and later.
     * Set whether the app will pause when player has duck event on Android 8.
     * Set it to true for content asking for having this functionality.
     */
    private var shouldPauseOnCanDuckEvent = false

    private var isMediaButtonRegistered = false

    /**
     * Attempt to gain audio focus a specified number of times with exponential backoff.
     *
     * @param maxRetries maximum number of retry attempts
     * @return {@code true} if audio focus was successfully granted, {@code false} otherwise
     */
    private fun getAudioFocusWithRetry(maxRetries: Int): Boolean {
        var numRetries: Int = 0

        // The loop runs maxRetries + 1 times: one first attempt plus maxRetries retries. With
        // maxRetries 0 focus is requested once and no retry follows.
        while (numRetries <= maxRetries) {
            val result = if (shouldUseAndroid8APIForAudioFocus) {
                val audioFocusRequest =
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                                .setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                                        .setUsage(AudioAttributes.USAGE_MEDIA).build())
                                .setOnAudioFocusChangeListener(globalAudioFocusChangeListener)
                                .setWillPauseWhenDucked(shouldPauseOnCanDuckEvent)
                                .build()
                androidAudioManager.requestAudioFocus(audioFocusRequest)
            } else {
                androidAudioManager.requestAudioFocus(globalAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN)
            }

            // Audio focus gain was granted. Register the MediaButtonEventReceiver and return.
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                SDKPlayerLogger.log("$focusManagerPrefix: AudioFocus obtained")
                androidAudioManager.registerMediaButtonEventReceiver(component)
                // Recorded so releaseAudioFocus unregisters the receiver only when it was
                // registered here.
                isMediaButtonRegistered = true
                // Resetting on success means the next failed call starts from the minimum delay
                // again instead of growing from this run's last delay.
                exponentialBackoff.reset()
                return true
            }

            // Audio focus gain was not granted. Wait with exponential backoff before retrying.
            try {
                SDKPlayerLogger.warn("$focusManagerPrefix: Failed to gain Audio Focus. Retrying.")
                // This blocks the calling thread for the backoff delay, so a call from the main
                // thread stalls it for up to the summed delays of every retry.
                exponentialBackoff.backoff()
            } catch (e: InterruptedException) {
                // An interruption does not end the loop; the attempt still counts toward
                // maxRetries and the next request follows without waiting the remaining delay.
                SDKPlayerLogger.warn("$focusManagerPrefix: AudioFocus retry interrupted. Continuing retry")
            }
            numRetries++
        }

        SDKPlayerLogger.error("$focusManagerPrefix: Failed to gain Audio Focus after $numRetries attempts.")
        // Reset on the give-up path too, so a later getAudioFocus does not start with an already
        // enlarged delay.
        exponentialBackoff.reset()
        return false
    }

    /**
     * Retrieves the AudioManager and the media button receiver component.
     * Does nothing if initialization is already in progress or done.
     */
    fun initialize(context: Context) {
        // A second call, even with another Context, keeps the AudioManager and component from the
        // first call.
        if (initializationLatch.isInitializingOrInitialized()) {
            return
        }

        initializationLatch.start(
                120L, TimeUnit.SECONDS)

        // These lateinit fields are read only after the latch reports initialized, so
        // getAudioFocus and releaseAudioFocus cannot hit an uninitialized property.
        androidAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        component = ComponentName(context, RemoteControlReceiver::class.java)

        initializationLatch.complete()
    }

    override fun onDestroy() {}

    override fun onParentViewChanged(parentView: ViewGroup) {}

    override fun onPrepared(videoPresentation: VideoPresentation) {
        getAudioFocus()
    }

    override fun onStarted(presentation: VideoPresentation) {
        super.onStarted(presentation)
    }
    override fun onTerminate() {
        releaseAudioFocus()
    }

    /**
     * Giving up Audio Focus and unregister MediaButtonEventReceiver
     */
    fun releaseAudioFocus() {
        SDKPlayerLogger.log("$focusManagerPrefix: releaseAudioFocus")
        if (!initializationLatch.isInitialized()) {
            SDKPlayerLogger.warn("$focusManagerPrefix: Failed to release audio focus: AudioManager is not initialized.")
            return
        }

        if (isMediaButtonRegistered) {
            androidAudioManager.unregisterMediaButtonEventReceiver(component)
            isMediaButtonRegistered = false
        }
        androidAudioManager.abandonAudioFocus(globalAudioFocusChangeListener)
        // When the AudioFocus Changed, we want to emit an event and UI to be updated accordingly. However, as abandoning AudioFocus does not trigger
        // the audio focus change listener, we will manually notify all listeners that we have lost focus.
        globalAudioFocusChangeListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
    }

    /**
     * Gaining Audio Focus and register MediaButtonEventReceiver
     */
    fun getAudioFocus(): Boolean {
        SDKPlayerLogger.log("$focusManagerPrefix: getAudioFocus")
        if (!initializationLatch.isInitialized()) {
            SDKPlayerLogger.log("$focusManagerPrefix: Failed to get audio focus: AudioManager is not initialized.")
            return false
        }

        return getAudioFocusWithRetry(audioFocusConfig.maxRetryAttempts())
    }


    /**
     * Add a listener that listens to the change of AudioFocuses.
     * @param listener Your implementation of the AudioFocusChangeListener. Use a hook like onResume/onPause to add/remove focus listeners.
     */
    fun addListener(listener: ATVAudioFocusChangeListener) {
        // The same set is locked by GlobalAudioFocusChangeListener while copying, so adding here
        // cannot race with a focus change being dispatched.
        synchronized(atvAudioFocusChangeListeners) {
            atvAudioFocusChangeListeners.add(listener)

            // Acquire audio focus immediately if listener is the first one added
            if (atvAudioFocusChangeListeners.size == 1) {
                // This runs while the lock is held, so concurrent add or remove calls and focus
                // dispatch wait for the whole retry loop, including its backoff delays.
                getAudioFocus()
            }
        }
    }

    /**
     * Remove a listener that listens to the change of AudioFocuses.
     * To be called on the corresponding lifecycle hook that the listener was first added
     * @param listener The listener to remove.
     */
    fun removeListener(listener: ATVAudioFocusChangeListener) {
        synchronized(atvAudioFocusChangeListeners) {
            atvAudioFocusChangeListeners.remove(listener)
            // Focus is released when the last listener leaves; removing an absent listener from an
            // empty set also triggers a release.
            if (atvAudioFocusChangeListeners.isEmpty()) {
                releaseAudioFocus()
            }
        }
    }

    /**
     * Listener to keep track of the global audioFocusChange event and emit to PlayerSDK listeners.
     */
    class GlobalAudioFocusChangeListener(private val mListeners: Set<ATVAudioFocusChangeListener>) : AudioManager.OnAudioFocusChangeListener {
        /**
         * Forwards the focus change to a snapshot of the registered listeners.
         */
        override fun onAudioFocusChange(focusChange: Int) {
            //synchronize thread safety on listeners as new listeners could be added/removed
            val listenerSnapShot: ImmutableSet<ATVAudioFocusChangeListener>
            synchronized(mListeners) {
                // Listeners are called on a copy taken outside the lock, so a listener may add or
                // remove listeners during the callback without deadlock or concurrent
                // modification.
                listenerSnapShot = ImmutableSet.copyOf(mListeners)
            }

            for (listener in listenerSnapShot) {
                listener.onAudioFocusChange(focusChange)
            }
        }
    }

    /**
     * Class to receive media buttons event while player is using audio focus.
     */
    class RemoteControlReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            SDKPlayerLogger.log("PlayerAudioFocusManager: Receiving MediaButtonEventReceiver intent")
        }
    }

    fun reset() {
        // Only the latch is replaced; registered listeners, the receiver flag and the cached
        // AudioManager are kept, and initialize must run again before focus calls succeed.
        initializationLatch = InitializationLatch(PlayerAudioFocusManager)
    }

    /**
     * Set it to true for content asking for audio focus to stop other audio when duck event happens. This can only affect Android Api 26 or later.
     * Set whether the app will pause when player has duck event on Android 8. Set it to true for content asking for having this functionality.
     */
    fun setShouldPauseOnCanDuckEvent(shouldPauseOnCanDuckEvent: Boolean) {
        this.shouldPauseOnCanDuckEvent = shouldPauseOnCanDuckEvent
    }
}
