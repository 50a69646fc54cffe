package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.api.AttributeData;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.ElementNodeData;
import com.amazon.avod.ads.api.TextNodeData;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * DOM parser for VAST and VMAP
 */
public class VastManifestDomParser {

    /**
     * Parses a VAST or VMAP manifest into an in-memory {@link ElementNode}. Parsing ends when either the provided
     * {@code endElementName} tag is reached or there are no more elements.
     *
     * @return an {@link ElementNode} representation of all of the children under the parser's current element.
     */
    public static ElementNode parse(final XmlPullParser parser, final String endElementName) throws IOException, XmlPullParserException {
        Preconditions.checkNotNull(parser, "parser");

        // Explicit stack instead of recursion, so deeply nested manifests cannot overflow the call
        // stack.
        final Deque<ElementNodeData> stack = new ArrayDeque<ElementNodeData>();
        final ElementNodeData rootNode = new ElementNodeData(parser.getName());
        stack.push(rootNode);

        while (!stack.isEmpty()) {
            // parseNode either finishes the popped node at its closing tag or pushes it back under
            // its first unfinished child, so popping always resumes the innermost open element.
            parseNode(parser, stack.pop(), stack);

            // After a closing tag other than the end element, look for a following sibling;
            // reaching the end element stops adding nodes and lets the stack drain.
            if (parser.getEventType() == XmlPullParser.END_TAG && !endElementName.equals(parser.getName())) {
                parser.nextTag();
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    final ElementNodeData currentNode = new ElementNodeData(parser.getName());
                    if (!stack.isEmpty()) {
                        // The new sibling belongs to whichever node is now on top, the parent of
                        // the element just closed.
                        stack.peek().getChildren().add(currentNode);
                    }
                    stack.push(currentNode);
                }
            }
        }
        return rootNode;
    }

    /**
     * Parses an {@link ElementNode} from the {@link XmlPullParser}. Parsing ends with the encountering of the
     * node's closing tag or of its next child element, which is then pushed onto the stack together with the node.
     */
    private static void parseNode(final XmlPullParser parser, final ElementNodeData parentNode, final Deque<ElementNodeData> stack)
            throws IOException, XmlPullParserException {

        Preconditions.checkNotNull(parser, "parser");
        Preconditions.checkNotNull(parentNode, "parentNode");
        Preconditions.checkNotNull(stack, "stack");

        // Attributes are read while the parser still sits on the node's start tag; a second pass
        // after resuming from a child sees an end or start tag, which carries no attributes.
        while (!ParserUtils.closingTagReached(parser, parentNode.getName())) {
            final int attributeCount = parser.getAttributeCount();
            for (int idx = 0; idx < attributeCount; idx++) {
                final AttributeData attributeNode = new AttributeData(parser.getAttributeName(idx), parser.getAttributeValue(idx));
                parentNode.getAttributes().add(attributeNode);
            }

            parser.next();
            if (parser.getEventType() == XmlPullParser.TEXT) {
                // Text is kept only when followed directly by the closing tag, so whitespace
                // between child elements is not recorded as text.
                final String text = parser.getText().trim();
                parser.nextTag();
                if (parser.getEventType() == XmlPullParser.END_TAG) {
                    final TextNodeData textNode = new TextNodeData(text);
                    parentNode.setTextNode(textNode);
                }
            }

            if (parser.getEventType() == XmlPullParser.START_TAG) {
                final ElementNodeData node = new ElementNodeData(parser.getName());
                parentNode.getChildren().add(node);
                // Parent goes under the child so it is resumed after the child closes.
                stack.push(parentNode);
                stack.push(node);
                break;
            }
        }
    }

}
