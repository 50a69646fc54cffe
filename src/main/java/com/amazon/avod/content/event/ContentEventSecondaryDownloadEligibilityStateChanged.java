/*
 * Reports a change in whether secondary content may be downloaded, together with the download
 * requests cancelled by the change. It also records whether a seek caused the change and whether
 * this is the last cancellation. Content, session type and the cancelled collection are all
 * required.
 */
package com.amazon.avod.content.event;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.media.downloadservice.DownloadRequest;

import java.util.Collection;

/**
 * Event emitted when the eligibility for downloading secondary content changes.
 */
public class ContentEventSecondaryDownloadEligibilityStateChanged extends ContentEventBase {

    private final boolean mIsEligible;
    private final boolean mWasSeek;
    private final boolean mIsLastCancellation;
    private final Collection<DownloadRequest> mCancelledRequests;

    public ContentEventSecondaryDownloadEligibilityStateChanged(final boolean isEligible,
                                                                final boolean isSeek,
                                                                final boolean isLastCancellation,
                                                                final Collection<DownloadRequest> cancelledRequests,
                                                                final PlayableContent content,
                                                                final ContentSessionType sessionType) {
        // checkNotNull returns its argument, so null content or session type fails here before the
        // base constructor sees them.
        super(checkNotNull(content, "content"), checkNotNull(sessionType, "sessionType"));

        mIsEligible = isEligible;
        // The constructor parameter isSeek is stored as mWasSeek and read back through
        // stateChangeDueToSeek.
        mWasSeek = isSeek;
        mIsLastCancellation = isLastCancellation;
        // Required but may be empty; getCancelledRequests returns this same reference rather than
        // a copy.
        mCancelledRequests = checkNotNull(cancelledRequests, "cancelledRequests");
    }

    /**
     * @return True if secondary downloads are eligible to start.
     */
    public boolean areSecondaryDownloadsAllowed() {
        return mIsEligible;
    }

    /**
     * @return The cancelled {@link DownloadRequest}s.
     */
    public Collection<DownloadRequest> getCancelledRequests() {
        return mCancelledRequests;
    }

    /**
     * @return True if this was the last cancellation.
     */
    public boolean isLastCancellation() {
        return mIsLastCancellation;
    }
    public boolean stateChangeDueToSeek() {
        return mWasSeek;
    }
}
