package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vmap.VmapCustomAdData;
import com.google.common.base.Preconditions;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VMAP CustomAdData. */
public class VmapCustomAdDataParser {

    /**
     * N.B. The starting event of the parser must be the "CustomAdData" tag. The ending event of the
     * parser will be the closing "CustomAdData" tag.
     */
    public static VmapCustomAdData parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        // Read while the parser is still on the start tag, because getTextNode moves it on to the
        // closing CustomAdData tag and attributes are only available on a start tag. It is null
        // when the attribute is absent.
        final String templateType = parser.getAttributeValue(null, "templateType");
        return new VmapCustomAdData(templateType, ParserUtils.getTextNode(parser, "CustomAdData"));
    }
}
