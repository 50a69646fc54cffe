/*
 * Reads a CompanionClickTracking element into its numeric id and its URI. The attributes are read
 * first, then ParserUtils.parseUri reads the URI content of the same element.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastCompanionClickTracking;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastCompanionClickTrackingParser {

    /**
     * Parse a &lt;CompanionClickTracking&gt; tag according to the vast spec
     *
     * @param parser
     *            The parser instance currently at the start tag &lt;CompanionClickTracking&gt;
     */
    public static VastCompanionClickTracking parse(final XmlPullParser parser)
            throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        // Stays 0 when there is no id attribute; a present value is converted by
        // ParserUtils.parseInt.
        int id = 0;

        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            final String attributeName = parser.getAttributeName(i);
            final String attributeValue = parser.getAttributeValue(i);

            if (attributeName.equals("id")) {
                id = ParserUtils.parseInt(attributeValue);
            }
        }

        // Must follow the attribute loop: XmlPullParser only reports attributes while it sits on a
        // start tag, and reading the content moves it off that tag.
        final URI uri = ParserUtils.parseUri(parser, "CompanionClickTracking");
        return new VastCompanionClickTracking(id, uri);
    }
}
