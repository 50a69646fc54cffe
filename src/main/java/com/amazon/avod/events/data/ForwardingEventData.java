/*
 * Wraps another EventData and passes every getter, setter and toString call straight to it, so a
 * subclass overrides only the calls it wants to change. This class keeps no event state of its
 * own. Writes such as setId, setTag, setBody and incrementRetryCount change the wrapped instance,
 * so any code that also holds that instance sees the change.
 */
package com.amazon.avod.events.data;

import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPriority;
import com.amazon.avod.events.EventType;
import com.amazon.avod.http.internal.TokenKey;
import com.google.common.base.Preconditions;

/**
 * A base class for implementing {@link EventData} by forwarding all methods to
 * another instance.
 */
public abstract class ForwardingEventData implements EventData {
    /**
     * The wrapped event; all values and all changes live here.
     */
    private final EventData mInner;

    /**
     * @param inner the instance to which to forward all method invocations
     */
    public ForwardingEventData(final EventData inner) {
        // Rejecting null here makes a missing inner event fail at construction instead of on the
        // first forwarded call.
        Preconditions.checkNotNull(inner, "inner");
        mInner = inner;
    }

    @Override
    public long getAgeMillis() {
        return mInner.getAgeMillis();
    }

    @Override
    public String getBody() {
        return mInner.getBody();
    }

    @Override
    public long getId() {
        return mInner.getId();
    }

    @Override
    public String getName() {
        return mInner.getName();
    }

    @Override
    public EventPriority getPriority() {
        return mInner.getPriority();
    }

    @Override
    public int getRetryCount() {
        return mInner.getRetryCount();
    }

    @Override
    public String getSessionId() {
        return mInner.getSessionId();
    }

    @Override
    public String getTag() {
        return mInner.getTag();
    }

    @Override
    public long getTimestampMillis() {
        return mInner.getTimestampMillis();
    }

    @Override
    public TokenKey getTokenKey() {
        return mInner.getTokenKey();
    }

    @Override
    public EventType getType() {
        return mInner.getType();
    }

    @Override
    public void incrementRetryCount() {
        mInner.incrementRetryCount();
    }

    @Override
    public boolean isProcessed() {
        return mInner.isProcessed();
    }

    @Override
    public void setBody(final String body) {
        mInner.setBody(body);
    }

    @Override
    public void setId(final long id) {
        mInner.setId(id);
    }

    @Override
    public void setProcessed() {
        mInner.setProcessed();
    }

    @Override
    public void setTag(final String tag) {
        mInner.setTag(tag);
    }

    @Override
    public String toString() {
        // Logs show the wrapped event's text, such as BaseEventData's formatted event line, rather
        // than the wrapper's default object text.
        return mInner.toString();
    }
}
