package com.amazon.avod.customersession;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.util.Preconditions2;
import com.fasterxml.jackson.core.JsonProcessingException;

import javax.annotation.Nullable;

public class CustomerSessionConfig extends ConfigBase {

    /**
     * Internal value holding the JSON-serialized session; null means none is saved.
     */
    private final ConfigurationValue<String> mSerializedCustomerSessionString = newStringConfigValue("customerSession_serializedString", null, ConfigType.INTERNAL);
    /**
     * The timeout comes from server configuration and defaults to 30 minutes.
     */
    private final ConfigurationValue<Integer> mSessionTimeoutMinutesConfigurationValue = newIntConfigValue("customerSession_sessionTimeoutMinutes", 30, ConfigType.SERVER);

    protected CustomerSessionConfig() {
        super("aiv.CustomerSessionConfig");
    }

    /**
     * @param customerSession The {@link CustomerSession} to save, or {@code null} to clear the saved session.
     */
    public void saveSessionToSharedPreferences(@Nullable final CustomerSession customerSession) {

        // A null session clears the stored value
        if (customerSession == null) {
            mSerializedCustomerSessionString.updateValue(null);
            return;
        }

        // The configuration only stores simple types, so the session is stored as a JSON string
        try {
            final String serializedCustomerSession = JacksonCache.OBJECT_MAPPER.writeValueAsString(customerSession);
            mSerializedCustomerSessionString.updateValue(serializedCustomerSession);
        } catch (final JsonProcessingException e) {
            // If serialization fails, the stored value is cleared rather than kept, so a stale
            // session is never left behind alongside a failed save.
            Preconditions2.failWeakly("%s: fail to serialize %s", CustomerSessionConfig.class.getSimpleName(), customerSession);
            mSerializedCustomerSessionString.updateValue(null);
        }
    }

    /**
     * @return The session timeout in minutes.
     */
    public int getSessionTimeoutMinutes() {
        return mSessionTimeoutMinutesConfigurationValue.getValue();
    }

}
