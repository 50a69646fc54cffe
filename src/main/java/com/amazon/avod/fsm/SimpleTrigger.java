package com.amazon.avod.fsm;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * A trigger that carries nothing but its type.
 */
public class SimpleTrigger<T> implements Trigger<T> {
    /**
     * Never null: both constructors reject null, and the one-argument form records
     * TriggerSource.UNKNOWN.
     */
    private final T mType;
    private final TriggerSource mSource;

    public SimpleTrigger(final T type) {
        this(type, TriggerSource.UNKNOWN);
    }

    /**
     * @param source what caused the trigger, so that the next state can tell, e.g., a chaptering
     *               seek from a natural transition.
     */
    public SimpleTrigger(final T type, final TriggerSource source) {
        mType = Preconditions.checkNotNull(type, "type");
        mSource = Preconditions.checkNotNull(source, "source");
    }

    /**
     * Lets the entered state tell why it was reached; UNKNOWN when the creator named no source.
     */
    public TriggerSource getSource() {
        return mSource;
    }

    @Override
    public T getType() {
        return mType;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "[Trigger: %s]", mType);
    }
}
