/*
 * Reads the playback download queue settings from configuration keys, each declared with a key and
 * a default value. The fields are built when the object is created, and each getter calls getValue
 * on every use. Two settings are string sets, two are booleans and one is a timeout in
 * milliseconds.
 */
package com.amazon.avod.media.download.internal;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public class PlaybackDownloadQueueConfig extends MediaConfigBase {
    /**
     * Semicolon-delimited value, for example "A;B" gives a set of two strings; the empty array
     * default gives an empty set.
     */
    private final ConfigurationValue<Set<String>> mMarkErroredMustDeleteDownload = newSemicolonDelimitedStringSetConfigurationValue("playback_download_markErroredMustDeleteDownload", new String[0]);
    private final ConfigurationValue<Boolean> mDeleteOnDownloadNotOwned = newBooleanConfigValue("playback_download_deleteOnDownloadNotOwned", false);
    /**
     * Defaults to true, unlike the delete-on-not-owned flag above, which defaults to false.
     */
    private final ConfigurationValue<Boolean> mShouldCheckInternalDownloadAvailability = newBooleanConfigValue("playback_download_shouldCheckInternalDownloadAvailability", true);
    private final ConfigurationValue<Set<String>> mQosReportingEventSubtypeBlocklist = newSemicolonDelimitedStringSetConfigurationValue("playback_download_qosReportingEventSubtypeBlocklist", new String[0]);
    /**
     * Default is TimeUnit.MINUTES.toMillis(10), that is 600,000 ms.
     */
    private final ConfigurationValue<Long> mPluginDownloadTimeoutMillis = newLongConfigValue("playback_download_pluginTimeoutMillis", TimeUnit.MINUTES.toMillis(10L));

    public Set<String> getMarkErroredMustDeleteDownload() {
        return mMarkErroredMustDeleteDownload.getValue();
    }
    /**
     * Unboxes the Long from the configuration value into the primitive return type.
     */
    public long getPluginDownloadTimeoutMillis() {
        return mPluginDownloadTimeoutMillis.getValue();
    }
    public Set<String> getQosReportingEventSubtypeBlocklist() {return mQosReportingEventSubtypeBlocklist.getValue(); }
    public boolean shouldCheckInternalDownloadAvailability() {
        return mShouldCheckInternalDownloadAvailability.getValue();
    }
    public boolean shouldDeleteOnDownloadNotOwned() {return mDeleteOnDownloadNotOwned.getValue();}
}
