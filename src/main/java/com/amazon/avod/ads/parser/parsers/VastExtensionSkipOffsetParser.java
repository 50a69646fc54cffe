package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.api.Attribute;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.Node;
import com.amazon.avod.ads.api.NodeType;
import com.amazon.avod.ads.parser.vast.VastExtensionSkipOffset;
import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This parses the tag &lt;SkipOffset&gt;, this would be inside an &lt;Extension&gt;. If either the
 * showTimer attribute is not set or the text node inside &lt;SkipOffset&gt; is not set, then
 * a default is used.
 */
public class VastExtensionSkipOffsetParser {

    private static final String SKIPOFFSET = "SkipOffset";
    private static final String SHOWTIMER = "showTimer";

    /**
     * This parses a &lt;SkipOffset&gt; tag into a VastTimeSpan obj.
     *
     * This would be called each time it hits a &lt;SkipOffset&gt; tag inside an &lt;extension&gt; tag
     * with attribute type='skippable'.
     *
     * @param parser XmlPullParser object.
     * @return a {@link VastExtensionSkipOffset} object based on the timing parsed
     */
    public static VastExtensionSkipOffset parse(final XmlPullParser parser)
        throws XmlPullParserException, IOException
    {
        Preconditions.checkNotNull(parser, "parser");

        // Defaults are zero time and a hidden timer; each one is replaced only when its attribute
        // or text is present.
        VastTimeSpan timeSpan = VastTimeSpan.getZeroTimeSpan();
        boolean showTimerBool = false;

        final int attributeCount = parser.getAttributeCount();

        for (int i = 0; i < attributeCount; i++) {
            final String attrName = parser.getAttributeName(i);
            final String attrValue = parser.getAttributeValue(i);

            // attrName.equals is called on the name taken from the parser, so the attribute name
            // is assumed to be non-null.
            if (attrName.equals(SHOWTIMER)) {
                showTimerBool = ParserUtils.parseBoolean(attrValue);
            }
        }

        // Reading the text node leaves the parser at the closing SkipOffset tag, which is where
        // the caller's loop picks up again.
        final String timeAsStr = ParserUtils.getTextNode(parser, SKIPOFFSET);
        if (timeAsStr != null) {
            timeSpan = VastTimeSpan.parseXmlTime(timeAsStr);
        }

        return new VastExtensionSkipOffset(timeSpan, showTimerBool);
    }



    /**
     * This is the DOM form: it is given the whole Extension element and scans its direct children
     * for SkipOffset elements. Only Element children are looked at.
     */
    public static VastExtensionSkipOffset parse(final ElementNode skipOffsetElement) throws XmlPullParserException {

        Preconditions.checkNotNull(skipOffsetElement, "extension");

        boolean showTimerBool = false;
        VastTimeSpan timeSpan = VastTimeSpan.getZeroTimeSpan();

        final List<Node> skipOffsetChildren = skipOffsetElement.getChildren();

        for (int index = 0; index < skipOffsetChildren.size(); index++) {
            final Node childNode = skipOffsetChildren.get(index);
            if (NodeType.Element.equals(childNode.getNodeType())) {
                final ElementNode childElementNode = (ElementNode) childNode;

                // When several SkipOffset children exist, values from later ones overwrite earlier
                // ones, but showTimer keeps its last set value if a later element leaves it out.
                if (SKIPOFFSET.equals(childElementNode.getName())) {
                    final List<Attribute> attributeList = childElementNode.getAttributes();
                    for (int childIndex = 0; childIndex < attributeList.size(); childIndex++) {
                        final String attrName = attributeList.get(childIndex).getName();
                        final String attrValue = attributeList.get(childIndex).getValue();

                        if (SHOWTIMER.equals(attrName)) {
                            showTimerBool = ParserUtils.parseBoolean(attrValue);
                        }
                    }
                    // A SkipOffset element with no text node keeps the zero time span.
                    final String timeAsStr = (childElementNode.getTextNode() != null)
                        ? childElementNode.getTextNode().getValue() : null;

                    if (timeAsStr != null) {
                        timeSpan = VastTimeSpan.parseXmlTime(timeAsStr);
                    }
                }
            }
        }
        return new VastExtensionSkipOffset(timeSpan, showTimerBool);
    }
}
