package com.amazon.avod.ads.http;

import com.google.common.base.MoreObjects;

import javax.annotation.Nullable;

/**
 * Representation of details returned from an Audit Ping HTTP Request - statusCode, responseMessage,
 * bodyContent, redirectUrl.
 * 
 */
public class AuditPingResponse {
    /**
     * Either a real HTTP status or LEGACY_CLIENT_STATUS_CODE when the client did not report one.
     */
    private final int mStatusCode;
    @Nullable
    private final String mResponseMessage;
    @Nullable
    private final String mBodyContent;
    /**
     * Set only for 3xx responses by BoltHttpAdClient; null otherwise, or when no Location header
     * is present.
     */
    @Nullable
    private final String mRedirectUrl;

    /**
     * Negative so it cannot be mistaken for a real HTTP status code.
     */
    public static final int LEGACY_CLIENT_STATUS_CODE = -1;
    public static final String LEGACY_CLIENT_SUCCESS_MESSAGE = "Success (legacy client)";

    /**
     * 
     * @param statusCode
     *            HTTP Status code
     * @param statusMessage
     *            Status message returned
     * @param bodyContent
     *            HTTP response body content
     * @param redirectUrl
     *            Redirect URL
     */
    public AuditPingResponse(final int statusCode, @Nullable final String statusMessage, @Nullable final String bodyContent,
            @Nullable final String redirectUrl) {
        mStatusCode = statusCode;
        mResponseMessage = statusMessage;
        mBodyContent = bodyContent;
        mRedirectUrl = redirectUrl;
    }

    /**
     * 
     * @return Audit Ping HTTP Response body content
     */
    @Nullable
    public String getBodyContent() {
        return mBodyContent;
    }

    /**
     * 
     * @return Redirect URL received in Audit Ping HTTP Response
     */
    @Nullable
    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    /**
     * 
     * @return Status Message received in Audit Ping HTTP Response
     */
    @Nullable
    public String getResponseMessage() {
        return mResponseMessage;
    }

    /**
     * 
     * @return Status code received in Audit Ping HTTP Response
     */
    public int getStatusCode() {
        return mStatusCode;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("statusCode", mStatusCode);
        helper.add("responseMessage", mResponseMessage);
        helper.add("bodyContent", mBodyContent);
        helper.add("redirectUrl", mRedirectUrl);
        return helper.toString();
    }
}
