package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Specify the type of actions on the collection.
 */
public enum CollectionActionType implements NamedEnum
{
    /**
     * The next page from the collection.
     */
    MORE("more"),
    /**
     * For transitioning out of the collection.
     */
    ZOOMOUT("zoomOut"),
    /**
     * For transitioning into the collection.
     */
    ZOOMIN("zoomIn");


    private final String strValue;

    CollectionActionType(final String val)
    {
        strValue = val;
    }

    @Override
    public String getValue()
    {
        return strValue;
    }

    /**
     * Matches the exact, case-sensitive wire value; returns null for an unknown value and throws
     * on a null input.
     */
    public static CollectionActionType forValue(final String val)
    {
        Preconditions.checkNotNull(val);
        for(final CollectionActionType e : CollectionActionType.values())
        {
            if(e.strValue.equals(val))
            {
                return e;
            }
        }
        return null;
    }

}
