/*
 * Chooses a metrics backend at runtime and records usage events through it. createMetricEvent
 * probes for the FireOS Minerva client first and the third-party Minerva client second, and falls
 * back to RequestFactory. Each probe result is cached in a static volatile Boolean. The record
 * helpers fill a fresh builder and call build().record(). appContext must be set before these
 * calls for a Minerva backend to be chosen, and initMinervaClient uses the same probes to build
 * the matching Minerva client.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.diagnose.MAPCommonError;
import com.amazon.identity.platform.DeviceCategory;
import com.amazon.minerva.client.api.AmazonMinervaClientBuilder;

public abstract class MetricsHelper {
    /**
     * Cached result of the FireOS probe. Null means it has not been probed yet; after that, the
     * stored value is returned on every call.
     */
    public static volatile Boolean minervaFireOsAvailable;

    /**
     * Cached result of the third-party probe, with the same rule that null means not probed yet.
     */
    public static volatile Boolean minervaThirdPartyAvailable;

    public static final boolean verboseMetricsEnabled;

    static {
        // Read once at class load. Only the exact string "yes" turns verbose metrics on, so "YES"
        // or "true" leave them off.
        verboseMetricsEnabled = "yes".equals(new SystemPropertyReader().getSystemProperty("com.amazon.map.verbose.metrics"));
    }

    /**
     * Shared application context used by the probes. While it is null, createMetricEvent skips
     * both Minerva checks and returns a RequestFactory.
     */
    public static Context appContext;

    /**
     * Returns a new builder on each call, so callers can set its fields without affecting other
     * events. FireOS Minerva wins when both probes pass.
     */
    public static BaseRequestBuilder createMetricEvent() {
        if (appContext != null) {
            if (isFireOsMinervaAvailable()) {
                return new MinervaMetricBackend();
            }
            if (isThirdPartyMinervaAvailable(appContext)) {
                return new RequestBuilder2();
            }
        }
        return new RequestFactory();
    }

    public static Metrics2 createTimedMetricEvent(final String name, final String suffix) {
        // Joins name and suffix with a colon, e.g. ("Login", "Fetch") gives "Login:Fetch".
        String metricName = StringConcatHelper.concatStrings(name, ":", suffix);
        BaseRequestBuilder builder = createMetricEvent();
        PlatformMetricsTimer timer = new PlatformMetricsTimer(builder, metricName);
        // The start time is taken here, at creation, so the measured span begins when the event is
        // made, not when it is later used.
        timer.startTime = timer.clock.currentTimeMillis();
        return timer;
    }

    public static Metrics2 createMetricEventIfVerbose(final String name, final String suffix) {
        if (MetricsHelper.verboseMetricsEnabled) {
            return createTimedMetricEvent(name, suffix);
        }
        // With verbose metrics off, callers get an event that records nothing, so they need no
        // separate check.
        return new NoOpMetric();
    }

    public static boolean isFireOsMinervaAvailable() {
        if (minervaFireOsAvailable != null) {
            return minervaFireOsAvailable;
        }
        // This local shadows the static field. The probe result is built here and published to the
        // field below.
        Boolean minervaFireOsAvailable = false;
        // The class lookup runs only on FireOS devices. Elsewhere the result stays false.
        if (AccountIdUtils.isFireOsDevice(appContext)) {
            try {
                Class.forName("com.amazon.minerva.client.api.MetricEvent");
                minervaFireOsAvailable = true;
                LogTags.tag("MetricsHelper");
            } catch (ClassNotFoundException ex) {
                Log.w(LogTags.tag("MetricsHelper"), "FireOS Minerva metrics not supported");
            }
        } else {
            Log.w(LogTags.tag("MetricsHelper"), "FireOS Minerva metrics not supported on this device.");
        }
        MetricsHelper.minervaFireOsAvailable = minervaFireOsAvailable;
        // An Amazon device without the FireOS client still gets false, plus a warning to integrate
        // the metrics component.
        if (!(boolean) MetricsHelper.minervaFireOsAvailable && AccountIdUtils.isAmazonDevice(appContext)) {
            MAPCommonError error = MAPCommonError.PandaForbiddenError;
            Log.w(LogTags.tag("MetricsHelper"), "FireOS Metrics component is not integrated. Please integrate with latest metrics component.");
        }
        return minervaFireOsAvailable;
    }

    public static void initMinervaClient() {
        if (MetricsHelper.appContext != null) {
            if (isFireOsMinervaAvailable()) {
                Context context = MetricsHelper.appContext;
                // The lock and the null check mean only one FireOS Minerva client is built, even
                // if several threads call this.
                synchronized (MinervaClientHolder.class) {
                    if (MinervaClientHolder.minervaClient != null) {
                        return;
                    }
                    MinervaClientHolder.minervaClient = AmazonMinervaClientBuilder.standard(context).withRegion("us-east-1").build();
                }
            } else if (isThirdPartyMinervaAvailable(MetricsHelper.appContext)) {
                // The third-party path hands setup to that library's own holder, passing the app
                // context.
                com.amazon.identity.platform.metric.minerva.client.MinervaClientHolder.initialize(MetricsHelper.appContext);
            }
        }
    }

    public static void recordMetric(final String name) {
        BaseRequestBuilder bld = createMetricEvent();
        bld.eventName = name;
        // Every recorder in this class attaches the primary store as the metric context.
        bld.metricContext = StoreHolder.primaryStore;
        bld.build().record();
    }

    /** Counts one occurrence of the named metric for the app of the given context. */
    public static void recordMetric(final Context context, final String name) {
        BaseRequestBuilder bld = createMetricEvent();
        bld.eventName = name;
        if (context != null) {
            // The package name becomes the subevent, so counts split per calling app. With a null
            // context, the subevent is left unset.
            bld.subeventName = context.getPackageName();
        }
        bld.metricContext = StoreHolder.primaryStore;
        bld.build().record();
    }

    public static void recordMetricWithDetail(final String eventName, final String extraDetail) {
        BaseRequestBuilder bld = createMetricEvent();
        bld.eventName = eventName;
        bld.metricContext = StoreHolder.primaryStore;
        // The detail string is sent as a tag rather than as part of the event name.
        bld.tags.add(extraDetail);
        bld.build().record();
    }

    public static void recordTokenUsage(final Context context, final String defaultPackage, final String appPackage) {
        final String value = DeviceCategory.getDeviceCategory(context).getValue();
        LogTags.tag("MetricsHelper");
        boolean b = "user".equalsIgnoreCase(Build.TYPE);
        BaseRequestBuilder bld = createMetricEvent();
        // The default package is the subevent, the app package is a tag, and the device category
        // value is sent as the Device_Category config entry.
        bld.subeventName = defaultPackage;
        bld.eventName = "ADPTokenUsage";
        bld.tags.add(appPackage);
        bld.configKey = "Device_Category";
        bld.configValue = value;
        bld.metricContext = StoreHolder.primaryStore;
        bld.build().record();
    }

    public static void recordOAuthMigration(final Context context, final String accountId, final String s, final Boolean success, final String reason) {
        // The whole body is guarded, so any exception while building or recording is logged and
        // never reaches the caller.
        try {
            final String value = DeviceCategory.getDeviceCategory(context).getValue();
            String reasonSuffix = "";
            if (reason != null) {
                reasonSuffix = " reason=" + reason;
            }
            LogTags.tag("MetricsHelper");
            boolean isUserBuild = "user".equalsIgnoreCase(Build.TYPE);
            BaseRequestBuilder bld = createMetricEvent();
            bld.subeventName = context.getPackageName();
            bld.eventName = "OAuthMigration";
            // The tag joins the account id and s with a colon, e.g. "acct1:x".
            bld.tags.add(accountId + ":" + s);
            bld.configKey = "Device_Category";
            bld.configValue = value;
            bld.metricContext = StoreHolder.primaryStore;
            bld.success = success;
            // An empty reason leaves reasonCode unset, the same as a null one.
            if (reason != null && !reason.isEmpty()) {
                bld.reasonCode = reason;
            }
            bld.build().record();
        } catch (Exception ex) {
            Log.e(LogTags.tag("MetricsHelper"), "Failed to record OAuthMigration usage metric", ex);
        }
    }

    public static AuthCallback createRegistrationErrorResult(final RequestContext3 requestContext3, final Callback callback) {
        // Both overloads build a failed AuthCallback with RegistrationError.UNRECOGNIZED. This one
        // passes no AppContext.
        return new AuthCallback(requestContext3, false, callback, null, MAPAccountManager.RegistrationError.UNRECOGNIZED , null);
    }

    public static AuthCallback createRegistrationErrorResult(final RequestContext3 requestContext3, final Callback callback, final AppContext appContext) {
        return new AuthCallback(requestContext3, false, callback, null, MAPAccountManager.RegistrationError.UNRECOGNIZED, appContext);
    }

    public static boolean isThirdPartyMinervaAvailable(final Context context) {
        if (minervaThirdPartyAvailable != null) {
            return minervaThirdPartyAvailable;
        }
        // Starts false. Only the inner class lookup below sets it to true, so any early exit from
        // the labeled block keeps it false.
        Boolean minervaThirdPartyAvailable = false;
        detection: {
            try {
                // If the third-party client class is missing, the outer catch logs a warning and
                // the result is false.
                Class.forName("com.amazon.minerva.client.thirdparty.api.MetricEvent");
                final Bundle options = new Bundle();
                options.putBoolean("checkIsAmazonDevice", true);
                // on Amazon-signed devices the third party library is only allowed when forced by app metadata
                boolean ok = false;
                // The device check runs with the checkIsAmazonDevice option. Off Amazon-signed
                // devices, the override flag decides whether the metadata check below also
                // applies.
                if (!AccountIdUtils.isAmazonSignedDevice((DeviceCheckResult) DeviceCheck.checkWithOptions(context, options).result)) {
                    ok = AccountIdUtils.isOverrideEnabled();
                } else {
                    ok = true;
                }
                if (ok) {
                    final BaseBundle metadata = ManifestReader.getApplicationMetadata(context, context.getPackageName());
                    // Missing metadata counts as false, so the library is refused unless the app
                    // sets MinervaForceThirdParty to true.
                    final boolean boolean1 = metadata != null && metadata.getBoolean("MinervaForceThirdParty", false);
                    if (!boolean1) {
                        MAPCommonError.MinervaIntegrationError.addContextLog("You are using Amazon Minerva third party library on Amazon device!!!! Please use Minerva phoenix SDK: \nhttps://wiki.example/display/sdk-transition-checklist#add-dependencies-on-the-phoenix-sdk");
                        // Leaving the labeled block here records false after the integration error
                        // is logged.
                        break detection;
                    }
                }
                try {
                    Class.forName("com.amazon.minerva.client.thirdparty.api.MetricEvent");
                    // The result is true only if this lookup succeeds. For example, a
                    // non-Amazon-signed device with the override off skips the metadata check and
                    // reaches here.
                    minervaThirdPartyAvailable = true;
                    LogTags.tag("MetricsHelper");
                    break detection;
                } catch (ClassNotFoundException ex) {
                    // A failed lookup here leaves the result false after logging a version error.
                    MAPCommonError.MinervaIntegrationError.addContextLog("Minerva version too low, please integrate with AmazonMinervaAndroid3rdParty version 1.1 or higher");
                }
            } catch (ClassNotFoundException ex) {
                Log.w(LogTags.tag("MetricsHelper"), "ThirdParty DCP metrics not supported");
            }
        }
        // The result is cached, so later calls skip the device check and the class lookups.
        MetricsHelper.minervaThirdPartyAvailable = minervaThirdPartyAvailable;
        // This warning is logged only on non-Amazon devices that lack the third-party client.
        if (!(boolean) MetricsHelper.minervaThirdPartyAvailable && !AccountIdUtils.isAmazonDevice(context)) {
            MAPCommonError error = MAPCommonError.PandaForbiddenError;
            Log.w(LogTags.tag("MetricsHelper"), "ThirdParty Metrics component is not integrated. Please integrate with latest metrics component.");
        }
        return minervaThirdPartyAvailable;
    }
}
