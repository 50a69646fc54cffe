/*
 * Converts any value, null included, to its toString text.
 */
package app.sye.util

object ValueToStringFunction : (Any?) -> String {
    override fun invoke(value: Any?): String = value.toString()
}
