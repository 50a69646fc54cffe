/*
 * Maps the package name that owns a UserDownload to a reporting category, either a DeliveryType
 * value or a metric-name prefix. Both methods run the same chain of package checks in the same
 * order, so the first check that matches decides the result and the two answers stay aligned for
 * one owner. Only the AIV check needs the injected AppUidManager instance; the other checks are
 * static. An owner that matches no check gets a weak failure call and a generic result instead of
 * an exception thrown by these methods.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.userdownload.internal.AppUidManager;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.Throwables2;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Common tasks for all download reporters
 */
public class DownloadReporterHelper {
    /**
     * Used only for the isAIVPackage check, which, unlike the other package checks, is an instance
     * method.
     */
    private final AppUidManager mAppUidManager;

    public DownloadReporterHelper(@Nonnull final AppUidManager appUidManager) {
        Preconditions.checkNotNull(appUidManager, "appUidManager");
        mAppUidManager = appUidManager;
    }

    @Nonnull
    DeliveryType getDeliveryType(@Nonnull final UserDownload download) {
        Preconditions.checkNotNull(download, "download");

        final String owningAppPackageName = download.getOwningAppPackageName();
        // ReadyNow and Freetime owners get their own delivery types, while every other recognized
        // owner, and any unrecognized one, is reported as DOWNLOAD.
        if (AppUidManager.isReadyNowPackage(owningAppPackageName)) {
            return DeliveryType.READYNOW;
        } else if (AppUidManager.isFreetimePackage(owningAppPackageName)) {
            return DeliveryType.FREETIME;
        } else if (mAppUidManager.isAIVPackage(owningAppPackageName)) {
            return DeliveryType.DOWNLOAD;
        } else if (AppUidManager.isPVVRPackage(owningAppPackageName)) {
            return DeliveryType.DOWNLOAD;
        } else if (AppUidManager.isExampleAppPackage(owningAppPackageName)) {
            return DeliveryType.DOWNLOAD;
        } else if (AppUidManager.isFirebat(owningAppPackageName)) {
            return DeliveryType.DOWNLOAD;
        } else {
            Throwables2.propagateIfWeakMode("Download", "Unidentified download owner %s", owningAppPackageName);
            // Locale.US keeps the metric name independent of the device locale; an owner package
            // "p" yields the counter "UnidentifiedDownloadOwner:p", reported once per call.
            final String metricName = String.format(Locale.US, "UnidentifiedDownloadOwner:%s", owningAppPackageName);
            Profiler.reportCounterMetric(new SimpleCounterMetric(metricName));
            return DeliveryType.DOWNLOAD;
        }
    }

    @Nonnull
    public String getMetricNamePrefix(@Nonnull final UserDownload download) {
        Preconditions.checkNotNull(download, "download");

        final String owningAppPackageName = download.getOwningAppPackageName();
        if (AppUidManager.isReadyNowPackage(owningAppPackageName)) {
            return "ReadyNow:";
        } else if (AppUidManager.isFreetimePackage(owningAppPackageName)) {
            return "Freetime:";
        } else if (mAppUidManager.isAIVPackage(owningAppPackageName)) {
            return "AmazonVideo:";
        } else if (AppUidManager.isPVVRPackage(owningAppPackageName)) {
            return "PrimeVideoVR:";
        } else if (AppUidManager.isExampleAppPackage(owningAppPackageName)) {
            return "SdkExample:";
        } else if (AppUidManager.isFirebat(owningAppPackageName)) {
            return "Firebat:";
        } else {
            Preconditions2.failWeakly("Unexpected download owner %s", owningAppPackageName);
            // The fallback prefix is the raw package name plus a colon, so an unknown owner "p"
            // gives "p:", the same shape as the fixed prefixes above.
            return  String.format(Locale.US, "%s:", owningAppPackageName);
        }
    }
}
