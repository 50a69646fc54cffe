package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastAdSystem;
import com.google.common.base.Preconditions;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST AdSystem. */
public class VastAdSystemParser {

    /**
     * Parses an &lt;AdSystem&gt; element: the ad server's name as text and its version attribute.
     *
     * N.B. The starting event of the parser must be the "AdSystem" tag. The ending event of the
     * parser will be the closing "AdSystem" tag.
     */
    public static VastAdSystem parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        // Read before getTextNode leaves the start tag. The version is null when the attribute is
        // absent.
        final String version = parser.getAttributeValue(null, "version");
        // The name is null when the element is empty or holds only whitespace.
        return new VastAdSystem(ParserUtils.getTextNode(parser, "AdSystem"), version);
    }
}
