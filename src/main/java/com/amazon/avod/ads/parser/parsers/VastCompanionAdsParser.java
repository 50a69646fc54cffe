/*
 * Reads a CompanionAds element. Its required attribute becomes an AdsRequired value, and each
 * Companion child is parsed by VastCompanionParser into an immutable list in document order. The
 * loop stops at the closing CompanionAds tag.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastCompanion;
import com.amazon.avod.ads.parser.vast.VastCompanionAds;
import com.amazon.avod.ads.parser.vast.VastCompanionAds.AdsRequired;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastCompanionAdsParser {

    /**
     * Parse a &lt;CompanionAds&gt; tag according to the vast spec
     *
     * @param parser
     *            The parser instance currently at the start tag &lt;CompanionAds&gt;
     */
    public static VastCompanionAds parse(final XmlPullParser parser)
            throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        ImmutableList.Builder<VastCompanion> companions = ImmutableList.builder();
        // Stays null when there is no required attribute; a present value is converted by
        // ParserUtils.enumValueOf.
        AdsRequired required = null;

        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            final String attributeName = parser.getAttributeName(i);
            final String attributeValue = parser.getAttributeValue(i);

            if (attributeName.equals("required")) {
                required = ParserUtils.enumValueOf(AdsRequired.class, attributeValue);
            }
        }

        // Children other than Companion are passed over. An element with no Companion yields an
        // empty list, not an error.
        while (!ParserUtils.closingTagReached(parser, "CompanionAds")) {
            parser.nextTag();
            final String tagName = parser.getName();
            if (tagName.equals("Companion")) {
                VastCompanion companion = VastCompanionParser.parse(parser);
                companions.add(companion);
            }
        }
        return new VastCompanionAds(required, companions.build());
    }
}
