/*
 * Folds a nullable Boolean's hash into a running hash sum, and creates a MutableInteractionSource
 * that is stored as the composer's remembered value and returned.
 */
package DrateNo.v1_0;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import java.util.Objects;

public final class ActivePlaybackHelper {

  // Adds the null-safe hash of the value to the running hash parts.
  public static int hashWithOffsets(Boolean value, int shiftedHash, int hash) {
    // A null value hashes to 0, so (null, 3, 4) returns 7; sums wrap on int overflow.
    return Objects.hashCode(value) + shiftedHash + hash;
  }

  public static MutableInteractionSource rememberInteractionSource(Composer composer) {
    MutableInteractionSource interactionSource = InteractionSourceKt.MutableInteractionSource();
    // The returned instance is the same object handed to the composer.
    composer.updateRememberedValue(interactionSource);
    return interactionSource;
  }

}
