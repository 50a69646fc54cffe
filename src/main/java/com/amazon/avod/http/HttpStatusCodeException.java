/*
 * Carries the HTTP status code, an optional error type and a lazily parsed JSON view of the
 * response body for a failed request. Both constructors wrap body parsing in a memoized supplier,
 * so parsing runs on the first getResponseBodyJson call and its result is reused after that. A
 * null or malformed body gives an empty JSONObject rather than an error. toReportableString gives
 * metrics a short label built only from the status code.
 */
package com.amazon.avod.http;

import com.amazon.avod.metrics.pmet.MetricParameterException;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.nio.charset.Charset;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpStatusCodeException extends Exception implements MetricParameterException {
    private static final long serialVersionUID = -5369430141998361185L;
    protected final int mStatusCode;
    protected final Supplier<JSONObject> mResponseBodyJson;
    protected final String mErrorType;

    /**
     * Returns an empty object for a null body or for text that is not valid JSON, so this helper
     * itself never returns null and never throws JSONException.
     */
    private static JSONObject toJson(@Nullable final String body) {
        if (body == null) {
            return new JSONObject();
        }

        try {
            return new JSONObject(body);
        } catch (final JSONException jse) {
            // Not everything is supposed to produce well formed JSON, which is fine
            return new JSONObject();
        }
    }

    /**
     * @param charset must not be null.
     */
    public HttpStatusCodeException(@Nonnull final String message, final int respCode, @Nullable final byte[] bytes, @Nullable final String charset, @Nullable String errorType) {
        super(message);
        mStatusCode = respCode;

        mResponseBodyJson = Suppliers.memoize(new Supplier<JSONObject>() {
            @Override
            public JSONObject get() {
                // The charset is checked only when the body is first requested, so a null charset
                // shows up as a NullPointerException from getResponseBodyJson, not from the
                // constructor.
                Preconditions.checkNotNull(charset, "charset");
                return toJson(bytes, charset);
            }

            private JSONObject toJson(@Nullable final byte[] body, @Nonnull final String charset) {
                // Charset.forName also runs lazily, so an unknown charset name fails at first
                // access rather than at construction; a null byte array skips decoding and becomes
                // an empty object.
                final String jsonStr = body == null ? null : new String(body, Charset.forName(charset));
                return HttpStatusCodeException.toJson(jsonStr);
            }
        });

        mErrorType = errorType;
    }

    @Nullable
    public String getErrorType() { return mErrorType; }

    @CheckForNull
    public JSONObject getResponseBodyJson() {
        return mResponseBodyJson.get();
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    /**
     * This allows {@link HttpStatusCodeException} to be readily placed in the Pmet lib as the {@link String} represents this exception
     */
    @Nonnull
    @Override
    public String toReportableString() {
        // For a status code of 404 this yields "HttpStatusCode-404"; the message and body play no
        // part in the label.
        return Joiner.on("-").skipNulls().join("HttpStatusCode", Integer.toString(getStatusCode()));
    }

    public HttpStatusCodeException(@Nonnull final String message, final int respCode, @Nullable final String body, @Nullable String errorType) {
        super(message);

        mStatusCode = respCode;
        // The lambda captures the raw body string and parses it on first access through the static
        // helper, so no charset is involved here.
        mResponseBodyJson = Suppliers.memoize(() -> toJson(body));

        mErrorType = errorType;
    }
}
