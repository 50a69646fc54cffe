/*
 * Submits a digital ID verification and reports the outcome through an ActorCallback. run builds a
 * JSON payload from the request's credential type and encrypted data. It sends the payload with
 * PandaDigitalIdVerifyCall, together with the workflow ID, attempt ID, account, response type and
 * reference header, and then checks the response. Result code 1 carries the response body under
 * "response". Result code 2 carries a MAP error bundle for a failure status, a JSON error, an I/O
 * error or any other exception.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class DigitalIdRequestTask implements Runnable {
    public final Context mContext;
    public final RequestContext3 mHandler;

    public final DigitalIdSubmissionRequest mRequest;

    public final ActorCallback mCallback;

    public final String mAccountId;

    public DigitalIdRequestTask(DigitalIdSubmissionRequest digitalIdSubmissionRequest, String accountId, Context context, RequestContext3 requestContext, ActorCallback successCallback) {
        this.mRequest = digitalIdSubmissionRequest;
        this.mAccountId = accountId;
        this.mContext = context;
        this.mHandler = requestContext;
        this.mCallback = successCallback;
    }

    @Override
    public final void run() {
        try {
            // JSONObject.put can throw JSONException, so an error while building the payload is
            // also reported as PARSE_ERROR, not only one in the response.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", this.mRequest.mCredentialType);
            jSONObject.put("encryptedData", this.mRequest.mEncryptedData);
            ActorResponse response = new PandaDigitalIdVerifyCall(this.mRequest.mIvvWorkflowId, this.mRequest.mAttemptId, this.mAccountId, this.mRequest.mResponseType, jSONObject, this.mRequest.mReferenceHeader, this.mContext).execute(this.mHandler);
            // Called before the status check; any exception it throws is mapped to an error bundle
            // by the catch blocks below.
            response.rethrowIfNeeded();
            // A failure status ends the run with SERVER_ERROR, and the response body is not passed
            // on.
            if (ResponseChecks.isFailureCode(response.statusCode)) {
                String tag = LogTags.getTag("DigitalIdPandaRequestManager");
                String prefix = "Digital ID response failed with response code: ";
                String valueOf = String.valueOf(response.statusCode);
                Log.e(tag, valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix));
                this.mCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.SERVER_ERROR, "Digital ID response failed"));
                return;
            }
            LogTags.getTag("DigitalIdPandaRequestManager");
            Bundle bundle = new Bundle();
            // The body is passed in its toString form, so the callback receives text rather than a
            // parsed object.
            bundle.putString("response", response.body.toString());
            this.mCallback.onResult(1, bundle);
        } catch (JSONException e) {
            Log.e(LogTags.getTag("DigitalIdPandaRequestManager"), "JSON parsing error in Digital ID response", e);
            this.mCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.PARSE_ERROR, e.getMessage()));
        } catch (IOException e) {
            Log.e(LogTags.getTag("DigitalIdPandaRequestManager"), "Network error in Digital ID response", e);
            this.mCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.NETWORK_ERROR, e.getMessage()));
        } catch (Exception e) {
            Log.e(LogTags.getTag("DigitalIdPandaRequestManager"), "Unexpected error in Digital ID response", e);
            this.mCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, e.getMessage()));
        }
    }
}
