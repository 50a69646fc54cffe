package com.amazon.client.metrics.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonMethod;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

/**
 * Class that is responsible for scheduling only one type of scheduler config.
 */
abstract class SharedMultipleProducerIdScheduler<T extends SchedulerConfig> extends UploadScheduler {

    /** Locker. */
    private static final Object sLock = new Object();
    
    /** JSON mapper. */
    protected static ObjectMapper sObjectMapper = new ObjectMapper();

    /** Was the cleanup step tried? */
    private static boolean sWasCleanupTried = false;

    /** If the scheduler initialized, we keep all state information in here. */
    private SharedPreferences mSharedPreferences;

    /** The current scheduler config. */
    private final T mCurrentSchedulerConfig;

    /** The config as a string to be saved in a Shared Preferences. */
    private final String mConfigAsString;

    static {
        // Only fields and creators are auto-detected, and properties are sorted. Equal configs
        // therefore serialize to the same string, which is used as the preferences key.
        sObjectMapper.setVisibility(JsonMethod.IS_GETTER, JsonAutoDetect.Visibility.NONE);
        sObjectMapper.setVisibility(JsonMethod.GETTER, JsonAutoDetect.Visibility.NONE);
        sObjectMapper.setVisibility(JsonMethod.CREATOR, JsonAutoDetect.Visibility.ANY);
        sObjectMapper.setVisibility(JsonMethod.SETTER, JsonAutoDetect.Visibility.NONE);
        sObjectMapper.setVisibility(JsonMethod.FIELD, JsonAutoDetect.Visibility.ANY);
        sObjectMapper.configure(SerializationConfig.Feature.SORT_PROPERTIES_ALPHABETICALLY, true);
    }

    /**
     * Create the scheduler from a configuration string, mapped to the given config type.
     *
     */
    SharedMultipleProducerIdScheduler(final String configString, final Class<T> type) {
        // A string that cannot be mapped gives a null config, which leaves this scheduler
        // unmapped; every operation then returns early.
        this((T) schedulerConfig(configString, type), configString, type);
    }

    /**
     * Constructor.
     */
    protected SharedMultipleProducerIdScheduler(final T config, final String configAsString, final Class<T> type) {
        super(config);

        if (config == null || configAsString == null) {
            mConfigAsString = null;
            mCurrentSchedulerConfig = null;
        } else {
            mCurrentSchedulerConfig = config;
            mConfigAsString = configAsString;
        }
    }

    /**
     * Get the scheduler configuration as a string (to be saved in Shared Preferences).
     * @return The scheduler configuration
     */
    protected final String getSchedulerConfigAsString() {
        return mConfigAsString;
    }

