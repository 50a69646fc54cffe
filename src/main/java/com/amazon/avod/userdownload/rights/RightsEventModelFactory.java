/*
 * Maps stored licensing events to the rights events that send them, and provides static builders
 * for those events' data. The create*EventData methods put the ids into a JSON body and a token
 * key; createEvent later picks an event class by the event name, passes the matching policy, and
 * the event reads the body back. initialize must run before createEvent, which checks the latch.
 * Single and bulk release events share one policy that carries the release listener.
 */
package com.amazon.avod.userdownload.rights;

import com.amazon.avod.events.ClientEventType;
import com.amazon.avod.events.DefaultEventPolicy;
import com.amazon.avod.events.DeprecatedEvent;
import com.amazon.avod.events.Event;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventModelFactory;
import com.amazon.avod.events.EventPolicy;
import com.amazon.avod.events.EventPriority;
import com.amazon.avod.events.data.BaseEventData;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.licensing.LicensingConstants.LicensingEventName;
import com.amazon.avod.userdownload.PVDownloadSessionContext;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.JSONUtils;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Creates events for rights-related API calls.
 */
class RightsEventModelFactory implements EventModelFactory {
    /**
     * Guards createEvent against use before initialize has set the policies.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /** Event policy for Consume events */
    private EventPolicy mConsumeContentPolicy;
    private EventPolicy mReleaseRightsPolicy;

    /**
     * Initializes the event policies, notifying the given listener when release events complete.
     */
    public void initialize(final RightsManager.ReleaseRightsEventCompletionListener releaseListener) {
        // The latch is started with a ten-second bound before the policies are assigned and
        // completed only after both exist.
        mInitializationLatch.start(10, TimeUnit.SECONDS);
        mConsumeContentPolicy = new DefaultEventPolicy(3);
        // Consume events get a plain default policy, while release events get the policy that
        // notifies releaseListener on success; both pass 3 as the retry limit.
        mReleaseRightsPolicy = new ReleaseRightsPolicy(releaseListener, 3);
        mInitializationLatch.complete();
    }

    @Override
    public Event createEvent(final EventData eventData) {
        Preconditions.checkNotNull(eventData, "eventData");
        mInitializationLatch.checkInitialized();

        // Names are compared exactly against the LicensingEventName constants; any other name,
        // including null, falls through to DeprecatedEvent.
        if (LicensingEventName.Consume.name().equals(eventData.getName())) {
            return new ConsumeContentEvent(eventData, mConsumeContentPolicy);
        } else if (LicensingEventName.Release.name().equals(eventData.getName())) {
            return new ReleaseRightsEvent(eventData, mReleaseRightsPolicy);
        } else if (LicensingEventName.BulkRelease.name().equals(eventData.getName())) {
            return new BulkReleaseRightsEvent(eventData, mReleaseRightsPolicy);
        } else {
            return new DeprecatedEvent(eventData);
        }
    }

    public static EventData createConsumeEventData(
            final String titleId,
            final Map<String, String> sessionContext,
            final String requestId) {
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(sessionContext, "sessionContext");

        // The body holds the fields ConsumeContentEvent turns into URL parameters;
        // contentConsumptionTime is the creation time in epoch milliseconds and stays fixed for
        // every later send.
        final ImmutableMap<String, String> body = ImmutableMap.<String, String>builder()
                .put("asin", titleId)
                .put("version", "1")
                .put("consumptionType", "DOWNLOAD")
                .put("contentConsumptionTime", String.valueOf(new Date().getTime()))
                .build();

        // The session context supplies both directed ids for the token key, which
        // ConsumeContentEvent uses for authentication.
        final PVDownloadSessionContext sessionContextObj = PVDownloadSessionContext.fromMap(sessionContext);

        return new BaseEventData(ClientEventType.Licensing,
                LicensingEventName.Consume.name(),
                requestId,
                EventPriority.High,
                titleId,
                JSONUtils.getMapAsJsonString(body),
                new TokenKey(sessionContextObj.getAccountDirectedId(), sessionContextObj.getProfileDirectedId()));
    }

    public static EventData createReleaseEventData(
            final String titleId,
            final String packageName,
            final String customerId,
            final String requestId) {
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(packageName, "packageName");
        Preconditions.checkNotNull(customerId, "customerId");

        // ReleaseRightsEvent reads asin, packageName and customerId back from this body by these
        // exact keys.
        final ImmutableMap<String, String> body = ImmutableMap.<String, String>builder()
                .put("asin", titleId)
                .put("packageName", packageName)
                .put("customerId", customerId)
                .build();

        return new BaseEventData(ClientEventType.Licensing,
                LicensingEventName.Release.name(),
                requestId,
                EventPriority.High,
                titleId,
                JSONUtils.getMapAsJsonString(body),
                // No profile directed id is set for this event
                new TokenKey(customerId, null));
    }

    public static EventData createBulkReleaseEventData(final String customerId, final String requestId) {
        Preconditions.checkNotNull(customerId, "customerId");

        // The customer id goes both into the body, where BulkReleaseRightsEvent requires it, and
        // into the token key.
        final ImmutableMap<String, String> body = ImmutableMap.<String, String>builder()
                .put("customerId", customerId)
                .put("version", "2")
                .build();

        // The title slot is null because a bulk release covers no single title.
        return new BaseEventData(ClientEventType.Licensing,
                LicensingEventName.BulkRelease.name(),
                requestId,
                EventPriority.High,
                null,
                JSONUtils.getMapAsJsonString(body),
                // No profile directed id is set for this event
                new TokenKey(customerId, null));
    }
}
