/*
 * Fetches privacy regulations as a Runnable. It executes the account's regulations request, and on
 * a body without error it caches the PrivacyRegulations object, parses it into a bundle, adds any
 * secure session token, applies the bundle to the manager and records the app version. Results go
 * to the callback as code 1 with a bundle or code 2 with an error bundle. When the request fails
 * but the manager still has extras, those are returned with code 1.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrivacyRegulationFetchTask implements Runnable {
    public final PrivacyRegulationManager manager;
    public final ResultCallback callback;
    public final String actorId;

    public PrivacyRegulationFetchTask(
            final PrivacyRegulationManager manager, final ResultCallback callback, final String actorId) {
        this.manager = manager;
        this.callback = callback;
        this.actorId = actorId;
    }

    @Override
    public final void run() {
        final PrivacyRegulationManager manager = this.manager;
        final ResultCallback callback = this.callback;
        final String actorId = this.actorId;
        manager.getClass();
        final RequestContext3 requestContext = new RequestContext3("MAPRegulationConfig:performPandaCallOnBackgroundThread");
        try {
            final ActorResponse actorResponse = manager.getRegulationsAccount().execute(requestContext);
            final JSONObject body = actorResponse.body;
            // Both a body and no error are required; either missing falls to the cached-extras
            // path.
            if (body != null && actorResponse.error == null) {
                String secureSessionToken = null;
                if (body.has("secureSessionToken")) {
                    secureSessionToken = body.getString("secureSessionToken");
                }
                // getJSONObject throws JSONException when the key is absent, which is reported as
                // PARSE_ERROR.
                final JSONObject jsonObject = body.getJSONObject("PrivacyRegulations");
                // The raw JSON is cached before parsing, so the cache is written even if later
                // steps throw.
                manager.cache.storeRegulations(jsonObject);
                final Bundle bundle = PrivacyRegulationManager.parseRegulationsBundle(jsonObject);
                if (secureSessionToken != null) {
                    bundle.putString("secureSessionToken", secureSessionToken);
                }
                manager.applyRegulationsBundle(bundle);
                manager.cache.storeLastAppVersion(actorId);
                callback.onResult(1, bundle);
            } else {
                // The cached extras stand in for a failed call; only when there are none does the
                // callback get an error.
                final Bundle extras = manager.getExtras();
                if (extras == null) {
                    callback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(
                                    MAPError.CommonError.INVALID_RESPONSE,
                                    "Got error from Panda and local cache is empty."));
                } else {
                    Log.w(LogTags.tag("RegulaionLogic"),
                            "Privacy Regulations Panda call failed, but we can return a cached response");
                    callback.onResult(1, extras);
                }
            }
        } catch (final JSONException ex) {
            callback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.PARSE_ERROR,
                            "Error while parsing JSON object from Panda response"));
        } catch (final Exception ex) {
            callback.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR,
                            "Unexpected error when calling Panda"));
        } finally {
            // Runs on every path, including both catch branches, so the request context is always
            // ended.
            requestContext.end();
        }
    }
}
