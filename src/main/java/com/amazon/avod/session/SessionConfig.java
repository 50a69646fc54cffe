/*
 * Persists the session id state used by ServiceSessionManager as three ConfigurationValue entries
 * registered in the constructor: the cached session id, a sync interval and a last-updated time.
 * ServiceSessionManager reads the cached id as a fallback before each retrieval and writes it back
 * whenever an applied id is flagged for update, so the id outlives any one manager instance.
 */
package com.amazon.avod.session;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import java.util.concurrent.TimeUnit;

/**
 * Stores configuration data for {@link ServiceSessionManager}.
 */
public class SessionConfig extends ServerConfigBase {
    public static class SingletonHolder {
        public static final SessionConfig INSTANCE = new SessionConfig();

        private SingletonHolder() {}
    }

    public static SessionConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ConfigurationValue<String> mCachedSessionId;

    private ConfigurationValue<Long> mSessionIdSyncIntervalMs;

    private ConfigurationValue<Long> mLastUpdatedTimeMs;

    /**
     * Registers each value under its key with a default. The sync interval defaults to one day,
     * 86,400,000 ms, and is server config. The cached id (default null) and the last-updated time
     * (default -1) are internal state.
     */
    public SessionConfig() {
        final ConfigType serverConfig = ConfigType.SERVER;
        final long defaultSyncInterval = TimeUnit.DAYS.toMillis(1);
        final ConfigType internalState = ConfigType.INTERNAL;

        mCachedSessionId = newStringConfigValue("CachedSessionId", null, internalState);

        mSessionIdSyncIntervalMs = newLongConfigValue("SessionIdSyncIntervalMs", defaultSyncInterval, serverConfig);

        mLastUpdatedTimeMs = newLongConfigValue("SessionIdLastUpdatedTimeMs", -1L, internalState);
    }

    public String getCachedSessionId() {
        return mCachedSessionId.getValue();
    }

    public long getLastUpdatedTimeMs() {
        return mLastUpdatedTimeMs.getValue();
    }

    public long getSessionIdSyncIntervalMs() {
        return mSessionIdSyncIntervalMs.getValue();
    }

    public void setCachedSessionId(final String cachedSessionId) {
        mCachedSessionId.updateValue(cachedSessionId);
    }

    public void setLastUpdatedTimeMs(final long lastUpdatedTimeMs) {
        mLastUpdatedTimeMs.updateValue(lastUpdatedTimeMs);
    }
}
