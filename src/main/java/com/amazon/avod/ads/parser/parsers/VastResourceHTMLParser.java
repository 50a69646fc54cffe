package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastResourceHTML;
import com.google.common.base.Preconditions;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing a VAST HTMLResource. */
public class VastResourceHTMLParser {

    /**
     * Parses an &lt;HTMLResource&gt;: its HTML as text and whether it is XML-encoded (xmlEncoded,
     * false when absent).
     *
     * N.B. The starting event of the parser must be the "HTMLResource" tag. The ending event of the
     * parser will be the closing "HTMLResource" tag.
     */
    public static VastResourceHTML parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        // Read before getTextNode leaves the start tag, where attributes are no longer available.
        final String xmlEncoded = parser.getAttributeValue(null, "xmlEncoded");
        // An absent attribute means false. A value other than true, false, 1 or 0 throws.
        final boolean isXmlEncoded = xmlEncoded != null && ParserUtils.parseBoolean(xmlEncoded);
        // The flag comes first here, unlike in VastAdParameters. The HTML is null when the element
        // is empty.
        return new VastResourceHTML(isXmlEncoded, ParserUtils.getTextNode(parser, "HTMLResource"));
    }
}
