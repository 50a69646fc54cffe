/*
 * Runs the first stage of changing an actor's PIN as a Runnable. It fetches the actor's access
 * token and cookies through ActorManager and sends a StartUpdatePinRequest. Then it either reports
 * a failed status to the PIN callback or hands the response body to ActorUpdatePinHelper to launch
 * the update flow. Each exception caught here ends in one onResult call with code 2 and an error
 * bundle built by MAPErrorCallbackHelper.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;

public final class ActorPinUpdateTask2 implements Runnable {
    public final Context context;
    public final ActorCallback pinCallback;
    public final String actorId;
    public final RequestContext3 request;
    public final String actorName;
    public final String actorToken;
    public final String deviceId;
    public final Bundle options;
    public final ActorManager actorManager;

    /**
     * Fields are stored as given. actorToken is used only for the cookie lookup, while the access
     * token is fetched again inside run.
     */
    public ActorPinUpdateTask2(final Context context, final Bundle options, final ActorManager actorManager,
            final ActorCallback pinCallback, final RequestContext3 rc, final String actorId, final String actorName,
            final String actorToken, final String deviceId) {
        this.actorManager = actorManager;
        this.actorId = actorId;
        this.actorName = actorName;
        this.request = rc;
        this.actorToken = actorToken;
        this.deviceId = deviceId;
        this.options = options;
        this.context = context;
        this.pinCallback = pinCallback;
    }

    @Override
    public final void run() {
        try {
            // The access token is requested by its key for this actor and name. If this lookup or
            // the cookie lookup fails with MAPCallbackErrorException, no request is sent.
            final String accessToken = this.actorManager.getActorToken("com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", this.actorId, this.actorName, null, this.request, null);
            final Bundle cookies = ActorManager.getActorCookies(this.actorManager, this.actorToken, this.actorId, this.actorName, this.request);
            // The request is built from the manager's appContext rather than the context field,
            // together with the fresh token, the options and the fetched cookies.
            final StartUpdatePinRequest startUpdatePinRequest = new StartUpdatePinRequest(this.actorManager.appContext, this.actorId, this.deviceId, accessToken, this.options, cookies);
            final ActorResponse actorResponse = startUpdatePinRequest.execute(this.request);
            // rethrowIfNeeded runs before the status check, so any error it raises goes to the
            // catch blocks below; only a response that passes it reaches the failure-code test.
            actorResponse.rethrowIfNeeded();
            final ActorUpdatePinHelper actorUpdatePinHelper = new ActorUpdatePinHelper(this.actorManager.authTokenClient, this.context, this.actorManager.requestContext);
            // On a failure status the helper reports the response to the callback itself, and only
            // a log line follows. The helper built above is used only on the other branch.
            if (ResponseChecks.isFailureCode(actorResponse.statusCode)) {
                ActorUpdatePinHelper.handleErrorResponse(this.pinCallback, actorResponse);
                Log.e(LogTags.tag("ActorManagerLogic"), "Failed to call Panda for update actor pin call.");
            }
            else {
                LogTags.tag("ActorManagerLogic");
                // On success the raw response body goes to the helper with the same context,
                // options and request, so the PIN flow continues from the server's reply.
                actorUpdatePinHelper.launchUpdatePin(this.context, this.actorId, this.actorName, this.pinCallback, this.options, actorResponse.body, this.request);
            }
        }
        catch (JSONException ex) {
            Log.e(LogTags.tag("ActorManagerLogic"), "Received a JSONException when parsing the update actor pin response.");
            // A JSONException becomes PARSE_ERROR with the exception message. The true flag is
            // passed the same way on every catch path.
            this.pinCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.PARSE_ERROR, ex.getMessage(), true));
        }
        catch (IOException ex) {
            Log.e(LogTags.tag("ActorManagerLogic"), "Received an IOException when parsing the update actor pin response.");
            // An IOException becomes NETWORK_ERROR.
            this.pinCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR, ex.getMessage(), true));
        }
        catch (MAPCallbackErrorException ex) {
            Log.e(LogTags.tag("ActorManagerLogic"), String.format(Locale.ENGLISH, "Received an error when getting actor token or cookies before sending the update actor pin request. ErrorCode: %d ErrorMessage: %s ", ex.getError().getErrorCode(), ex.getError().getErrorMessage()));
            // A MAPCallbackErrorException keeps its own MAPError and message instead of being
            // mapped to a common error.
            this.pinCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(ex.getError(), ex.getErrorMessage(), true));
        }
        catch (Exception ex) {
            Log.e(LogTags.tag("ActorManagerLogic"), String.format(Locale.ENGLISH, "Received an exception before sending the update actor pin request. ErrorCode: %d ErrorMessage: %s ", MAPError.CommonError.INTERNAL_ERROR.getErrorCode(), ex.getMessage()));
            this.pinCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.INTERNAL_ERROR, ex.getMessage(), true));
        }
    }
}
