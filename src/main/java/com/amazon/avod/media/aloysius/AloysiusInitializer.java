package com.amazon.avod.media.aloysius;

import com.amazon.avod.connectivity.ConnectionEventListener;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.media.events.AloysiusBootstrapLoader;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventDispatcher;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDownloadReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInterfaceReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInterfaceReporterImpl;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackStateTracker;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusRemoteReporter;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Responsible for initializing all of the {@link MediaEventReporter} subclasses, as well as the
 * {@link AloysiusBootstrapLoader}. It defers the actual initialization until WiFi or WAN is
 * available.
 */
public class AloysiusInitializer {
    private final AloysiusBootstrapLoader mAloysiusBootstrapLoader;
    private final AloysiusConfig mAloysiusConfig;
    private final AloysiusInterfaceReporter mAloysiusInterfaceReporter;
    private final AloysiusInteractionReporter mAloysiusInteractionReporter;
    private final AloysiusRemoteReporter mAloysiusRemoteReporter;
    private final AloysiusDownloadReporter mAloysiusDownloadReporter;
    /**
     * Replaced only by the full test constructor; the listener and every getter read whichever
     * latch is set here.
     */
    private InitializationLatch mInitializationLatch = new InitializationLatch(this);
    /**
     * Non-null only while waiting for network; cleared once initialization runs with full network
     * access.
     */
    private AloysiusConnectionEventListener mConnectionEventListener;


    /**
     * Provides the {@link AloysiusDownloadReporter}. It is only present if {@link AloysiusConfig}
     * is configured to bootstrap Aloysius at app start and initialization has completed.
     * Otherwise, the Optional returned will be absent, and clients must account for that case.
     */
    public Optional<AloysiusDownloadReporter> getAloysiusDownloadReporter() {
        // Both conditions are needed: with bootstrap disabled the latch never completes, and
        // before completion the reporters have not been initialized.
        if (mAloysiusConfig.shouldBootstrapAtAppStart() && mInitializationLatch.isInitialized()) {
            return Optional.of(mAloysiusDownloadReporter);
        }
        return Optional.absent();
    }

    /**
     * Provides the {@link AloysiusInteractionReporter}. It is only present if {@link AloysiusConfig}
     * is configured to bootstrap Aloysius at app start and initialization has completed.
     * Otherwise, the Optional returned will be absent, and clients must account for that case.
     */
    public Optional<AloysiusInteractionReporter> getAloysiusInteractionReporter() {
        if (mAloysiusConfig.shouldBootstrapAtAppStart() && mInitializationLatch.isInitialized()) {
            return Optional.of(mAloysiusInteractionReporter);
        }
        return Optional.absent();
    }

    /**
     * Provides the {@link AloysiusInterfaceReporter}. It is only present if {@link AloysiusConfig}
     * is configured to bootstrap Aloysius at app start and initialization has completed.
     * Otherwise, the Optional returned will be absent, and clients must account for that case.
     */
    public Optional<AloysiusInterfaceReporter> getAloysiusInterfaceReporter() {
        if (mAloysiusConfig.shouldBootstrapAtAppStart() && mInitializationLatch.isInitialized()) {
            return Optional.of(mAloysiusInterfaceReporter);
        }
        return Optional.absent();
    }

    /**
     * Provides the {@link AloysiusRemoteReporter}. It is only present if {@link AloysiusConfig}
     * is configured to bootstrap Aloysius at app start and initialization has completed.
     * Otherwise, the Optional returned will be absent, and clients must account for that case.
     */
    public Optional<AloysiusRemoteReporter> getAloysiusRemoteReporter() {
        if (mAloysiusConfig.shouldBootstrapAtAppStart() && mInitializationLatch.isInitialized()) {
            return Optional.of(mAloysiusRemoteReporter);
        }
        return Optional.absent();
    }

