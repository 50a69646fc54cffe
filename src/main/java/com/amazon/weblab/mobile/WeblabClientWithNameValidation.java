/*
 * Wraps a WeblabClientBase so that weblab names failing a format check never reach it. At
 * construction each name in the initial attributes is checked. Valid names go into a filtered copy
 * of the attributes that is handed to the wrapped client, and invalid names are recorded in a map.
 * getWeblab answers recorded names with a stub whose trigger result is an already failed future,
 * and forwards every other name. The attributes reported back are the original, unfiltered ones.
 */
package com.amazon.weblab.mobile;

import android.content.Context;

import com.amazon.weblab.mobile.metrics.MobileWeblabMetricTask;
import com.amazon.weblab.mobile.model.MobileWeblabException;
import com.amazon.weblab.mobile.model.MobileWeblabTriggerResult;
import com.amazon.weblab.mobile.settings.IMobileWeblabClientAttributes;
import com.amazon.weblab.mobile.settings.IMobileWeblabRuntimeConfiguration;
import com.amazon.weblab.mobile.settings.MobileWeblabClientAttributes;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Pattern;

final class WeblabClientWithNameValidation implements IMobileWeblabClient {
    /**
     * A name is one or more groups of uppercase letters or digits, each ending in an underscore,
     * followed by digits. "ABC_123" and "A1_B2_7" match; "abc_1", "ABC" and "ABC_" do not.
     */
    private static final Pattern WEBLAB_NAME_PATTERN = Pattern.compile("^([A-Z0-9]+_)+[0-9]+$");
    protected final IMobileWeblabClient mClient;
    private final MobileWeblabClientAttributes mInitialAttributes;
    private final boolean mIsDebuggable;
    /**
     * Keyed by invalid weblab name. Here the value is always the empty string, which
     * getInvalidWeblabTreatment reads as "take the treatment from the initial attributes".
     */
    private ConcurrentHashMap<String, String> mInvalidWeblabsAndTheirLock = new ConcurrentHashMap<>();

    WeblabClientWithNameValidation(MobileWeblabClientAttributes attributes, IMobileWeblabRuntimeConfiguration configuration, String stage, String applicationRegion, String managementPlaneDNS, Context context) {
        if (attributes == null) {
            throw new IllegalArgumentException("Client attributes is null");
        } else if (context != null) {
            // Both fields must be set before filtering, because the filter reads the initial
            // weblabs and the debuggable flag.
            this.mInitialAttributes = attributes;
            // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE. In debuggable builds an invalid name makes
            // this constructor throw instead of only logging a metric.
            this.mIsDebuggable = (context.getApplicationInfo().flags & 2) != 0;
            long startTime = System.currentTimeMillis();
            MobileWeblabClientAttributes mFilteredAttributes = createFilteredAttributes(filterInvalidFormatWeblabsAndAddInInvalidList(), this.mInitialAttributes);
            // The metric times only name validation and the building of the filtered attributes,
            // not the creation of the wrapped client.
            MobileWeblabMetricTask.logTimerMetric("WeblabValidationFilterLatency", System.currentTimeMillis() - startTime, attributes.getIdentifier());
            this.mClient = new WeblabClientBase(mFilteredAttributes, configuration, stage, applicationRegion, managementPlaneDNS, context);
        } else {
            throw new IllegalArgumentException("Context is null");
        }
    }

    @Override // com.amazon.weblab.mobile.IMobileWeblabClient
    public String getMarketplace() {
        return this.mClient.getMarketplace();
    }

    @Override // com.amazon.weblab.mobile.IMobileWeblabClient
    public IMobileWeblabClientAttributes getIMobileWeblabClientAttributes() {
        return this.mInitialAttributes;
    }

    @Override // com.amazon.weblab.mobile.IMobileWeblabClient
    public IMobileWeblab getWeblab(final String weblabName) throws IllegalArgumentException, IllegalStateException {
        // Only names found invalid at construction take this path; valid names and names never
        // registered both go to the wrapped client.
        if (this.mInvalidWeblabsAndTheirLock.containsKey(weblabName)) {
            return new IMobileWeblab() {
                // Made once per stub, so every call on it returns the same failed future.
                private Future<MobileWeblabTriggerResult> resultFuture = new MobileWeblabFailedImmediateFuture(new MobileWeblabException("Weblab " + weblabName + " does not have a valid name"));

                @Override // com.amazon.weblab.mobile.IMobileWeblab
                public IMobileWeblabTreatmentAndTriggerResult getTreatmentAndRecordTrigger() throws RejectedExecutionException {
                    return new MobileWeblabTreatmentAndTriggerResult(WeblabClientWithNameValidation.this.getInvalidWeblabTreatment(weblabName), this.resultFuture);
                }
            };
        }
        return this.mClient.getWeblab(weblabName);
    }

    private MobileWeblabClientAttributes createFilteredAttributes(Map<String, String> weblabs, MobileWeblabClientAttributes attributes) {
        // Copies every field of the original attributes except the weblab map, which is replaced
        // by the valid subset.
        return new MobileWeblabClientAttributes(attributes.getIdentifier(), attributes.getApplicationName(), attributes.getApplicationVersion(), attributes.getOSName(), attributes.getOSVersion(), attributes.getClientAttributes(), attributes.getDomain(), weblabs);
    }

    private Map<String, String> filterInvalidFormatWeblabsAndAddInInvalidList() {
        Map<String, String> validWeblabs = new HashMap<>();
        for (Map.Entry<String, String> entry : this.mInitialAttributes.getWeblabs().entrySet()) {
            if (isWeblabNameValidAndSetupInvalidWeblabIfNecessary(entry.getKey())) {
                validWeblabs.put(entry.getKey(), entry.getValue());
            }
        }
        return validWeblabs;
    }

    private boolean isWeblabNameValidAndSetupInvalidWeblabIfNecessary(String weblabName) {
        boolean isWeblabNameValid = isWeblabNameValid(weblabName);
        if (!isWeblabNameValid) {
            // putIfAbsent keeps the first entry when the same invalid name is seen again.
            this.mInvalidWeblabsAndTheirLock.putIfAbsent(weblabName, "");
        }
        return isWeblabNameValid;
    }

    private String getInvalidWeblabTreatment(String weblabName) {
        String invalidNameTreatment = this.mInvalidWeblabsAndTheirLock.get(weblabName);
        // get cannot return null here, because getWeblab calls this only for names already in the
        // map.
        if (invalidNameTreatment.equals("")) {
            return this.mInitialAttributes.getWeblabs().get(weblabName);
        }
        return invalidNameTreatment;
    }

    private boolean isWeblabNameValid(String weblabName) {
        // The length check runs first, so a name over 100 characters is rejected without running
        // the regex.
        boolean isValid = weblabName.length() <= 100 && WEBLAB_NAME_PATTERN.matcher(weblabName).matches();
        if (!isValid && isDebuggable()) {
            throw new IllegalArgumentException(weblabName + " is not valid");
        } else if (!isValid) {
            MobileWeblabMetricTask.logErrorMetric("WeblabRegistrationInvalidFormat", "Weblab " + weblabName + " is not valid", this.mInitialAttributes.getIdentifier());
        }
        return isValid;
    }

    private boolean isDebuggable() {
        return this.mIsDebuggable;
    }
}
