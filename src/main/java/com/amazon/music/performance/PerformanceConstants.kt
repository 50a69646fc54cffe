/*
 * Holds the string vocabularies of latency tracking as enums whose value field carries the exact
 * string sent and matched, together with lookups from those strings back to entries. LatencyCode
 * names what a session times and Operation what started it. Subtype groups a session and is
 * derived from its code when no subtype is given. Phase, ColdStartPhase and ProfileStatus name the
 * recorded steps and outcomes. The sets and the map below group codes by the extra phases or
 * network endpoints their sessions record. Every lookup compares value exactly, so a string that
 * differs only in case resolves to null.
 */
package com.amazon.music.performance

import org.slf4j.Logger

/**
 * Names shared by the latency tracking: the codes a session is tracked under, the operations that
 * start one, its subtypes and the phases it records. Each value is the string the server's
 * LatencyTrackingMethod and EnablePerformanceTrackingMethod use and the metric carries.
 */
object PerformanceConstants {

    /**
     * fromValue compares these value strings case-sensitively and never compares the entry names,
     * so changing a value string changes which incoming strings resolve.
     */
    enum class LatencyCode(val value: String) {
        APP_COLD_START("appColdStart"),
        BROWSE_HOME("browseHome"),
        NOW_PLAYING("nowPlaying"),
        NOW_PLAYING_DISCOVERY("nowPlayingDiscovery"),
        LIBRARY_PAGE("libraryPage"),
        FIND_PAGE("findPage"),
        ARTIST_DETAIL_PAGE("artistDetailPage"),
        ALBUM_DETAIL_PAGE("albumDetailPage"),
        PLAYLIST_DETAIL_PAGE("playlistDetailPage"),
        SEARCH_SUGGESTIONS("searchSuggestions"),
        SEARCH_RESULTS("searchResults"),
        LIVE_VIDEOS("liveVideos"),
        VIDEO_NOW_PLAYING("videoNowPlaying"),
        VIDEO_PODCAST_NOW_PLAYING("videoPodcastNowPlaying"),
        VIDEO_TILE_PREVIEW("videoTilePreview"),
        PODCAST_DETAIL_PAGE("podcastDetailPage"),
        PODCAST_HOME_PAGE("podcastHomePage"),
        PODCAST_CURATED_PAGE("podcastCuratedPage"),
        AUDIO_VIDEO_SWITCH("audioVideoSwitch"),
        PLAYBACK_ACTION("playbackAction"),
        PLAYBACK_RESUME("playbackResume"),
        NAV_BAR("navBar"),
        AD_LOAD("adLoad");

        companion object {
            /**
             * Scans entries in order and returns the first whose value equals the argument. A null
             * or unknown string gives null without logging; for example, "browseHome" gives
             * BROWSE_HOME while "BrowseHome" gives null.
             */
            @JvmStatic
            fun fromValue(value: String?): LatencyCode? = entries.firstOrNull { it.value == value }
        }
    }

    /**
     * Operation.fromValue is the only lookup here that logs a warning on a miss.
     * CHROME_LEAVING_DEEPLINK_OPERATIONS stores these value strings rather than the entries.
     */
    enum class Operation(val value: String) {
        APP_LAUNCH("appLaunch"),
        BROWSE_HOME_COLD("browseHomeCold"),
        BROWSE_HOME_WARM("browseHomeWarm"),
        NAV_BAR_COLD("navBarCold"),
        NAV_BAR_WARM("navBarWarm"),
        FIND_COLD("findCold"),
        FIND_WARM("findWarm"),
        LIBRARY_LANDING_COLD("libraryLandingCold"),
        LIBRARY_LANDING_WARM("libraryLandingWarm"),
        LIVE_VIDEOS_DEEPLINK("liveVideosDeeplink"),
        NOW_PLAYING_DEEPLINK("nowPlayingDeeplink"),
        SEARCH_RESULTS_DEEPLINK("searchResultsDeeplink"),
        ARTIST_DETAIL_PAGE_DEEPLINK("artistDetailPageDeeplink"),
        ALBUM_DETAIL_PAGE_DEEPLINK("albumDetailPageDeeplink"),
        PLAYLIST_DETAIL_PAGE_DEEPLINK("playlistDetailPageDeeplink"),
        AUDIO_AD_LOAD("audioAdLoad"),
        VIDEO_PODCAST_AD("videoPodcastAd"),
        VIDEO_PODCAST_NOW_PLAYING_MINI_PLAYER("videoPodcastNowPlayingMiniPlayer"),
        AUDIO_TO_VIDEO("audioToVideo"),
        VIDEO_TO_AUDIO("videoToAudio"),
        PLAYBACK_NEXT("playbackNext"),
        PLAYBACK_PREVIOUS("playbackPrevious"),
        PLAYBACK_PLAY("playbackPlay"),
        PLAYBACK_PAUSE("playbackPause"),
        PLAYBACK_SEEK_SCRUB("playbackSeekScrub"),
        CANCEL("cancel");

