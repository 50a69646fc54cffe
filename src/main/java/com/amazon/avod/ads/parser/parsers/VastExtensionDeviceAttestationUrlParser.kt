/*
 * Collects device attestation origin URL strings from a VAST Extension element in two passes:
 * first gathering the children of every Origins element, then taking the text of each Origin
 * element among them.
 */
package com.amazon.avod.ads.parser.parsers

import com.amazon.avod.ads.api.ElementNode
import com.amazon.avod.ads.api.Node
import com.amazon.avod.ads.api.NodeType
import com.amazon.avod.util.DLog
import javax.xml.parsers.ParserConfigurationException

class VastExtensionDeviceAttestationUrlParser {
    companion object {
        private const val Origins = "Origins"
        private const val Origin = "Origin"

        @JvmStatic
        fun parse(extension: ElementNode): List<String>? {
            try {
                val origins : MutableList<String> = mutableListOf()
                val nodes : MutableList<Node> = mutableListOf()

                // Every Origins element contributes, so origins from several Origins blocks are
                // merged in document order.
                extension
                        .children
                        .filter { it.nodeType == NodeType.Element }
                        .map { (it as ElementNode?) }
                        .forEach { node: ElementNode? ->
                            if (Origins == node!!.name) {
                                nodes.addAll(node.children)
                            }
                        }

                nodes
                        .filter { it.nodeType == NodeType.Element }
                        .map { (it as ElementNode?) }
                        .forEach { node: ElementNode? ->
                            if (Origin == node!!.name)
                                // Origin elements with no text node or no text value are skipped
                                // rather than added.
                                node.textNode?.value?.let { value -> origins.add(value) }
                        }
                return origins

            } catch (e: ParserConfigurationException) {
                DLog.errorf("ParserConfigurationException Exception while parsing device attestation origin URLS : $e")
            } catch (e: Exception) {
                DLog.errorf("Exception while parsing device attestation origin URLS : $e")
            }
            // Reached only after a caught exception; an empty list means no Origin had text, while
            // null means parsing failed.
            return null
        }
    }
}
