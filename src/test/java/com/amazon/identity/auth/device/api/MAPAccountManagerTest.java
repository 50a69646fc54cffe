/*
 * Drives account registration, tokens, customer attributes, actor mapping and Authentication
 * against the SignInService singleton. That service is shared by all tests, so each test creates a
 * customer with a random email to avoid clashes. Registration exchanges an authorization code,
 * obtained by authorizing with a challenge, together with a verifier that must match that
 * challenge. MAPFuture results are read on a helper thread through await. A failed future shows up
 * as an ExecutionException whose cause carries the error bundle that assertErrorCode checks.
 */
package com.amazon.identity.auth.device.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.amazon.identity.auth.device.PkceChallenge;
import com.amazon.identity.standin.SignInService;
import com.amazon.music.Authentication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MAPAccountManagerTest {
    /**
     * Robolectric's application context, shared by every manager built in a test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SignInService service = SignInService.getInstance();

    @Test
    public void signedOutUntilRegisteredThenTokensComeFromTheAccount() throws Exception {
        // A new manager with nothing registered, so getAccount is null.
        MAPAccountManager accounts = new MAPAccountManager(context);
        TokenManagement tokens = new TokenManagement(context);
        // The token key is derived from the app's package name.
        String tokenKey = TokenKeys.getAccessTokenKeyForPackage(context.getPackageName());
        assertNull(accounts.getAccount());
        // Asking for a token with a null account id fails with BAD_REQUEST instead of returning a
        // value.
        assertErrorCode(MAPError.CommonError.BAD_REQUEST, tokens.getToken(null, tokenKey, null, null));

        String email = UUID.randomUUID() + "@example.com";
        // addCustomer returns the account id that the registration result and getAccount are
        // expected to match.
        String accountId = service.addCustomer(email, "secret", "Pat", "DE");
        // The sign-in page's PKCE pair: the page gets the challenge, the code exchange the verifier.
        PkceChallenge pkce = new PkceChallenge();
        pkce.generate();
        // authorize turns the email, password and PKCE challenge into a code. The registration
        // then sends that code together with the matching verifier.
        Bundle registered = await(accounts.registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE,
                codeOptions(service.authorize(email, "secret", pkce.challenge), pkce.codeVerifier), null));

        assertEquals(accountId, registered.getString(MAPAccountManager.KEY_ACCOUNT_ID));
        assertEquals(accountId, accounts.getAccount());
        // The token string is under "value_key" in the result bundle.
        String token = await(tokens.getToken(accountId, tokenKey, null, null)).getString("value_key");
        assertNotNull(token);
        // A repeated request without options returns the same token.
        assertEquals(token, await(tokens.getToken(accountId, tokenKey, null, null)).getString("value_key"));
        Bundle force = new Bundle();
        force.putBoolean(TokenManagement.OPTION_FORCE_REFRESH, true);
        // With OPTION_FORCE_REFRESH set, a new token is returned that differs from the earlier
        // one.
        assertNotEquals(token, await(tokens.getToken(accountId, tokenKey, force, null)).getString("value_key"));
        // The COR attribute comes back as the country passed to addCustomer.
        assertEquals("DE", CustomerAttributeStore.getValueOrAttributeDefault(
                await(CustomerAttributeStore.getInstance(context).getAttribute(accountId, "COR", null))));
        // The first cookie for the domain is expected to start with "session-id=".
        String[] cookies = await(tokens.getCookies(accountId, "amazon.de", new Bundle(), null))
                .getStringArray(TokenManagement.KEY_COOKIES);
        assertEquals("session-id=", cookies[0].substring(0, "session-id=".length()));

        // A second registration fails with ACCOUNT_ALREADY_REGISTERED even though the code and
        // verifier pair is new. The same s256 and verifier pairing is accepted elsewhere in these
        // tests.
        assertErrorCode(MAPError.AccountError.ACCOUNT_ALREADY_REGISTERED,
                accounts.registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE,
                        codeOptions(service.authorize(email, "secret", SignInService.s256("v2")), "v2"), null));
    }

    @Test
    public void failedRegistrationReportsRegisterFailedAndStaysSignedOut() throws Exception {
        String email = UUID.randomUUID() + "@example.com";
        service.addCustomer(email, "secret", "Pat", "US");
        MAPAccountManager accounts = new MAPAccountManager(context);
        // The one-element array lets the anonymous callback pass its bundle out to the test.
        final Bundle[] reported = new Bundle[1];
        final CountDownLatch called = new CountDownLatch(1);
        Callback callback = new DefaultCallback() {
            @Override
            public void onError(Bundle error) {
                reported[0] = error;
                called.countDown();
            }
        };

        // The verifier does not match the challenge used at authorize, so registration fails with
        // REGISTER_FAILED.
        Bundle error = assertErrorCode(MAPError.AccountError.REGISTER_FAILED, accounts.registerAccount(
                RegistrationType.FROM_AUTHORIZATION_CODE,
                codeOptions(service.authorize(email, "secret", SignInService.s256("verifier")), "wrong verifier"),
                callback));

        // The same error bundle also carries the RegistrationError value under
        // MAPAccountManager.KEY_ERROR_CODE.
        assertEquals(MAPAccountManager.RegistrationError.REGISTER_FAILED.value(),
                error.getInt(MAPAccountManager.KEY_ERROR_CODE));
        // The future is released before the callback runs, so wait for the callback too.
        assertTrue(called.await(10, TimeUnit.SECONDS));
        // The callback receives an error bundle equal to the one the future failed with.
        assertEquals(error, reported[0]);
        // A failed registration leaves no account behind.
        assertNull(accounts.getAccount());
    }

    @Test
    public void actorTokenOnlyForTheAccountsOwnActors() throws Exception {
        String email = UUID.randomUUID() + "@example.com";
        String accountId = service.addCustomer(email, "secret", "Pat", "US");
        // profile-1 is linked to this customer before registration.
        service.addActor(email, "profile-1");
        await(new MAPAccountManager(context).registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE,
                codeOptions(service.authorize(email, "secret", SignInService.s256("verifier")), "verifier"), null));
        TokenManagement tokens = new TokenManagement(context);
        String key = TokenKeys.getActorAccessTokenKeyForPackage(context.getPackageName());

        // The account's own actor gets a token.
        assertNotNull(await(tokens.getTokenForActor(context, accountId, "profile-1", key, null, null, null))
                .getString("value_key"));
        // An actor id not linked to the account fails with GET_ACTOR_ACCESS_TOKEN_FAILED, and the
        // bundle names ACTOR_NOT_ASSOCIATED as the reason.
        Bundle error = assertErrorCode(MAPError.ActorError.GET_ACTOR_ACCESS_TOKEN_FAILED,
                tokens.getTokenForActor(context, accountId, "someone-else", key, null, null, null));
        assertEquals(MAPAccountManager.RegistrationError.ACTOR_NOT_ASSOCIATED.value(),
                error.getInt(MAPAccountManager.KEY_ERROR_CODE));
    }

    @Test
    public void profileTokenIsTheCurrentActorsOnceMapped() throws Exception {
        String email = UUID.randomUUID() + "@example.com";
        String accountId = service.addCustomer(email, "secret", "Pat", "US");
        service.addActor(email, "profile-2");
        MAPActorManager actors = new MAPActorManager(context);
        // Mapping an actor before any account is registered reports RESULT_CODE_FAILURE.
        assertEquals(MAPActorManager.RESULT_CODE_FAILURE, actors.setActorMapping(accountId, "profile-2",
                MAPActorManager.CURRENT_ACTOR_MAPPING).getInt(MAPActorManager.KEY_RESULT_CODE));
        await(new MAPAccountManager(context).registerAccount(RegistrationType.FROM_AUTHORIZATION_CODE,
                codeOptions(service.authorize(email, "secret", SignInService.s256("verifier")), "verifier"), null));
        // The system feature and the profileIdAuthEnabled preference are both set before
        // Authentication is built. With both in place, the token changes once an actor is mapped.
        shadowOf(context.getPackageManager()).setSystemFeature("com.fireos.sdk.amazon_profile_service", true);
        context.getSharedPreferences("authentication", Context.MODE_PRIVATE).edit()
                .putBoolean("profileIdAuthEnabled", true).commit();
        Authentication authentication = new Authentication(context);
        // getAccessToken runs off the main thread. With true it gives the token the test treats as
        // the account's.
        String accountToken = offMainThread(() -> authentication.getAccessToken(true));

        // No actor mapped: no profile is active and the account's token is used.
        assertEquals(accountToken, offMainThread(() -> authentication.getAccessToken(false)));
        // With an account registered, the same mapping now succeeds.
        assertEquals(MAPActorManager.RESULT_CODE_SUCCESS, actors.setActorMapping(accountId, "profile-2",
                MAPActorManager.CURRENT_ACTOR_MAPPING).getInt(MAPActorManager.KEY_RESULT_CODE));
        // With the actor mapped as current, the token is non-empty and differs from the account's.
        String profileToken = offMainThread(() -> authentication.getAccessToken(false));
        assertNotEquals(accountToken, profileToken);
        assertFalse(profileToken.isEmpty());
    }

    /**
     * Bundles the code and verifier under the keys the registration reads.
     */
    private static Bundle codeOptions(String code, String verifier) {
        Bundle options = new Bundle();
        options.putString("authorization_code", code);
        options.putString("code_verifier", verifier);
        return options;
    }

    private static <T> T offMainThread(java.util.concurrent.Callable<T> call) throws Exception {
        // A new single-thread executor per call, with a 30 s wait for the result.
        return Executors.newSingleThreadExecutor().submit(call).get(30, TimeUnit.SECONDS);
    }

    /** Futures refuse get() on the main thread, which is the test's thread. */
    private static Bundle await(MAPFuture<Bundle> future) throws Exception {
        // Two waits stack here: the future gets 10 s on the helper thread, and the outer get waits
        // for the helper. A failure or timeout inside arrives wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() -> future.get(10, TimeUnit.SECONDS)).get();
    }

    /**
     * Fails the test if the future succeeds. Otherwise it checks the error code in the bundle and
     * returns the bundle so callers can check more keys.
     */
    private static Bundle assertErrorCode(MAPError expected, MAPFuture<Bundle> future) throws Exception {
        try {
            await(future);
        } catch (java.util.concurrent.ExecutionException e) {
            // The cause is whatever future.get threw, expected to be a MAPCallbackErrorException
            // that carries the error bundle.
            Bundle error = ((MAPCallbackErrorException) e.getCause()).getErrorBundle();
            assertEquals(expected.getErrorCode(), error.getInt(MAPErrorCallbackHelper.KEY_ERROR_CODE));
            return error;
        }
        fail("Expected " + expected);
        // Unreachable, because fail throws, but the compiler still requires a return.
        return null;
    }
}
