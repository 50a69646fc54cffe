package com.amazon.avod.media.ads.internal.pauseads.manager

/**
 * The [PauseAdsStateHolder] is responsible for storing the state of the pause ads, as so: pause ad is either showing, or not showing.
 */
object PauseAdsStateHolder {
    /** The [PauseAdsStateHolder] mutex */
    private val mutex : Any = Any()

    /** The current PauseAdsState */
    var currentState = PauseAdsCurrentState.PAUSE_ADS_NOT_SHOWING
        /**
         * Writes go only through the synchronized methods below, so every state change holds the
         * mutex.
         */
        private set

    /**
     * Calling this when already not showing is harmless; the assignment is idempotent.
     */
    fun pauseAdsNotShowing() {
        synchronized(mutex) {
            currentState = PauseAdsCurrentState.PAUSE_ADS_NOT_SHOWING
        }
    }

    fun pauseAdsShowing() {
        synchronized(mutex) {
            currentState = PauseAdsCurrentState.PAUSE_ADS_SHOWING
        }
    }
}
