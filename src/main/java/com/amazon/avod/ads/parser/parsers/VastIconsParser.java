package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastIcon;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST Icons. */
public class VastIconsParser {

    /**
     * Parses the &lt;Icon&gt; children of &lt;Icons&gt; in document order; other children are skipped.
     * 
     * N.B. The starting event of the parser must be the "Icons" tag. The ending event of the parser
     * will be the closing "Icons" tag.
     */
    public static List<VastIcon> parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        final ImmutableList.Builder<VastIcon> builder = ImmutableList.builder();
        // An empty <Icons/> reaches its closing tag on the first nextTag and yields an empty list.
        while (!ParserUtils.closingTagReached(parser, "Icons")) {
            // nextTag throws on non-whitespace text between tags. VastIconParser ends on the
            // closing Icon tag, so this call moves past it.
            parser.nextTag();
            // Other children are stepped through tag by tag, never parsed.
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Icon")) {
                builder.add(VastIconParser.parse(parser));
            }
        }
        return builder.build();
    }
}
