/*
 * Adds an age query parameter to a URL when the device's regulation settings require age
 * verification. getAgeClassification reads the regulation bundle and only then asks the age
 * classification manager, and addAgeParameter appends the result.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;

import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;

public final class RequestContext2 {

    public final MAPAgeClassificationManager ageClassificationManager;
    public final DeviceRegulationConfig regulationConfig;

    public RequestContext2(final Context context) {
        this.ageClassificationManager = new MAPAgeClassificationManager(context);
        this.regulationConfig = new DeviceRegulationConfig(context);
    }

    /**
     * Returns the input unchanged when no classification is available. Otherwise it appends age
     * with the classification's string form through Uri.Builder, which keeps the existing query
     * parameters.
     */
    public final String addAgeParameter(String urlOut) {
        final MAPAgeClassificationManager.AgeClassification age = this.getAgeClassification();
        if (age != null) {
            final Uri uri = Uri.parse(urlOut);
            final Uri.Builder buildUpon = uri.buildUpon();
            buildUpon.appendQueryParameter("age", age.toString());
            urlOut = buildUpon.build().toString();
        }
        return urlOut;
    }

    /**
     * Returns null when there is no regulation bundle, when "key_is_age_verification_required" is
     * false or absent, or when the manager throws UnsupportedOperationException.
     */
    public final MAPAgeClassificationManager.AgeClassification getAgeClassification() {
        final MAPAgeClassificationManager.AgeClassification ageClassification = null;
        MAPAgeClassificationManager.AgeClassification age;
        try {
            final BaseBundle regulationBundle = this.regulationConfig.getRegulationBundle();
            age = ageClassification;
            if (regulationBundle == null) {
                return age;
            }
            age = ageClassification;
            if (!regulationBundle.getBoolean("key_is_age_verification_required")) {
                return age;
            }
            // The manager is queried, with a null argument, only after both checks pass.
            age = this.ageClassificationManager.getAge(null);
        }
        catch (final UnsupportedOperationException ex) {
            com.amazon.identity.auth.device.LogTags.tag("InternalMAPAgeClassificationManager");
            age = ageClassification;
        }
        return age;
    }
}
