package QuariVio.v1_0;

import java.util.Objects;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class ImmutableAmbientMusicEligibilityAndStationMethod$$ExternalSyntheticOutline5 {
  private ImmutableAmbientMusicEligibilityAndStationMethod$$ExternalSyntheticOutline5() {}

  /** Adds the value's hash (0 for null) to the two running hash terms. */
  public static int hashWithString(int shifted, int hash, Object value) {
    // A String's hash depends only on its characters, so equal texts always add equal amounts.
    return Objects.hashCode(value) + shifted + hash;
  }
}
