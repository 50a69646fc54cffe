/*
 * Static helpers with a private constructor so no instance is ever made: one chains four values
 * onto a caller's StringBuilder, the other snapshots a list into a fresh ArrayList and returns a
 * read-only view of that copy.
 */
package kotlinx.coroutines.flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class FlowKt__MigrationKt$$ExternalSyntheticOutline0 {
  private FlowKt__MigrationKt$$ExternalSyntheticOutline0() {}

  /** Appends the four parts to the builder in argument order. */
  public static void appendToBuilder(StringBuilder builder, Object a, String b, Object c, String d) {
    // Each part goes through StringBuilder.append(Object), so a null part appends the text "null"
    // rather than failing.
    builder.append(a).append(b).append(c).append(d);
  }

  /** Copies the list before wrapping it, so later changes to the source never show through. */
  public static <T> List<T> copyToUnmodifiableList(List<? extends T> list) {
    // Only the list is copied, not its elements, and a null list throws from the ArrayList
    // constructor.
    return Collections.unmodifiableList(new ArrayList<T>(list));
  }
}
