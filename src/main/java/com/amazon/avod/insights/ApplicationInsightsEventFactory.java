/*
 * Builds Insights events for the event pipeline, including the JSON body of each log event.
 * createLogEventData merges the caller's type name, subtype tag, timestamp and info map with
 * shared blocks: user data, app state, the last resumed activity and app metadata. Those blocks
 * are read from the injected singletons at call time, then the whole map is serialized into an
 * INSIGHTS BaseEventData. createEvent later turns stored event data back into an Event. Batches
 * get device query parameters, known log kinds become InsightsLogEvent, and anything else is
 * dropped with a warning.
 */
package com.amazon.avod.insights;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.amazon.avod.activity.id.ActivityId;
import com.amazon.avod.activity.id.UniqueIdActivity;
import com.amazon.avod.app.VersionProperties;
import com.amazon.avod.config.HttpClientConfig;
import com.amazon.avod.connectivity.DetailedNetworkInfo;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.customersession.CustomerSessionManager;
import com.amazon.avod.events.ClientEventType;
import com.amazon.avod.events.Event;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventModelFactory;
import com.amazon.avod.events.EventPriority;
import com.amazon.avod.events.data.BaseEventData;
import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.http.terminatorurl.TerminatorUrlRepository;
import com.amazon.avod.identity.DeviceProperties;
import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.identity.User;
import com.amazon.avod.locale.Localization;
import com.amazon.avod.locale.internal.ActiveActivities;
import com.amazon.avod.locale.internal.SystemLocaleTracker;
import com.amazon.avod.purchase.AssociateTagProviderProxy;
import com.amazon.avod.purchase.AssociateTagRequestSource;
import com.amazon.avod.util.AppVersionHelper;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.JSONUtils;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.display.metrics.ConfigurationCache;
import com.amazon.avod.weblabs.ActiveWeblabs;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Service responsible for capturing common data shared by all Insights events and generating Insights logs.
 *
 */
public class ApplicationInsightsEventFactory implements EventModelFactory, InsightsEventFactory {
    /**
     * Latch bound to this instance; createLogEventData calls checkInitialized on it before reading
     * any shared state.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    private final Identity mIdentity;
    private final DeviceProperties mDeviceProperties;
    private final VersionProperties mVersionProperties;
    private final ConfigurationCache mConfigurationCache;
    private final HttpClientConfig mHttpClientConfig;
    private final Localization mLocalization;
    private final SystemLocaleTracker mSystemLocaleTracker;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final CustomerSessionManager mSessionManager;
    private final ActiveActivities mActiveActivities;
    private final AssociateTagProviderProxy mAssociateTagProviderProxy;
    /**
     * Read by getAppVersionBlock for the package name and the installer lookup; unlike the other
     * fields it is not final and neither constructor assigns it.
     */
    private Context mContext;

    /**
     * Package version of the constructor that accepts the potentially mockable parameters.
     */
    ApplicationInsightsEventFactory(final Identity identity,
                                    final DeviceProperties deviceProperties,
                                    final VersionProperties versionProperties,
                                    final ConfigurationCache configurationCache,
                                    final HttpClientConfig httpClientConfig,
                                    final Localization localization,
                                    final SystemLocaleTracker systemLocaleTracker,
                                    final NetworkConnectionManager networkConnectionManager,
                                    final CustomerSessionManager sessionManager,
                                    final ActiveActivities activeActivities,
                                    final AssociateTagProviderProxy associateTagProviderProxy) {
        // Every dependency is null-checked here, so a missing singleton fails at construction
        // rather than when the first event is built.
        this.mIdentity = Preconditions.checkNotNull(identity, "identity");
        this.mDeviceProperties = Preconditions.checkNotNull(deviceProperties, "deviceProperties");
        this.mVersionProperties = Preconditions.checkNotNull(versionProperties, "versionProperties");
        this.mConfigurationCache = Preconditions.checkNotNull(configurationCache, "configurationCache");
        this.mHttpClientConfig = Preconditions.checkNotNull(httpClientConfig, "httpClientConfig");
        this.mLocalization = Preconditions.checkNotNull(localization, "localization");
        this.mSystemLocaleTracker =
                Preconditions.checkNotNull(systemLocaleTracker, "systemLocalTracker");
        this.mNetworkConnectionManager =
                Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        this.mSessionManager = Preconditions.checkNotNull(sessionManager, "sessionManager");
        this.mActiveActivities = Preconditions.checkNotNull(activeActivities, "activeActivities");
        this.mAssociateTagProviderProxy = Preconditions.checkNotNull(associateTagProviderProxy, "associateTagManager");
    }

