/*
 * Holds a fixed set of client SDK weblabs and exposes them as an immutable map from each weblab's
 * name to the weblab. The set is built once when the class loads and is indexed by name right
 * after. Every call returns that same map instance.
 */
package com.amazon.avod.weblabs;

import com.amazon.avod.experiments.MobileWeblab;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

/**
 * This class serves as a central reference point for the client SDK weblabs.
 */
public class ActiveWeblabs {
    /**
     * ImmutableSet keeps insertion order, so the name map built below lists the weblabs in the
     * order they appear here.
     */
    private static final ImmutableSet<MobileWeblab> CLIENT_SDK_WEBLABS = ImmutableSet.of(
        new MobileWeblab("ATVANDROID_FIRE_TABLET_PV_WEB_PCON_307260"),
        new MobileWeblab("ATVANDROID_ORIGINALS_CAROUSEL_ARTWORK_239261"),
        new MobileWeblab("ATVANDROID_WEBVIEW_PURCHASING_3_261903"),
        new MobileWeblab("AV_ANDROID_CHARON_SYNC_INTEGRATION_198672"),
        new MobileWeblab("AV_ANDROID_AUTO_DOWNLOADS_CLIENT_INTEGRATION_282567"),
        new MobileWeblab("AV_ANDROID_AUTO_DOWNLOADS_FIRE_TABLET_311482"),
        new MobileWeblab("AV_ANDROID_SHARED_STORAGE_DEPRECATION_314868"),
        new MobileWeblab("ATVANDROID_BADGING_UPDATES_221536"),
        new MobileWeblab("ATVANDROID_DISABLE_LONG_PRESS_229691"),
        new MobileWeblab("AV_PROFILES_1P_FREETIME_252802"),
        new MobileWeblab("ATVANDROID_FIRST_TIME_DOWNLOADER_248439"),
        new MobileWeblab("ATVANDROID_PREVIEW_ROLLS_JP_252486"),
        new MobileWeblab("ATVANDROID_PREVIEW_ROLLS_TRANSFORM_V2_252717"),
        new MobileWeblab("ATVANDROID_PREVIEW_ROLLS_TRAILER_276401"),
        new MobileWeblab("ATVANDROID_NEW_CAROUSELS_V1_273855"),
        new MobileWeblab("ATVANDROID_HOME_PAGE_DATA_AGE_272540"),
        new MobileWeblab("ATVANDROID_SHARESHEET_277337"),
        new MobileWeblab("PV_CANTILEVER_V2_288354"),
        new MobileWeblab("ATVANDROID_MATURITY_RATING_LOGO_LAUNCH_319159"),
        new MobileWeblab("ATVANDROID_ON_NOW_CAROUSEL_326859"),
        new MobileWeblab("PVVE_TOUCH_TRANSACTION_310330"),
        new MobileWeblab("ATVANDROID_STREAMER_TO_SHOPPER_LAUNCH_313010"),
        new MobileWeblab("ATVANDROID_STREAMER_TO_SHOPPER_EXPERIMENT_313033"),
        new MobileWeblab("PV_MU_ANDROID_311452"),
        new MobileWeblab("PV_ANDROID_SECONDSCREEN_318335"),
        new MobileWeblab("ATVANDROID_SEARCH_RESULT_TITLE_PLAY_INGRESS_318471"),
        new MobileWeblab("ATVANDROID_KIDS_PLAYGROUND_320736"),
        new MobileWeblab("ATVANDROID_CAST_DETAIL_CX_LAUNCH_324549")
    );

    /**
     * Maps.uniqueIndex keys each weblab by getName and throws IllegalArgumentException if two
     * weblabs share a name, so a duplicate name above makes class initialization fail. This field
     * must stay after CLIENT_SDK_WEBLABS, because static initializers run in textual order and the
     * set would otherwise still be null.
     */
    private static final ImmutableMap<String, MobileWeblab> CLIENT_SDK_WEBLABS_MAP = Maps.uniqueIndex(CLIENT_SDK_WEBLABS, MobileWeblab::getName);

    /**
     * Get all the client SDK weblabs, keyed by name.
     * @return A map of weblab name to mobile weblab.
     */
    public static ImmutableMap<String, MobileWeblab> getClientSdkWeblabs() {
        // Returns the single shared immutable map, so callers cannot change it and no copy is made
        // per call.
        return CLIENT_SDK_WEBLABS_MAP;
    }
}
