/*
 * Parses a JSON response only to detect an error status and otherwise returns null. The byte-level
 * entry point decodes the payload with the charset taken from the response headers, then delegates
 * to the string parser.
 */
package com.amazon.avod.net;

import android.text.TextUtils;

import com.amazon.avod.core.AVODRemoteException;
import com.amazon.avod.http.Parser;
import com.amazon.avod.util.CharsetUtils;
import com.amazon.bolthttp.Request;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parser that ignores the contents of the HTTP response body, failing only when the response reports an error status.
 */
public class IgnoreResponseParser implements ATVServiceResponseParser<Void>, Parser<Void> {
    @Override
    public Void parse(final Request<Void> request, final Headers headers,
            final byte[] payload) throws Exception {
        return parseResponse(new String(payload, CharsetUtils.getCharset(headers)));
    }

    @Override
    public final Void parseResponse(final String json) throws AVODRemoteException {
        try {
            JSONObject root = new JSONObject(json);
            // Only a top-level "message" object is checked, and only for a statusCode equal to
            // "ERROR". For example, {"message":{"statusCode":"ERROR"}} throws with the whole root
            // object.
            JSONObject message = root.optJSONObject("message");
            if (message != null) {
                if (TextUtils.equals(STATUS_CODE.ERROR, message.optString(MESSAGE_FIELD.STATUS))) {
                    throw new AVODRemoteException(root);
                }
            }
            return null;
        } catch (JSONException e) {
            // Malformed JSON, including text that is not a JSON object, is rethrown as a remote
            // exception that keeps the parse error as its cause.
            throw new AVODRemoteException("Unable to parse JSON response from server", e);
        }
    }
}
