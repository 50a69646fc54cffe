/*
 * Lists the units an image size can use, each bound to the lowercase string that getValue returns.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ImageSizeUnit implements NamedEnum {
    PX("px"),
    RATIO("ratio");
    
    private final String strValue;
    
    @Override
    public String getValue() {
        return this.strValue;
    }
    
    private ImageSizeUnit(final String strValue) {
        this.strValue = strValue;
    }
    
    /**
     * Linear, exact, case-sensitive match on getValue: "px" gives PX, "PX" gives null, and a null
     * argument throws NullPointerException.
     */
    public static ImageSizeUnit forValue(final String strValue) {
        final String non_null_strValue = Preconditions.checkNotNull(strValue);
        for (ImageSizeUnit val : ImageSizeUnit.values()) {
            if (val.getValue().equals(non_null_strValue)) return val;
        }
        return null;
    }
}
