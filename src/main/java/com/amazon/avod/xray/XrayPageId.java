/*
 * Lists page identifiers, each paired with its camel-case wire string; forValue turns a string
 * into its constant and getValue turns a constant back into the string. Versioned pages such as
 * FULL_SCREEN_V3, FULL_SCREEN_V4 and FULL_SCREEN_V5 are separate constants with separate strings,
 * so each version must be matched exactly.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XrayPageId implements NamedEnum {
    ACTOR_DETAIL("actorDetail"),
    SUMMARY_DETAIL("summaryDetail"),
    FDUE_DETAIL("fdueDetail"),
    LIVE_MLB_INITIAL("liveMlbInitial"),
    IMAGE_GALLERY_DETAIL_V5("imageGalleryDetailV5"),
    PHOTO_GALLERY_TAB("photoGalleryTab"),
    IMAGE_GALLERY_DETAIL_V3("imageGalleryDetailV3"),
    LIVE_NBA_INITIAL("liveNbaInitial"),
    LIVE_NFL_INITIAL("liveNflInitial"),
    LIVE_TENNIS_INITIAL("liveTennisInitial"),
    PHOTO_GALLERY_DETAIL("photoGalleryDetail"),
    QUICK_VIEW("quickView"),
    RECAP_FEEDBACK_DRAWER("recapFeedbackDrawer"),
    QUICK_VIEW_V3("quickViewV3"),
    RECAP_DETAIL("recapDetail"),
    LIVE_SOCCER_INITIAL("liveSoccerInitial"),
    FULL_SCREEN("fullScreen"),
    IMAGE_GALLERY_DETAIL("imageGalleryDetail"),
    GALLERY_ITEM_LIST_V3("galleryItemListV3"),
    TRIVIA_DETAIL("triviaDetail"),
    GALLERY_ITEM_LIST("galleryItemList"),
    PHOTO_GALLERY_DETAIL_V3("photoGalleryDetailV3"),
    ACTOR_DETAIL_V3("actorDetailV3"),
    SUMMARY_DETAIL_V3("summaryDetailV3"),
    SUMMARY_DETAIL_V4("summaryDetailV4"),
    PRODUCT_DETAIL("productDetail"),
    PHOTO_GALLERY_TAB_V3("photoGalleryTabV3"),
    FULL_SCREEN_V5("fullScreenV5"),
    FULL_SCREEN_V3("fullScreenV3"),
    FULL_SCREEN_V4("fullScreenV4"),
    CHARACTER_DETAIL("characterDetail");

    private final String strValue;

    private XrayPageId(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Checks each constant in declaration order and returns the one whose string equals value
     * exactly, so forValue("quickViewV3") gives QUICK_VIEW_V3 and forValue("quickview") gives
     * null; a null value throws NullPointerException instead of returning null.
     */
    public static XrayPageId forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (XrayPageId e : XrayPageId.values()) {
            if (e.strValue.equals(value)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
