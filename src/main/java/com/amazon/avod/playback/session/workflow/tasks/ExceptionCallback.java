package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.media.framework.error.MediaException;

/**
 * Interface allowing tasks to pass off exceptions.
 */
public interface ExceptionCallback {
    /**
     * Executes the callback to handle the specified exception.
     */
    void call(MediaException exception);
}
