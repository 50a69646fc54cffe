/*
 * Registers a new customer with the sign-in service, initializes Identity with a user manager
 * whose profile lookup always reports two fixed profiles, then checks profile switching,
 * per-profile bearer tokens and country changes. A listener records each profile switch and
 * country change as a "previous>current" string, so the assertions compare whole sequences of
 * events. Token checks go through a loopback HTTP server that records the Authorization header of
 * every request it receives, showing which token, if any, the OAuth interceptor attached. Identity
 * and the config registry are shared instances, so only the server is stopped in tearDown.
 */
package com.amazon.avod.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import amazon.android.config.ConfigRegistry;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.avod.config.internal.PlayerAppStartupConfigPersistence;
import com.amazon.avod.config.internal.PlayerAppStartupConfigResponse;
import com.amazon.avod.core.MissingAuthTokenException;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.ProfiledThreadingModel;
import com.amazon.avod.http.internal.BearerTokenCache;
import com.amazon.avod.http.internal.BearerTokenFetcher;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.http.internal.TokenKeyProvider;
import com.amazon.avod.identity.internal.AccountManager;
import com.amazon.avod.identity.internal.MAPUserManager;
import com.amazon.avod.identity.profiles.Profiles;
import com.amazon.avod.json.JacksonResponseParser;
import com.amazon.avod.profile.model.ProfileModel;
import com.amazon.avod.service.StandardOAuthHttpInterceptor;
import com.amazon.bolthttp.BoltConfig;
import com.amazon.bolthttp.BoltHttpClient;
import com.amazon.bolthttp.Response;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.RegistrationType;
import com.amazon.identity.standin.SignInService;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Identity over the sign-in library: a profile switch reaches the listeners, and a service call
 * made with the current profile's key carries that profile's token, while a key of a profile the
 * household does not hold gets none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentityProfileTest {

    /**
     * Body type the JSON parser maps the server's {"status":"ok"} reply into; a call succeeds only
     * if this parse works.
     */
    public static final class Answer {
        public String status;
    }

    /**
     * Profile JSON with four placeholders in order: id, name, age group and the default flag,
     * which is left unquoted so a boolean argument becomes a JSON literal; the avatar block is the
     * same for every profile.
     */
    private static final String PROFILE = "{\"profileId\":\"%s\",\"name\":\"%s\",\"profileAgeGroup\":\"%s\","
            + "\"isDefaultProfile\":%s,\"avatar\":{\"avatarId\":\"a\",\"avatarUrls\":{\"round\":\"r\",\"square\":\"s\"}}}";

    /**
     * Assigned only when the token part of the test starts, so it is still null if the test fails
     * earlier.
     */
    private HttpServer mServer;

    @After
    public void tearDown() {
        if (mServer != null) {
            // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
            mServer.stop(0);
        }
    }

    @Test
    public void profileSwitchAndProfileKeys() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // As the application's pre-initialization does: configuration first.
        final ConfigRegistry configRegistry = ConfigRegistry.SingletonHolder.sInstance;
        // The registry gets the application context before any config is read; its latch is
        // started and completed only if nothing has started it yet, so an already initialized
        // registry is left as it is.
        configRegistry.mAppContext = RuntimeEnvironment.getApplication();
        if (!configRegistry.mInitializationLatch.isInitializingOrInitialized()) {
            configRegistry.mInitializationLatch.start(120L, TimeUnit.SECONDS);
            configRegistry.mInitializationLatch.complete();
        }
        final SignInService signIn = SignInService.getInstance();
        // A random email gives each run its own customer, so this registration cannot collide with
        // a customer added before.
        final String email = UUID.randomUUID() + "@example.com";
        signIn.addCustomer(email, "secret", "Pat", "US");
        // kid-profile is both a sign-in actor and in the household list built below, so switching
        // to it and getting its token both succeed.
        signIn.addActor(email, "kid-profile");
        // The sign-in service still knows this actor, the household's profiles no longer hold it.
        signIn.addActor(email, "removed-profile");
        final Bundle code = new Bundle();
        // The authorization code is bound to the S256 challenge of "verifier", and the same
        // verifier goes with it so registration can redeem the code.
        code.putString("authorization_code", signIn.authorize(email, "secret", SignInService.s256("verifier")));
        code.putString("code_verifier", "verifier");
        // Registration runs on its own thread and waits up to 10 seconds; the account id it
        // returns is what the household's current user must carry later.
        final String accountId = Executors.newSingleThreadExecutor().submit(() ->
                new MAPAccountManager(context).registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE, code, null)
                        .get(10, TimeUnit.SECONDS).getString(MAPAccountManager.KEY_ACCOUNT_ID)).get();

        final ObjectMapper mapper = new ObjectMapper();
        // main-profile (adult, default) and kid-profile (child) are the household's only profiles;
        // removed-profile is not among them.
        final ImmutableList<ProfileModel> profiles = ImmutableList.of(
                mapper.readValue(String.format(PROFILE, "main-profile", "Pat", "ADULT", true), ProfileModel.class),
                mapper.readValue(String.format(PROFILE, "kid-profile", "Kim", "CHILD", false), ProfileModel.class));
        final List<String> switches = new ArrayList<>();
        final List<String> countries = new ArrayList<>();
        final Identity identity = Identity.getInstance();
        // Registered before initialize, so no event raised from then on is missed.
        identity.addIdentityChangeListener(new IdentityChangeListener() {
            @Override
            public void onCurrentProfileSwitched(final String previousProfileId, final HouseholdInfo householdInfo) {
                // The first switch records "null>kid-profile", since no profile was current before
                // it.
                switches.add(previousProfileId + ">" + householdInfo.getCurrentProfile().get().getProfileId());
            }

            @Override
            public void onCurrentCountryChanged(final Optional<String> previousCurrentCountry,
                    final HouseholdInfo householdInfo) {
                // orNull turns an absent country into the text "null", giving "null>DE" for the
                // first country seen.
                countries.add(previousCurrentCountry.orNull() + ">" + householdInfo.getCurrentCountryString().orNull());
            }
        });
        final AccountManager accountManager = new AccountManager();
        accountManager.initialize(context);
        final BearerTokenCache tokenCache = new BearerTokenCache(new BearerTokenFetcher(context));
        // The profile lookup ignores the user it is given and always answers with the two fixed
        // profiles as available.
        identity.initialize(context,
                new MAPUserManager(context, accountManager, user -> new Profiles(Profiles.Status.AVAILABLE, profiles)),
                tokenCache);

        assertEquals(accountId, identity.getHouseholdInfo().getCurrentUser().get().getAccountId());
        // Initialization picks no current profile, even though main-profile is marked as the
        // default.
        assertFalse(identity.getHouseholdInfo().getCurrentProfile().isPresent());
        // An id missing from the household list is refused and raises no event, as the
        // single-entry switch list below shows.
        assertFalse(identity.switchCurrentProfile("unknown-profile"));
        assertTrue(identity.switchCurrentProfile("kid-profile"));
        assertEquals(ImmutableList.of("null>kid-profile"), switches);

        final List<String> seen = new ArrayList<>();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/catalog", exchange -> {
            seen.add(exchange.getRequestHeaders().getFirst("Authorization"));
            final byte[] body = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mServer.start();

        // Key for whichever profile is current, which after the switch must be kid-profile.
        final TokenKey profileKey = TokenKeyProvider.forCurrentProfile(identity.getHouseholdInfo());
        assertEquals("kid-profile", profileKey.getProfileDirectedId());
        // Success means the interceptor found a token for the profile key and the server's JSON
        // parsed.
        assertFalse(call(tokenCache, profileKey).hasException());
        final String profileToken = tokenCache.getCachedBearerTokenResponse(profileKey).getToken();
        // Exactly one request reached the server, carrying the cached profile token.
        assertEquals(ImmutableList.of("Bearer " + profileToken), seen);
        // The account-level key yields a different token, so the request above used the profile's
        // own token and not the account's.
        assertNotEquals(tokenCache.getBearerToken(TokenKeyProvider.forAccount(accountId)), profileToken);

        // removed-profile is known to the sign-in service but absent from the household, so no
        // token is issued for its key.
        final Response<Answer> removed = call(tokenCache, TokenKeyProvider.forProfile(accountId, "removed-profile"));
        // The missing-token error may come wrapped, so the whole causal chain is searched; the
        // message shows the actual exception if none matches.
        assertTrue(String.valueOf(removed.mException), Throwables.getCausalChain(removed.mException).stream()
                .anyMatch(cause -> cause instanceof MissingAuthTokenException));
        // Still one: the request without a token never reached the server.
        assertEquals(1, seen.size());

        // The current country is the one the app startup config names; a new one reaches the listeners.
        saveStartupConfigTerritory("DE");
        // The first refresh after saving DE moves the country from none to DE, the second from DE
        // to FR, giving two events.
        identity.refreshIdentitySync(Identity.RefreshSource.LOCAL);
        saveStartupConfigTerritory("FR");
        identity.refreshIdentitySync(Identity.RefreshSource.LOCAL);
        assertEquals("FR", identity.getHouseholdInfo().getCurrentCountryString().orNull());
        assertEquals(ImmutableList.of("null>DE", "DE>FR"), countries);
    }

    /**
     * Parses a minimal startup config carrying only the territory with the response's own parser
     * and persists it; the territory is pasted into the JSON unescaped, so it must not contain
     * quotes.
     */
    private static void saveStartupConfigTerritory(final String territory) throws Exception {
        try (JsonParser parser = new JsonFactory().createParser(
                "{\"customerConfig\":{\"currentTerritory\":\"" + territory + "\"}}")) {
            // Moves the parser onto the object's first token before handing it to the response
            // parser.
            parser.nextToken();
            new PlayerAppStartupConfigPersistence().saveConfig(new PlayerAppStartupConfigResponse.Parser().parse(parser));
        }
    }

    /**
     * Builds a new client for each call and sends one synchronous request to the loopback server's
     * /catalog path; the OAuth interceptor adds the token for the given key, and a failure shows
     * up in the response's exception rather than being thrown.
     */
    private Response<Answer> call(final BearerTokenCache tokenCache, final TokenKey tokenKey) throws Exception {
        return new BoltHttpClient(new BoltConfig.Builder().setThreadingModel(new ProfiledThreadingModel()).build())
                .executeSync(HttpRequestBuilder.<Answer>newBuilder()
                        .setUri(Uri.parse("http://127.0.0.1:" + mServer.getAddress().getPort() + "/catalog"))
                        .setHttpInterceptor(new StandardOAuthHttpInterceptor(tokenCache, Optional.of(tokenKey)))
                        .setResponseParser(new JacksonResponseParser<>(Answer.class))
                        .build());
    }
}
