/*
 * Reads a JSON object into an immutable string-to-string map, keeping only two fields.
 * "orderedFallbackBaseUrls" becomes one comma-joined string, "virtualStageBucket" keeps its text,
 * and every other field's value is skipped whole.
 */
package com.amazon.avod.config.internal

import com.amazon.avod.json.JacksonCache
import com.amazon.avod.util.json.JacksonJsonStreamParser
import com.amazon.avod.util.json.JsonContractException
import com.amazon.avod.util.json.JsonValidator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.node.TextNode
import com.google.common.base.Joiner
import com.google.common.collect.ImmutableMap

import java.io.IOException

/**
 * Parser class for parsing the Resiliency config json response.
 */
internal class ResiliencyConfigParser : JacksonJsonStreamParser<ImmutableMap<String, String>> {

    @Throws(IOException::class, JsonContractException::class)
    override fun parse(parser: JsonParser): ImmutableMap<String, String> {
        // The parser must already sit on the object's opening brace.
        JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.currentToken, parser)
        // readValueAsTree below needs a codec to build tree nodes.
        parser.codec = JacksonCache.OBJECT_MAPPER

        val configMap = ImmutableMap.builder<String, String>()

        var token = parser.nextToken()
        while (JsonValidator.isInsideObject(token)) {
            if (token == JsonToken.FIELD_NAME) {
                val key = parser.currentName
                if ("orderedFallbackBaseUrls" == key) {
                    // Steps onto the array start; nextValue then yields each element until
                    // END_ARRAY. For example, ["a","b"] is stored as "a,b".
                    parser.nextToken()
                    val layouts = mutableListOf<String>()
                    while (parser.nextValue() !== JsonToken.END_ARRAY) {
                        val node = parser.readValueAsTree<TreeNode>() as TextNode
                        // A TextNode's toString gives the quoted JSON form, so the quotes are
                        // stripped.
                        val layoutString = node.toString().replace("\"", "")
                        layouts.add(layoutString)
                    }
                    configMap.put(key, Joiner.on(',').join(layouts))
                } else if ("virtualStageBucket" == key) {
                    configMap.put(key, parser.nextTextValue())
                } else {
                    // Advances to the value; skipChildren jumps past a nested object or array and
                    // leaves a scalar as is.
                    parser.nextToken()
                    parser.skipChildren()
                }
                token = parser.nextToken()
            } else {
                token = parser.nextToken()
            }
        }

        // If a kept key appears twice in the JSON, the builder holds both entries and build fails.
        return configMap.build()
    }
}