    /**
     * Wires in the process-wide singletons; InsightsEventReporter builds its default instance
     * through this constructor.
     */
    ApplicationInsightsEventFactory() {
        this(Identity.getInstance(),
            DeviceProperties.getInstance(),
            VersionProperties.getInstance(),
            ConfigurationCache.getInstance(),
            HttpClientConfig.getInstance(),
            Localization.getInstance(),
            SystemLocaleTracker.getInstance(),
            NetworkConnectionManager.getInstance(),
            CustomerSessionManager.getInstance(),
            ActiveActivities.getInstance(),
            AssociateTagProviderProxy.getInstance());
    }

    @Override
    public Event createEvent(final EventData eventData) {
        // The batch check comes first, so an INSIGHTS_BATCH event is wrapped whatever its name.
        // The query parameters are rebuilt from current device state on each call.
        if (eventData.getType() == ClientEventType.INSIGHTS_BATCH) {
            return new InsightsBatchedEventRequest(eventData, getQueryParams());
        }
        // A single log needs both the INSIGHTS type and a name that fromString recognizes, e.g.
        // "PageLoad". A name such as "pageload" maps to null and falls through to the warning.
        if (ApplicationInsightsEventType.fromString(eventData.getName()) != null
                && eventData.getType() == ClientEventType.INSIGHTS) {
            return new InsightsLogEvent(eventData);
        }
        DLog.warnf("ApplicationInsightsEventFactory ignoring unknown event: %s - %s", eventData.getType(), eventData.getName());
        // Unrecognized events yield null rather than an exception, so callers of createEvent must
        // handle a null result.
        return null;
    }

    @Override
    public EventData createLogEventData(final InsightsEventType logType,
                                        final String tag,
                                        final Map<String, Object> eventInfo,
                                        final long creationTime,
                                        final TokenKey mkChallenge) {
        // Throws when the latch has not been released, before any argument is inspected.
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(logType, "logType");
        // The block id must be non-null even though the payload built below does not use it.
        Preconditions.checkNotNull(logType.getBlockId(), "BlockId");
        Preconditions.checkNotNull(tag, "tag");
        Preconditions.checkNotNull(eventInfo, "eventInfo");
        // Negative timestamps are rejected; the value is stored as "eventTimestamp".
        Preconditions2.checkNonNegative(creationTime, "creationTime");

        // ImmutableMap.Builder.build throws on duplicate keys. eventInfo must therefore not reuse
        // eventType, eventSubtype, eventTimestamp, userData, appState, currentActivity or
        // appMetadata.
        final ImmutableMap.Builder<String, Object> eventInfoMap = ImmutableMap.<String, Object>builder()
                .put("eventType", logType.getName())
                .put("eventSubtype", tag)
                .put("eventTimestamp", creationTime)
                .putAll(eventInfo);
        addSharedFieldsToBody(eventInfoMap);

        // The event name is the type's reportable name (e.g. "Download"), and the tag is used as
        // the subtype. The entire merged map becomes one JSON string, and mkChallenge is passed
        // through unchanged.
        return new BaseEventData(ClientEventType.INSIGHTS, logType.getName(), "", EventPriority.Medium, tag,
                JSONUtils.getMapAsJsonString(eventInfoMap.build()), mkChallenge);
    }

    /**
     * Get map of query params attached to batched event requests.
     */
    private Map<String, String> getQueryParams() {
        // Values are strings because they become query parameters; the dp widths are converted
        // with String.valueOf. ImmutableMap rejects null values, so every getter here must return
        // non-null.
        return ImmutableMap.<String, String>builder()
                .put("deviceId", mDeviceProperties.getDeviceId())
                .put("deviceTypeId", mDeviceProperties.getDeviceTypeId())
                .put("deviceName", mDeviceProperties.getDevice().name())
                .put("deviceModel", mDeviceProperties.getModel())
                .put("deviceManufacturer", mDeviceProperties.getManufacturer())
                .put("deviceOsVersion", mDeviceProperties.getOSVersion())
                .put("deviceLandscapeWidthDp", String.valueOf(mConfigurationCache.getLandscapeScreenWidthDp()))
                .put("devicePortraitWidthDp", String.valueOf(mConfigurationCache.getPortraitScreenWidthDp()))
                .build();
    }