        companion object {
            /** Null, with a warning, for a value no operation carries. */
            @JvmStatic
            fun fromValue(value: String?, logger: Logger): Operation? {
                // Every value is non-null, so a null argument matches no entry and takes the
                // warning path below.
                val operation = entries.firstOrNull { it.value == value }
                if (operation == null) {
                    // The tag fills the first placeholder and the input fills the second, so "foo"
                    // logs "[DMTV_PERF] Unknown operation: foo", and null appears as "null".
                    logger.warn("{} Unknown operation: {}", "[DMTV_PERF]", value)
                }
                return operation
            }
        }
    }

    /**
     * LIVE_VIDEOS and AD_LOAD share their value strings with the LatencyCode entries of the same
     * name, so the same string resolves in both enums.
     */
    enum class Subtype(val value: String) {
        COLD_START("coldStart"),
        HOME("home"),
        LIVE_VIDEOS("liveVideos"),
        VIDEO_PODCAST("videoPodcast"),
        AD_LOAD("adLoad"),
        DEFAULT("default");

        companion object {
            /**
             * This is an exact match on value, and unlike Operation.fromValue it gives a silent
             * null on a miss.
             */
            @JvmStatic
            fun fromValue(value: String?): Subtype? = entries.firstOrNull { it.value == value }

            /** The subtype a session gets when the start event names none. */
            @JvmStatic
            fun fromLatencyCode(code: LatencyCode?): Subtype = when (code) {
                // Five codes map to their own subtype. Every other code, and a null code, falls to
                // DEFAULT; for example, NOW_PLAYING gives DEFAULT while VIDEO_PODCAST_NOW_PLAYING
                // gives VIDEO_PODCAST.
                LatencyCode.APP_COLD_START -> COLD_START
                LatencyCode.BROWSE_HOME -> HOME
                LatencyCode.LIVE_VIDEOS -> LIVE_VIDEOS
                LatencyCode.VIDEO_PODCAST_NOW_PLAYING -> VIDEO_PODCAST
                LatencyCode.AD_LOAD -> AD_LOAD
                else -> DEFAULT
            }
        }
    }

    /**
     * Phase values are snake case, unlike the camel-case codes and operations. Phase has no
     * fromValue, so nothing here parses these strings back into entries.
     */
    enum class Phase(val value: String) {
        ON_CREATE("on_create"),
        /**
         * Only sessions whose code is in LAUNCH_WAIT_TRACKED_CODES record this phase; those codes
         * are app cold start and browse home.
         */
        LAUNCH_WAIT("launch_wait"),
        SERVER_TEMPLATE_FETCH("server_template_fetch"),
        NETWORK_REQUEST("network_request"),
        CACHE_TEMPLATE_READ("cache_template_read"),
        CACHE_TEMPLATE_PARSE("cache_template_parse"),
        /**
         * Only sessions whose code is in POST_FETCH_WAIT_TRACKED_CODES record this phase; those
         * codes are app cold start, browse home and now playing.
         */
        POST_FETCH_WAIT("post_fetch_wait"),
        NAV_APPLY("nav_apply"),
        RENDERING("rendering"),
        PAGE_COMPOSE("page_compose"),
        PAGE_LAYOUT("page_layout"),
        PAGE_FIRST_ROW("page_first_row"),
        /**
         * For codes in GATE_WAIT_ANCHORED_AT_REGISTRATION_CODES (now playing and video now
         * playing), this wait is clocked from the first image registration.
         */
        IMAGE_GATE_WAIT("image_gate_wait"),
        PREWARM_HIT("prewarm_hit"),
        PREWARM_MISS("prewarm_miss"),
        PREWARM_EXPIRED("prewarm_expired"),
        PREWARM_SKIPPED("prewarm_skipped"),
        PREWARM_LATE("prewarm_late"),
        PREWARM_SUPERSEDED("prewarm_superseded"),
        VIDEO_PREWARM_RESPONSE("video_prewarm_response"),
        VIDEO_PREWARM_APPLIED("video_prewarm_applied"),
        VIDEO_PLAYER_READY("video_player_ready"),
        VIDEO_BUFFERING("video_buffering"),
        VIDEO_FIRST_FRAME_WAIT("video_first_frame_wait"),
    }

