/*
 * Holds the settings that steer manifest capture, replay and upload, each a named configuration
 * value with a default that its getter reads on every call. A single shared instance and a private
 * constructor make every caller read the same values. Most getters return one value as is. The
 * combined checks merge per-content-type settings with flags the caller passes, let a beta build
 * switch some of them on outright, and let an experiment treatment override two local flags. The
 * uploader factory and the replay acquirer read these values to decide which sinks to build and
 * which folder to replay from.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition;

import amazon.android.config.ConfigurationValue;

import android.os.Environment;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.util.BetaConfigProvider;
import com.amazon.avod.util.PlayerDLog;

import java.util.concurrent.TimeUnit;

/** Configuration for manifest capture and upload. */
public class ManifestCapturerConfig extends MediaConfigBase {

    /**
     * Shared instance; every configuration value below is created when this field is initialised.
     */
    public static final ManifestCapturerConfig INSTANCE = new ManifestCapturerConfig();

    /**
     * Default 2; read through getMaxHistoricalManifestsToUpload, whose spelling differs from this
     * field and its key.
     */
    private final ConfigurationValue<Integer> mMaxHistorialManifestsToUpload =
        newIntConfigValue("manifest_maxHistorialUploads", 2);
    private final ConfigurationValue<Boolean> mIsManifestCaptureEnabled =
        newBooleanConfigValue("manifest_isCaptureEnabled_4", true);
    private final ConfigurationValue<Boolean> mIsCrashboardsUploadEnabled =
        newBooleanConfigValue("manifest_isCrashboardsUploadEnabled_2", false);
    private final ConfigurationValue<Boolean> mIsKinesisUploadEnabled =
        newBooleanConfigValue("manifest_isKinesisUploadEnabled", true);
    /**
     * Default 270 seconds; the key name and the unit argument mark overrides as milliseconds, so
     * an override of 270000 equals the default.
     */
    private final TimeConfigurationValue mManifestCaptureTimeWindow =
        newTimeConfigurationValue("manifest_captureTimeWindowMillis", TimeSpan.fromSeconds(270), TimeUnit.MILLISECONDS);
    private final ConfigurationValue<Boolean> mIsExternalStorageDownloadEnabled =
        newBooleanConfigValue("manifest_isExternalStorageDownloadEnabled", false);
    private final ConfigurationValue<Boolean> mUploadAllManifests =
        newBooleanConfigValue("manifest_uploadAllManifests", true);
    /**
     * The default is built from the device's external storage root once, when the instance is
     * created, and ends with a slash, unlike the replay input folder default.
     */
    private final ConfigurationValue<String> mExternalStorageDownloadPath =
        newStringConfigValue("manifests_externalStorageDownloadPath", Environment.getExternalStorageDirectory().getAbsolutePath() + "/tmp/com.amazon.avod/saved_manifests/");
    private final ConfigurationValue<String> mFirehoseManifestsDatastreamName =
        newStringConfigValue("manifest_firehoseManifestsDatastreamName", "postmanifest-manifests-west-2");
    private final ConfigurationValue<String> mFirehoseLogsDatastreamName =
        newStringConfigValue("manifest_firehoseLogsDatastreamName", "postmanifest-logs");
    private final ConfigurationValue<Boolean> mPostManifestReplayEnabled =
        newBooleanConfigValue("manifest_manifestReplayEnabled", false);
    /**
     * Folder the replay acquirer lists; each file in it must be named with a decimal millisecond
     * timestamp and nothing else.
     */
    private final ConfigurationValue<String> mPostManifestInputFolder =
        newStringConfigValue("manifest_postManifestInputFolder", Environment.getExternalStorageDirectory().getAbsolutePath() + "/tmp/com.amazon.avod/postmanifest");
    private final ConfigurationValue<Boolean> mKinesisServiceEnabled =
        newBooleanConfigValue("manifest_KinesisServiceEnabled", false);
    private final ConfigurationValue<String> mKinesisAccessKeyBase64 =
            newStringConfigValue("manifest_KinesisServiceAccessKeyBase64", "");
    private final ConfigurationValue<String> mKinesisAccessSecretBase64 =
            newStringConfigValue("manifest_KinesisServiceAccessSecretBase64", "");
    /**
     * Default 500 * 1024 = 512000 bytes.
     */
    private final ConfigurationValue<Integer> mMaxBytesPerKinesisRecord =
            newIntConfigValue("manifest_MaxBytesPerKinesisRecord", 500 * 1024);
    /**
     * The six per-content-type flags from here feed isContinuousUploadEnabled and
     * isExceptionUploadEnabled; by default continuous upload is on only for DAI, while exception
     * upload is on for DAI, multi-period and live linear.
     */
    private final ConfigurationValue<Boolean> mContinuousUploadEnabledForDAI =
            newBooleanConfigValue("manifest_ContinuousUploadEnabledForDAI", true);
    private final ConfigurationValue<Boolean> mExceptionUploadEnabledForDAI =
            newBooleanConfigValue("manifest_ExceptionUploadEnabledForDAI", true);
    private final ConfigurationValue<Boolean> mContinuousUploadEnabledForMultiPeriod =
            newBooleanConfigValue("manifest_ContinuousUploadEnabledForMultiPeriod", false);
    private final ConfigurationValue<Boolean> mExceptionUploadEnabledForMultiPeriod =
            newBooleanConfigValue("manifest_ExceptionUploadEnabledForMultiPeriod", true);
    private final ConfigurationValue<Boolean> mContinuousUploadEnabledForLiveLinear =
            newBooleanConfigValue("manifest_ContinuousUploadEnabledForLiveLinear", false);
    private final ConfigurationValue<Boolean> mExceptionUploadEnabledForLiveLinear =
            newBooleanConfigValue("manifest_ExceptionUploadEnabledForLiveLinear", true);
    /**
     * Default 60 seconds, overridden in milliseconds like the capture window.
     */
    private final TimeConfigurationValue mKinesisPostTimeWindow =
        newTimeConfigurationValue("manifest_KinesisPostTimeWindowMillis", TimeSpan.fromSeconds(60), TimeUnit.MILLISECONDS);
    private final ConfigurationValue<Boolean> mIsUploadManifestsWhenBufferEnabled =
        newBooleanConfigValue("manifest_isUploadManifestsWhenBufferEnabled", false);
    /**
     * Default 3; returned as is, with no range check here.
     */
    private final ConfigurationValue<Integer> mErrorSeverityLevelToUploadManifest =
        newIntConfigValue("manifest_errorSeverityLevelToUploadManifest", 3);
    private final ConfigurationValue<Boolean> mIsUploadManifestsWhenFatalEnabled =
        newBooleanConfigValue("manifest_isUploadManifestsWhenFatalEnabled", false);
    /**
     * Main ad-capturer switch, off by default; shouldEnableAdManifestCapturer combines it with the
     * beta flag below.
     */
    private final ConfigurationValue<Boolean> mShouldEnableAdManifestCapturer =
        newBooleanConfigValue("manifest_shouldEnableAdManifestCapturer", false);
    private final ConfigurationValue<Boolean> mShouldEnableAdManifestCapturerInBeta =
            newBooleanConfigValue("manifest_shouldEnableAdManifestCapturerInBeta", true);
    private final ConfigurationValue<Boolean> mShouldCaptureSSAIManifests =
        newBooleanConfigValue("manifest_shouldCaptureSSAIManifests", true);
    private final ConfigurationValue<Boolean> mShouldCaptureCSAIManifests =
        newBooleanConfigValue("manifest_shouldCaptureCSAIManifests", true);
    private final ConfigurationValue<Boolean> mExceptionUploadEnabledForAd =
            newBooleanConfigValue("manifest_exceptionUploadEnabledForAd", true);
    private final ConfigurationValue<Boolean> mShouldUploadAllAdManifests =
            newBooleanConfigValue("manifest_shouldUploadAllAdManifests", false);
    private final ConfigurationValue<Boolean> mShouldCleanupExternalStorageDownloadPath =
            newBooleanConfigValue("manifest_shouldCleanupExternalStorageDownloadPath", true);
    private final ConfigurationValue<Boolean> mGetInsightsServiceEnabled =
        newBooleanConfigValue("manifest_insightsServiceEnabled", true);

