package com.amazon.avod.qahooks;

/**
 * Metrics recorded for a typical {@link QAEvent}.
 */
public enum QAMetric implements QALog.QALoggableMetric {

    /** ASIN of some associated product. */
    @Deprecated
    ASIN("asin"),

    /** The title id of a product. */
    TITLE_ID("title id"),

    /** Status of the download */
    DOWNLOAD_STATUS("download status"),

    /** Input/Output data to/from a method */
    DATA("data"),

    /** Percentage of progress */
    PROGRESS("progress"),

    /** Download/Playback Quality */
    QUALITY("video quality"),

    /** Old Download quality */
    OLD_QUALITY("old quality"),

    /** New Download Quality */
    NEW_QUALITY("new quality"),

    /** Error Code */
    ERROR_CODE("error code"),

    /** Error Message */
    ERROR_MESSAGE("error message"),

    /** Error causing Activity class name. */
    ERROR_ACTIVITY("error activity"),

    /** Expiration (i.e. DRM Entitlement Expiration) */
    EXPIRATION("expiration"),

    /** Success boolean. */
    SUCCESS("success"),

    /** Audio Format (e.g. DTS, AAC) */
    AUDIO_FORMAT("audio format"),

    /** Activity (e.g. PlayerActivity) */
    ACTIVITY("activity"),

    /** DRM Information */
    DRM_INFO("DRM information"),

    /** Encrypted customer ID of the device's account. */
    ENCRYPTED_CUSTOMER_ID("encrypted customer id"),

    /** Marketplace ID of the device's account. */
    MARKETPLACE_ID("marketplace id"),

    /** Disabled Toast that would normally appear at Start of Playback */
    DISABLE_START_OF_PLAYBACK_TOAST("disable start of playback toast"),

    /** Disabled dialog that would normally appear for a slow network connection. */
    DISABLE_SLOW_NETWORK_CONNECTION_DIALOG("disable slow network connection dialog"),

    /** What Component of the Sync System is Involved in the Sync Event */
    SYNC_COMPONENT("sync component"),

    /** Boolean property that indicates whether a call was initiated by the QA hook system */
    INITIATED_BY_QA_HOOK("initiated by qa hook"),

    /** General note metric */
    NOTE("note"),

    /** Type of an object */
    TYPE("type"),

    /** General token metric */
    TOKEN("token"),

    /** App install ID */
    APP_INSTALL_ID("install id"),

    /** Android model */
    MODEL("model"),

    /** Device ID */
    DEVICE_ID("device_id"),

    /** Device Type */
    DEVICE_TYPE("device_type"),

    /** Setting */
    SETTING("setting"),

    /** Application's locale */
    APPLICATION_LOCALE_LANGUAGE("application_locale_language"),

    /** Application's locale */
    APPLICATION_LOCALE_COUNTRY("application_locale_country"),

    /** Application's locale */
    APPLICATION_LOCALE_VARIANT("application_locale_variant"),

    /** Locale information */
    LOCALE("locale"),

    /** UX locale */
    UX_LOCALE("ux_locale"),

    /** OS locale */
    OS_LOCALE("os_locale"),

    /** General notification metrics */
    NOTIFICATION_TITLE("notification_title"),
    /**
     * Identifiers are the logged keys. Changing the text changes what QA log consumers see.
     */
    NOTIFICATION_CATEGORY("notification_category"),
    NOTIFICATION_CONTENT("notification_content"),

    /** Downloading notification metrics */
    DOWNLOADING_NOTIFICATION_TITLE("downloading_notification_title"),
    /**
     * Identifiers are plain text with no uniqueness check, so two constants could log under the
     * same key.
     */
    DOWNLOADING_NOTIFICATION_NUMBER_QUEUED("downloading_notification_number_queued"),
    DOWNLOADING_NOTIFICATION_SUBTITLE("downloading_notification_subtitle"),
    DOWNLOADING_NOTIFICATION_QUEUED_TITLES("downloading_notification_queued_titles"),
    DOWNLOADING_NOTIFICATION_LEFT_BUTTON_TEXT("downloading_notification_left_button_text"),
    DOWNLOADING_NOTIFICATION_LEFT_BUTTON_ACTION("downloading_notification_left_button_action"),
    DOWNLOADING_NOTIFICATION_RIGHT_BUTTON_TEXT("downloading_notification_right_button_text"),
    DOWNLOADING_NOTIFICATION_PERCENTAGE_COMPLETE("downloading_notification_percentage_complete"),

