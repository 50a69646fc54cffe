/*
 * Predicate that accepts only the int 1; every other value, including 0, fails.
 */
package app.decode;

import java.util.function.IntPredicate;

public final class IsOneIntPredicate implements IntPredicate {
    @Override
    public final boolean test(int it) {
        return it == 1;
    }
}
