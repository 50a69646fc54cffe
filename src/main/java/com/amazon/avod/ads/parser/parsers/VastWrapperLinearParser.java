package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastIcon;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.ads.parser.vast.VastVideoClicks;
import com.amazon.avod.ads.parser.vast.VastWrapperLinear;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST Linear tags within a VAST Wrapper. */
public class VastWrapperLinearParser {

    /**
     * Implements the parsing of a Linear element according to the VAST Ad spec.
     *
     * N.B. The starting event of the parser must be the "Linear" tag. The ending event of the
     * parser will be the closing "Linear" tag.
     */
    public static VastWrapperLinear parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        // Each field stays null when its tag is absent.
        List<VastIcon> icons = null;
        List<VastTracking> trackings = null;
        VastVideoClicks videoClicks = null;

        // Only tracking, click and icon data are read inside a wrapper; other children are stepped
        // over by this loop.
        while (!ParserUtils.closingTagReached(parser, "Linear")) {
            parser.nextTag();

            final String tagName = parser.getName();
            if (tagName.equals("TrackingEvents")) {
                trackings = VastTrackingEventsParser.parse(parser);
            } else if (tagName.equals("VideoClicks")) {
                videoClicks = VastVideoClicksParser.parse(parser);
            } else if (tagName.equals("Icons")) {
                icons = VastIconsParser.parse(parser);
            }
        }

        return new VastWrapperLinear(icons, trackings, videoClicks);
    }

}
