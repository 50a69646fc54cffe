package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastAd;
import com.amazon.avod.ads.parser.vast.VastDocument;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastDocumentParser {

    /**
     * Parse a &lt;VAST&gt; tag according to the vast spec.
     *
     * @param parser
     *            The parser instance currently at the start tag &lt;VAST&gt;
     */
    public static VastDocument parse(final XmlPullParser parser)
            throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        String version = null;
        // Ads are kept in document order; a VAST with no Ad children yields an empty list.
        ImmutableList.Builder<VastAd> vastAdsBuilder = ImmutableList.builder();

        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            final String attributeName = parser.getAttributeName(i);
            final String attributeValue = parser.getAttributeValue(i);

            if (attributeName.equals("version")) {
                version = attributeValue;
            }
        }
        // Stops at the closing VAST tag; other children are skipped.
        while (!ParserUtils.closingTagReached(parser, "VAST")) {
            parser.nextTag();
            final String tagName = parser.getName();
            if (tagName.equals("Ad")) {
                VastAd ad = VastAdParser.parse(parser);
                vastAdsBuilder.add(ad);
            }
        }

        return new VastDocument(version, vastAdsBuilder.build());
    }
}
