/*
 * Lists the item kinds, each tied to the camel-case string used for it in JSON. Item.type holds
 * one of these to pick the sub-type during polymorphic parsing. forValue scans values() in
 * declaration order and compares strings exactly, so its cost grows with the number of constants.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ItemType implements NamedEnum {
    ADS_TITLE_CARD("adsTitleCard"),

    XRAY_RELATED_COLLECTION_WITH_ICONS_BLUEPRINTED_ITEM("xrayRelatedCollectionWithIconsBlueprintedItem"),

    TITLE_CARD("titleCard"),

    DETAIL_HEADER("detailHeader"),

    IMAGE_LINK("imageLink"),

    XRAY_VOD_TRIVIA_ITEM("xrayVODTriviaItem"),

    HERO_TITLE("heroTitle"),

    XRAY_GRAPHED_ITEM("xrayGraphedItem"),

    RELATED_COLLECTION_BLUEPRINTED_ITEM("relatedCollectionBlueprintedItem"),

    XRAY_TRICKPLAY_ITEM("xrayTrickplayItem"),

    VIDEO_ROLL("videoRoll"),

    PERSON("person"),

    SPLASH_IMAGE("splashImage"),

    XRAY_CHECKABLE_ANSWER_ITEM("xrayCheckableAnswerItem"),

    XRAY_SCOREBOARD_ITEM("xrayScoreboardItem"),

    ROTATOR_ITEM("rotatorItem"),

    LIVE_LINEAR_CARD("liveLinearCard"),

    XRAY_RELATED_SUBGROUP_COLLECTION_BLUEPRINTED_ITEM("xrayRelatedSubgroupCollectionBlueprintedItem"),

    TEXT_LINK("textLink"),

    LIVE_CARD("liveCard"),

    BENEFIT_CARD("benefitCard"),

    PLACE_HOLDER("placeHolder"),

    ITEM_WITH_BLUEPRINT("itemWithBlueprint"),

    LIVE_CHANNEL_CARD("liveChannelCard"),

    BLUEPRINTED_ITEM("blueprintedItem"),

    IMAGE_TEXT_LINK("imageTextLink"),

    XRAY_MULTIPLE_CHOICE_QUESTION_ITEM("xrayMultipleChoiceQuestionItem");

    private ItemType(final String value) {
        this.strValue = value;
    }

    /** Returns the enum if one matching the value exists, null otherwise. */
    public static ItemType forValue(final String value) {
        // Null input throws NullPointerException rather than returning null; a string with the
        // wrong case, such as "TitleCard", matches nothing and gives null.
        Preconditions.checkNotNull(value);
        for (final ItemType v : ItemType.values()) {
            if (v.strValue.equals(value)) {
                return v;
            }
        }
        return null;
    }

    /**
     * Set once per constant in the constructor and returned by getValue as the NamedEnum string.
     */
    private final String strValue;

    @Override
    public String getValue() {
        return this.strValue;
    }
}
