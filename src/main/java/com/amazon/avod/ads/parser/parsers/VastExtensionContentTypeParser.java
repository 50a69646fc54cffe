/*
 * Returns the text of a ContentType element nested in the first ContentMetadata child of an
 * extension element, or null. A first loop collects the children of that ContentMetadata, and a
 * second loop scans them for ContentType.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.Node;
import com.amazon.avod.ads.api.NodeType;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class VastExtensionContentTypeParser {
    
    private final static String CONTENTMETADATA = "ContentMetadata";
    private final static String CONTENTTYPE = "ContentType";
    
    /**
     * Parse VAST Extension to look for Content Type
     *
     * @param extension the extension element to search
     */
    public static String parse(final ElementNode extension) {
        Preconditions.checkNotNull(extension, "extension");

        // Stays empty when there is no ContentMetadata child, so the second loop does nothing and
        // null is returned.
        List<Node> childNodes = new ArrayList<Node>();
        for(final Node childNode : extension.getChildren()) {
            if(!NodeType.Element.equals(childNode.getNodeType())) {
                continue;
            }
            ElementNode elementNode = (ElementNode) childNode;
            if(CONTENTMETADATA.equals(elementNode.getName())) {
                childNodes.addAll(elementNode.getChildren());
                // Only the first ContentMetadata element is used; later ones are ignored.
                break;
            }
        }

        for(final Node childNode : childNodes) {
            if(!NodeType.Element.equals(childNode.getNodeType())) {
                continue;
            }
            ElementNode elementNode = (ElementNode) childNode;
            if(!CONTENTTYPE.equals(elementNode.getName())) {
                continue;
            }
            // The first ContentType decides the result. If it has no text node, the break below
            // returns null without checking any later ContentType elements.
            if(elementNode.getTextNode() != null) {
                return elementNode.getTextNode().getValue();
            }
            break;
        }
        return null;
    }
}
