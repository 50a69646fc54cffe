/*
 * Immutable holder for the fields the fragment parser reads from one emsg box. The
 * presentation-time delta is the one field with a getter; the rest are only read by toString,
 * which prints the payload's length instead of its bytes.
 */
package com.amazon.avod.content.smoothstream;

import com.google.common.base.MoreObjects;

import javax.annotation.Nonnull;

/**
 * One in-band event message ('emsg' box) of a fragment, as the fragment parser reads it.
 */
public class EventMessage {
    private final String mSchemeIdUri;
    private final String mValue;
    private final long mTimescale;
    private final long mPresentationTimeDelta;
    private final long mEventDuration;
    private final long mId;
    /**
     * Held by reference, not copied, so later writes to the caller's array show through here.
     */
    private final byte[] mMessageData;

    public EventMessage(@Nonnull final String schemeIdUri, @Nonnull final String value, final long timescale,
            final long presentationTimeDelta, final long eventDuration, final long id,
            @Nonnull final byte[] messageData) {
        mSchemeIdUri = schemeIdUri;
        mValue = value;
        mTimescale = timescale;
        mPresentationTimeDelta = presentationTimeDelta;
        mEventDuration = eventDuration;
        mId = id;
        mMessageData = messageData;
    }

    /**
     * @return the event's start relative to the fragment's earliest presentation time, in the
     * message's timescale
     */
    public long getPresentationTimeDelta() {
        // Divide by mTimescale to get seconds: a delta of 180000 at timescale 90000 is 2 s after
        // the fragment's earliest presentation time.
        return mPresentationTimeDelta;
    }

    @Override
    public String toString() {
        // Reading mMessageData.length dereferences the array, so this relies on the constructor's
        // @Nonnull contract for messageData.
        return MoreObjects.toStringHelper(this)
                .add("schemeIdUri", mSchemeIdUri)
                .add("value", mValue)
                .add("timescale", mTimescale)
                .add("presentationTimeDelta", mPresentationTimeDelta)
                .add("eventDuration", mEventDuration)
                .add("id", mId)
                .add("messageDataLength", mMessageData.length)
                .toString();
    }
}
