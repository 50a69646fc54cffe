package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * The type of collection.
 */
public enum CollectionType implements NamedEnum
{

    /**
     * A continuous play item queue.
     */
    CONTINUOUS_PLAYBACK_QUEUE("continuousPlaybackQueue"),
    /**
     * Defines a horizontal orientation on the screen.
     */
    HORIZONTAL_LIST("horizontalList"),
    /**
     * A seeded carousel collection.
     */
    SEEDED_CAROUSEL("seededCarousel"),
    /**
     * A rotator carousel collection.
     */
    ROTATOR_CAROUSEL("rotatorCarousel"),
    /**
     * A grid preview collection.
     */
    GRID_PREVIEW("gridPreview"),
    /**
     * A 2D collection that can be traversed horizontally and vertically.
     */
    GRID("grid"),
    /**
     * A tile collection.
     */
    TILE("tile"),
    /**
     * A collection type for ads.
     */
    ADS_CAROUSEL("adsCarousel"),
    /**
     * Defines a vertical list orientation on the screen.
     */
    VERTICAL_LIST("verticalList"),
    /**
     * A carousel rendered on a horizontal axis.
     */
    CAROUSEL("carousel"),
    /**
     * A seeded grid preview collection.
     */
    SEEDED_GRID_PREVIEW("seededGridPreview"),
    /**
     * A seeded faceted carousel collection.
     */
    SEEDED_FACETED_CAROUSEL("seededFacetedCarousel"),
    /**
     * Defines selectable text links on the screen.
     */
    SELECTABLE_TEXT_LINKS("selectableTextLinks"),
    /**
     * A faceted carousel collection.
     */
    FACETED_CAROUSEL("facetedCarousel"),
    /**
     * A grouping of items placed vertically.
     */
    VERTICAL_GROUP("verticalGroup"),
    /**
     * A hero carousel collection.
     */
    HERO_CAROUSEL("heroCarousel"),
    /**
     * A banner carousel collection.
     */
    BANNER_CAROUSEL("bannerCarousel");

    private final String strValue;

    /**
     * Each constant stores its camel-case wire value, which differs from the constant name, for
     * example HERO_CAROUSEL is "heroCarousel".
     */
    CollectionType(final String val)
    {
        strValue = val;
    }

    @Override
    public String getValue()
    {
        return strValue;
    }

    /**
     * Linear, case-sensitive search over the wire values. It returns null for an unrecognised type
     * rather than throwing, so callers must handle null, and a null argument throws.
     */
    public static CollectionType forValue(final String val)
    {
        Preconditions.checkNotNull(val);
        for(final CollectionType e : CollectionType.values())
        {
            if(e.strValue.equals(val))
            {
                return e;
            }
        }
        return null;
    }

}
