/*
 * Parses one VMAP AdBreak element into a VmapAdBreak. Attributes are read first, while the parser
 * still sits on the start tag. Child elements are then walked until the closing AdBreak tag.
 * AdSource and TrackingEvents are handed to their own parsers, each of which leaves the parser at
 * its own closing tag, so the walk resumes from there.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastOffset;
import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.amazon.avod.ads.parser.vmap.VmapAdBreak;
import com.amazon.avod.ads.parser.vmap.VmapAdSource;
import com.amazon.avod.ads.parser.vmap.VmapBreakType;
import com.amazon.avod.ads.parser.vmap.VmapTracking;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VMAP AdBreaks. */
public class VmapAdBreakParser {

    /**
     * Implements the parsing of an AdBreak element according to the VMAP spec. timeOffset is
     * required; a break without it throws.
     *
     * N.B. The starting event of the parser must be the "AdBreak" tag. The ending event of the
     * parser will be the closing "AdBreak" tag.
     */
    public static VmapAdBreak parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        VastOffset timeOffset = null;
        String breakType = null;
        String breakId = null;
        VastTimeSpan repeatAfter = null;

        // Attributes must be read before nextTag moves the parser off the start tag. Attributes
        // with other names are ignored.
        final int attributeCount = parser.getAttributeCount();
        for (int idx = 0; idx < attributeCount; idx++) {
            final String key = parser.getAttributeName(idx);
            final String value = parser.getAttributeValue(idx);
            if (key.equals("timeOffset")) {
                timeOffset = VastOffset.parseXmlString(value);
            } else if (key.equals("breakType")) {
                breakType = value;
            } else if (key.equals("breakId")) {
                breakId = value;
            } else if (key.equals("repeatAfter")) {
                repeatAfter = VastTimeSpan.parseXmlTime(value);
            }
        }

        VmapAdSource adSource = null;
        // An empty list by default, so a break without TrackingEvents still gets a non-null list;
        // adSource stays null when absent.
        List<VmapTracking> trackingEvents = ImmutableList.of();
        while (!ParserUtils.closingTagReached(parser, "AdBreak")) {
            parser.nextTag();
            // End tags of children fall through to the next check of closingTagReached, which
            // throws if the document ends first.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            final String tagName = parser.getName();
            if (tagName.equals("AdSource")) {
                adSource = VmapAdSourceParser.parse(parser);
            } else if (tagName.equals("TrackingEvents")) {
                trackingEvents = VmapTrackingEventsParser.parse(parser);
            }
        }

        // Checked only after the children are consumed, so a missing timeOffset throws even when
        // AdSource parsed.
        if (timeOffset == null) {
            throw new XmlPullParserException("AdBreak: the timeOffset attribute is required");
        }
        // breakType may still be null here and is handed to VmapBreakType.parse as is.
        return new VmapAdBreak(timeOffset, VmapBreakType.parse(breakType), breakId, repeatAfter, adSource, trackingEvents);
    }
}
