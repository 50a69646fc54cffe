/*
 * Lists the item kinds, each tied to the exact string used in JSON. It converts in both
 * directions, through getValue and forValue.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ItemType implements NamedEnum {
    ADS_TITLE_CARD("adsTitleCard"),
    XRAY_RELATED_COLLECTION_WITH_ICONS_BLUEPRINTED_ITEM("xrayRelatedCollectionWithIconsBlueprintedItem"),
    TITLE_CARD("titleCard"),
    DETAIL_HEADER("detailHeader"),
    IMAGE_LINK("imageLink"),
    HERO_TITLE("heroTitle"),
    XRAY_GRAPHED_ITEM("xrayGraphedItem"),
    RELATED_COLLECTION_BLUEPRINTED_ITEM("relatedCollectionBlueprintedItem"),
    XRAY_TRICKPLAY_ITEM("xrayTrickplayItem"),
    VIDEO_ROLL("videoRoll"),
    LINEAR_STATION_CARD("linearStationCard"),
    PERSON("person"),
    SPLASH_IMAGE("splashImage"),
    XRAY_SCOREBOARD_ITEM("xrayScoreboardItem"),
    ROTATOR_ITEM("rotatorItem"),
    CROSS_BENEFIT_DISCOVERY_TILE("crossBenefitDiscoveryTile"),
    LIVE_LINEAR_CARD("liveLinearCard"),
    TEXT_LINK("textLink"),
    LIVE_CARD("liveCard"),
    BENEFIT_CARD("benefitCard"),
    PLACE_HOLDER("placeHolder"),
    LIVE_CHANNEL_CARD("liveChannelCard"),
    VOD_EXTRA_CONTENT("vodExtraContent"),
    BLUEPRINTED_ITEM("blueprintedItem"),
    IMAGE_TEXT_LINK("imageTextLink");

    private final String strValue;

    ItemType(String strValue) {
        this.strValue = strValue;
    }

    public static ItemType forValue(String strValue) {
        // A null argument throws NullPointerException here instead of returning null.
        String s = Preconditions.checkNotNull(strValue);

        // Scans every constant and uses case-sensitive equality. forValue("titleCard") returns
        // TITLE_CARD, while forValue("TitleCard") matches nothing.
        for (ItemType value : ItemType.values()) {
            if (value.strValue.equals(s)) {
                return value;
            }
        }

        // An unknown string gives null, not an exception, so callers must check the result.
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
