/*
 * Field-less value type: equals holds for any two instances of the same runtime class, and
 * hashCode is one constant for all instances, so equal objects always share a hash.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import java.util.Objects;

/**
 * Represents page context information for telemetry events.
 */
public class PageContext {
    @Override
    public final boolean equals(final Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        // Same class and no state to compare, so always equal.
        return true;
    }
    
    @Override
    public final int hashCode() {
        return Objects.hash(null, null, null, null, null);
    }
    
    @Override
    public final String toString() {
        return "PageContext{" +
                "pageType='" + null + '\'' +
                ", subPageType='" + null + '\'' +
                ", titleId='" + null + '\'' +
                ", refMarker='" + null + '\'' +
                ", pageAction='" + null + '\'' +
                '}';
    }
}
