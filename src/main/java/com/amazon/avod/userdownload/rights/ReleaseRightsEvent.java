/*
 * Releases the rights held for one downloaded title through the Charon release API. The customer
 * id, title id and package name are read once from the event body when the event is built.
 * createRequest checks the ids, logs a QA sending event and builds the request; the success and
 * failure hooks then log the outcome for the same title. Every QA log starts with the title,
 * package name and API path set by generateQALog, and failures are retriable.
 */
package com.amazon.avod.userdownload.rights;

import com.amazon.av.clientdownloadservice.OwnerApplicationType;
import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPersistance;
import com.amazon.avod.events.EventPolicy;
import com.amazon.avod.events.EventResponse;
import com.amazon.avod.events.ServiceCallV2Event;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.service.charon.CharonApiName;
import com.amazon.avod.service.charon.CharonReleaseApi;
import com.amazon.avod.service.charon.CharonTypes;
import com.amazon.avod.service.charon.EntryStatus;
import com.amazon.avod.util.ErrorCodeUtils;
import com.amazon.avod.util.JSONUtils;
import com.amazon.bolthttp.BoltException;
import com.amazon.bolthttp.Request;
import com.google.common.base.Strings;

import java.util.Map;

class ReleaseRightsEvent extends ServiceCallV2Event<CharonReleaseApi.ReleaseResponse> {
    private final String mCustomerId;
    private final String mTitleId;
    private final String mPackageName;

    public ReleaseRightsEvent(final EventData eventData, final EventPolicy eventPolicy) {
        super(eventData, eventPolicy);
        // Parsing in the constructor fixes the fields for the event's life and makes them
        // available to the post-process hooks; any key absent from the body leaves its field null.
        final Map<String, String> urlParameters = JSONUtils.transformStringBodyToHash(getBody());
        mCustomerId = urlParameters.get("customerId");
        mTitleId = urlParameters.get("asin");
        mPackageName = urlParameters.get("packageName");
    }

    @Override
    public Request<CharonReleaseApi.ReleaseResponse> createRequest(final EventPersistance eventPersistance)
            throws RequestBuildException {
        // Both checks come before the QA sending log, so a rejected build is never logged as a
        // send.
        if (Strings.isNullOrEmpty(mCustomerId)) {
            throw new RequestBuildException("Missing customerId");
        }

        if (Strings.isNullOrEmpty(mTitleId)) {
            throw new RequestBuildException("Missing titleId");
        }

        generateQALog(PlaybackQAEvent.DOWNLOAD_RELEASE_RIGHT_SENDING).send();

        // If PackageName is not available, OwnerApplication defaults to default_android.
        final OwnerApplicationType owningApplication = Strings.isNullOrEmpty(mPackageName) ? OwnerApplicationType.DEFAULT_ANDROID
                : CharonTypes.toOwnerApplication(mPackageName);
        // The title id keys both this request and the result lookup in postProcessSuccess.
        return newCharonRequestBuilder()
                .addTitle(mTitleId, owningApplication)
                .setAccountId(mCustomerId).overrideSessionId(getSessionId())
                .build();
    }

    /**
     * Create a request builder for the charon request.
     */
    CharonReleaseApi.RequestBuilder newCharonRequestBuilder() {
        // Package-private and not final, so a subclass can supply a different builder.
        return CharonReleaseApi.requestBuilder();
    }

    @Override
    public EventResponse postProcessSuccess(final EventPersistance eventPersistance,
            final CharonReleaseApi.ReleaseResponse responseObject) {
        // A null response skips the QA log and still returns normally.
        if (responseObject != null) {
            final QALog releaseQaLog = generateQALog(PlaybackQAEvent.DOWNLOAD_RELEASE_RIGHT_CALL_SUCCESS);
            // Results are looked up by title id; if they hold no entry for this title, the CAUSE
            // metric is given null.
            final EntryStatus result = responseObject.getResults().get(mTitleId);
            releaseQaLog.addMetric(PlaybackQAMetric.CAUSE, result);
            releaseQaLog.send();
        }
        return null;
    }

    @Override
    public EventResponse postProcessFailure(final EventPersistance eventPersistance, final BoltException ex) {
        // The failure log also records the reportable error code taken from the exception, before
        // the event is marked retriable.
        generateQALog(PlaybackQAEvent.DOWNLOAD_RELEASE_RIGHT_CALL_FAILURE)
            .addMetric(PlaybackQAMetric.ERROR_CODE, ErrorCodeUtils.extractReportableMetric(ex))
            .send();

        return EventResponse.forFailure(EventResponse.FailureType.RETRIABLE, toFailureCategory(ex.getComponent()));
    }

    /**
     * Returns an unsent log preloaded with the metrics common to every release log; callers add
     * their own metrics and must call send.
     */
    private QALog generateQALog(final PlaybackQAEvent playbackQAEvent) {
        return QALog.newQALog(playbackQAEvent)
                .addMetric(PlaybackQAMetric.TITLE_ID, mTitleId)
                .addMetric(PlaybackQAMetric.OWNING_APPLICATION, mPackageName)
                .addMetric(PlaybackQAMetric.API_VERSION, CharonApiName.RELEASE.getApiPath());
    }
}
