package com.amazon.avod.media.playback.reporting.aloysius.state;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter.Source;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporter.Type;
import com.google.common.base.Preconditions;

/**
 * Trigger representing an Interaction Event.
 */
public class InteractionEventTrigger implements Trigger<Type> {
    private final Type mType;
    private final Source mSource;

    /**
     * Construct a {@link InteractionEventTrigger} which wraps an {@link Type} and a {@link Source}.
     *
     * @param type the InteractionType represented by this trigger
     * @param source the trigger's reported source
     */
    public InteractionEventTrigger(final Type type, final Source source) {
        // Both fields are required, so getType and getSource never return null.
        Preconditions.checkNotNull(type, "type");
        mType = type;
        Preconditions.checkNotNull(source, "source");
        mSource = source;
    }

    /**
     * Method responsible for returning the source of this trigger
     * @return The Source that caused this InteractionType trigger to occur
     */
    public Source getSource() {
        return mSource;
    }

    @Override
    public Type getType() {
        return mType;
    }
}
