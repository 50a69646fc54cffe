package MiriMex.v1_0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class ListUnmodifier {
  private ListUnmodifier() {}

  /** Copies the list before wrapping it, so later changes to the source never show through. */
  public static <T> List<T> unmodifiableCopy(List<? extends T> list) {
    return Collections.unmodifiableList(new ArrayList<T>(list));
  }
}
