/*
 * Reads a Companion element into a VastCompanion. An attribute pass fills the id, the width and
 * height, the asset and expanded sizes, the API framework and the ad slot id. A loop over child
 * tags then sends each known tag to its own parser or a ParserUtils helper until the closing
 * Companion tag. After the loop, exactly one resource element of the three kinds must have been
 * seen.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastAdParameters;
import com.amazon.avod.ads.parser.vast.VastCompanion;
import com.amazon.avod.ads.parser.vast.VastCompanionClickTracking;
import com.amazon.avod.ads.parser.vast.VastException;
import com.amazon.avod.ads.parser.vast.VastResource;
import com.amazon.avod.ads.parser.vast.VastTracking;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VastCompanionParser {

    /**
     * Parse a &lt;Companion&gt; tag. AdParameters are read as a direct child of
     * &lt;Companion&gt;.
     *
     * @param parser
     *            The parser instance currently at the start tag &lt;Companion&gt;
     */
    public static VastCompanion parse(final XmlPullParser parser)
            throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        VastResource companionResource = null;
        ImmutableList.Builder<VastCompanionClickTracking> clickTrackingBuilder = ImmutableList
                .builder();
        // Stays null rather than empty when there is no TrackingEvents child; a second
        // TrackingEvents replaces the first.
        List<VastTracking> trackingEvents = null;
        URI clickThroughUri = null;
        String altText = null;
        // Counts StaticResource, IFrameResource and HTMLResource together, since only one resource
        // of any kind is allowed.
        int resourceCount = 0;
        VastAdParameters adParameters = null;
        // width and height default to 0. The asset and expanded sizes are boxed Integers, so when
        // their attributes are absent they stay null.
        int width = 0;
        int height = 0;
        String id = null;
        Integer assetWidth = null;
        Integer assetHeight = null;
        Integer expandedWidth = null;
        Integer expandedHeight = null;
        String apiFramework = null;
        String adSlotId = null;

        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            final String attributeName = parser.getAttributeName(i);
            final String attributeValue = parser.getAttributeValue(i);

            if (attributeName.equals("id")) {
                id = attributeValue;
            } else if (attributeName.equals("width")) {
                width = ParserUtils.parseInt(attributeValue);
            } else if (attributeName.equals("height")) {
                height = ParserUtils.parseInt(attributeValue);
            } else if (attributeName.equals("assetWidth")) {
                assetWidth = ParserUtils.parseInt(attributeValue);
            } else if (attributeName.equals("assetHeight")) {
                assetHeight = ParserUtils.parseInt(attributeValue);
            } else if (attributeName.equals("expandedWidth")) {
                expandedWidth = ParserUtils.parseInt(attributeValue);
            } else if (attributeName.equals("expandedHeight")) {
                expandedHeight = ParserUtils.parseInt(attributeValue);
            } else if (attributeName.equals("apiFramework")) {
                apiFramework = attributeValue;
            } else if (attributeName.equals("adSlotID")) {
                adSlotId = attributeValue;
            }
        }

        while (!ParserUtils.closingTagReached(parser, "Companion")) {
            parser.nextTag();
            final String tagName = parser.getName();
            if (tagName.equals("StaticResource")) {
                // Each resource tag overwrites the previous one. Example: a StaticResource
                // followed by an HTMLResource leaves the HTML resource and a count of 2, which
                // then fails the check below.
                companionResource = VastResourceStaticParser.parse(parser);
                resourceCount++;
            } else if (tagName.equals("IFrameResource")) {
                companionResource = VastResourceIFrameParser.parse(parser);
                resourceCount++;
            } else if (tagName.equals("HTMLResource")) {
                companionResource = VastResourceHTMLParser.parse(parser);
                resourceCount++;
            } else if (tagName.equals("AdParameters")) {
                // AdParameters is read only when it is a direct child of Companion.
                adParameters = VastAdParametersParser.parse(parser);
            } else if (tagName.equals("AltText")) {
                altText = ParserUtils.getTextNode(parser, "AltText");
            } else if (tagName.equals("CompanionClickThrough")) {
                // tagName is "CompanionClickThrough" in this branch; a repeated element overwrites
                // the earlier URI.
                clickThroughUri = ParserUtils.parseUri(parser, tagName);
            } else if (tagName.equals("CompanionClickTracking")) {
                // Unlike the single-valued fields, click trackings accumulate in document order.
                clickTrackingBuilder.add(VastCompanionClickTrackingParser.parse(parser));
            } else if (tagName.equals("TrackingEvents")) {
                trackingEvents = VastTrackingEventsParser.parse(parser);
            }
        }

        // Zero resources fails too, with the same COMPANION_MULTIPLE_CHILD_TAGS error as two or
        // more.
        if (resourceCount != 1) {
            throw new VastException(VastError.COMPANION_MULTIPLE_CHILD_TAGS);
        }

        return new VastCompanion(id, width, height, assetWidth, assetHeight,
                expandedWidth, expandedHeight, apiFramework, adSlotId, companionResource,
                trackingEvents, clickThroughUri, clickTrackingBuilder.build(), altText, adParameters);
    }
}
