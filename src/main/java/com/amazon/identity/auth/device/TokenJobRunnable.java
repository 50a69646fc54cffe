/*
 * Attaches the session as the listener of the job's request. If that throws, the exception is
 * logged with a metric name built from its message, and the session receives an INTERNAL_ERROR
 * bundle with no message. The job is then finished; on success, finish is not called here.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenJobRunnable implements Runnable {
    public final JobCallbackForwarder session;
    public final TokenJob job;

    public TokenJobRunnable(final TokenJob job, final JobCallbackForwarder session) {
        this.job = job;
        this.session = session;
    }

    @Override
    public void run() {
        try {
            final AtomicBoolean loggedOnce = TokenAccessInterceptor.loggedOnce;
            this.job.request.setListener(this.session);
        }
        catch (Exception ex) {
            LogTags.logError("TokenJobQueue", "MAP didn't handle exception correctly. This should never happen!", ex,
                    "MAPTokenJobQueueUnhandledException:" + ex.getMessage());
            this.session.onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, null));
            this.job.finish();
            return;
        }
        finally {
            TokenAccessInterceptor.loggedOnce.get();
        }
    }
}
