/*
 * Reads an IconClicks element from a parser on its start tag, collecting each IconClickTracking
 * URI in document order and the IconClickThrough URI, and stops at the closing IconClicks tag.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastException;
import com.amazon.avod.ads.parser.vast.VastIconClicks;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastIconClicksParser {

    public static VastIconClicks parse(final XmlPullParser parser)
        throws XmlPullParserException, IOException
    {
        Preconditions.checkNotNull(parser, "parser");

        URI clickThrough = null;
        ImmutableList.Builder<URI> clickTrackings = ImmutableList.builder();
        int foundCount = 0;

        String childName;
        // Other child tags are stepped over by nextTag until the closing tag.
        while (!ParserUtils.closingTagReached(parser, "IconClicks")) {
            parser.nextTag();
            childName = parser.getName();
            if (childName.equals("IconClickThrough")) {
                //there can only be one clickThrough
                clickThrough = ParserUtils.parseUri(parser, "IconClickThrough");
                foundCount++;
            } else if (childName.equals("IconClickTracking")) {
                clickTrackings.add(ParserUtils.parseUri(parser, "IconClickTracking"));
            }
        }

        // Checked only after the whole element is read. Zero click-throughs is allowed and leaves
        // clickThrough null, while two or more throw ICON_CLICKS_EXCESS_ICON_CLICK_THROUGH.
        if (foundCount > 1) {
            throw new VastException(VastError.ICON_CLICKS_EXCESS_ICON_CLICK_THROUGH);
        }

        return new VastIconClicks(clickTrackings.build(), clickThrough);
    }
}
