/*
 * Turns a configuration string of separator-delimited key/value pairs into an immutable map of
 * longs, and writes such a map back out with the same two separators. The default string is parsed
 * while the constructor runs, and the base class gets both conversions through the parse and
 * asString overrides.
 */
package amazon.android.config.internal

import amazon.android.config.ConfigEditor
import com.google.common.base.Joiner
import com.google.common.base.Strings
import com.google.common.base.Splitter
import com.google.common.collect.ImmutableMap

/**
 * Maps a configuration value like `stuff1=100,thing2=40`
 * to a map that contains:
 * "stuff1" -> 100
 * "thing2" -> 40
 */
class StringLongMapConfigurationValue(
    key: String,
    defaultValue: String,
    configEditor: ConfigEditor,
    private val mElementSplitter: String, private val mKeyValueSplitter: String
) : CachingConfigurationValue<Map<String, Long>>(
    key,
    splitStringToMap(defaultValue, mElementSplitter, mKeyValueSplitter),
    VALUE_CLAZZ,
    configEditor
) {
    /**
     * Uses the same separators as parsing, so with "," and "=" the map {a=1, b=2} becomes
     * "a=1,b=2", which parses back to an equal map.
     */
    private val mMapJoiner: Joiner.MapJoiner = Joiner.on(mElementSplitter)
        .withKeyValueSeparator(mKeyValueSplitter)

    override fun asString(without: Map<String, Long>): String {
        return mMapJoiner.join(without)
    }

    override fun parse(s: String): Map<String, Long> {
        return splitStringToMap(
            s,
            mElementSplitter,
            mKeyValueSplitter
        )
    }

    companion object {
        private val VALUE_CLAZZ = Map::class.java as Class<Map<String, Long>>
        private fun splitStringToMap(
            s: String, elementSplitter: String,
            keyValueSplitter: String
        ): ImmutableMap<String, Long> {
            // Null or empty input yields an empty map without reaching the splitter.
            return if (Strings.isNullOrEmpty(s)) {
                ImmutableMap.of()
            } else {
                // Guava's map splitter throws IllegalArgumentException for an entry lacking the
                // key/value separator or a repeated key.
                val tempMap = ImmutableMap.copyOf(
                    Splitter.on(elementSplitter).withKeyValueSeparator(
                        Splitter.on(keyValueSplitter)
                    ).split(s)
                )
                val map: MutableMap<String, Long> = HashMap()
                for ((key, value) in tempMap) {
                    // A value such as "abc" makes parseLong throw NumberFormatException.
                    map[key] = java.lang.Long.parseLong(value)
                }
                // Copying from a HashMap means the result does not keep the input's entry order.
                ImmutableMap.copyOf(map)
            }
        }
    }
}
