/*
 * Runs one age-classification update. It records the caller's options and the age signal in the
 * controller's store, then refreshes a token for the account tied to this package. It falls back
 * to classifying from the signal when that refresh reports an error, returns a cached token or
 * fails. It then stores the boundary classification for the fromAge/toAge range and calls the
 * callback with code 1 and an empty Bundle, or with code 2 and an INTERNAL_ERROR bundle if an
 * exception escapes. It reads and can replace the controller's accountSession, actorManager and
 * tokenService fields, so it works on the shared state of the controller it was given.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.age.AgeClassificationLogic$SetAgeOrigin;
import com.amazon.identity.auth.device.age.AgeSignal;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;

import java.util.concurrent.TimeUnit;

public final class AgeClassificationRunnable implements Runnable {
    public final AgeClassificationLogic controller;
    public final ResultCallback callback;
    public final Bundle callbackData;
    public final Integer fromAge;
    public final Integer toAge;

    public AgeClassificationRunnable(final AgeClassificationLogic controller, final Bundle callbackData, final Integer fromAge, final Integer toAge, final ResultCallback callback) {
        this.controller = controller;
        this.callbackData = callbackData;
        this.fromAge = fromAge;
        this.toAge = toAge;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            this.controller.store.setActorMappingKey(AgeClassificationLogic.getNonEmptyString("actor_mapping_key", this.callbackData));
            final Bundle callbackData = this.callbackData;
            boolean isPcaAware;
            if (callbackData != null) {
                // A null bundle, or one without this key, counts as not PCA aware.
                isPcaAware = callbackData.getBoolean("key_is_pca_aware", false);
            }
            else {
                isPcaAware = false;
            }
            this.controller.store.setPcaAware(isPcaAware);
            this.controller.store.setProgramId(AgeClassificationLogic.getNonEmptyString("key_program_id", this.callbackData));
            final AgeSignal ageSignalForBoundary = AgeSignal.getAgeSignalForBoundary(this.fromAge, this.toAge, this.controller.boundaries);
            // When no signal matches the boundaries, NO_SIGNAL is stored, but the raw null is what
            // is passed on to switchIsolatedModeIfNeeded.
            this.controller.store.setAgeSignal(ageSignalForBoundary == null ? AgeSignal.NO_SIGNAL : ageSignalForBoundary);
            // If the switch happened, the controller's account, actor and token instances are
            // fetched again, so the lines below use instances obtained after the switch.
            if (AgeClassificationLogic.switchIsolatedModeIfNeeded(this.controller, ageSignalForBoundary)) {
                this.controller.accountSession = AccountManagerState.getInstance(this.controller.context);
                this.controller.actorManager = ActorManager.getInstance(this.controller.context);
                this.controller.tokenService = TokenManager.getInstance(this.controller.context);
            }
            final String account = this.controller.accountSession.getAccountForPackage(this.controller.context.getPackageName());
            final String actorId = this.controller.resolveActorId(this.callbackData);
            if (!TextUtils.isEmpty(account)) {
                try {
                    // Blocks for up to 15 seconds. A timeout, an interruption or a failed future
                    // lands in the catch below, as does a null result when getInt is called on it.
                    final Bundle result = (Bundle) this.controller.refreshTokenForAgeClassification(account, actorId).get(15L, TimeUnit.SECONDS);
                    // Missing error keys read as 0 and a missing cache flag reads as false, so
                    // only an explicit error code or a cached token triggers the fallback.
                    if (result.getInt("com.amazon.map.error.errorCode") != 0
                            || result.getInt("com.amazon.dcp.sso.ErrorCode") != 0
                            || result.getBoolean("access_token_from_cache")) {
                        Log.e(LogTags.tag("AgeClassificationLogic"), "Get token returned error or got from cache, Falling back to local classification");
                        this.controller.setAgeClassificationFromSignal(account, actorId, AgeClassificationLogic$SetAgeOrigin.TOKEN_REFRESH);
                    }
                }
                catch (Exception ex) {
                    Log.e(LogTags.tag("AgeClassificationLogic"), "Fail to get token, which may indicate that AgeClassification was not updated. Falling back to local classification", ex);
                    this.controller.setAgeClassificationFromSignal(account, actorId, AgeClassificationLogic$SetAgeOrigin.TOKEN_REFRESH);
                }
            }
            else {
                // With no account for this package, the classification is set from the signal
                // alone, with a null account and actor.
                this.controller.setAgeClassificationFromSignal(null, null, AgeClassificationLogic$SetAgeOrigin.TOKEN_REFRESH);
            }
            // This runs after every branch above, so the boundary classification is stored even
            // when the token fallback was used.
            final MAPAgeClassificationManager.AgeClassification classification = this.controller.boundaries.classify(this.fromAge, this.toAge);
            this.controller.store.setAgeClassification(null, null, classification);
            this.callback.onResult(1, new Bundle());
        }
        catch (Exception ex) {
            Log.e(LogTags.tag("AgeClassificationLogic"), "Internal exceptions occurs", ex);
            final Bundle errorBundle = MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.INTERNAL_ERROR, ex.getMessage());
            this.callback.onResult(2, errorBundle);
        }
    }
}
