package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastWrapperCreative;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST Creatives. */
public class VastWrapperCreativesParser {

    /**
     * Parses the &lt;Creative&gt; children of &lt;Creatives&gt; in document order; other children are skipped.
     * These are the creatives of a Wrapper ad.
     *
     * N.B. The starting event of the parser must be the "Creatives" tag. The ending event of the parser
     * will be the closing "Creatives" tag.
     */
    public static List<VastWrapperCreative> parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        final ImmutableList.Builder<VastWrapperCreative> builder = ImmutableList.builder();
        // An empty <Creatives/> reaches its closing tag on the first nextTag and yields an empty
        // list.
        while (!ParserUtils.closingTagReached(parser, "Creatives")) {
            // nextTag throws on non-whitespace text between tags. Each creative parser ends on its
            // own closing tag, so this call moves past it.
            parser.nextTag();
            // Only Creative children are parsed, into Wrapper creatives; other children are
            // stepped over.
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Creative")) {
                builder.add(VastWrapperCreativeParser.parse(parser));
            }
        }
        return builder.build();
    }
}
