/*
 * Kinds of link destination, each serialized by Jackson as its @JsonValue string, e.g.
 * EXTERNALLINK as "externalLink". No constant is marked as the default, so an unlisted string
 * fails deserialization under Jackson's default settings.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonValue

enum class LinkType (@JsonValue val value: String) {
    BROWSE("browse"),
    SETTINGS("settings"),
    EXTERNALLINK("externalLink"),
    YVL("yvl"),
    EXTERNALAPP("externalApp"),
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
    HOME("home")

}
