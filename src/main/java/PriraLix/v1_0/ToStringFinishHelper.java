package PriraLix.v1_0;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class ToStringFinishHelper {
  private ToStringFinishHelper() {}

  /** Appends the four parts to the builder in argument order and returns the whole text. */
  public static String finish(StringBuilder builder, Object a, String b, Object c, String d) {
    // Each part goes through StringBuilder.append, so a null part is written as the text "null".
    return builder.append(a).append(b).append(c).append(d).toString();
  }
}
