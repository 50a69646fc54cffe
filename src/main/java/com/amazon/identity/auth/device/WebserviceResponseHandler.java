/*
 * Forwards a web service response to the owner's handler in a fixed order: request tracker first,
 * then the body bytes if present, then completion. It returns no parsed object and supplies no
 * request body.
 */
package com.amazon.identity.auth.device;

public final class WebserviceResponseHandler implements ResponseParser {
    public final AuthTypeResolver owner;

    public WebserviceResponseHandler(AuthTypeResolver owner) {
        this.owner = owner;
    }

    @Override
    public final Object parseResponse(RequestTracker errorCollector, byte[] responseData) {
        this.owner.handler.onRequestTracker(errorCollector);
        if (responseData != null) {
            // Null data skips onData, but onComplete still runs.
            this.owner.handler.onData(responseData, responseData.length);
        }
        LogTags.tag("AmazonWebserviceCall");
        this.owner.handler.onComplete();
        return null;
    }

    @Override
    public final String getRequestBody(RequestContext3 body) {
        return null;
    }
}
