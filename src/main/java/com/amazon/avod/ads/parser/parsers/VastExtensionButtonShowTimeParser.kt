package com.amazon.avod.ads.parser.parsers

import com.amazon.avod.ads.api.ElementNode
import com.amazon.avod.ads.api.NodeType

/**
 * Parses the <Extension>tag to retrieve the time at which vast ads
 * button should appear after the ad starts
 */
object VastExtensionButtonShowTimeParser {
    internal const val BUTTON_SHOW_TIME = "ButtonShowTimeMs"

    /**
     * Gets the ButtonShowTimeMs from the extension to be added to
     * the ad data of the vast ads
     */
    @JvmStatic
    fun parse(extension: ElementNode): Long? {
        // Returns the value of the first ButtonShowTimeMs element with text; non-numeric text
        // yields null rather than trying a later element, e.g. "abc" gives null even if "500"
        // follows.
        return extension.children
            .asSequence()
            .filter { it.nodeType == NodeType.Element }
            .map { (it as ElementNode) }
            .filter { it.name == BUTTON_SHOW_TIME }
            .filter { null != it.textNode?.value }
            .map { it.textNode?.value?.toLongOrNull() }
            .firstOrNull()
    }
}
