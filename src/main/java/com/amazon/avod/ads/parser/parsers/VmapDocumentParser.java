package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vmap.VmapAdBreak;
import com.amazon.avod.ads.parser.vmap.VmapDocument;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing a VMAP document. */
public class VmapDocumentParser {

    /**
     * Parses a &lt;VMAP&gt; tag according to the VMAP spec; ad breaks are kept in document order,
     * other children are skipped.
     *
     * @param parser The parser instance currently at the start tag &lt;VMAP&gt;
     */
    public static VmapDocument parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        // Read before the loop moves the parser off the VMAP start tag. It is null when the
        // attribute is absent.
        final String version = parser.getAttributeValue(null, "version");
        final ImmutableList.Builder<VmapAdBreak> adBreaks = ImmutableList.builder();
        // Children other than AdBreak are stepped over tag by tag, not parsed. A VMAP with no
        // AdBreak gives an empty list.
        while (!ParserUtils.closingTagReached(parser, "VMAP")) {
            parser.nextTag();
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("AdBreak")) {
                adBreaks.add(VmapAdBreakParser.parse(parser));
            }
        }
        return new VmapDocument(version, adBreaks.build());
    }
}
