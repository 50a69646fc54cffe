package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastOffset;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.ads.parser.vast.VastTrackingEventType;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Parses a VAST Tracking element */
public class VastTrackingParser {

    /**
     * Implements the parsing of a Tracking element according to the VAST Ad spec.
     *
     * N.B. The starting event of the parser must be the "Tracking" tag. The ending event of the
     * parser will be the closing "Tracking" tag.
     */
    public static VastTracking parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        final VastTrackingEventType eventType;
        final VastOffset offset;
        final URI uri;

        final int attributeCount = parser.getAttributeCount();
        VastTrackingEventType eventType1 = null;
        VastOffset offset1 = null;

        for (int idx = 0; idx < attributeCount; idx++) {
            final String key = parser.getAttributeName(idx);
            final String value = parser.getAttributeValue(idx);
            if (key.equals("event")) {
                eventType1 = ParserUtils.enumValueOf(VastTrackingEventType.class, value);
                continue;
            }
            if (key.equals("offset")) {
                offset1 = VastOffset.parseXmlString(value);
                continue;
            }
        }
        eventType = eventType1;
        offset = offset1;

        // Attributes must be read before this call, which moves the parser past the start tag.
        uri = ParserUtils.parseUri(parser, "Tracking");

        // Event type and URI are required; throwing here lets VastTrackingEventsParser skip just
        // this element. Offset may stay null.
        if (eventType == null || uri == null) {
            throw new XmlPullParserException("VastTrackingParser.parse failure: eventType: " + eventType + " and uri: " + uri + " cannot be null");
        }

        return new VastTracking(eventType, offset, uri, null);
    }
}
