package com.amazon.identity.auth.device.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.ErrorBundleFactory2;
import com.amazon.identity.auth.device.IntentResolver;
import com.amazon.identity.auth.device.SyncCallbackFuture;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.endpoint.OpenIdRequest;
import com.amazon.identity.standin.SignInService;

import java.util.Collections;
import java.util.Set;

/**
 * The account this device is registered to. The device is signed out (getAccount() is null) until
 * {@link #registerAccount} registers it with the sign-in service.
 */
public class MAPAccountManager {
    public static final String KEY_ACCOUNT_ID = LocalAccountStore.KEY_ACCOUNT_ID;
    /** Legacy error code (a {@link RegistrationError#value()}) and message in an error bundle. */
    public static final String KEY_ERROR_CODE = "com.amazon.dcp.sso.ErrorCode";
    public static final String KEY_ERROR_MESSAGE = "com.amazon.dcp.sso.ErrorMessage";
    static final String KEY_ACCESS_TOKEN_OPTION = "com.amazon.dcp.sso.AddAccount.options.AccessToken";

    /** The detailed reason a registration or token call failed. */
    public enum RegistrationError {
        UNRECOGNIZED(1, "Unrecognized"),
        REGISTER_FAILED(2, "RegisterFailed"),
        DEREGISTER_FAILED(3, "DeregisterFailed"),
        ACTOR_NOT_ASSOCIATED(4, "ActorNotAssociated");

        private final int mValue;
        private final String mName;

        RegistrationError(int value, String name) {
            this.mValue = value;
            this.mName = name;
        }

        public int value() {
            return mValue;
        }

        public String getName() {
            return mName;
        }
    }

    /** Why a bootstrap from the SSO service failed. */
    public enum BootstrapError {
        TIMEOUT_SERVICE,
        SERVICE_ERROR
    }

    private final Context mContext;
    private final LocalAccountStore mStore;

    public MAPAccountManager(Context context) {
        this.mContext = context.getApplicationContext();
        this.mStore = new LocalAccountStore(context);
    }

    /** The component name this account manager's metrics are recorded under. */
    public String getMetricsComponentName() {
        return "MAPAccountManager";
    }

    /** The prefix of the names this account manager's calls are traced under. */
    public String getTracerPrefix() {
        return "MAP:";
    }

    /** The directed id of the account the device is registered to, or null when signed out. */
    public String getAccount() {
        return mStore.getAccount();
    }

    /** The directed ids of the accounts registered on the device: the registered account, if any. */
    public Set<String> getAccounts() {
        String account = mStore.getAccount();
        // There is at most one element. Both emptySet and singleton return sets that cannot be
        // modified.
        return account == null ? Collections.<String>emptySet() : Collections.singleton(account);
    }

