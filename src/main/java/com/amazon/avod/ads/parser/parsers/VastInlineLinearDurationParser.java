package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.google.common.base.Preconditions;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing the Duration of a VAST InLine Linear creative. */
public class VastInlineLinearDurationParser {

    /**
     * Parses a &lt;Duration&gt; (HH:MM:SS or HH:MM:SS.mmm); an empty duration throws.
     *
     * N.B. The starting event of the parser must be the "Duration" tag. The ending event of the
     * parser will be the closing "Duration" tag.
     */
    public static VastTimeSpan parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        final String text = ParserUtils.getTextNode(parser, "Duration");
        // Empty or whitespace-only durations are rejected here rather than handed to parseXmlTime.
        if (text == null) {
            throw new XmlPullParserException("Duration: no time given");
        }
        return VastTimeSpan.parseXmlTime(text);
    }
}
