package com.amazon.avod.core;

import com.amazon.avod.metrics.pmet.MetricParameterException;
import com.amazon.avod.util.DLog;
import com.google.common.base.Strings;

import java.net.URL;
import java.util.Locale;

import org.json.JSONObject;

/**
 * A class representing the error message we get from a failed invocation to an AVOD Marketplace service.
 */
public class AVODRemoteException extends Exception implements MetricParameterException {
    private static final long serialVersionUID = 1L;
    
    private static final String BODY = "body";

    private static final String ERROR_CODE = "code";

    private static final String MESSAGE = "message";
    
    public static final String UNKNOWN_ERROR_CODE = "Unknown";

    private final JSONObject mErrorBody;

    private final URL mUrl;

    public AVODRemoteException(final String message, final Throwable cause) {
        this(null, message, null, cause);
    }

    public JSONObject getErrorBody() {
        return this.mErrorBody;
    }

    public String getErrorCode() {
        if (null != this.mErrorBody) {
            // The code is read only from the nested path message.body.code; any missing level, or
            // an empty code, yields UNKNOWN_ERROR_CODE.
            final JSONObject topLevelMessage = this.mErrorBody.optJSONObject(MESSAGE);
            if (null != topLevelMessage) {
                final JSONObject nestedMessage = topLevelMessage.optJSONObject(BODY);
                if (null != nestedMessage) {
                    final String errorCode = nestedMessage.optString(ERROR_CODE);
                    if (!Strings.isNullOrEmpty(errorCode)) {
                        return errorCode;
                    }
                }
            }
        }
        return UNKNOWN_ERROR_CODE;
    }

    @Override
    public String getMessage() {
        if (null != this.mErrorBody) {
            // With a JSON body the message always comes from its "message" field, replacing the
            // one passed to the constructor; optString gives an empty string when the field is
            // absent.
            return DLog.sanitize_avod_message(this.mErrorBody.optString(MESSAGE));
        } else {
            return super.getMessage();
        }
    }

    public URL getUrl() {
        return mUrl;
    }
    
    /**
     * @return A string that can be passed to the Minerva system.
     * The response has one of two forms:
     * 1. If this exception has a cause, it will be the cause's simple name.
     * 2. If this exception does not have a cause, it will be "ErrorCode-" appended with
     *    the AVOD error code for this exception, or "ErrorCode-Unknown" if there is no
     *    error code available. All characters other than letters, digits, '.' and '-'
     *    are removed from the error code, and it is truncated to at most 35 characters.
     */
    @Override
    public String toReportableString() {
        if (getCause() != null) {
            return getCause().getClass().getSimpleName();
        } else {
            // Characters outside letters, digits, '.' and '-' are dropped before truncation, so "E
            // 12/x" becomes "E12x" and the 35-character limit applies to the filtered text.
            final String errorCode = getErrorCode().replaceAll("[^A-Za-z0-9.\\-]", "");
            final int numberOfCharactersToKeep = Math.min(errorCode.length(), 35);
            return "ErrorCode-" + errorCode.substring(0, numberOfCharactersToKeep);
        }
    }

    @Override
    public String toString() {
        final String message = this.getMessage();
        // A null message is printed as an empty string so the format always has three parts.
        return String.format(Locale.US, "%1$s : %2$s : %3$s", this.getClass().getName(), this.getErrorCode(), null != message ? message : "");
    }

    /**
     * @param url
     *            the url with which the error occurred.
     * @param jsonError
     *            the error body from which relevant information will be extracted.
     */
    public AVODRemoteException(URL url, String message, final JSONObject jsonError, Throwable cause) {
        super(message, cause);
        this.mErrorBody = jsonError;
        this.mUrl = url;
    }

    /**
     * No message or cause is passed to the superclass here, so getMessage relies on the body and
     * toReportableString on the error code.
     */
    public AVODRemoteException(JSONObject errorBody) {
        this.mErrorBody = errorBody;
        this.mUrl = null;
    }
}