    /** {@inheritDoc} */
    @Override
    final void configure(final Context context, final String producerId) {
        // All schedulers of every subtype share this one static lock, so configuration across
        // producers is serialized.
        synchronized (sLock) {
            super.configure(context, producerId);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected final boolean isScheduled(final Context context, final String producerId, final SchedulerConfig config) {
        synchronized (sLock) {
            if (!isSuccessfullyMapped()) {
                return false;
            }

            ensureSharedPreferencesInitialized(context);

            // Check if the current scheduler is scheduled for this producer id
            final T schedule = getScheduleConfigStringForProducerId(producerId);
            // The producer counts as scheduled only if it is registered under exactly this config;
            // equality comes from the config type's equals.
            if (!mCurrentSchedulerConfig.equals(schedule)) {
                Log.i(Constants.TAG, "Scheduler " + getClass().getSimpleName()
                        + "scheduler not configured for producerId " + producerId);
                return false;
            }

            final boolean isScheduled = isSchedulerActive(context, mCurrentSchedulerConfig);
            Log.i(Constants.TAG, "Scheduler " + getClass().getSimpleName() + "scheduler is scheduled: " + isScheduled);
            return isScheduled;
        }
    }

    /** {@inheritDoc} */
    @Override
    protected final void cancelPreviousSchedule(final Context context, final String producerId) {
        synchronized (sLock) {
            if (!isSuccessfullyMapped()) {
                return;
            }

            ensureSharedPreferencesInitialized(context);

            final T schedulerConfig = getScheduleConfigStringForProducerId(producerId);
            if (schedulerConfig == null) {
                return;
            }

            final String schedulerConfigAsString = schedulerConfigAsString(schedulerConfig);
            if (schedulerConfigAsString == null) {
                return;
            }

            // Copy the stored set before changing it, because a set returned by SharedPreferences
            // must not be modified in place.
            final Set<String> currentProducerIds = mSharedPreferences.getStringSet(schedulerConfigAsString,
                    new HashSet<String>());
            final Set<String> updatedProducerIds = new HashSet<String>(currentProducerIds);
            updatedProducerIds.remove(producerId);

            // An empty set is removed rather than stored, and the underlying scheduler is
            // cancelled once no producer uses it.
            if (updatedProducerIds.size() == 0) {
                mSharedPreferences.edit().remove(schedulerConfigAsString).apply();
            } else {
                mSharedPreferences.edit().putStringSet(schedulerConfigAsString, updatedProducerIds).apply();
            }
            Log.i(Constants.TAG, "Canceled scheduler for producerID " + producerId);

            if (updatedProducerIds.size() == 0) {
                Log.i(Constants.TAG, "Closing shared scheduler for config"
                        + schedulerConfig.getClass().getSimpleName());
                cancelScheduler(context, schedulerConfig);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void schedule(final Context context, final String producerId) {
        synchronized (sLock) {
            if (!isSuccessfullyMapped()) {
                return;
            }

            ensureSharedPreferencesInitialized(context);
            Log.i(Constants.TAG, "Started scheduler for producerId " + producerId);

            // Start the scheduler for this config if not started already.
            if (!isSchedulerActive(context, mCurrentSchedulerConfig)) {
                Log.i(Constants.TAG, "Started shared scheduler for the config "
                        + mCurrentSchedulerConfig.getClass().getSimpleName());
                startSchedule(context, mCurrentSchedulerConfig);
            }

            final T previousConfig = getScheduleConfigStringForProducerId(producerId);

            // A producer lives under at most one config key, so an entry under another config is
            // cancelled before registering here. This call re-enters sLock on the same thread,
            // which is allowed.
            if (previousConfig != null && !previousConfig.equals(mCurrentSchedulerConfig)) {
                /* The producer id was registered under a different config; remove it from there. */
                cancelPreviousSchedule(context, producerId);
            }

            final Set<String> currentProducerIds = mSharedPreferences.getStringSet(mConfigAsString,
                    new HashSet<String>());
            final Set<String> updatedProducerIds = new HashSet<String>(currentProducerIds);
            updatedProducerIds.add(producerId);

            mSharedPreferences.edit().putStringSet(mConfigAsString, updatedProducerIds).apply();
        }
    }

    /**
     * Gets all the producer ids this scheduler is currently serving.
     *
     * @param context the context of the application
     * @return a set of the currently registered schedule config producer IDs
     */
    Set<String> getAllProducerIds(final Context context) {
        synchronized (sLock) {
            if (!isSuccessfullyMapped()) {
                return new HashSet<String>();
            }

            ensureSharedPreferencesInitialized(context);
            final Set<String> producerIds = mSharedPreferences.getStringSet(mConfigAsString, new HashSet<String>());

            // Reading the ids has a side effect: with no producers left, the shared scheduler is
            // cancelled.
            if (producerIds.size() == 0) {
                cancelScheduler(context, mCurrentSchedulerConfig);
                Log.i(Constants.TAG,
                        "Canceled shared scheduler for config " + mCurrentSchedulerConfig.getClass().getSimpleName());
            }
            return new HashSet<String>(producerIds);
        }
    }

    /**
     * Get the current scheduler being used.
     */
    T getSchedulerConfig() {
        return mCurrentSchedulerConfig;
    }

    /**
     * Get the schedule config for a producer ID.
     */
    @SuppressWarnings("unchecked")
    private T getScheduleConfigStringForProducerId(final String producerId) {
      @SuppressWarnings("unchecked")
      final Map<String, ?> allEntries = new HashMap<String, Object>(mSharedPreferences.getAll());
      for (final Map.Entry<String, ?> entry : allEntries.entrySet()) {
            if (!(entry.getValue() instanceof Set<?>)) {
                continue;
            }

            for (final String currentProducerId : ((Set<String>) entry.getValue())) {
                if (producerId.equals(currentProducerId)) {
                    final String scheduleConfigString = entry.getKey();
                    final SchedulerConfig config = schedulerConfig(scheduleConfigString, mCurrentSchedulerConfig
                            .getClass());
                    // A set whose key cannot be read as this config type is deleted, and null is
                    // still returned for the producer.
                    if (config == null) {
                        // The preferences file contained the producer id in a set that is not of the same type
                        // as the scheduler.
                        mSharedPreferences.edit().remove(scheduleConfigString).apply();
                    }
                    return (T) config;
                }
            }
        }
        return null;
    }

    /** Initializes the shared preferences, if not initialized already. */
    private void ensureSharedPreferencesInitialized(final Context context) {
        if (mSharedPreferences == null) {
            // Each scheduler subclass has its own preferences file, named after its class.
            mSharedPreferences = context.getSharedPreferences(getClass().getName(), 0);
            cleanupOldAlarmSharedPreferencesIfNecessary(context);
        }
    }

    /** Cleans up the old shared preferences where the schedulers used to be configured. */
    private void cleanupOldAlarmSharedPreferencesIfNecessary(final Context context) {
        // The cleanup is tried once per process, whatever the result; if the commit below fails,
        // the flag stays unset and a later process tries again.
        if (sWasCleanupTried) {
            return;
        }
        sWasCleanupTried = true;
        if (mSharedPreferences.getBoolean("CLEARED_OLD", false)) {
            return;
        }


        new Thread(new Runnable() {
            @Override
            public void run() {
                // commit is used so that the flag is set only after the old file has actually been
                // cleared.
                if (!context.getSharedPreferences("alarm-schedulers", Context.MODE_PRIVATE)
                        .edit().clear().commit()) {
                    return;
                }
                mSharedPreferences.edit().putBoolean("CLEARED_OLD", true).apply();
            }
        }).start();
    }

    /**
     * Checks if the scheduler is active.
     *
     * @param context the context of the application
     * @param schedulerConfig the scheduler config
     * @return true, if the scheduler is active
     */
    protected abstract boolean isSchedulerActive(final Context context, final T schedulerConfig);

    /**
     * Start the scheduler.
     *
     * @param context the context of the application
     * @param schedulerConfig the scheduler config
     */
    protected abstract void startSchedule(final Context context, final T schedulerConfig);

    /**
     * Cancel the scheduler.
     *
     * @param context the context of the application
     * @param schedulerConfig the scheduler config
     */
    protected abstract void cancelScheduler(final Context context, final T schedulerConfig);

    /**
     * Checks if the config class was mapped successfully. If it was not mapped successfully, then the scheduler is
     * not managed.
     */
    private boolean isSuccessfullyMapped() {
        return mConfigAsString != null && mCurrentSchedulerConfig != null;
    }

    /**
     * Convert from scheduler configuration as string to a scheduler configuration object.
     *
     * If it cannot be mapped, return null.
     *
     * @param configAsString The config as a string
     * @param configClass The scheduler config type for mapping
     * @return The scheduler configuration if it can be mapped, null otherwise
     */
    protected static <T extends SchedulerConfig> SchedulerConfig schedulerConfig(final String configAsString, final Class<T> configClass) {
        if (configAsString == null) {
            return null;
        }
        SchedulerConfig originalSchedulerConfig;
        try {
            // Parsing errors lead to null rather than an exception, which callers treat as "not
            // mapped".
            originalSchedulerConfig = sObjectMapper.readValue(configAsString, configClass);
        } catch (IOException e) {
            Log.e(Constants.TAG, "Cannot map from string scheduler configuration of class " + configClass.getSimpleName());
            return null;
        }

        return originalSchedulerConfig;
    }

    /**
     * Convert from scheduler configuration to a scheduler configuration string.
     *
     * If it cannot be mapped, return null.
     *
     * @param config The config
     * @return The scheduler configuration string if it can be mapped, null otherwise
     */
    protected static <T extends SchedulerConfig> String schedulerConfigAsString(final T config) {
        if (config == null) {
            return null;
        }
        String originalSchedulerConfigString;
        try {
            originalSchedulerConfigString = sObjectMapper.writeValueAsString(config);
        } catch (IOException e) {
            Log.e(Constants.TAG, "Cannot map scheduler to string configuration of class " + config.getClass().getSimpleName());
            return null;
        }

        return originalSchedulerConfigString;
    }
}
