package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vmap.VmapAdTagURI;
import com.google.common.base.Preconditions;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VMAP AdTagURI. */
public class VmapAdTagURIParser {

    /**
     * N.B. The starting event of the parser must be the "AdTagURI" tag. The ending event of the
     * parser will be the closing "AdTagURI" tag.
     */
    public static VmapAdTagURI parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        // Read before parseUri leaves the start tag. The value is null when the attribute is
        // absent.
        final String templateType = parser.getAttributeValue(null, "templateType");
        // The text must be a non-empty, valid URI, or the parse throws.
        return new VmapAdTagURI(templateType, ParserUtils.parseUri(parser, "AdTagURI"));
    }
}
