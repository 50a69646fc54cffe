package com.amazon.avod.events;

/**
 * A DeprecatedEvent is used to retrieve old {@link com.amazon.avod.events.db.DBEvent} objects.
 * These events retain their original {@link EventData} and return an immediate
 * {@link EventResponse#forSuccess()} for {@link #process(EventPersistance)}.
 */
public class DeprecatedEvent extends AbstractEvent implements Event {

    /**
     * Create a new event with default {@link EventPolicy}.
     *
     * @param rawEvent to enclose. Typically a {@link com.amazon.avod.events.db.DBEvent} that
     *                 retains the original blob and specifies {@link DeprecatedEventType#DEPRECATED}.
     */
    public DeprecatedEvent(final EventData rawEvent) {
        // Zero retries, so a stored deprecated event is never re-queued.
        this(rawEvent, new DefaultEventPolicy(0));
    }

    /**
     * Create a event with specified {@link EventPolicy}.
     *
     * @param rawEvent to enclose. Typically a {@link com.amazon.avod.events.db.DBEvent} that
     *                 retains the original blob and specifies {@link DeprecatedEventType#DEPRECATED}.
     */
    public DeprecatedEvent(final EventData rawEvent, final EventPolicy eventPolicy) {
        super(rawEvent, eventPolicy);
    }

    @Override
    public EventResponse process(final EventPersistance eventPersistence) {
        // Always succeeds without doing work, which makes the default policy delete the stored
        // event.
        return EventResponse.forSuccess();
    }
}
