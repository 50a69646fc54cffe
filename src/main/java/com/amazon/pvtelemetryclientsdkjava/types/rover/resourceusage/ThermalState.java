/*
 * Buckets a temperature into four ordered states, each carrying a display label and the bounds it
 * covers.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage;

/**
 * ThermalState - enum for thermal state with temperature ranges
 */
public enum ThermalState {
    Nominal("< 40\u00b0C", 0.0, 40.0),
    Fair("40-45\u00b0C", 40.0, 45.0),
    Serious("45-50\u00b0C", 45.0, 50.0),
    Critical("> 50\u00b0C", 50.0, Double.MAX_VALUE);
    
    private final String rangeDescription;
    private final double minTemp;
    private final double maxTemp;
    
    ThermalState(String rangeDescription, double minTemp, double maxTemp) {
        this.rangeDescription = rangeDescription;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
    }
    
    public String getRangeDescription() {
        return rangeDescription;
    }
    
    public double getMinTemperature() {
        return minTemp;
    }
    
    public double getMaxTemperature() {
        return maxTemp;
    }
    
    /**
     * Thresholds are checked in ascending order with strict less-than, so each boundary belongs to
     * the higher state: 40.0 gives Fair, 49.9 gives Serious and 50.0 gives Critical. Negative
     * input gives Nominal, and NaN fails every comparison, giving Critical.
     */
    public static ThermalState fromTemperature(double temp) {
        if (temp < 40.0) return Nominal;
        if (temp < 45.0) return Fair;
        if (temp < 50.0) return Serious;
        return Critical;
    }
}
