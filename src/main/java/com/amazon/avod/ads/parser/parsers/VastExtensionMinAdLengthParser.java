/*
 * Reads a MinAdLength child of an extension element and parses its text with
 * VastTimeSpan.parseXmlTime. If no usable child is found, the result is a zero time span.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.Node;
import com.amazon.avod.ads.api.NodeType;
import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.google.common.base.Preconditions;

import java.util.List;

public class VastExtensionMinAdLengthParser {

    private final static String MINADLENGTH = "MinAdLength";

    /**
     * Parse VAST Extension to look for Minimum Ad Length
     *
     * @param extension the extension element to search
     */
    public static VastTimeSpan parse(final ElementNode extension) {
        Preconditions.checkNotNull(extension, "extension");

        // The result when there is no MinAdLength child or none of them has text.
        VastTimeSpan minAdTimeSpan = VastTimeSpan.getZeroTimeSpan();
        List<Node> childNodes = extension.getChildren();

        // The loop does not stop at a match, so with two MinAdLength elements the last one with
        // text wins.
        for(int i = 0; i < childNodes.size(); i++) {
            if(!NodeType.Element.equals(childNodes.get(i).getNodeType())) {
                continue;
            }
            ElementNode elementNode = (ElementNode) childNodes.get(i);
            if(!MINADLENGTH.equals(elementNode.getName())) {
                continue;
            }
            String textNode = null;
            if(elementNode.getTextNode() != null) {
                textNode = elementNode.getTextNode().getValue();
            }
            // An element without text leaves the earlier value, or the zero default, in place.
            if(textNode != null) {
                minAdTimeSpan = VastTimeSpan.parseXmlTime(textNode);
            }
        }
        return minAdTimeSpan;
    }
}
