/*
 * Reads one Wrapper element into a VastWrapper by pulling child tags one at a time and handing
 * each recognised one to a nested parser or ParserUtils helper, which consumes it up to its own
 * closing tag. Error URIs and impressions accumulate across repeated tags; AdSystem, VASTAdTagURI,
 * Creatives and Extensions keep the last occurrence.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastAdSystem;
import com.amazon.avod.ads.parser.vast.VastExtension;
import com.amazon.avod.ads.parser.vast.VastImpression;
import com.amazon.avod.ads.parser.vast.VastWrapper;
import com.amazon.avod.ads.parser.vast.VastWrapperCreative;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static class used for parsing VAST Wrappers.
 */
public class VastWrapperParser {

    /**
     * Implements the parsing of a VAST Wrapper response according to the VAST Wrapper spec.
     *
     * N.B. The starting event of the parser must be the "Wrapper" tag. The ending event of the
     * parser will be the closing "Wrapper" tag.
     */
    public static VastWrapper parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        final ImmutableList.Builder<URI> errorBuilder = ImmutableList.builder();
        final ImmutableList.Builder<VastImpression> impressionBuilder = ImmutableList.builder();

        VastAdSystem adSystem = null;
        // Stays null if the wrapper has no VASTAdTagURI child; creatives and extensions likewise
        // stay null when absent.
        URI adTagUri = null;
        List<VastWrapperCreative> wrapperCreatives = null;
        List<VastExtension> extensions = null;

        // Unrecognised children and end tags match no branch and are skipped until the closing
        // Wrapper tag is reported.
        while (!ParserUtils.closingTagReached(parser, "Wrapper")) {
            parser.nextTag();

            final String tagName = parser.getName();
            if (tagName.equals("AdSystem")) {
                adSystem = VastAdSystemParser.parse(parser);
            } else if (tagName.equals("VASTAdTagURI")) {
                adTagUri = ParserUtils.parseUri(parser, tagName);
            } else if (tagName.equals("Error")) {
                errorBuilder.add(ParserUtils.parseUri(parser, tagName));
            } else if (tagName.equals("Impression")) {
                impressionBuilder.add(VastImpressionParser.parse(parser));
            } else if (tagName.equals("Creatives")) {
                wrapperCreatives = VastWrapperCreativesParser.parse(parser);
            } else if (tagName.equals("Extensions")) {
                extensions = VastExtensionsParser.parse(parser);
            }
        }

        // Impressions are parsed in full but only their URIs are handed to VastWrapper, so two
        // Impression tags yield a two-element URI list in document order.
        final ImmutableList.Builder<URI> impressionUris = ImmutableList.builder();
        for (final VastImpression vastImpression : impressionBuilder.build()) {
            impressionUris.add(vastImpression.getUri());
        }

        // Empty builders give empty lists, never null, for errors and impressions.
        return new VastWrapper(adSystem, adTagUri, errorBuilder.build(), impressionUris.build(), wrapperCreatives, extensions);
    }
}
