package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastDocument;
import com.amazon.avod.ads.parser.vmap.VmapVastAdData;
import com.google.common.base.Preconditions;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VMAP VASTAdData. */
public class VmapVastAdDataParser {

    /**
     * Parses a &lt;VASTAdData&gt; element and the &lt;VAST&gt; document inside it.
     *
     * N.B. The starting event of the parser must be the "VASTAdData" tag. The ending event of the
     * parser will be the closing "VASTAdData" tag.
     */
    public static VmapVastAdData parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        // Stays null when the VASTAdData holds no VAST child. With several, the last one parsed
        // wins.
        VastDocument vastDocument = null;
        while (!ParserUtils.closingTagReached(parser, "VASTAdData")) {
            parser.nextTag();
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("VAST")) {
                vastDocument = VastDocumentParser.parse(parser);
            }
        }
        return new VmapVastAdData(vastDocument);
    }
}
