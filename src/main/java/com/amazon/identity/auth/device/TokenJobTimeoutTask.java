/*
 * Timer callback that handles a token job running too long. It marks the job's state as timed out,
 * then asks the job's owning queue to dispatch its next job.
 */
package com.amazon.identity.auth.device;

import android.os.Build;

import java.util.TimerTask;

public final class TokenJobTimeoutTask extends TimerTask {
    public final AsyncTokenJob jobContext;

    public TokenJobTimeoutTask(AsyncTokenJob asyncTokenJob) {
        this.jobContext = asyncTokenJob;
    }

    @Override
    public final void run() {
        TokenJobState timeoutState = this.jobContext.timeoutState;
        // The flag is set while holding the state object's lock, so code that locks the same
        // object sees the update.
        synchronized (timeoutState) {
            timeoutState.timedOut = true;
        }
        LogTags.getTag("TokenJobQueue");
        "user".equalsIgnoreCase(Build.TYPE);
        TokenJobQueue queue = this.jobContext.host;
        TokenJobQueue shared = TokenJobQueue.instance;
        queue.dispatchNext();
    }
}
