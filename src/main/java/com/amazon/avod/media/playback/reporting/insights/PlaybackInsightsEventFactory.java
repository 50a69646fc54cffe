/*
 * Converts Insights log data into EventData records and converts EventData back into sendable
 * Event objects. createLogEventData builds a JSON body from common device and app fields plus the
 * caller's fields, tagged as PLAYBACK_INSIGHTS. createEvent sends a PLAYBACK_INSIGHTS_BATCH record
 * to a batched request that posts to the players-android endpoint with device query parameters. It
 * sends a PLAYBACK_INSIGHTS record with a known event name to an InsightsLogEvent, and returns
 * null for anything else. Both paths read the current device identity, which initialize may
 * replace at any time.
 */
package com.amazon.avod.media.playback.reporting.insights;

import com.amazon.avod.events.DefaultEventPolicy;
import com.amazon.avod.events.Event;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventModelFactory;
import com.amazon.avod.events.EventPriority;
import com.amazon.avod.events.batch.BatchedEventPolicy;
import com.amazon.avod.events.data.BaseEventData;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.insights.InsightsConfig;
import com.amazon.avod.insights.InsightsEventFactory;
import com.amazon.avod.insights.InsightsEventType;
import com.amazon.avod.insights.InsightsLogEvent;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.util.AtvImmutableMapBuilder;
import com.amazon.avod.util.JSONUtils;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Event factory for event batching for Insights.
 */
public class PlaybackInsightsEventFactory implements EventModelFactory, InsightsEventFactory {
    /**
     * The endpoint passed to every batched request, which resolves its request path from it.
     */
    private static final String INSIGHTS_ENDPOINT_BASE = "players-android";

    private final InsightsConfig mConfig;
    /**
     * This is not final, because initialize can replace it; the query parameters and event bodies
     * read it on each call, so only later events see a replacement.
     */
    private DeviceIdentity mDeviceIdentity;

    /**
     * Constructs a factory with the default PlaybackInsights configuration and the shared device identity.
     */
    public PlaybackInsightsEventFactory() {
        // The default configuration names the batch type PLAYBACK_INSIGHTS_BATCH and uses an empty
        // set, and the device identity comes from the shared media-system dependencies.
        this(new InsightsConfig(
                "PlaybackInsights",
                PlaybackReportableEventType.PLAYBACK_INSIGHTS_BATCH,
                "playback_",
                Collections.<String>emptySet()),
                MediaSystemSharedDependencies.getInstance().getDeviceIdentity());
    }

    private ImmutableMap<String, String> getQueryParams() {
        // The map is rebuilt on every call, so each batched request carries the device and
        // device-type ids current at creation time.
        return new AtvImmutableMapBuilder<String, String>()
                .put("deviceId", mDeviceIdentity.getDeviceId())
                .put("deviceTypeId", mDeviceIdentity.getDeviceTypeId())
                .build();
    }

    /**
     * Creates the {@link Event} for the given {@link EventData}, or null for unknown events.
     *
     * {@inheritDoc}
     */
    @Override
    public Event createEvent(final EventData eventData) {
        // The batch check runs first, so a batch-type record goes to the batched request whatever
        // its name is.
        if (eventData.getType() == PlaybackReportableEventType.PLAYBACK_INSIGHTS_BATCH) {
            return new PlaybackInsightsBatchedEventRequest(
                    eventData,
                    getQueryParams(),
                    INSIGHTS_ENDPOINT_BASE,
                    mConfig,
                    new BatchedEventPolicy(PlaybackReportableEventType.PLAYBACK_INSIGHTS));
        } else if (PlaybackInsightsEventType.fromString(eventData.getName()) != null &&
                eventData.getType() == PlaybackReportableEventType.PLAYBACK_INSIGHTS) {
            // This branch is reached only for PLAYBACK_INSIGHTS records whose name parses to a
            // PlaybackInsightsEventType; these are the records that createLogEventData produces
            // for known event types.
            return new InsightsLogEvent(
                    eventData,
                    new DefaultEventPolicy(),
                    mConfig.getBatchedHelper()
            );
        }

        // Any other type, or a PLAYBACK_INSIGHTS record with an unrecognised name, is logged and
        // dropped.
        PlayerDLog.warnf("%s ignoring unknown event: %s - %s", PlaybackInsightsEventFactory.class.getSimpleName(), eventData.getType(), eventData.getName());

        // Callers must handle null, because no Event is made for an unrecognised record.
        return null;
    }

    @Override
    public EventData createLogEventData(
            final InsightsEventType insightsEventType,
            final String eventSubType,
            final Map<String, Object> eventData,
            final long creationTimeMillis,
            final TokenKey tokenKey) {
        Preconditions.checkNotNull(insightsEventType, "eventType");
        Preconditions.checkNotNull(eventSubType, "tag");
        Preconditions.checkNotNull(eventData, "eventData");
        // Zero is accepted; only a negative creation time throws.
        Preconditions2.checkNonNegative(creationTimeMillis, "creationTime");
        // A random UUID gives each event its own uniqueId, so two events with identical fields are
        // still distinct.
        final String eventId = UUID.randomUUID().toString();

        // The timestamp is truncated to whole seconds before widening to double, so 1500 ms
        // becomes 1.0, not 1.5. The caller's entries are added after the built-in fields.
        final ImmutableMap.Builder<String, Object> builder =
                new AtvImmutableMapBuilder<String, Object>()
                    .put("eventType", insightsEventType.getName())
                    .put("eventTimestamp",
                            (double) TimeUnit.MILLISECONDS.toSeconds(creationTimeMillis))
                    .put("appPackageName", mDeviceIdentity.getAppPackageName())
                    .put("appVersionName", mDeviceIdentity.getAppVersionName())
                    .put("uniqueId", eventId)
                    .put("eventSubtype", eventSubType)
                    .putAll(eventData);
        // The type is PLAYBACK_INSIGHTS with the event type's name, so createEvent later routes
        // this record to InsightsLogEvent.
        final EventData finalEventData = new BaseEventData(
                PlaybackReportableEventType.PLAYBACK_INSIGHTS,
                insightsEventType.getName(),
                "NONE",
                EventPriority.Medium,
                eventSubType,
                JSONUtils.getMapAsJsonString(builder.build()),
                tokenKey);
        return finalEventData;
    }

    /**
     * Get the {@link InsightsConfig} for logging to Insights
     */
    public InsightsConfig getConfig() {
        return mConfig;
    }

    /**
     * Initializes the PlaybackInsightsEventFactory with minimal context data necessary to function.
     */
    public void initialize(final DeviceIdentity deviceIdentity) {
        // This replaces the identity set by the constructor, and events built after the call use
        // the new device ids and app fields.
        mDeviceIdentity = deviceIdentity;
    }

    /**
     * Construct an {@link PlaybackInsightsEventFactory} to turn {@link EventData} into Insights builder
     * and builders into {@link Event}s which will do the actual sending.
     *
     * @param insightsConfig Configuration for the subType of Insights data this factory will deliver
     * @param deviceIdentity contains information regarding the device identity
     */
    public PlaybackInsightsEventFactory(@Nonnull final InsightsConfig insightsConfig,
                                        @Nonnull final DeviceIdentity deviceIdentity) {
        // Both arguments are checked in order, so a null config throws before the identity is
        // examined.
        Preconditions.checkNotNull(insightsConfig, "insightsConfig");
        mConfig = insightsConfig;

        Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");
        mDeviceIdentity = deviceIdentity;
    }
}
