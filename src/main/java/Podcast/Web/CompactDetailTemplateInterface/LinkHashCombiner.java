package Podcast.Web.CompactDetailTemplateInterface;

import java.util.Objects;

/**
 * Shared helper of the generated Immutable* model classes (hash, toString and list-copy steps).
 */
public final class LinkHashCombiner {
  private LinkHashCombiner() {}

  /** Adds the value's hash (0 for null) to the two running hash terms. */
  public static int combineHash(Object value, int shifted, int hash) {
    // The sum is the same in any argument order; overflow wraps as int arithmetic does.
    return Objects.hashCode(value) + shifted + hash;
  }
}
