/*
 * Reads one VMAP AdSource element: its id and two boolean flags from attributes, then exactly one
 * content child, which may be VASTAdData, CustomAdData or AdTagURI. Each recognised child is
 * handed to its own parser and counted, and after the closing AdSource tag the count is checked so
 * that a source with no content child or with more than one is rejected.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vmap.VmapAdSource;
import com.amazon.avod.ads.parser.vmap.VmapAdTagURI;
import com.amazon.avod.ads.parser.vmap.VmapCustomAdData;
import com.amazon.avod.ads.parser.vmap.VmapException;
import com.amazon.avod.ads.parser.vmap.VmapVastAdData;
import com.google.common.base.Preconditions;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VMAP AdSources. */
public class VmapAdSourceParser {

    /**
     * Implements the parsing of a VMAP AdSource response according to the VMAP spec.
     *
     * N.B. The starting event of the parser must be the "AdSource" tag. The ending event of the
     * parser will be the closing "AdSource" tag.
     */
    public static VmapAdSource parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        final String id;
        final boolean allowMultipleAds;
        final boolean followRedirects;
        final VmapVastAdData vastAdData;
        final VmapAdTagURI adTagUri;
        final VmapCustomAdData customAdData;

        // Counts recognised content children across the whole element; duplicates of the same tag
        // are counted too.
        int numberChildTags = 0;

        // Attributes are read before the child loop, while the parser is still on the AdSource
        // start tag.
        final int attributeCount = parser.getAttributeCount();
        String id1 = null;
        // Both flags default to false when the attribute is absent.
        boolean allowMultipleAds1 = false;
        boolean followRedirects1 = false;

        for (int idx = 0; idx < attributeCount; idx++) {
            final String key = parser.getAttributeName(idx);
            final String value = parser.getAttributeValue(idx);

            if (key.equals("id")) {
                id1 = value;
                continue;
            }
            if (key.equals("allowMultipleAds")) {
                allowMultipleAds1 = ParserUtils.parseBoolean(value);
                continue;
            }
            if (key.equals("followRedirects")) {
                followRedirects1 = ParserUtils.parseBoolean(value);
                continue;
            }
        }
        id = id1;
        allowMultipleAds = allowMultipleAds1;
        followRedirects = followRedirects1;

        VmapVastAdData vastAdData1 = null;
        VmapAdTagURI adTagUri1 = null;
        VmapCustomAdData customAdData1 = null;

        // A repeated child overwrites its earlier value but still raises the count.
        while (!ParserUtils.closingTagReached(parser, "AdSource")) {
            parser.nextTag();
            final String tagName = parser.getName();

            if (tagName.equals("VASTAdData")) {
                vastAdData1 = VmapVastAdDataParser.parse(parser);
                numberChildTags++;
            } else if (tagName.equals("CustomAdData")) {
                customAdData1 = VmapCustomAdDataParser.parse(parser);
                numberChildTags++;
            } else if (tagName.equals("AdTagURI")) {
                adTagUri1 = VmapAdTagURIParser.parse(parser);
                numberChildTags++;
            }
        }
        vastAdData = vastAdData1;
        customAdData = customAdData1;
        adTagUri = adTagUri1;

        // Zero children fail this check as well as two or more; the exception is thrown only after
        // the whole element has been consumed.
        if (numberChildTags != 1) {
            throw new VmapException(VmapError.ADSOURCE_MULTIPLE_CHILD_TAGS);
        }

        return new VmapAdSource(id, allowMultipleAds, followRedirects, vastAdData, adTagUri, customAdData);
    }
}
