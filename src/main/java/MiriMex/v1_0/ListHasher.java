package MiriMex.v1_0;

import java.util.Objects;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class ListHasher {
  private ListHasher() {}

  /** Adds the value's hash (0 for null) to the two running hash terms. */
  public static int hashList(Object value, int shifted, int hash) {
    return Objects.hashCode(value) + shifted + hash;
  }
}
