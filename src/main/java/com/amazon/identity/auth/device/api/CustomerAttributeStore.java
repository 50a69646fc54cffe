package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Attributes of the device (its serial number and type, see {@link CustomerAttributeKeys}) and of
 * the registered account (for example "COR", its country of residence). The value is in the result
 * under {@link #KEY_VALUE}.
 */
public class CustomerAttributeStore {
    public static final String KEY_VALUE = "value_key";

    private static CustomerAttributeStore sInstance;

    private final Context mContext;
    private final LocalAccountStore mStore;

    CustomerAttributeStore(Context context) {
        this.mContext = context.getApplicationContext();
        this.mStore = new LocalAccountStore(context);
    }

    public static synchronized CustomerAttributeStore getInstance(Context context) {
        // A new instance is made whenever the application context differs from the cached one.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new CustomerAttributeStore(context);
        }
        return sInstance;
    }

    /** The value a {@link #getAttribute} result holds, or null. */
    public static String getValueOrAttributeDefault(Bundle result) {
        return result == null ? null : result.getString(KEY_VALUE);
    }

    /**
     * Device attributes are answered with or without an account; account attributes need the
     * registered account and fail with BAD_REQUEST when it holds no such attribute.
     */
    public MAPFuture<Bundle> getAttribute(final String accountId, final String key, final Callback callback) {
        return AsyncCall.start(callback, () -> {
            // The package-qualified key is reduced to its name before it is compared with the
            // device keys.
            String name = TokenKeys.keyOf(key);
            String value;
            try {
                if (CustomerAttributeKeys.KEY_DSN.equals(name)) {
                    value = DeviceDataStore.getInstance(mContext).getValue(DeviceDataStore.DEVICE_SERIAL_NUMBER);
                } else if (CustomerAttributeKeys.KEY_DEVICE_TYPE.equals(name)) {
                    value = DeviceDataStore.getInstance(mContext).getValue(DeviceDataStore.DEVICE_TYPE);
                } else if (mStore.isRegistered(accountId)) {
                    value = mStore.get(accountId, name);
                } else {
                    throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST,
                            "Account " + accountId + " is not registered on this device");
                }
            } catch (DeviceDataStoreException e) {
                throw new AsyncCall.Failure(MAPError.CommonError.INTERNAL_ERROR, e.getMessage());
            }
            // A missing value and an empty value are both treated as no attribute.
            if (TextUtils.isEmpty(value)) {
                throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST, "No attribute " + key);
            }
            Bundle result = new Bundle();
            result.putString(KEY_VALUE, value);
            return result;
        });
    }
}
