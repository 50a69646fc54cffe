/*
 * Turns a device-registration response into the account data returned in a RegistrationResult, or
 * into a failure. processResponse first copies the response's device metadata into the session's
 * metadata store. If the credentials are anonymous, it tries to save them through the optional
 * DataStorageHolder and then fails. Otherwise it fills a Bundle from AccountDetails fields and
 * from the task's own email, serial name and device type, and turns the nested attributes into
 * JSON. Unless accountFlag is set, it then adds the private key, records age data and checks the
 * required keys before returning a copy. processError clears the age data and, for two error
 * types, asks the inherited account manager to deregister the device.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.age.AgeClassificationLogic$SetAgeOrigin;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.diagnose.MAPCommonError;
import com.amazon.identity.kcpsdk.auth.RegisterDeviceErrorType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task to execute the account registration.
 */
public final class AccountRegistrationTask extends RegistrationBase {
    /**
     * The second AuthCallbacks from the constructor, kept apart from the one given to the base
     * class; it is used here only to report a missing private key.
     */
    public final AuthCallbacks callback;
    public final String deviceSerialName;
    public final String deviceType;
    public final String userEmail;
    /**
     * May be null; then anonymous credentials are not saved, but an anonymous response still fails
     * the registration.
     */
    public final DataStorageHolder credentialsAuthenticator;
    /**
     * This boxed flag is unboxed in processResponse, so it must be non-null; when true, the result
     * skips the private key, the age update and the key checks.
     */
    public final Boolean accountFlag;
    /**
     * Session that supplies the metadata store and the Android context used for age classification
     * and the package-name check.
     */
    public final AccountSession registrar;

