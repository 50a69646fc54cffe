/*
 * Runs the actor PIN-preference update end to end and reports any failure on callback. run fetches
 * the actor access token and then the actor cookies, and sends a PinPreferenceUpdateRequest with
 * both. On a non-failure status it hands the response body to ActorUpdatePinPreferenceHelper to
 * launch the follow-up flow. A failure status goes to handleErrorResponse instead. Exceptions from
 * any step are mapped to a MAP error bundle on the same callback.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPActorManager;
import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;

public final class UpdateActorPinPreferenceTask implements Runnable {
    public final Context context;

    public final MAPActorManager.PinChoice pinChoice;

    /**
     * Passed to the request and then to the helper, which adds account and URL keys to it before
     * using it as intent extras.
     */
    public final Bundle options;

    public final RequestContext3 activityLauncher;

    public final String accountId;
    public final ActorCallback callback;

    public final String returnToUrl;

    public final String actorId;

    public final String appId;
    public final ActorManager actorManager;

    public UpdateActorPinPreferenceTask(ActorManager actorManager2, String accountId, String actorId, RequestContext3 activityLauncher, String returnToUrl, MAPActorManager.PinChoice pinChoice, String appId, Bundle options, Context context2, ActorCallback callback2) {
        this.actorManager = actorManager2;
        this.accountId = accountId;
        this.actorId = actorId;
        this.activityLauncher = activityLauncher;
        this.returnToUrl = returnToUrl;
        this.pinChoice = pinChoice;
        this.appId = appId;
        this.options = options;
        this.context = context2;
        this.callback = callback2;
    }

    @Override
    public final void run() {
        try {
            // Token and cookies are fetched before the request. A MAPCallbackErrorException from
            // either skips the request and is reported with its own error.
            String token = this.actorManager.getActorToken("com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", this.accountId, this.actorId, null, this.activityLauncher, null);
            Bundle cookies = ActorManager.getActorCookies(this.actorManager, this.returnToUrl, this.accountId, this.actorId, this.activityLauncher);
            ActorResponse response = new PinPreferenceUpdateRequest(this.actorManager.appContext, this.pinChoice, this.accountId, this.appId, token, this.options, cookies).execute(this.activityLauncher);
            response.rethrowIfNeeded();
            ActorUpdatePinPreferenceHelper helper = new ActorUpdatePinPreferenceHelper(this.actorManager.authTokenClient, this.context, this.actorManager.requestContext);
            // A failure status becomes BAD_REQUEST or PARSE_ERROR from the body's "error" field,
            // and the UI is not launched for it.
            if (ResponseChecks.isFailureCode(response.statusCode)) {
                ActorUpdatePinPreferenceHelper.handleErrorResponse(this.callback, response);
                Log.e(LogTags.tag("ActorManagerLogic"), "Failed to call Panda for update actor pin preference call.");
                return;
            }
            LogTags.tag("ActorManagerLogic");
            // The helper throws RuntimeException when no activity handles the intent; that lands
            // in the generic catch below and is reported as INTERNAL_ERROR.
            helper.launchUpdatePinPreference(this.context, this.accountId, this.actorId, this.callback, this.options, response.body, this.activityLauncher);
            return;
        } catch (JSONException e) {
            Log.e(LogTags.tag("ActorManagerLogic"), "Received a JSONException when parsing the update actor pin preference response.");
            this.callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.PARSE_ERROR, e.getMessage(), true));
        } catch (IOException e) {
            Log.e(LogTags.tag("ActorManagerLogic"), "Received an IOException when parsing the update actor pin preference response.");
            this.callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR, e.getMessage(), true));
        } catch (MAPCallbackErrorException e) {
            Locale locale = Locale.ENGLISH;
            Log.e(LogTags.tag("ActorManagerLogic"), "Received an error when getting actor token or cookies before sending the update actor pin preference request. ErrorCode: "
                    + e.getError().getErrorCode() + " ErrorMessage: " + e.getError().getErrorMessage() + " ");
            this.callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(e.getError(), e.getErrorMessage(), true));
        } catch (Exception e) {
            Locale locale2 = Locale.ENGLISH;
            MAPError commonError = MAPError.CommonError.INTERNAL_ERROR;
            Log.e(LogTags.tag("ActorManagerLogic"), "Received an exception before sending the update actor pin preference request. ErrorCode: "
                    + commonError.getErrorCode() + " ErrorMessage: " + e.getMessage() + " ");
            this.callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(commonError, e.getMessage(), true));
        }
    }
}
