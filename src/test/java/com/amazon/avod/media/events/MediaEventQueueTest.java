/*
 * One test drives the media event queue obtained from the reporting extensions: events added
 * before the app instance id is set are held, then announced in order with rising sequence
 * numbers, and can be peeked and removed by sequence. The other sends one stored report through
 * MediaReportDispatcherServices to a report client defined here that fails, succeeds or refuses on
 * demand, and checks how many attempts are made and which callback is told. setUp gives the config
 * registry the application context before each test.
 */
package com.amazon.avod.media.events;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amazon.android.config.ConfigRegistry;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.media.events.MediaEventQueue.PersistentMediaEvent;
import com.amazon.avod.media.events.clientapi.BatchConfig;
import com.amazon.avod.media.events.clientapi.BootstrapConfig;
import com.amazon.avod.media.events.clientapi.InvalidRequestException;
import com.amazon.avod.media.events.clientapi.MediaReport;
import com.amazon.avod.media.events.clientapi.MediaReportClient;
import com.amazon.avod.media.events.clientapi.RetryConfig;
import com.amazon.avod.media.events.clientapi.ServerResponseException;
import com.amazon.avod.media.events.clientapi.UpdateConfig;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticEvent;
import com.amazon.avod.qos.reporter.AloysiusDiagnosticsState;
import com.amazon.video.sdk.download.SDCardStorageUtils;
import com.google.common.collect.ImmutableList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The media event queue the app's reporters share (ordering, the wait for the app instance id),
 * and the sending of its stored reports (retry).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaEventQueueTest {
    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        ConfigRegistry.SingletonHolder.sInstance.mAppContext = mApp;
    }

    /**
     * A discrete diagnostic event whose value later appears as a quoted string in the stored
     * payload.
     */
    private static AloysiusDiagnosticEvent event(final String value) {
        return new AloysiusDiagnosticEvent("test", value, AloysiusDiagnosticsState.Discrete);
    }

    @Test
    public void eventsKeepTheOrderTheyWereAddedInAndWaitForTheAppInstance() throws Exception {
        final AloysiusReportingExtensions rex = AloysiusReportingExtensions.getInstance();
        // a device with free disk space (events are dropped without it)
        ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000);
        StorageHelper.getInstance().initialize(mApp, new SDCardStorageUtils(mApp, "device"), false);
        rex.setInitializationDependencies(mApp);
        rex.initialize();
        final MediaEventQueue queue = rex.getMediaEventQueue();
        final BlockingQueue<PersistentMediaEvent> told = new LinkedBlockingQueue<>();
        // Each announced event goes into a blocking queue, so the test can wait for every
        // announcement with a timeout.
        queue.registerMediaEventQueueListener(told::add);

        // The first two events are added before the app instance id is set, yet they arrive tagged
        // app-1, so the queue holds them until the id is known.
        queue.add(event("first"));
        queue.add(event("second"));
        queue.setAppInstanceId("app-1");
        queue.add(event("third"));

        final List<Long> sequences = new ArrayList<>();
        for (final String value : ImmutableList.of("first", "second", "third")) {
            final PersistentMediaEvent e = told.poll(10, SECONDS);
            assertTrue(value + " in " + e.getPayload(), e.getPayload().contains("\"" + value + "\""));
            assertEquals("app-1", e.getAppInstanceId());
            // Each sequence must be greater than the one before, so the order of adding is kept.
            assertTrue(sequences.isEmpty() || e.getSequence() > sequences.get(sequences.size() - 1));
            sequences.add(e.getSequence());
        }
        // One more second with nothing arriving shows no event was announced twice.
        assertNull("each event is announced once", told.poll(1, SECONDS));

        // peek(10) returns all three stored events in the order they were announced.
        assertEquals(sequences, sequencesOf(queue.peek(10)));
        // Removing the first two sequences for app-1 leaves only the third stored.
        queue.remove("app-1", sequences.subList(0, 2));
        assertEquals(sequences.subList(2, 3), sequencesOf(queue.peek(10)));
    }

    /**
     * Collects sequence numbers in list order, so stored events can be compared with the announced
     * ones.
     */
    private static List<Long> sequencesOf(final List<PersistentMediaEvent> events) {
        final List<Long> sequences = new ArrayList<>();
        for (final PersistentMediaEvent e : events) {
            sequences.add(e.getSequence());
        }
        return sequences;
    }

    /** The report service: fails the first {@code failures} reports, refuses all as invalid when asked. */
    private static final class Service implements MediaReportClient {
        /**
         * Counts every submitReport call, failed and refused ones included; atomic because the
         * dispatcher calls it from its own executor thread while the test reads it.
         */
        final AtomicInteger mCalls = new AtomicInteger();
        final int mFailures;
        final boolean mInvalid;

        Service(final int failures, final boolean invalid) {
            mFailures = failures;
            mInvalid = invalid;
        }

        @Override
        public BootstrapConfig bootstrap() {
            throw new UnsupportedOperationException();
        }

        @Override
        public UpdateConfig submitReport(final MediaReport report) throws InvalidRequestException, ServerResponseException {
            final int call = mCalls.incrementAndGet();
            // Refusal is checked before the failure count, so a refusing service refuses every
            // call.
            if (mInvalid) {
                throw new InvalidRequestException("bad report", null, report);
            }
            // Calls 1 to mFailures fail with a server error: with 2 failures the third call
            // succeeds, with Integer.MAX_VALUE none does.
            if (call <= mFailures) {
                throw new ServerResponseException("503");
            }
            // Success returns batching depth 7, which the success callback reports as "sent, depth
            // 7".
            return new UpdateConfig.Builder().batching(new BatchConfig.Builder().depth(7).period(1000).build())
                    .retry(new RetryConfig.Builder().modifier(1).max(1).jitter(0).build()).build();
        }
    }

    /** Sends one stored report to the service; returns what the record's callback was told. */
    private static String send(final Service service) throws Exception {
        // A new dispatcher for each send, with its own single scheduled thread and a Random seeded
        // with 1, so the jitter drawn between attempts is the same on every run.
        final MediaReportDispatcherServices services = new MediaReportDispatcherServices(service,
                new MediaReportDispatcherServices.MediaReportDispatcherServicesConfig(), NetworkConnectionManager.getInstance(),
                Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "MediaReportDispatcherServices")), new Random(1));
        services.setRetryConfig(new RetryConfig.Builder().modifier(1).max(5).jitter(2).build());
        final BlockingQueue<String> outcome = new LinkedBlockingQueue<>();
        // One record with id 1 that inflates to a single JSON event; the first callback receives
        // the update config on success, the second is told of a drop and, as the tests show,
        // receives null.
        services.dispatch("app-1", new MediaEventDispatcher.IRecordInflator() {
            @Override
            public long getRecordId() {
                return 1;
            }

            @Override
            public List<String> inflate() {
                return ImmutableList.of("{\"a\":1}");
            }
        }, config -> outcome.add("sent, depth " + config.getDepth()), config -> outcome.add("dropped, " + config));
        // Waits up to 10 seconds for the first outcome, then 200 ms more to make sure no second
        // one follows.
        final String result = outcome.poll(10, SECONDS);
        assertNull("the callback runs once", outcome.poll(200, java.util.concurrent.TimeUnit.MILLISECONDS));
        return result;
    }

    @Test
    public void aReportTheServiceFailsIsSentAgainUntilItsAttemptsAreUsedUp() throws Exception {
        // an online, validated network
        final ConnectivityManager connectivity = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The shadow reports these capabilities for the active network, and the connection manager
        // is initialized only after that, with an online, validated Wi-Fi link in place.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        NetworkConnectionManager.getInstance().initialize(mApp);

        final Service flaky = new Service(2, false);
        assertEquals("sent, depth 7", send(flaky));
        // Two failures and then a success: three calls in all.
        assertEquals(3, flaky.mCalls.get());

        final Service down = new Service(Integer.MAX_VALUE, false);
        assertEquals("dropped, null", send(down));
        // A service that never succeeds is called exactly as many times as the services config
        // allows before the report is dropped.
        assertEquals(new MediaReportDispatcherServices.MediaReportDispatcherServicesConfig().getMaxAttempts(), down.mCalls.get());

        final Service refusing = new Service(0, true);
        assertEquals("dropped, null", send(refusing));
        // An invalid-request refusal is not retried: one call, then the report is dropped.
        assertEquals(1, refusing.mCalls.get());
    }
}
