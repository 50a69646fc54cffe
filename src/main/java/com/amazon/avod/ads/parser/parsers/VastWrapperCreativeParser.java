package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastWrapperCreative;
import com.google.common.base.Preconditions;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST creatives encountered in Wrappers. */
public class VastWrapperCreativeParser {

    /**
     * Implements the parsing of a Creative element according to the VAST Ad spec.
     *
     * N.B. The starting event of the parser must be the "Creative" tag. The ending event of the
     * parser will be the closing "Creative" tag.
     */
    public static VastWrapperCreative parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        final String adId;
        final String id;
        final String sequence;
        final Object asset;

        final int attributeCount = parser.getAttributeCount();
        String adId1 = null;
        String id1 = null;
        String sequence1 = null;

        // Attribute names are case-sensitive, so "AdID" matches only that exact spelling.
        for (int idx = 0; idx < attributeCount; idx++) {
            final String key = parser.getAttributeName(idx);
            final String value = parser.getAttributeValue(idx);

            if (key.equals("AdID")) {
                adId1 = value;
                continue;
            }
            if (key.equals("id")) {
                id1 = value;
                continue;
            }
            if (key.equals("sequence")) {
                sequence1 = value;
                continue;
            }
        }
        adId = adId1;
        id = id1;
        sequence = sequence1;

        Object asset1 = null;
        // Only one asset is kept; if the Creative holds several of Linear, CompanionAds and
        // NonLinearAds, the last one parsed wins. Null when none appears.
        while (!ParserUtils.closingTagReached(parser, "Creative")) {
            parser.nextTag();

            final String tagName = parser.getName();
            if (tagName.equals("Linear")) {
                asset1 = VastWrapperLinearParser.parse(parser);
            } else if (tagName.equals("CompanionAds")) {
                asset1 = VastCompanionAdsParser.parse(parser);
            } else if (tagName.equals("NonLinearAds")) {
                asset1 = VastWrapperNonLinearAdsParser.parse(parser);
            }
        }
        asset = asset1;

        return new VastWrapperCreative(id, sequence, adId, asset);
    }
}
