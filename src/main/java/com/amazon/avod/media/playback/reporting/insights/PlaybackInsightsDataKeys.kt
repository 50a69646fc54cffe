/*
 * Defines the shared string keys for metadata pairs attached to Playback Insights logs, so every
 * writer uses the same spelling.
 */
package com.amazon.avod.media.playback.reporting.insights

/**
 * Keys for the metadata pairs that are attached to the log we send to the Insights pipeline
 */
object PlaybackInsightsDataKeys {
    const val APP_INSTANCE_ID = "appInstanceId"
    const val DELIVERY_TYPE = "deliveryType"
    const val DEVICE_ID = "deviceId"
    const val DEVICE_TYPE_ID = "deviceTypeId"
    /**
     * Filters DownloadEvent logs, as the PlaybackInsightsLogType docs state.
     */
    const val DOWNLOAD_EVENT_SUBTYPE = "downloadEventSubtype"
    const val ERROR_MESSAGE = "errorMessage"
    const val ERROR_SEVERITY = "errorSeverity"
    /**
     * Download tracking messages put PlaybackInsightsEventSubtype.DownloadEvent under this key.
     */
    const val EVENT_SUBTYPE = "eventSubtype"
    const val EVENT_TIMESTAMP = "eventTimestamp"
    const val EVENT_TYPE = "eventType"
    /**
     * Holds a PlaybackInsightsLogType value and, with LOG_VALUE, is capitalized, unlike the other
     * camelCase keys.
     */
    const val LOG_TYPE = "LogType"
    const val LOG_VALUE = "LogValue"
    const val NOTE = "note"
    const val PLAYER_INSTANCE_ID = "playerInstanceId"
    const val QOS_REPORTING_CONFIG_VERSION = "qosReportingConfigVersion"
    const val STORAGE_LOCATION = "storageLocation"
    const val TITLE_ID = "titleId"
    const val UNIQUE_ID = "uniqueId"
    const val URL_SET_ID = "urlSetId"
    const val WATCH_SESSION_ID = "watchSessionId"
    const val APP_VERSION_NAME = "appVersionName"
    const val APP_PACKAGE_NAME = "appPackageName"
}
