package QuariVio.v1_0;

import java.util.Objects;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class StringHashHelper {
  private StringHashHelper() {}

  /** Adds the value's hash (0 for null) to the two running hash terms. */
  public static int combine(int shifted, int hash, Object value) {
    // The value comes last here, and a null value adds exactly 0 to the sum.
    return Objects.hashCode(value) + shifted + hash;
  }
}