    /**
     * Registers the device to the account that the options name (see {@link RegistrationType}).
     * The result holds the account's directed id under {@link #KEY_ACCOUNT_ID}.
     */
    public MAPFuture<Bundle> registerAccount(final RegistrationType registrationType, final Bundle options,
            final Callback callback) {
        // With null options, each registration type fails with BAD_REQUEST because its required
        // value is missing.
        final Bundle opts = options == null ? new Bundle() : options;
        return AsyncCall.start(callback, () -> {
            String existing = mStore.getAccount();
            // Registration is refused while an account is registered. The error bundle carries the
            // existing id.
            if (existing != null) {
                Bundle error = MAPErrorCallbackHelper.getErrorBundle(MAPError.AccountError.ACCOUNT_ALREADY_REGISTERED,
                        "The device is already registered to an account");
                error.putString(KEY_ACCOUNT_ID, existing);
                throw new AsyncCall.Failure(error);
            }
            DeviceDataStore deviceData = DeviceDataStore.getInstance(mContext);
            String deviceType;
            String deviceSerial;
            try {
                deviceType = deviceData.getValue(DeviceDataStore.DEVICE_TYPE);
                deviceSerial = deviceData.getValue(DeviceDataStore.DEVICE_SERIAL_NUMBER);
            } catch (DeviceDataStoreException e) {
                throw new AsyncCall.Failure(MAPError.CommonError.INTERNAL_ERROR, e.getMessage());
            }
            SignInService service = SignInService.getInstance();
            SignInService.Registration registration;
            try {
                if (registrationType == RegistrationType.FROM_AUTHORIZATION_CODE) {
                    String code = opts.getString("authorization_code");
                    if (TextUtils.isEmpty(code)) {
                        // This Failure is not a SignInException, so the catch below passes it on
                        // unchanged.
                        throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST, "No authorization_code given");
                    }
                    registration = service.registerWithAuthorizationCode(code, opts.getString("code_verifier"),
                            deviceType, deviceSerial);
                } else if (registrationType == RegistrationType.FROM_ACCESS_TOKEN) {
                    String accessToken = opts.getString(KEY_ACCESS_TOKEN_OPTION);
                    if (TextUtils.isEmpty(accessToken)) {
                        throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST, "No access token given");
                    }
                    registration = service.registerWithAccessToken(accessToken, deviceType, deviceSerial);
                } else {
                    throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST,
                            "Unsupported registration type " + registrationType);
                }
            } catch (SignInService.SignInException e) {
                throw new AsyncCall.Failure(registrationErrorBundle(MAPError.AccountError.REGISTER_FAILED,
                        e.getMessage(), RegistrationError.REGISTER_FAILED));
            }
            String accountId = registration.directedId;
            // Tokens and attributes are written before addAccount. getAccount stays null until the
            // account's data is stored.
            mStore.put(accountId, LocalAccountStore.KEY_REFRESH_TOKEN, registration.refreshToken);
            mStore.put(accountId, LocalAccountStore.KEY_ACCESS_TOKEN, registration.accessToken);
            // The expiry is an absolute time in milliseconds. For example, 3600 seconds gives now
            // plus 3,600,000.
            mStore.put(accountId, LocalAccountStore.KEY_ACCESS_TOKEN_EXPIRES_AT,
                    Long.toString(System.currentTimeMillis() + registration.accessTokenExpiresInSeconds * 1000));
            mStore.put(accountId, LocalAccountStore.KEY_COR, registration.countryOfResidence);
            mStore.put(accountId, LocalAccountStore.KEY_USER_NAME, registration.name);
            mStore.put(accountId, LocalAccountStore.KEY_USER_EMAIL, registration.email);
            // The device type and serial are also kept under the account, so they are stored with
            // its other data.
            mStore.put(accountId, CustomerAttributeKeys.KEY_DEVICE_TYPE, deviceType);
            mStore.put(accountId, CustomerAttributeKeys.KEY_DSN, deviceSerial);
            mStore.addAccount(accountId);
            Bundle result = new Bundle();
            result.putString(KEY_ACCOUNT_ID, accountId);
            return result;
        });
    }

    /**
     * Shows the sign-in page (AuthPortalUIActivity) for the given option; the page's result reaches
     * the callback and the returned future. To confirm credentials, the page is asked for a
     * CONFIRM_CREDENTIAL request on the account the options name ("directedid", else the account id
     * under "com.amazon.dcp.sso.property.account.acctId").
     */
    @SuppressWarnings("unchecked")
    public MAPFuture<Bundle> authenticateAccountWithUI(final Activity activity, final SigninOption signinOption,
            final Bundle options, final Callback callback) {
        // The future has no callback of its own. resultCallback feeds both the future and the
        // caller's callback.
        final SyncCallbackFuture future = new SyncCallbackFuture(null);
        final Callback resultCallback = new Callback() {
            @Override
            public void onSuccess(Bundle result) {
                future.onSuccess(result);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(Bundle error) {
                future.onError(error);
                if (callback != null) {
                    callback.onError(error);
                }
            }
        };
        // The options are copied, so the defaults added below never change the caller's bundle.
        final Bundle opts = options == null ? new Bundle() : new Bundle(options);
        if (signinOption == SigninOption.WebviewConfirmCredentials) {
            // A requestType the caller gives is kept. CONFIRM_CREDENTIAL is only a default.
            if (!opts.containsKey("requestType")) {
                opts.putString("requestType", OpenIdRequest.REQUEST_TYPE.CONFIRM_CREDENTIAL.name());
            }
            // An empty directedid is replaced by the account id option, which can itself be null.
            if (TextUtils.isEmpty(opts.getString("directedid"))) {
                opts.putString("directedid", opts.getString("com.amazon.dcp.sso.property.account.acctId"));
            }
        }
        final Context launcher = activity != null ? activity : mContext;
        final Intent intent = IntentResolver.resolveServiceIntent(launcher, "com.amazon.identity.auth.device.AuthPortalUIActivity");
        // When nothing resolves, the error is delivered before this method returns.
        if (intent == null) {
            resultCallback.onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR,
                    "No activity can handle the sign-in UI. Probably because you do not declare AuthPortalUIActivity in Android manifest"));
            return future;
        }
        intent.putExtras(opts);
        intent.putExtra("callback", new RemoteCallbackWrapper(resultCallback));
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launcher.startActivity(intent);
        return future;
    }

    /** A MAP error bundle that also carries the detailed registration error. */
    static Bundle registrationErrorBundle(MAPError error, String message, RegistrationError detail) {
        // The same message is used for both the MAP error and the legacy error.
        return ErrorBundleFactory2.createErrorBundle(error, message, detail.value(), message);
    }
    /** How a link-out SSO sign-in opens the browser. */
    public enum LinkOutSSOBrowserOpenMode {
        /** The client opens the URL in its own in-app browser. */
        CLIENT_OWNED_IN_APP_BROWSER,
        /** The URL opens in the device's default browser. */
        DEFAULT_EXTERNAL_BROWSER
    }

    /** Options for the look of the sign-in page: its progress bar state and position. */
    public static final class AuthPortalActivityUIOptions {
        private AuthPortalActivityUIOptions() {
        }

        /** The progress bar shown while the page loads; the option "progressbar_state" names one. */
        public enum ProgressBarState {
            OFF("OFF"),
            HORIZONTAL("HORIZONTAL"),
            SMALL("SMALL"),
            MEDIUM("MEDIUM"),
            LARGE("LARGE");

            private final String mValue;

            ProgressBarState(String value) {
                mValue = value;
            }

            public String getValue() {
                return mValue;
            }

            /** The state named by the value, ignoring case; OFF for an unknown value. */
            public static ProgressBarState get(String value) {
                // A null value matches no state, so it also gives OFF.
                for (ProgressBarState state : values()) {
                    if (state.mValue.equalsIgnoreCase(value)) {
                        return state;
                    }
                }
                return OFF;
            }
        }

        /** Where the progress bar sits; the option "progressbar_position" names one. */
        public enum ScreenPosition {
            TOP_LEFT("TOP_LEFT"),
            TOP_CENTER("TOP_CENTER"),
            TOP_RIGHT("TOP_RIGHT"),
            CENTER_LEFT("CENTER_LEFT"),
            CENTER("CENTER"),
            CENTER_RIGHT("CENTER_RIGHT"),
            BOTTOM_LEFT("BOTTOM_LEFT"),
            BOTTOM_CENTER("BOTTOM_CENTER"),
            BOTTOM_RIGHT("BOTTOM_RIGHT");

            private final String mValue;

            ScreenPosition(String value) {
                mValue = value;
            }

            public String getValue() {
                return mValue;
            }

            /** The position named by the value, ignoring case; BOTTOM_CENTER for an unknown value. */
            public static ScreenPosition get(String value) {
                // A null value matches no position, so it also gives BOTTOM_CENTER.
                for (ScreenPosition position : values()) {
                    if (position.mValue.equalsIgnoreCase(value)) {
                        return position;
                    }
                }
                return BOTTOM_CENTER;
            }
        }
    }
}
