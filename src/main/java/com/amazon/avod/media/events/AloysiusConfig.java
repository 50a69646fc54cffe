/*
 * Holds the settings for media-event reporting and storage. Each field registers a named setting
 * with a default through helper methods inherited from MediaConfigBase, and each public method
 * reads the current value back with getValue. One instance is built lazily inside the nested
 * holder class and handed out by getInstance. Three methods do more than read a value:
 * getMediaEventTypeBlocklist maps stored strings to enum constants,
 * shouldGetAloysiusBootstrapResponseFromSdk asks the weblab registry, and
 * shouldUseInMemoryMediaEventsDb fixes its answer on the first call and keeps it.
 */
package com.amazon.avod.media.events;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.media.events.model.MediaEvent.MediaEventType;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Extends MediaConfigBase for its newBooleanConfigValue, newIntConfigValue,
 * newTimeConfigurationValue and string-set factory helpers. The private constructor limits the
 * class to the one instance held by InstanceHolder.
 */
public class AloysiusConfig extends MediaConfigBase {

    // Computed once on first use and never changed afterwards.
    private final AtomicReference<Boolean> mShouldUseInMemoryMediaEventsDbCachedValue = new AtomicReference<>();

    /**
     * Main on/off setting for the reporting pipeline, read through isAloysiusEnabled; the default
     * is true.
     */
    private final ConfigurationValue<Boolean> mAloysiusEnabled =
            newBooleanConfigValue("isAloysiusEnabled", true);

    /**
     * Defaults to true. Read through isLiveContentOnlyEnabled; nothing in this class uses it to
     * filter content.
     */
    private final ConfigurationValue<Boolean> mLiveContentOnly =
            newBooleanConfigValue("playback.aloysius.live-content-only", true);

    /**
     * Defaults to false, so the getter reports the old serialization path as off unless the key is
     * set.
     */
    private final ConfigurationValue<Boolean> mOldNetworkMediaEventSerialization =
            newBooleanConfigValue("playback.aloysius.old-network-media-event-serialization", false);


    /**
     * Upper bound on records per dispatch, read through getMaxRecordsToSendPerDispatch; the
     * default is 3.
     */
    private final ConfigurationValue<Integer> mMaxRecordsToSendPerDispatch =
            newIntConfigValue("playback.aloysius.max-records-to-send-per-dispatch", 3);


    /**
     * Limit on events serialized in one call, defaulting to 200, half of the bootstrap load limit
     * of 400 below.
     */
    private final ConfigurationValue<Integer> mMaxEventsToSerializePerCall =
            newIntConfigValue("playback.aloysius.max-events-to-serialize-per-call", 200);

    /**
     * Caps how many events are loaded at bootstrap; the default is 400.
     */
    private final ConfigurationValue<Integer> mMaxEventsToLoadAtBootstrap =
            newIntConfigValue("playback.aloysius.max-events-to-load-at-bootstrap", 400);

    /**
     * The key ends in "db2", so a value stored under a key without that suffix is not read here;
     * the default is true.
     */
    private final ConfigurationValue<Boolean> mDeleteOversizeEventDB =
            newBooleanConfigValue("playback.aloysius.delete-oversized-event-db2", true);

    /**
     * Record limit for the event database, default 100, read through getMaxRecordsAllowedInDB.
     */
    private final ConfigurationValue<Integer> mMaxRecordsAllowedInDB =
            newIntConfigValue("playback.aloysius.max-records-allowed-in-db", 100);

    /**
     * Bounds the bootstrap database search; the default of 10000 is 25 times the 400-event load
     * limit.
     */
    private final ConfigurationValue<Integer> mMaxDBSearchSizeAtBootstrap =
            newIntConfigValue("playback.aloysius.max-db-search-size-at-bootstrap", 10000);

    /**
     * Stored as semicolon-delimited text under a key that says "blacklist". The empty default
     * array gives an empty set, so with no setting getMediaEventTypeBlocklist returns an empty
     * set.
     */
    private final ConfigurationValue<Set<String>> mMediaEventTypeBlocklist =
            newSemicolonDelimitedStringSetConfigurationValue("playback.aloysius.media-event-type-blacklist", new String[0]);

    /**
     * Defaults to true and is read through sendWeblabEventOncePerSession.
     */
    private final ConfigurationValue<Boolean> mSendWeblabEventOncePerSession =
            newBooleanConfigValue("playback.aloysius.sendWeblabEventOncePerSession", true);

