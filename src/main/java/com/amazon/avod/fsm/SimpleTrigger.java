package com.amazon.avod.fsm;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * A trigger that carries nothing but its type.
 */
public class SimpleTrigger<T> implements Trigger<T> {
    private final T mType;

    public SimpleTrigger(final T type) {
        mType = Preconditions.checkNotNull(type, "type");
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
