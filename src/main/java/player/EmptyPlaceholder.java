/*
 * Declares a class with no members, holding no state or behavior.
 */
package player;

public final class EmptyPlaceholder {
}
