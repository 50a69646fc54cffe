/*
 * Implements SonarClientSDK by owning one mutable SonarInternalContext and driving a set of
 * injected controllers through a playback session. Construction creates the event monitors and
 * generators, a one-thread executor, and registers this object on sonarEventBus. initialize,
 * called directly or through initializeAsync, then copies device fields into the context,
 * initializes the collaborators and records the SonarComponent list. The playback started, ended,
 * resumed, player closed, player created and network outage handlers fill, enable, disable or
 * reset the context and controllers, while reportEvent posts SDK events onto the bus. Bus requests
 * fan out to PlayerEventGeneratorListeners, and notifications and mitigations go to
 * sonarSdkEventListenerController, which holds the UX and mitigation listeners.
 */
package com.amazon.avod.sonarclientsdk.controller

import android.content.pm.PackageManager
import android.net.TrafficStats

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter
import com.amazon.avod.sonarclientsdk.SonarClientSDK
import com.amazon.avod.sonarclientsdk.SonarEvent
import com.amazon.avod.sonarclientsdk.SonarMitigation
import com.amazon.avod.sonarclientsdk.SonarNotification
import com.amazon.avod.sonarclientsdk.aggregator.EventAggregator
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapController
import com.amazon.avod.sonarclientsdk.bootstrap.DefaultBootstrapResponseBuilder
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.database.SonarDatabaseHelper
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarCustomerFeedbackDAO
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarReporterDAO
import com.amazon.avod.sonarclientsdk.event.FragmentAcquisitionEvent
import com.amazon.avod.sonarclientsdk.event.PlaybackStartedEvent
import com.amazon.avod.sonarclientsdk.eventgenerator.AppThroughputBitsPerSecondGenerator
import com.amazon.avod.sonarclientsdk.eventgenerator.DeviceStatusEventGenerator
import com.amazon.avod.sonarclientsdk.eventgenerator.GlobalThroughputBitsPerSecondGenerator
import com.amazon.avod.sonarclientsdk.eventgenerator.GlobalThroughputGenerator
import com.amazon.avod.sonarclientsdk.eventgenerator.SonarEventGeneratorController
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.avod.sonarclientsdk.feedback.SonarFeedbackReporter
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.loadtest.SonarLoadTestController
import com.amazon.avod.sonarclientsdk.monitor.MonitorController
import com.amazon.avod.sonarclientsdk.monitor.NetworkOutageEventMonitor
import com.amazon.avod.sonarclientsdk.monitor.PlaybackEndedEventMonitor
import com.amazon.avod.sonarclientsdk.monitor.PlaybackResumedEventMonitor
import com.amazon.avod.sonarclientsdk.monitor.PlaybackStartedEventMonitor
import com.amazon.avod.sonarclientsdk.monitor.PlayerClosedEventMonitor
import com.amazon.avod.sonarclientsdk.monitor.PlayerCreatedEventMonitor
import com.amazon.avod.sonarclientsdk.monitor.SonarSessionInitTypeEventMonitor
import com.amazon.avod.sonarclientsdk.notification.CustomerTroubleshootingMessage
import com.amazon.avod.sonarclientsdk.notification.SessionContext
import com.amazon.avod.sonarclientsdk.notification.SonarNotificationImpl
import com.amazon.avod.sonarclientsdk.notification.SonarSDKEventListenerController
import com.amazon.avod.sonarclientsdk.platform.NetworkPropertyAccessor
import com.amazon.avod.sonarclientsdk.platform.PlatformContext
import com.amazon.avod.sonarclientsdk.platform.ProactiveReportController
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.platform.event.BufferDurationRequestEvent
import com.amazon.avod.sonarclientsdk.platform.event.NetworkClusterLabelRequestEvent
import com.amazon.avod.sonarclientsdk.platform.event.SonarNotificationActiveMonitorEvent
import com.amazon.avod.sonarclientsdk.platform.event.SonarNotificationMitigationEvent
import com.amazon.avod.sonarclientsdk.platform.event.SyeMetricsRequestEvent
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.ADD_MITIGATION_LISTENER
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.ADD_NOTIFICATION_LISTENER
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.ADD_PLAYER_EVENT_GENERATOR_LISTENER
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.GENERATE_PLAYER_EVENT
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.INITIALIZE
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.MITIGATE_ACTION
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.MITIGATE_NOTIFICATION
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.REMOVE
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.REMOVE_MITIGATION_LISTENER
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.REMOVE_NOTIFICATION_LISTENER
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.REMOVE_PLAYER_EVENT_GENERATOR_LISTENER
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.REPORT_EVENT
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.SONAR_NOTIFICATION_ACTIVE_MONITOR_EVENT
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.SONAR_NOTIFICATION_MITIGATION_EVENT
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.SUBMIT_FEEDBACK
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod.UPDATE_PREFERENCES
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarMetricReporter
import com.amazon.avod.sonarclientsdk.platform.thermal.DeviceStatusReader
import com.amazon.avod.sonarclientsdk.report.SonarReporter
import com.amazon.avod.sonarclientsdk.troubleshooting.TroubleshootingResolver
import com.amazon.avod.threading.ExecutorBuilder
import com.amazon.avod.throughput.BandwidthStats
import com.amazon.avod.util.DLog
import com.amazon.pvsonaractionservice.CustomerFeedback
import com.amazon.pvsonaractionservice.MitigationAction
import com.amazon.pvsonaractionservice.contentType
import com.amazon.pvsonaractionservice.sessionInitType
import com.amazon.pvsonaractionservice.streamingType
import com.amazon.video.sdk.CustomerTroubleshootingFeedback
import com.amazon.video.sdk.sonar.PlayerEventGeneratorListener
import com.amazon.video.sdk.sonar.SonarMitigationListener
import com.amazon.video.sdk.sonar.SonarPreferences
import com.amazon.video.sdk.sonar.SonarUxEventListener
import com.google.common.eventbus.Subscribe

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Every collaborator is injected through the internal constructor; blockingDownloadAdapter and
 * metricReporter are not kept as fields and reach the rest of the class only through sonarContext,
 * built from them below.
 */
