/*
 * Abstract summary of numeric values that gives their average, maximum and minimum and has a
 * settable label.
 */
package com.amazon.identity.auth.device;

public abstract class Metrics2 {
   public abstract double getAverage();

   public abstract double getMaximum();

   public abstract double getMinimum();

   public abstract void setLabel(String label);
}
