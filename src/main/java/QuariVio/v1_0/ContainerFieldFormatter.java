package QuariVio.v1_0;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class ContainerFieldFormatter {
  private ContainerFieldFormatter() {}

  /** Appends prefix, queue and the forced label, then the flag, then the tail. */
  public static StringBuilder format(String prefix, Object queue, String forcedLabel, String tail, Object forced) {
    // The flag is appended after the label and before the tail, so the order differs from the
    // parameter order.
    StringBuilder builder = new StringBuilder(prefix).append(queue).append(forcedLabel).append(forced).append(tail);
    return builder;
  }
}
