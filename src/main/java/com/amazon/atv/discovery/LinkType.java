/*
 * Maps each link type to the exact string used for it in JSON, which NamedEnum.getValue exposes,
 * and looks a constant up from that string.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * LinkType object
 * A list of link types for navigational actions and types of URLs
 */
public enum LinkType implements NamedEnum {

    /**
     * Constant names and their strings differ in form, e.g. EXTERNALLINK is "externalLink", so
     * lookups by string must go through forValue, not valueOf.
     */
    BROWSE("browse"),
    SETTINGS("settings"),
    EXTERNALLINK("externalLink"),
    YVL("yvl"),
    EXTERNALAPP("externalApp"),
    LIVE("live"),
    SIGNUP("signup"),
    ENTITY("entity"),
    INAPPLINK("inAppLink"),
    SHOWCASE("showcase"),
    LANDING("landing"),
    INAPPMESSAGE("inAppMessage"),
    REGISTRATION("registration"),
    XRAY("xray"),
    NONE("none"),
    DOWNLOADS("downloads"),
    HELP("help"),
    RECENTLYWATCHED("recentlyWatched"),
    SEARCH("search"),
    WATCHLIST("watchlist"),
    PRIMESIGNUP("primeSignup"),
    DEREGISTRATION("deregistration"),
    DETAIL("detail"),
    CLIENT_SEARCH_INPUT("clientSearchInput"),
    ZOOM_IN("zoomIn"),
    PLAYER("player"),
    HOME("home"),
    ;

    private final String strValue;
    LinkType(final String initValue) {
        this.strValue = initValue;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    /**
     * Linear search over all constants, comparing the string case-sensitively. forValue("zoomIn")
     * returns ZOOM_IN, while "ZOOM_IN" or any unknown string returns null, so callers must handle
     * null. A null argument throws NullPointerException.
     */
    public static LinkType forValue(final String initValue) {
        Preconditions.checkNotNull(initValue);
        for (final LinkType e : LinkType.values()) {
            if (e.getValue().equals(initValue)) {
                return e;
            }
        }
        return null;
    }

}