    /**
     * Add blocks related to Insights log events shared across varied event types.
     */
    private ImmutableMap.Builder<String, Object> addSharedFieldsToBody(final ImmutableMap.Builder<String, Object> eventInfoMap) {
        // Include user customer profile info.
        eventInfoMap.put("userData", getUserInfoBlock());
        // Include app state at the time of the report.
        eventInfoMap.put("appState", getStateBlock());
        // Include most recent activity info.
        putIfPresent(eventInfoMap, "currentActivity", getCurrentActivityBlock());
        // Include app version info.
        eventInfoMap.put("appMetadata", getAppVersionBlock());
        // Returns the same builder it was given, so the caller's reference already holds the added
        // blocks.
        return eventInfoMap;
    }

    /**
     * @return Block to add to the 'userData' key. Describes user country, customer Id, role, etc.
     */
    private Map<String, Object> getUserInfoBlock() {
        // Household info is fetched anew for each event, so the block describes the user at log
        // time.
        final HouseholdInfo householdInfo = mIdentity.getHouseholdInfo();
        // An absent current user becomes null, which selects the unauthenticated branch below.
        final User user = householdInfo.getCurrentUser().orNull();

        ImmutableMap.Builder<String, Object> userInfoBlock = new ImmutableMap.Builder<>();

        // Include video territory of record.
        putIfPresent(userInfoBlock, "videoTerritoryOfRecord", householdInfo.getVideoCountryOfRecordString());

        // Absent country, marketplace and pfm values are omitted rather than written as null,
        // which the builder would reject.
        putIfPresent(userInfoBlock, "currentCountry", householdInfo.getCurrentCountryString());
        putIfPresent(userInfoBlock, "avMarketplace", householdInfo.getAvMarketplace());
        putIfPresent(userInfoBlock, "pfm", householdInfo.getUsers().getExternalPreferredMarketplace());

        // With a user, directedId is the account id and userRole the role's enum name. Without
        // one, directedId is the literal "UNAUTHENTICATED" and no userRole key is written, so
        // consumers cannot count on userRole.
        if (user != null) {
            // If a user is logged in...add user-specific info.
            userInfoBlock.put("directedId", user.getAccountId());
            // User Role.
            userInfoBlock.put("userRole", user.getRole().name());
        } else {
            userInfoBlock.put("directedId", "UNAUTHENTICATED");
        }
        return userInfoBlock.build();
    }

    /**
     * @return Block to add to the 'appState' key. Describes networked connection status, localization, weblabs, etc.
     */
    private Map<String, Object> getStateBlock() {

        // Network info is read once, so type, class and state below come from the same snapshot.
        final DetailedNetworkInfo networkInfo = mNetworkConnectionManager.getNetworkInfo();
        final ImmutableMap.Builder<String, Object> stateBlock = new ImmutableMap.Builder<>();

        // Device orientation at time of log.
        stateBlock.put("deviceOrientation", mConfigurationCache.getOrientationEnum().name());
        // Network connection info at time of log.
        stateBlock.put("networkType", networkInfo.getNetworkType().name());
        // The mobile network class uses its short name, not its enum name.
        stateBlock.put("networkClass", networkInfo.getMobileNetworkClass().getShortName());
        stateBlock.put("networkState", networkInfo.getNetworkState().name());
        // OS and Application Locale configuration info.
        stateBlock.put("localizationType", mLocalization.getLocalizationType().name());
        stateBlock.put("applicationLocale", mLocalization.getCurrentApplicationLocale());
        // Locale values go in as objects and are turned into JSON only when JSONUtils serializes
        // the whole map.
        stateBlock.put("osLocales", mSystemLocaleTracker.getDeviceOSLocaleList());
        // Get list of all active experiments and currently active treatments.
        stateBlock.put("activeWeblabs", getActiveWeblabs());
        // Get customer session info.
        putIfPresent(stateBlock, "customerSessionId", mSessionManager.getCurrentSessionUuid());

        // A missing session id leaves customerSessionId out of the block.
        return stateBlock.build();
    }

    /**
     * @return Block to add to the 'currentActivity' key. Describes the currently active encapsulating device activity.
     */
    private Optional<Map<String, String>> getCurrentActivityBlock() {
        // With no recorded activity, the whole currentActivity key is omitted from the event body.
        final Activity activity = mActiveActivities.getLastResumedActivity();

        if (activity == null) {
            return Optional.absent();
        }

        // Null for activities that are not UniqueIdActivity; in that case creationReason and
        // wasRestarted are left out below.
        final ActivityId activityId = getActivityIdIfAvailable(activity);
        final ImmutableMap.Builder<String, String> actMap = new ImmutableMap.Builder<>();

        // Record the Activity class name.
        putIfPresent(actMap, "localClassName", getActivityName(activity));

        // Set the referrer if there is one and the API supports it.
        putIfPresent(actMap, "referrer", getActivityReferrer(activity));

        // Set the creation reason and the wasRestarted flag if the activity is recognized.
        putIfPresent(actMap, "creationReason", getActivityCreationReason(activityId));
        putIfPresent(actMap, "wasRestarted", getActivityWasRestarted(activityId));
        // localClassName is always present here because the activity is non-null; the other three
        // keys are optional.
        return Optional.of(actMap.build());
    }

