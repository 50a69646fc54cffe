/*
 * Builds QoS event reporters for a player session from dependencies captured once at construction:
 * the config singleton, the shared executor, a battery provider, device resources and one common
 * metrics context. Each playback-style request builds a fresh ReporterContext from the caller's
 * QosClientContext, including a token key derived from its session map. It then creates a
 * QoSMetricEventSender and initializes each reporter with that context before handing it back.
 * Composite reporters wrap content-management, license and, for playback only, playback reporters
 * around one shared sender, while standalone reporters need no ReporterContext at all.
 */
package com.amazon.avod.qos.reporter;

import com.amazon.avod.battery.BatteryInfo;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.events.EventManager;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.playback.capability.BatteryInfoProvider;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.qos.model.QosClientContext;
import com.amazon.avod.qos.model.internal.QosCommonMetricsContext;
import com.amazon.avod.qos.model.internal.ReporterContext;
import com.amazon.avod.qos.reporter.internal.PlatformMetricsEventSender;
import com.amazon.avod.qos.reporter.internal.QoSMetricEventSender;
import com.amazon.avod.qos.reporter.internal.StandaloneEventReporter;
import com.amazon.avod.session.ServiceSessionManager;
import com.amazon.avod.util.PlayerDLog;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Provider;

public class QosEventReporterFactory implements EventReporterFactory {
    /**
     * Session-context keys read by getTokenKey; the account id is required for a token key, while
     * the profile id is optional.
     */
    public static final String PROFILE_ID_KEY = "profileDirectedId";
    public static final String ACCOUNT_ID_KEY = "accountDirectedId";
    private final QoSConfig mConfig;
    private final ExecutorService mExecutor;
    private final MediaSystemSharedContext mContext;
    private final EventManager mEventManager;
    private final Provider<BatteryInfo> mBatteryInfoProvider;
    private final DeviceResources mDeviceResources;
    /**
     * Built once per factory and shared by every reporter and context this factory creates.
     */
    private final QosCommonMetricsContext mCommonMetricsContext;

    /**
     * Resolves the executor from the shared context and the other dependencies from their
     * singletons once, so creating a reporter later does no further lookups.
     */
    public QosEventReporterFactory(@Nonnull final MediaSystemSharedContext sharedContext,
                                   @Nonnull final BatteryInfoProvider batteryInfoProvider) {
        mConfig = QoSConfig.INSTANCE;
        mContext = sharedContext;
        mExecutor = mContext.getExecutorService();
        mBatteryInfoProvider = batteryInfoProvider;
        mEventManager = EventManager.getInstance();
        mDeviceResources = DeviceResources.getInstance();
        mCommonMetricsContext = new QosCommonMetricsContext(
                sharedContext.getAppContext(),
                sharedContext.getDeviceConfiguration(),
                sharedContext.getDeviceIdentity(),
                NetworkConnectionManager.getInstance(),
                ServiceSessionManager.getInstance());
    }

    /**
     * Every reporter in the returned composite shares one event sender and one ReporterContext.
     * Each reporter is initialized before it is wrapped, because EventReporterBase methods read
     * that context. For a non-playback client the playback slot is passed to the composite as
     * null.
     */
    @Nonnull
    public CompositeSmoothStreamingEventReporter newQosEventReporter(@Nonnull final QosClientContext qosClientContext) {
        /* Construct the reporter context */
        final ReporterContext reporterContext = new ReporterContext(
                mConfig,
                mExecutor,
                mCommonMetricsContext,
                qosClientContext,
                getTokenKey(qosClientContext.getSessionContext()));

        final QoSMetricEventSender eventSender = new QoSMetricEventSender(mEventManager, mConfig);
        final ContentManagementEventReporter contentManagementReporter = new ContentManagementEventReporter(mConfig, eventSender);
        contentManagementReporter.initialize(reporterContext);

        final LicenseAcquisitionEventReporter licenseAcquisitionEventReporter = new LicenseAcquisitionEventReporter(eventSender);
        licenseAcquisitionEventReporter.initialize(reporterContext);


        final PlaybackEventReporter playbackEventReporter = qosClientContext.isPlayback() ?
                newSimpleQosEventReporter(reporterContext, eventSender) :
                null;

        PlayerDLog.logf("Primitive Session ID: %s, User Watch Session ID: %s",
                reporterContext.getPrimitiveSessionId(), qosClientContext.getUserWatchSessionId());
        return new CompositeSmoothStreamingEventReporter(playbackEventReporter, contentManagementReporter, licenseAcquisitionEventReporter);
    }

    /**
     * Unlike the composite path, this builds its own ReporterContext and its own event sender, so
     * it shares nothing with other reporters from this factory.
     */
    @Nonnull
    public PlaybackEventReporter newSimpleQosEventReporter(@Nonnull final QosClientContext qosClientContext) {

        /* Construct the reporter context */
        final ReporterContext reporterContext = new ReporterContext(
                mConfig,
                mExecutor,
                mCommonMetricsContext,
                qosClientContext,
                getTokenKey(qosClientContext.getSessionContext()));

        return newSimpleQosEventReporter(reporterContext, new QoSMetricEventSender(mEventManager, mConfig));
    }

    /**
     * Needs no ReporterContext: the reporter gets only the common metrics context, the origin page
     * and a fresh sender.
     */
    @Override
    @Nonnull
    public StandaloneEventReporter newStandaloneEventReporter(@Nonnull final String originPage) {
        final StandaloneEventReporter reporter = new StandaloneEventReporter(
            mCommonMetricsContext,
            originPage,
            new QoSMetricEventSender(mEventManager, mConfig));

        return reporter;
    }

    /*
     * Grabs the profile id and account id from the
     * session context of the QoSClientContext
     */
    @Nullable
    private TokenKey getTokenKey(final Map<String, String> sessionContext) {

        // The map itself must be non-null; only the two keyed values may be absent.
        String accountId = sessionContext.get(ACCOUNT_ID_KEY);
        String profileId = sessionContext.get(PROFILE_ID_KEY);

        // No token key without an account id
        if (accountId == null) return null;

        // A missing profile id still yields a key; for example, a map holding only
        // accountDirectedId=A gives TokenKey(A, null).
        return new TokenKey(accountId, profileId);
    }


    /**
     * Shared by both playback paths, and the caller decides whether the sender is shared. Each
     * call creates a new platform-metrics sender from the app context and initializes the reporter
     * with the given context before returning it.
     */
    @Nonnull
    private PlaybackEventReporter newSimpleQosEventReporter(@Nonnull final ReporterContext reporterContext,
                                                            @Nonnull final QoSMetricEventSender eventSender) {
        final PlatformMetricsEventSender platformMetricsEventSender = new PlatformMetricsEventSender(mContext.getAppContext());
        final PlaybackEventReporter simpleQoSMetricsReporter = new PlaybackEventReporter(mConfig, eventSender,
                platformMetricsEventSender, mBatteryInfoProvider, mDeviceResources, mContext);
        simpleQoSMetricsReporter.initialize(reporterContext);

        return simpleQoSMetricsReporter;
    }
}
