package com.amazon.video.sdk.sonar

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.sonarclientsdk.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.PlatformContext
import com.amazon.video.sdk.CustomerTroubleshootingFeedback

/**
 * Each member forwards to the Sonar Core SDK; initialize or initializeAsync has to run first or
 * every later call fails.
 */
interface SonarClientSDK {
    /**
     * The shared SonarClientSDK instance
     */
    val instance: SonarClientSDK
    /**
     * The amount of time to wait between calls to publish metrics.
     */
    val reportEventCadence: TimeSpan

    /**
     * Invoke initialize on Sonar Core SDK in order to prepare it for use
     * by the Sonar Client API. This must be called or all subsequent
     * operations will fail and Sonar will become unavailable.
     * This call blocks the thread calling it until initialization is complete.
     * In repeated calls initialize will return immediately if it has already
     * been completed once successfully.
     *
     * @param context the platform context
     */
    fun initialize(context: PlatformContext)

    /**
     * Invoke initialize on Sonar Core SDK in order to prepare it for use
     * by the Sonar Client API. This must be called or all subsequent
     * operations will fail and Sonar will become unavailable.
     * This call blocks the thread calling it while settings and preferences
     * are configured but executes initialization on a background thread.
     * In repeated calls initialize will return immediately if it has already
     * been completed once successfully.
     *
     * @param context the platform context
     */
    fun initializeAsync(context: PlatformContext)

    /**
     * Invoke updatePreferences on Sonar Core SDK in order to configure
     * Sonar global settings.
     *
     * @param preferences the preference settings
     */
    fun updatePreferences(preferences: SonarPreferences)

    /**
     * Invoke reportEvent on Sonar Core SDK in order to publish playback events
     *
     * @param event the event to publish
     */
    fun reportEvent(event: SonarEvent)
    /**
     * Removes the shared instance, so the next use has to go through initialization again before
     * Sonar works.
     */
    fun removeInstance()

    /**
     * Invoke registerMitigationListener on Sonar Core SDK in order to receive
     * notifications about metric readings that require mitigation
     *
     * @param listener an object that contains a callback method to be
     * notified about notifications that require mitigation
     */
    fun registerMitigationListener(listener: SonarMitigationListener)

    /**
     * Invoke unregisterMitigationListener on Sonar Core SDK in order to stop receiving
     * notifications about metric readings that require mitigation
     *
     * @param listener an object that contains a callback method to be
     * notified about notifications that require mitigation
     */
    fun unregisterMitigationListener(listener: SonarMitigationListener)

    /**
     * Invoke registerOnUxNotificationListener on Sonar Core SDK in order to receive
     * client ux notifications about metric readings that ux might need to alert on
     *
     * @param listener an object that contains a callback method to be
     * notified about notifications that require ux notification
     */
    fun registerOnUxNotificationListener(listener: SonarUxEventListener)

    /**
     * Invoke unregisterUxNotificationListener on Sonar Core SDK in order stop to be
     * receiving client ux notifications about metric readings that require alerting
     *
     * @param listener an object that contains a callback method to be
     * notified about notifications that require mitigation
     */
    fun unregisterUxNotificationListener(listener: SonarUxEventListener)

    /**
     * A method that takes the feedback input and publishes it to the sonar client sdk
     *
     * @param customerFeedback the feedback input on playback events
     */
    fun submitFeedback(customerFeedback: CustomerTroubleshootingFeedback)

    /**
     * Register a PlayerEventGeneratorListener instance.
     * It is the responsibility of the Player implementation to send PlayerEvents to
     * the registered the listeners.
     *
     * @param listener the listener to be registered for the receiving events. Multiple
     * instances of listeners can be registered.
     */
    fun registerPlayerEventGeneratorListener(listener: PlayerEventGeneratorListener)

    /**
     * Unregister the PlayerEventGeneratorListener instance. It is the responsibility
     * of the Player implementation to send PlayerEvents to the registered listeners. This registered
     * instance will stop receiving events.
     *
     * @param listener the listener to be unregistered for the receiving events.
     * Multiple instances of listeners can be registered.
     */
    fun unregisterPlayerEventGeneratorListener(listener: PlayerEventGeneratorListener)
}
