package DrateNo.v1_0;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class ImmutableEndpointStrings {
  private ImmutableEndpointStrings() {}

  /** Joins the three parts in argument order. */
  public static String concat(String a, Object b, String c) {
    return new StringBuilder(a).append(b).append(c).toString();
  }
}