    /** Downloaded notification metrics */
    DOWNLOADED_NOTIFICATION_TITLE("downloaded_notification_title"),
    DOWNLOADED_NOTIFICATION_DOWNLOADED_TITLES("downloaded_notification_downloaded_titles"),

    /** Notification action types */
    NOTIFICATION_OPEN_URL("open_url"),
    /**
     * Action identifiers have no "notification_" prefix, unlike the notification metrics above.
     */
    NOTIFICATION_VIEW_DETAILS("view_details"),
    NOTIFICATION_WATCH_NOW("watch_now"),
    NOTIFICATION_WATCH_TRAILER("watch_trailer"),
    NOTIFICATION_WATCH_FREE_VIDEO("watch_free_video"),
    NOTIFICATION_ADD_TO_WATCHLIST("add_to_watchlist"),
    NOTIFICATION_ALREADY_IN_WATCHLIST("already_in_watchlist"),
    NOTIFICATION_DEEP_LINK("deep_link"),
    NOTIFICATION_DEEP_LINK_BUTTON_FIRST("deep_link_button_first"),
    NOTIFICATION_DEEP_LINK_BUTTON_SECOND("deep_link_button_second"),
    NOTIFICATION_PRIME_SIGNUP("prime_signup"),
    NOTIFICATION_BASIC_MESSAGE("basic_message"),

    /** Directive launcher metrics */
    DIRECTIVE_PREFIX("directive_prefix"),

    /** Bento Experiment */
    BENTO_DETAIL_PAGE("detail page"),
    /**
     * Identifiers here contain spaces, unlike the underscore style used by most later metrics.
     */
    BENTO_LANDING_PAGE("landing page"),
    BENTO_SEARCH_PAGE("search page"),

    /**
     * Which application is notifying the SDK to post some data.
     */
    OWNING_APPLICATION("owning application"),

    /** Physical media storage */
    STORAGE_LOCATION("storage location"),

    /** Locator Metrics */
    LATITUDE("latitude"),
    /**
     * These log the raw location values under short generic keys.
     */
    LONGITUDE("longitude"),
    ACCURACY("accuracy"),
    PROVIDER("provider"),

    /** Cookie Metrics */
    COOKIE("cookie"),

    /** URL Source */
    WEBVIEW_URL("webview_url"),

    /** Cache Metrics */
    CACHE_EXPIRY_REQUESTED("cache_expiry_requested"),
    /**
     * Cache identifiers keep the snake case style, unlike the "Navigation Successful" and "Zoom
     * Successful" keys below.
     */
    CACHE_EXPIRY_COMPLETED("cache_expiry_completed"),
    CACHE_READ_ELIGIBLE_OFFERS("cache_read_eligible_offers"),

    /** Navigation Succeeded **/
    NAVIGATION("Navigation Successful"),

    /** Zoom Succeeded **/
    ZOOM_SUCCESS("Zoom Successful");

    /** The metric identifier. */
    private final String mIdentifier;

    /**
     * Creates a new metric for a QA event.
     *
     * @param identifier The identifier for the metric.
     */
    private QAMetric(final String identifier) {
        // Not null-checked. A null identifier would make toString return null.
        mIdentifier = identifier;
    }

    @Override
    public String toString() {
        // toString is the logged key, so it must stay equal to the identifier.
        return mIdentifier;
    }

    @Override
    public QALog.QALoggableMetric getQAMetric() {
        // Each constant is its own metric, with no mapping to another value.
        return this;
    }
}
