/*
 * Supplies the Aloysius media event reporters, the periodic event scheduler and the QOS
 * communication service as provider methods that the generated factories call. The device, player
 * and viewport reporters are built on first request and then reused by this module instance, so
 * only the arguments of that first call take effect. The display, audio, network and weblab
 * reporters are built fresh on every call. The device fulfillment reporter and the QOS service
 * come from existing shared instances. Every scheduler this module returns shares one executor
 * that the module creates when it is constructed.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import android.content.Context;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.PeriodicMediaEventScheduler;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.media.playback.AloysiusCommunicationService;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusAudioReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceFulfillmentReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDisplayReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusNetworkReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusViewportReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusWeblabReporter;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.purchase.AssociateTagProviderProxy;
import com.amazon.avod.threading.ScheduledExecutorBuilder;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Providers for the Aloysius media event reporters and supporting components.
 */
public class AloysiusReporterModule_Dagger {
    /**
     * Lazily created instances, reused on every later call of their provider method.
     */
    private AloysiusDeviceReporter mAloysiusDeviceReporter;
    private AloysiusPlayerReporter mAloysiusPlayerReporter;
    private AloysiusViewportReporter mAloysiusViewportReporter;

    /**
     * Built once when the module is constructed, with a pool of one thread, so every scheduler
     * from providePeriodicMediaEventScheduler runs its tasks one at a time on that same thread.
     */
    private final ScheduledExecutorService mPeriodicSchedulerExecutor =
            ScheduledExecutorBuilder.newBuilderFor("PeriodicMediaEventScheduler")
                    .withFixedThreadPoolSize(1)
                    .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                    .build();


    /**
     * The volume manager is taken from its provider on each call, so each new audio reporter gets
     * whatever instance the provider gives at that moment.
     */
    public MediaEventProducer provideAloysiusAudioReporterEventProducer(MediaEventQueue mediaEventQueue, Provider<VolumeManager> volumeManagerProvider) {
        return new AloysiusAudioReporter(mediaEventQueue, volumeManagerProvider.get());
    }

    /**
     * The queue argument is not used; every call returns the shared INSTANCE, so all consumers of
     * this binding receive the same reporter.
     */
    public MediaEventProducer provideAloysiusDeviceFulfillmentReporterEventProducer(MediaEventQueue mediaEventQueue) {
        return AloysiusDeviceFulfillmentReporter.INSTANCE;
    }

    /**
     * Builds the reporter on the first call and returns that same object afterwards; the queue,
     * context and controller passed to any later call are ignored.
     */
    public AloysiusDeviceReporter provideAloysiusDeviceReporter(MediaEventQueue mediaEventQueue, Context context, RendererSchemeController rendererSchemeController) {
        if (mAloysiusDeviceReporter == null) {
            // Device identity, player name and player SDK version are read from the MediaSystem
            // singleton once, when the reporter is first built, and are not read again.
            final MediaSystem mediaSystem = MediaSystem.getInstance();
            mAloysiusDeviceReporter = new AloysiusDeviceReporter(mediaEventQueue,
                    mediaSystem.getDeviceIdentity(), mediaSystem.getPlayerName(), mediaSystem.getPlayerSdkVersion(),
                    rendererSchemeController,
                    context,
                    AssociateTagProviderProxy.getInstance());
        }
        return mAloysiusDeviceReporter;
    }

    /**
     * Delegates to provideAloysiusDeviceReporter, so this producer binding and the typed device
     * reporter binding both resolve to the one cached object.
     */
    public MediaEventProducer provideAloysiusDeviceReporterEventProducer(MediaEventQueue mediaEventQueue, Context context, RendererSchemeController rendererSchemeController) {
        return provideAloysiusDeviceReporter(mediaEventQueue, context, rendererSchemeController);
    }

    /**
     * Not cached: each call gives a new display reporter.
     */
    public MediaEventProducer provideAloysiusDisplayReporter(MediaEventQueue mediaEventQueue, Context context) {
        return new AloysiusDisplayReporter(mediaEventQueue, context);
    }

    /**
     * A new reporter on every call, each wired to the NetworkConnectionManager singleton.
     */
    public MediaEventProducer provideAloysiusNetworkReporterEventProducer(MediaEventQueue mediaEventQueue) {
        return new AloysiusNetworkReporter(mediaEventQueue, NetworkConnectionManager.getInstance());
    }

    /**
     * Cached like the device reporter: only the first call's queue, context and controller are
     * used, and every later call returns that same object.
     */
    public MediaEventProducer provideAloysiusPlayerReporter(MediaEventQueue mediaEventQueue, Context context, RendererSchemeController rendererSchemeController) {
        if (mAloysiusPlayerReporter == null) {
            mAloysiusPlayerReporter = new AloysiusPlayerReporter(mediaEventQueue, context, rendererSchemeController);
        }
        return mAloysiusPlayerReporter;
    }

    /**
     * Cached in the same way as the player reporter; the constant true is always passed as the
     * third constructor argument.
     */
    public MediaEventProducer provideAloysiusViewportReporter(MediaEventQueue mediaEventQueue, Context context) {
        if (mAloysiusViewportReporter == null) {
            mAloysiusViewportReporter = new AloysiusViewportReporter(mediaEventQueue, context, true);
        }
        return mAloysiusViewportReporter;
    }

    /**
     * Not cached: each call gives a new weblab reporter.
     */
    public MediaEventProducer provideAloysiusWeblabReporter(MediaEventQueue mediaEventQueue) {
        return new AloysiusWeblabReporter(mediaEventQueue);
    }

    /**
     * Each call makes a new scheduler, but all of them share mPeriodicSchedulerExecutor and its
     * single thread.
     */
    public PeriodicMediaEventScheduler providePeriodicMediaEventScheduler() {
        return new PeriodicMediaEventScheduler(mPeriodicSchedulerExecutor);
    }

    /**
     * Returns the shared AloysiusCommunicationService instance rather than building a new one.
     */
    public QOSCommunicationService provideQOSCommunicationService() {
        return AloysiusCommunicationService.getInstance();
    }

}
