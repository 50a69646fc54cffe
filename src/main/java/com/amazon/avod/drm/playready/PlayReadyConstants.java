package com.amazon.avod.drm.playready;

/**
 * Common constants used for PlayReady license acquisition.
 */
public class PlayReadyConstants {

    /**
     * The MIME type used to post license requests for PlayReady.
     */
    public static final String DRM_POST_MIME_TYPE = "application/vnd.ms-playready.media.pyv";

    /**
     * URI heads and tails used for PlayReady.
     */
    public static final String URI_HEAD = "playready://";
    public static final String URI_TAIL = ".playready";
    /**
     * Fixed URIs naming every stored license or only the expired ones, built from the same head
     * and tail as the per-header URIs.
     */
    public static final String URI_ALL_LICENSES = "playready://AllLicenses.playready";
    public static final String URI_EXPIRED_LICENSES = "playready://AllExpiredLicenses.playready";

    /**
     * The XML element for the PlayReady header
     */
    public static final String HEADER_KEY = "Header";

    /**
     * The XML element for the PlayReady server response
     */
    public static final String RESPONSE_KEY = "Response";

    /**
     * The key for a PlayReady error
     */
    public static final String ERROR_KEY = "Error";

    /**
     * A template used to construct PlayReady XML message
     */
    public static final String PLAYREADY_XML_CONSTRUCT_TEMPLATE =
            "<data>%s</data><sessionid>%s</sessionid>";

    /*
     * PlayReady error field lengths
     */
    public static final int PLAYREADY_ERROR_FIELD_LENGTH_LONG = 10;
    /**
     * Two lengths, in characters, for fields of a PlayReady error.
     */
    public static final int PLAYREADY_ERROR_FIELD_LENGTH_SHORT = 4;

    /*
     * PlayReady initiation verbs
     */
    public static final String PLAYREADY_SESSION_AWARE_INIT_VERB = "GetPersistentLicSession";
    /**
     * Verb sent to start persistent license mode when no session ID is tracked; the session-aware
     * verb above is its counterpart.
     */
    public static final String PLAYREADY_SESSION_UNAWARE_INIT_VERB = "EnterPersistentTZMode";

    /*
     * Constants to hold names for certain license/session result values
     */
    public static final String PLAYREADY_SESSION_ID_KEY_NAME = "sessionid";
    /**
     * Lower-case result names, distinct from the capitalised ERROR_KEY used in rights maps.
     */
    public static final String PLAYREADY_ERROR_KEY_NAME = "error";

    /**
     * Placeholder key ID for offline licenses.
     */
    public static final String DUMMY_OFFLINE_KEYID = "dummyOfflineKeyId";

    /*
     * Keys for different PlayReady license constraints
     */
    public static final String NUM_COUNTS_KEY = "NumCounts";
    /**
     * Counts are parsed as hexadecimal strings by the rights validator, and each must fall in 0-4.
     */
    public static final String NUM_DATES_KEY = "NumDates";
    public static final String COUNT_KEY = "Count";
    /**
     * Matched by prefix in the rights validator, so indexed keys such as numbered datetime or
     * Count entries are accepted.
     */
    public static final String DATETIME_KEY = "datetime";
    public static final String STREAM_ID_KEY = "StreamId";
    public static final String VAGUENESS_KEY = "Vague";
    public static final String CATEGORY_KEY = "Category";
    public static final String DRM_TIME_DURING_CREATION_KEY = "CurrTime";
}
