package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vmap.VmapTracking;
import com.amazon.avod.ads.parser.vmap.VmapTrackingEventType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VMAP TrackingEvents. */
public class VmapTrackingEventsParser {

    /**
     * Parses the &lt;Tracking&gt; children of a VMAP &lt;TrackingEvents&gt; element. A Tracking element
     * whose event is not a VMAP event is left out.
     *
     * N.B. The starting event of the parser must be the "TrackingEvents" tag. The ending event of the
     * parser will be the closing "TrackingEvents" tag.
     */
    public static List<VmapTracking> parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        final ImmutableList.Builder<VmapTracking> trackings = ImmutableList.builder();
        while (!ParserUtils.closingTagReached(parser, "TrackingEvents")) {
            parser.nextTag();
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Tracking")) {
                final String event = parser.getAttributeValue(null, "event");
                VmapTrackingEventType eventType = null;
                // This is an exact, case-sensitive match on the constant names, and a missing
                // event attribute (null) matches nothing. The names are unique, so at most one
                // constant matches.
                for (final VmapTrackingEventType type : VmapTrackingEventType.values()) {
                    if (type.name().equals(event)) {
                        eventType = type;
                    }
                }
                // Attributes must be read before this call, which moves the parser past the start tag.
                final java.net.URI uri = ParserUtils.parseUri(parser, "Tracking");
                // parseUri runs before this check, so the Tracking element is consumed even when
                // its event is unknown. Without that call, nextTag would reach the URI text next,
                // and it throws on non-whitespace text.
                if (eventType != null) {
                    trackings.add(new VmapTracking(eventType, uri));
                }
            }
        }
        return trackings.build();
    }
}
