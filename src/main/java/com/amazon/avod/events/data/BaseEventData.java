package com.amazon.avod.events.data;

import com.amazon.avod.events.EventData;
import com.amazon.avod.events.EventPriority;
import com.amazon.avod.events.EventType;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.util.DLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * An implementation of the {@link EventData} interface.
 */
public class BaseEventData implements EventData {
    /** The value given to an event's Id when it is un-assigned. */
    public static final long UNASSIGNED = -1L;
    /** A known <code>EventType</code>. */
    private final EventType mType;
    /** The name of this event. */
    private final String mName;
    /** The session ID. */
    private final String mSessionId;
    /** The priority of this event. */
    private final EventPriority mPriority;
    /** The time when the event was first created. */
    private final long mTimestampMillis;
    /** The actual JSON payload - this class offers NO validation of its contents. */
    private String mBody;
    /** A mark used to categorize this event. */
    private String mTag;
    /** A count of how many times this event has failed/retried processing. */
    private int mRetryCount;
    /** The ID of this event - UNASSIGNED means it has never been persisted locally. */
    private long mId;
    /** The processed state of this event. */
    private boolean mIsProcessed;
    /**
     * Part of the match used to pick open batches, so events with different token keys never share
     * a batch.
     */
    private final TokenKey mTokenKey;

    /**
     * Constructor for a NEW event. Event ID is <code>UNASSIGNED</code>; timestamp is <i>now</i>.
     * @param type event type.
     * @param name name of the event.
     * @param sessionId a single session id for all related events.
     * @param priority event priority.
     * @param tag an arbitrary label for the event.
     * @param body a JSON string blob body.
     * @param tokenKey the token key of the event.
     */
    public BaseEventData(final EventType type,
                         final String name,
                         final String sessionId,
                         final EventPriority priority,
                         final String tag,
                         final String body,
            final TokenKey tokenKey) {
        // Defaults to unassigned event ID and current time
        this(UNASSIGNED, type, name, sessionId, priority, System.currentTimeMillis(),
                tag, body, 0, false, tokenKey);
    }

    /**
     * Constructor for all params - allows for EXISTING Events pulled from persistence.
     * @param id the event ID or <code>UNASSIGNED</code>.
     * @param type event type.
     * @param name name of the event.
     * @param sessionId a single session id for all related events.
     * @param priority event priority.
     * @param timestampMillis the creation time in millis.
     * @param tag an arbitrary label for the event.
     * @param body a JSON string blob body.
     * @param retryCount the retry count.
     * @param isProcessed whether this event has been marked as processed.
     * @param tokenKey the token key of the event.
     */
    public BaseEventData(final long id,
                         final EventType type,
                         final String name,
                         final String sessionId,
                         final EventPriority priority,
                         final long timestampMillis,
                         final String tag,
                         final String body,
                         final int retryCount,
                         final boolean isProcessed,
            final TokenKey tokenKey) {
        mId = id;
        mType = type;
        mName = name;
        mSessionId = sessionId;
        mPriority = priority;
        mTimestampMillis = timestampMillis;
        mTag = tag;
        mBody = body;
        mRetryCount = retryCount;
        mIsProcessed = isProcessed;
        mTokenKey = tokenKey;
    }

    @Override
    public long getAgeMillis() {
        // Uses wall-clock time, so changing the device clock shifts ages and expiry; the result
        // can be negative.
        return System.currentTimeMillis() - mTimestampMillis;
    }

    @Override
    public String getBody() {
        return mBody;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public EventPriority getPriority() {
        return mPriority;
    }

    @Override
    public int getRetryCount() {
        return mRetryCount;
    }

    @Override
    public String getSessionId() {
        return mSessionId;
    }

    @Override
    public String getTag() {
        return mTag;
    }

    @Override
    public long getTimestampMillis() {
        return mTimestampMillis;
    }

    @Override
    public TokenKey getTokenKey() {
        return mTokenKey;
    }

    @Override
    public EventType getType() {
        return mType;
    }

    /**
     * Increments the number of times this event has failed/retried.
     */
    @Override
    public void incrementRetryCount() {
        // Changes only the in-memory count; the caller must persist the event to keep it.
        ++mRetryCount;
    }

    @Override
    public boolean isProcessed() {
        return mIsProcessed;
    }

    @Override
    public void setBody(final String body) {
        // The setters only change memory; they take effect in storage only after the event is
        // persisted again.
        mBody = body;
    }

    @Override
    public void setId(final long id) {
        mId = id;
    }

    @Override
    public void setProcessed() {
        mIsProcessed = true;
    }

    @Override
    public void setTag(final String tag) {
        mTag = tag;
    }

    /**
     * @return a <code>String</code> representation of this event.
     */
    @Override
    public String toString() {
        // The body is included in the log string, so it is passed through DLog sanitization before
        // being returned.
        return DLog.sanitize_avod_message(String.format(Locale.US,
                "Event=[%d: %s/%s]; Session=[%s]; Time=[%s]; Age=[%dmins]; Tag=[%s]; Body=[%s]",
                getId(),
                getType(),
                getName(),
                getSessionId(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US).format(new Date(getTimestampMillis())),
                TimeUnit.MILLISECONDS.toMinutes(getAgeMillis()),
                getTag(),
                getBody()));
    }
}
