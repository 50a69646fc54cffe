/*
 * Serves privacy-regulation settings (age gates, age classifications and privacy obligations) as a
 * Bundle through a future. fetchFuture answers from the shared regulation cache only when the
 * cache is still valid and the app version matches the version last stored. Otherwise it
 * dispatches a background fetch task that completes the same future. parseRegulationsBundle turns
 * the regulations JSON into the Bundle keys that applyRegulationsBundle later reads to update age
 * boundaries in a classifier chosen by device type.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.MAPFuture;
import com.amazon.identity.auth.device.api.MAPRegulationConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PrivacyRegulationManager implements BundleFutureProvider {
    /**
     * Process-wide instance, read and replaced only inside the class-synchronized static methods
     * below.
     */
    public static PrivacyRegulationManager instance;

    public final Context context;
    public final RegulationLogicStorage cache;

    /**
     * Replaces the manager unconditionally. The storage singleton is not reset, so the new manager
     * shares the same cache.
     */
    public synchronized static void resetInstance(final Context context) {
        instance = new PrivacyRegulationManager(context);
    }

    /**
     * Created lazily; the context from the first caller is the one kept.
     */
    public synchronized static PrivacyRegulationManager getInstance(final Context context) {
        if (instance == null) {
            instance = new PrivacyRegulationManager(context);
        }
        return instance;
    }

    public PrivacyRegulationManager(final Context context) {
        this.context = context;
        RegulationLogicStorage storage;
        // The storage singleton is created lazily under its class lock, so every manager uses one
        // shared cache.
        synchronized (RegulationLogicStorage.class) {
            if (RegulationLogicStorage.instance == null) {
                RegulationLogicStorage.instance = new RegulationLogicStorage(context);
            }
            storage = RegulationLogicStorage.instance;
        }
        cache = storage;
    }

    @Override
    public final MAPFuture fetchFuture(SessionTokenCallback sessionTokenCallback) {
        // initializing result future
        final ResultCallback resultFuture =
                new ResultCallback(sessionTokenCallback);
        try {
            String currentAppVersion;
            try {
                // If the app's own package cannot be found, the version is null; TextUtils.equals
                // treats two nulls as equal, so a null stored version still matches.
                currentAppVersion = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(LogTags.tag("PlatformUtils"), "Impossible to reach here", e);
                currentAppVersion = null;
            }
            final String lastAppVersion;
            // The stored version is read under the cache lock.
            synchronized (cache) {
                lastAppVersion = cache.storage.prefs.getString("last_app_version", null);
            }

            LogTags.tag("RegulaionLogic");
            "user".equalsIgnoreCase(Build.TYPE);
            // Both conditions must hold. For example, with a current version of "2.0" and a stored
            // "1.9", the regulations are fetched again even while the cache is within its time
            // limit.
            if (cache.isCacheValid() && TextUtils.equals(currentAppVersion, lastAppVersion)) {
                // Privacy regulation still within TTL. Return and done.
                final Bundle results = getExtras();
                // A cache entry that is missing or unparsable makes getExtras return null, and
                // that falls back to a background fetch on the same future.
                if (results != null) {
                    // Result code 1 carries the regulations bundle; the error path below uses 2.
                    resultFuture.onResult(1, results);
                } else {
                    TaskDispatcher.execute(
                            new PrivacyRegulationFetchTask(
                                    this, resultFuture, currentAppVersion));
                }
                return resultFuture;
            }

            // Cache expired or app version changed; fetch the regulations again.
            TaskDispatcher.execute(
                    new PrivacyRegulationFetchTask(
                            this, resultFuture, currentAppVersion));

            return resultFuture;
        } catch (final Exception e) {
            // Any exception completes the future with an INTERNAL_ERROR bundle under code 2, so
            // the caller still gets an answer.
            Log.e(LogTags.tag("RegulaionLogic"),
                    "Unexpected error when getting privacy regulations", e);
            resultFuture.onResult(2, MAPErrorCallbackHelper.getErrorBundle(
                    MAPError.CommonError.INTERNAL_ERROR,
                    "Unexpected error when getting privacy regulations"));
        }

        return resultFuture;
    }

    /**
     * The account is the current one reported by MAPAccountManager.
     */
    public final RegulationsAccount getRegulationsAccount() {
        final MAPAccountManager accountManager = new MAPAccountManager(context);
        final String account = accountManager.getAccount();

        return new RegulationsAccount(context, account);
    }

    @Override
    public final Bundle getExtras() {
        // Parse errors are logged and turned into null, which callers treat the same as an empty
        // cache.
        final JSONObject json = cache.getRegulationsJson();
        if (json != null) {
            try {
                return parseRegulationsBundle(json);
            } catch (final JSONException e) {
                Log.e(LogTags.tag("RegulaionLogic"),
                        "Encountered JSON parsing exception getting privacy regulations from"
                                + " cache", e);
            }
        }

        return null;
    }

    public final void applyRegulationsBundle(final Bundle resultData) {
        final ArrayList<Integer> ageGates =
                resultData.getIntegerArrayList("key_age_gates");
        final ArrayList<String> ageClassifications =
                resultData.getStringArrayList("key_age_classifications");

        // Nothing is applied unless both lists are present.
        if (ageGates == null || ageClassifications == null) {
            return;
        }

        final List<MAPAgeClassificationManager.AgeClassification> classificationEnums = new ArrayList<>();
        for (int index = 0; index < ageClassifications.size(); index++) {
            // Each name must match an AgeClassification constant exactly, or valueOf throws
            // IllegalArgumentException out of this method.
            classificationEnums.add(
                    MAPAgeClassificationManager.AgeClassification.valueOf(ageClassifications.get(index)));
        }

        final Bundle queryOptions = new Bundle();
        queryOptions.putBoolean("checkIsAmazonDevice", true);
        // A device that is not first-party uses the shared AgeClassificationLogic. A first-party
        // device uses AgeClassificationClient when local age classification is supported and
        // NoOpAgeClassifier otherwise.
        final AgeClassificationService ageClassificationManager =
                !AccountIdUtils.isFirstPartyDevice(context)
                        ? AgeClassificationLogic.getInstance(context)
                        : AccountIdUtils.supportsLocalAgeClassification(context)
                                ? new AgeClassificationClient(context)
                                : new NoOpAgeClassifier();

        // The classifications and the gates are passed as two lists in their original JSON order.
        ageClassificationManager.updateAgeBoundaries(new ArrayList(classificationEnums), ageGates);
    }

    /**
     * Every key is required: a missing key or a wrong type throws JSONException to the caller. For
     * example, isAgeVerificationRequired true with ageGates [13,18] gives
     * key_is_age_verification_required=true and key_age_gates=[13,18].
     */
    public static Bundle parseRegulationsBundle(final JSONObject json) throws JSONException {
        final Bundle resultData = new Bundle();

        final boolean isAgeVerificationRequired = json.getBoolean("isAgeVerificationRequired");

        resultData.putBoolean("key_is_age_verification_required", isAgeVerificationRequired);

        final JSONArray ageGatesArray = json.getJSONArray("ageGates");
        final ArrayList<Integer> parsedAgeGates = new ArrayList<>();

        int ii;
        for (ii = 0; ii < ageGatesArray.length(); ii = ii + 1) {
            parsedAgeGates.add(ageGatesArray.getInt(ii));
        }

        resultData.putIntegerArrayList("key_age_gates", parsedAgeGates);

        final JSONArray ageClassificationsArray = json.getJSONArray("ageClassification");
        final ArrayList<String> parsedClassifications = new ArrayList<>();

        for (ii = 0; ii < ageClassificationsArray.length(); ii = ii + 1) {
            parsedClassifications.add(ageClassificationsArray.getString(ii));
        }

        resultData.putStringArrayList("key_age_classifications", parsedClassifications);

        final JSONArray obligationsArray = json.getJSONArray("obligations");
        final List<MAPRegulationConfig.PrivacyObligation>
                parsedObligations = new ArrayList<>();

        // Each obligation object must hold a boolean "applicable" and a string "privacyScope".
        for (ii = 0; ii < obligationsArray.length(); ii = ii + 1) {
            final JSONObject obligationJson = obligationsArray.getJSONObject(ii);

            parsedObligations.add(
                    new MAPRegulationConfig.PrivacyObligation(
                            obligationJson.getBoolean("applicable"),
                            obligationJson.getString("privacyScope")));
        }

        // The list was created as an ArrayList, so the raw cast to the type that
        // putParcelableArrayList needs holds.
        resultData.putParcelableArrayList(
                "key_obligations",
                (ArrayList)parsedObligations);

        return resultData;
    }
}
