/*
 * Boots the Android process in timed phases: image loading, the method engine, playback,
 * authentication, storage, page caches and performance tracking. It then turns each launch request
 * into a list of Method objects and dispatches them to an Engine under its own owner id. The
 * engine calls back into EngineMethodCallback, which routes each method by package name or type to
 * playback, authentication, HTTP, storage, launcher or activity-template handlers. Durations
 * measured in onCreate wait in deferredPhaseDurations until start() opens a cold start session,
 * while the onCreate timestamps, isInitialized and several AtomicBoolean flags carry launch state
 * between onCreate, markActivityLaunchStart, start and the callback. It also answers
 * memory-pressure callbacks by clearing image and page caches.
 */
package com.amazon.music;

import com.amazon.music.app.providers.AppProvidersUtil;
import com.amazon.music.reactnative.MusicReactNativeHost;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import CoreInterface.v1_0.Method;

import TorleDor.v1_0.DeeplinkClientInformation;

import IxriRen.v1_0.GlobalInvokeHttpSkillMethod;
import IxriRen.v1_0.ImmutableInvokeHttpSkillMethod;
import IxriRen.v1_0.ImmutableStartApplicationMethod;
import IxriRen.v1_0.InvokeHttpSkillMethod;
import IxriRen.v1_0.SetOnApplicationStartedMethod;
import IxriRen.v1_0.StartApplicationMethod;

import LanmeRia.v1_0.PublishLauncherContentMethod;

import DraroTor.v2_0.EnablePerformanceTrackingMethod;

import ProfileInterface.v1_0.EnableProfileIdAuthenticationMethod;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import FenneLor.v1_0.SetSplashScreenMethod;

import StorageInterface.Persistent.v1_0.ReadMethodsFromStorageMethod;
import StorageInterface.Persistent.v1_0.WriteMethodsToStorageMethod;
import StorageInterface.v1_0.BatchSetValueInGroupMethod;
import StorageInterface.v1_0.SetValueInGroupMethod;

import RalroNix.v1_0.SetAuthenticationMethod;
import RalroNix.v1_0.SetDeprecatedAuthenticationMethod;

import ValriMex.v1_0.SetVideoPlayerEnvelopeMethod;
import ValriMex.v1_0.SetVideoPlayerTokenMethod;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.amazon.music.activity.views.chromev4.ChromeViewModel;
import com.amazon.music.app.Handlers;
import com.amazon.music.app.WeblabPreferences;
import com.amazon.music.cache.AlbumDetailPageCache;
import com.amazon.music.cache.ArtistDetailPageCache;
import com.amazon.music.cache.HomePageCache;
import com.amazon.music.cache.NpsWarmupCache;
import com.amazon.music.cache.PlaylistDetailPageCache;
import com.amazon.music.cache.PodcastDetailPageCache;
import com.amazon.music.cache.PodcastHomePageCache;
import com.amazon.music.core.Engine;
import com.amazon.music.launcher.LauncherPublisher;
import com.amazon.music.media.playback.Playback;
import com.amazon.music.network.CoilSetup;
import com.amazon.music.performance.ForcePerformanceTracking;
import com.amazon.music.performance.LatencyEvent;
import com.amazon.music.performance.LatencyEventDispatcher;
import com.amazon.music.performance.LatencyMetricsBatchScheduler;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.performance.PerformanceDeeplinkHelper;
import com.amazon.music.performance.PerformanceEventHandler;
import com.amazon.music.performance.PerformanceSession;
import com.amazon.music.performance.PerformanceTracker;
import com.amazon.music.performance.PlaybackActionLatencyTracker;
import com.amazon.music.performance.ProfileCompilationStatus;
import com.amazon.music.performance.deeplink.DeeplinkPageType;
import com.amazon.music.search.SearchHistoryManager;
import com.amazon.music.stability.StabilityManager;
import com.amazon.music.voicedeeplink.NpsColdDeeplinkAppDelegate;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the process-wide objects built in onCreate and exposes them through getters; it is also
 * the MethodsDispatcher whose dispatch() feeds the engine, and the callback Authentication calls
 * once a user is authenticated.
 */
