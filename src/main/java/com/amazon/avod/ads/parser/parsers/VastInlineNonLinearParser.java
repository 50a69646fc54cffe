/*
 * Parses a single NonLinear element into a VastInlineNonLinear. Its size, scaling, duration and
 * API attributes are read from the start tag first. Child tags are then visited until the closing
 * NonLinear tag: resources, tracking events and ad parameters go to their own parsers, and click
 * URIs are read with ParserUtils.parseUri.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastAdParameters;
import com.amazon.avod.ads.parser.vast.VastInlineNonLinear;
import com.amazon.avod.ads.parser.vast.VastResource;
import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastInlineNonLinearParser {

    public static VastInlineNonLinear parse(final XmlPullParser parser)
        throws XmlPullParserException, IOException
    {
        ImmutableList.Builder<URI> nonLinearClickTrackings = ImmutableList.builder();
        String id = null;
        int width = 0;
        int height = 0;
        int expandedWidth = 0;
        int expandedHeight = 0;
        // scalable and maintainAspectRatio are boxed, so an absent attribute stays null and can be
        // told apart from an explicit false; the integer sizes fall back to 0 instead.
        Boolean scalable = null;
        Boolean maintainAspectRatio = null;
        VastTimeSpan minSuggestedDuration = null;
        String apiFramework = null;

        // Attributes are read before the loop below moves the parser off the start tag, where they
        // are no longer available.
        int attrCount = parser.getAttributeCount();

        for (int i = 0; i < attrCount; i++) {
            final String attrName = parser.getAttributeName(i);
            final String attrValue = parser.getAttributeValue(i);
            if (attrName.equals("id")) {
                id = attrValue;
            } else if (attrName.equals("width")) {
                width = ParserUtils.parseInt(attrValue);
            } else if (attrName.equals("height")) {
                height = ParserUtils.parseInt(attrValue);
            } else if (attrName.equals("expandedWidth")) {
                expandedWidth = ParserUtils.parseInt(attrValue);
            } else if (attrName.equals("expandedHeight")) {
                expandedHeight = ParserUtils.parseInt(attrValue);
            } else if (attrName.equals("scalable")) {
                scalable = ParserUtils.parseBoolean(attrValue);
            } else if (attrName.equals("maintainAspectRatio")) {
                maintainAspectRatio = ParserUtils.parseBoolean(attrValue);
            } else if (attrName.equals("minSuggestedDuration")) {
                // minSuggestedDuration is a VAST time string converted by
                // VastTimeSpan.parseXmlTime; it stays null when absent.
                minSuggestedDuration = VastTimeSpan.parseXmlTime(attrValue);
            } else if (attrName.equals("apiFramework")) {
                apiFramework = attrValue;
            }
        }
        // Single-valued children: if a resource, tracking events, ad parameters or click-through
        // appears more than once, the last one read is kept, and with none the value stays null.
        // No count check is made here, unlike in the NonLinearAds and IconClicks parsers.
        VastResource resource = null;
        List<VastTracking> trackingEvents = null;
        VastAdParameters adParameters = null;
        URI nonLinearClickThrough = null;

        String childName;
        // The closing-tag check runs before nextTag, so the parser is left on the closing
        // NonLinear tag, where VastInlineNonLinearAdsParser resumes its own loop.
        while (!ParserUtils.closingTagReached(parser, "NonLinear")) {
            parser.nextTag();

            childName = parser.getName();

            if (childName.equals("StaticResource")) {
                resource = VastResourceStaticParser.parse(parser);
            } else if (childName.equals("IFrameResource")) {
                resource = VastResourceIFrameParser.parse(parser);
            } else if (childName.equals("HTMLResource")) {
                resource = VastResourceHTMLParser.parse(parser);
            } else if (childName.equals("TrackingEvents")) {
                trackingEvents = VastTrackingEventsParser.parse(parser);
            } else if (childName.equals("AdParameters")) {
                adParameters = VastAdParametersParser.parse(parser);
            } else if (childName.equals("NonLinearClickThrough")) {
                nonLinearClickThrough = ParserUtils.parseUri(parser, "NonLinearClickThrough");
            } else if (childName.equals("NonLinearClickTracking")) {
                //there can be many of these
                nonLinearClickTrackings.add(ParserUtils.parseUri(parser, "NonLinearClickTracking"));
            }
        }

        // The click-tracking list is always built, and it is empty when no NonLinearClickTracking
        // child exists.
        return new VastInlineNonLinear(
            id,
            width,
            height,
            expandedWidth,
            expandedHeight,
            scalable,
            maintainAspectRatio,
            minSuggestedDuration,
            apiFramework,
            nonLinearClickTrackings.build(),
            trackingEvents,
            resource,
            nonLinearClickThrough,
            adParameters
        );
    }
}
