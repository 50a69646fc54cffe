/*
 * Runs an actor phone-number update as a background task. It fetches a current actor access token
 * and the actor cookies, then sends a start-update request with the new number. On a success
 * status it hands the response body to ActorUpdatePhoneNumberHelper to continue the flow, and a
 * failure status goes to handleErrorResponse. Each caught exception is logged, mapped to a
 * MAPError bundle and reported to the callback with result code 2.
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
import org.json.JSONObject;

public final class UpdateActorPhoneNumberTask implements Runnable {

    public final String accountId;
    public final String actorId;
    public final RequestContext3 callerInfo;
    public final ResultCallback callback;
    /**
     * Token supplied by the caller. It is used for the cookie lookup only, while the request
     * itself carries the freshly fetched token.
     */
    public final String actorToken;
    public final Context context;
    public final ActorManager actorManager;
    public final Bundle extras;
    /**
     * Number being set; passed unchanged into the start-update request.
     */
    public final String newPhoneNumber;

    public UpdateActorPhoneNumberTask(Context context, Bundle extras, ActorManager actorManager, ResultCallback callback, RequestContext3 callerInfo, String accountId,
            String actorId, String actorToken, String newPhoneNumber) {
        this.actorManager = actorManager;
        this.accountId = accountId;
        this.actorId = actorId;
        this.callerInfo = callerInfo;
        this.actorToken = actorToken;
        this.newPhoneNumber = newPhoneNumber;
        this.extras = extras;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // A current access token is fetched on every run. Failures while getting the token or
            // cookies are expected as MAPCallbackErrorException, which is handled by its own catch
            // below.
            final String latestToken = actorManager.getActorToken("com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", accountId, actorId, null, callerInfo, null);
            final Bundle latestCookies =
                    ActorManager.getActorCookies(actorManager, actorToken, accountId, actorId, callerInfo);
            final ActorResponse response =
                    new StartUpdatePhoneNumberRequest(actorManager.appContext,
                                                      accountId,
                                                      newPhoneNumber,
                                                      latestToken,
                                                      extras,
                                                      latestCookies)
                            .execute(callerInfo);
            // Anything this throws lands in the catch blocks below, so the status check only sees
            // responses that got past it.
            response.rethrowIfNeeded();
            final ActorUpdatePhoneNumberHelper actorUpdatePhoneNumber =
                    new ActorUpdatePhoneNumberHelper(actorManager.authTokenClient,
                                                     context,
                                                     actorManager.requestContext);
            // A failure status reaches the callback through handleErrorResponse, and nothing else
            // runs for it.
            if (ResponseChecks.isFailureCode(response.statusCode)) {
                ActorUpdatePhoneNumberHelper.handleErrorResponse(callback, response);
                Log.e(LogTags.getTag("ActorManagerLogic"),
                         "Failed to call Panda for update actor phone number call.");

            } else {
                // On success the whole JSON body is passed on, and the helper carries the flow
                // from here with the same callback.
                final JSONObject fid = response.body;
                LogTags.getTag("ActorManagerLogic");
                actorUpdatePhoneNumber.launchUpdatePhoneNumber(context,
                                                               accountId,
                                                               actorId,
                                                               callback,
                                                               extras,
                                                               fid,
                                                               callerInfo);
            }
        } catch (final JSONException e) {
            // The JSON, IO and callback-error handlers must come before the final Exception catch,
            // which would otherwise take them all. Each one maps to its own MAPError.
            Log.e(LogTags.getTag("ActorManagerLogic"),
                     "Received a JSONException when parsing the update actor phone number response.");
            callback.onResult(2, MAPErrorCallbackHelper
                    .getErrorBundleForActorAPI(MAPError.CommonError.PARSE_ERROR, e.getMessage(), true));
        } catch (IOException e) {
            Log.e(LogTags.getTag("ActorManagerLogic"),
                     "Received an IOException when parsing the update actor phone number response.");
            // An IOException is reported as a network error.
            callback.onResult(2, MAPErrorCallbackHelper
                    .getErrorBundleForActorAPI(MAPError.CommonError.NETWORK_ERROR, e.getMessage(), true));
        } catch (MAPCallbackErrorException e) {
            // Keeps the MAPError from the failed token or cookie call instead of recasting it, so
            // the caller sees the underlying error code.
            final String string = String.format(Locale.ENGLISH,
                                                "Received an error when getting actor token or cookies before sending the update actor phone number request. ErrorCode: %s"
                                                        + " ErrorMessage: %s ",
                                                e.getError().getErrorCode(),
                                                e.getError().getErrorMessage());
            Log.e(LogTags.getTag("ActorManagerLogic"), string);
            callback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(e.getError(),
                                                                           e.getErrorMessage(),
                                                                           true));
        } catch (Exception e) {
            // Anything else, runtime exceptions included, becomes INTERNAL_ERROR with the
            // exception's message.
            final String string = String.format(Locale.ENGLISH,
                                                "Received an exception before sending the update actor phone number request. ErrorCode: %s"
                                                        + " ErrorMessage: %s ",
                                                MAPError.CommonError.INTERNAL_ERROR.getErrorCode(),
                                                e.getMessage());
            Log.e(LogTags.getTag("ActorManagerLogic"), string);
            callback.onResult(2, MAPErrorCallbackHelper
                    .getErrorBundleForActorAPI(MAPError.CommonError.INTERNAL_ERROR, e.getMessage(), true));
        }
    }
}
