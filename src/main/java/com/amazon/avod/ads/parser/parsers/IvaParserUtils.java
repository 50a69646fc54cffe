/*
 * Shared helpers for the IVA extension parsers: an empty-content guard, a namespace-aware pull
 * parser over an XML string, lookups over the Attribute and Node lists of an ElementNode tree, and
 * validity checks for attributes, text nodes and device-type elements. It also renders an element
 * on one line for use in exception messages. All methods are static and hold no state, so they can
 * be called in any order.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.Attribute;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.Node;
import com.amazon.avod.ads.api.NodeType;
import com.amazon.avod.ads.api.TextNode;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Class for any parser methods shared across multiple parsers.
 */
public class IvaParserUtils {

    private static final String DEVICE_TYPE_ID = "DeviceTypeId";

    /**
     * Treats both null and the empty string as a missing ActionableAd, so callers can pass raw
     * extension content without checking it first.
     */
    public static void checkContentEmpty(@Nullable final String content) throws IvaVastException {
        if (Strings.isNullOrEmpty(content)) {
            throw new IvaVastException(IVAErrorCode.NO_ACTIONABLE_AD, "NO_ACTIONABLE_AD", "No <ActionableAd> XML tag found in Extension content string", null);
        }
    }

    /**
     * initializing XMLPullParser
     * @param extension XML string
     * @return XmlPullParser
     * @throws XmlPullParserException parse exception
     * @throws IOException read exception
     */
    @Nonnull
    public static XmlPullParser convertXmlStringToXmlDocument(@Nonnull final String extension) throws XmlPullParserException, IOException {
        final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);

        final XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(extension));
        // Advances past START_DOCUMENT, so the returned parser already sits on the first event of
        // the content rather than at the document start.
        parser.next();
        return parser;
    }
    /**
     * Get Attribute value if attribute is not there return default value.
     *
     * @param attributes Attribute list
     * @param attributeName Attribute Name
     * @param defaultVal Default value to be returned in case attribute with the attributeName is absent
     * @return value
     */
    @Nullable
    public static String getAttributeValue(@Nonnull final List<Attribute> attributes, @Nonnull final String attributeName, @Nullable final String defaultVal) {
        Preconditions.checkNotNull(attributes, "attributes can be null");
        Preconditions.checkNotNull(attributeName, "attributes can be null");

        // Returns the value of the first attribute whose name matches exactly, case included;
        // later duplicates are ignored, and defaultVal, which may be null, is returned when none
        // matches.
        for (int i = 0; i < attributes.size(); i++) {
            final Attribute attribute = attributes.get(i);
            if (attribute.getName().equals(attributeName)) {
                return attribute.getValue();
            }
        }

        return defaultVal;
    }

    @Nullable
    public static ElementNode getElementNode(@Nullable final List<Node> nodes, final String elementNodeName) {
        if (nodes == null) {
            return null;
        }

        // Non-element nodes such as text are skipped, and the first element with the requested
        // name wins; a null list or no match gives null.
        for (int i = 0; i < nodes.size(); i++) {
            final Node node = nodes.get(i);
            if (NodeType.Element.equals(node.getNodeType())) {
                final ElementNode elementNode = (ElementNode) node;
                if (!elementNode.getName().isEmpty() && elementNode.getName().equals(elementNodeName)) {
                    return elementNode;
                }
            }
        }

        return null;
    }

    @Nullable
    public static String getValue(@Nullable final ElementNode element) {
        // An absent element, a missing text node and an empty text all collapse to null, so
        // callers need only one null check.
        if (element != null && element.getTextNode() != null && isValidTextNode(element.getTextNode())) {
            return element.getTextNode().getValue();
        }
        return null;
    }

    public static Boolean isValidAttributes(@Nullable final List<Attribute> attributes,
                                            final Map<String, String> acceptableAttributeValues,
                                            final List<String> acceptableAttributeNames) {

        if (attributes == null) {
            return Boolean.FALSE;
        }

        // An attribute counts when its name maps to an exact required value, or when its name is
        // only required and its value is non-empty; names in neither collection are ignored. The
        // result is true only if the count equals the number of requirements: with names [version]
        // and no values, version="4.0" plus id="1" gives 1 of 1, true; version="" gives 0 of 1,
        // false; two version attributes give 2 of 1, false.
        int validNodeCount = 0;
        for (int i = 0; i < attributes.size(); i++) {
            final Attribute attribute = attributes.get(i);
            if (acceptableAttributeValues.containsKey(attribute.getName())) {
                final String attributeValues = acceptableAttributeValues.get(attribute.getName());
                if (attribute.getValue().equals(attributeValues)) {
                    validNodeCount++;
                }
            } else {
                if (acceptableAttributeNames.contains(attribute.getName()) && !attribute.getValue().isEmpty()) {
                    validNodeCount++;
                }
            }
        }
        return validNodeCount == acceptableAttributeValues.size() + acceptableAttributeNames.size();
    }

    @Nullable
    public static Boolean isValidDeviceId(@Nullable final ElementNode deviceId) {
        // True only for an element named exactly DeviceTypeId whose text is non-empty.
        return deviceId != null &&
                NodeType.Element.equals(deviceId.getNodeType()) &&
                !deviceId.getName().isEmpty() &&
                deviceId.getName().equals(DEVICE_TYPE_ID) &&
                isValidTextNode(deviceId.getTextNode());
    }

    @Nullable
    public static Boolean isValidTextNode(@Nullable final TextNode textNode) {
        return textNode != null && !textNode.getValue().isEmpty();
    }

    @Nullable
    public static String getAttributeValue(@Nonnull final List<Attribute> attributeList, @Nonnull final String attributeName) {
        return getAttributeValue(attributeList, attributeName, null);
    }

    /**
     * Renders the element for error messages as <name a=b>, then the rendered children, then the
     * text, then <name/>; values are not quoted, so an ActionableAd with version 4.0 and nothing
     * inside becomes <ActionableAd version=4.0><ActionableAd/>.
     */
    public static String stringifyElementNode(@Nonnull final ElementNode actionableAdElement) {
        final StringBuilder builder = new StringBuilder();

        builder.append("<");
        builder.append(actionableAdElement.getName());

        final List<Attribute> attributes = actionableAdElement.getAttributes();
        for (int i = 0; i < attributes.size(); i++) {
            final Attribute attr = attributes.get(i);
            builder.append(" ").append(attr.getName()).append("=").append(attr.getValue());
        }

        builder.append(">");

        final List<Node> children = actionableAdElement.getChildren();
        if (children != null) {
            for (int j = 0; j < children.size(); j++) {
                builder.append(stringifyElementNode((ElementNode) children.get(j)));
            }
        }

        if(actionableAdElement.getTextNode() != null && !actionableAdElement.getTextNode().getValue().isEmpty()){
            builder.append(actionableAdElement.getTextNode().getValue());
        }

        builder.append("<").append(actionableAdElement.getName()).append("/>");

        return builder.toString();
    }
}
