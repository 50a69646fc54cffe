package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.ads.parser.vast.VastWrapperNonLinearAds;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing a VAST Wrapper Creatives NonLinearAds. */
public class VastWrapperNonLinearAdsParser {

    /**
     * Implements the parsing of a NonLinearAds element according to the VAST Ad spec.
     *
     * N.B. The starting event of the parser must be the "NonLinearAds" tag. The ending event of
     * the parser will be the closing "NonLinearAds" tag.
     */
    public static VastWrapperNonLinearAds parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        List<VastTracking> trackings = null;

        while (!ParserUtils.closingTagReached(parser, "NonLinearAds")) {
            parser.nextTag();

            final String tagName = parser.getName();
            if (tagName.equals("TrackingEvents")) {
                // A later TrackingEvents replaces an earlier one rather than merging.
                trackings = VastTrackingEventsParser.parse(parser);
            } else if (tagName.equals("NonLinear")) {
                // TODO: add support for parsing of NonLinear ads.
                DLog.warnf("<NonLinear>: Tag encountered but is currently not supported.");
            }
        }
        // NonLinear content is never parsed, so the second argument is always null.
        return new VastWrapperNonLinearAds(trackings, null);
    }
}
