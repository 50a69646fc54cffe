package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastTracking;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.AloysiusReportingExtensions.REXType;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST TrackingEvents encountered in Linear and NonLinearAds. */
public class VastTrackingEventsParser {
    /**
     * Called after a Tracking element fails, to consume the rest of it so the outer loop resumes
     * after it; the URI is only logged, and a second failure is logged rather than thrown.
     */
    private static void advanceToEndTag(final XmlPullParser parser, final String tagName) throws IOException {
        try {
            final URI uri = ParserUtils.parseUri(parser, tagName);
            DLog.warnf("Dropping uri of un-parsable VastTracking element, %s", uri);
        } catch (final XmlPullParserException e) {
            DLog.warnf("Unable to parse through uri text, %s", e);
        }
    }

    /**
     * Implements the parsing of a TrackingEvents element according to the VAST Ad spec.
     *
     * N.B. The starting event of the parser must be the "TrackingEvents" tag. The ending event of
     * the parser will be the closing "TrackingEvents" tag.
     */
    public static List<VastTracking> parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        final ImmutableList.Builder<VastTracking> trackingBuilder = ImmutableList.builder();

        while (!ParserUtils.closingTagReached(parser, "TrackingEvents")) {
            parser.nextTag();

            final String tagName = parser.getName();
            if (tagName.equals("Tracking")) {
                // A bad Tracking element is dropped and reported instead of failing the whole
                // TrackingEvents list.
                try {
                    trackingBuilder.add(VastTrackingParser.parse(parser));
                } catch (final XmlPullParserException e) {
                    DLog.warnf("Ignoring un-parsable VastTracking element, %s", e);
                    AloysiusReportingExtensions.getInstance().report(REXType.MalformedAdManifest, String.format(Locale.US,
                            "Encountered unknown tracking event in the ad manifest. Error: %s", e));
                    advanceToEndTag(parser, "Tracking");
                }
            }
        }
        return trackingBuilder.build();
    }
}
