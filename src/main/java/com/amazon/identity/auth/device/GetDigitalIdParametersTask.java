/*
 * Builds a Panda challenge request from the credential request's workflow, attempt and reference
 * header plus the page URL, and executes it on whatever thread runs this task. The response status
 * or the type of any exception thrown on the way decides the result code and bundle handed to the
 * callback.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

import java.io.IOException;

import org.json.JSONException;

/**
 * Asks Panda for the digital ID challenge of a workflow (the requests the wallet is to answer) and
 * reports through the callback: code 1 with the raw body under "response", or code 2 with an error
 * bundle.
 */
public final class GetDigitalIdParametersTask implements Runnable {
    /**
     * Supplies the workflowId, attemptId and referenceHeader of the challenge request.
     */
    public final DigitalIdCredentialRequest request;
    public final String webViewUrl;
    public final Context context;
    public final RequestContext3 requestContext;
    /**
     * Receives code 1 with the response body, or code 2 with a MAP error bundle.
     */
    public final ResultCallback callback;

    public GetDigitalIdParametersTask(DigitalIdCredentialRequest request, String webViewUrl, Context context, RequestContext3 requestContext, ResultCallback callback) {
        this.request = request;
        this.webViewUrl = webViewUrl;
        this.context = context;
        this.requestContext = requestContext;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ActorResponse response = new PandaDigitalIdChallengeRequest(this.request.workflowId, this.request.attemptId, this.request.referenceHeader, this.webViewUrl, this.context).execute(this.requestContext);
            // Any exception this raises lands in the catch blocks below, which choose the MAP
            // error by exception type.
            response.rethrowIfNeeded();
            // A failure status is reported as SERVER_ERROR without the body; only the log keeps
            // the status code.
            if (ResponseChecks.isFailureCode(response.statusCode)) {
                Log.e(LogTags.getTag("DigitalIdPandaRequestManager"), "Digital ID challenge failed with response code: " + response.statusCode);
                this.callback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.SERVER_ERROR, "Digital ID challenge failed"));
                return;
            }
            Bundle bundle = new Bundle();
            // The body goes out as its string form, unparsed.
            bundle.putString("response", response.body.toString());
            this.callback.onResult(1, bundle);
        } catch (JSONException e) {
            // JSONException and IOException are caught before the general Exception, so parse and
            // network failures get PARSE_ERROR and NETWORK_ERROR, each with the exception message
            // as its text.
            Log.e(LogTags.getTag("DigitalIdPandaRequestManager"), "JSON parsing error in Digital ID challenge", e);
            this.callback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.PARSE_ERROR, e.getMessage()));
        } catch (IOException e) {
            Log.e(LogTags.getTag("DigitalIdPandaRequestManager"), "Network error in Digital ID challenge", e);
            this.callback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.NETWORK_ERROR, e.getMessage()));
        } catch (Exception e) {
            // Anything else thrown inside the try block is reported as INTERNAL_ERROR.
            Log.e(LogTags.getTag("DigitalIdPandaRequestManager"), "Unexpected error in Digital ID challenge", e);
            this.callback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, e.getMessage()));
        }
    }
}