    /**
     * The two giant-row settings here are separate switches. Both default to true and each has its
     * own getter.
     */
    private final ConfigurationValue<Boolean> mShouldDropDatabaseOnGiantRow =
            newBooleanConfigValue("playback.aloysius.shouldDropDatabaseOnGiantRow", true);

    private final ConfigurationValue<Boolean> mShouldDropGiantRowsInsteadOfInserting =
            newBooleanConfigValue("playback.aloysius.shouldDropGiantRowsInsteadOfInserting", true);

    /**
     * Defaults to true, read through shouldUseInteractionStateLogic.
     */
    private final ConfigurationValue<Boolean> mShouldUseInteractionStateLogic =
            newBooleanConfigValue("playback.aloysius.shouldUseInteractionStateLogic", true);

    /**
     * The key contains the literal text "mSQLiteMaxVariableCount", including the field prefix, so
     * any stored value must use that exact spelling. The default is 900.
     */
    private final ConfigurationValue<Integer> mSQLiteMaxVariableCount =
            newIntConfigValue("playback.aloysius.mSQLiteMaxVariableCount", 900);
    /**
     * Stored under "add-fragment-information-to-acquisition-event" and read through
     * shouldReportFragmentInforamtion.
     */
    private final ConfigurationValue<Boolean> mShouldReportFragmentInformation =
            newBooleanConfigValue("playback.aloysius.add-fragment-information-to-acquisition-event", true);

    /**
     * ConfigType.SERVER marks this as a server-supplied setting, unlike the INTERNAL flag that
     * follows.
     */
    private final ConfigurationValue<Boolean> mShouldClearLegacyMediaEventsDatabase =
            newBooleanConfigValue("playback.aloysius.shouldClearLegacyMediaEventsDatabase", true, ConfigType.SERVER);

    /**
     * Public and without a getter in this class, so callers read or set this INTERNAL flag through
     * the field itself. It starts false, and its key spells "LegacyMediaEventsLegacyDatabase".
     */
    public final ConfigurationValue<Boolean> mIsLegacyMediaEventsDatabaseCleared =
            newBooleanConfigValue("playback.aloysius.isLegacyMediaEventsLegacyDatabaseCleared", false, ConfigType.INTERNAL);

    /**
     * Defaults to true and is read through shouldSuppressSQLiteExceptionsInMediaDAO.
     */
    private final ConfigurationValue<Boolean> mSuppressSQLiteExceptionsInMediaDAO =
            newBooleanConfigValue("playback.aloysius.suppressSQLiteExceptionsInMediaDAO", true, ConfigType.SERVER);

    /**
     * Disk-space threshold in megabytes, default 50, read through
     * getMinDiskSpaceMegabytesRequiredForAloysius.
     */
    private final ConfigurationValue<Integer> mMinDiskSpaceMegabytesRequiredForAloysius =
            newIntConfigValue("playback.aloysius.minDiskSpaceMegabytesRequiredForAloysius", 50, ConfigType.SERVER);

    /**
     * Defaults to true, so the getter allows dropping events when space is short unless the server
     * sets false.
     */
    private final ConfigurationValue<Boolean> mShouldDropAloysiusEventsOnInsufficientDiskSpace =
            newBooleanConfigValue("playback.aloysius.shouldDropAloysiusEventsOnInsufficientDiskSpace", true, ConfigType.SERVER);

    /**
     * One of the two inputs that shouldUseInMemoryMediaEventsDb combines with OR; the default is
     * false.
     */
    private final ConfigurationValue<Boolean> mShouldUseInMemoryMediaEventsDb =
            newBooleanConfigValue("playback.aloysius.shouldUseInMemoryDb", false, ConfigType.SERVER);

    /**
     * The other input to that OR, read only through isInMemoryMediaEventsDbEnabledByWebLab. Its
     * default is also false, so with neither key set the result is false.
     */
    private final ConfigurationValue<Boolean> mShouldUseInMemoryMediaEventsDbWeblab =
            newBooleanConfigValue("playback.aloysius.shouldUseInMemoryDbWeblab", false, ConfigType.SERVER);

