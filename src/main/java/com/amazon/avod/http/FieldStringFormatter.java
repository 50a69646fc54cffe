package com.amazon.avod.http;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class FieldStringFormatter {
  private FieldStringFormatter() {}

  /** Appends prefix, queue and the forced label, then the flag, then the tail. */
  public static String format(String prefix, Object queue, String forcedLabel, String tail, Object forced) {
    // format("[", "a", ", forced=", "]", true) gives "[a, forced=true]"; the tail goes last
    // although passed fourth.
    StringBuilder builder = new StringBuilder(prefix).append(queue).append(forcedLabel).append(forced).append(tail);
    return builder.toString();
  }
}
