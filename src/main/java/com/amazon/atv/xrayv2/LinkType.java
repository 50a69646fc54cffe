package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Destination of a navigation link.
 */
public enum LinkType implements NamedEnum {

    /**
     * Browse by category page navigation
     */
    BROWSE("browse"),

    /**
     * Navigate to Settings app
     */
    SETTINGS("settings"),

    /**
     * Link to an external web page
     */
    EXTERNALLINK("externalLink"),

    /**
     * Navigate to YVL Page
     */
    YVL("yvl"),

    /**
     * Third party app launch.
     */
    EXTERNALAPP("externalApp"),

    /**
     * Navigate to Signup Page
     */
    SIGNUP("signup"),

    /**
     * Navigate to an entity.
     */
    ENTITY("entity"),

    /**
     * In-app link.
     */
    INAPPLINK("inAppLink"),

    /**
     * Navigate to Showcase
     */
    SHOWCASE("showcase"),

    /**
     * Navigate to Landing Page
     */
    LANDING("landing"),

    /**
     * In-app message.
     */
    INAPPMESSAGE("inAppMessage"),

    /**
     * Navigate to registration page
     */
    REGISTRATION("registration"),

    /**
     * XRay navigation
     */
    XRAY("xray"),

    /**
     * No destination
     */
    NONE("none"),

    /**
     * Navigate to downloads
     */
    DOWNLOADS("downloads"),

    /**
     * Help page navigation
     */
    HELP("help"),

    /**
     * Recently watched page navigation
     */
    RECENTLYWATCHED("recentlyWatched"),

    /**
     * Search page navigation
     */
    SEARCH("search"),

    /**
     * Watchlist page navigation
     */
    WATCHLIST("watchlist"),

    /**
     * Navigate to PrimeSignup Page
     */
    PRIMESIGNUP("primeSignup"),

    /**
     * Navigate to Deregister page
     */
    DEREGISTRATION("deregistration"),

    /**
     * Navigate to Detail Page
     */
    DETAIL("detail"),

    /**
     * Open the search input
     */
    CLIENT_SEARCH_INPUT("clientSearchInput"),

    /**
     * Zoom in
     */
    ZOOM_IN("zoomIn"),

    /**
     * Show playback page
     */
    PLAYER("player"),

    /**
     * Navigate to Home page
     */
    HOME("home");

    private final String strValue;

    /**
     * strValue holds the JSON spelling, which is camelCase, for example "externalLink" for
     * EXTERNALLINK.
     */
    private LinkType(final String value) {
        this.strValue = value;
    }

    /**
     * Given a string value for Link Type, return corresponding enum.
     */
    public static LinkType forValue(final String value) {
        // A null input fails here; forValue with no match below returns null rather than throwing.
        Preconditions.checkNotNull(value);
        for (LinkType type : LinkType.values()) {
            if (type.strValue.equals(value)) {
                // The match is exact and case-sensitive, so "ExternalLink" finds no constant.
                return type;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
