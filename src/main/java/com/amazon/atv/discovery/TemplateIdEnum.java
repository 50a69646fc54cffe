/*
 * Defines a fixed set of template kinds, each paired with the exact string that stands for it in
 * data, plus a lookup from that string back to its constant.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * An enum of types of templates.
 */
public enum TemplateIdEnum implements NamedEnum {
    FEATURED_OFFERS_A("FEATURED_OFFERS_A"),
    TV_B("TV_B"),
    HERO_A("HERO_A"),
    TV_A("TV_A"),
    LIVE_A("LIVE_A"),
    MIXED_A("MIXED_A"),
    MOVIE_C("MOVIE_C"),
    MOVIE_A("MOVIE_A"),
    MOVIE_B("MOVIE_B");
    
    
    private final String strValue;
    
    private TemplateIdEnum(String val) {
        this.strValue = val;
    }
    
    /**
     * Scans every constant using exact, case-sensitive equality. A null argument throws
     * NullPointerException, and an unmatched string such as "tv_b" returns null instead of
     * throwing.
     */
    public static TemplateIdEnum forValue(String val) {
        Preconditions.checkNotNull(val);
        for (TemplateIdEnum e: TemplateIdEnum.values()) {
            if (e.strValue.equals(val)) {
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