    private static Optional<String> getActivityName(final Activity activity) {
        // getLocalClassName gives the class name relative to the application package.
        return activity == null ? Optional.<String>absent() : Optional.of(activity.getLocalClassName());
    }

    private static Optional<String> getActivityReferrer(final Activity activity) {
        // Activity.getReferrer exists only from API 22 (LOLLIPOP_MR1), so the SDK check must come
        // before any call to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                && activity != null
                && activity.getReferrer() != null) {
            return Optional.of(activity.getReferrer().toString());
        } else {
            return Optional.absent();
        }
    }

    private static ActivityId getActivityIdIfAvailable(final Activity activity) {
        // A failed cast is treated as having no id, which makes the two helpers below return
        // absent.
        final UniqueIdActivity uniqueIdActivity = CastUtils.castTo(activity, UniqueIdActivity.class);
        return uniqueIdActivity == null ? null : uniqueIdActivity.getId();
    }

    private static Optional<String> getActivityCreationReason(final ActivityId activityId) {
        if (activityId != null) {
            return Optional.of(String.valueOf(activityId.getCreationReason()));
        }
        return Optional.absent();
    }

    private static Optional<String> getActivityWasRestarted(final ActivityId activityId) {
        if (activityId != null) {
            // The flag is reported as text such as "true", not as a JSON boolean.
            return Optional.of(String.valueOf(activityId.getWasRestarted()));
        }
        return Optional.absent();
    }

    /**
     * @return Block to add to the 'appMetadata' key. Describes the application version, etc.
     */
    private Map<String, Object> getAppVersionBlock() {
        // isPreload is true exactly when an associate tag is present for the INSIGHTS request
        // source.
        final boolean isPreLoad = mAssociateTagProviderProxy.getAssociateTag(AssociateTagRequestSource.INSIGHTS).isPresent();
        final String installerPackageName = AppVersionHelper.getInstallerPackageName(mContext);

        final ImmutableMap.Builder<String, Object> appMetadataBlock = new ImmutableMap.Builder<>();
        // The terminator URL comes from passing the repository's URL through the HTTP client
        // config.
        appMetadataBlock.put("packageName", mContext.getPackageName())
                .put("versionName", mDeviceProperties.getATVClientVersion())
                .put("majorVersion", mVersionProperties.getVersionNumber())
                .put("terminatorUrl", mHttpClientConfig.getTerminatorServiceCallUrl(TerminatorUrlRepository.INSTANCE.getTerminatorServiceCallUrl()))
                .put("installationSource", mVersionProperties.get().name())
                .put("isPreload", isPreLoad);
        putIfPresent(appMetadataBlock, "installerPackageName", Optional.fromNullable(installerPackageName));

        return appMetadataBlock.build();
    }

    /**
     * @return Map of client SDK weblab names to their current treatment
     */
    private Map<String, String> getActiveWeblabs() {
        final ImmutableMap.Builder<String, String> mobileWeblabs = new ImmutableMap.Builder<>();
        // The entry key is ignored and the weblab's own name is used instead, so two weblabs with
        // one name would make build throw.
        for (final Map.Entry<String, MobileWeblab> weblabEntry : ActiveWeblabs.getClientSdkWeblabs().entrySet()) {
            final MobileWeblab weblab = weblabEntry.getValue();
            // Only report the weblab if we're not using an override.
            if (!weblab.isOverrideEnabledAndInUse()) {
                // Weblabs running on an override are skipped, so only naturally allocated
                // treatments are reported.
                mobileWeblabs.put(weblab.getName(), weblab.getCurrentTreatment().getValue());
            }
        }
        return mobileWeblabs.build();
    }

    /**
     * Add an entry to the provided map if the optional has a value.
     */
    static <T> void putIfPresent(final ImmutableMap.Builder<String, T> map,
                                 final String fieldName,
                                 final Optional<? extends T> value) {
        // Absent values add nothing. The wildcard lets an Optional<String> go into a map of Object
        // values.
        if (value.isPresent()) {
            map.put(fieldName, value.get());
        }
    }
}
