/*
 * Holds a metric group and a metric schema as one value, and defines the two enum catalogs these
 * come from. Each MetricSchema entry carries two id strings, devId and prodId. Each MetricGroup
 * entry carries a group id and the set of schemas listed under it. A MinervaEventData instance is
 * built from one group and one schema and also carries a volatile flag that listeners set around a
 * single report. Nothing here runs logic; behavior comes from the enum data and from what Kotlin
 * generates for a data class from its two constructor properties.
 */
package com.amazon.avod.perf

data class MinervaEventData(
        val metricGroup: MetricGroup,
        val metricSchema: MetricSchema
) {
    /**
     * Set around one report that a listener has already sent to Minerva with its own pivots, so the
     * Minerva listener does not send it twice. Not part of equality.
     */
    @Volatile
    var ignoreMinervaListenerReporting: Boolean = false

    /**
     * MetricGroup's initializers refer to these constants, so the JVM initializes this enum first
     * when MetricGroup loads. Keep these entries free of references back to MetricGroup, or the
     * two class initializers could form a cycle in which one side sees null constants. name() and
     * valueOf() use the constant names exactly as written, and ordinal() follows declaration
     * order. Renaming or reordering entries therefore changes those results for any code that
     * stores them.
     */
    enum class MetricSchema constructor(
            val devId: String,
            val prodId: String
    ) {
        /**Used by unit tests*/
        FOR_UNIT_TESTS("testDevSchemaId", "testProdSchemaId"),
        /**
         * Both strings are kept verbatim and read only through devId and prodId. Nothing in this
         * enum chooses between them or checks their format.
         */
        AGEVERIFICATION_SIMPLE_METRIC("6adf/2/01330410", "hxu9/2/01330410"),
        APPUID_SIMPLE_METRIC("e36q/2/01330410", "wdv8/2/01330410"),
        AUTH_SIMPLE_METRIC("pzaj/2/02330410", "j9dg/2/01330410"),
        AVAILABILITY_SIMPLE_METRIC("9lnj/2/02330410", "hfkl/2/01330410"),
        CAROUSEL_SIMPLE_METRIC("et90/2/01330410", "gdg5/2/01330410"),
        CLICKSTREAM_SIMPLE_METRIC("2n0c/2/02330410", "rg75/2/01330410"),
        COMING_SOON_SIMPLE_METRIC("on65/2/02330410", "8m1b/2/01330410"),
        /**
         * This entry passes the same string for devId and prodId, unlike the entries above it,
         * which each pass two different strings. It is paired with the DCM_TO_INSIGHTS_ONLY group
         * in MetricGroup.
         */
        DCM_TO_INSIGHTS_ONLY("dcmMigrationSchemaId", "dcmMigrationSchemaId"),
        DEEP_LINK_SIMPLE_METRIC("4rph/2/01330410", "869x/2/02330410"),
        DETAIL_PAGE_SIMPLE_METRIC("0rd4/2/01330410", "b2d7/2/01330410"),
        DIALOG_SIMPLE_METRIC("s3z0/2/02330410", "88g1/2/01330410"),
        DOWNLOADS_SIMPLE_METRIC("axdv/2/02330410", "6kza/2/01330410"),
        EPG_SIMPLE_METRIC("49m3/2/01330410", "1hfd/2/01330410"),
        EPRIVACY_SIMPLE_METRIC("hslh/2/01330410", "bapr/2/01330410"),
        EVENT_MANAGEMENT_SIMPLE_METRIC("vv7w/2/02330410", "vfkp/2/01330410"),
        FTV_PROFILES_SIMPE_METRIC("vkd0/2/02330410", "iupb/2/01330410"),
        IMAGE_SIMPLE_METRIC("6dwb/2/01330410", "vc6g/2/01330410"),
        IMPRESSIONS_SIMPLE_METRIC("lwlt/2/02330410", "udvf/2/01330410"),
        INTERACTIVE_VIDEO_ADS_SIMPLE_METRIC("goyf/2/01330410", "9vuu/2/01330410"),
        LINEAR_SIMPLE_METRIC("v6tq/2/02330410", "iy0j/2/01330410"),
        LIVE_EVENTS_SIMPLE_METRIC("22b6/2/02330410", "007d/2/01330410"),
        LOCALIZATION_SIMPLE_METRIC("dnjm/2/01330410", "7jl8/2/01330410"),
        LOCATION_SIMPLE_METRIC("s21q/2/02330410", "4gpq/2/01330410"),
        MINERVA_OPS_SIMPLE_METRIC_WITH_DTID("692w/2/02330410", "e81g/2/01330410"),
        NETWORK_CRC("8fgo/2/01330410", "3mpq/2/01330410"),
        NETWORK_SIMPLE_METRIC("uym3/2/01330410", "pga2/2/01330410"),
        PAGE_CACHE_SIMPLE_METRIC("qpz2/2/02330410", "ivqs/2/01330410"),
        PAGE_LOAD_SIMPLE_METRIC("38v2/2/01330410", "ncnq/2/01330410"),
        PERFORMANCE_SIMPLE_METRIC("u8wn/2/02330410", "pwwc/2/01330410"),
        PICK_YOUR_PALS_SIMPLE_METRIC("6vjw/2/01330410", "qxlb/2/01330410"),
        PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID("rt47/2/01330410", "1igi/2/01330410"),
        PLAYBACK_ALEXA_SIMPLE_METRIC_WITH_DTID("byvi/2/01330410", "ya48/2/01330410"),
        PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID("5mzi/2/01330410", "derl/2/01330410"),
        PLAYBACK_DOWNLOAD_SIMPLE_METRIC_WITH_DTID("7pqs/2/01330410", "gy4o/2/01330410"),
        PLAYBACK_DRM_SIMPLE_METRIC_WITH_DTID("m023/2/01330410", "fu9y/2/01330410"),
        PLAYBACK_ERROR_SIMPLE_METRIC_WITH_DTID("iqgj/2/01330410", "6o2k/2/01330410"),
        PLAYBACK_LIVE_SIMPLE_METRIC_WITH_DTID("abee/2/01330410", "cxre/2/01330410"),
        PLAYBACK_MEDIA_SYSTEM_SIMPLE_METRIC_WITH_DTID("pdx5/2/01330410", "dosv/2/01330410"),
        PLAYBACK_MEMORY_SIMPLE_METRIC_WITH_DTID("qi7c/2/01330410", "1t5q/2/01330410"),
        PLAYBACK_MIRO_SIMPLE_METRIC_WITH_DTID("0yzo/2/01330410", "5pox/2/01330410"),
        PLAYBACK_TIME_HOP_SIMPLE_METRIC_WITH_DTID("wvid/2/01330410", "bbx0/2/01330410"),
        PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID("k5ml/2/01330410", "u9lv/2/01330410"),
        PLAYBACK_MODE_SWITCH_SIMPLE_METRIC_WITH_DTID("799z/2/01330410", "3clj/2/01330410"),
        PLAYBACK_PRS_SIMPLE_METRIC_WITH_DTID("ozct/2/01330410", "pouf/2/01330410"),
        PLAYBACK_RAPID_RECAP_SIMPLE_METRIC_WITH_DTID("auja/2/01330410", "hga1/2/01330410"),
        PLAYBACK_RATINGS_SIMPLE_METRIC_WITH_DTID("zald/2/01330410", "74js/2/01330410"),
        PLAYBACK_SDK_SIMPLE_METRIC_WITH_DTID("xaxz/2/01330410", "zm2b/2/01330410"),
        PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID("6ue4/2/01330410", "cb8u/2/01330410"),
        PLAYBACK_TRICKPLAY_SIMPLE_METRIC_WITH_DTID("fbzq/2/01330410", "fq4d/2/01330410"),
        PLAYBACK_TTFF_SIMPLE_METRIC_WITH_DTID("g9zi/2/01330410", "b4et/2/01330410"),
        PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID("qtp2/2/01330410", "qrpk/2/01330410"),
        PRELOAD_SIMPLE_METRIC("xdc4/2/01330410", "xuu6/2/01330410"),
        PRIME_VIDEO_CHANNELS_SIMPLE_METRIC("3k1z/2/02330410", "52ws/2/02330410"),
        PROFILES_SIMPLE_METRIC("0kx3/2/01330410", "gtai/2/01330410"),
        PURCHASING_SIMPLE_METRIC("1tyf/2/01330410", "fif1/2/01330410"),
        PUSH_NOTIFICATION_SIMPLE_METRIC("uluo/2/01330410", "flom/2/01330410"),
        RESILIENCY_SIMPLE_METRIC("avj2/2/02330410", "fm8p/2/01330410"),
        SEARCH_SIMPLE_METRIC("7c53/2/01330410", "5oai/2/01330410"),
        SECONDSCREEN_SIMPLE_METRIC("krpv/2/02330410", "h9ja/2/01330410"),
        SERIES_SHUFFLE_SIMPLE_METRIC("yoza/2/01330410", "arep/2/01330410"),
        SESSION_SIMPLE_METRIC("3rk0/2/01330410", "iera/2/01330410"),
        SONAR_SIMPLE_METRIC_WITH_DTID("11ib/2/01330410", "pshf/2/01330410"),
        SPLASH_SCREEN_SIMPLE_METRIC("3ybn/2/01330410", "tcxj/2/01330410"),
        STRUCTSTAT_SIMPLE_METRIC("yq4z/2/01330410", "vs71/2/01330410"),
        TITLE_REACTIONS_SIMPLE_METRIC("ju4w/2/01330410", "myw8/2/01330410"),
        TOOLTIPS_SIMPLE_METRIC("vcgj/2/01330410", "ybv1/2/01330410"),
        VOICE_SIMPLE_METRIC_WITH_DTID("1a50/2/01330410", "sk0s/2/01330410"),
        WATCHLIST_SIMPLE_METRIC("5l1v/2/02330410", "zswq/2/01330410"),
        WATCHPARTY_SIMPLE_METRIC("dny3/2/01330410", "1cuo/2/01330410"),
        WEBVIEW_SIMPLE_METRIC("w4vq/2/02330410", "ojw7/2/01330410"),
        XBD_SIMPLE_METRIC("e7cf/2/01330410", "8ghk/2/01330410"),
        XRAY_LIVE_SIMPLE_METRIC("olf2/2/01330410", "tf7w/2/01330410"),
        XRAY_VOD_SIMPLE_METRIC("qgvr/2/02330410", "he1y/2/01330410"),
        PAUSE_ADS_SIMPLE_METRIC("0zc0/2/02330410", "xxx"),
        IVA_ADS_SIMPLE_METRIC("gtcc/2/02330410", "wid5/2/01330410"),
        /*
         * The schemas below have no built-in ids; MinervaConfig reads theirs from the server config.
         */
        AD_FEEDBACK_SIMPLE_METRIC_WITH_DTID("", ""),
        /**
         * This entry and each one after it through VIDEO_FORWARD_SIMPLE_METRIC pass the same
         * literal for both ids, like AD_FEEDBACK_SIMPLE_METRIC_WITH_DTID above. Each has a
         * one-to-one group at the end of MetricGroup.
         */
        APP_STORE_AGE_VERIFICATION_SIMPLE_METRIC("", ""),
        APP_SUNSETTING_SIMPLE_METRIC("", ""),
        COLLECTIONS_SIMPLE_METRIC("", ""),
        ENGAGE_SIMPLE_METRIC("", ""),
        FIRESTORM_SIMPLE_METRIC("", ""),
        MULTI_DEVICE_SIGN_ON_SIMPLE_METRIC("", ""),
        PLAYBACK_HFR_PERF_EVALUATOR_SIMPLE_METRIC_WITH_DTID("", ""),
        PLAYBACK_LIVE_EXPLORE_METRIC_WITH_DTID("", ""),
        PLAYBACK_LOCATION_SIMPLE_METRIC("", ""),
        SETTINGS_SIMPLE_METRIC("", ""),
        /**
         * The semicolon closes the entry list. Kotlin requires it here because the enum body goes
         * on to declare SupportedPivots after the entries.
         */
        VIDEO_FORWARD_SIMPLE_METRIC("", "");

        /**
         * The pivot columns a custom metric event of a schema carries.
         */
        enum class SupportedPivots {
            /**
             * DEFAULT is the only constant. A `when` over SupportedPivots therefore needs one
             * branch to be exhaustive, and adding a constant breaks every exhaustive `when` that
             * has no else branch. Code refers to it as MetricSchema.SupportedPivots. No
             * MetricSchema entry holds a pivot value, so nothing in this enum ties a given schema
             * to its pivots.
             */
            DEFAULT
        }
    }
    /**
     * schemas is typed as a read-only Set. setOf with several elements keeps iteration in the
     * order the elements are listed. No reverse index from schema to group exists here, so finding
     * a schema's group means scanning MetricGroup.values() and testing each group's schemas.
     */
    enum class MetricGroup constructor(
            /**The Minerva Metric Group ID.*/
            val id: String,
            /**
             * The Set of schemas which will be used for this MetricGroup.
             */
            val schemas: Set<MetricSchema>
    ) {
        /**Used by unit tests*/
        FOR_UNIT_TESTS("testMgId", setOf(MetricSchema.FOR_UNIT_TESTS)),
        /**
         * Paired with the MetricSchema entry of the same name, so tests can build a
         * MinervaEventData from the two test constants without touching the real ids.
         */
        AGEVERIFICATION("5n3vsmh0", setOf(MetricSchema.AGEVERIFICATION_SIMPLE_METRIC)),
        APPUID("0slvevq8", setOf(MetricSchema.APPUID_SIMPLE_METRIC)),
        AUTH("lmzh6go1", setOf(MetricSchema.AUTH_SIMPLE_METRIC)),
        AVAILABILITY("al3o366w", setOf(MetricSchema.AVAILABILITY_SIMPLE_METRIC)),
        CAROUSEL("0h34kytf", setOf(MetricSchema.CAROUSEL_SIMPLE_METRIC)),
        CLICKSTREAM("9g2stt0g", setOf(MetricSchema.CLICKSTREAM_SIMPLE_METRIC)),
        /**
         * Like most groups, this lists exactly one schema. The pairing is declared explicitly here
         * and is not inferred from the shared name prefix.
         */
        COMING_SOON("gj4x888h", setOf(MetricSchema.COMING_SOON_SIMPLE_METRIC)),
        /**These metrics are only targeted via DCM and never sent directly to Minerva, but must be defined as Minerva Event Data*/
        DCM_TO_INSIGHTS_ONLY("dcmId", setOf(MetricSchema.DCM_TO_INSIGHTS_ONLY)),
        /**This deep link metric group is for app launches from an external deep link.*/
        DEEP_LINK("mzo8szlv", setOf(MetricSchema.DEEP_LINK_SIMPLE_METRIC)),
        DETAIL_PAGE("e261jzvc", setOf(MetricSchema.DETAIL_PAGE_SIMPLE_METRIC)),
        DIALOG("jy3v81io", setOf(MetricSchema.DIALOG_SIMPLE_METRIC)),
        /**This metric group is for all download metrics*/
        DOWNLOADS("hrko6i4c", setOf(MetricSchema.DOWNLOADS_SIMPLE_METRIC)),
        EPG("9ipco3vp", setOf(MetricSchema.EPG_SIMPLE_METRIC)),
        EPRIVACY("6z99qvsi", setOf(MetricSchema.EPRIVACY_SIMPLE_METRIC)),
        EVENT_MANAGEMENT("spcpuo0o", setOf(MetricSchema.EVENT_MANAGEMENT_SIMPLE_METRIC)),
        /**
         * Refers to the schema constant by its exact declared name. Renaming that constant in
         * MetricSchema means updating this reference as well.
         */
        FTV_PROFILES("c753uojl", setOf(MetricSchema.FTV_PROFILES_SIMPE_METRIC)),
        IMAGE("ypcveh86", setOf(MetricSchema.IMAGE_SIMPLE_METRIC)),
        IMPRESSIONS("4384z7dl", setOf(MetricSchema.IMPRESSIONS_SIMPLE_METRIC)),
        INTERACTIVE_VIDEO_ADS("2gbudt13", setOf(MetricSchema.INTERACTIVE_VIDEO_ADS_SIMPLE_METRIC)),
        LINEAR("xq55c401", setOf(MetricSchema.LINEAR_SIMPLE_METRIC)),
        LIVE_EVENTS("9le4qohe", setOf(MetricSchema.LIVE_EVENTS_SIMPLE_METRIC)),
        LOCALIZATION("3hjbxcdq", setOf(MetricSchema.LOCALIZATION_SIMPLE_METRIC)),
        LOCATION("lu6pswwy", setOf(MetricSchema.LOCATION_SIMPLE_METRIC)),
        MINERVA_OPS("hb7doldy", setOf(MetricSchema.MINERVA_OPS_SIMPLE_METRIC_WITH_DTID)),
        /**
         * This is the only group listing two schemas, and iteration yields NETWORK_SIMPLE_METRIC
         * before NETWORK_CRC. So MinervaEventData(NETWORK, NETWORK_SIMPLE_METRIC) and
         * MinervaEventData(NETWORK, NETWORK_CRC) are both consistent with this group, but they are
         * unequal values.
         */
        NETWORK("z04m768z", setOf(MetricSchema.NETWORK_SIMPLE_METRIC, MetricSchema.NETWORK_CRC)),
        PAGE_CACHE("zfthoo9b", setOf(MetricSchema.PAGE_CACHE_SIMPLE_METRIC)),
        PAGE_LOAD("t3jubhgp", setOf(MetricSchema.PAGE_LOAD_SIMPLE_METRIC)),
        PERFORMANCE("jsbmr6oa", setOf(MetricSchema.PERFORMANCE_SIMPLE_METRIC)),
        PICK_YOUR_PALS("f5zzfwvh", setOf(MetricSchema.PICK_YOUR_PALS_SIMPLE_METRIC)),
        /**
         * The playback groups each map to a schema whose constant name ends in _WITH_DTID. That
         * suffix is only part of the name: no code here reads or branches on it.
         */
        PLAYBACK_ADS("54er6vxf", setOf(MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_ALEXA("42k44a9z", setOf(MetricSchema.PLAYBACK_ALEXA_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_CACHING("bi2w6tvx", setOf(MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_DOWNLOAD("mt9heyvh", setOf(MetricSchema.PLAYBACK_DOWNLOAD_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_DRM("j6cl1kmv", setOf(MetricSchema.PLAYBACK_DRM_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_ERROR("cagtcmav", setOf(MetricSchema.PLAYBACK_ERROR_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_LIVE("zb4owdek", setOf(MetricSchema.PLAYBACK_LIVE_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_MEDIA_SYSTEM("hn7nii4l", setOf(MetricSchema.PLAYBACK_MEDIA_SYSTEM_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_MEMORY("30fynzzi", setOf(MetricSchema.PLAYBACK_MEMORY_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_MIRO("iev6hswl", setOf(MetricSchema.PLAYBACK_MIRO_SIMPLE_METRIC_WITH_DTID)),
        /**
         * Placed between PLAYBACK_MIRO and PLAYBACK_MISC. Where an entry goes in the list matters
         * only for ordinal() and the order of values().
         */
        PLAYBACK_TIME_HOP("5rw4ry6r", setOf(MetricSchema.PLAYBACK_TIME_HOP_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_MISC("4xlfks6y", setOf(MetricSchema.PLAYBACK_MISC_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_MODE_SWITCH("4b82smb8", setOf(MetricSchema.PLAYBACK_MODE_SWITCH_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_PRS("xe0cq6z6", setOf(MetricSchema.PLAYBACK_PRS_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_RAPID_RECAP("05110zi2", setOf(MetricSchema.PLAYBACK_RAPID_RECAP_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_RATINGS("97cb7dyc", setOf(MetricSchema.PLAYBACK_RATINGS_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_SDK("33o1eltn", setOf(MetricSchema.PLAYBACK_SDK_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_SUBTITLES("y1bblbkh", setOf(MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_TRICKPLAY("at1l9i8k", setOf(MetricSchema.PLAYBACK_TRICKPLAY_SIMPLE_METRIC_WITH_DTID)),
        PLAYBACK_TTFF("ins7i4eg", setOf(MetricSchema.PLAYBACK_TTFF_SIMPLE_METRIC_WITH_DTID)),

        PLAYBACK_UPSCALER("u3s12312", setOf(MetricSchema.PLAYBACK_UPSCALER_SIMPLE_METRIC_WITH_DTID)),

        PRELOAD("opjm4ao9", setOf(MetricSchema.PRELOAD_SIMPLE_METRIC)),
        PRIME_VIDEO_CHANNELS("vgrukaaa", setOf(MetricSchema.PRIME_VIDEO_CHANNELS_SIMPLE_METRIC)),
        PROFILES("2w80p5ve", setOf(MetricSchema.PROFILES_SIMPLE_METRIC)),
        PURCHASING("4w7f2eca", setOf(MetricSchema.PURCHASING_SIMPLE_METRIC)),
        PUSH_NOTIFICATION("oqbtrrj8", setOf(MetricSchema.PUSH_NOTIFICATION_SIMPLE_METRIC)),
        RESILIENCY("afn6cssq", setOf(MetricSchema.RESILIENCY_SIMPLE_METRIC)),
        SEARCH("2cpf9fn1", setOf(MetricSchema.SEARCH_SIMPLE_METRIC)),
        SECONDSCREEN("q4yv5dwm", setOf(MetricSchema.SECONDSCREEN_SIMPLE_METRIC)),
        SERIES_SHUFFLE("z4c0r2gv", setOf(MetricSchema.SERIES_SHUFFLE_SIMPLE_METRIC)),
        SESSION("fgietj1p", setOf(MetricSchema.SESSION_SIMPLE_METRIC)),
        SONAR("mbx20757", setOf(MetricSchema.SONAR_SIMPLE_METRIC_WITH_DTID)),
        SPLASH_SCREEN("fknzo2ma", setOf(MetricSchema.SPLASH_SCREEN_SIMPLE_METRIC)),
        STRUCTSTAT("hc9yus8u", setOf(MetricSchema.STRUCTSTAT_SIMPLE_METRIC)),
        TITLE_REACTIONS("5b9nj0sy", setOf(MetricSchema.TITLE_REACTIONS_SIMPLE_METRIC)),
        TOOLTIPS("3tcihxdk", setOf(MetricSchema.TOOLTIPS_SIMPLE_METRIC)),
        VOICE("gffrr1ew", setOf(MetricSchema.VOICE_SIMPLE_METRIC_WITH_DTID)),
        WATCHLIST("88be1liq", setOf(MetricSchema.WATCHLIST_SIMPLE_METRIC)),
        WATCHPARTY("1qu560no", setOf(MetricSchema.WATCHPARTY_SIMPLE_METRIC)),
        WEBVIEW("6sg287nc", setOf(MetricSchema.WEBVIEW_SIMPLE_METRIC)),
        /**This metric group is for tracking metrics about XBD read/write performance on disk as well as consistency errors.*/
        XBD("vvdcx7xp", setOf(MetricSchema.XBD_SIMPLE_METRIC)),

        /** X-Ray's live metrics.  */
        XRAY_LIVE("k9zrjhjd", setOf(MetricSchema.XRAY_LIVE_SIMPLE_METRIC)),

        /** X-Ray's VOD metrics.  */
        XRAY_VOD("1jmt9npc", setOf(MetricSchema.XRAY_VOD_SIMPLE_METRIC)),

        /** Pause Ads metrics.  */
        PAUSE_ADS("f4anu9vw", setOf(MetricSchema.PAUSE_ADS_SIMPLE_METRIC)),

        /**
         * This is the last group with an id written into the source; the groups after it pass a
         * literal shared with their schemas' entries. Moving an entry across this line also
         * changes the ordinal of every entry after it.
         */
        IVA_ADS("ftw8ldu9", setOf(MetricSchema.IVA_ADS_SIMPLE_METRIC)),
        /*
         * The groups below have no built-in ids; MinervaConfig reads theirs from the server config.
         */
        AD_FEEDBACK("", setOf(MetricSchema.AD_FEEDBACK_SIMPLE_METRIC_WITH_DTID)),
        /**
         * Each of the remaining groups lists exactly one schema, taken from the matching block at
         * the end of MetricSchema, in the same order.
         */
        APP_STORE_AGE_VERIFICATION("", setOf(MetricSchema.APP_STORE_AGE_VERIFICATION_SIMPLE_METRIC)),
        APP_SUNSETTING("", setOf(MetricSchema.APP_SUNSETTING_SIMPLE_METRIC)),
        COLLECTIONS("", setOf(MetricSchema.COLLECTIONS_SIMPLE_METRIC)),
        ENGAGE("", setOf(MetricSchema.ENGAGE_SIMPLE_METRIC)),
        FIRESTORM("", setOf(MetricSchema.FIRESTORM_SIMPLE_METRIC)),
        MULTI_DEVICE_SIGN_ON("", setOf(MetricSchema.MULTI_DEVICE_SIGN_ON_SIMPLE_METRIC)),
        PLAYBACK_HFR_PERF_EVALUATOR("", setOf(MetricSchema.PLAYBACK_HFR_PERF_EVALUATOR_SIMPLE_METRIC_WITH_DTID)),
        /**
         * The schema name here has no SIMPLE segment, unlike its neighbours. This shows the
         * pairing rests only on the explicit reference, never on matching names.
         */
        PLAYBACK_LIVE_EXPLORE("", setOf(MetricSchema.PLAYBACK_LIVE_EXPLORE_METRIC_WITH_DTID)),
        PLAYBACK_LOCATION("", setOf(MetricSchema.PLAYBACK_LOCATION_SIMPLE_METRIC)),
        SETTINGS("", setOf(MetricSchema.SETTINGS_SIMPLE_METRIC)),
        /**
         * The closing semicolon is optional while no members follow the entries. It becomes
         * required if functions or properties are added to this enum body.
         */
        VIDEO_FORWARD("", setOf(MetricSchema.VIDEO_FORWARD_SIMPLE_METRIC));
    }


}
