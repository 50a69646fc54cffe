/*
 * Reads an optional content subtype string from a VAST Extension element by walking two element
 * levels: the first ContentMetadata child, then that node's first ContentSubType child and its
 * text.
 */
package com.amazon.avod.ads.parser.parsers

import com.amazon.avod.ads.api.ElementNode
import com.amazon.avod.ads.api.NodeType

object VastExtensionContentSubTypeParser {
    private const val CONTENTMETADATA = "ContentMetadata"

    @JvmStatic
    // Parsing two levels down: node.children.node.children.node.textNode
    fun parse(extension: ElementNode?): String? {
        // A null extension throws instead of returning null, so a null result means only that the
        // metadata element, subtype element or its text is absent.
        if (extension == null) {
            throw IllegalStateException("extension parameter cannot be null")
        }

        val excessNode = extension.children
                .asSequence()
                .filter { it.nodeType == NodeType.Element }
                .map { (it as ElementNode) }
                .firstOrNull { CONTENTMETADATA == it.name }

        // The parent node CONTENTMETADATA is not present for all ads.
        return excessNode?.children
                ?.filter { it.nodeType == NodeType.Element }
                ?.map { (it as ElementNode) }
                ?.firstOrNull { "ContentSubType" == it.name }
                ?.textNode?.value
    }
}
