/*
 * Builds a VastIcon from an Icon element. Attributes are read from the start tag first. Child tags
 * are then visited up to the closing Icon tag, and each is handed to its own parser, which
 * consumes it. Resources go to the static, iframe and HTML resource parsers, and IconClicks goes
 * to VastIconClicksParser.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastIcon;
import com.amazon.avod.ads.parser.vast.VastIconClicks;
import com.amazon.avod.ads.parser.vast.VastResource;
import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastIconParser {

    public static VastIcon parse(final XmlPullParser parser)
        throws XmlPullParserException, IOException
    {
        Preconditions.checkNotNull(parser, "parser");

        String program = null;
        int width = 0;
        int height = 0;
        String xPosition = null;
        String yPosition = null;
        VastTimeSpan duration = null;
        VastTimeSpan offset = null;
        String apiFramework = null;
        ImmutableList.Builder<URI> iconViewTrackings = ImmutableList.builder();

        // Unknown attributes are ignored; absent width and height stay 0, and absent strings or
        // time spans stay null.
        int attrCount = parser.getAttributeCount();

        for (int i = 0; i < attrCount; i++) {
            final String attrName = parser.getAttributeName(i);
            final String attrValue = parser.getAttributeValue(i);
            if (attrName.equals("program")) {
                program = attrValue;
            } else if (attrName.equals("width")) {
                width = ParserUtils.parseInt(attrValue);
            } else if (attrName.equals("height")) {
                height = ParserUtils.parseInt(attrValue);
            } else if (attrName.equals("xPosition")) {
                xPosition = attrValue;
            } else if (attrName.equals("yPosition")) {
                yPosition = attrValue;
            } else if (attrName.equals("duration")) {
                // duration and offset are VAST time strings converted by
                // VastTimeSpan.parseXmlTime.
                duration = VastTimeSpan.parseXmlTime(attrValue);
            } else if (attrName.equals("offset")) {
                offset = VastTimeSpan.parseXmlTime(attrValue);
            } else if (attrName.equals("apiFramework")) {
                apiFramework = attrValue;
            }
        }

        // Only one resource is kept: if several resource children appear, the last one read
        // replaces the others, and a later IconClicks likewise replaces an earlier one.
        VastResource resource = null;
        VastIconClicks iconClicks = null;

        String childName;
        // The closing-tag check comes before nextTag, so the loop leaves the parser on the closing
        // Icon tag for the caller.
        while(!ParserUtils.closingTagReached(parser, "Icon")) {
            parser.nextTag();
            childName = parser.getName();

            if (childName.equals("StaticResource")) {
                resource = VastResourceStaticParser.parse(parser);
            } else if (childName.equals("IFrameResource")) {
                resource = VastResourceIFrameParser.parse(parser);
            } else if (childName.equals("HTMLResource")) {
                resource = VastResourceHTMLParser.parse(parser);
            } else if (childName.equals("IconClicks")) {
                iconClicks = VastIconClicksParser.parse(parser);
            } else if (childName.equals("IconViewTracking")) {
                // IconViewTracking may repeat; each URI is appended in document order.
                iconViewTrackings.add(ParserUtils.parseUri(parser, "IconViewTracking"));
            }
        }

        // The constructor takes offset before duration, the reverse of the order in which they
        // were declared above.
        return new VastIcon(
            program,
            width,
            height,
            xPosition,
            yPosition,
            offset,
            duration,
            apiFramework,
            resource,
            iconClicks,
            iconViewTrackings.build()
        );
    }
}
