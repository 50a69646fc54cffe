/*
 * Holds one public static int counter, starting at 0, in an abstract class.
 */
package com.amazon.sye;

public abstract class ServiceIndexCounter {
  public static int counter;
}
