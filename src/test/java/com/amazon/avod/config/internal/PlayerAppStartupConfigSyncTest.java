/*
 * Two Robolectric tests. The first marks the config registry initialized and gives the emulated
 * device a working network. It then gives the synchronizer a fetcher that parses a fixed JSON body
 * once and fails on every later call. It reads the saved territory and service URL back through
 * the config singletons, then inspects the single-thread scheduler's queue to check the delay and
 * that a failed refresh reschedules itself. The second test feeds a full app-startup JSON document
 * to the response parser and checks the values it derives.
 */
package com.amazon.avod.config.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amazon.android.config.ConfigRegistry;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.amazon.avod.config.HttpClientConfig;
import com.amazon.avod.config.TerritoryConfig;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.util.AppStartConfig;
import com.amazon.bolthttp.BoltException;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The player's app startup config job: on the first start the synchronizer waits for the fetch, saves the
 * response where the server configs read it, and schedules the next refresh when the response expires.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerAppStartupConfigSyncTest {

    /**
     * The expiry of 3,600,000 ms is one hour, the delay the scheduling assertion expects. The
     * "unknown" object must not stop the parse, because any parse failure in the fetcher becomes
     * an AssertionError.
     */
    private static final String RESPONSE = "{\"customerConfig\":{\"baseUrl\":\"eu.api.example\",\"currentTerritory\":\"DE\","
            + "\"expiryTimeMillis\":\"3600000\"},\"testGroups\":[\"g1\"],\"unknown\":{\"a\":1}}";

    @Test
    public void firstStartFetchesSavesAndSchedulesTheRefresh() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final ConfigRegistry configRegistry = ConfigRegistry.SingletonHolder.sInstance;
        configRegistry.mAppContext = app;
        // The registry is a process-wide singleton that another test may already have initialized,
        // so its latch is only started and completed when it has not been yet.
        if (!configRegistry.mInitializationLatch.isInitializingOrInitialized()) {
            configRegistry.mInitializationLatch.start(120L, TimeUnit.SECONDS);
            configRegistry.mInitializationLatch.complete();
        }
        // An online, validated Wi-Fi network.
        final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to whatever network the shadow reports as active, and this
        // happens before the NetworkConnectionManager below is created and initialized.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        final NetworkConnectionManager network = new NetworkConnectionManager();
        network.initialize(app);

        // Counts calls to fetch. The first returns the parsed RESPONSE, and every later call
        // throws a NETWORK BoltException, standing in for a refresh that fails offline.
        final AtomicInteger fetches = new AtomicInteger();
        final PlayerAppStartupConfigFetcher fetcher = new PlayerAppStartupConfigFetcher(ServiceClient.getInstance()) {
            @Override
            public PlayerAppStartupConfigResponse fetch() throws BoltException {
                if (fetches.incrementAndGet() > 1) {
                    throw new BoltException(BoltException.Component.NETWORK, new IOException("offline"));
                }
                try (JsonParser parser = new JsonFactory().createParser(RESPONSE)) {
                    // The parser is moved onto the opening brace before parse is handed it; the
                    // second test does the same.
                    parser.nextToken();
                    return new PlayerAppStartupConfigResponse.Parser().parse(parser);
                } catch (final Exception e) {
                    // A parse failure is turned into an AssertionError, not a BoltException, so it
                    // fails the test instead of passing for a network failure.
                    throw new AssertionError(e);
                }
            }
        };
        // One worker thread; the refresh it gets is an hour away, so it stays in the queue where
        // the test can read and remove it.
        final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        // Precondition: this is the first start for a signed-in status; the assertion after
        // initialize checks that the flag was cleared.
        assertTrue(AppStartConfig.getInstance().isFirstAppStartForSignedStatus(true));

        // The assertions straight after rely on initialize returning only once the first fetch has
        // run and its response is saved.
        new PlayerAppStartupConfigSynchronizer(network, fetcher, new PlayerAppStartupConfigPersistence(), executor)
                .initialize();

        assertEquals(1, fetches.get());
        assertEquals(false, AppStartConfig.getInstance().isFirstAppStartForSignedStatus(true));
        assertEquals("DE", TerritoryConfig.getInstance().getCurrentTerritory());
        assertEquals("https://atv-ps.eu.api.example", HttpClientConfig.getInstance().getTerminatorServiceCallUrl("atv-ps"));
        // The next refresh waits for the response's expiry.
        assertEquals(1, executor.getQueue().size());
        // getDelay counts down from the 3,600,000 ms expiry, so the range (3,500,000, 3,600,000]
        // allows up to 100 s between scheduling and this check.
        final long delay = ((Delayed) executor.getQueue().peek()).getDelay(TimeUnit.MILLISECONDS);
        assertTrue(String.valueOf(delay), delay > 3_500_000L && delay <= 3_600_000L);
        // A refresh whose fetch fails still queues the next one, after the last response's expiry.
        final Runnable refresh = executor.getQueue().peek();
        executor.remove(refresh);
        refresh.run();
        assertEquals(2, fetches.get());
        assertEquals(1, executor.getQueue().size());
        // Drops the rescheduled refresh and stops the worker, so nothing from this test runs
        // later.
        executor.shutdownNow();
    }

    /**
     * The full app's response: a missing territory reads "MISSING", the fallback URL follows the base URL's
     * region, a territory URL that is no URL is dropped, and the parsed values are what the response holds.
     */
    @Test
    public void appStartupConfigResponseRules() throws Exception {
        // customerConfig has no currentTerritory, and defaultVideoWebsite is not a valid URL. The
        // baseUrl begins with "eu", which the expected fallback URL carries as "atv-ext-eu".
        final String json = "{\"customerConfig\":{\"baseUrl\":\"eu.api.example\",\"videoCountryOfRecord\":\"DE\"},"
                + "\"territoryConfig\":{\"avMarketplace\":\"A1\",\"defaultVideoWebsite\":\"not a url\"},"
                + "\"testGroups\":[\"g1\",\"g2\"]}";
        final AppStartupConfigResponse response;
        try (JsonParser parser = new JsonFactory().createParser(json)) {
            parser.nextToken();
            response = new AppStartupConfigResponse.Parser().parse(parser);
        }
        assertEquals("MISSING", response.currentCountry);
        assertEquals("DE", response.videoCountryOfRecord);
        assertEquals("A1", response.avMarketplace);
        assertEquals("https://atv-ext-eu.amazon.com", response.customerConfig.get("fallbackUrl"));
        // The territory entry that failed to read as a URL is absent from the map, not kept with
        // its raw text.
        assertEquals(false, response.territoryConfig.containsKey("defaultVideoWebsite"));
        // Both entries of the two-element testGroups array are kept.
        assertEquals(2, response.testGroupsConfig.size());
    }
}
