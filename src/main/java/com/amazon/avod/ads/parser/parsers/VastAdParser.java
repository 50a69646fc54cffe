/*
 * Reads one VAST Ad element from a pull parser positioned on its start tag. It first takes the id
 * and sequence attributes, then walks child tags until the closing Ad tag, handing the Wrapper or
 * InLine child to its own parser and wrapping the result in a VastAd.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastAd;
import com.amazon.avod.ads.parser.vast.VastAdData;
import com.amazon.avod.ads.parser.vast.VastException;
import com.google.common.base.Preconditions;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastAdParser {

    /**
     * Parse an &lt;Ad&gt; tag according to the vast spec
     *
     * @param parser
     *            The parser instance currently at the start tag &lt;Ad&gt;
     */
    public static VastAd parse(final XmlPullParser parser) throws XmlPullParserException,
            IOException {
        Preconditions.checkNotNull(parser, "parser");

        // Counts Wrapper and InLine children together; the check after the loop requires exactly
        // one.
        int adTagCount = 0;
        VastAdData adData = null;
        String id = null;
        // Stays 0 when there is no sequence attribute.
        int sequence = 0;

        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            final String attributeName = parser.getAttributeName(i);
            final String attributeValue = parser.getAttributeValue(i);

            if (attributeName.equals("id")) {
                id = attributeValue;
            } else if (attributeName.equals("sequence")) {
                sequence = ParserUtils.parseInt(attributeValue);
            }
        }

        // Each pass advances with nextTag and dispatches on the tag name; any other name is passed
        // over.
        while (!ParserUtils.closingTagReached(parser, "Ad")) {
            parser.nextTag();
            final String tagName = parser.getName();
            if (tagName.equals("Wrapper")) {
                // If both Wrapper and InLine appear, the later one overwrites adData, but the
                // count reaches 2 and the check below throws.
                adData = VastWrapperParser.parse(parser);
                adTagCount++;
            } else if (tagName.equals("InLine")) {
                adData = VastInlineParser.parse(parser);
                adTagCount++;
            }
        }

        // Zero children fails as well, with the same AD_MULTIPLE_CHILD_TAGS error as two or more.
        if (adTagCount != 1) {
            throw new VastException(VastError.AD_MULTIPLE_CHILD_TAGS);
        }

        return new VastAd(id, sequence, adData);
    }
}
