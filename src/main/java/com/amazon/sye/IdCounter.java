/*
 * Holds one public static int counter, zero until something increments it.
 */
package com.amazon.sye;

public abstract class IdCounter {
  public static int count;
}
