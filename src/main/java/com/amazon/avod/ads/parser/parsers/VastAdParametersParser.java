package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastAdParameters;
import com.google.common.base.Preconditions;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST AdParameters. */
public class VastAdParametersParser {

    /**
     * Parses &lt;AdParameters&gt;: the data handed to the creative as text, and whether it is
     * XML-encoded (xmlEncoded, false when absent).
     *
     * N.B. The starting event of the parser must be the "AdParameters" tag. The ending event of the
     * parser will be the closing "AdParameters" tag.
     */
    public static VastAdParameters parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        // Attributes are read before getTextNode moves the parser off the start tag, where they
        // are no longer available.
        final String xmlEncoded = parser.getAttributeValue(null, "xmlEncoded");
        // An absent attribute means false. A value other than true, false, 1 or 0 throws.
        final boolean isXmlEncoded = xmlEncoded != null && ParserUtils.parseBoolean(xmlEncoded);
        // The parameters are null when the element is empty.
        return new VastAdParameters(ParserUtils.getTextNode(parser, "AdParameters"), isXmlEncoded);
    }
}
