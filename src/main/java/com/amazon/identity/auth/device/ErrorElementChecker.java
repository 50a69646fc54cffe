package com.amazon.identity.auth.device;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Finds the error element of a service's XML response.
 */
public abstract class ErrorElementChecker {
    /**
     * The first element named "error" (any case) below the root, or null when the response
     * carries none.
     */
    public static Element findErrorElement(final Document document) {
        if (document == null || document.getDocumentElement() == null) {
            return null;
        }
        final Element root = document.getDocumentElement();
        if ("error".equalsIgnoreCase(root.getTagName())) {
            return root;
        }
        // "*" lists all descendants in document order, so the first error element met wins,
        // whatever its depth.
        final NodeList nodes = root.getElementsByTagName("*");
        for (int i = 0; i < nodes.getLength(); i++) {
            // getElementsByTagName yields only elements, so the cast holds.
            final Element element = (Element) nodes.item(i);
            if ("error".equalsIgnoreCase(element.getTagName())) {
                return element;
            }
        }
        return null;
    }
}
