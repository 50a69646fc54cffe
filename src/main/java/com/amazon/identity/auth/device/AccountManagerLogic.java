package com.amazon.identity.auth.device;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.env.EnvironmentUtils;
import com.amazon.identity.auth.device.token.MAPCookie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Receives registration results and turns a successful one into a stored device account, reporting
 * the outcome through the transfer callback.
 */
public final class AccountManagerLogic implements AuthCallbacks {
    public final AccountManagerState session;
    public final AccountTransferCallback callback;
    public final RequestContext3 requestContext;

    public AccountManagerLogic(AccountManagerState sessionContext,
                               AccountTransferCallback transferCallback,
                               RequestContext3 requestContext3) {
        this.session = sessionContext;
        this.callback = transferCallback;
        this.requestContext = requestContext3;
    }

    /**
     * Full account write pipeline: parse bundle, add to account manager, store PFM+cor,
     * fire ACCOUNT_CHANGED_ON_DEVICE broadcast, and return callback bundle.
     */
    @Override
    public final void onAccountCreated(final String username,
                                       final String packageName,
                                       final Bundle registrationData) {
        // Every failure path returns after a single onError, so the callback is invoked at most
        // once per call.
        final String tag = LogTags.tag("AccountManagerLogic");

        AccountManagerState session = this.session;
        AccountTransferCallback callback = this.callback;
        RequestContext3 requestContext = this.requestContext;

        // Step 1: Null registrationData → error callback
        if (registrationData == null) {
            String tag2 = LogTags.tag("AccountManagerLogic");
            Log.e(tag2, "No userdata returned. The account cannot be created.");

            // Error code 7 with BAD_REQUEST is the same shape used for registration failures
            // below.
            String msg = "No userdata given. Cannot construct an account";
            Bundle errorBundle = ErrorBundleFactory2.createErrorBundle(
                    MAPError.CommonError.BAD_REQUEST, msg, 7, msg);
            callback.onError(errorBundle);
            return;
        }

        // Step 2: Extract directedId (directed_id)
        String directedId = registrationData.getString("com.amazon.dcp.sso.property.account.acctId");

        // Step 3: Result bundle handed to the success callback
        Bundle resultBundle = new Bundle();

        // Step 4: Clear old account data first
        Set<String> existingKeys = session.keyStore.keys();
        // Every key is removed before the new data is applied, so no value from a previous account
        // survives the write.
        if (existingKeys != null) {
            Iterator<String> keyIter = existingKeys.iterator();
            while (keyIter.hasNext()) {
                String key = keyIter.next();
                session.keyStore.store.remove(key);
            }
            session.cache.clear();
        }

        // Step 4b: Apply the registration data, each time against a fresh bundle
        Bundle bundle = registrationData;
        // Both writes start from an empty bundle, so the registration data is the only input.
        session.bundleRouter.write(new Bundle(), bundle);
        AccountManagerState.applyBundle(new Bundle(), bundle);

        // Step 5: Resolve the account name
        String accountName = AccountBundleHelper.resolve(session.context, packageName);

        // Step 6: Parse the Cor/PFM response from the bundle
        AsyncResult accountDetails = session.parseCorPfmResponse(bundle);

        // Step 7: Extract the assorted map details from the bundle
        Map<String, Map<String, String>> mapData = AccountManagerState.extractMap(bundle);

        // Step 9: Generate cookies out of the bundle
        ArrayList<MAPCookie> cookies = session.buildCookies(directedId, bundle);

        // Step 10: Collect the OAuth tokens into their own bundle
        String token = bundle.getString("com.amazon.dcp.sso.token.oauth.amazon.access_token");
        // Tokens are only copied when an access token is present; expiry and refresh token travel
        // with it and are otherwise dropped.
        Bundle credentialsBundle = new Bundle();

        if (!TextUtils.isEmpty(token)) {
            credentialsBundle.putString("com.amazon.dcp.sso.token.oauth.amazon.access_token", token);
            credentialsBundle.putString("com.amazon.dcp.sso.token.oauth.amazon.access_token.expires_at",
                    bundle.getString("com.amazon.dcp.sso.token.oauth.amazon.access_token.expires_at"));
            credentialsBundle.putString("com.amazon.dcp.sso.token.oauth.amazon.refresh_token",
                    bundle.getString("com.amazon.dcp.sso.token.oauth.amazon.refresh_token"));
        }

        // Remove credential data from the main bundle
        bundle.remove("com.amazon.dcp.sso.token.oauth.amazon.access_token");
        bundle.remove("com.amazon.dcp.sso.token.oauth.amazon.access_token.expires_at");
        bundle.remove("com.amazon.dcp.sso.token.oauth.amazon.refresh_token");

        HashMap atpCredentials = null;
        String companyDomain = null;

        // The auth portal domain is only resolved when tokens exist, so companyDomain stays null
        // otherwise and step 19 is skipped.
        if (!credentialsBundle.isEmpty()) {
            // Get the auth portal host from the environment
            companyDomain = EnvironmentUtils.getInstance()
                    .getAuthPortalHostFromPartialDomain(null);

            // getLong returns 0 when the key is absent, and String.valueOf of a long is never
            // empty, so the cookie branch is always taken.
            long cookiesTtl = bundle.getLong("website_cookies_ttl");
            String ttlTag = LogTags.tag("AccountManagerLogic");
            "user".equalsIgnoreCase(Build.TYPE); // result unused

            MAPCookie atpCookie;
            if (TextUtils.isEmpty(String.valueOf(cookiesTtl))) {
                atpCookie = null;
            } else {
                // The TTL is removed so it is not stored as an account property.
                bundle.remove("website_cookies_ttl");
                atpCookie = CookieFactory.create(session.cookieStore, cookiesTtl, companyDomain, directedId);
            }
            if (atpCookie != null) {
                cookies.add(atpCookie);
            }

            atpCredentials = session.createTokenMap(directedId, credentialsBundle, cookies, companyDomain);
        }

        // Step 11: Extract the buffer as string entries
        Map<String, String> accountBufferMap = BundleUtils.stringEntriesOf(bundle);

        // Step 12: Try to set the Cor response (store it)
        CorPfmLogic corPfmLogic = session.corPfmLogic;
        // A null parse result is logged and skipped rather than treated as a failure.
        if (accountDetails == null) {
            String tag2 = LogTags.tag("CorPfmLogic");
            Log.w(tag2, "Cor/PFM response given to set is null. Not setting.");
        } else {
            corPfmLogic.setResponse(null, accountDetails, accountBufferMap, requestContext);
        }

        // Step 13: Write the account
        AccountData accountData = new AccountData(directedId, accountBufferMap, atpCredentials, null);

        // Step 14: Write assorted maps from mapData to credential store
        for (Map.Entry<String, Map<String, String>> mapEntry : mapData.entrySet()) {
            CredentialStore.write(session.storage, accountData, mapEntry.getKey(), mapEntry.getValue());
        }

        // Step 15: Create the account
        List emptyList = Collections.EMPTY_LIST;
        AccountManagerState sessionContext = session;
        AccountManagerJob accountJob = new AccountManagerJob(
                sessionContext, false, true, directedId, bundle, requestContext,
                emptyList, null, false, true);
        Base64Codec codec = new Base64Codec(sessionContext.storage, sessionContext.context);
        // If creation fails, only an error built from directedId is reported; the data stored
        // above is not rolled back.
        if (!codec.create(accountName, accountData, accountJob)) {
            callback.onError(ErrorBundleFactory.create(directedId));
            return;
        }

        // Step 16: Add account name to result bundle if available
        if (accountName != null) {
            resultBundle.putString("authAccount", accountName);
        }

        // Step 17: Add account type and directedId to result bundle
        resultBundle.putString("accountType", "com.amazon.account");
        resultBundle.putString("com.amazon.dcp.sso.property.account.acctId", directedId);

        // Step 19: Reset the host store entry for the auth portal host if one exists
        if (companyDomain != null) {
            // The entry is only overwritten with null when a lookup returns something, so empty
            // entries are left as they are.
            if (!CollectionUtils.isEmpty(sessionContext.hostStore.lookup((String) null, companyDomain, (String) null))) {
                sessionContext.hostStore.store((String) null, companyDomain, (String) null, (ArrayList) null);
            }
        }

        // Step 20: Fire ACCOUNT_CHANGED_ON_DEVICE broadcast.
        {
            String tag2 = LogTags.tag("AccountManagerLogic");
            AccountRouter bundleRouter = sessionContext.bundleRouter;
            List allAccounts = AccountDefaults.defaults;
            // Flag 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, so stopped apps also receive the
            // account change.
            Intent broadcastIntent = new Intent()
                    .setFlags(32)
                    .setAction("com.amazon.identity.action.ACCOUNT_CHANGED_ON_DEVICE")
                    .putExtra("key_directed_id_post_account_change", directedId);
            // Receivers need the account-changed permission to get this broadcast.
            bundleRouter.routeIntent(directedId, broadcastIntent, "com.amazon.dcp.sso.permission.account.changed");
        }

        // Step 21: Success callback
        String tag3 = LogTags.tag("AccountManagerLogic");
        // The result holds only the account name when resolved, the account type and the directed
        // id.
        callback.onSuccess(resultBundle);
    }

    @Override
    public final void onRegistrationFailed(MAPError mapError,
                                            String username,
                                            MAPAccountManager.RegistrationError registrationError,
                                            String errorMessage,
                                            Bundle bundle) {
        registrationError.getName();
        final String tag = LogTags.tag("AccountManagerLogic");
        AccountTransferCallback callback = this.callback;
        // The registration error name is used as both message and detail; errorMessage and bundle
        // are ignored.
        String name = registrationError.getName();
        Bundle errorBundle = ErrorBundleFactory2.createErrorBundle(
                MAPError.CommonError.BAD_REQUEST, name, 7, name);
        callback.onError(errorBundle);
    }

}
