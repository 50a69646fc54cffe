/*
 * Supplies an account's ADP token and private key as a TokenPair for signing. The account id is
 * resolved lazily: when it is null, each accessor fills it from the account manager's current
 * account, and it stays set once found. Construction takes a snapshot of the account UUID, ADP
 * token and private key, and isAvailable compares the live values against that snapshot.
 * createFragment reads both credentials once, under app-scoped keys when an appId is given, and
 * reuses the cached pair on later calls.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

public final class AmazonAccountCredentialsProvider extends SigningKeyProvider
{
    /**
     * Snapshot taken at construction and compared against live values in isAvailable, as are the
     * two fields below.
     */
    public final String accountUuid;
    public final String adpToken;
    public String amazonAccountId;
    public final AccountManagerService accountManager;
    public final AppContext appContext;
    public final String appId;
    /**
     * Set by the first createFragment call and returned unchanged by every later call.
     */
    public TokenPair cachedCredentials;
    public final String privateKey2;
    public final Base64Codec tokenManager;

    public AmazonAccountCredentialsProvider(final Context context, final String amazonAccountId, final String appId) {
        this.appContext = AppContext.getInstance(context.getApplicationContext());
        this.appId = appId;
        this.accountManager = new AccountManagerService(this.appContext);
        this.tokenManager = new Base64Codec(this.appContext, this.appContext.getDataStore());
        this.amazonAccountId = amazonAccountId;
        // getAccountUuid runs first and fills amazonAccountId if it is null, so both property
        // reads below use that same account.
        this.accountUuid = this.getAccountUuid();
        this.adpToken = this.getAccountProperty("com.amazon.dcp.sso.token.device.adptoken");
        this.privateKey2 = this.getAccountProperty("com.amazon.dcp.sso.token.device.privatekey");
    }

    @Override
    public final TokenPair createFragment() {
        if (this.cachedCredentials == null) {
            if (this.amazonAccountId == null) {
                this.amazonAccountId = this.accountManager.getCurrentAccount();
            }
            String currentAdpToken;
            if (this.amazonAccountId == null) {
                Log.e(LogTags.tag("AmazonAccountCredentials"), "Failed to locate an amazon account to retrieve amazon credentials from.");
                // A null value here is still wrapped into the TokenPair below rather than failing.
                currentAdpToken = null;
            }
            else {
                String key;
                // A non-empty appId scopes the key through CredentialKeyResolver; a null or empty
                // appId uses the bare key.
                if (!TextUtils.isEmpty(this.appId)) {
                    key = CredentialKeyResolver.buildKey(this.appId, "com.amazon.dcp.sso.token.device.adptoken");
                }
                else {
                    key = "com.amazon.dcp.sso.token.device.adptoken";
                }
                // Read through readToken, unlike the constructor snapshot, which reads the bare
                // key from the store's cache.
                currentAdpToken = this.tokenManager.readToken(this.amazonAccountId, key);
            }
            if (this.amazonAccountId == null) {
                this.amazonAccountId = this.accountManager.getCurrentAccount();
            }
            String currentPrivateKey;
            if (this.amazonAccountId == null) {
                Log.e(LogTags.tag("AmazonAccountCredentials"), "Failed to locate an amazon account to retrieve amazon credentials from.");
                currentPrivateKey = null;
            }
            else {
                String key2;
                if (!TextUtils.isEmpty(this.appId)) {
                    key2 = CredentialKeyResolver.buildKey(this.appId, "com.amazon.dcp.sso.token.device.privatekey");
                }
                else {
                    key2 = "com.amazon.dcp.sso.token.device.privatekey";
                }
                currentPrivateKey = this.tokenManager.readToken(this.amazonAccountId, key2);
            }
            this.cachedCredentials = new TokenPair(currentAdpToken, currentPrivateKey);
        }
        return this.cachedCredentials;
    }

    // True when the account or its stored credentials differ from those captured at construction
    @Override
    public final boolean isAvailable() {
        // A missing UUID counts as changed, while a token that is null both at construction and
        // now does not, since TextUtils.equals treats two nulls as equal.
        final String accountUuid = this.getAccountUuid();
        return accountUuid == null || !accountUuid.equals(this.accountUuid) || !TextUtils.equals(this.adpToken, this.getAccountProperty("com.amazon.dcp.sso.token.device.adptoken")) || !TextUtils.equals(this.privateKey2, this.getAccountProperty("com.amazon.dcp.sso.token.device.privatekey"));
    }

    public final String getAccountProperty(final String key) {
        if (this.amazonAccountId == null) {
            this.amazonAccountId = this.accountManager.getCurrentAccount();
        }
        if (this.amazonAccountId == null) {
            Log.e(LogTags.tag("AmazonAccountCredentials"), "Failed to locate an amazon account to retrieve amazon credentials from.");
            return null;
        }
        // Always reads the unscoped key from the store's cache, whatever appId is.
        return this.tokenManager.store.readCached(this.amazonAccountId, key);
    }

    public final String getAccountUuid() {
        if (this.amazonAccountId == null) {
            this.amazonAccountId = this.accountManager.getCurrentAccount();
        }
        if (this.amazonAccountId == null) {
            // With no account found, the UUID is null.
            LogTags.tag("AmazonAccountCredentials");
            "user".equalsIgnoreCase(Build.TYPE);
            return null;
        }
        else {
            // The UUID is read as an account property through readProperty, not as a token.
            return this.tokenManager.readProperty(this.amazonAccountId, "com.amazon.dcp.sso.property.account.UUID");
        }
    }
}
