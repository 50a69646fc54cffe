package com.amazon.sye;

/**
 * Builds the message used when a native value matches no enum constant.
 */
public abstract class EnumMessages {
  /**
   * Example: ("No enum ", X.class, " with value ", 9) gives "No enum class X with value 9".
   */
  public static String buildEnumMessage(String c, Class enum_type, String r, int v) {
    return new StringBuilder(c).append(enum_type).append(r).append(v).toString();
  }
}