    /**
     * Initializes a new instance of this class, creating all reporters on the given event queue
     * and using the default {@link AloysiusConfig}.
     */
    @Inject
    public AloysiusInitializer(@Nonnull final AloysiusBootstrapLoader aloysiusBootstrapLoader,
                               @Nonnull final MediaEventQueue eventQueue) {
        // Reporters are built here rather than injected, so every reporter shares the single event
        // queue passed in.
        this(aloysiusBootstrapLoader,
                AloysiusConfig.getInstance(),
                createAloysiusInterfaceReporter( eventQueue),
                createAloysiusInteractionReporter( eventQueue),
                createAloysiusRemoteReporter( eventQueue),
                createAloysiusDownloadReporter( eventQueue));
    }

    private static AloysiusDownloadReporter createAloysiusDownloadReporter(
       MediaEventQueue eventQueue) {
        return new AloysiusDownloadReporter(eventQueue);
    }

    private static AloysiusInteractionReporter createAloysiusInteractionReporter(
            MediaEventQueue eventQueue) {
        // The interaction reporter is created with no playback state tracker; the cast selects the
        // constructor overload taking that type.
        return new AloysiusInteractionReporter(eventQueue,
                (AloysiusPlaybackStateTracker)null);
    }

    private static AloysiusInterfaceReporter createAloysiusInterfaceReporter(
            MediaEventQueue eventQueue) {
        // The boolean flag is passed as true for every instance built through the injected
        // constructor.
        return new AloysiusInterfaceReporterImpl(eventQueue, true);
    }

    private static AloysiusRemoteReporter createAloysiusRemoteReporter(
            MediaEventQueue eventQueue) {
        return new AloysiusRemoteReporter(eventQueue);
    }

    /**
     * Initializes a new instance of this class. This initializer should generally only be used in
     * the case of testing and supply mock/test instances and access to internal state.
     */
    @VisibleForTesting
    public AloysiusInitializer (@Nonnull final AloysiusBootstrapLoader aloysiusBootstrapLoader,
                                @Nonnull final AloysiusConfig aloysiusConfig,
                                @Nonnull final AloysiusInterfaceReporter aloysiusInterfaceReporter,
                                @Nonnull final AloysiusInteractionReporter aloysiusInteractionReporter,
                                @Nonnull final AloysiusRemoteReporter aloysiusRemoteReporter,
                                @Nonnull final AloysiusDownloadReporter aloysiusDownloadReporter) {
        mAloysiusBootstrapLoader = Preconditions.checkNotNull(aloysiusBootstrapLoader, "aloysiusBootstrapLoader");
        mAloysiusConfig = Preconditions.checkNotNull(aloysiusConfig, "aloysiusConfig");
        mAloysiusInterfaceReporter = Preconditions.checkNotNull(aloysiusInterfaceReporter, "aloysiusInterfaceReporter");
        mAloysiusInteractionReporter = Preconditions.checkNotNull(aloysiusInteractionReporter, "aloysiusInteractionReporter");
        mAloysiusRemoteReporter = Preconditions.checkNotNull(aloysiusRemoteReporter, "aloysiusRemoteReporter");
        mAloysiusDownloadReporter = Preconditions.checkNotNull(aloysiusDownloadReporter, "aloysiusDownloadReporter");
    }

    /**
     * Initializes a new instance of this class. This initializer contains every parameter that
     * other initializers may not contain, and should generally only be used in the case of testing
     * and to supply additional mock/test instances and access to internal state.
     */
    @VisibleForTesting
    public AloysiusInitializer(@Nonnull final AloysiusBootstrapLoader aloysiusBootstrapLoader,
                               @Nonnull final MediaEventDispatcher eventDispatcher,
                               @Nonnull final MediaEventQueue eventQueue,
                               @Nonnull final AloysiusConfig aloysiusConfig,
                               @Nonnull final AloysiusInterfaceReporter aloysiusInterfaceReporter,
                               @Nonnull final AloysiusInteractionReporter aloysiusInteractionReporter,
                               @Nonnull final AloysiusRemoteReporter aloysiusRemoteReporter,
                               @Nonnull final AloysiusDownloadReporter aloysiusDownloadReporter,
                               @Nonnull final InitializationLatch initializationLatch) {
        this(aloysiusBootstrapLoader, aloysiusConfig, aloysiusInterfaceReporter,
                    aloysiusInteractionReporter, aloysiusRemoteReporter, aloysiusDownloadReporter);
        // Runs after the delegated constructor, so the default latch created at field
        // initialization is discarded and replaced.
        mInitializationLatch = Preconditions.checkNotNull(initializationLatch, "initializationLatch");
    }

