/*
 * Maps each tab kind to the string used for it and back again. Constant names do not always match
 * their strings; for example, SHOP_TAB pairs with "shopTab" and FDUEFACT with "fdueFactTab".
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XrayTabType implements NamedEnum {
    CAST("castTab"),
    MUSIC("musicTab"),
    STATS("statsTab"),
    SHOP_TAB("shopTab"),
    FDUEFACT("fdueFactTab"),
    GALLERY("galleryTab"),
    VOD_SHOP_TAB("vodShopTab"),
    GAME_TAB("gameTab"),
    STANDING("standingTab"),
    PLAYERS_TAB("playersTab"),
    SCENES("scenesTab"),
    TEAMS("teamsTab"),
    SCORES("scoresTab"),
    MAIN_TAB("mainTab"),
    CHARACTER("characterTab"),
    IN_SCENE("inSceneTab"),
    RECAP("recapTab"),
    PLAY_HISTORY("playHistoryTab"),
    TRIVIA("triviaTab");

    private final String strValue;
    
    private XrayTabType(String strValue) {
        this.strValue = strValue;
    }

    public String getValue() {
        return this.strValue;
    }

    /**
     * Checks the strings one by one in declaration order, so forValue("shopTab") returns SHOP_TAB,
     * while "SHOP_TAB" or any unlisted string returns null. A null argument throws
     * NullPointerException from checkNotNull.
     */
    public static XrayTabType forValue(String value) {
        Preconditions.checkNotNull(value);
        XrayTabType[] types = values();
        int count = types.length;

        for(int i = 0; i < count; ++i) {
            XrayTabType enumeration = types[i];
            if (enumeration.strValue.equals(value)) {
                return enumeration;
            }
        }

        return null;
    }
}
