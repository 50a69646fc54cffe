package com.amazon.avod.feedback

import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue
import amazon.android.config.ServerConfigBase
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.config.TimeConfigurationValue
import java.util.concurrent.TimeUnit

/**
 * The "2" suffix on the keys means values stored under the unsuffixed keys are not read here.
 */
object LogReporterConfig : ServerConfigBase() {
    private val mShouldReportLogsOnFirstPartyCrashes: ConfigurationValue<Boolean>
    private val mShouldReportLogsOnFirstPartyFatals: ConfigurationValue<Boolean>
    private val mUploadLogsOnFatalTimeWindow: TimeConfigurationValue

    init {
        // Both toggles default to false, so no logs are uploaded on crashes or fatals until the
        // server turns them on.
        mShouldReportLogsOnFirstPartyCrashes = newBooleanConfigValue(
                "playback_log_reporter_ShouldReportLogsOnFirstPartyCrashes2",
                false,
                ConfigType.SERVER
        )

        mShouldReportLogsOnFirstPartyFatals = newBooleanConfigValue(
                "playback_log_reporter_ShouldReportLogsOnFirstPartyFatals2",
                false,
                ConfigType.SERVER
        )

        // The server value is read as milliseconds, so the default of 30_000 gives a window of 30
        // seconds.
        mUploadLogsOnFatalTimeWindow = TimeConfigurationValue(newLongConfigValue(
                "playback_log_reporter_UploadLogsOnFatalTimeWindowMs",
                30_000,
                ConfigType.SERVER
        ), TimeUnit.MILLISECONDS)

    }

    /** Toggle to turn on/off uploading log files on caught first party exceptions. */
    fun shouldReportLogsOnFirstPartyCrashes(): Boolean = mShouldReportLogsOnFirstPartyCrashes.value

    /** Toggle to turn on/off uploading log files on first party fatal exceptions. */
    fun shouldReportLogsOnFirstPartyFatals(): Boolean = mShouldReportLogsOnFirstPartyFatals.value

    /** Time window to wait before uploading logs for first party crash/fatal exception reports. */
    val uploadLogsOnFatalTimeWindow: TimeSpan get() = mUploadLogsOnFatalTimeWindow.value
}