    @Override
    public final RegistrationResult processResponse(AccountDetails accountDetails) {
        AccountSession registrar = this.registrar;
        HashMap deviceMetadata = accountDetails.deviceMetadata;
        // Each metadata pair is written under the "device.metadata" namespace; a null map only
        // skips this step, and registration carries on.
        if (deviceMetadata != null) {
            for (Map.Entry entry : (Set<Map.Entry>) deviceMetadata.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                LogTags.tag("AccountRegistrar");
                registrar.metadataStore.put("device.metadata", key, value);
            }
        } else {
            LogTags.tag("AccountRegistrar");
        }
        // An anonymous response ends the task with REGISTER_FAILED, after an attempt to store the
        // anonymous token and key.
        if (AccountSession.hasAnonymousCredentials(accountDetails)) {
            // Anonymous credentials are stored, but the registration itself fails.
            DataStorageHolder credentialsAuthenticator = this.credentialsAuthenticator;
            // Without a storage holder the credentials are only logged as unsaved; the failure
            // result below is returned either way.
            if (credentialsAuthenticator == null) {
                Log.e(LogTags.tag("AccountRegistrar"), "Could not save credentials because no AccountRegistrarAuthenticator was given.");
            } else if (!AccountSession.hasAnonymousCredentials(accountDetails)) {
                Log.e(LogTags.tag("AccountRegistrar"), "Was expecting anonymous credentials, but received account credentials");
            } else {
                // The anonymous token comes from accountId and the private key from mode; both go
                // into one map, saved under the anonymous-credentials shared-preferences name.
                String adpToken = accountDetails.accountId;
                String privateKey = accountDetails.mode;
                HashMap credentials = new HashMap();
                credentials.put("com.amazon.dcp.sso.token.device.adptoken", adpToken);
                credentials.put("com.amazon.dcp.sso.token.device.privatekey", privateKey);
                // The log text passes both secrets through LogTags.redact rather than using their
                // raw values.
                StringConcat.concat("Setting anonymous credentials adp token: ", LogTags.redact(5, adpToken), ", private key: ", LogTags.redact(5, privateKey));
                LogTags.tag("AccountRegistrarAuthenticator");
                credentialsAuthenticator.dataStorage.save("com.amazon.identity.auth.device.credentials.AnonymousAccountCredentials.SHARED_PREFS", credentials);
            }
            Log.w(LogTags.tag("AccountRegistrar"), "Cannot register the device, because anonymous credentials were returned from the server. FRO has either already been called or this device is not associated with an account.");
            return new RegistrationResult(MAPError.AccountError.REGISTER_FAILED, "Cannot register the device, because anonymous credentials were returned from the server. FRO has either already been called or this device is not associated with an account.", MAPAccountManager.RegistrationError.REGISTER_FAILED);
        }
        // Built fresh on each call and handed out only as a clone, so callers never get this
        // instance.
        final Bundle bundle = new Bundle();
        if (this.userEmail != null) {
            bundle.putString("com.amazon.dcp.sso.property.account.useremail", this.userEmail);
        }
        String str = accountDetails.token;
        // A null or empty token becomes a single space, so the username entry always holds a
        // non-empty string.
        if (TextUtils.isEmpty(str)) {
            str = " ";
        }
        bundle.putString("com.amazon.dcp.sso.property.username", str);
        // Response field names differ from the keys they fill: serial feeds firstname, locale
        // feeds devicename, issuer feeds deviceemail and referrer feeds acctId; keep this mapping
        // when editing.
        bundle.putString("com.amazon.dcp.sso.property.firstname", accountDetails.serial);
        bundle.putString("com.amazon.dcp.sso.property.devicename", accountDetails.locale);
        bundle.putString("com.amazon.dcp.sso.property.deviceemail", accountDetails.issuer);
        bundle.putString("com.amazon.dcp.sso.token.device.adptoken", accountDetails.accountId);
        // Serial name and device type come from the constructor arguments, not from the response.
        bundle.putString("com.amazon.dcp.sso.token.device.deviceserialname", this.deviceSerialName);
        bundle.putString("com.amazon.dcp.sso.token.devicedevicetype", this.deviceType);
        bundle.putString("com.amazon.dcp.sso.property.account.acctId", accountDetails.referrer);
        // Wrapped read-only, so CookieExtractor cannot change the response's tag list through this
        // view.
        List list = Collections.unmodifiableList(accountDetails.tags);
        CookieExtractor cookieExtractor = new CookieExtractor(list);
        cookieExtractor.parse();
        // xmain gets the single cookie that parse extracted; the next entry holds the extractor's
        // whole cookie collection as text.
        bundle.putString("com.amazon.dcp.sso.token.cookie.xmain", cookieExtractor.xMainCookie);
        cookieExtractor.parse();
        bundle.putString("com.amazon.dcp.sso.token.cookie.xmainAndXabcCookies", cookieExtractor.cookies.toString());
        bundle.putString("com.amazon.identity.cookies.xfsn", accountDetails.sessionId);
        bundle.putString("com.amazon.dcp.sso.token.device.accountpool", accountDetails.nonce);
        bundle.putString("com.amazon.dcp.sso.property.account.customer_region", accountDetails.region);
        bundle.putString("com.amazon.dcp.sso.property.account.cor", accountDetails.origin);
        bundle.putString("com.amazon.dcp.sso.property.account.sourceofcor", accountDetails.platform);
        bundle.putString("com.amazon.dcp.sso.property.account.pfm", accountDetails.profileId);
        // Copied into a new HashMap; every value must itself be a Map, or the cast in the loop
        // below throws ClassCastException.
        HashMap map = new HashMap<>();
        map.putAll(accountDetails.attributes);
        String credentialsMap;
        // An empty attribute map leaves credentialsMap null, so the credentialsmap key is left out
        // of the bundle.
        if (map.size() == 0) {
            credentialsMap = null;
        } else {
            try {
                JSONObject object = new JSONObject();
                // Produces two-level JSON: attributes {"a": {"x": "1"}} become the string
                // {"a":{"x":"1"}}; putOpt drops inner pairs whose key or value is null.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    JSONObject innerObject = new JSONObject();
                    for (Map.Entry innerEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                        innerObject.putOpt((String) innerEntry.getKey(), innerEntry.getValue());
                    }
                    object.put((String) entry.getKey(), innerObject);
                }
                credentialsMap = object.toString();
            } catch (JSONException e) {
                // A JSONException is rethrown unchecked, which ends processResponse without a
                // result.
                throw new RuntimeException(e);
            }
        }
        if (credentialsMap != null) {
            bundle.putString("com.amazon.dcp.sso.token.device.credentialsmap", credentialsMap);
        }
        // The cookie array and its TTL come straight from the response; the TTL is stored as a
        // long, not as text.
        bundle.putString("website_cookies_json_array", accountDetails.jsonEntries.toString());
        bundle.putLong("website_cookies_ttl", accountDetails.expiresAt);
        bundle.putString("com.amazon.dcp.sso.token.oauth.amazon.access_token", accountDetails.deviceId);
        // The access-token expiry is stored as decimal text, so 3600 becomes "3600".
        bundle.putString("com.amazon.dcp.sso.token.oauth.amazon.access_token.expires_at", Integer.toString(accountDetails.attempt));
        bundle.putString("com.amazon.dcp.sso.token.oauth.amazon.refresh_token", accountDetails.directedId);
        // Stored as text through String.valueOf rather than as a boolean extra.
        bundle.putString("isBusinessAccount", String.valueOf(accountDetails.isLinked));
        // With the flag set, the result is returned here with no private key, no age update and no
        // required-key checks.
        if (this.accountFlag.booleanValue()) {
            return new RegistrationResult((Bundle) bundle.clone());
        }
        // A non-null mode is the private key; when it is null the failure callback fires, and the
        // private-key check below then throws.
        if (accountDetails.mode != null) {
            LogTags.tag("AccountRegistrar");
            bundle.putString("com.amazon.dcp.sso.token.device.privatekey", accountDetails.mode);
        } else {
            this.callback.onRegistrationFailed(MAPError.AccountError.REGISTER_FAILED, "No private key to set after register.", MAPAccountManager.RegistrationError.REGISTER_FAILED, "No private key to set after register.", null);
        }
        // Records the account's age data, keyed by the value stored as acctId, with origin
        // REGISTER; this runs before the key checks, so it happens even if one of them throws.
        AgeClassificationLogic.getInstance(this.registrar.context).setAge(accountDetails.referrer, null, accountDetails.ageInfo, AgeClassificationLogic$SetAgeOrigin.REGISTER);
        if (!bundle.containsKey("com.amazon.dcp.sso.property.username")) {
            MAPCommonError.DeviceFulfillmentError.addContextLog("UserData username is invalid because it is not fulfilled on DMS, please contact DMS to fulfill your device.");
            throw new IllegalArgumentException("UserData username is invalid because it is not fulfilled on DMS, please contact DMS to fulfill your device.");
        }
        if (!bundle.containsKey("com.amazon.dcp.sso.property.firstname")) {
            MAPCommonError.DeviceFulfillmentError.addContextLog("UserData firstname is invalid because it is not fulfilled on DMS, please contact DMS to fulfill your device.");
            throw new IllegalArgumentException("UserData firstname is invalid because it is not fulfilled on DMS, please contact DMS to fulfill your device.");
        }
        if (!bundle.containsKey("com.amazon.dcp.sso.property.devicename")) {
            MAPCommonError.DeviceFulfillmentError.addContextLog("UserData devicename is invalid because it is not fulfilled on DMS, please contact DMS to fulfill your device.");
            throw new IllegalArgumentException("UserData devicename is invalid because it is not fulfilled on DMS, please contact DMS to fulfill your device.");
        }
        if (!bundle.containsKey("com.amazon.dcp.sso.token.device.adptoken")) {
            MAPCommonError.DeviceFulfillmentError.addContextLog("UserData ADPtoken is invalid because it is not fulfilled on DMS, please contact DMS to fulfill your device.");
            throw new IllegalArgumentException("UserData ADPtoken is invalid because it is not fulfilled on DMS, please contact DMS to fulfill your device.");
        }
        // privatekey is absent here exactly when mode was null above.
        if (!bundle.containsKey("com.amazon.dcp.sso.token.device.privatekey")) {
            MAPCommonError.DeviceFulfillmentError.addContextLog("UserData ADPtoken is privatekey because it is not fulfilled on DMS, please contact DMS to fulfill your device.");
            throw new IllegalArgumentException("UserData ADPtoken is privatekey because it is not fulfilled on DMS, please contact DMS to fulfill your device.");
        }
        // The serial-name and device-type checks throw without adding a context log, unlike the
        // checks above.
        if (!bundle.containsKey("com.amazon.dcp.sso.token.device.deviceserialname")) {
            throw new IllegalArgumentException("UserData is invalid because the serial number has not been set");
        }
        if (!bundle.containsKey("com.amazon.dcp.sso.token.devicedevicetype")) {
            throw new IllegalArgumentException("UserData is invalid because the device type has not been set");
        }
        // Returns a copy of the bundle as the successful result.
        return new RegistrationResult((Bundle) bundle.clone());
    }

    @Override
    public final void processError(RegisterDeviceErrorType registerDeviceErrorType) {
        // Every error first clears the stored age data, passing nulls with origin REGISTER, before
        // the error type is examined.
        AgeClassificationLogic.getInstance(this.registrar.context).setAge(null, null, null, AgeClassificationLogic$SetAgeOrigin.REGISTER);
        // Only these two error types lead to deregistration; any other type returns after the age
        // reset.
        if (registerDeviceErrorType == RegisterDeviceErrorType.RegisterDeviceErrorTypeDeviceNotRegisteredPanda || registerDeviceErrorType == RegisterDeviceErrorType.RegisterDeviceErrorTypePrimaryAccountDeregisteredWhenRegisterSecondary) {
            // Without an account manager the device cannot be deregistered, so the error is logged
            // and the method returns.
            if (accountManager == null) {
                String str = "MAPAccountManager not initialized. Not able to deregister the device due to error " + registerDeviceErrorType.name();
                Log.e(LogTags.tag("AccountRegistrar"), str);
                return;
            }
            // Deregistration is skipped for the package name listed here; the callback only logs
            // the outcome, and processError returns without waiting for it.
            if (!"com.amazon.imp".equals(this.registrar.context.getApplicationContext().getPackageName())) {
                accountManager.deregisterDevice(new Callback() {
                    @Override
                    public void onSuccess(Bundle bundle) {
                        Log.i(LogTags.tag("AccountRegistrar"), "De-Registered Device successfully.");
                    }

                    @Override
                    public void onError(Bundle bundle) {
                        Log.e(LogTags.tag("AccountRegistrar"), "Unable to De-register device");
                    }
                });
            }
        }
    }

    /**
     * The first AuthCallbacks goes to the base class together with the account manager; the second
     * is stored as callback for the missing-private-key report.
     */
    public AccountRegistrationTask(AccountSession accountSession, AuthCallbacks authCallbacks, MAPAccountManager mAPAccountManager, DataStorageHolder dataStorageHolder, String str, String str2, String str3, Boolean bool, AuthCallbacks authCallbacks2) {
        super(authCallbacks, mAPAccountManager);
        this.registrar = accountSession;
        this.credentialsAuthenticator = dataStorageHolder;
        this.userEmail = str;
        this.deviceSerialName = str2;
        this.deviceType = str3;
        this.accountFlag = bool;
        this.callback = authCallbacks2;
    }
}