public class MusicApplication extends Application
  implements MethodsDispatcher, Authentication.UserAuthenticatedCallback, ReactApplication {

  /**
   * PARSE_NAVIGATION and NAVIGATION_MODE_NONE are the query key and value that
   * isBackgroundPlayback compares, so a URI carrying navigation=NONE is handled as background
   * playback.
   */
  public static final String PARSE_NAVIGATION = "navigation";
  public static final String NAVIGATION_MODE_NONE = "NONE";
  public static final String BACKGROUND_BLUR = "backgroundBlur";
  public static final String BACKGROUND_IMAGE = "backgroundImageUrl";
  public static final String NOW_PLAYING_ALBUM_IMAGE = "nowPlayingAlbumImageUrl";
  public static final String LIVE_VIDEO_NOW_PLAYING_SCREEN = "liveVideoNowPlayingScreen";
  public static final String CREATE_WITH_ACTIVITY_TRANSITION = "createdWithActivityTransition";

  /**
   * Owner id registered with the engine during core init and used for every dispatch this class
   * makes itself; ActivityStack is built with it too.
   */
  private final String ownerId = "MusicApplication";

  private final Logger logger =
    LoggerFactory.getLogger("MusicApplication");
  private final StabilityManager stabilityManager = new StabilityManager();
  /**
   * Picasso's memory cache, kept so onLowMemory and onTrimMemory can clear it; null until
   * initPicasso runs.
   */
  private LruCache lruCache;
  private Engine engine;

  private SessionStorage sessionStorage;
  private LocalStorage localStorage;
  private DeviceInfo deviceInfo;
  private HttpMethods httpMethods;
  private Playback playback;
  private PlaybackActionLatencyTracker playbackActionLatencyTracker;
  private Authentication authentication;
  private ActivityStack activityStack;
  /**
   * Set by start() or startForNowPlayingEntry and never reset in this class; it makes
   * startForNowPlayingEntry one-shot and decides, in the StartApplicationMethod branch, whether a
   * reboot clears the page caches.
   */
  private boolean isInitialized = false;
  /**
   * Created with the application so component setup can set its treatment; start() reports every
   * request to it, and startForNowPlayingEntry reports cold launches.
   */
  private final NpsColdDeeplinkAppDelegate npsColdDeeplink = new NpsColdDeeplinkAppDelegate();

  /**
   * Preference key under which setOnApplicationStarted stores the serialized start methods that
   * start() replays.
   */
  private static final String ON_APPLICATION_METHODS_KEY = "methods";

  /**
   * Key removed from the "authentication" preferences at boot when no user is authenticated.
   */
  private static final String DSN_KEY = "deviceSerialNumber";

  /**
   * Runs the application start phases, timing each one so the durations can be reported
   * once a launch starts cold start tracking.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    // Taken before any phase runs, so the cold start session opened later in start() measures from
    // here and includes all five onCreate phases.
    onCreateTimestamp = SystemClock.elapsedRealtime();
    // Phases run in a fixed order because later ones read fields set by earlier ones: lifecycle
    // setup registers activityStack and checks authentication, and the stability manager needs
    // deviceInfo, all built in component setup.
    timeAndStore(PerformanceConstants.ColdStartPhase.APPLICATION_BOOTSTRAP, () -> {
      com.amazon.music.logger.Logger.initialize(false);

      logger.debug("onCreate is called.");

      // Apply forced performance tracking before the performance observer is initialized.
      ForcePerformanceTracking.applyIfEnabled(getApplicationContext(), false);

      // Initialize performance observer for latency tracking
      initializePerformanceObserver();
    });

    //Core: initializes the common dependencies
    timeAndStore(PerformanceConstants.ColdStartPhase.CORE_INIT, this::initializeCoreComponents);

    //Component: Initializes the application components
    timeAndStore(PerformanceConstants.ColdStartPhase.COMPONENT_SETUP, this::setupApplicationComponents);

    //Lifecycle: Sets up application lifecycle callbacks
    timeAndStore(PerformanceConstants.ColdStartPhase.LIFECYCLE_SETUP, this::setupApplicationLifecycle);

    //Performance infra: Initializes performance tracking infrastructure
    timeAndStore(PerformanceConstants.ColdStartPhase.PERFORMANCE_INFRA, this::initializePerformanceInfrastructure);

    // Anchors for markActivityLaunchStart(): a launch within 30s of
    // onCreateEndTimestamp may claim them.
    onCreateEndTimestamp = SystemClock.elapsedRealtime();
    // Set last, after both anchors exist, so the first markActivityLaunchStart can claim them;
    // later calls find it false.
    processOnCreateUnclaimed.set(true);
  }

  /**
   * The engine is created before registerOwner because registerOwner calls into it; dispatch and
   * the owner methods all depend on this phase having run.
   */
  private void initializeCoreComponents() {
    initPicasso();
    CoilSetup.initialize(this);  // Initialize Coil
    engine = new Engine(new EngineMethodCallback());
    registerOwner(ownerId);

    SearchHistoryManager.getInstance().init(this);

    logger.debug("coreInit completed");
  }

  private void setupApplicationComponents() {

    // Construction follows the dependencies: authentication and deviceInfo before httpMethods,
    // which takes both, and playback before the latency tracker that wraps it.
    activityStack = new ActivityStack(ownerId, getApplicationContext(), this);
    authentication = new Authentication(getApplicationContext());
    playback = new Playback(getApplicationContext(), this);
    playbackActionLatencyTracker = new PlaybackActionLatencyTracker(playback);
    playbackActionLatencyTracker.register();
    authentication.setUserAuthenticatedCallback(this);
    deviceInfo = new DeviceInfo(getApplicationContext());
    localStorage = new LocalStorage(this, getApplicationContext());
    // Session storage is a shared singleton, not a per-application instance.
    sessionStorage = SessionStorage.INSTANCE;
    httpMethods = new HttpMethods(deviceInfo, this, authentication);
    HomePageCache.initialize(getApplicationContext());
    PodcastHomePageCache.initialize(getApplicationContext());
    NpsWarmupCache.initialize(getApplicationContext());
    // The experiment bucket read from WeblabPreferences fixes the deeplink delegate's treatment
    // for this process, and the same treatment is copied into ClientInformationCache so both hold
    // one value.
    npsColdDeeplink.setTreatment(
        WeblabPreferences.getNpsColdDeeplinkPerfUpgradeExperimentBucket(getApplicationContext()));
    ClientInformationCache.INSTANCE.setNpsColdDeeplinkTreatment(npsColdDeeplink.getTreatment());

    logger.debug("componentSetup completed");
  }

  private void setupApplicationLifecycle() {
    // Register activity lifecycle callbacks
    registerActivityLifecycleCallbacks(activityStack);

    // Runs after component setup has built authentication; drops a stored device serial number
    // when no user is authenticated.
    clearUnauthenticatedDSN(authentication);
    initializeStabilityManager();

    logger.info("COLD_START_PHASE: lifecycleSetup completed");
  }

  private void initializePerformanceInfrastructure() {
    // Initialize performance batch scheduler for metrics upload
    LatencyMetricsBatchScheduler.initialize(this);

    // Initialize profile compilation status tracking
    ProfileCompilationStatus.initialize(getApplicationContext());

    logger.info("COLD_START_PHASE: performanceInfra completed");
  }

  /**
   * Stores the elapsed milliseconds from SystemClock.elapsedRealtime for one phase; a phase that
   * throws leaves no entry, since the put is never reached. Example: a start at 5,000 and an end
   * at 5,120 stores 120, and running a phase again overwrites its value.
   */
  private void timeAndStore(PerformanceConstants.ColdStartPhase phase, Runnable runnable) {
    long timeStart = SystemClock.elapsedRealtime();
    runnable.run();
    deferredPhaseDurations.put(phase, SystemClock.elapsedRealtime() - timeStart);
  }

  private void initPicasso() {
    int cacheSize = cacheSizeBytes();
    // Picasso allows setSingletonInstance only once per process, which the single run of onCreate
    // meets.
    this.lruCache = new LruCache(cacheSize);
    Picasso.setSingletonInstance(
        new Picasso.Builder(getApplicationContext()).memoryCache(this.lruCache).build());
  }

  /**
   * Returns a tenth of the large-heap memory class converted from megabytes to bytes: a large
   * memory class of 256 gives 256 * 1048576 / 10 = 26,843,545 bytes. Without an ActivityManager it
   * falls back to a tenth of the runtime's maximum heap.
   */
  private int cacheSizeBytes() {
    ActivityManager activityManager = (ActivityManager)
        getSystemService(Context.ACTIVITY_SERVICE);
    return (activityManager != null)
        ? (activityManager.getLargeMemoryClass() * 1048576 / 10)
        : ((int) (Runtime.getRuntime().maxMemory()) / 10);
  }

  /**
   * Starts the application flow for the given deeplink and records the cold start phases.
   *
   * @param uri the deeplink that started the application, may be null
   */
  public void start(String uri) {
      logger.debug("Application Start");

      // The deeplink delegate sees every start request, including a null uri, before any tracking
      // is set up.
      npsColdDeeplink.onDeeplinkRequest(uri);

      // Ends an active Home Visit on a new app launch.
      ChromeViewModel.endHomeVisit();
      
      // Initialize performance tracking for this launch
      if (PerformanceTracker.isPerformanceTrackingEnabled()) {
        PerformanceDeeplinkHelper.setCurrentDeeplink(uri);
        ClientInformationCache.INSTANCE.setDeeplinkInfo(uri, activityStack.isBackStackEmpty());

        // A cold start session opens only when the code is enabled, the helper does not ask to
        // skip, and onCreateTimestamp is still set. The timestamp is -1 once an earlier start()
        // used it or markActivityLaunchStart refused the claim, so a warm launch never opens a
        // session here.
        if (PerformanceTracker.isLatencyCodeEnabled(PerformanceConstants.LatencyCode.APP_COLD_START.getValue())
          && !PerformanceDeeplinkHelper.shouldSkipColdStartTracking()
          && onCreateTimestamp != -1) {
          // The session's start time is the onCreate timestamp, not now, so the session covers
          // process creation.
          PerformanceTracker.startLatencyTracking(
            PerformanceConstants.LatencyCode.APP_COLD_START,
            PerformanceConstants.Operation.APP_LAUNCH,
            PerformanceConstants.Subtype.COLD_START,
            onCreateTimestamp
          );
          PerformanceSession session =
              PerformanceTracker.getSession(PerformanceConstants.LatencyCode.APP_COLD_START);
          if (session != null) {
            // Durations are added in the order the phases ran, because the map is a LinkedHashMap.
            deferredPhaseDurations.forEach(
                (phase, duration) ->
                    PerformanceTracker.addPhaseDuration(
                        PerformanceConstants.LatencyCode.APP_COLD_START,
                        phase,
                        duration,
                        session));
          }
        }
      }
      // Cleared whether or not a session took them, so onCreate durations are reported at most
      // once and a second start() in the same process reports none.
      deferredPhaseDurations.clear();

      logger.info("{} onCreateTimestamp: {} PerformanceDeeplinkHelper.shouldSkipColdStartTracking: {}", "[DMTV_PERF]", onCreateTimestamp,PerformanceDeeplinkHelper.shouldSkipColdStartTracking());
     // Check if this is a cold start: onCreate fired AND not deferred
      final boolean isColdStart = onCreateTimestamp != -1 && !PerformanceDeeplinkHelper.shouldSkipColdStartTracking();
      // Arm the nav bar cold launch flag before the timestamp is cleared.
      navBarColdLaunchPending.set(isColdStart);

      // Using up the timestamp here makes every later start() in this process a warm launch.
      // Example: the first start() after onCreate is cold; a second deeplink later in the same
      // process fails the condition above and isColdStart is false.
      onCreateTimestamp = -1;

      // One timestamp anchors both the activity-launch phase below and the request-preparation
      // phase measured in executeRequestPreparationPhase.
      long requestTimeStamp = SystemClock.elapsedRealtime();
      PerformanceSession session =
          PerformanceTracker.getSession(PerformanceConstants.LatencyCode.APP_COLD_START);
      // Record the time from the end of onCreate to this request as the activity launch phase.
      if (onCreateEndTimestamp != -1 && session != null) {
        // Example: onCreate ended at 10,000 ms and this request came at 10,450 ms, which gives an
        // activity-launch phase of 450 ms.
        PerformanceTracker.addPhaseDuration(
            PerformanceConstants.LatencyCode.APP_COLD_START,
            PerformanceConstants.ColdStartPhase.ACTIVITY_LAUNCH,
            requestTimeStamp - onCreateEndTimestamp,
            session);
      }
      // Cleared so that a later start() cannot add a second activity-launch phase.
      onCreateEndTimestamp = -1;  // Reset after use

      executeRequestPreparationPhase(uri, isColdStart, requestTimeStamp);

      // Set only after preparation returns; if preparation throws, the exception passes through
      // and the flag stays false.
      isInitialized = true;
  }

  /**
   * Dispatches the launch methods and times them for up to two sessions. The finally block records
   * durations even when a step throws, so a failed launch still reports its preparation time. The
   * cold start session is looked up before any work, so a session opened in start() is the one
   * that receives the phase.
   */
  private void executeRequestPreparationPhase(String uri, boolean isColdStart, long requestTimeStamp) {
    PerformanceConstants.LatencyCode appColdStartCode = PerformanceConstants.LatencyCode.APP_COLD_START;
    PerformanceSession appColdStartSession = PerformanceTracker.getSession(appColdStartCode);
    PerformanceSession browseSession = null;
    // Defaults to the request time so the variable is set in finally; it is only read when
    // browseSession was found, and that lookup happens after it is reset below.
    long browseHomeStartTime = requestTimeStamp;
    try {
      logger.info("COLD_START_PHASE: Starting request preparation phase");
      
      SharedPreferences preferences =
        applicationStartedPreferences();
      // Empty when nothing was stored, which sends the launch down the default show-home flow.
      String onStartedMethods =
        preferences.getString(ON_APPLICATION_METHODS_KEY, StringUtils.EMPTY);

      // Phase 1: App Preparation & Browse Setup
      PerformanceConstants.LatencyCode browseHomeCode = PerformanceConstants.LatencyCode.BROWSE_HOME;
      boolean browseTrackingEnabled = PerformanceTracker.isLatencyCodeEnabled(browseHomeCode.getValue());
      // An external app redirect starts another activity but does not end this launch; the
      // show-home methods are still dispatched afterwards.
      if (uri != null) {
        handleExternalAppDeeplinkRedirect(uri);
      }

      // Cold or warm is chosen from the flag start() computed, so a deeplink into an already
      // running process reports BROWSE_HOME_WARM.
      PerformanceConstants.Operation browseOperation = isColdStart ?
          PerformanceConstants.Operation.BROWSE_HOME_COLD :
          PerformanceConstants.Operation.BROWSE_HOME_WARM;
      LatencyEventDispatcher.dispatch(
          LatencyEvent.BROWSE_HOME_START,
          browseHomeCode.getValue(),
          browseOperation.getValue()
      );
      // Taken after the start event is dispatched, so browse timing excludes the dispatch; the
      // session is looked up afterwards, so a session opened while handling that event is found.
      browseHomeStartTime = SystemClock.elapsedRealtime();
      browseSession =
          PerformanceTracker.getSession(browseHomeCode);

      dispatchDeeplinkLaunchTracking();

      // Phase 2: Request Preparation - Generate methods for handling the deep link
      if (StringUtils.isNotEmpty(onStartedMethods)) {
        // Stored start methods take priority over the default flow and are replayed only when the
        // stored string is non-empty.
        startFromPreference(uri, onStartedMethods, browseTrackingEnabled);
      } else {
        startDefaultFlowWithDeeplinkStrategy(uri, browseTrackingEnabled);
      }

      // Playback is initialized after the launch methods are dispatched, whichever way the launch
      // was built.
      playback.initialize();

      logger.info("COLD_START_PHASE: requestPreparation completed");

    } finally {
      long phaseEndTime = SystemClock.elapsedRealtime();

      // Browse duration runs from after the start event to now; cold start duration runs from
      // requestTimeStamp, so it also includes redirect handling and the start event.
      if (browseSession != null) {
        PerformanceTracker.addPhaseDuration(
          PerformanceConstants.LatencyCode.BROWSE_HOME,
          PerformanceConstants.ColdStartPhase.REQUEST_PREPARATION,
          phaseEndTime - browseHomeStartTime,
            browseSession);
      }
      if (appColdStartSession != null) {
        PerformanceTracker.addPhaseDuration(
            PerformanceConstants.LatencyCode.APP_COLD_START,
            PerformanceConstants.ColdStartPhase.REQUEST_PREPARATION,
            phaseEndTime - requestTimeStamp,
            appColdStartSession);
      }
    }
  }

  /**
   * Picks the latency event for the page the current deeplink points at; page types not listed
   * dispatch nothing. Live pages use their own start event, and the other four share FEATURE_START
   * through dispatchDeeplinkFeatureStart.
   */
  private void dispatchDeeplinkLaunchTracking() {
    DeeplinkPageType pageType = PerformanceDeeplinkHelper.getOrCreateAnalysis().getPageType();
    switch (pageType) {
      case LIVE: {
        PerformanceConstants.Operation operation = PerformanceConstants.Operation.LIVE_VIDEOS_DEEPLINK;
        PerformanceTracker.markSupersededLaunchCohort(operation.getValue());
        LatencyEventDispatcher.dispatch(
            LatencyEvent.LIVE_VIDEOS_START,
            PerformanceConstants.LatencyCode.LIVE_VIDEOS.getValue(),
            operation.getValue());
        break;
      }
      case NOW_PLAYING:
        dispatchDeeplinkFeatureStart(PerformanceConstants.LatencyCode.NOW_PLAYING,
            PerformanceConstants.Operation.NOW_PLAYING_DEEPLINK);
        break;
      case SEARCH:
        dispatchDeeplinkFeatureStart(PerformanceConstants.LatencyCode.SEARCH_RESULTS,
            PerformanceConstants.Operation.SEARCH_RESULTS_DEEPLINK);
        break;
      case ARTIST_DETAIL:
        dispatchDeeplinkFeatureStart(PerformanceConstants.LatencyCode.ARTIST_DETAIL_PAGE,
            PerformanceConstants.Operation.ARTIST_DETAIL_PAGE_DEEPLINK);
        break;
      case ALBUM_DETAIL:
        dispatchDeeplinkFeatureStart(PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE,
            PerformanceConstants.Operation.ALBUM_DETAIL_PAGE_DEEPLINK);
        break;
      case PLAYLIST_DETAIL:
        dispatchDeeplinkFeatureStart(PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE,
            PerformanceConstants.Operation.PLAYLIST_DETAIL_PAGE_DEEPLINK);
        break;
      default:
        break;
    }
  }

  /**
   * Marks the superseded cohort before dispatching the start event, in the same order the live
   * branch uses.
   */
  private void dispatchDeeplinkFeatureStart(PerformanceConstants.LatencyCode code,
      PerformanceConstants.Operation operation) {
    PerformanceTracker.markSupersededLaunchCohort(operation.getValue());
    LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_START, code.getValue(), operation.getValue());
  }

  /**
   * Returns at once when the app is already initialized, so this path initializes playback and
   * notifies the delegate at most once per process. start() does not check the flag, so a
   * following start() still runs fully.
   */
  public void startForNowPlayingEntry() {
    if (isInitialized) {
      return;
    }
    playback.initialize();
    isInitialized = true;
    // Notify the deeplink delegate that a cold launch has started.
    npsColdDeeplink.onColdLaunchStarted();
  }

  /**
   * With browse tracking on, the variant without a uri is used and ClientInformationCache is not
   * written here; otherwise the uri is written to the cache before dispatch.
   */
  private void startDefaultFlowWithDeeplinkStrategy(String uri, boolean isEnabled) {
    if (isEnabled) {
    startDefaultFlowWithDeeplinkStorage();
    } else {
    startDefaultFlowWithDeeplinkStorage(uri);
    }
  }

  /**
   * Builds one show-home HTTP skill call tagged with the deeplink client-information class and
   * queued on the single-threaded "PLAYBACK" queue, then dispatches it under ownerId.
   */
  private void startDefaultFlowWithDeeplinkStorage() {
    ImmutableInvokeHttpSkillMethod.Builder invokeHttpSkillMethodBuilder = ImmutableInvokeHttpSkillMethod.builder()
    .addClientInformation(DeeplinkClientInformation.class.getCanonicalName());

    ImmutableSingleThreadedQueue queue = ImmutableSingleThreadedQueue.builder()
        .id("PLAYBACK")
        .build();

    invokeHttpSkillMethodBuilder
      .url("https://api.service.example/api/showHome")
      .queue(queue);

    List<Method> startCallMethods = new ArrayList<>();
    startCallMethods.add(invokeHttpSkillMethodBuilder.build());
    dispatch(ownerId, startCallMethods);
  }

  /**
   * Builds the same request as the variant without a uri, and also records the uri and whether the
   * back stack is empty in ClientInformationCache before dispatch.
   */
  private void startDefaultFlowWithDeeplinkStorage(String uri) {
    ImmutableInvokeHttpSkillMethod.Builder invokeHttpSkillMethodBuilder = ImmutableInvokeHttpSkillMethod.builder()
    .addClientInformation(DeeplinkClientInformation.class.getCanonicalName());

    ImmutableSingleThreadedQueue queue = ImmutableSingleThreadedQueue.builder()
        .id("PLAYBACK")
        .build();

    invokeHttpSkillMethodBuilder
            .url("https://api.service.example/api/showHome")
            .queue(queue);

    //Pass deeplink to the service
    ClientInformationCache.INSTANCE.setDeeplinkInfo(uri, activityStack.isBackStackEmpty());

    List<Method> startCallMethods = new ArrayList<>();
    startCallMethods.add(invokeHttpSkillMethodBuilder.build());
    dispatch(ownerId, startCallMethods);
  }

  /**
   * Replays the methods that setOnApplicationStarted stored as JSON. Each HTTP skill call is
   * copied into immutable form and, when a deeplink is present, tagged with the deeplink
   * client-information class; other methods pass through unchanged and in order. An IOException,
   * which covers Jackson parse errors, falls back to the default flow with the same tracking
   * choice, so a corrupt preference still yields a launch.
   */
  private void startFromPreference(String uri, String preferences, boolean isEnabled) {
    try {
      List<Method> userOnboardMethods = new ArrayList<>();
      SetOnApplicationStartedMethod method = Mappers.mapper()
              .readValue(preferences, SetOnApplicationStartedMethod.class);
      List<Method> onApplicationMethods = method.onApplicationStarted();
      //Pass deeplink to the service
      for (Method onApplicationMethod : onApplicationMethods) {
        if (onApplicationMethod instanceof InvokeHttpSkillMethod) {
          // copyOf yields an immutable value whose with-method returns a changed copy, leaving the
          // stored method untouched.
          ImmutableInvokeHttpSkillMethod immutableInvokeHttpSkillMethod = ImmutableInvokeHttpSkillMethod.copyOf((InvokeHttpSkillMethod) onApplicationMethod);
          if(StringUtils.isNotEmpty(uri)) {
            immutableInvokeHttpSkillMethod = immutableInvokeHttpSkillMethod.withClientInformation(DeeplinkClientInformation.class.getCanonicalName());
          }
          userOnboardMethods.add(immutableInvokeHttpSkillMethod);
        }
        else
        {
          userOnboardMethods.add(onApplicationMethod);
        }
      }
      // Called with a null or empty uri too, unlike the tagging above, which needs a non-empty
      // one.
      ClientInformationCache.INSTANCE.setDeeplinkInfo(uri, activityStack.isBackStackEmpty());
      dispatch(ownerId, userOnboardMethods);
    } catch (IOException e) {
      logger.error("Error converting on application started preference string" +
              " to SetOnApplicationStartedMethod", e);
      startDefaultFlowWithDeeplinkStrategy(uri, isEnabled);
    }
  }

  public void showNowPlayingV2Template() {
    activityStack.showNowPlayingV2Template();
  }

  public void showNowPlayingTemplate(View view, String shareUrl) {
    activityStack.showNowPlayingTemplate(view, shareUrl);
  }

  private static final String PRIME_VIDEO_FIRE_TV_APP_STORE_PATH = "amzn://apps/android?asin=B07VCB6CRK";
  private static final String TWITCH_FIRE_TV_APP_STORE_PATH = "amzn://apps/android?asin=B007SOQBCM";
  private static final String PRIME_VIDEO_GOOGLE_APP_STORE_PATH = "https://play.google.com/store/apps/details?id=com.amazon.amazonvideo.livingroom";
  private static final String TWITCH_GOOGLE_APP_STORE_PATH = "https://play.google.com/store/apps/details?id=tv.twitch.android.app";

  /**
   * Chooses a store fallback by plain substring match on the uri, so any uri containing either
   * tested app name triggers a redirect; other uris do nothing here.
   */
  private void handleExternalAppDeeplinkRedirect(String uri) {
    if (uri.contains("twitch")) {
      launchAppOrStore(uri, TWITCH_FIRE_TV_APP_STORE_PATH);
    } else if (uri.contains("primevideo")) {
      launchAppOrStore(uri, PRIME_VIDEO_FIRE_TV_APP_STORE_PATH);
    }
  }

  /**
   * Tries the uri itself first, then the store page, each only when parsing gave data and some
   * activity resolves it; when neither resolves, both failures are logged and nothing starts.
   * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
   * context, not from an Activity.
   */
  private void launchAppOrStore(String uri, String appStoreUrl) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    // Try to launch the app
    if (intent.getData() != null && intent.resolveActivity(getPackageManager()) != null) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    } else {
      // Log error and try App Store
      logger.warn("Unable to launch the App {}" , uri);
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl));
      // Try to launch in App Store
      if (intent.getData() != null && intent.resolveActivity(getPackageManager()) != null) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
      } else {
        logger.warn("Unable to launch App store {}" , appStoreUrl);
      }
    }
  }

  /**
   * Handles a play request that originated from Alexa.
   *
   * @param uri
   *   The URI that originated from Alexa.
   */
  public void playFromAlexa(Uri uri) {
    handlePlayFromAlexa(uri);
  }

  /**
   * Handles a prepare request the same way as a play request from Alexa.
   *
   * @param uri the deeplink to prepare
   */
  public void prepareFromAlexa(Uri uri) {
    handlePlayFromAlexa(uri);
  }

  private void handlePlayFromAlexa(Uri uri) {
    // Background playback never opens the main activity here; both checks below exclude it, so it
    // always goes through start().
    final boolean isBackgroundPlayback = isBackgroundPlayback(uri);

    // Under the isT1() treatment, a foreground request to an app that has not started yet
    // initializes playback first, as the now-playing entry does, and then runs the normal start().
    if (npsColdDeeplink.isT1()
        && !isBackgroundPlayback
        && !isInitialized) {
      // Match the now-playing entry behavior.
      startForNowPlayingEntry();
      start(uri.toString());
      return;
    }

    // app is not in the back stack
    if (activityStack.isBackStackEmpty() && !isBackgroundPlayback) {
      logger.debug("back stack is empty");
      // user may be in another app while alexa launches this, so create a new main activity.

      Intent openActivity = new Intent(getApplicationContext(), MainActivity.class);
      // The uri travels as the intent data so the new activity receives it; NEW_TASK is needed
      // when starting from the Application context.
      openActivity.setAction(Intent.ACTION_VIEW);
      openActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      openActivity.setData(uri);
      startActivity(openActivity);
    } else {
      logger.debug("back stack is not empty");
      // With activities on the back stack, or for background playback, the request runs in place
      // through start().
      start(uri.toString());
    }
  }

  /**
   * Refreshes the show home response in the background.
   */
  public void refreshShowHomeInBackground(String owner, InvokeHttpSkillMethod invokeHttpSkillMethod) {
    httpMethods.refreshShowHomeInBackground(invokeHttpSkillMethod, owner);
  }

  /**
   * Same preference file that setOnApplicationStarted writes; both must use the name
   * "onApplicationStarted".
   */
  private SharedPreferences applicationStartedPreferences() {
    return getSharedPreferences("onApplicationStarted", MODE_PRIVATE);
  }

  public DeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  /**
   * Returns a new SplashScreen on each call; nothing is cached.
   */
  public SplashScreen getSplashScreen() {
    return new SplashScreen(getApplicationContext());
  }

  public ActivityStack getActivityStack() {
    return activityStack;
  }

  public Playback getPlayback() {
    return playback;
  }

  public PlaybackActionLatencyTracker getPlaybackActionLatencyTracker() {
    return playbackActionLatencyTracker;
  }

  public Authentication getAuthentication() {
    return authentication;
  }

  public NpsColdDeeplinkAppDelegate getNpsColdDeeplink() {
    return npsColdDeeplink;
  }

  public boolean isInitialized() {
    return isInitialized;
  }

  /**
   * Forwards HTTP response completion notifications to {@link Playback}.
   */
  @Override
  public void onHttpResponseCompleted(
      String hostname, Method responseMethod, List<Method> returnedMethods, boolean isErrorResponse) {
    // Responses that arrive before component setup has built playback are not forwarded.
    if (playback != null) {
      playback.handleHttpResponseCompleted(
          hostname, responseMethod, returnedMethods, isErrorResponse);
    }
  }

  public void registerOwner(String owner) {
    engine.registerOwner(owner);
  }

  public void unRegisterOwner(String owner) {
    engine.unregisterOwner(owner);
  }

  public boolean isOwnerAvailable(String owner) {
    return engine.isOwnerAvailable(owner);
  }

  /**
   * @param owner that has been generated before
   */
  @Override
  public void dispatch(String owner, List<Method> methods) {
    // Failures in page-view bookkeeping are logged and swallowed, so the methods still reach the
    // engine.
    try {
      // Record page views for the dispatched methods.
      com.amazon.music.activity.views.chromev4.ChromeViewModel.onMethodsDispatched(methods);
    } catch (Exception e) {
      logger.error("Page view bookkeeping failed", e);
    }
    engine.handleMethods(owner, methods);
  }

  private MusicReactNativeHost reactNativeHost;

  /**
   * The host that React Native's fragment (the ReactNativeViewTemplate screens) takes from its
   * Application; made on first use, after the app providers its packages' modules read.
   */
  @Override
  public synchronized ReactNativeHost getReactNativeHost() {
    // Built lazily under the lock, so concurrent callers get the same host and
    // AppProvidersUtil.init runs once, just before construction.
    if (reactNativeHost == null) {
      AppProvidersUtil.init(this);
      reactNativeHost = new MusicReactNativeHost(this);
    }
    return reactNativeHost;
  }

  /**
   * The engine's per-method executor. Every branch ends with one call to
   * listener.onMethodExecuted, either at the bottom or in its own early-return branch, except the
   * two HTTP branches, which hand the listener to httpMethods instead. The early returns prevent a
   * second call at the bottom.
   */
  private final class EngineMethodCallback implements Engine.MethodCallback {

    @Override
    public void executeMethod(Method method,
                              String owner,
                              Engine.OnMethodExecutedListener listener) {
      // Routing is by the canonical name of the method's superclass. Matching is by substring, so
      // "MelviVo.v1_0" also matches the Video and HD playback packages. This branch is
      // tested before every instanceof check below.
      String packageNameController = method.getClass().getSuperclass().getCanonicalName();

      // Any method from these packages takes this branch whatever its type, including types that
      // would match an instanceof check further down.
      if (packageNameController.contains("MelviVo.v1_0")
          || packageNameController.contains("VelriDor.v1_0")
          || packageNameController.contains("TortaVel.v1_0")
          || packageNameController.contains("Remote.PlaybackNotificationInterface.v1_0")
          || packageNameController.contains("WelroTro.v1_0")
          || packageNameController.contains("Remote.NowPlayingTemplateInterface.v2_0")
          ) {
        playback.handleMethods(method, owner);
      }
      else if (packageNameController.contains("LanmeRia.v1_0")) {
        // Every method from this package is treated as a launcher publish request, and its items
        // are published with the application context.
        final PublishLauncherContentMethod publishContentMethod = (PublishLauncherContentMethod) method;
        new LauncherPublisher().publish(getApplicationContext(), publishContentMethod.items());
      } else if (method instanceof StartApplicationMethod) {
        // Clear page caches on a reboot of an initialized app, but not on a restart requested
        // through restart()
        if (shouldClearPageCachesForReboot(isInitialized, clientRestartInFlight)) {
          // Example: restart() sets the flag, so its StartApplicationMethod skips the clear and
          // resets the flag; a later StartApplicationMethod on an initialized app clears both home
          // caches and all four detail caches.
          clearPageCachesForReboot();
        }
        // Starts the main activity in a new task and reinitializes playback, whether or not the
        // caches were cleared.
        startApplication();
      } else if (method instanceof SetAuthenticationMethod) {
        // Two packages each define SetAuthenticationMethod and SetDeprecatedAuthenticationMethod:
        // the imported ones set show authentication, and the BraleTra ones set playback
        // authentication.
        authentication.setShowAuthentication(((SetAuthenticationMethod) method).authentication());
      } else if (method instanceof BraleTra.v1_0.SetAuthenticationMethod) {
        authentication.setPlaybackAuthentication(
            ((BraleTra.v1_0.SetAuthenticationMethod) method).authentication()
        );
      } else if (method instanceof SetDeprecatedAuthenticationMethod) {
        authentication.setDeprecatedShowAuthentication(
          ((SetDeprecatedAuthenticationMethod) method).authentication());
      }  else if (method instanceof BraleTra.v1_0.SetDeprecatedAuthenticationMethod) {
        authentication.setDeprecatedPlaybackAuthentication(
            ((BraleTra.v1_0.SetDeprecatedAuthenticationMethod) method).authentication());
      } else if (method instanceof SetSplashScreenMethod) {
        new SplashScreen(getApplicationContext()).set((SetSplashScreenMethod) method);
      } else if (method instanceof InvokeHttpSkillMethod) {
        // The listener goes to httpMethods instead of being called here, and the return skips the
        // call at the bottom.
        httpMethods.handleInvokeHttpSkillMethod((InvokeHttpSkillMethod) method, owner, listener);
        return;
      } else if (method instanceof GlobalInvokeHttpSkillMethod) {
        httpMethods.handleGlobalInvokeHttpSkillMethod((GlobalInvokeHttpSkillMethod) method, owner, listener);
        return;
      } else if (method instanceof SetOnApplicationStartedMethod) {
        // Stores the methods for the next launch's start() to replay; they are not run now.
        setOnApplicationStarted((SetOnApplicationStartedMethod) method);
      } else if (method instanceof SetVideoPlayerTokenMethod) {
        authentication.setVideoPlayerToken((SetVideoPlayerTokenMethod) method);
      } else if (method instanceof SetVideoPlayerEnvelopeMethod) {
        authentication.setVideoPlayerEnvelope((SetVideoPlayerEnvelopeMethod) method);
      } else if (method instanceof EnableProfileIdAuthenticationMethod) {
        authentication.enableProfileIdAuthentication((EnableProfileIdAuthenticationMethod) method);
      } else if (method instanceof EnablePerformanceTrackingMethod) {
        // v2.0: Configurable enabledPhases including image metrics
        EnablePerformanceTrackingMethod perfMethod =
            (EnablePerformanceTrackingMethod) method;
        // Image tracking is on exactly when enabledPhases contains "imageLoad".
        boolean imageTrackingEnabled =
            perfMethod.enabledPhases().contains("imageLoad");
        // Only the part of the endpoint before the first '?' is logged, so query strings stay out
        // of logs: "endpoint?key=v" is logged as "endpoint".
        logger.info("{} Received EnablePerformanceTrackingMethod v2_0 - enabledCodes: {}, latencyEndpointUrl: {}, imageTrackingEnabled: {}",
            "[DMTV_PERF]", perfMethod.enabledLatencyCodes(), perfMethod.latencyEndpointUrl().split("\\?")[0], imageTrackingEnabled);
        PerformanceTracker.setPerformanceTrackingEnabled(
            getApplicationContext(),
            perfMethod.enabledLatencyCodes(),
            perfMethod.latencyEndpointUrl(),
            imageTrackingEnabled
        );
      } else if (method instanceof DraroTor.v1_0.EnablePerformanceTrackingMethod) {
        // v1.0 backward compatibility: Convert single URL with boolean flags to Set<String>
        DraroTor.v1_0.EnablePerformanceTrackingMethod perfMethod =
            (DraroTor.v1_0.EnablePerformanceTrackingMethod) method;
        logger.info("{} Received EnablePerformanceTrackingMethod v1_0 - isEnabled: {}, latencyEndpointUrl: {}, isNPSTrackingEnabled: {}, isLiveVideosTrackingEnabled: {}",
            "[DMTV_PERF]", perfMethod.isEnabled(), perfMethod.latencyEndpointUrl().split("\\?")[0], perfMethod.isNPSTrackingEnabled(), perfMethod.isLiveStreamTrackingEnabled());

        // Convert boolean flags to Set<String> for backward compatibility
        Set<String> enabledCodes = new HashSet<>();
        // Example: isEnabled true, NPS tracking false and live stream tracking true give
        // {appColdStart, browseHome, liveVideos}; all three false give an empty set.
        if (perfMethod.isEnabled()) {
          enabledCodes.add("appColdStart");
          enabledCodes.add("browseHome");
        }
        if (perfMethod.isNPSTrackingEnabled()) {
          enabledCodes.add("nowPlaying");
        }
        if (perfMethod.isLiveStreamTrackingEnabled()) {
          enabledCodes.add("liveVideos");
        }

        PerformanceTracker.setPerformanceTrackingEnabled(
            getApplicationContext(),
            enabledCodes,
            perfMethod.latencyEndpointUrl()
        );
      } else if (method instanceof BatchSetValueInGroupMethod
          && "Weblab".equals(((BatchSetValueInGroupMethod) method).group())) {
        // Treatments are saved to preferences and the batch is also applied to session storage.
        // Because the group test is part of the condition, batches for other groups fall to the
        // generic storage branch below.
        BatchSetValueInGroupMethod batchMethod = (BatchSetValueInGroupMethod) method;
        WeblabPreferences.setTreatments(getApplicationContext(), batchMethod.keys(), batchMethod.values());
        sessionStorage.handleMethods(method);
        listener.onMethodExecuted(method);
        return;
      } else if (method instanceof SetValueInGroupMethod
          || method instanceof BatchSetValueInGroupMethod) {
        sessionStorage.handleMethods(method);
      } else if (method instanceof WriteMethodsToStorageMethod
          || method instanceof ReadMethodsFromStorageMethod) {
        localStorage.handleMethods(method);
      } else {
        // Every method no earlier branch matched lands here and is handled on the main looper
        // thread, inline when already on it and otherwise posted to the foreground handler; the
        // listener is called only after handling, and the return skips the call at the bottom.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          activityStack.handleTemplateMethods (owner, method);
          listener.onMethodExecuted(method);
        } else {
          Handlers.INSTANCE.getForeground().post(() -> {
            activityStack.handleTemplateMethods (owner, method);
            listener.onMethodExecuted(method);
          });
        }
        return;
      }

      listener.onMethodExecuted(method);
    }
  }

  @Override
  public void onUserAuthenticated () {
    // After sign-in, playback is initialized again and the detail caches are cleared; home caches
    // are kept, unlike in clearPageCachesForReboot.
    playback.initialize();
    clearPageCaches();
  }

  /**
   * Clears the four detail-page caches but not the home caches.
   */
  private void clearPageCaches() {
    ArtistDetailPageCache.clearAll();
    AlbumDetailPageCache.clearAll();
    PlaylistDetailPageCache.clearAll();
    PodcastDetailPageCache.clearAll();
  }

  /**
   * Clears both home-page caches as well as the four detail caches.
   */
  public static void clearPageCachesForReboot() {
    HomePageCache.clearAllCachedHomeResponses();
    PodcastHomePageCache.clearAllCachedPodcastHomeResponses();
    ArtistDetailPageCache.clearAll();
    AlbumDetailPageCache.clearAll();
    PlaylistDetailPageCache.clearAll();
    PodcastDetailPageCache.clearAll();
  }

  /**
   * Always consumes the restart flag; caches are cleared only for an initialized app that is not
   * in a restart requested through restart().
   */
  public static boolean shouldClearPageCachesForReboot(boolean isInitialized, AtomicBoolean restartInFlight) {
    // getAndSet runs before isInitialized is tested, so the flag is reset even when the app is not
    // initialized. Outcomes: initialized with no restart gives true; initialized during a restart
    // gives false; not initialized gives false.
    boolean isClientRestart = restartInFlight.getAndSet(false);
    return isInitialized && !isClientRestart;
  }

  @Override
  public void onLowMemory() {
    // Clears images, detail caches and activity memory unconditionally; home caches are kept.
    super.onLowMemory();
    // Clear Picasso image cache
    if (lruCache != null) {
      lruCache.clear();
    }

    // Clear page caches to free memory under pressure
    clearPageCaches();

    logger.info("onLowMemory: System is running low on memory, releasing resources.");
    // Trim memory held by activities
    activityStack.handleLowMemory();
  }

  @Override
  public void onTrimMemory(int level) {
    // The Picasso cache is cleared at every level. UI-hidden and background levels then trim
    // activities; running-critical and complete also clear detail caches; any other level only
    // resets the activity stack's low-memory flag. super is called last.
    logger.info("onTrimMemory is called. Level: " + level);
    // Clear Picasso image cache
    if (lruCache != null) {
      lruCache.clear();
    }
    
    // Clear data at appropriate levels of memory pressure
    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN ||
      level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      // App UI is hidden or the app is in background

      activityStack.handleLowMemoryBackground();
    } else if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL ||
      level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
      // Memory is critical

      clearPageCaches();
      activityStack.handleLowMemory();
    } else {
      // Less severe memory pressure, just reset the flag
      activityStack.resetLowMemoryFlag();
    }

    super.onTrimMemory(level);
  }

  public void restart() {
    List<Method> methods = new ArrayList<>();
    methods.add(ImmutableStartApplicationMethod.builder()
        .queue(ImmutableSingleThreadedQueue.builder().id("BOOTUP").build())
        .build());
    // Set before dispatching, so that when the engine executes this StartApplicationMethod the
    // callback sees a client restart and leaves the page caches alone.
    clientRestartInFlight.set(true);
    dispatch(ownerId, methods);
  }

  public void toggleDebugLogging() {
    playback.toggleDebugLogging();
  }

  private void startApplication() {
    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
    logger.debug("start Application");
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    // startActivity only requests the launch, so playback is reinitialized before the activity
    // necessarily exists.
    playback.reInitialize();

  }

  /**
   * Serializes the whole method with the shared Jackson mapper and stores it under the methods
   * key. apply() updates the in-memory preferences at once and writes to disk in the background; a
   * serialization failure is logged and the earlier value kept.
   */
  private void setOnApplicationStarted(SetOnApplicationStartedMethod method) {
    try {
      SharedPreferences preferences =
        getSharedPreferences("onApplicationStarted", MODE_PRIVATE);
      SharedPreferences.Editor editor = preferences.edit();

      String methodsString = Mappers.mapper().writeValueAsString(method);
      editor.putString(ON_APPLICATION_METHODS_KEY, methodsString);
      editor.apply();
    } catch (JsonProcessingException e) {
      logger.error("Error converting on application started methods to string", e);
    }
  }

  private SharedPreferences getAuthSharedPreferences() {
    return getSharedPreferences("authentication", MODE_PRIVATE);
  }

  private void clearUnauthenticatedDSN(Authentication authentication) {
    SharedPreferences authPreferences = getAuthSharedPreferences();
    // Removed only when both conditions hold, so an authenticated user keeps the stored serial
    // number.
    if (!authentication.isAuthenticated()
      && authPreferences.contains(DSN_KEY)) {
      SharedPreferences.Editor editor = authPreferences.edit();
      editor.remove(DSN_KEY);
      editor.apply();
    }
  }

  private void initializePerformanceObserver() {
    try {
      // Checked first so that repeated calls in one process register a single observer; any
      // failure is logged, letting the bootstrap phase finish.
      if (!LatencyEventDispatcher.hasObserver()) {
        LatencyEventDispatcher.registerObserver(new PerformanceEventHandler());
        logger.debug("Registered new performance observer");
      }
      PerformanceTracker.initialize(getApplicationContext());
    } catch (Exception e) {
      logger.error("Error initializing performance observer", e);
    }
  }
  private void initializeStabilityManager() {
    logger.debug("Initializing Stability Manager");
    stabilityManager.init(this, deviceInfo);
  }

  private static boolean isBackgroundPlayback(Uri uri) {
    // Example: a uri with the query navigation=NONE returns true; a missing parameter gives null,
    // and equals on the constant then returns false.
    return NAVIGATION_MODE_NONE.equals(uri.getQueryParameter(PARSE_NAVIGATION));
  }

  // Phase durations measured during onCreate, reported once a launch starts cold start tracking
  private final Map<PerformanceConstants.ColdStartPhase, Long> deferredPhaseDurations = new java.util.LinkedHashMap<>();
  /**
   * -1 means no anchor. Set in onCreate and cleared by start() or by a refused claim in
   * markActivityLaunchStart.
   */
  private long onCreateTimestamp = -1;
  private long onCreateEndTimestamp = -1;

  // Longest time after the end of onCreate in which an activity launch may claim
  // the process onCreate anchors.
  private static final long MAX_ON_CREATE_TO_LAUNCH_MS = 30_000L;
  /**
   * True only between the end of onCreate and the first claimProcessOnCreate or
   * discardProcessOnCreateClaim.
   */
  private final AtomicBoolean processOnCreateUnclaimed = new AtomicBoolean(false);

  /** Consumes the unclaimed flag; true only for the first claim after a process onCreate. */
  public static boolean claimProcessOnCreate(AtomicBoolean unclaimed) {
    // getAndSet makes the claim atomic, so of two racing callers only one gets true.
    return unclaimed.getAndSet(false);
  }

  /**
   * Records an activity launch. The process onCreate anchors are kept only when this launch
   * claims them within {@link #MAX_ON_CREATE_TO_LAUNCH_MS} of the end of onCreate; otherwise
   * they are cleared.
   */
  public void markActivityLaunchStart() {
    // Example: onCreate ended at 10,000 ms; a launch at 25,000 ms is 15,000 ms later and fresh,
    // while one at 45,000 ms is 35,000 ms later and not.
    final boolean fresh =
        onCreateEndTimestamp != -1
            && SystemClock.elapsedRealtime() - onCreateEndTimestamp < MAX_ON_CREATE_TO_LAUNCH_MS;
    // The claim is evaluated first, so the flag is used up even when the launch is not fresh; a
    // stale first launch therefore clears the anchors, and no later launch can claim them.
    if (claimProcessOnCreate(processOnCreateUnclaimed) && fresh) {
      logger.info("{} launch claimed process onCreate anchors", "[DMTV_PERF]");
    } else {
      logger.debug(
          "{} launch refused process onCreate claim — anchors cleared, fresh: {}",
          "[DMTV_PERF]",
          fresh);
      // With both anchors at -1, start() treats the launch as warm and adds no activity-launch
      // phase.
      onCreateTimestamp = -1;
      onCreateEndTimestamp = -1;
    }
  }

  /**
   * Drops an unconsumed process onCreate claim.
   */
  public void discardProcessOnCreateClaim() {
    // After this, the next markActivityLaunchStart clears the anchors, so start() then reports a
    // warm launch.
    processOnCreateUnclaimed.set(false);
  }

  // Set by start() for a cold launch and consumed by consumeNavBarColdLaunch().
  private final AtomicBoolean navBarColdLaunchPending = new AtomicBoolean(false);

  /** Consumes the per-launch cold-start pending flag — true at most once per launch. */
  public boolean consumeNavBarColdLaunch() {
    // Example: a cold start() sets it true; the first consume returns true, and later ones return
    // false until another cold start().
    return navBarColdLaunchPending.getAndSet(false);
  }

  // Set by restart() and consumed when the StartApplicationMethod is executed.
  private final java.util.concurrent.atomic.AtomicBoolean clientRestartInFlight = new java.util.concurrent.atomic.AtomicBoolean(false);

  // Ensures the parser warm-up is scheduled only once per process.
  private final java.util.concurrent.atomic.AtomicBoolean parserWarmUpScheduled = new java.util.concurrent.atomic.AtomicBoolean(false);

  /**
   * Submits {@link Mappers#warmUp()} once to a dedicated background-priority thread.
   */
  public void scheduleParserWarmUpOnce() {
    // compareAndSet lets only the first caller through, even under concurrent calls.
    if (!parserWarmUpScheduled.compareAndSet(false, true)) {
      return; // already scheduled once for this process
    }
    try {
      java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor(
          r -> new Thread(r, "nps-parse-warmup"));
      worker.execute(() -> {
        // setThreadPriority applies to the calling thread, so it is called inside the task, where
        // that thread is the worker.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        Mappers.warmUp();
      });
      // shutdown after submitting lets the queued task finish and then ends the thread, so no
      // executor outlives the warm-up.
      worker.shutdown();
    } catch (Exception e) {
      // A scheduling failure is only logged at debug level; the flag stays set, so the warm-up is
      // not retried.
      logger.debug("Parser warm-up scheduling skipped", e);
    }
  }
}
