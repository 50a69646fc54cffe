/*
 * Builds the POST /auth/signin request, targeting the Panda host for the domain in the options.
 * getHeaders adds Accept-Language only when the feature flag is on. buildRequestBody validates
 * each credential and device value from the options and account store, collects them in
 * AuthParams, and then writes auth_data, signin_data and optional user context, age and token app
 * id into the JSON body. Exactly one credential form goes into auth_data: user id, directed id, or
 * access token.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.age.AgeSignal;
import com.amazon.identity.auth.device.api.AuthenticationMethod;
import com.amazon.identity.auth.device.env.EnvironmentUtils;
import com.amazon.identity.auth.device.features.Feature;
import com.amazon.identity.auth.device.features.FeatureSetCache;
import com.amazon.identity.auth.device.framework.IsolatedModeSwitcher;
import com.amazon.identity.frc.FrcCookiesManagerImpl;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInApiCall extends BaseApiCall {
    public final Bundle options;
    public final ActorDataStore actorDataStore;
    public final AccountStore2 accountStore;

    public SignInApiCall(final Context context, final Bundle options) {
        super(AppContext.from(context));

        this.options = options;
        this.actorDataStore = DataStorageFactory.getInstance(this.appContext).getActorDataStore();
        this.accountStore = (AccountStore2) this.appContext.getSystemService("dcp_device_info");
    }

    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        return null;
    }

    @Override
    public final String getPath() {
        return "/auth/signin";
    }

    @Override
    public final String getHttpMethod() {
        return "POST";
    }

    @Override
    public final String getHost() {
        // The host is chosen per domain read from the options bundle.
        return
                EnvironmentUtils.getInstance().getPandaHost(
                        UrlBuilder.getDomain(this.options));
    }

    @Override
    public final Map<String, String> getHeaders() {
        final Map<String, String> headers = new HashMap<String, String>();

        final AppContext appContext = this.appContext;
        final FeatureSetCache featureSetCache;
        // Locks the app context while obtaining the feature cache instance.
        synchronized (appContext) {
            featureSetCache = FeatureSetCache.getInstance(new AppContextHolder(appContext));
        }

        if (featureSetCache.isFeatureEnabled(Feature.UseDeviceLocaleAsLanguagePreference)) {
            // For example, a default locale of en_US becomes en-US, the hyphenated form used in
            // Accept-Language.
            final String translatedLocale = Locale.getDefault().toString().replace("_", "-");
            LogTags.tag("PandaSigninApiCall");
            "user".equalsIgnoreCase(Build.TYPE);
            headers.put("Accept-Language", translatedLocale);
        }

        return headers;
    }

    @Override
    public final String getDomainHeader() {
        return EnvironmentUtils.getInstance().getPandaDomainHeader(this.options);
    }

    @Override
    public final String parseErrorIndex(final JSONObject jsonObject) {
        // Reads response.error.index, giving null when any level is missing.
        return JsonErrorParser.getString("index",
                null,
                JsonErrorParser.getObject(
                        JsonErrorParser.getObject(jsonObject, "response"),
                        "error"));
    }

    @Override
    public final JSONObject buildRequestBody(final RequestContext3 requestContext) throws JSONException {
        final AuthParams authParams = new AuthParams();

        final String directedId = this.options.getString("com.amazon.dcp.sso.property.account.acctId");
        final String userId = this.options.getString("authAccount");
        final String password = this.options.getString("password");
        final String accessToken = this.options.getString("com.amazon.dcp.sso.token.oauth.amazon.access_token");
        // Bundle.getBoolean returns false for a missing key, so global sign-in is on unless the
        // option is set.
        final boolean disableGlobalSignin = this.options.getBoolean("disable_global_signin");

        // A directed id is used as the credential only when no access token is given. A present
        // token is used instead, and the trusted-device cookie is read for the directed id either
        // way.
        if (!TextUtils.isEmpty(directedId)) {
            if (TextUtils.isEmpty(accessToken)) {
                if (RequestValidationHelper.isInvalidString(directedId)) {
                    LogTags.tag("PandaAuthenticateAccountRequest");
                    Log.e(LogTags.tag("PandaAuthenticateAccountRequest"),
                            " setDirectedId: directedId was invalid. Cannot be set.");
                } else {
                    authParams.directedId = directedId;
                }
            } else if (TextUtils.isEmpty(accessToken)) {
                Log.e(LogTags.tag("PandaAuthenticateAccountRequest"),
                        "setAccessToken: access_token is not empty. Cannot be set.");
            } else {
                authParams.accessToken = accessToken;
            }
            final String trustedDeviceToken = this.actorDataStore.readValue(
                    directedId, "com.amazon.dcp.sso.token.cookie.sid");
            // One leading and one trailing quote are stripped, so a stored "abc" with quotes
            // becomes abc.
            if (!TextUtils.isEmpty(trustedDeviceToken)) {
                // Strip surrounding quotes from the stored cookie value
                authParams.trustedDeviceToken = trustedDeviceToken.replaceAll("^\"|\"$", "");
            }
        }

        if (!TextUtils.isEmpty(userId)) {
            if (RequestValidationHelper.isInvalidString(userId)) {
                LogTags.tag("PandaAuthenticateAccountRequest");
                Log.e(LogTags.tag("PandaAuthenticateAccountRequest"), " setUserID: userID was invalid. Cannot be set.");
            } else {
                authParams.userId = userId;
            }
        }

        // The password is checked only for validity, not emptiness, and is stored whenever it
        // passes.
        if (RequestValidationHelper.isInvalidString(password)) {
            LogTags.tag("PandaAuthenticateAccountRequest");
            Log.e(LogTags.tag("PandaAuthenticateAccountRequest"), " setPassword: password was invalid. Cannot be set.");
        } else {
            authParams.password = password;
        }

        final AccountStore2 accountStore = this.accountStore;
        final String deviceSerial = accountStore.getDeviceSerialNumber();
        if (!RequestValidationHelper.isValidDeviceSerial(deviceSerial)) {
            Log.e(LogTags.tag("PandaAuthenticateAccountRequest"),
                    " setDeviceSerialNumber: device serial number was invalid. Cannot be set.");
        } else {
            authParams.deviceSerial = deviceSerial;
        }

        final String deviceType = accountStore.getDeviceType();
        if (RequestValidationHelper.isInvalidString(deviceType)) {
            LogTags.tag("RequestValidationHelper");
            Log.e(LogTags.tag("PandaAuthenticateAccountRequest"), " setDeviceType: deviceType was invalid. Cannot be set.");
        } else if (deviceType != null && deviceType.matches("[a-zA-Z0-9]*")) {
            // The device type must also be purely alphanumeric. For example, A1B2 is accepted and
            // A-1 is rejected.
            authParams.deviceType = deviceType;
        } else {
            LogTags.tag("RequestValidationHelper");
            Log.e(LogTags.tag("PandaAuthenticateAccountRequest"), " setDeviceType: deviceType was invalid. Cannot be set.");
        }

        // The software version is taken from the account store as a decimal string and kept only
        // if SoftwareVersion accepts it.
        final SoftwareVersion softwareVersion = new SoftwareVersion(Long.toString(AccountStore2.getSoftwareVersion()));
        if (!softwareVersion.isValid()) {
            Log.e(LogTags.tag("PandaAuthenticateAccountRequest"),
                    " setDeviceSoftwareVersion: device software version is invalid. Cannot be set.");
        } else {
            authParams.softwareVersion = softwareVersion;
        }

        //Adding frc to signin call
        LogTags.tag("ClientSideAmazonPlatformDependencyImpl");
        final String frcDeviceSerial = this.accountStore.getDeviceSerialNumber();
        final AppContext appContext = this.appContext;
        // Cookies are looked up by device serial and stored even when empty. They reach the body
        // only when non-empty.
        final String frcCookies = new FrcCookiesManagerImpl(appContext).getFrcCookies(frcDeviceSerial);
        if (!TextUtils.isEmpty(frcCookies)) {
            LogTags.tag("PandaAuthenticateAccountRequest");
            "user".equalsIgnoreCase(Build.TYPE);
        }
        authParams.frcCookies = frcCookies;

        final String callingPackage = this.options.getString("calling_package");
        if (callingPackage != null) {
            authParams.callingPackage = callingPackage;
            // The version is recorded only when a version code is found for the calling package.
            final Long versionCode = PackageInfoUtils.getVersionCode(this.appContext, callingPackage);
            if (versionCode != null) {
                authParams.callingPackageVersion = Long.toString(versionCode);
            }
        }

        // Global authentication is the inverse of the disable flag.
        if (disableGlobalSignin) {
            authParams.useGlobalAuthentication = false;
        } else {
            authParams.useGlobalAuthentication = true;
        }

        //Add AgeSignal
        authParams.ageSignal =
                AgeClassificationLogic.getInstance(this.appContext).store.getAgeSignal();

        // Build the request JSON
        final Context context = this.appContext;
        // Builds the body from AuthParams alone, so any value rejected above is simply missing
        // here.
        final JSONObject body = new JSONObject();
        final JSONObject authData = new JSONObject();
        body.put("auth_data", authData);
        if (authParams.useGlobalAuthentication) {
            authData.put("use_global_authentication", "true");
        } else {
            authData.put("use_global_authentication", "false");
        }
        final JSONObject credentials = new JSONObject();
        // org.json's put with a null value removes the key, so a rejected password leaves no
        // password entry.
        credentials.put("password", authParams.password);
        // Credentials are chosen in this order: user id, then directed id, then access token.
        // Having both a user id and a directed id, or none of the three, throws
        // IllegalStateException out of this method. For example, options holding only authAccount
        // and password give auth_data
        // {"use_global_authentication":"true","user_id_password":{"password":…,"user_id":…}}.
        if (!TextUtils.isEmpty(authParams.userId) && !TextUtils.isEmpty(authParams.directedId)) {
            throw new IllegalStateException("Invalid parameters. Cannot set both login and directedId.");
        }
        if (!TextUtils.isEmpty(authParams.userId)) {
            credentials.put("user_id", authParams.userId);
            authData.put("user_id_password", credentials);
        } else if (!TextUtils.isEmpty(authParams.directedId)) {
            credentials.put("directedId", authParams.directedId);
            authData.put("directedId_password", credentials);
        } else {
            if (TextUtils.isEmpty(authParams.accessToken)) {
                throw new IllegalStateException("Invalid parameters.");
            }
            credentials.put("access_token", authParams.accessToken);
            authData.put("access_token_password", credentials);
        }
        if (!TextUtils.isEmpty(authParams.trustedDeviceToken)) {
            authData.put("trusted_device_token", authParams.trustedDeviceToken);
        }
        final JSONObject signinData = new JSONObject();
        body.put("signin_data", signinData);
        // A serial or type that failed validation is null here, so its key is left out of
        // signin_data.
        signinData.put("device_serial", authParams.deviceSerial);
        signinData.put("device_type", authParams.deviceType);
        signinData.put("domain", "Device");
        final String appName = authParams.callingPackage;
        // A missing calling package or version is replaced by fixed default strings, so both keys
        // are always present.
        signinData.put("app_name", appName == null ? "defaultAppName" : appName);
        final String appVersion = authParams.callingPackageVersion;
        signinData.put("app_version", appVersion == null ? "defaultAppVersion" : appVersion);
        signinData.put("device_model", Build.MODEL);
        // os_version carries the build fingerprint, not the release number.
        signinData.put("os_version", Build.FINGERPRINT);
        final SoftwareVersion requestSoftwareVersion = authParams.softwareVersion;
        signinData.put("software_version",
                requestSoftwareVersion != null ? requestSoftwareVersion.value : "defaultSoftwareVersion");
        final String requestFrcCookies = authParams.frcCookies;
        if (!TextUtils.isEmpty(requestFrcCookies)) {
            final JSONObject userContextMap = new JSONObject();
            userContextMap.put("frc", requestFrcCookies);
            body.put("user_context_map", userContextMap);
        }
        final AgeSignal ageSignal = authParams.ageSignal;
        // putOpt skips null values, so age_info is omitted when no age signal is stored.
        body.putOpt("age_info", ageSignal == null ? null : ageSignal.getAgeSignalJson());
        if (authParams.softwareVersion == null) {
            Log.e(LogTags.tag("PandaAuthenticateAccountRequest"), " software_version was undefined.");
        }
        // token_app_id, set to the package name, is added only for apps that are not platform apps
        // and run in isolated mode.
        if (!PlatformUtils.isPlatformApp(context) && IsolatedModeSwitcher.isAppInIsolatedMode(context)) {
            body.put("token_app_id", context.getPackageName());
        }
        return body;
    }
}
