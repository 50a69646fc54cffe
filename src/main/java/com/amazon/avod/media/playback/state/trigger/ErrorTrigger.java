/*
 * Wraps a media error code in a state-machine trigger whose type is always the standard ERROR
 * type, so transitions can read the failing code.
 */
package com.amazon.avod.media.playback.state.trigger;

import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.error.MediaErrorCode;

public class ErrorTrigger implements Trigger<PlayerTriggerType> {

    private final MediaErrorCode mErrorCode;

    public ErrorTrigger(final MediaErrorCode errorCode) {
        mErrorCode = errorCode;
    }

    public MediaErrorCode getErrorCode() {
        return mErrorCode;
    }

    @Override
    public PlayerTriggerType getType() {
        return StandardPlayerTriggerType.ERROR;
    }
}