    /**
     * The two bootstrap-report settings are independent. Both default to true, so both getters
     * return true together unless one is turned off.
     */
    private final ConfigurationValue<Boolean> mReportBootstrapInfoAsErrors =
            newBooleanConfigValue("playback.aloysius.reportBootstrapInfoAsErrors", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mReportBootstrapInfoAsDiagnostics =
            newBooleanConfigValue("playback.aloysius.reportBootstrapInfoAsDiagnostics", true, ConfigType.SERVER);

    /**
     * Server setting, default true, read through shouldUnifyMediaEventReporters.
     */
    private final ConfigurationValue<Boolean> mShouldUnifyMediaEventReporters =
            newBooleanConfigValue("playback.aloysius.shouldUnifyMediaEventReporters", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldReportQualityScore =
            newBooleanConfigValue("playback.aloysius.shouldReportQualityScore", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldReportRetriableManifestError =
            newBooleanConfigValue("playback.aloysius.shouldReportRetriableManifestError", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldUseRealDisplayMetricsForReporting =
            newBooleanConfigValue("playback.aloysius.shouldUseRealDisplayMetricsForReporting", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldEnableAloysiusEventsByBootstrap =
            newBooleanConfigValue("playback.aloysius.shouldEnableAloysiusEventsByBootstrap", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldForceDispatchAloysiusEventsByBootstrap =
            newBooleanConfigValue("playback.aloysius.shouldForceDispatchAloysiusEventsByBootstrap", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldReportQualityCapInfo =
            newBooleanConfigValue("playback.aloysius.shouldReportQualityCapInfo", true, ConfigType.SERVER);

    /**
     * Looked up under its key exactly as written, including the comma after "aloysius".
     */
    private final ConfigurationValue<Boolean> mShouldUseSimplifiedQueriesInSQLLiteDBQueries =
            newBooleanConfigValue("playback.aloysius,shouldUseSimplifiedQueriesInSQLLiteDBQueries", true, ConfigType.SERVER);

    /**
     * Together with numTriesOnDBFailures and the backoff time below, this makes up the database
     * retry settings. The default is true.
     */
    private final ConfigurationValue<Boolean> mShouldRetryOnDBFailures =
            newBooleanConfigValue("playback.aloysius.shouldRetryOnDBFailures", true, ConfigType.SERVER);

    /**
     * Default number of tries is 3.
     */
    private final ConfigurationValue<Integer> mNumTriesOnDBFailures =
            newIntConfigValue("playback.aloysius.numTriesOnDBFailures", 3, ConfigType.SERVER);

    /** Time to wait between retries*/
    private final TimeConfigurationValue mBackoffTimeForRetriesOnDBFailures =
            newTimeConfigurationValue("playback.aloysius.backoffTimeForRetriesOnDBFailuresInSeconds",
                    TimeSpan.fromSeconds(1.0), TimeUnit.MILLISECONDS);

    /**
     * Defaults to 5 seconds. getCriticalFrontBufferThresholdInMilliseconds converts it, so the
     * default reads as 5000.
     */
    private final TimeConfigurationValue mCriticalFrontBufferThresholdMillis =
            newTimeConfigurationValue("playback.aloysius.criticalFrontBufferThresholdMillis",
                    TimeSpan.fromSeconds(5.0), TimeUnit.MILLISECONDS);

    /**
     * Defaults to 10 seconds, which getNormalFrontBufferThresholdInMilliseconds returns as 10000,
     * twice the critical threshold.
     */
    private final TimeConfigurationValue mNormalFrontBufferThresholdMillis =
            newTimeConfigurationValue("playback.aloysius.normalFrontBufferThresholdMillis",
                    TimeSpan.fromSeconds(10.0), TimeUnit.MILLISECONDS);

    /**
     * Server setting, default true, read through shouldSwallowFastGetSizeCursorException.
     */
    private final ConfigurationValue<Boolean> mShouldSwallowFastGetSizeCursorException =
            newBooleanConfigValue("playback.aloysius.shouldSwallowFastGetSizeCursorException",
                                  true, ConfigType.SERVER);

    /**
     * No ConfigType argument is given, unlike the SERVER settings around it; the default is true.
     */
    private final ConfigurationValue<Boolean> mShouldReportRetriableContentErrorAsErrorEvent =
            newBooleanConfigValue("playback.aloysius.shouldReportRetriableContentErrorAsErrorEvent", true);

    /**
     * The two sonar notification settings are separate keys, both defaulting to true.
     */
    private final ConfigurationValue<Boolean> mShouldAloysiusSonarNotificationReporter =
            newBooleanConfigValue("playback.aloysius.shouldSonarNotificationReporter", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldSyeAloysiusSonarNotificationReporter =
            newBooleanConfigValue("playback.aloysius.shouldSyeSonarNotificationReporter", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldReportSupportedAbiToAloysius =
            newBooleanConfigValue("playback.aloysius.shouldReportSupportedAbiToAloysius", true);

    /**
     * Together with the count cap below, this controls the stale-manifest check; the default is
     * true.
     */
    private final ConfigurationValue<Boolean> mShouldCheckConsecutiveStaleManifest =
            newBooleanConfigValue("playback.aloysius.shouldCheckConsecutiveStaleManifest", true);

    /**
     * Cap for consecutive stale manifests; the default is 3.
     */
    private final ConfigurationValue<Integer> mConsecutiveStaleManifestCountCap =
            newIntConfigValue("playback.aloysius.consecutiveStaleManifestCountCap", 3);

    /**
     * Defaults to false, so shouldSuppressSubsequentFatals returns false unless the key is set.
     */
    private final ConfigurationValue<Boolean> mShouldSuppressSubsequentFatals =
            newBooleanConfigValue("playback.aloysius.shouldSuppressSubsequentFatals", false);

    /**
     * Stored under the key "shouldReportOnOpen" but read through
     * shouldReportContextualMetadataOnRestart; the default is true.
     */
    private final ConfigurationValue<Boolean> mShouldReportContextualMetadaOnRestart =
            newBooleanConfigValue("playback.aloysius.shouldReportOnOpen", true);

    /**
     * The key carries a "_2" suffix and defaults to false.
     */
    private final ConfigurationValue<Boolean> mShouldReportSessionId =
            newBooleanConfigValue("playback.aloysius.shouldReportSessionId_2", false);

    /**
     * The default lists 17 event types, built with name() so each entry matches the enum
     * constant's spelling exactly. The getter returns these as strings, unlike the blocklist,
     * which is turned into enum values.
     */
    private final ConfigurationValue<Set<String>> mSessionIdSupportedEventTypes = newSemicolonDelimitedStringSetConfigurationValue(
            "playback.aloysius.sessionIdSupportedEventTypes",
            new String[]{MediaEventType.Interaction.name(), MediaEventType.Playback.name(), MediaEventType.Remote.name(),
                    MediaEventType.Content.name(), MediaEventType.Stall.name(), MediaEventType.TimedText.name(), MediaEventType.Track.name(),
                    MediaEventType.Player.name(), MediaEventType.Error.name(), MediaEventType.Interface.name(), MediaEventType.Viewport.name(),
                    MediaEventType.SonarNotification.name(), MediaEventType.CustomMetrics.name(), MediaEventType.Multiplayer.name(),
                    MediaEventType.Trace.name(), MediaEventType.Upscaling.name(), MediaEventType.CustomMetadata.name()});

    /**
     * The key ends in "_2"; the default is false.
     */
    private final ConfigurationValue<Boolean> mShouldMovePlayerAndRendererFieldsToPlayerEvent =
            newBooleanConfigValue("playback.aloysius.shouldMovePlayerAndRendererFieldsToPlayerEvent_2", false);

    /**
     * The key ends in "_3"; the default is true.
     */
    private final ConfigurationValue<Boolean> mViewportReporterEnabled =
            newBooleanConfigValue("playback.aloysius.viewportReporterEnabled_3", true);

    /**
     * Defaults to true, read through shouldReportFatalErrorViaDirectCall.
     */
    private final ConfigurationValue<Boolean> mShouldReportFatalErrorViaDirectCall =
            newBooleanConfigValue("playback.aloysius.shouldReportFatalErrorViaDirectCall", true);

    private final ConfigurationValue<Boolean> mFeatureFlagsReporterEnabled =
            newBooleanConfigValue("playback.aloysius.featureFlagsReporterEnabled", true);

    /**
     * The device-fulfillment settings on this line and the next both default to true.
     */
    private final ConfigurationValue<Boolean> mUseTitleIdAsContentIdForDeviceFulfillment =
            newBooleanConfigValue("playback.aloysius.useTitleIdAsContentIdForDeviceFulfillment", true);

    private final ConfigurationValue<Boolean> mShouldReportDeviceFulfillmentInAVSM =
            newBooleanConfigValue("playback.aloysius.shouldReportDeviceFulfillmentInAVSM", true);

    /**
     * Defaults to false, so shouldReportPlayerSdkSeek returns false unless the key is set.
     */
    private final ConfigurationValue<Boolean> mShouldReportPlayerSdkSeek =
            newBooleanConfigValue("playback.aloysius.shouldReportPlayerSdkSeek", false);

    /**
     * Defaults to true and is read through shouldReportUninitializedPlayerAsFatal.
     */
    private final ConfigurationValue<Boolean> mShouldReportUninitializedPlayerAsFatal =
            newBooleanConfigValue("playback.aloysius.shouldReportUninitializedPlayerAsFatal", true);

    /**
     * Defaults to false, read through shouldBootstrapAtAppStart.
     */
    private final ConfigurationValue<Boolean> mShouldBootstrapAtAppStart =
            newBooleanConfigValue("playback.aloysius.shouldBootstrapAtAppStart", false);

    /**
     * The two watch-session-id cleanup settings differ in default: removal at unload is true,
     * clearing all at destroy is false.
     */
    private final ConfigurationValue<Boolean> mShouldRemoveUserWatchSessionIdAtUnload =
            newBooleanConfigValue("playback.aloysius.shouldRemoveUserWatchSessionIdAtUnload", true);

    private final ConfigurationValue<Boolean> mShouldClearAllUserWatchSessionIdAtDestroy =
            newBooleanConfigValue("playback.aloysius.shouldClearAllUserWatchSessionIdAtDestroy", false);

    /**
     * Defaults to true, read through upscalingReporterEnabled.
     */
    private final ConfigurationValue<Boolean> mUpscalingReporterEnabled =
            newBooleanConfigValue("playback.aloysius.upscalingReporterEnabled", true);

    /**
     * Despite its weblab name, this is a plain server boolean, returned directly by
     * shouldUseAloysiusSdkReporting.
     */
    private final ConfigurationValue<Boolean> mShouldUseAloysiusSdkReportingWeblab =
            newBooleanConfigValue("playback.aloysius.shouldUseAloysiusSdkReportingWeblab", false, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldGetAloysiusBootstrapResponseFromSdkWeblab =
            newBooleanConfigValue("playback.aloysius.shouldGetAloysiusBootstrapResponseFromSdkWeblab", false, ConfigType.SERVER);

    /**
     * Separate per-build settings: Prod defaults to false, while Beta and Debug below default to
     * true.
     */
    private final ConfigurationValue<Boolean> mShouldUpdateContextualMediaEventsProd =
            newBooleanConfigValue("playback.aloysius.shouldUpdateContextualMediaEventsProd", false, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldUpdateContextualMediaEventsBeta =
            newBooleanConfigValue("playback.aloysius.shouldUpdateContextualMediaEventsBeta", true, ConfigType.SERVER);

    private final ConfigurationValue<Boolean> mShouldUpdateContextualMediaEventsDebug =
            newBooleanConfigValue("playback.aloysius.shouldUpdateContextualMediaEventsDebug", true, ConfigType.SERVER);

    /**
     * Defaults to true, read through shouldAllowWatchSessionIdReuse.
     */
    private final ConfigurationValue<Boolean> mShouldAllowWatchSessionIdReuse = newBooleanConfigValue("playback.aloysius.shouldAllowWatchSessionIdReuse", true, ConfigType.SERVER);

    /**
     * Defaults to true, read through shouldReportDeviceMetrics.
     */
    private final ConfigurationValue<Boolean> mShouldReportDeviceMetrics = newBooleanConfigValue("playback.aloysius.shouldReportDeviceMetrics", true, ConfigType.SERVER);

    /**
     * Returns the single instance. The JVM initializes InstanceHolder on its first use, so the
     * instance is built lazily and only once, even when several threads call this at the same
     * time.
     */
    public static AloysiusConfig getInstance() {
        return InstanceHolder.ALOYSIUS_CONFIG;
    }

    /**
     * Reads the weblab-named server boolean. Its only caller is shouldUseInMemoryMediaEventsDb.
     */
    private boolean isInMemoryMediaEventsDbEnabledByWebLab() {
        return mShouldUseInMemoryMediaEventsDbWeblab.getValue();
    }


    public boolean featureFlagsReporterEnabled() {
        return mFeatureFlagsReporterEnabled.getValue();
    }

    public TimeSpan getBackoffTimeForRetriesOnDBFailures() {
        return mBackoffTimeForRetriesOnDBFailures.getValue();
    }

    public int getConsecutiveStaleManifestCountCap() {
        return mConsecutiveStaleManifestCountCap.getValue();
    }

    /**
     * Converts the stored TimeSpan to whole milliseconds, so the 5-second default comes back as
     * 5000.
     */
    public long getCriticalFrontBufferThresholdInMilliseconds() {
        return mCriticalFrontBufferThresholdMillis.getValue().getTotalMilliseconds();
    }

    public int getMaxDBSearchSizeAtBootstrap() {
        return mMaxDBSearchSizeAtBootstrap.getValue();
    }

    public int getMaxEventsToLoadAtBootstrap() {
        return mMaxEventsToLoadAtBootstrap.getValue();
    }

    public int getMaxEventsToSerializePerCall() {
        return mMaxEventsToSerializePerCall.getValue();
    }

    public int getMaxRecordsAllowedInDB() {
        return mMaxRecordsAllowedInDB.getValue();
    }

    public int getMaxRecordsToSendPerDispatch() {
        return mMaxRecordsToSendPerDispatch.getValue();
    }

    /**
     * Builds a new HashSet on every call, so a caller that changes the returned set does not
     * affect other callers.
     */
    public Set<MediaEvent.MediaEventType> getMediaEventTypeBlocklist() {
        final Set<MediaEvent.MediaEventType> blacklistSet = new HashSet<>();
        for (final String mediaEventTypeString : mMediaEventTypeBlocklist.getValue()) {
            try {
                // Enum.valueOf is case-sensitive and needs an exact constant name. For a stored
                // set {"Stall", "stall", "Foo"} only Stall is added; the other two throw
                // IllegalArgumentException and are skipped. A null entry throws
                // NullPointerException and is also skipped.
                blacklistSet.add(Enum.valueOf(MediaEvent.MediaEventType.class, mediaEventTypeString));
            } catch (final IllegalArgumentException | NullPointerException e) {
                // do nothing as we can't find the string in MediaEventType
            }
        }
        // Holds only the names that matched; if none matched, the set is empty.
        return blacklistSet;
    }

    public int getMinDiskSpaceMegabytesRequiredForAloysius() {
        return mMinDiskSpaceMegabytesRequiredForAloysius.getValue();
    }

    /**
     * Same conversion as the critical threshold; the 10-second default becomes 10000.
     */
    public long getNormalFrontBufferThresholdInMilliseconds() {
        return mNormalFrontBufferThresholdMillis.getValue().getTotalMilliseconds();
    }

    public int getNumTriesOnDBFailures() {
        return mNumTriesOnDBFailures.getValue();
    }

    public int getSQLiteMaxVariableCount() {
        return mSQLiteMaxVariableCount.getValue();
    }

    /**
     * Returns the configured string set without checking entries against MediaEventType, so any
     * unknown name is kept as it is.
     */
    public Set<String> getSessionIdSupportedEventTypes() {
        return mSessionIdSupportedEventTypes.getValue();
    }

    /**
     * Turns DB-failure retries on or off. The retry count and the wait between tries come from the
     * two getters that read the other retry settings.
     */
    public boolean getShouldRetryOnDBFailures() {
        return mShouldRetryOnDBFailures.getValue();
    }

    /**
     * Each of the three contextual-event getters reads its own key; none checks which build type
     * is running.
     */
    public boolean getShouldUpdateContextualMediaEventsBeta() {
        return mShouldUpdateContextualMediaEventsBeta.getValue();
    }

    public boolean getShouldUpdateContextualMediaEventsDebug() {
        return mShouldUpdateContextualMediaEventsDebug.getValue();
    }

    public boolean getShouldUpdateContextualMediaEventsProd() {
        return mShouldUpdateContextualMediaEventsProd.getValue();
    }

    /**
     * Master switch for the pipeline, true by default.
     */
    public boolean isAloysiusEnabled() {
        return mAloysiusEnabled.getValue();
    }

    public boolean isLiveContentOnlyEnabled() {
        return mLiveContentOnly.getValue();
    }

    public boolean isOldNetworkMediaEventSerializationEnabled() {
        return mOldNetworkMediaEventSerialization.getValue();
    }

    public boolean sendWeblabEventOncePerSession() {
        return mSendWeblabEventOncePerSession.getValue();
    }

    public boolean shouldAllowWatchSessionIdReuse() {
        return mShouldAllowWatchSessionIdReuse.getValue();
    }

    public boolean shouldAloysiusSonarNotificationReporter() {
        return mShouldAloysiusSonarNotificationReporter.getValue();
    }

    public boolean shouldBootstrapAtAppStart() {
        return mShouldBootstrapAtAppStart.getValue();
    }

    public boolean shouldCheckConsecutiveStaleManifest() {
        return mShouldCheckConsecutiveStaleManifest.getValue();
    }

    public boolean shouldClearAllUserWatchSessionIdAtDestroy() {
        return mShouldClearAllUserWatchSessionIdAtDestroy.getValue();
    }

    /**
     * Reads the server setting. Whether the legacy database has actually been cleared is tracked
     * separately in the public internal field.
     */
    public boolean shouldClearLegacyMediaEventsDatabase() {
        return mShouldClearLegacyMediaEventsDatabase.getValue();
    }

    public boolean shouldDeleteOversizedEventDB() {
        return mDeleteOversizeEventDB.getValue();
    }

    public boolean shouldDropAloysiusEventsOnInsufficientDiskSpace() {
        return mShouldDropAloysiusEventsOnInsufficientDiskSpace.getValue();
    }

    public boolean shouldDropDatabaseOnGiantRow() {
        return mShouldDropDatabaseOnGiantRow.getValue();
    }

    public boolean shouldDropGiantRowsInsteadOfInserting() {
        return mShouldDropGiantRowsInsteadOfInserting.getValue();
    }

    public boolean shouldEnableAloysiusEventsByBootstrap() {
        return mShouldEnableAloysiusEventsByBootstrap.getValue();
    }

    public boolean shouldForceDispatchAloysiusEventsByBootstrap() {
        return mShouldForceDispatchAloysiusEventsByBootstrap.getValue();
    }

    /**
     * Looks the weblab up by name in the registry on each call, not in this class's settings. If
     * the registry has no entry, the result is false. Otherwise the result is true for every
     * treatment except WeblabTreatment.C.
     */
    public boolean shouldGetAloysiusBootstrapResponseFromSdk() {
        final MobileWeblab mShouldGetAloysiusBootstrapResponseFromSdk = PlaybackWeblabs.getPlaybackWeblabs()
                .get("AIVPLAYERS_GET_ALOYSIUS_BOOTSTRAP_RESPONSE_FROM_SDK_1340667");
        return mShouldGetAloysiusBootstrapResponseFromSdk != null
                && mShouldGetAloysiusBootstrapResponseFromSdk.getCurrentTreatment() != WeblabTreatment.C;
    }

    public boolean shouldMovePlayerAndRendererFieldsToPlayerEvent() {
        return mShouldMovePlayerAndRendererFieldsToPlayerEvent.getValue();
    }

    public boolean shouldRemoveUserWatchSessionIdAtUnload() {
        return mShouldRemoveUserWatchSessionIdAtUnload.getValue();
    }

    public boolean shouldReportBootstrapInfoAsDiagnostics() {
        return mReportBootstrapInfoAsDiagnostics.getValue();
    }

    public boolean shouldReportBootstrapInfoAsErrors() {
        return mReportBootstrapInfoAsErrors.getValue();
    }

    /**
     * Reads the flag stored under "shouldReportOnOpen".
     */
    public boolean shouldReportContextualMetadataOnRestart() {
        return mShouldReportContextualMetadaOnRestart.getValue();
    }

    public boolean shouldReportDeviceFulfillmentInAVSM() {
        return mShouldReportDeviceFulfillmentInAVSM.getValue();
    }

    public boolean shouldReportDeviceMetrics() {
        return mShouldReportDeviceMetrics.getValue();
    }

    public boolean shouldReportFatalErrorViaDirectCall() {
        return mShouldReportFatalErrorViaDirectCall.getValue();
    }

    /**
     * Reads the flag stored under "add-fragment-information-to-acquisition-event".
     */
    public boolean shouldReportFragmentInforamtion() {
        return mShouldReportFragmentInformation.getValue();
    }

    public boolean shouldReportPlayerSdkSeek() {
        return mShouldReportPlayerSdkSeek.getValue();
    }

    public boolean shouldReportQualityCapInfo() {
        return mShouldReportQualityCapInfo.getValue();
    }

    public boolean shouldReportQualityScore() {
        return mShouldReportQualityScore.getValue();
    }

    public boolean shouldReportRetriableContentErrorAsErrorEvent() {
        return mShouldReportRetriableContentErrorAsErrorEvent.getValue();
    }

    public boolean shouldReportRetriableManifestError() {
        return mShouldReportRetriableManifestError.getValue();
    }

    /**
     * Defaults to false. The event types that carry a session id come from
     * getSessionIdSupportedEventTypes.
     */
    public boolean shouldReportSessionId() {
        return mShouldReportSessionId.getValue();
    }

    public boolean shouldReportSupportedAbiToAloysius() {
        return mShouldReportSupportedAbiToAloysius.getValue();
    }

    public boolean shouldReportUninitializedPlayerAsFatal() {
        return mShouldReportUninitializedPlayerAsFatal.getValue();
    }
    /**
     * Server setting, default true.
     */
    public boolean shouldSuppressSQLiteExceptionsInMediaDAO() {
        return mSuppressSQLiteExceptionsInMediaDAO.getValue();
    }

    public boolean shouldSuppressSubsequentFatals() {
        return mShouldSuppressSubsequentFatals.getValue();
    }

    public boolean shouldSwallowFastGetSizeCursorException() {
        return mShouldSwallowFastGetSizeCursorException.getValue();
    }

    public boolean shouldSyeAloysiusSonarNotificationReporter() {
        return mShouldSyeAloysiusSonarNotificationReporter.getValue();
    }

    public boolean shouldUnifyMediaEventReporters() {
        return mShouldUnifyMediaEventReporters.getValue();
    }

    /**
     * Returns the server boolean directly, with no registry lookup, unlike
     * shouldGetAloysiusBootstrapResponseFromSdk.
     */
    public boolean shouldUseAloysiusSdkReporting() {
        return mShouldUseAloysiusSdkReportingWeblab.getValue();
    }

    /**
     * The first call computes and stores the answer, and every later call returns that stored
     * value. Changes to either input setting after the first call are not seen while this instance
     * lives.
     */
    public boolean shouldUseInMemoryMediaEventsDb() {
        if (mShouldUseInMemoryMediaEventsDbCachedValue.get() == null) {
            // The two inputs are combined with OR, so it is enough for either one to be true. With
            // both at their false defaults the stored value is false.
            final boolean result = isInMemoryMediaEventsDbEnabledByWebLab() || mShouldUseInMemoryMediaEventsDb.getValue();
            // Store the computed value unless another thread has already stored one.
            do {
            } while (!mShouldUseInMemoryMediaEventsDbCachedValue.compareAndSet(null, result)
                    && mShouldUseInMemoryMediaEventsDbCachedValue.get() == null);
        }
        // This cannot be null at this point: the check above stored a value, or another thread
        // did. Auto-unboxing therefore has a non-null Boolean to work with.
        return mShouldUseInMemoryMediaEventsDbCachedValue.get();
    }

    /**
     * Defaults to true, read through mShouldUseInteractionStateLogic.
     */
    public boolean shouldUseInteractionStateLogic() {
        return mShouldUseInteractionStateLogic.getValue();
    }

    public boolean shouldUseRealDisplayMetricsForReporting() {
        return mShouldUseRealDisplayMetricsForReporting.getValue();
    }

    /**
     * Reads the key exactly as written, including the comma after "aloysius".
     */
    public boolean shouldUseSimplifiedQueriesInSQLLiteDBQueries() {
        return mShouldUseSimplifiedQueriesInSQLLiteDBQueries.getValue();
    }

    public boolean upscalingReporterEnabled() {
        return mUpscalingReporterEnabled.getValue();
    }

    public boolean useTitleIdAsContentIdForDeviceFulfillment() {
        return mUseTitleIdAsContentIdForDeviceFulfillment.getValue();
    }

    /**
     * The key for this flag carries a "_3" suffix.
     */
    public boolean viewportReporterEnabled() {
        return mViewportReporterEnabled.getValue();
    }

    /**
     * Private, so getInstance is the only way callers can obtain the object.
     */
    private AloysiusConfig() { }

    /**
     * The private field and private constructor leave getInstance as the only way to reach
     * ALOYSIUS_CONFIG; the JVM initializes this class on its first use.
     */
    public static class InstanceHolder {
        private static final AloysiusConfig ALOYSIUS_CONFIG = new AloysiusConfig();

        private InstanceHolder() { }
    }
}
