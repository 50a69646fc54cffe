package com.amazon.avod.activity.id;

import com.google.common.base.Preconditions;

import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * Identifies one instance of an activity, with why it was created and whether it is a restart of an earlier one.
 */
public final class ActivityId {
    private final String mId;
    private final String mCreationReason;
    private final boolean mWasRestarted;

    public ActivityId(@Nonnull final String creationReason, final boolean wasRestarted) {
        mId = UUID.randomUUID().toString();
        mCreationReason = Preconditions.checkNotNull(creationReason, "creationReason");
        mWasRestarted = wasRestarted;
    }

    @Nonnull
    public String getId() {
        return mId;
    }

    @Nonnull
    public String getCreationReason() {
        return mCreationReason;
    }

    public boolean getWasRestarted() {
        return mWasRestarted;
    }
}
