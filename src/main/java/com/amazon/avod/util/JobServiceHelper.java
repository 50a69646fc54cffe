/*
 * Converts a Bundle into a JobInfo for the job scheduler and back again. createJobInfo turns the
 * bundle into a JSON string stored under the "bundle" key of the job's persistable extras, and
 * createBundle parses that string back into a Bundle. Only String and Boolean values survive the
 * round trip; other value types are dropped when reading back. The job id is derived from the
 * service class's simple name alone.
 */
package com.amazon.avod.util;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to create job info, persistable bundle and bundles.
 *
 */
@TargetApi(26)
public class JobServiceHelper {


    /**
     * Requires a non-null service class, context and bundle; the built job may run on any network
     * type.
     */
    public static JobInfo createJobInfo(final Class jobService, final Context context, final Bundle bundle) {
        Preconditions.checkNotNull(jobService, "jobService");
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(bundle, "bundle");
        final PersistableBundle persistableBundle = createPersistableBundle(bundle);

        // Because the id depends only on the simple name, two service classes with the same simple
        // name in different packages get the same id.
        return new JobInfo.Builder(getJobServiceId(jobService.getSimpleName()), new ComponentName(context, jobService))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(persistableBundle)
                .build();
    }

    /**
     * Persistable bundle only supports primitives and String, not Bundle. So the function will create a string bundle
     * and add it to persistable bundle.
     * @return PersistableBundle, which only supports primitive types and {@link String} and {@link PersistableBundle}.
     */
    static PersistableBundle createPersistableBundle(final Bundle bundle) {
        JSONObject jsonObject = convertBundleToJSONObject(bundle);

        final PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("bundle", jsonObject.toString());
        return persistableBundle;
    }

    /**
     *  Return JSON object created out of bundle.
     */
    private static JSONObject convertBundleToJSONObject(Bundle bundle) {
        final JSONObject jsonObject = new JSONObject();
        // Each value goes through JSONObject.wrap. A key that fails is reported weakly and
        // skipped, while the remaining keys are still converted.
        for (final String key : bundle.keySet()) {
            try {
                jsonObject.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                Preconditions2.failWeakly("Faced a JSONException while creating a JSONObject from bundle %s", bundle);
            }
        }
        return jsonObject;
    }

    public static Bundle createBundle(final JobParameters params) {
        Preconditions.checkNotNull(params, "params");
        return createBundle(params.getExtras());
    }

    static Bundle createBundle(final PersistableBundle persistableBundle) {
        final String bundleString = persistableBundle.getString("bundle");
        // Returns null when the extras hold no "bundle" string, rather than an empty Bundle.
        if (bundleString == null) {
            return null;
        }

        final Bundle bundle = new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(bundleString);
            Iterator<String> iterator = jsonObject.keys();
            String key;

            while (iterator.hasNext()) {
                key = iterator.next();
                Object value = jsonObject.get(key);

                // Numbers, nested objects and arrays fall through both branches. For example, an
                // int 5 written as JSON 5 is missing from the rebuilt bundle.
                if (value instanceof String) {
                    bundle.putString(key, jsonObject.getString(key));

                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, jsonObject.getBoolean(key));
                }
            }
        } catch (JSONException e) {
            // On malformed JSON, the failure is reported weakly and the bundle is returned with
            // whatever keys were read before the error.
            Preconditions2.failWeakly("Faced a JSONException while creating a Bundle from PersistableBundle %s", persistableBundle);
        }
        return bundle;
    }

    /**
     * The same name always yields the same id.
     */
    static int getJobServiceId(final String jobServiceSimpleName) {
        return Objects.hashCode(jobServiceSimpleName);
    }

}