    /**
     * Initialize any components immediately available. Note it might be called repeatedly, each time
     * only the points-to-be-initialized will be kicked off.
     */
    public void initialize() {
        // Add a listener if we don't have the required network connection.
        if (!NetworkConnectionManager.getInstance().getCachedNetworkInfo().hasFullNetworkAccess()) {
            // Each call without full network access creates and registers a new listener,
            // overwriting the reference to any earlier one; only the latest is unregistered later.
            mConnectionEventListener = new AloysiusConnectionEventListener(this, mInitializationLatch);
            NetworkConnectionManager.getInstance().registerListener(mConnectionEventListener);
        }
        // Initialize only if we have WAN or WiFi.
        else if (mAloysiusConfig.shouldBootstrapAtAppStart()) {
            // Starts the latch with a 30 second window before any bootstrap work, so isInitialized
            // stays false until complete() below.
            mInitializationLatch.start(30L, TimeUnit.SECONDS);

            // Check if Aloysius is enabled and initialize accordingly
            if( mAloysiusConfig.isAloysiusEnabled()) {
                // The bootstrap loader must be initialized before the reporters, which rely on it
                // being ready.
                mAloysiusBootstrapLoader.initialize();
                // Initialize all reporters, after the bootstrap loader has finished.
                ArrayList<MediaEventReporter> mediaEventReporters = new ArrayList<>();
                mediaEventReporters.add(mAloysiusInterfaceReporter);
                mediaEventReporters.add(mAloysiusInteractionReporter);
                mediaEventReporters.add(mAloysiusRemoteReporter);
                mediaEventReporters.add(mAloysiusDownloadReporter);
                for (MediaEventReporter mediaEventReporter : mediaEventReporters) {
                    // Reporters initialize in list order: interface, interaction, remote,
                    // download.
                    mediaEventReporter.initialize();
                }
            }
            // Whether Aloysius has actually been initialized or not, mark the latch as initialized
            // to ensure that subsequent calls to initialize are not attempted.
            mInitializationLatch.complete();

            // Unregister in case we added an event listener.
            if (mConnectionEventListener != null) {
                // Reached only when an earlier call registered a listener and network has since
                // become available; this stops further connection callbacks.
                NetworkConnectionManager.getInstance().unregisterListener(mConnectionEventListener);
                mConnectionEventListener = null;
            }
        }
    }

    /**
     * Updates the current ({@link MediaEventContext}) for all the reporters.
     *
     * @param context The {@link MediaEventContext} to be applied.
     */
    public void updateMediaEventContext(final MediaEventContext context) {
        // Applied regardless of initialization state, so reporters hold the latest context even
        // before they are exposed by the getters.
        mAloysiusInterfaceReporter.setMediaEventContext(context);
        mAloysiusInteractionReporter.setMediaEventContext(context);
        mAloysiusRemoteReporter.setMediaEventContext(context);
        mAloysiusDownloadReporter.setMediaEventContext(context);
    }
    
    /**
     * Waits for network availability, then attempts to bootstrap Aloysius.
     */
    public static class AloysiusConnectionEventListener extends ConnectionEventListener {
        private AloysiusInitializer mInitializer;
        private InitializationLatch mInitializationLatch;
        
        public AloysiusConnectionEventListener(@Nonnull final AloysiusInitializer initializer, 
                @Nonnull final InitializationLatch initializationLatch) {
            mInitializer = Preconditions.checkNotNull(initializer, "initializer");
            mInitializationLatch = Preconditions.checkNotNull(initializationLatch, "initializationLatch");
        }

        private void initializeIfNecessary() {
            // Guards against re-running initialization on later WiFi or WAN events once the latch
            // has completed.
            if (!mInitializationLatch.isInitialized()) {
                mInitializer.initialize();
            }
        }
        
        @Override
        public void onWifiConnected() {
            initializeIfNecessary();
        }

        @Override
        public void onWanConnected() {
            initializeIfNecessary();
        }

        @Override
        public void onDisconnected() {
            // intentional no-op
        }
    }
}
