/*
 * Holds one public static int counter that starts at zero.
 */
package com.amazon.sye;

public abstract class EventCounter {
  public static int count = 0;
}
