package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastVideoClickLink;
import com.amazon.avod.ads.parser.vast.VastVideoClicks;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST VideoClicks. */
public class VastVideoClicksParser {

    /**
     * Implements the parsing of a VideoClicks element according to the VAST Ad spec.
     *
     * N.B. The starting event of the parser must be the "VideoClicks" tag. The ending event of the
     * parser will be the closing "VideoClicks" tag.
     */
    public static VastVideoClicks parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        final ImmutableList.Builder<VastVideoClickLink> clickTrackingBuilder = ImmutableList.builder();
        final ImmutableList.Builder<VastVideoClickLink> customClickBuilder = ImmutableList.builder();

        VastVideoClickLink clickThrough = null;

        while (!ParserUtils.closingTagReached(parser, "VideoClicks")) {
            parser.nextTag();

            final String tagName = parser.getName();
            // A failing click link is logged and skipped so the rest of VideoClicks still parses;
            // other exceptions propagate.
            try {
                if (tagName.equals("ClickTracking")) {
                    clickTrackingBuilder.add(VastVideoClickLinkParser.parse(parser, "ClickTracking"));
                } else if (tagName.equals("CustomClick")) {
                    customClickBuilder.add(VastVideoClickLinkParser.parse(parser, "CustomClick"));
                } else if (tagName.equals("ClickThrough")) {
                    // Only one ClickThrough is kept; a later one replaces an earlier one.
                    clickThrough = VastVideoClickLinkParser.parse(parser, "ClickThrough");
                }
            } catch (final XmlPullParserException e) {
                DLog.exceptionf(e, "Encountered an error while parsing vmap " + tagName + " value.");
            }
        }
        return new VastVideoClicks(clickThrough, clickTrackingBuilder.build(), customClickBuilder.build());

    }

}
