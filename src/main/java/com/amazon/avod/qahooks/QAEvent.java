package com.amazon.avod.qahooks;

/**
 * Event names (i.e. commands) for the {@link QALog} system.
 */
public enum QAEvent implements QALog.QALoggableEvent {
    /** DOWNLOADING EVENTS */
    /** Changed Download Quality for Asset */
    DOWNLOAD_QUALITY_CHANGED("Download", "QualityChanged"),
    /** Enqueue Asset for Download */
    DOWNLOAD_ENQUEUE("Download", "Enqueue"),
    /** Download Status for Asset */
    DOWNLOAD_STATUS("Download", "Status"),
    /** DRM License Request/Response */
    GET_LICENSE("Download", "GetLicense"),
    /** SDK Enqueue Video Download */
    DOWNLOAD_SDK_ENQUEUE("Download", "SDKEnqueue"),
    /** Log the Application's Storage Mediums */
    DOWNLOAD_STORAGE_LOCATION("Download", "StorageLocation"),
    /** Log the Application's Download Quality Preference */
    DOWNLOAD_QUALITY_PREFERENCE_GET("Download", "QualityPreferenceGet"),
    /** Set the Application's Download Quality Preference */
    DOWNLOAD_QUALITY_PREFERENCE_SET("Download", "QualityPreferenceSet"),

    /** READYNOW EVENTS */
    /** Get ReadyNow Setting */
    GET_READYNOW_SETTING("ReadyNow", "getReadyNowSetting"),
    /** Set ReadyNow Setting */
    SET_READYNOW_SETTING("ReadyNow", "setReadyNowSetting"),

    /** Enable/Disable external storage (e.g. SD Card) */
    GET_SDCARD_SETTING("Download", "getDownloadSDCardSetting"),
    /**
     * Reported as "Download_setDownloadSDCardSetting" through toString.
     */
    SET_SDCARD_SETTING("Download", "setDownloadSDCardSetting"),

    /** Directive runnable */
    DIRECTIVE_RUNNABLE("Directive", "Runnable"),

    /** DEVICE EVENTS */
    /** Device context manager */
    DEVICE_CONTEXT_MANAGER("Device", "Context_Manager"),

    /** PROFILER EVENTS */
    /** Profiler started */
    PROFILER_STARTED("Profiler", "Start"),

    /**
     * Both profiler events share the "Profiler" feature and differ only by their event suffix.
     */
    PROFILER_STOPPED("Profiler", "Stop"),

    PROFILER_FILE_REPORTER_OOM("Profiler", "FileReporterOOM"),

    /** Log the Streaming Quality Preference **/
    GET_STREAM_QUALITY_PREFERENCE("Playback", "StreamQualityPreferenceGet"),

    /** Set the Streaming Quality Preference **/
    SET_STREAM_QUALITY_PREFERENCE("Playback", "StreamQualityPreferenceSet"),

    /** Log the Highest Quality on Wifi Streaming Quality Preference **/
    GET_HIGHEST_QUALITY_ON_WIFI_PREFERENCE("Playback", "StreamHighestQualityOnWifiPreferenceGet"),

    /** Set the Highest Quality on Wifi Streaming Quality Preference **/
    SET_HIGHEST_QUALITY_ON_WIFI_PREFERENCE("Playback", "StreamHighestQualityOnWifiPreferenceSet"),

    /** Log the Notify User on WAN Streaming Preference **/
    GET_NOTIFY_STREAMING_ON_WAN_PREFERENCE("Playback", "WanStreamingNotificationGet"),

    /** Set the Notify User of Streaming on WAN Preference **/
    SET_NOTIFY_STREAMING_ON_WAN_PREFERENCE("Playback", "WanStreamingNotificationSet"),

    /** Log the Download on WAN Preference **/
    GET_DOWNLOAD_ON_WAN_PREFERENCE("Download", "WANDownloadingEnabledByUserGet"),

    /** Set the Download on WAN Preference **/
    SET_DOWNLOAD_ON_WAN_PREFERENCE("Download", "WANDownloadingEnabledByUserSet"),

    /** Push notification received **/
    PUSH_NOTIFICATION_RECEIVED("PushNotification", "Received"),

    /** Push notification registration */
    PUSH_NOTIFICATION_REGISTRATION("PushNotification", "Registration"),

