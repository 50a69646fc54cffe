package MiriMex.v1_0;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class ToStringStarter {
  private ToStringStarter() {}

  /** Appends the five parts in argument order. */
  public static StringBuilder start(String a, Object b, String c, Object d, String e) {
    StringBuilder builder = new StringBuilder(a).append(b).append(c).append(d).append(e);
    return builder;
  }
}
