package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.framework.IPCCommand;

/**
 * Runs IPC commands for a client and turns their answers into results or errors: an answer that
 * carries the error code key is an error (its code and message under the translator's keys), a
 * command that fails is an error with the default code.
 */
public final class ErrorTranslator {
    public final Context context;
    public final String errorCodeKey;
    public final String errorMessageKey;
    public final int defaultErrorCode;

    public ErrorTranslator(final Context context, final String errorCodeKey, final String errorMessageKey, final int defaultErrorCode) {
        this.context = context;
        this.errorCodeKey = errorCodeKey;
        this.errorMessageKey = errorMessageKey;
        this.defaultErrorCode = defaultErrorCode;
    }

    /** The command's answer, or null when it failed or answered with an error. */
    public final Bundle execute(final Class commandClass, final Bundle params) {
        final Bundle result = run(commandClass, params, null);
        // An answer that carries the error code key counts as a failure whatever else it holds;
        // only its message is logged.
        if (result == null || result.containsKey(this.errorCodeKey)) {
            if (result != null) {
                Log.e(LogTags.tag("ErrorTranslator"), commandClass.getSimpleName() + " failed: " + result.getString(this.errorMessageKey));
            }
            return null;
        }
        return result;
    }

    /** Answers through the callback: at once when the command answers, else when it calls back. */
    public final void execute(final Class commandClass, final Bundle params, final Callback callback) {
        final Bundle result = run(commandClass, params, callback);
        // Null means the command answers through the callback itself, so nothing is sent from
        // here.
        if (result == null) {
            return;
        }
        if (result.containsKey(this.errorCodeKey)) {
            // callback must not be null when the command answers at once.
            callback.onError(result);
        } else {
            callback.onSuccess(result);
        }
    }

    public final Bundle run(final Class commandClass, final Bundle params, final Callback callback) {
        try {
            // The class needs an accessible no-argument constructor; without one, the failure
            // becomes a default-code error.
            final IPCCommand command = (IPCCommand) commandClass.getDeclaredConstructor().newInstance();
            return command.performIPCAction(AppContext.from(this.context), params, callback);
        } catch (final Exception e) {
            Log.e(LogTags.tag("ErrorTranslator"), "Cannot run " + commandClass.getName(), e);
            final Bundle error = new Bundle();
            error.putInt(this.errorCodeKey, this.defaultErrorCode);
            error.putString(this.errorMessageKey, commandClass.getSimpleName() + " failed: " + e.getMessage());
            return error;
        }
    }
}
