/*
 * Holds the outcome of a call as a status code, a JSON body, a stored exception and an error code.
 * rethrowIfNeeded rethrows the stored exception only when it is an IOException or JSONException; a
 * null error or any other exception type returns normally.
 */
package com.amazon.identity.auth.device;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActorResponse
{
    public final Exception error;
    public final JSONObject body;
    public final Integer errorCode;
    public final Integer statusCode;
    
    public ActorResponse(final Integer statusCode, final JSONObject body, final Exception error, final Integer errorCode) {
        this.statusCode = statusCode;
        this.body = body;
        this.error = error;
        this.errorCode = errorCode;
    }
    
    public final void rethrowIfNeeded() throws IOException, JSONException {
        if (this.error != null) {
            if (this.error instanceof IOException) {
                throw (IOException)this.error;
            }
            if (this.error instanceof JSONException) {
                throw (JSONException)this.error;
            }
        }
    }
}
