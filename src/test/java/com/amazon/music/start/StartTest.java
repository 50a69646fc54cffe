/*
 * Robolectric tests that start the app the way the system would and check what it requests, shows
 * and stores. setUp installs an HTTP client that trusts the backend's certificate. Every request
 * the app makes goes through that client, is recorded in requests, and is sent to the backend's
 * port. Each test either launches MainActivity or hands the app backend methods through dispatch.
 * It then waits with StartApp.settle or a polling loop and checks requests, the screen text,
 * preferences or notifications. The backend is static and is started once, then shared by every
 * test in the class.
 */
package com.amazon.music.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import CoreInterface.v1_0.Response;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerFactory;
import com.amazon.digitalmusicplayback.standin.ShadowPlayerInternals;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.RegistrationType;
import com.amazon.identity.standin.SignInService;
import com.amazon.music.Mappers;
import com.amazon.music.MusicApplication;
import com.amazon.music.SplashScreen;
import com.amazon.music.network.OkHttpClientProvider;
import com.amazon.sye.standin.ShadowSyendkWrapperJNI;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import standin.backend.BackendStandIn;
import standin.mediasession.ShadowRoutedTransportControls;
import standin.mediasession.ShadowSessionRegistry;

/**
 * The start jobs as the program runs them: MainActivity launched as the launcher launches it, the
 * app's requests going to the backend stand-in (on a free port of this machine), the activities
 * the app starts started as the system starts them (StartApp.settle).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayerFactory.class, ShadowPlayerInternals.class, ShadowSyendkWrapperJNI.class,
        ShadowSessionRegistry.class, ShadowRoutedTransportControls.class})
public class StartTest {
    // Data URI of the account promotion; one test registers an activity for it and expects
    // MainActivity to start an intent carrying exactly this data.
    private static final String PROMOTION = "amzn://com.amazon.tv.oobe/account/promote?cs_refmarker=FTV_AMAZON_MUSIC";
    // Started by the first setUp on port 0, so it takes any free local port, and reused by every
    // later test in this JVM.
    private static BackendStandIn backend;

    /** Each request the app sent: "METHOD url", its headers and its body. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    // A fresh Application for each test, which Robolectric provides; launch, dispatch and the
    // helper calls all use it.
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StartApp.bindServices(app);
        // Later tests skip this and keep the running backend and its directory.
        if (backend == null) {
            backend = BackendStandIn.start(0, new File("target/standin-test"));
        }
        // Loads the PKCS12 trust store the backend wrote, so the client accepts the backend's
        // certificate.
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(backend.trustStore())) {
            trusted.load(in, "standin".toCharArray());
        }
        // The factory holds only the loaded store, so this TLS context trusts only certificates
        // that chain to it.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, tmf.getTrustManagers(), null);
        // From here on, the app's HTTP calls use this client until tearDown clears it.
        OkHttpClientProvider.initForTest(new OkHttpClient.Builder()
                .sslSocketFactory(tls.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0])
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The body is copied into a Buffer, so it can be recorded and the request
                    // still proceeds; a request with no body adds nothing after its headers.
                    Buffer body = new Buffer();
                    if (request.body() != null) {
                        request.body().writeTo(body);
                    }
                    // Record layout is "METHOD url", a newline, the headers one per line, then the
                    // body. requestTo and the latency check match on the start of that first line.
                    requests.add(request.method() + " " + request.url() + "\n" + request.headers() + body.readUtf8());
                    // The URL recorded above is the app's own; the request that is sent keeps
                    // scheme, host and path and changes only the port to the backend's.
                    return chain.proceed(request.newBuilder()
                            .url(request.url().newBuilder().port(backend.port()).build()).build());
                })
                .build());
    }

    @After
    public void tearDown() {
        // The installed interceptor writes into this instance's requests list, so the client is
        // cleared and the next setUp binds a new one.
        OkHttpClientProvider.initForTest(null);
        // The next test's Application sets its own image loader, as a new process does.
        ReflectionHelpers.setStaticField(com.squareup.picasso.Picasso.class, "singleton", null);
    }

    /** The launcher's intent: MainActivity is its task's root. */
    private Activity launch(Intent intent) {
        // Sets the component to MainActivity in the app's package and adds FLAG_ACTIVITY_NEW_TASK,
        // as a launcher does, so the activity is its task's root.
        intent.setClassName(app, "com.amazon.music.MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> main = (Class<? extends Activity>) Class.forName("com.amazon.music.MainActivity");
            // setup() takes the activity through create, start and resume, so its start logic has
            // run when this returns.
            return Robolectric.buildActivity(main, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing MainActivity class fails the test instead of being declared.
            throw new AssertionError(e);
        }
    }

    // Returns the first recorded POST whose URL starts with the API prefix plus path, in the order
    // sent, or null if there is none. Because this is a prefix match, a query string after the
    // path still matches.
    private String requestTo(String path) {
        for (String request : requests) {
            if (request.startsWith("POST https://api.service.example/api/" + path)) {
                return request;
            }
        }
        return null;
    }

    /** Signed out, on a device with the account promotion, MainActivity hands over to it and the app does not start. */
    @Test
    public void signedOutTheDevicesAccountPromotionOpens() throws Exception {
        // Registers a resolvable activity for an intent whose data is PROMOTION, so the package
        // manager reports the promotion as present.
        ResolveInfo promotion = new ResolveInfo();
        promotion.activityInfo = new ActivityInfo();
        promotion.activityInfo.packageName = "com.amazon.tv.oobe";
        promotion.activityInfo.name = "com.amazon.tv.oobe.AccountPromotionActivity";
        Shadows.shadowOf(app.getPackageManager())
                .addResolveInfoForIntent(new Intent().setData(Uri.parse(PROMOTION)), promotion);

        Activity main = launch(new Intent(Intent.ACTION_MAIN));
        Intent started = null;
        // Polls for up to 10 s of wall time. Each pass advances the main looper by 50 ms and takes
        // the next started activity. It then sleeps 20 ms so background threads can progress.
        long end = System.currentTimeMillis() + 10_000;
        while (started == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            started = Shadows.shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("MainActivity opened nothing", started);
        assertEquals(PROMOTION, started.getDataString());
        // Besides opening the promotion, MainActivity must finish and the application must stay
        // uninitialized.
        assertTrue(main.isFinishing());
        assertFalse(((MusicApplication) app).isInitialized());
    }

    /** Signed out where nothing promotes accounts, the app starts signed out: the stand-in's home shows. */
    @Test
    public void signedOutWithoutAPromotionTheHomeShows() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        // Waits up to 8000 ms and returns the activity that is shown at the end.
        Activity shown = StartApp.settle(app, 8000);

        assertEquals("com.amazon.music.activity.TemplateActivityV2", shown.getClass().getName());
        assertTrue(StartApp.screen(shown), StartApp.screen(shown).contains("text=[Playlists]"));
        // Signed out, the home request carries no authentication header.
        assertFalse(requestTo("showHome").contains("x-amzn-authentication"));
    }

    /** A deeplink's page (its intent data, which the home request carries) shows. */
    @Test
    public void aDeeplinkOpensItsPage() throws Exception {
        // A VIEW intent whose data is the album deeplink, delivered to MainActivity the way the
        // launcher does.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("amznmp3://albums/al1")));
        Activity shown = StartApp.settle(app, 8000);

        // x-amzn-page-url: the link's page on the music site
        assertTrue(requestTo("showHome"), requestTo("showHome").contains("/albums/al1\n"));
        String screen = StartApp.screen(shown);
        // The album's title shows and the home's Playlists entry does not, so the link's page
        // replaced the home.
        assertTrue(screen, screen.contains("text=[Harbour Lights]") && !screen.contains("text=[Playlists]"));
    }

    /** A restart starts the app again with the start methods the backend stored. */
    @Test
    public void aRestartRunsTheStoredStartMethods() throws Exception {
        // Stores, on the BOOTUP queue, a single HTTP method for the catalog playlist as the start
        // method; restart is expected to run it in place of the home request.
        dispatch("{\"interface\":\"IxriRen.v1_0.SetOnApplicationStartedMethod\"," + queue("BOOTUP")
                + ",\"onApplicationStarted\":[{\"interface\":\"IxriRen.v1_0.InvokeHttpSkillMethod\"," + queue("template")
                + ",\"url\":\"https://api.service.example/api/showCatalogPlaylist?id=pl1\",\"clientInformation\":[]}]}");
        ((MusicApplication) app).restart();
        Activity shown = StartApp.settle(app, 8000);

        assertTrue(requests.toString(), requestTo("showCatalogPlaylist") != null && requestTo("showHome") == null);
        assertTrue(StartApp.screen(shown), StartApp.screen(shown).contains("text=[Morning Glass]"));
    }

    /** Signed in, the app's requests carry the account's access token. */
    @Test
    public void signedInTheRequestsCarryTheAccountsToken() throws Exception {
        // Creates a customer in the sign-in service and authorizes it with the S256 challenge of
        // "verifier". The bundle then carries the code and the same verifier.
        SignInService signIn = SignInService.getInstance();
        signIn.addCustomer("listener@example.com", "secret", "Pat", "US");
        Bundle code = new Bundle();
        code.putString("authorization_code", signIn.authorize("listener@example.com", "secret", SignInService.s256("verifier")));
        code.putString("code_verifier", "verifier");
        // Registration runs on a worker thread and waits up to 10 s for its own result. The outer
        // get blocks the test until it finishes or throws, so the account exists before launch.
        Executors.newSingleThreadExecutor().submit(() -> new MAPAccountManager(app)
                .registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE, code, null).get(10, TimeUnit.SECONDS)).get();

        launch(new Intent(Intent.ACTION_MAIN));
        StartApp.settle(app, 5000);

        // A signed-in home request carries an accessToken field in its body.
        assertTrue(requests.toString(), requestTo("showHome").contains("\"accessToken\":\""));
    }

    /** The splash image the backend sets is the one MainActivity loads next time. */
    @Test
    public void theServerSetSplashImageIsKept() throws Exception {
        dispatch("{\"interface\":\"FenneLor.v1_0.SetSplashScreenMethod\"," + queue("template")
                + ",\"image\":\"https://api.service.example/images/splash.png\"}");
        // One second of settling lets the method run before a new SplashScreen reads the URL back.
        StartApp.settle(app, 1000);

        assertEquals("https://api.service.example/images/splash.png", new SplashScreen(app).getImageUrl());
    }

    /** Methods the backend stores run when it reads them back; a key with none stored runs the fallback. */
    @Test
    public void storedMethodsRunWhenReadBack() throws Exception {
        // Splash method template; %s is replaced with the image value so the two reads can be told
        // apart.
        String splash = "{\"interface\":\"FenneLor.v1_0.SetSplashScreenMethod\"," + queue("template") + ",\"image\":\"%s\"}";
        // serializedMethods is a JSON string, not an object. writeValueAsString therefore quotes
        // and escapes the inner {"methods":[...]} text, with each inner quote written as \".
        dispatch("{\"interface\":\"StorageInterface.Persistent.v1_0.WriteMethodsToStorageMethod\"," + queue("storage")
                + ",\"key\":\"start\",\"serializedMethods\":" + new com.fasterxml.jackson.databind.ObjectMapper()
                        .writeValueAsString("{\"methods\":[" + String.format(splash, "stored.png") + "]}") + "}");
        // Key "start" has methods stored, so they run and set stored.png; the none.png fallback is
        // skipped.
        dispatch(read("start", String.format(splash, "none.png")));
        StartApp.settle(app, 1000);
        assertEquals("stored.png", new SplashScreen(app).getImageUrl());

        // Nothing is stored under "other", so onNoMethodsStored runs and sets none.png.
        dispatch(read("other", String.format(splash, "none.png")));
        StartApp.settle(app, 1000);
        assertEquals("none.png", new SplashScreen(app).getImageUrl());
    }

    // Builds a read method on the storage queue for the given key, with onNone as the one fallback
    // method.
    private static String read(String key, String onNone) {
        return "{\"interface\":\"StorageInterface.Persistent.v1_0.ReadMethodsFromStorageMethod\"," + queue("storage")
                + ",\"key\":\"" + key + "\",\"onNoMethodsStored\":[" + onNone + "]}";
    }

    /** With tracking enabled by the backend, a latency the backend's methods start and end is uploaded to its endpoint. */
    @Test
    public void aTrackedLatencyIsUploaded() throws Exception {
        // a new process's uploader: it reads the endpoint from this Application's preferences
        ReflectionHelpers.setStaticField(com.amazon.music.performance.LatencyMetricsBatchScheduler.class, "appContext", null);
        // With appContext cleared, initialize takes this test's Application, whose preferences
        // hold the endpoint set below.
        com.amazon.music.performance.LatencyMetricsBatchScheduler.initialize(app);
        // Latency method template; %s picks start (true) or end (false) of the adLoad measurement.
        String latency = "{\"interface\":\"DraroTor.v1_0.LatencyTrackingMethod\"," + queue("performance")
                + ",\"latencyCode\":\"adLoad\",\"operation\":\"audioAdLoad\",\"isTrackingStart\":%s}";
        // Enables tracking for adLoad only and sets the upload endpoint, which includes a query.
        dispatch("{\"interface\":\"DraroTor.v2_0.EnablePerformanceTrackingMethod\"," + queue("template")
                + ",\"enabledLatencyCodes\":[\"adLoad\"],\"latencyEndpointUrl\":\"https://api.service.example/api/latency?v=1\"}");
        try {
            // A start followed by an end gives one complete latency; settling between them keeps
            // that order.
            dispatch(String.format(latency, "true"));
            StartApp.settle(app, 500);
            dispatch(String.format(latency, "false"));
            StartApp.settle(app, 1000);
            // the uploader sends its batch every 30 s
            org.robolectric.shadows.ShadowSystemClock.advanceBy(31, TimeUnit.SECONDS);
            // Lets the upload that the clock advance triggered reach the interceptor.
            StartApp.settle(app, 1000);

            String upload = null;
            // Keeps the last match. The newline in the prefix requires the recorded URL to end
            // right after the path, so a request still carrying the ?v=1 query does not match.
            for (String request : requests) {
                upload = request.startsWith("POST https://api.service.example/api/latency\n") ? request : upload;
            }
            assertTrue(requests.toString(), upload != null && upload.contains("adLoad"));
        } finally {
            // Disables tracking with no codes and an empty endpoint, whether the test passed or
            // failed.
            com.amazon.music.performance.PerformanceTracker.setPerformanceTrackingEnabled(app, java.util.Collections.emptySet(), "");
        }
    }

    /** The launcher cards the backend publishes are posted as recommendations (before API 31). */
    @Test
    public void launcherCardsArePosted() throws Exception {
        // An 8x8 PNG in a temp file serves as both card images, given to the app as file: URIs.
        File image = File.createTempFile("card", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        // Saves SDK_INT and forces API 30, since cards are posted as recommendations only before
        // API 31; finally restores it.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            dispatch("{\"interface\":\"LanmeRia.v1_0.PublishLauncherContentMethod\"," + queue("template")
                    + ",\"items\":[{\"interface\":\"LanmeRia.v1_0.LauncherContentItemElement\",\"header\":\"Recently played\","
                    + "\"title\":\"Harbour Lights\",\"subTitle\":\"The Lanterns\",\"image\":\"" + Uri.fromFile(image)
                    + "\",\"backgroundImage\":\"" + Uri.fromFile(image) + "\",\"deeplink\":\"amznmp3://albums/al1\"}]}");
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            long end = System.currentTimeMillis() + 10_000;
            // Polls up to 10 s of wall time until any notification exists, advancing the main
            // looper 50 ms each pass.
            while (Shadows.shadowOf(notifications).size() == 0 && System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // Looks the card up by the recommendation tag and id 10000.
            Notification card = Shadows.shadowOf(notifications).getNotification("AMAZON_MUSIC_RECOMMENDATION", 10000);
            assertNotNull("no card posted", card);
            assertEquals("Harbour Lights", card.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // Tapping the card must deliver the item's deeplink.
            assertEquals("amznmp3://albums/al1", Shadows.shadowOf(card.contentIntent).getSavedIntent().getDataString());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static String queue(String id) {
        // JSON fragment naming the single-threaded queue a method runs on; methods on the same id
        // are placed on the same queue.
        return "\"queue\":{\"interface\":\"ValdeRen.v1_0.SingleThreadedQueue\",\"id\":\"" + id + "\"}";
    }

    /** Hands the app a method as the backend's answer does. */
    private void dispatch(String method) throws Exception {
        // Wraps the method in a methods array, reads it with the app's mapper and dispatches it
        // with "MusicApplication" as the source, the way a backend response arrives.
        Response response = Mappers.mapper().readValue("{\"methods\":[" + method + "]}", Response.class);
        ((MusicApplication) app).dispatch("MusicApplication", response.methods());
    }
}
