/*
 * Parses a Creative element into a VastInlineCreative from its AdID, id and sequence attributes
 * and exactly one Linear, NonLinearAds or CompanionAds child, each parsed by its own parser. The
 * child result is held as a plain Object because the three parsers return different types.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastException;
import com.amazon.avod.ads.parser.vast.VastInlineCreative;
import com.google.common.base.Preconditions;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastInlineCreativeParser {

    public static VastInlineCreative parse(final XmlPullParser parser)
        throws XmlPullParserException, IOException
    {
        Preconditions.checkNotNull(parser, "parser");

        String adId = null;
        String id = null;
        // sequence stays 0 when the attribute is absent.
        int sequence = 0;

        int attrCount = parser.getAttributeCount();

        for (int i = 0; i < attrCount; i++) {
            final String attrName = parser.getAttributeName(i);
            final String attrValue = parser.getAttributeValue(i);
            if (attrName.equals("AdID")) {
                adId = attrValue;
            } else if (attrName.equals("id")) {
                id = attrValue;
            } else if (attrName.equals("sequence")) {
                sequence = ParserUtils.parseInt(attrValue);
            }
        }

        Object creativeType = null;
        // Counts every recognised child, so the check after the loop can enforce exactly one.
        int foundCount = 0;

        String childName;
        while(!ParserUtils.closingTagReached(parser, "Creative")) {
            parser.nextTag();
            childName = parser.getName();

            if (childName.equals("Linear")) {
                //there can only be exactly one of these
                creativeType = VastInlineLinearParser.parse(parser);
                foundCount++;
            } else if (childName.equals("NonLinearAds")) {
                //there can only be exactly one of these
                creativeType = VastInlineNonLinearAdsParser.parse(parser);
                foundCount++;
            } else if (childName.equals("CompanionAds")) {
                //there can only be exactly one of these
                creativeType = VastCompanionAdsParser.parse(parser);
                foundCount++;
            }
        }

        // Both zero and several children fail. A Creative with Linear and CompanionAds counts 2
        // and throws; one with neither counts 0 and throws the same CREATIVE_EXCESS_CHILD_TAGS
        // error.
        if (foundCount != 1) {
            throw new VastException(VastError.CREATIVE_EXCESS_CHILD_TAGS);
        }

        return new VastInlineCreative(id, sequence, adId, creativeType);
    }
}