    /** The timed steps of MusicApplication.onCreate and the launch that follows it. */
    enum class ColdStartPhase(val value: String) {
        /**
         * These snake-case strings form a separate enum from Phase, so none of them resolves to a
         * Phase entry.
         */
        APPLICATION_BOOTSTRAP("application_bootstrap"),
        CORE_INIT("core_init"),
        COMPONENT_SETUP("component_setup"),
        LIFECYCLE_SETUP("lifecycle_setup"),
        PERFORMANCE_INFRA("performance_infra"),
        ACTIVITY_LAUNCH("activity_launch"),
        REQUEST_PREPARATION("request_preparation"),
    }

    /** What ProfileCompilationStatus found out about the app's baseline profile. */
    enum class ProfileStatus(val value: String) {
        /**
         * This enum also has no lookup from strings, so its values are only written out.
         */
        UNKNOWN("unknown"),
        AWAITING_VERIFICATION("awaitingVerification"),
        NO_PROFILE("noProfile"),
        COMPILED_WITH_PROFILE("compiledWithProfile"),
        ENQUEUED_FOR_COMPILATION("enqueuedForCompilation"),
        COMPILED_WITH_PROFILE_NON_MATCHING("compiledWithProfileNonMatching"),
        UNSUPPORTED("unsupported"),
        NO_EMBEDDED_PROFILE("noEmbeddedProfile"),
        INITIALIZER_DISABLED("initializerDisabled"),
        ODEX_SPEED_PROFILE("odexSpeedProfile"),
        ODEX_NOT_COMPILED("odexNotCompiled"),
        ODEX_OTHER_FILTER("odexOtherFilter"),
        ODEX_UNREADABLE("odexUnreadable"),
        ERROR("error"),
    }

    /** The codes a launch starts together and a deeplink to another page supersedes. */
    @JvmField
    val HOME_COHORT_CODES: Set<LatencyCode> =
        setOf(LatencyCode.APP_COLD_START, LatencyCode.BROWSE_HOME, LatencyCode.NAV_BAR)

    /** Deeplink operations that open a page outside the chrome, which ends the nav bar session too. */
    @JvmField
    val CHROME_LEAVING_DEEPLINK_OPERATIONS: Set<String> = setOf(
        Operation.NOW_PLAYING_DEEPLINK.value,
        Operation.LIVE_VIDEOS_DEEPLINK.value,
    )

    /** Codes whose sessions record launch_wait (session start to the first phase). */
    @JvmField
    val LAUNCH_WAIT_TRACKED_CODES: Set<String> = setOf(
        LatencyCode.APP_COLD_START.value,
        LatencyCode.BROWSE_HOME.value,
    )

    /** Codes whose sessions record post_fetch_wait (template fetched to the next phase). */
    @JvmField
    val POST_FETCH_WAIT_TRACKED_CODES: Set<String> = setOf(
        LatencyCode.APP_COLD_START.value,
        LatencyCode.BROWSE_HOME.value,
        LatencyCode.NOW_PLAYING.value,
    )

    /** Codes whose image_gate_wait is clocked from the first image registration. */
    @JvmField
    val GATE_WAIT_ANCHORED_AT_REGISTRATION_CODES: Set<String> = setOf(
        LatencyCode.NOW_PLAYING.value,
        LatencyCode.VIDEO_NOW_PLAYING.value,
    )

    /** The last path segments of the requests each code times as its network legs. */
    @JvmField
    val LATENCY_CODE_TO_TRACKED_ENDPOINTS: Map<LatencyCode, Set<String>> = mapOf(
        LatencyCode.APP_COLD_START to setOf("showHome"),
        LatencyCode.BROWSE_HOME to setOf("showHome"),
        LatencyCode.ARTIST_DETAIL_PAGE to setOf("showArtistDetailPage"),
        LatencyCode.ALBUM_DETAIL_PAGE to setOf("showCatalogAlbum", "showLibraryAlbum"),
        LatencyCode.PLAYLIST_DETAIL_PAGE to setOf("showCatalogPlaylist", "showLibraryPlaylist"),
        LatencyCode.PODCAST_DETAIL_PAGE to setOf("showPodcast"),
        LatencyCode.PODCAST_HOME_PAGE to setOf("showHomePodcasts"),
        LatencyCode.SEARCH_RESULTS to setOf("search", "showSearch"),
    )
}