class SonarController internal constructor(
  private val sonarConfig: SonarConfigInterface,
  private val sonarEventBus: SonarEventBus,
  private val sonarLoadTestController: SonarLoadTestController,
  private val bootstrapController: BootstrapController,
  private val proactiveReportController: ProactiveReportController,
  private val sonarMonitorController: MonitorController,
  private val sonarReporter: SonarReporter,
  private val sonarSdkEventListenerController: SonarSDKEventListenerController,
  private val troubleshootingResolver: TroubleshootingResolver,
  private val networkPropertyAccessor: NetworkPropertyAccessor,
  private val sonarFeedbackReporter: SonarFeedbackReporter,
  blockingDownloadAdapter: BlockingDownloadAdapter,
  metricReporter: SonarMetricReporter,
  private val sonarEventGeneratorController: SonarEventGeneratorController,
  private val sqlLiteSonarReporterDAO: SqlLiteSonarReporterDAO,
  private val sqlLiteSonarCustomerFeedbackDAO: SqlLiteSonarCustomerFeedbackDAO,
  private val sonarExceptionHandler: SonarExceptionHandler,
  private val deviceStatusReader: DeviceStatusReader,
  private val sonarObservationController: SonarObservationController,
  private val sonarCdnRankController: SonarCdnRankController) : SonarClientSDK {

  /**
   * list of player event generator listeners registered with SonarController
   */
  private val playerEventGeneratorListeners: MutableList<PlayerEventGeneratorListener> = CopyOnWriteArrayList()

  /**
   * The sonar context holding essential session information.
   */
  val sonarContext = SonarInternalContext(
    DefaultBootstrapResponseBuilder().build(), null, null, networkPropertyAccessor, blockingDownloadAdapter, metricReporter, "",
    "", "", "", "", streamingType.DASH, null, null, null, null, contentType.NONE, sessionInitType.INTERACTION_PLAY, null)
  /**
   * Filled once by initialize, with bootstrapController first. While it is empty, initialize still
   * does its full setup, so an empty list marks a controller that has not been set up yet.
   * processComponents and removeInstance iterate it.
   */
  private val components = ArrayList<SonarComponent>()
  /**
   * Assigned in the init block at the end of the class, which runs after the property initializers
   * above it; initializeAsync submits its work here.
   */
  private var executor: ThreadPoolExecutor

  /**
   * Creates BandwidthTrackers for Application and Device.
   *
   * @param context PlatformContext
   * @param sonarContext Internal Sonar Context.
   */
  private fun createBandwidthTrackers(
    context: PlatformContext,
    sonarContext: SonarInternalContext) {
    // The app tracker is keyed by the UID found for this package and the global tracker by
    // TrafficStats.UNSUPPORTED. If the package lookup fails, both trackers are created with that
    // same value.
    val packageName = context.context.packageName
    val applicationId = getApplicationUid(context, packageName)
    DLog.logf("Sonar AppName $packageName appId $applicationId")
    sonarContext.applicationBandwidthStats = BandwidthStats.newInstance(applicationId)
    // The trackers start immediately; removeInstance is the only place in this class that stops
    // them.
    sonarContext.applicationBandwidthStats?.start()
    sonarContext.globalBandwidthStats =
      BandwidthStats.newInstance(TrafficStats.UNSUPPORTED)
    sonarContext.globalBandwidthStats?.start()
  }

  /**
   * Gets the application ID from the application's package name.
   *
   * @param context PlatformContext
   * @param applicationPackageName The application's package name
   * @return The application ID or -1 if the app's PackageName is not found.
   */
  private fun getApplicationUid(context: PlatformContext, applicationPackageName: String): Int {
    // getApplicationInfo throws NameNotFoundException when no installed package has this name;
    // that case is logged and mapped to TrafficStats.UNSUPPORTED, which is -1.
    return try {
      val pm = context.context.packageManager
      val ai = pm.getApplicationInfo(applicationPackageName, 0)
      ai.uid
    } catch (e: PackageManager.NameNotFoundException) {
      DLog.warnf("Sonar - Unable to get App Id for $applicationPackageName")
      TrafficStats.UNSUPPORTED
    }
  }

  /**
   * sessionId and titleId are cleared, and contentType and sessionInitType go back to the same
   * values sonarContext is constructed with. The shared EventAggregator is flushed, so metrics
   * gathered in one session do not carry into the next. Which callback runs this depends on
   * config: handlePlaybackEnded when the player-closed event is off, handlePlayerClosed when it is
   * on, and also handlePlayerCreated when its own flag is on.
   */
  private fun resetContextAndMetrics() {
    sonarContext.sessionId = null
    sonarContext.titleId = null
    sonarContext.contentType = contentType.NONE
    sonarContext.sessionInitType = sessionInitType.INTERACTION_PLAY
    EventAggregator.INSTANCE.flush()
  }

  /**
   * build playback resumed notification
   */
  fun buildPlaybackResumedNotification(): SonarNotification<Any> {
    // The notification has a null payload, so it is built as SonarNotificationImpl<Any?> and cast
    // unchecked to the SonarNotification<Any> that sendNotification accepts.
    @Suppress("UNCHECKED_CAST")
    return SonarNotificationImpl<Any?>(SonarNotification.SonarNotificationType.PlaybackResumed, "Playback Resumed", null) as SonarNotification<Any>
  }

  /**
   * build session context notification
   */
  fun buildSessionContextNotification(isLive: Boolean): SonarNotification<SessionContext> {
    // SessionContext wraps only the live flag; propagateSessionContextNotification is the caller
    // that sends it.
    val sessionContext = SessionContext(isLive)
    val sonarNotification: SonarNotification<SessionContext> = SonarNotificationImpl(SonarNotification.SonarNotificationType.SessionContext, "Session Context", sessionContext)
    return sonarNotification
  }

  /**
   * build the troubleshooting notification
   * @param errorCode error code
   * @param isFatal is the error fatal
   */
  fun buildTroubleshootingNotification(errorCode: String, isFatal: Boolean): SonarNotification<CustomerTroubleshootingMessage> {
    // The resolver maps the error code to a resolution, and the notification keeps the code
    // alongside that message. isFatal is true when called from handleNetworkOutage and false when
    // called from handleUxMitigation.
    val resolution = troubleshootingResolver.getTroubleshootingByErrorCode(errorCode)
    val customerTroubleshootingMessage = CustomerTroubleshootingMessage(resolution, isFatal)
    return SonarNotificationImpl(errorCode, customerTroubleshootingMessage)
  }

  /**
   * Built with a fixed pool of one thread whose core thread may expire after 100 ms idle, so work
   * submitted through initializeAsync runs one task at a time.
   */
  fun createExecutor(): ThreadPoolExecutor {
    return ExecutorBuilder.newBuilderFor(SonarController::class.java)
      .withFixedThreadPoolSize(1)
      .allowCoreThreadExpiry(100, TimeUnit.MILLISECONDS)
      .build()
  }

  override val instance: SonarClientSDK
    get() = this

  override val reportEventCadence: TimeSpan
    get() {
      // The config read runs inside the exception handler. When the handler yields null, the
      // cadence falls back to TimeSpan.ZERO, so this getter never returns null.
      var timeSpan = sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, ComponentMethod.GET_REPORT_EVENT_CADENCE) {
        sonarConfig.eventReportCadence
      }
      if (timeSpan == null) {
        timeSpan = TimeSpan.ZERO
      }
      return timeSpan
    }

  /**
   * Notify all registered listeners when a network cluster label is requested
   */
  @Subscribe
  fun handleNetworkClusterLabelRequestEvent(networkClusterLabelRequestEvent: NetworkClusterLabelRequestEvent) {
    // Guava calls this for each NetworkClusterLabelRequestEvent posted on the bus, and the wrapped
    // event goes to every registered PlayerEventGeneratorListener. The listener list is a
    // CopyOnWriteArrayList, so the loop walks a snapshot and a registration made on another thread
    // during it causes no ConcurrentModificationException.
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, GENERATE_PLAYER_EVENT) {
      playerEventGeneratorListeners.forEach { listener ->
        listener.generatePlayerEvent(networkClusterLabelRequestEvent.event)
      }
    }
  }

  fun handleNetworkOutage() {
    // A network outage is always sent as a fatal troubleshooting notification under the
    // NETWORK_OUTAGE error code.
    val notification = buildTroubleshootingNotification(TroubleshootingResolver.Error.NETWORK_OUTAGE.errorCode, true)
    sendNotification(notification as SonarNotification<Any>)
  }

  fun handlePlaybackEnded() {
    // Reverses what handlePlaybackStarted enables: monitors, event generators, proactive reports
    // and CDN ranking are disabled, and the session start time is cleared.
    sonarMonitorController.disable()
    sonarEventGeneratorController.disable()
    proactiveReportController.disable()
    sonarCdnRankController.disable()
    sonarContext.sessionStartTime = null
    // When the player-closed event is enabled, the reset is left to handlePlayerClosed, so session
    // fields stay set until the player closes; otherwise the reset happens here.
    if (!sonarConfig.isSonarPlayerClosedEventEnabled) {
      resetContextAndMetrics()
    }
  }

  fun handlePlaybackResumed() {
    // A resumed playback always produces the payload-free PlaybackResumed notification.
    sendNotification(buildPlaybackResumedNotification())
  }

  fun handlePlaybackStarted(event: PlaybackStartedEvent) {
    // sessionId and consumptionId are both taken from the event's consumptionId.
    sonarContext.sessionId = event.consumptionId
    sonarContext.consumptionId = event.consumptionId
    sonarContext.titleId = event.titleId
    sonarContext.streamingType = event.streamingType
    sonarContext.contentType = event.contentTypeValue
    sonarContext.sessionStartTime = event.timestampInMilliseconds

    // CDN ranking is initialized only when the event carries playback URLs.
    if (event.playbackUrls != null) {
      sonarCdnRankController.initialize(sonarEventBus, sonarConfig, event.playbackUrls, sonarContext, sonarExceptionHandler)
    }
    // bootstrapController is skipped by processComponents, so bootstrap runs again per playback
    // only when this flag is set.
    if (sonarConfig.isSonarBootstrapOnPlaybackStartEnabled) {
      bootstrapController.triggerBootstrap(sonarContext)
    }
    // The context fields are set above before components process it and before monitors and
    // generators are enabled, so all of them read this session's values from the shared context.
    processComponents()
    sonarMonitorController.enable()
    sonarEventGeneratorController.enable()
    proactiveReportController.enable()
    // Locally stored reports and feedback are processed at playback start, each only when its own
    // storage flag is on.
    if (sonarConfig.isSonarLocalStorageEnabled) {
      sonarReporter.processSavedReports()
    }
    if (sonarConfig.isSonarCustomerFeedbackLocalStorageEnabled) {
      sonarFeedbackReporter.processSavedFeedback()
    }
  }

  /**
   * handle a player closed event
   */
  fun handlePlayerClosed() {
    // Resets only when the player-closed event is enabled; handlePlaybackEnded performs the reset
    // otherwise.
    if (sonarConfig.isSonarPlayerClosedEventEnabled) {
      resetContextAndMetrics()
    }
  }

  /**
   * handle a player created event
   */
  fun handlePlayerCreated() {
    // Resets at player creation when that event is enabled, independent of the player-closed
    // setting.
    if (sonarConfig.isSonarPlayerCreatedEventEnabled) {
      resetContextAndMetrics()
    }
  }

  /**
   * Notify all registered listeners when a buffer duration is requested
   */
  @Subscribe
  fun handlePlayerEventGenerator(bufferDurationRequestEvent: BufferDurationRequestEvent) {
    // Same fan-out as the network cluster label handler, here for buffer duration requests.
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, GENERATE_PLAYER_EVENT) {
      playerEventGeneratorListeners.forEach { listener ->
        listener.generatePlayerEvent(bufferDurationRequestEvent.event)
      }
    }
  }

  fun handleReportSubmitted() {
    // Flushes aggregated metrics after a report when enabled, without touching the session fields
    // that resetContextAndMetrics clears.
    if (sonarConfig.isCleanMetricDataAfterReportSubmittedEnabled) {
      EventAggregator.INSTANCE.flush()
    }
  }

  /**
   * Forward SonarNotification active monitor events to all registered listeners.
   */
  @Subscribe
  fun handleSonarNotificationActiveMonitorPlayerEvent(sonarNotificationActiveMonitorEvent: SonarNotificationActiveMonitorEvent) {
    // Each listener receives both the wrapped event and the active monitor object carried by the
    // bus event.
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, SONAR_NOTIFICATION_ACTIVE_MONITOR_EVENT) {
      playerEventGeneratorListeners.forEach { listener ->
        listener.processSonarNotificationActiveMonitorEvent(sonarNotificationActiveMonitorEvent.event, sonarNotificationActiveMonitorEvent.sonarNotificationActiveMonitor)
      }
    }
  }

  /**
   * Forward SonarNotification mitigation events to all registered listeners.
   */
  @Subscribe
  fun handleSonarNotificationMitigationPlayerEvent(sonarNotificationMitigationEvent: SonarNotificationMitigationEvent) {
    // Each listener receives the wrapped event together with the mitigation it carries.
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, SONAR_NOTIFICATION_MITIGATION_EVENT) {
      playerEventGeneratorListeners.forEach { listener ->
        listener.processSonarNotificationMitigationEvent(sonarNotificationMitigationEvent.event, sonarNotificationMitigationEvent.sonarNotificationMitigation)
      }
    }
  }

  /**
   * Notify all registered listeners when Sye metrics are requested
   */
  @Subscribe
  fun handleSyeMetricsRequestEventGenerator(syeMetricsRequestEvent: SyeMetricsRequestEvent) {
    // The flag is read on every event, so turning it off stops forwarding without unsubscribing
    // this handler.
    if (sonarConfig.isSyeMetricsOnCadenceEnabled) {
      sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, GENERATE_PLAYER_EVENT) {
        playerEventGeneratorListeners.forEach { listener ->
          listener.generatePlayerEvent(syeMetricsRequestEvent.event)
        }
      }
    }
  }

  fun handleUxMitigation(mitigationAction: MitigationAction) {
    // Only a present mitigationDetails value leads to a notification. That value is used as the
    // error code, and the notification is sent as non-fatal.
    val nullableUxMitigationAction = mitigationAction.mitigationDetails
    if (nullableUxMitigationAction.isPresent && nullableUxMitigationAction != null) {
      val fatalErrorCode = nullableUxMitigationAction.get()
      val notification = buildTroubleshootingNotification(fatalErrorCode, false)
      sendNotification(notification as SonarNotification<Any>)
    }
  }

  override fun initialize(context: PlatformContext) {
    // Setup runs only while components is empty, so a later call, such as a second
    // initializeAsync, skips it and only reports the INITIALIZE counter. Device fields are written
    // into sonarContext first, before the controllers that receive the context are initialized.
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, INITIALIZE) {
      if (components.isEmpty()) {
        DLog.logf("Initializing SonarController...")
        sonarContext.player = context.player
        sonarContext.deviceTypeId = context.deviceTypeId
        sonarContext.deviceId = context.deviceId
        sonarContext.appVersionName = context.appVersionName
        // networkPropertyAccessor is already inside sonarContext from construction, but it
        // receives the Android context only here.
        networkPropertyAccessor.initialize(context.context)
        bootstrapController.initialize(sonarConfig, sonarContext)
        proactiveReportController.initialize(sonarConfig, sonarContext)
        sonarLoadTestController.initialize(sonarConfig, context.videoCacheManager)
        sonarMonitorController.initialize(sonarEventBus, sonarContext)
        createBandwidthTrackers(context, sonarContext)
        sonarEventGeneratorController.initialize(context.context)
        // One helper is shared by the report and feedback DAOs, and both are initialized before
        // sonarReporter and sonarFeedbackReporter.
        val sonarDatabaseHelper =
          SonarDatabaseHelper(context.context)
        sqlLiteSonarReporterDAO.initialize(sonarDatabaseHelper)
        sqlLiteSonarCustomerFeedbackDAO.initialize(sonarDatabaseHelper)
        // sonarReporter receives this controller as well as the config, context and bus.
        sonarReporter.initialize(sonarConfig, sonarContext, sonarEventBus, this)
        sonarFeedbackReporter.initialize(sonarConfig, sonarContext)
        deviceStatusReader.initialize(context.context)

        // sonarCdnRankController, sonarObservationController, deviceStatusReader and
        // networkPropertyAccessor are not added, so processComponents and removeInstance do not
        // reach them.
        components.add(bootstrapController)
        components.add(proactiveReportController)
        components.add(sonarLoadTestController)
        components.add(sonarMonitorController)
        components.add(sonarReporter)
        components.add(sonarEventGeneratorController)
        components.add(sonarFeedbackReporter)
        components.add(sonarSdkEventListenerController)
        components.add(troubleshootingResolver)

        // Bootstrap is processed once here, right after the list is built; processComponents later
        // skips it.
        bootstrapController.process(sonarContext)
        // The observation controller is set up last and receives this controller; sendObservation
        // hands deferred notifications to it.
        sonarObservationController.initialize(sonarConfig, sonarEventBus, sonarExceptionHandler, sonarContext, this)

      }
      // Reported on every call, including calls that skip setup.
      sonarContext.metricReporter.reportCounter(SonarCounterMetric.SONAR_CONTROLLER, INITIALIZE)
    }
  }

  override fun initializeAsync(context: PlatformContext) {

    // Returns at once while initialize runs on the executor thread, so setup may still be in
    // progress when the caller continues.
    executor.submit(Runnable { initialize(context) })
  }

  fun processComponents() {
    // Each listed component processes the shared context, except bootstrapController, whose
    // processing happens in initialize.
    for (component in components) {
      if (component != bootstrapController) {
        component.process(sonarContext)
      }
    }
  }

  fun propagateSessionContextNotification(isLive: Boolean) {
    val notification = buildSessionContextNotification(isLive)
    // Tells UX listeners whether the session is live, through the same counted path as other
    // notifications.
    sendNotification(notification as SonarNotification<Any>)
  }

  override fun registerMitigationListener(listener: SonarMitigationListener) {
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, ADD_MITIGATION_LISTENER) {
      // Mitigation listeners are kept by sonarSdkEventListenerController, which sendMitigation
      // reaches.
      sonarSdkEventListenerController.addMitigationListener(listener)
    }
  }

  /**
   * used for registering UX notification listeners
   */
  override fun registerOnUxNotificationListener(listener: SonarUxEventListener) {
    // UX listeners are kept by sonarSdkEventListenerController and receive whatever
    // sendNotification propagates.
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, ADD_NOTIFICATION_LISTENER) { sonarSdkEventListenerController.addNotificationListener(listener) }
  }

  /**
   * Register a PlayerEventGeneratorListener
   */
  override fun registerPlayerEventGeneratorListener(listener: PlayerEventGeneratorListener) {
    // CopyOnWriteArrayList.add accepts duplicates, so registering the same listener twice makes it
    // receive every request twice.
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, ADD_PLAYER_EVENT_GENERATOR_LISTENER) { playerEventGeneratorListeners.add(listener) }
  }

  override fun removeInstance() {
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, REMOVE) {
      // Each collected component is told to remove itself, then this controller unregisters from
      // the bus so its @Subscribe methods get no more events.
      components.forEach {
        component -> component.removeInstance()
      }
      sonarContext.metricReporter.reportCounter(SonarCounterMetric.SONAR_CONTROLLER, REMOVE)
      sonarEventBus.unregisterEventBusHandler(this@SonarController)
    }
    // The trackers are stopped outside the handler block. The ?. calls skip a tracker that was
    // never created, as happens when initialize has not run.
    sonarContext.applicationBandwidthStats?.stop()
    sonarContext.globalBandwidthStats?.stop()
    sonarContext.metricReporter.reportCounter(SonarCounterMetric.SONAR_CONTROLLER, REMOVE)
  }

  override fun reportEvent(event: SonarEvent) {
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, REPORT_EVENT) {
      // Fragment acquisition events are also handed to CDN ranking first; every event, including
      // those, is then posted to sonarEventBus.
      if (event is FragmentAcquisitionEvent) {
        sonarCdnRankController.setFragment(event)
      }
      sonarEventBus.postEvent(event)
    }
  }

  fun sendMitigation(mitigation: SonarMitigation) {
    // Every mitigation sent is counted before listeners are reached.
    sonarContext.metricReporter.reportCounter(SonarCounterMetric.SONAR_CONTROLLER, MITIGATE_ACTION)
    sonarSdkEventListenerController.propagateMitigation(mitigation)
  }

  fun sendNotification(notification: SonarNotification<Any>) {
    // Every notification sent, including troubleshooting, resumed and session-context ones, is
    // counted under MITIGATE_NOTIFICATION before propagation.
    sonarContext.metricReporter.reportCounter(SonarCounterMetric.SONAR_CONTROLLER, MITIGATE_NOTIFICATION)
    sonarSdkEventListenerController.propagateNotification(notification)
  }

  fun sendObservation(notification: SonarNotification<Any>, containsOnlyUnexpectedRebuffer: Boolean) {
    // A notification is deferred to the observation controller only when it consists solely of an
    // unexpected rebuffer and that controller is enabled. In every other case it goes out at once;
    // for example, true with the flag off still sends immediately.
    if (containsOnlyUnexpectedRebuffer && sonarConfig.isSonarObservationControllerEnabled) {
      sonarObservationController.waitBeforeSendNotification(notification)
    } else {
      sendNotification(notification)
    }
  }

  override fun submitFeedback(uxCustomerFeedback: CustomerTroubleshootingFeedback) {
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, SUBMIT_FEEDBACK) {
      // Builds a new CustomerFeedback from the caller's fields plus context values (device type,
      // player and session ID), then passes it to sonarFeedbackReporter.
      sonarContext.metricReporter.reportCounter(SonarCounterMetric.SONAR_CONTROLLER, SUBMIT_FEEDBACK)
      val customerFeedbackBuilder = CustomerTroubleshootingFeedback.Builder()
      val feedbackBuilder = CustomerFeedback.Builder()
      // errorCode and troubleshootProvided use orNull, so absence becomes null; uxState,
      // feedbackType and exception are read with get, so the caller is expected to supply those
      // three.
      feedbackBuilder.errorCode = uxCustomerFeedback.feedback.errorCode.orNull()
      // The device type field is filled from sonarContext.deviceTypeId, not from
      // sonarContext.deviceId.
      feedbackBuilder.deviceTypeId = sonarContext.deviceTypeId
      feedbackBuilder.currentTimeUTC = uxCustomerFeedback.feedback.currentTimeUTC
      feedbackBuilder.feedbackOptionValue = uxCustomerFeedback.feedback.feedbackOptionValue
      feedbackBuilder.uxState = uxCustomerFeedback.feedback.uxState.get()
      // The SDK version sent with feedback is the literal here and is not read from config.
      feedbackBuilder.sdkVersion = "1.4"
      feedbackBuilder.playerType = sonarContext.player
      feedbackBuilder.feedbackType = uxCustomerFeedback.feedback.feedbackType.get()
      // sessionId is null here outside a session once resetContextAndMetrics has run.
      feedbackBuilder.sessionId = sonarContext.sessionId
      feedbackBuilder.troubleshootProvided = uxCustomerFeedback.feedback.troubleshootProvided.orNull()
      feedbackBuilder.exception = uxCustomerFeedback.feedback.exception.get()
      customerFeedbackBuilder.feedback = CustomerFeedback(feedbackBuilder)
      // The wrapper builder only carries the feedback; its feedback field is what gets submitted.
      val sonarFeedback = customerFeedbackBuilder.build()
      sonarFeedbackReporter.submitFeedback(sonarFeedback.feedback)
    }
  }

  override fun unregisterMitigationListener(listener: SonarMitigationListener) {
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, REMOVE_MITIGATION_LISTENER) {
      // Delegates to the same controller that registerMitigationListener adds to.
      sonarSdkEventListenerController.removeMitigationListener(listener)
    }
  }

  /**
   * Unregister a PlayerEventGeneratorListener
   */
  override fun unregisterPlayerEventGeneratorListener(listener: PlayerEventGeneratorListener) {
    // CopyOnWriteArrayList.remove deletes only the first occurrence, so a listener added twice
    // must be removed twice.
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, REMOVE_PLAYER_EVENT_GENERATOR_LISTENER) { playerEventGeneratorListeners.remove(listener) }
  }

  override fun unregisterUxNotificationListener(listener: SonarUxEventListener) {
    // Delegates to the same controller that registerOnUxNotificationListener adds to.
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, REMOVE_NOTIFICATION_LISTENER) { sonarSdkEventListenerController.removeNotificationListener(listener) }
  }

  override fun updatePreferences(preferences: SonarPreferences) {
    sonarExceptionHandler.run(SonarCounterMetric.SONAR_CONTROLLER_EXCEPTION, UPDATE_PREFERENCES) {
      // Each of the four preferences is written to config, as its string form under a fixed key,
      // only when it differs from the current value. For example, isSonarSdkEnabled false against
      // a config value of true calls updateKeys("sonar_isSonarSdkEnabled", "false"), while
      // matching values write nothing.
      if (sonarConfig.isSonarSdkEnabled != preferences.isSonarSdkEnabled) {
        sonarConfig.updateKeys("sonar_isSonarSdkEnabled", preferences.isSonarSdkEnabled.toString())
      }
      if (sonarConfig.isSonarActiveProbingEnabled != preferences.isSonarActiveProbingEnabled) {
        sonarConfig.updateKeys("sonar_isSonarActiveProbingEnabled", preferences.isSonarActiveProbingEnabled.toString())
      }
      if (sonarConfig.isSonarNotificationsEnabled != preferences.isSonarNotificationsEnabled) {
        sonarConfig.updateKeys("sonar_isSonarNotificationsEnabled", preferences.isSonarNotificationsEnabled.toString())
      }
      if (sonarConfig.sonarNotificationLevel != preferences.sonarNotificationLevel) {
        sonarConfig.updateKeys("sonar_notificationLevel", preferences.sonarNotificationLevel.toString())
      }
      // Counted even when no preference changed.
      sonarContext.metricReporter.reportCounter(SonarCounterMetric.SONAR_CONTROLLER, UPDATE_PREFERENCES)
    }
  }

  init {
    // This block runs after the property initializers, so sonarContext already exists when the
    // generators and SonarSessionInitTypeEventMonitor receive it.
    PlaybackStartedEventMonitor(sonarConfig, sonarEventBus, sonarExceptionHandler, this)
    PlaybackEndedEventMonitor(sonarEventBus, sonarExceptionHandler, this)
    PlayerClosedEventMonitor(sonarEventBus,  sonarExceptionHandler, this)
    PlayerCreatedEventMonitor(sonarEventBus,  sonarExceptionHandler, this)
    NetworkOutageEventMonitor(sonarEventBus,  sonarExceptionHandler, this)
    PlaybackResumedEventMonitor(sonarEventBus, sonarExceptionHandler, this)
    GlobalThroughputGenerator()
    GlobalThroughputBitsPerSecondGenerator(sonarContext)
    AppThroughputBitsPerSecondGenerator(sonarContext)
    DeviceStatusEventGenerator(deviceStatusReader)
    SonarSessionInitTypeEventMonitor(sonarEventBus, sonarContext, sonarExceptionHandler)
    sonarContext.metricReporter.reportCounter(SonarCounterMetric.SONAR_CONTROLLER, ComponentMethod.CREATE)
    // The executor is created before registration with the bus, both at the end of construction.
    executor = createExecutor()
    // From here, posted events of the @Subscribe parameter types reach this object until
    // removeInstance unregisters it.
    sonarEventBus.registerEventBusHandler(this)
  }
}
