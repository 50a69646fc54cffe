package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastResourceStatic;
import com.google.common.base.Preconditions;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing a VAST StaticResource. */
public class VastResourceStaticParser {

    /**
     * Parses a &lt;StaticResource&gt;: its creativeType attribute and the resource's URI as text.
     *
     * N.B. The starting event of the parser must be the "StaticResource" tag. The ending event of the
     * parser will be the closing "StaticResource" tag.
     */
    public static VastResourceStatic parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        final String creativeType = parser.getAttributeValue(null, "creativeType");
        // Checked before the text is read, so a missing creativeType throws while the parser is
        // still on the start tag.
        if (creativeType == null) {
            throw new XmlPullParserException("StaticResource: the creativeType attribute is required");
        }
        // An empty or malformed URI throws as well.
        return new VastResourceStatic(creativeType, ParserUtils.parseUri(parser, "StaticResource"));
    }
}
