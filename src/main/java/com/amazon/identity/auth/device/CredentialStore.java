package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.dcp.sso.ISubAuthenticatorResponse;

import java.util.Map;

/**
 * The sub-authenticator of one package ("DMSSubAuthenticator"): keeps the package's device
 * credentials (ADP token and private key) as device data, its accounts' values as user data, and
 * hands out the accounts' cached tokens.
 */
public final class CredentialStore {
    public static final String TAG = LogTags.tag("DMSSubAuthenticator");

    /**
     * The token type whose fetch is reported to the fetch hook: the account's ADP token.
     */
    public static final String ACCOUNT_TOKEN_TYPE = "com.amazon.dcp.sso.token.device.adptoken";

    public final AppContext context;
    public final String packageName;
    public final String deviceType;
    public final String deviceSerial;
    public final Long versionCode;
    public final ActorDataStore dataStorage;
    public final Base64Codec tokenCache;

    /**
     * The names the ADP token and the private key are kept under: first the package's own name,
     * then the device-wide one.
     */
    public final KeyNames firstTokenKeys;
    public final KeyNames secondTokenKeys;

    /**
     * A package without a device type or serial from its MAP info provider cannot be served.
     */
    public CredentialStore(final Context context, final String packageName, final String deviceType, final String deviceSerial, final Long versionCode) throws RemoteMAPException {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(deviceSerial)) {
            throw new RemoteMAPException(StringConcat.concat("The MAP info provider of ", packageName, " gave no device type or serial"));
        }
        this.context = AppContext.from(context);
        this.packageName = packageName;
        this.deviceType = deviceType;
        this.deviceSerial = deviceSerial;
        this.versionCode = versionCode;
        this.dataStorage = this.context.getDataStore();
        this.tokenCache = new Base64Codec(this.context, this.dataStorage);
        this.firstTokenKeys = new KeyNames(packageName, "com.amazon.dcp.sso.token.device.adptoken");
        this.secondTokenKeys = new KeyNames(packageName, "com.amazon.dcp.sso.token.device.privatekey");
    }

    /**
     * Stores one value of the account (user data), under the account's directed id.
     */
    public final void storeAccount(final AccountDetails accountDetails, final String name, final String value) {
        if (accountDetails == null || TextUtils.isEmpty(accountDetails.directedId)) {
            Log.w(TAG, StringConcat.concat("No account to store ", name, " for"));
            return;
        }
        this.dataStorage.putValue(accountDetails.directedId, name, value);
    }

    /**
     * Writes a map of values for the account as device data in the namespace given; a value's name
     * is scoped by the account's directed id, so accounts do not overwrite each other's values.
     */
    public static void write(final ActorDataStore storage, final AccountData accountData, final String namespace, final Map<String, String> values) {
        if (values == null) {
            return;
        }
        for (final Map.Entry<String, String> entry : values.entrySet()) {
            storage.putScopedValue(namespace, CredentialKeyResolver.buildKey(accountData.directedId, entry.getKey()), entry.getValue());
        }
    }

    /**
     * An error as a sub-authenticator answers it: the code under "com.amazon.dcp.sso.dms.ErrorCode"
     * and the message under "com.amazon.dcp.sso.dms.ErrorMessage".
     */
    public static Bundle createErrorBundle(final int errorCode, final String errorMessage) {
        final Bundle bundle = new Bundle();
        bundle.putInt("com.amazon.dcp.sso.dms.ErrorCode", errorCode);
        bundle.putString("com.amazon.dcp.sso.dms.ErrorMessage", errorMessage);
        return bundle;
    }

    /**
     * Answers a call that has nothing to return with an empty result.
     */
    public static void sendResponse(final ISubAuthenticatorResponse response) {
        if (response == null) {
            return;
        }
        try {
            response.onResult(new Bundle());
        } catch (android.os.RemoteException e) {
            Log.e(LogTags.tag("DMSSubAuthenticator"), "Could not send the response to the caller", e);
        }
    }

    /**
     * The two names of one credential: the package's own (primary) and the device-wide one
     * (fallback).
     */
    public static final class KeyNames {
        public final String primary;
        public final String fallback;

        public KeyNames(final String packageName, final String key) {
            this.primary = CredentialKeyResolver.buildKey(packageName, key);
            this.fallback = key;
        }
    }
}
