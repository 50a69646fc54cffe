/*
 * Gives a nanosecond count its own comparable type, reusing Duration2's static helpers for
 * equality and text, yet never equal to a Duration2.
 */
package time

class DurationBox (@JvmField val nanoseconds: Long): Comparable<DurationBox>{
    override fun compareTo(other: DurationBox): Int  = nanoseconds.compareTo(other.nanoseconds)

    override fun equals(other: Any?): Boolean = other is DurationBox && Duration2.equalsImpl(nanoseconds, other.nanoseconds)

    override fun hashCode(): Int  = nanoseconds.hashCode()

    override fun toString(): String = Duration2.toStringImpl(nanoseconds)

}
