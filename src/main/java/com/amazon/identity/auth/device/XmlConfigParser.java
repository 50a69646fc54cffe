package com.amazon.identity.auth.device;

import org.w3c.dom.Element;

/**
 * Implementations handle one XML element per call.
 */
public abstract class XmlConfigParser {

    /**
     * Parse one xml element
     *
     * @param xmlEle The element to parse
     */
    public abstract void parseElement(Element xmlEle);
}
