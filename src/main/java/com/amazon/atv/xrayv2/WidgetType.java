package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * XrayV2 Widget Types.
 */
public enum WidgetType implements NamedEnum {
    /**
     * Collection widget.
     */
    COLLECTION("collection"),

    /**
     * Items widget.
     */
    ITEMS_WIDGETS("itemsWidget"),

    /**
     * Time Indexed Collection widget.
     */
    TIME_INDEXED_COLLECTION("timeIndexedCollection"),

    /**
     * Clip Editor Widget.
     */
    CLIP_EDITOR("clipEditor"),

    /**
     * QR Code widget.
     */
    QR_CODE_WIDGET("qrCodeWidget"),

    /**
     * Widget to render a Grid.
     */
    GRID("grid"),

    /**
     * Data widget.
     */
    DATA_WIDGET("dataWidget"),

    /**
     * XrayTab
     */
    XRAY_TAB("xrayTab"),

    /**
     * Time indexed Widget group.
     */
    TIME_INDEXED_WIDGET_GROUP("timeIndexedWidgetGroup"),

    /**
     * Ads carousel widget.
     */
    ADS_CAROUSEL("adsCarousel"),

    /**
     * Navigations widget.
     */
    NAVIGATIONS("navigations"),

    /**
     * Vertical list widget.
     */
    VERTICAL_LIST("verticalList"),

    /**
     * Carousel widget.
     */
    CAROUSEL("carousel"),

    /**
     *  Faceted Carousel is the faceted variant of carousel.
     */
    FACETED_CAROUSEL("facetedCarousel"),

    /**
     * Xray floatable widget.
     */
    XRAY_FLOATABLE_WIDGET("xrayFloatableWidget"),

    /**
     * Hero carousel widget.
     */
    HERO_CAROUSEL("heroCarousel"),

    /**
     * Banner carousel widget.
     */
    BANNER_CAROUSEL("bannerCarousel"),

    /**
     * Widget group.
     */
    WIDGET_GROUP("widgetGroup"),
    /**
     * The lone semicolon ends the constant list, so new constants can be added above it, each with
     * a trailing comma.
     */
    ;

    private final String strValue;

    WidgetType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * @return Retrieve a WidgetType from its associated string value or null.
     *
     * @param value widget type value to retrieve
     */
    public static WidgetType forValue(final String value) {
        // A null value throws here instead of returning null, so callers must pass a non-null
        // string.
        Preconditions.checkNotNull(value);

        // This is a linear scan over all constants; matching is exact and case-sensitive, e.g.
        // "widgetGroup" maps to WIDGET_GROUP but "WidgetGroup" does not.
        for (final WidgetType type : values()) {
            if (type.strValue.equals(value)) {
                return type;
            }
        }

        // An unknown string returns null rather than throwing, so callers must handle null for
        // types this version does not list.
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
