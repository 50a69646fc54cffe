/*
 * Config step whose parseElement sets one fixed attribute name to one fixed value on each element
 * it is given, replacing any value that attribute already had.
 */
package com.amazon.identity.auth.device;

import org.w3c.dom.Element;

public final class XmlAttributeSetter extends XmlConfigParser {
    public final String name;
    public final String value;

    public XmlAttributeSetter(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void parseElement(final Element element) {
        element.setAttribute(this.name, this.value);
    }
}
