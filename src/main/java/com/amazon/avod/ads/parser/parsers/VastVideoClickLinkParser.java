package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastVideoClickLink;
import com.google.common.base.Preconditions;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing the links of VAST VideoClicks (ClickThrough, ClickTracking, CustomClick). */
public class VastVideoClickLinkParser {

    /**
     * Parses a click link: its optional id attribute and its URI.
     *
     * N.B. The starting event of the parser must be the tagName tag. The ending event of the parser
     * will be the closing tagName tag.
     */
    public static VastVideoClickLink parse(final XmlPullParser parser, final String tagName)
            throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        // tagName must be the exact element name, since it is what ends the text read at the
        // closing tag.
        Preconditions.checkNotNull(tagName, "tagName");
        // Read before parseUri leaves the start tag. The id is null when absent.
        final String id = parser.getAttributeValue(null, "id");
        return new VastVideoClickLink(id, ParserUtils.parseUri(parser, tagName));
    }
}