    public static final String AD_MANIFEST_S3_IDENTIFIER = "AdManifest";

    /**
     * Private, so the shared instance stays the only one.
     */
    private ManifestCapturerConfig() { }

    public boolean getContinuousUploadEnabledForDAI() {
        return mContinuousUploadEnabledForDAI.getValue();
    }

    public boolean getContinuousUploadEnabledForLiveLinear() {
        return mContinuousUploadEnabledForLiveLinear.getValue();
    }

    public boolean getContinuousUploadEnabledForMultiPeriod() {
        return mContinuousUploadEnabledForMultiPeriod.getValue();
    }

    public int getErrorSeverityLevelToUploadManifest() {
        return mErrorSeverityLevelToUploadManifest.getValue();
    }

    public boolean getExceptionUploadEnabledForAd() {
        return mExceptionUploadEnabledForAd.getValue();
    }

    public boolean getExceptionUploadEnabledForDAI() {
        return mExceptionUploadEnabledForDAI.getValue();
    }

    public boolean getExceptionUploadEnabledForLiveLinear() {
        return mExceptionUploadEnabledForLiveLinear.getValue();
    }

    public boolean getExceptionUploadEnabledForMultiPeriod() {
        return mExceptionUploadEnabledForMultiPeriod.getValue();
    }

