/*
 * Runs the whole chain in process. A customer is created and authorized with a code verifier, and
 * the authorization code registers an account through the account manager. A loopback HttpServer
 * refuses the first call with 401 and accepts the next, recording the retry count and
 * Authorization header of each request. The request goes through the HTTP client with the OAuth
 * interceptor, which is backed by a BearerTokenCache keyed by the account. The test then compares
 * the recorded tokens with the token left in the cache.
 */
package com.amazon.avod.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.ProfiledThreadingModel;
import com.amazon.avod.http.internal.BearerTokenCache;
import com.amazon.avod.http.internal.BearerTokenFetcher;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.json.JacksonResponseParser;
import com.amazon.bolthttp.BoltConfig;
import com.amazon.bolthttp.BoltHttpClient;
import com.amazon.bolthttp.Response;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.RegistrationType;
import com.amazon.identity.standin.SignInService;
import com.google.common.base.Optional;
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
 * A service call signs itself with the account's OAuth token from MAP; when the server rejects the
 * token, the retry carries a freshly fetched one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OAuthHttpInterceptorTest {

    /**
     * This is the target type for the JSON body; Jackson fills the public field by name.
     */
    public static final class Answer {
        public String status;
    }

    /**
     * The server is kept in a field so tearDown can stop it even when an assertion fails first.
     */
    private HttpServer mServer;

    @After
    public void tearDown() {
        if (mServer != null) {
            mServer.stop(0);
        }
    }

    @Test
    public void rejectedTokenIsReplacedOnTheRetry() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final SignInService signIn = SignInService.getInstance();
        // A random address keeps each run's customer apart from any customer added earlier in the
        // same process.
        final String email = UUID.randomUUID() + "@example.com";
        signIn.addCustomer(email, "secret", "Pat", "US");
        final Bundle code = new Bundle();
        // The code is issued for the S256 challenge of the plain verifier, so the same verifier
        // goes into the bundle beside it, as PKCE requires.
        code.putString("authorization_code", signIn.authorize(email, "secret", SignInService.s256("verifier")));
        code.putString("code_verifier", "verifier");
        // The registration future is awaited with a 10 second limit, on a single-thread executor.
        // The account id it yields keys the token the interceptor uses.
        final String accountId = Executors.newSingleThreadExecutor().submit(() ->
                new MAPAccountManager(context).registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE, code, null)
                        .get(10, TimeUnit.SECONDS).getString(MAPAccountManager.KEY_ACCOUNT_ID)).get();

        final List<String> seen = new ArrayList<>();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/catalog", exchange -> {
            seen.add(exchange.getRequestHeaders().getFirst("x-retry-count") + " "
                    + exchange.getRequestHeaders().getFirst("Authorization"));
            final byte[] body = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            // The first request gets 401 whatever its headers, and every later request gets 200.
            // The body is sent either way.
            exchange.sendResponseHeaders(seen.size() == 1 ? 401 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mServer.start();

        final BearerTokenCache tokenCache = new BearerTokenCache(new BearerTokenFetcher(context));
        final TokenKey accountKey = new TokenKey(accountId, null);
        final Response<Answer> response = new BoltHttpClient(
                new BoltConfig.Builder().setThreadingModel(new ProfiledThreadingModel()).build())
                .executeSync(HttpRequestBuilder.<Answer>newBuilder()
                        .setUri(Uri.parse("http://127.0.0.1:" + mServer.getAddress().getPort() + "/catalog"))
                        .setHttpInterceptor(new StandardOAuthHttpInterceptor(tokenCache, Optional.of(accountKey)))
                        .setResponseRetryPolicy(new ResponseRetryPolicy(2, 10_000))
                        .setResponseParser(new JacksonResponseParser<>(Answer.class))
                        .build());

        // The exception text is the failure message, so a failed call shows its cause.
        assertFalse(String.valueOf(response.mException), response.hasException());
        assertEquals("ok", response.mValue.status);
        assertEquals(2, seen.size());
        // The first request carries retry count 0. Stripping the prefix recovers whatever token
        // was fetched first.
        final String firstToken = seen.get(0).substring("0 Bearer ".length());
        assertEquals("0 Bearer " + firstToken, seen.get(0));
        // After the retry, the cache holds the newer token. It must differ from the rejected token
        // and be the one sent with retry count 1.
        final String secondToken = tokenCache.getCachedBearerTokenResponse(accountKey).getToken();
        assertNotEquals(firstToken, secondToken);
        assertEquals("1 Bearer " + secondToken, seen.get(1));
    }
}
