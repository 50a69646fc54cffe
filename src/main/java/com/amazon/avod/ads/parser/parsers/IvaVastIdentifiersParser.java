/*
 * Reads the ImpressionId, BidId, CreativeId and AdId children of an identifiers element into an
 * IvaVastIdentifiers, looking up each child by name and reading its value through IvaParserUtils.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.Node;
import com.amazon.avod.ads.parser.vast.IvaVastIdentifiers;
import com.amazon.avod.util.DLog;

import java.util.List;

public class IvaVastIdentifiersParser {
    private static final String IMPRESSION_ID = "ImpressionId";
    private static final String BID_ID = "BidId";
    private static final String CREATIVE_ID = "CreativeId";
    private static final String AD_ID = "AdId";

    public static IvaVastIdentifiers parse(final ElementNode identifiersNode) {
        // A missing node is not fatal: it logs a warning and returns an object built with no
        // identifiers set, so callers never get null.
        if (identifiersNode == null) {
            DLog.warnf("NO_IDENTIFIERS: No <IDENTIFIERS> XML tag found.");
            return new IvaVastIdentifiers.IvaVastIdentifiersBuilder().build();
        }

        final List<Node> childNodes = identifiersNode.getChildren();

        // Each of the four lookups scans the same child list independently, so their order does
        // not affect the result.
        final String impressionId = IvaParserUtils.getValue(IvaParserUtils.getElementNode(childNodes, IMPRESSION_ID));
        final String bidId = IvaParserUtils.getValue(IvaParserUtils.getElementNode(childNodes, BID_ID));
        final String creativeId = IvaParserUtils.getValue(IvaParserUtils.getElementNode(childNodes, CREATIVE_ID));
        final String adId = IvaParserUtils.getValue(IvaParserUtils.getElementNode(childNodes, AD_ID));

        return new IvaVastIdentifiers.IvaVastIdentifiersBuilder()
                .impressionId(impressionId)
                .bidId(bidId)
                .creativeId(creativeId)
                .adId(adId)
                .build();
    }
}
