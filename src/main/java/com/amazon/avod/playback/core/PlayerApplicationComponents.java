/*
 * Sets up the player's process-wide services in stages. Building the singleton initializes the
 * profiler, watchdog and system monitor; preInitializeWithValidContext then attaches configuration
 * to the application and initializes the session, network and service type components.
 * initializeCoreTasks returns four tasks that set up device identity, the session id and the
 * service client, and finally wait on those three before starting the startup config synchronizer.
 * The nested InitParams carries the context and device ids that reach AndroidDeviceIdentity
 * through InitializeDeviceProperties.
 */
package com.amazon.avod.playback.core;

import amazon.android.config.ConfigRegistry;
import amazon.android.config.internal.ConfigOverrideBroadcastReceiver;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.amazon.avod.config.ServiceDebugConfig;
import com.amazon.avod.config.internal.PlayerAppStartupConfigSynchronizer;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.core.ApplicationComponentsBase;
import com.amazon.avod.core.Framework;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.qahooks.PlaybackQASettings;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.session.ServiceSessionManager;
import com.amazon.avod.threading.SystemMonitor;
import com.amazon.avod.threading.Watchdog;
import com.amazon.avod.util.CurrentActivityTracker;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.TimeUnit;

/**
 * This allows the SDK Client to initialize the bare-minimum objects that need to be singleton-fied.
 *
 */
public class PlayerApplicationComponents extends ApplicationComponentsBase {
    /**
     * Runs once, when SingletonHolder is first loaded through getInstance; each step is wrapped in
     * its own INFO-level trace, and the profiler is set up from the QA perf settings before the
     * watchdog and system monitor start.
     */
    private PlayerApplicationComponents() {
        {
            // This first trace is opened before Profiler.initialize runs, so it begins on a
            // profiler that has not yet received its settings.
            TraceKey profilerInitialize = Profiler.beginTrace(Profiler.TraceLevel.INFO, "Profiler:Initialize");
            Profiler.initialize(PlaybackQASettings.getInstance().getPerfSettings());
            Profiler.endTrace(profilerInitialize);
        }

        {
            TraceKey watchdogInitialize = Profiler.beginTrace(Profiler.TraceLevel.INFO, "Watchdog:Initialize");
            Watchdog.getInstance().initialize();
            Profiler.endTrace(watchdogInitialize);
        }

        {
            TraceKey systemMonitorInitialize = Profiler.beginTrace(Profiler.TraceLevel.INFO, "SystemMonitor:Initialize");
            SystemMonitor.getInstance().initialize();
            Profiler.endTrace(systemMonitorInitialize);
        }
    }

    public static PlayerApplicationComponents getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Does nothing; all early setup that needs the application happens in
     * preInitializeWithValidContext.
     */
    @Override
    public void preInitialize(final ApplicationComponentsBase.InitParams parameters) {
        //Do Nothing
    }

    @Override
    public void preInitializeWithValidContext(final Application application) {
        TraceKey preinitialize = Profiler.beginTrace(Profiler.TraceLevel.CRITICAL, "ApplicationComponents:preInitializeWithValidContext");
        // Start up config initialization immediately
        ConfigRegistry configRegistry = ConfigRegistry.SingletonHolder.sInstance;
        // The registry's own latch is started and completed here, so config readers waiting on it
        // are released once the context is attached and receiver registration has been attempted.
        InitializationLatch configLatch = configRegistry.mInitializationLatch;
        configLatch.start(120L, TimeUnit.SECONDS);
        Preconditions.checkNotNull(application, "context");
        // Set before the latch is completed below, so the registry has its context by the time the
        // latch reports initialized.
        configRegistry.mAppContext = application;
        try {
            if (Framework.isDebugConfigurationEnabled()) {
                // Only with debug configuration enabled: registers an exported receiver for
                // "avodoverrideconfig" broadcasts, so other apps can send them, and gives it the
                // registry's override preferences.
                ContextCompat.registerReceiver(application,
                        new ConfigOverrideBroadcastReceiver(configRegistry.mOverridePreferences),
                        new IntentFilter("avodoverrideconfig"), ContextCompat.RECEIVER_EXPORTED);
                ConfigRegistry.registerDogfoodingBroadcastReceiver(application);
            }
        } catch (Exception e) {
            // Any failure while registering is logged and swallowed, so the latch below still
            // completes and startup goes on without debug overrides.
            DLog.exceptionf(e, "Exception parsing local override config value");
        }
        // Reached whether or not receiver registration succeeded.
        configLatch.complete();

        // Each of these takes the application as its context, which the constructor does not have.
        ServiceSessionManager.getInstance().initialize(application);
        NetworkConnectionManager.getInstance().initialize(application);
        ServiceTypesProxy.getInstance().initialize(new ApplicationComponentsBase.ServiceTypesFrameworkProxy());

        // initialize CurrentActivityTracker
        CurrentActivityTracker.getInstance().attachActivityLifecycleTracker(application);
        Profiler.endTrace(preinitialize);
    }

    @Override
    public ImmutableList<InitializationTask> initializeCoreTasks(final ApplicationComponentsBase.InitParams parameters) {
        Context appContext = parameters.getContext();

        // The cast needs parameters to be this class's InitParams; any other
        // ApplicationComponentsBase.InitParams throws ClassCastException here. InitializeIdentity
        // comes last and waits on the service client, device identity and session manager before
        // going on.
        return ImmutableList.of(
                new InitializeDeviceProperties((InitParams) parameters),
                new InitializeSession(),
                new InitializeServiceClient(appContext),
                new InitializeIdentity());
    }

