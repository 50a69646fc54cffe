/*
 * Builds and gates the HTTP report shared by every QOS event that is sent on its own or as a
 * batch. createRequest merges the subclass's form parameters with a version and client timestamp,
 * then POSTs them at background priority to a fixed path, with the session id header and account
 * and profile ids taken from the event's token key. preProcess runs before that and decides from
 * the current connection whether the request may go out now or is skipped for a later pass.
 */
package com.amazon.avod.qos.internal.event;

import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.EventPolicy;
import com.amazon.avod.events.EventResponse;
import com.amazon.avod.events.ServiceCallV2Event;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.net.IgnoreResponseParser;
import com.amazon.avod.qos.internal.QOSEventConfig;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.Request;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Ensures base class for QOS event related requests for the player.
 */
public abstract class QOSBaseEvent extends ServiceCallV2Event<Void> {
    /**
     * Shared configuration; subclasses read batch limits from it, and this class reads the WAN
     * setting.
     */
    protected final QOSEventConfig mEventConfig;

    private static final String PATH = "/cdp/usage/ReportEvent";

    private static final String ACCOUNT_ID_KEY = "accountDirectedId";
    private static final String PROFILE_ID_KEY = "profileDirectedId";

    public QOSBaseEvent(final EventData eventData,
                        final EventPolicy eventPolicy,
                        final QOSEventConfig eventConfig) {
        super(eventData, eventPolicy);
        mEventConfig = eventConfig;
    }

    /**
     * Create a {@link Request} that reports this event
     */
    @Override
    public Request<Void> createRequest(final EventPersistance eventPersistance) throws RequestBuildException {
        // Subclass parameters go in first, so "version" and "clientTime" always overwrite any
        // same-named keys they supply.
        final HashMap<String, String> formParams = new HashMap<>();
        formParams.putAll(getFormParams(eventPersistance));
        formParams.put("version", "1");
        formParams.put("clientTime", String.valueOf(System.currentTimeMillis()));

        PlayerDLog.devf("Creating request for %s event: %s", this.getClass().getSimpleName(), formParams);

        // Optional.fromNullable means a null session id yields an absent header value rather than
        // a failure here.
        final PlaybackHttpRequestBuilder<Void> builder = PlaybackHttpRequestBuilder.<Void>newBuilder()
                .setHttpMethod(Request.HttpMethod.POST)
                .setUrlPath(PATH)
                .setRequestPriority(RequestPriority.BACKGROUND)
                .setHeaders(ImmutableMap.of("x-atv-session-id", Optional.fromNullable(getSessionId())))
                .setBody(new Request.Body.FormRequestBody(formParams))
                .setResponseParser(new IgnoreResponseParser());

        final TokenKey tokenKey = getTokenKey();
        // Without a token key the request carries an empty authentication map, so it is still
        // built and sent.
        if (tokenKey == null) {
            return builder.setAuthentication(Collections.emptyMap()).build();
        } else {
            final Map<String, String> authentication = new HashMap<>();
            authentication.put(ACCOUNT_ID_KEY, tokenKey.getAccountDirectedId());
            // The profile id is added only when non-empty; the account id is put even if it is
            // null or empty.
            if (!Strings.isNullOrEmpty(tokenKey.getProfileDirectedId())) {
                authentication.put(PROFILE_ID_KEY, tokenKey.getProfileDirectedId());
            }
            return builder.setAuthentication(authentication).build();
        }
    }

    public abstract Map<String, String> getFormParams(final EventPersistance eventPersistance);

    /**
     * Preprocess to skip QOS processing when there is no data connection, or when only a WAN
     * connection is available and sending batch events over WAN is disabled.
     * @param eventPersistance reference to persistence layer to use
     *
     * @return EventResponse which will skip processing; null otherwise (continue processing)
     */
    @Override
    public EventResponse preProcess(final EventPersistance eventPersistance) {
        // A WAN connection takes precedence: with one present, sending depends only on the config
        // flag, whose default is false. Otherwise any data connection allows sending, and no
        // connection skips.
        final boolean shouldSend;

        if (mNetworkConnectionManager.hasWANConnection()) {
            shouldSend = mEventConfig.getSendBatchEventsOverWAN();
        } else {
            shouldSend = mNetworkConnectionManager.hasDataConnection();
        }

        // Null lets the event framework continue processing; the skipped response defers it.
        return shouldSend ? null : EventResponse.forSkipped();
    }
}
