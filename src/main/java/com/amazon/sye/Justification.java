/*
 * Four justification constants, Left to Full, with codes 0 to 3.
 */
package com.amazon.sye;

public enum Justification {
  Left(0),
  Right(1),
  Center(2),
  Full(3);

  private Justification(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue;
}
