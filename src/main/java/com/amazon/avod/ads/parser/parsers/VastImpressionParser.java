package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastImpression;
import com.google.common.base.Preconditions;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing a VAST Impression. */
public class VastImpressionParser {

    /**
     * Parses an &lt;Impression&gt;: its optional id attribute and its URI.
     *
     * N.B. The starting event of the parser must be the "Impression" tag. The ending event of the
     * parser will be the closing "Impression" tag.
     */
    public static VastImpression parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        // Read before parseUri leaves the start tag. The id is null when absent.
        final String id = parser.getAttributeValue(null, "id");
        // An empty or malformed URI throws, so an Impression without a usable URL fails the parse.
        return new VastImpression(id, ParserUtils.parseUri(parser, "Impression"));
    }
}