    public String getExternalStorageDownloadPath() {
        return mExternalStorageDownloadPath.getValue();
    }

    public String getFirehoseLogsDatastreamName() {
        return mFirehoseLogsDatastreamName.getValue();
    }

    public String getFirehoseManifestsDatastreamName() {
        return mFirehoseManifestsDatastreamName.getValue();
    }

    public boolean getInsightsServiceEnabled() {
        return mGetInsightsServiceEnabled.getValue();
    }

    public String getKinesisAccessKeyBase64() {
        return mKinesisAccessKeyBase64.getValue();
    }

    public String getKinesisAccessSecretBase64() {
        return mKinesisAccessSecretBase64.getValue();
    }

    public TimeSpan getKinesisPostTimeWindow() {
        return mKinesisPostTimeWindow.getValue();
    }

    public boolean getKinesisServiceEnabled() { return mKinesisServiceEnabled.getValue(); }

    public TimeSpan getManifestCaptureTimeWindow() {
        return mManifestCaptureTimeWindow.getValue();
    }

    public boolean getManifestReplayEnabled() {
        return mPostManifestReplayEnabled.getValue();
    }

    public int getMaxBytesPerKinesisRecord() { return mMaxBytesPerKinesisRecord.getValue(); }

    public int getMaxHistoricalManifestsToUpload() {
        return mMaxHistorialManifestsToUpload.getValue();
    }

    public String getPostManifestInputFolder() {
        return mPostManifestInputFolder.getValue();
    }

    public boolean getShouldCleanupExternalStorageDownloadPath() {
        return mShouldCleanupExternalStorageDownloadPath.getValue();
    }

    /**
     * True when any enabled content type matches a flag the caller passed. On a beta build
     * every flag and setting is skipped.
     */
    public boolean isContinuousUploadEnabled(final boolean isLiveLinear, final boolean isMultiPeriod,
                                     final boolean isDAI) {
        // A beta build returns before any setting or caller flag is read, so those only matter
        // outside beta.
        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta()) {
            return true;
        }

        // Each term needs both the setting and the matching caller flag. Example outside beta with
        // defaults: isDAI true gives true through the DAI term, while a non-DAI title flagged live
        // linear and multi-period gives false, since both of those settings default to false.
        final boolean continuousUploadForLiveLinear =
                getContinuousUploadEnabledForLiveLinear() && isLiveLinear;
        final boolean continuousUploadForMultiPeriod =
                getContinuousUploadEnabledForMultiPeriod() && isMultiPeriod;
        final boolean continuousUploadForDAI =
                getContinuousUploadEnabledForDAI() && isDAI;

