package com.amazon.avod.dash.config.bola;

/**
 * Shared toString step of the generated Immutable* model classes.
 */
public final class BolaConfig$$ExternalSyntheticOutline0 {
  private BolaConfig$$ExternalSyntheticOutline0() {}

  /** Appends the text, the number's label, the number and the next label, in that order. */
  public static void appendToBuilder(Object number, Object text, String numberLabel, String nextLabel, StringBuilder builder) {
    // Example: number 3, text "Config{", labels "a=" and ", b=" append "Config{a=3, b=".
    builder.append(text).append(numberLabel).append(number).append(nextLabel);
  }
}
