/*
 * Reads one InLine element from a pull parser into a VastInline, pulling one child tag per pass
 * and dispatching on its name to a nested parser or a ParserUtils helper. Each nested call
 * consumes its element up to that element's closing tag, so the loop resumes from the next
 * sibling. Repeated Survey, Error and Impression children accumulate, while repeated single-valued
 * children overwrite the earlier value.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastAdSystem;
import com.amazon.avod.ads.parser.vast.VastExtension;
import com.amazon.avod.ads.parser.vast.VastImpression;
import com.amazon.avod.ads.parser.vast.VastInline;
import com.amazon.avod.ads.parser.vast.VastInlineCreative;
import com.amazon.avod.ads.parser.vast.VastPricing;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST Inline. */
public class VastInlineParser {

    /**
     * Implements the parsing of an InLine element according to the VAST Ad spec.
     *
     * N.B. The starting event of the parser must be the "InLine" tag. The ending event of the parser
     * will be the closing "InLine" tag.
     */
    public static VastInline parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        // Builders collect every occurrence in document order; with no matching children they
        // build empty lists rather than null.
        final ImmutableList.Builder<URI> surveyBuilder = ImmutableList.builder();
        final ImmutableList.Builder<URI> errorBuilder = ImmutableList.builder();
        final ImmutableList.Builder<VastImpression> impressionBuilder = ImmutableList.builder();

        // Single-valued fields stay null when their tag is absent; a second occurrence replaces
        // the first, so two AdTitle tags leave only the later text.
        VastAdSystem adSystem = null;
        String adTitle = null;
        String description = null;
        String advertiser = null;
        VastPricing pricing = null;
        List<VastInlineCreative> creatives = null;
        List<VastExtension> extensions = null;

        // Names that match no branch, such as unknown children or end tags, are passed over, and
        // the loop keeps advancing until the closing InLine tag is reported.
        while (!ParserUtils.closingTagReached(parser, "InLine")) {
            parser.nextTag();

            final String tagName = parser.getName();
            if (tagName.equals("AdSystem")) {
                adSystem = VastAdSystemParser.parse(parser);
            } else if (tagName.equals("AdTitle")) {
                adTitle = ParserUtils.getTextNode(parser, tagName);
            } else if (tagName.equals("Description")) {
                description = ParserUtils.getTextNode(parser, tagName);
            } else if (tagName.equals("Advertiser")) {
                advertiser = ParserUtils.getTextNode(parser, tagName);
            } else if (tagName.equals("Pricing")) {
                pricing = VastPricingParser.parse(parser);
            } else if (tagName.equals("Survey")) {
                surveyBuilder.add(ParserUtils.parseUri(parser, tagName));
            } else if (tagName.equals("Error")) {
                errorBuilder.add(ParserUtils.parseUri(parser, tagName));
            } else if (tagName.equals("Impression")) {
                impressionBuilder.add(VastImpressionParser.parse(parser));
            } else if (tagName.equals("Creatives")) {
                creatives = VastInlineCreativesParser.parse(parser);
            } else if (tagName.equals("Extensions")) {
                extensions = VastExtensionsParser.parse(parser);
            }
        }

        // Creatives and extensions may be null here, unlike the three built lists.
        return new VastInline(adSystem, adTitle, impressionBuilder.build(), creatives, description, advertiser, pricing, surveyBuilder.build(), errorBuilder.build(), extensions);
    }

}
