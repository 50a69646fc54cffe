/*
 * Formats a name-and-supplier pair as "name: value", calling the supplier only at that moment.
 */
package app.sye.util

object PairEntryFormatter : (Pair<String, () -> Any?>) -> CharSequence {
    override fun invoke(pair: Pair<String, () -> Any?>): CharSequence = "${pair.first}: ${pair.second()}"
}
