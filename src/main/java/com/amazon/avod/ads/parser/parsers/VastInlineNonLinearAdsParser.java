/*
 * Parses a NonLinearAds element, collecting every NonLinear child through
 * VastInlineNonLinearParser and at most one TrackingEvents child, and ends on the closing
 * NonLinearAds tag.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastException;
import com.amazon.avod.ads.parser.vast.VastInlineNonLinear;
import com.amazon.avod.ads.parser.vast.VastInlineNonLinearAds;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastInlineNonLinearAdsParser {

    public static VastInlineNonLinearAds parse(final XmlPullParser parser)
        throws XmlPullParserException, IOException
    {
        Preconditions.checkNotNull(parser, "parser");

        ImmutableList.Builder<VastInlineNonLinear> nonLinears = ImmutableList.builder();
        List<VastTracking> trackingEvents = null;
        // Counts TrackingEvents children. More than one throws
        // NONLINEAR_ADS_EXCESS_TRACKING_EVENTS after the loop, while none is allowed and leaves
        // trackingEvents null.
        int foundCount = 0;

        String childName;

        // Child tags other than these two are stepped over.
        while(!ParserUtils.closingTagReached(parser, "NonLinearAds")) {
            parser.nextTag();

            childName = parser.getName();

            if (childName.equals("NonLinear")) {
                //there can be many of these
                nonLinears.add(VastInlineNonLinearParser.parse(parser));
            } else if (childName.equals("TrackingEvents")) {
                //there can only be one of these
                trackingEvents = VastTrackingEventsParser.parse(parser);
                foundCount++;
            }
        }

        if (foundCount > 1) {
            throw new VastException(VastError.NONLINEAR_ADS_EXCESS_TRACKING_EVENTS);
        }

        // The NonLinear list is empty, not null, when no NonLinear child exists; an element with
        // only TrackingEvents still returns normally.
        return new VastInlineNonLinearAds(trackingEvents, nonLinears.build());
    }
}