    /** Push notification user subscribe to all preference */
    PUSH_NOTIFICATION_SUBSCRIBE_TO_ALL("PushNotification", "SubscribeToAll"),

    /** Push notification update install id action */
    PUSH_NOTIFICATION_UPDATE_INSTALL_ID("PushNotification", "UpdateInstallId"),

    /** Push notification actions */
    PUSH_NOTIFICATION_ACTIONS("PushNotification", "Actions"),

    /** Second screen Secondary Screen Fling Success */
    SECONDSCREEN_FLING_SUCCESS("SecondScreen", "FlingSuccess"),

    /** Second screen Secondary Screen Fling Failure */
    SECONDSCREEN_FLING_FAILURE("SecondScreen", "FlingFailure"),

    /** Second screen Primary Screen Poll */
    SECONDSCREEN_PRIMARY_SCREEN_POLL("SecondScreen", "PrimaryScreenPoll"),

    /** Locale change success */
    LOCALE_CHANGE_SUCCESS("Localization", "Change-Success"),

    /** Locale change failed */
    LOCALE_CHANGE_FAILED("Localization", "Change-Failed"),

    /** Current locale value */
    LOCALE_STATUS("ApplicationLocale", "Information"),

    /** Activity resumed */
    ACTIVITY_RESUME("Activity", "Resume"),

    /** Cold start feature triggered */
    COLD_START("ColdStartFeature", "DataExpired"),

    /** User's marketplace id and encrypted customer id */
    IDENTITY_INFORMATION("Identity", "Information"),

    /** Disable Notifications preference is toggled */
    DISABLE_NOTIFICATIONS("DisableNotifications", "Information"),

    /** Sync process begins */
    SYNC_BEGIN("Sync", "Begin"),

    /** Sync process finishes */
    SYNC_FINISH("Sync", "Finish"),

    /** Clickstream Event Logged */
    CLICKSTREAM_EVENT("Clickstream", "EventLogged"),

    /**
     * Reported as "LocationAwareness_Update".
     */
    LOCATION_UPDATE("LocationAwareness", "Update"),

    /**
     * Override and default cookie events differ only by their suffix after "WebView_Cookie_".
     */
    WEBVIEW_COOKIE_OVERRIDE("WebView_Cookie", "Override"),

    WEBVIEW_COOKIE_DEFAULT("WebView_Cookie", "Default"),

    /** Webview navigated to prime signup page */
    LAUNCH_PRIME_SIGNUP("WebView", "PrimeSignup"),

    /** Webview navigated to manage account settings page */
    LAUNCH_MANAGE_ACCOUNT_SETTINGS("WebView", "ManageAccountSettings"),

    /** Trigger cache expiry */
    TRIGGER_CACHE_EXPIRY("Cache", "TriggerExpiry"),

    /** Cache read */
    CACHE_READ("Cache", "Read"),

    /** Notify that we have posted a notification for Downloading */
    DOWNLOADING_NOTIFICATION("Notification", "Downloading"),

    /** Notify that we have posted a notification for Downloaded */
    DOWNLOADED_NOTIFICATION("Notification", "Downloaded"),

    /** Directive launched. */
    DIRECTIVE_LAUNCHED("Directive", "Launched"),

    /** Bento Experiment */
    BENTO_EXPERIMENT("Bento", "Experiment"),

    /** AppVersionGet */
    GET_APP_VERSION("AppVersion", "AppVersionGet"),

    /** Error Logs */
    ERROR("Error", "Error");

    /** The primary feature that the QA event relates to. */
    private final String mFeature;

    /** The secondary category that the QA event relates to. */
    private final String mEvent;

    /**
     * Constructs a QAEvent enum value.
     *
     * @param feature The primary feature that the QA event relates to
     * @param event The secondary category that the QA event relates to
     */
    private QAEvent(final String feature, final String event) {
        // Neither argument is null-checked. A null event would print as "null" in toString.
        mFeature = feature;
        mEvent = event;
    }

    @Override
    public QALog.QALoggableEvent getQAEvent() {
        return this;
    }

    @Override
    public String toString() {
        // ERROR is reported as just "Error" with no suffix. Every other constant is reported as
        // feature, underscore, event, for example "Download_Enqueue".
        String eventSuffix = this == QAEvent.ERROR ? "" : "_" + mEvent;
        return mFeature + eventSuffix;
    }
}
