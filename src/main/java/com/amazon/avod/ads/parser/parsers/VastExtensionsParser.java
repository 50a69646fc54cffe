package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastExtension;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST Extensions. */
public class VastExtensionsParser {

    /**
     * Parses the &lt;Extension&gt; children of &lt;Extensions&gt; in document order; other children are skipped.
     * 
     * N.B. The starting event of the parser must be the "Extensions" tag. The ending event of the parser
     * will be the closing "Extensions" tag.
     */
    public static List<VastExtension> parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        final ImmutableList.Builder<VastExtension> builder = ImmutableList.builder();
        // An empty <Extensions/> reaches its closing tag on the first nextTag and yields an empty
        // list.
        while (!ParserUtils.closingTagReached(parser, "Extensions")) {
            // nextTag throws on non-whitespace text between tags. Each child parser ends on its
            // own closing tag, so this call moves past it.
            parser.nextTag();
            // Other children are stepped through tag by tag, never parsed.
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Extension")) {
                builder.add(VastExtensionParser.parse(parser));
            }
        }
        return builder.build();
    }
}