        // All three caller flags false gives false whatever the settings say.
        return continuousUploadForLiveLinear || continuousUploadForMultiPeriod || continuousUploadForDAI;
    }

    public boolean isCrashboardsUploadEnabled() {
        return mIsCrashboardsUploadEnabled.getValue();
    }

    /**
     * Same shape as isContinuousUploadEnabled plus an ad term: true on a beta build, otherwise
     * true when any of the four settings is on for a content type the caller flagged; with all
     * four settings at their default of true, any caller flag being true is enough.
     */
    public boolean isExceptionUploadEnabled(final boolean isLiveLinear, final boolean isMultiPeriod,
                                    final boolean isDAI, final boolean isAd) {

        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta()) {
            return true;
        }

        final boolean exceptionUploadForLiveLinear =
                getExceptionUploadEnabledForLiveLinear() && isLiveLinear;
        final boolean exceptionUploadForMultiPeriod =
                getExceptionUploadEnabledForMultiPeriod() && isMultiPeriod;
        final boolean exceptionUploadForDAI =
                getExceptionUploadEnabledForDAI() && isDAI;
        final boolean exceptionUploadForAd =
                getExceptionUploadEnabledForAd() && isAd;

        return exceptionUploadForLiveLinear || exceptionUploadForMultiPeriod
                || exceptionUploadForDAI || exceptionUploadForAd;
    }

    public boolean isExternalStorageDownloadEnabled() {
        return mIsExternalStorageDownloadEnabled.getValue();
    }

    public boolean isKinesisUploadEnabled() { return mIsKinesisUploadEnabled.getValue(); }

    public boolean isManifestCaptureEnabled() {
        return mIsManifestCaptureEnabled.getValue();
    }

    /**
     * Checks the weblab first, then the local configuration.
     * @return true if weblab or local config enables uploading manifests after a buffer event
     */
    public boolean isUploadManifestsWhenBufferEnabled() {
        // The experiment is looked up by this id on every call; any treatment other than T1 falls
        // through to the local flag.
        final MobileWeblab weblab = (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_243004");
        if (WeblabTreatment.T1.equals(weblab.getCurrentTreatment())) {
            PlayerDLog.logf("Buffering based PostManifest enabled by weblab %s", "AIVPLAYERS_243004");
            return true;
        } else {
            PlayerDLog.logf("Buffering based PostManifest %s by config", isUploadManifestsWhenBufferEnabledViaConfig() ? "enabled" : "disabled");
            return isUploadManifestsWhenBufferEnabledViaConfig();
        }
    }

    /**
     * Local flag alone, default false, without the experiment check.
     */
    public boolean isUploadManifestsWhenBufferEnabledViaConfig() {
        return mIsUploadManifestsWhenBufferEnabled.getValue();
    }

    /**
     * Checks the weblab first, then the local configuration.
     * @return true if weblab or local config enables uploading manifests after a fatal event
     */
    public boolean isUploadManifestsWhenFatalEnabled() {
        // A null lookup result skips to the local flag, as does any treatment other than T1.
        final MobileWeblab weblab = (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs().get("AIVPLAYERS_250630");
        if ((weblab != null)
                && (WeblabTreatment.T1.equals(weblab.getCurrentTreatment()))) {
            PlayerDLog.logf("Fatal based PostManifest enabled by weblab %s", "AIVPLAYERS_250630");
            return true;
        } else {
            PlayerDLog.logf("Fatal based PostManifest %s by config", isUploadManifestsWhenFatalEnabledViaConfig() ? "enabled" : "disabled");
            return isUploadManifestsWhenFatalEnabledViaConfig();
        }
    }

    /**
     * Local flag alone, default false.
     */
    public boolean isUploadManifestsWhenFatalEnabledViaConfig() {
        return mIsUploadManifestsWhenFatalEnabled.getValue();
    }

    /**
     * @return true if ssai manifests should be captured
     */
    public boolean shouldCaptureSSAIManifests() {
        return mShouldCaptureSSAIManifests.getValue();
    }

    public boolean shouldCaptureCSAIManifests() {
        return mShouldCaptureCSAIManifests.getValue();
    }

    /**
     * With the main flag at its default of false, this returns false on non-beta builds unless the
     * main flag is overridden.
     */
    public boolean shouldEnableAdManifestCapturer() {
        // True if the main flag is set, or if the beta flag is set on a beta build.
        return mShouldEnableAdManifestCapturer.getValue() || shouldEnableAdManifestCapturerInBeta();
    }

    public boolean shouldEnableAdManifestCapturerInBeta() {
        // The beta flag defaults to true, so the beta build check alone decides this unless the
        // flag is overridden.
        return mShouldEnableAdManifestCapturerInBeta.getValue() && BetaConfigProvider.getInstance().provideBetaConfig().isBeta();
    }


    /**
     * @return true if all ad manifests should be uploaded
     */
    public boolean shouldUploadAllAdManifest() {
        return mShouldUploadAllAdManifests.getValue();
    }

    public boolean uploadAllManifests() {
        return mUploadAllManifests.getValue();
    }
}