    public static final class SingletonHolder {
        /**
         * Built the first time SingletonHolder is loaded, which runs the profiler, watchdog and
         * system monitor setup in the constructor exactly once per class loader.
         */
        public static final PlayerApplicationComponents INSTANCE = new PlayerApplicationComponents();

        // Private constructor for singleton
        private SingletonHolder() { }
    }

    /**
     * The InitParams for the InitializeDeviceProperties InitializationTask
     */
    public static class InitParams implements ApplicationComponentsBase.InitParams {
        /** The application context */
        private final Context mContext;

        /** Amazon device id */
        private final String mDeviceId;

        /** Amazon device type id, this is used to distinguish our own devices from third party devices */
        private final String mDeviceTypeId;

        /**
         * Each argument is checked for null before being stored, so none of the getters below can
         * return null.
         */
        public InitParams(final Context context, final String deviceId, final String deviceTypeId) {
            Preconditions.checkNotNull(context, "context");
            mContext = context;

            Preconditions.checkNotNull(deviceId, "deviceId");
            mDeviceId = deviceId;

            Preconditions.checkNotNull(deviceTypeId, "deviceTypeId");
            mDeviceTypeId = deviceTypeId;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public String getDeviceId() {
            return mDeviceId;
        }

        public String getDeviceTypeId() {
            return mDeviceTypeId;
        }
    }

    /**
     * This initializes the device properties.
     */
    public static class InitializeDeviceProperties implements InitializationTask {
        /**
         * The parameters given to initializeCoreTasks, passed unchanged to
         * AndroidDeviceIdentity.initialize.
         */
        private final InitParams mInitParams;

        /**
         * Constructs this
         *
         * @param initParams
         *              The initialization parameters for this to initialize DeviceProperties
         */
        public InitializeDeviceProperties(final InitParams initParams) {
            mInitParams = initParams;
        }

        @Override
        public void initialize() throws InitializationException {
            // A null client package name makes this throw InitializationException, which
            // propagates to whatever runs this task.
            AndroidDeviceIdentity.getInstance().initialize(mInitParams);
            PlayerDLog.devf("DeviceProperties initialized");
        }
    }

    /**
     * This initializes the session id.
     */
    public static class InitializeSession implements InitializationTask {
        @Override
        public void initialize() {
            TraceKey profile = Profiler.beginTrace(Profiler.TraceLevel.CRITICAL, "ApplicationComponents:RetrieveSessionId");
            // Uses the session manager that preInitializeWithValidContext initialized with the
            // application.
            ServiceSessionManager.getInstance().retrieveSessionId();
            PlayerDLog.logf("SessionId initialized");
            Profiler.endTrace(profile);
        }
    }

    /**
     * This initializes the service client.
     */
    public static class InitializeServiceClient implements InitializationTask {
        /**
         * Service APIs supported by ServiceDebugConfig
         */
        private static final ImmutableSet<String> SUPPORTED_DEBUG_APIS = ImmutableSet.of(
                "/cdp/usage/v3/GetAppStartupConfig",
                "/cdp/catalog/GetPlaybackResources",
                "/playback/prs/GetLivePlaybackResources",
                "/playback/prs/GetLivePlaybackResourcesForCaching",
                "/playback/prs/GetVodPlaybackResources",
                "/playback/drm/GetWidevineLicense",
                "/playback/drm/GetPlayReadyLicense",
                "/cdp/playback/pes/StartSession",
                "/cdp/playback/pes/UpdateSession",
                "/cdp/playback/pes/StopSession"
        );

        private final Context mContext;

        public InitializeServiceClient(final Context context) {
            mContext = context;
        }

        @Override
        public void initialize() {
            TraceKey profile = Profiler.beginTrace(Profiler.TraceLevel.CRITICAL, "ApplicationComponents:InitializeServiceClient");
            // Initialized with the application context captured when the task list was built in
            // initializeCoreTasks.
            ServiceClient.getInstance().initialize(mContext);
            // The debug API set is registered only when debug configuration is enabled, the same
            // switch that guards the override receivers.
            if (Framework.isDebugConfigurationEnabled()) {
                ServiceDebugConfig.getInstance().initialize(SUPPORTED_DEBUG_APIS);
            }

            PlayerDLog.logf("ServiceClient initialized");
            Profiler.endTrace(profile);
        }
    }

    /**
     * This waits on the initialization of identity components
     */
    public static class InitializeIdentity implements InitializationTask {
        @Override
        public void initialize() throws InitializationException {
            TraceKey profile = Profiler.beginTrace(Profiler.TraceLevel.CRITICAL, "ApplicationComponents:InitializeIdentity");
            // Blocks on each component in turn; PlayerAppStartupConfigSynchronizer starts only
            // after all three have reported initialized.
            ServiceClient.getInstance().waitOnInitialized();
            AndroidDeviceIdentity.getInstance().waitOnInitialized();
            ServiceSessionManager.getInstance().waitOnInitialized();
            PlayerAppStartupConfigSynchronizer.getInstance().initialize();
            PlayerDLog.logf("Identity initialized");
            Profiler.endTrace(profile);
        }
    }

}
