/*
 * Records, for one content and session type, whether a Pssh verification found that the key had
 * rotated.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;

import javax.annotation.Nonnull;

public class PsshVerificationEvent extends ContentEventBase {

    private final boolean mHasKeyRotated;

    public PsshVerificationEvent(@Nonnull final PlayableContent content,
                                 @Nonnull final ContentSessionType sessionType,
                                 final boolean keyRotated) {
        super(content, sessionType);
        // Stored as passed with no check, and hasKeyRotated returns it unchanged.
        mHasKeyRotated = keyRotated;
    }

    public boolean hasKeyRotated() {
        return mHasKeyRotated;
    }
}
