/*
 * Folds one value into a running hash by adding its Objects.hashCode to the two given terms, so
 * hashWithValue(null, 5, 7) gives 0 + 5 + 7 = 12.
 */
package GarnoTec.v1_0;

import java.util.Objects;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class ImmutableCSRFHeaderElement$$ExternalSyntheticOutline1 {
  private ImmutableCSRFHeaderElement$$ExternalSyntheticOutline1() {}

  /** Adds the value's hash (0 for null) to the two running hash terms. */
  public static int hashWithValue(Object value, int shifted, int hash) {
    return Objects.hashCode(value) + shifted + hash;
  }
}
