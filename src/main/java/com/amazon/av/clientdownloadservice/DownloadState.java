/*
 * Lists the four download states, each carrying the string used for it in JSON, and maps such
 * strings back to constants.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum DownloadState implements NamedEnum
{
    COMPLETE("COMPLETE"), 
    QUEUED("QUEUED"), 
    INCOMPLETE("INCOMPLETE"), 
    DELETED("DELETED");
    
    /**
     * Linear, case-sensitive search: forValue("QUEUED") returns QUEUED, forValue("queued") returns
     * null, and a null argument throws NullPointerException.
     */
    public static DownloadState forValue(final String value) {
        Objects.requireNonNull(value);
        for (final DownloadState result : values()) {
            if (result.strValue.equals(value)) {
                return result;
            }
        }
        return null;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    DownloadState(final String strValue) {
        this.strValue = strValue;
    }
    
    private final String strValue;
}
