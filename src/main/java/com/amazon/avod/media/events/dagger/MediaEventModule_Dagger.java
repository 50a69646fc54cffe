/*
 * Builds the Dagger object graph for media event reporting: an event queue, an SQLite-backed
 * report store, an HTTP report client, a dispatcher that drains the queue, and the loader that
 * starts the pipeline. Several providers take their objects from the AloysiusReportingExtensions
 * singleton. Each of those providers first calls waitOnInitializationUninterruptibly so that the
 * singleton's getters are read only after initialization. No method carries a scope annotation, so
 * Dagger runs each provider again for every request of its type.
 */
package com.amazon.avod.media.events.dagger;

import android.content.Context;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.json.JacksonJsonFactoryCache;
import com.amazon.avod.media.events.AloysiusBootstrapLoader;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.BatchDispatcherListener;
import com.amazon.avod.media.events.MediaEventDispatcher;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventsDBOSupplier;
import com.amazon.avod.media.events.MediaReportDispatcherServices;
import com.amazon.avod.media.events.TelemetryBootstrapBridge;
import com.amazon.avod.media.events.TelemetryReporterAdapter;
import com.amazon.avod.media.events.clientapi.BoltMediaReportClient;
import com.amazon.avod.media.events.clientapi.MediaReportClient;
import com.amazon.avod.media.events.dao.MediaEventDAO;
import com.amazon.avod.media.events.dao.MediaReportDAO;
import com.amazon.avod.media.events.dao.SQLiteMediaReportDAO;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;
import com.amazon.pvtelemetryclientsdkjava.core.TelemetryReporter;

import dagger.Module;
import dagger.Provides;

import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Dagger module for Aloysius related types
 */
@Module
public class MediaEventModule_Dagger {

    /**
     * Dagger collects the set from MediaEventProducer set bindings; the listener receives the
     * whole set as it was at injection time.
     */
    @Provides
    public BatchDispatcherListener provideBatchDispatcherListener(
            final Set<MediaEventProducer> mediaEventProducers) {
        return new BatchDispatcherListener(mediaEventProducers);
    }

    /**
     * The supplier is not built here but taken from the Aloysius singleton, so the wait has to
     * come before the getter.
     */
    @Provides
    public MediaEventsDBOSupplier provideDBOpenHelperSupplier(final Context context) {
        final AloysiusReportingExtensions aloysius = AloysiusReportingExtensions.getInstance();
        aloysius.waitOnInitializationUninterruptibly();
        return aloysius.getDBOpenHelperSupplier();
    }

    /**
     * Consumers asking for MediaEventQueue receive a TelemetryReporterAdapter, not the raw
     * Aloysius queue. The adapter wraps that queue together with the TelemetryReporter singleton
     * and AloysiusConfig.
     */
    @Provides
    public MediaEventQueue provideMediaEventQueue(final MediaEventDAO mediaEventDAO) {
        final AloysiusReportingExtensions aloysius = AloysiusReportingExtensions.getInstance();

        // NOTE: we are waiting on Aloysius to be initialized
        aloysius.waitOnInitializationUninterruptibly();
        final MediaEventQueue mediaEventQueue = aloysius.getMediaEventQueue();

        final TelemetryReporter telemetryReporter = TelemetryReporter.getInstance();
        return new TelemetryReporterAdapter(telemetryReporter, mediaEventQueue,
                AloysiusConfig.getInstance());
    }

    /**
     * Like the two providers above, it blocks on Aloysius initialization and then hands out the
     * DAO the singleton owns.
     */
    @Provides
    public MediaEventDAO provideMediaEventDAO(final MediaEventsDBOSupplier mediaEventsDBOSupplier) {
        final AloysiusReportingExtensions aloysius = AloysiusReportingExtensions.getInstance();
        aloysius.waitOnInitializationUninterruptibly();
        return aloysius.getMediaEventDAO();
    }

    /**
     * Each call builds a new client from a fresh request builder factory, the cached Jackson
     * factory, the ServiceClient singleton and a default config.
     */
    @Provides
    public MediaReportClient provideMediaReportClient() {
        return new BoltMediaReportClient(new BoltMediaReportClient.PlaybackHttpRequestBuilderFactory(),
                JacksonJsonFactoryCache.JSON_FACTORY, ServiceClient.getInstance(),
                new BoltMediaReportClient.MediaReportClientConfig());
    }

    /**
     * The report DAO gets its database supplier from the injected MediaEventsDBOSupplier.
     * Resolving it therefore also goes through provideDBOpenHelperSupplier and its wait on
     * Aloysius.
     */
    @Provides
    public MediaReportDAO provideMediaReportDAO(final MediaEventsDBOSupplier mediaEventsDBOSupplier,
                                                final Context context) {
        return new SQLiteMediaReportDAO(mediaEventsDBOSupplier.getMediaReportsDBSupplier(),
                AloysiusConfig.getInstance(), context);
    }

    @Provides
    public MediaReportDispatcherServices provideMediaReportDispatcherServices(
            final MediaReportClient mediaReportClient) {
        return new MediaReportDispatcherServices(mediaReportClient,
                new MediaReportDispatcherServices.MediaReportDispatcherServicesConfig(),
                NetworkConnectionManager.getInstance());
    }

    /**
     * Most arguments come from providers in this module: the queue is the telemetry adapter,
     * metricDAO is the SQLite report DAO, and the executor is a fresh two-thread pool.
     */
    @Provides
    public MediaEventDispatcher provideMediaEventDispatcher(final MediaEventQueue mediaEventQueue,
                                                            final MediaReportDAO metricDAO,
                                                            final MediaReportDispatcherServices mediaReportDispatcherServices,
                                                            final ScheduledExecutorService executorService,
                                                            final QosEventReporterFactory qosEventReporterFactory,
                                                            final BatchDispatcherListener batchDispatcherListener) {
        return new MediaEventDispatcher(mediaEventQueue, metricDAO,
                mediaReportDispatcherServices, executorService, qosEventReporterFactory,
                batchDispatcherListener);
    }

    /**
     * Besides its injected collaborators, the loader also reads the AloysiusConfig and
     * AloysiusBootstrapLoaderConfig singletons.
     */
    @Provides
    public AloysiusBootstrapLoader provideAppBootstrapLoader(final MediaReportClient mediaReportClient,
                                                             final TelemetryBootstrapBridge telemetryBootstrapBridge,
                                                             final MediaEventDispatcher mediaEventDispatcher,
                                                             final MediaReportDispatcherServices mediaReportDispatcherServices,
                                                             final ScheduledExecutorService scheduledExecutorService) {
        return new AloysiusBootstrapLoader(mediaReportClient, telemetryBootstrapBridge,
                mediaEventDispatcher, mediaReportDispatcherServices, AloysiusConfig.getInstance(),
                AloysiusBootstrapLoader.AloysiusBootstrapLoaderConfig.getInstance(), scheduledExecutorService);
    }

    /**
     * Because this provider is unscoped, every injection point that asks for the executor gets its
     * own new pool of two threads.
     */
    @Provides
    public ScheduledExecutorService provideScheduledExecutorService() {
        return Executors.newScheduledThreadPool(2);
    }

    /**
     * The bridge pairs the TelemetryReporter singleton with whatever executor is injected.
     */
    @Provides
    public TelemetryBootstrapBridge provideTelemetryBootstrapBridge(final ScheduledExecutorService executorService) {
        final TelemetryReporter telemetryReporter = TelemetryReporter.getInstance();
        return new TelemetryBootstrapBridge(telemetryReporter, executorService);
    }

}
