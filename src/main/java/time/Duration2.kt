/*
 * Wraps a nanosecond count as a comparable value whose ordering, equality and hash all come from
 * that one Long; the companion's static helpers are shared with DurationBox.
 */
package time

class Duration2 (@JvmField val nanoseconds: Long): Comparable<Duration2>{

    companion object{
        @JvmStatic
        fun equalsImpl(left: Long, right: Long): Boolean = left.equals(right)
        @JvmStatic
        fun toStringImpl(nanoseconds: Long): String {
            // For 1500 this gives Duration(inWholeNanoseconds=1500).
            return "Duration(inWholeNanoseconds=$nanoseconds)"
        }
    }

    override fun compareTo(other: Duration2): Int = nanoseconds.compareTo(other.nanoseconds)

    override fun equals(other: Any?): Boolean = other is Duration2 && this.nanoseconds == other.nanoseconds


    override fun hashCode(): Int = nanoseconds.hashCode()
    override fun toString(): String = toStringImpl(nanoseconds)
}
