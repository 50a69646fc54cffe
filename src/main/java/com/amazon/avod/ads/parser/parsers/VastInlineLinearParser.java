/*
 * Parses a Linear creative element into a VastInlineLinear. The optional skipOffset attribute is
 * read from the start tag. Then each known child (ad parameters, duration, media files, tracking
 * events, video clicks, icons) is delegated to its own parser, which consumes that child, and the
 * loop ends on the closing Linear tag.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastAdParameters;
import com.amazon.avod.ads.parser.vast.VastIcon;
import com.amazon.avod.ads.parser.vast.VastInlineLinear;
import com.amazon.avod.ads.parser.vast.VastMediaFile;
import com.amazon.avod.ads.parser.vast.VastOffset;
import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.ads.parser.vast.VastVideoClicks;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastInlineLinearParser {

    public static VastInlineLinear parse(final XmlPullParser parser)
        throws XmlPullParserException, IOException
    {
        Preconditions.checkNotNull(parser, "parser");

        ImmutableList.Builder<VastIcon> icons = ImmutableList.builder();
        VastOffset skipOffset = null;

        int attrCount = parser.getAttributeCount();

        for (int i = 0; i < attrCount; i++) {
            final String attrName = parser.getAttributeName(i);
            final String attrValue = parser.getAttributeValue(i);
            if (attrName.equals("skipOffset")) {
                // VastOffset.parseXmlString turns the raw attribute text into the offset; with no
                // skipOffset attribute it stays null.
                skipOffset = VastOffset.parseXmlString(attrValue);
            }
        }

        // These stay null when the matching child is absent, and a repeated child replaces the
        // earlier result.
        List<VastMediaFile> mediaFiles = null;
        List<VastTracking> trackingEvents = null;
        VastVideoClicks videoClicks = null;
        VastTimeSpan duration = null;
        VastAdParameters adParameters = null;

        String childName;

        while(!ParserUtils.closingTagReached(parser, "Linear")) {
            parser.nextTag();
            childName = parser.getName();

            if (childName.equals("AdParameters")) {
                adParameters = VastAdParametersParser.parse(parser);
            } else if (childName.equals("Duration")) {
                duration = VastInlineLinearDurationParser.parse(parser);
            } else if (childName.equals("MediaFiles")) {
                mediaFiles = VastMediaFilesParser.parse(parser);
            } else if (childName.equals("TrackingEvents")) {
                trackingEvents = VastTrackingEventsParser.parse(parser);
            } else if (childName.equals("VideoClicks")) {
                videoClicks = VastVideoClicksParser.parse(parser);
            } else if (childName.equals("Icons")) {
                // Each Icon child of the Icons tag is handed to VastIconParser, which reads up to
                // its closing Icon tag.
                while (!ParserUtils.closingTagReached(parser, "Icons")) {
                    parser.nextTag();
                    // nextTag also stops on end tags, such as the closing Icon tag left by
                    // VastIconParser, so only Icon start tags are parsed; other tags inside Icons
                    // are stepped over.
                    if (parser.getEventType() == XmlPullParser.START_TAG && "Icon".equals(parser.getName())) {
                        icons.add(VastIconParser.parse(parser));
                    }
                }
            }
        }

        // The icon list is always built, so it is empty rather than null when there is no Icons
        // child; the other children may be passed as null.
        return new VastInlineLinear(
            icons.build(),
            trackingEvents,
            videoClicks,
            skipOffset,
            duration,
            adParameters,
            mediaFiles
        );
    }
}
