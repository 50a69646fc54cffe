/*
 * Turns one MediaFile element into a VastMediaFile by first reading its attributes and then its
 * URI text. Attributes must be read while the parser still sits on the start tag, because reading
 * the element's text moves the parser on. Numeric attributes are converted with
 * ParserUtils.parseInt, flags with parseBoolean and delivery with enumValueOf.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastMediaFile;
import com.amazon.avod.ads.parser.vast.VastMediaFile.DeliveryType;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses VAST MediaFiles.
 */
public class VastMediaFileParser {

    /**
     * Implements the parsing of a MediaFile element according to the VAST Ad spec.
     */
    public static VastMediaFile parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        final String id;
        final DeliveryType deliveryType;
        final String mimeType;
        final int bitrate;
        final int minBitrate;
        final int maxBitrate;
        final int width;
        final int height;
        final Boolean scalable;
        final Boolean maintainAspect;
        final String apiFramework;
        final String codec;
        final URI uri;

        // XmlPullParser returns -1 here when the current event is not a start tag, in which case
        // the loop below reads no attributes and every field keeps its default.
        final int attributeCount = parser.getAttributeCount();
        String id1 = null;
        DeliveryType deliveryType1 = null;
        String mimeType1 = null;
        // Absent numeric attributes stay 0 and absent flags stay null, so a missing scalable
        // attribute can be told apart from an explicit false.
        int bitrate1 = 0;
        int minBitrate1 = 0;
        int maxBitrate1 = 0;
        int width1 = 0;
        int height1 = 0;
        Boolean scalable1 = null;
        Boolean maintainAspect1 = null;
        String apiFramework1 = null;
        String codec1 = null;

        // Keys are matched case-sensitively and any unrecognised attribute is ignored; for example
        // width="640" height="360" type="video/mp4" yields width 640, height 360, mimeType
        // video/mp4, bitrate 0 and id null.
        for (int idx = 0; idx < attributeCount; idx++) {
            final String key = parser.getAttributeName(idx);
            final String value = parser.getAttributeValue(idx);

            if (key.equals("id")) {
                id1 = value;
                continue;
            }
            if (key.equals("delivery")) {
                deliveryType1 = ParserUtils.enumValueOf(DeliveryType.class, value);
                continue;
            }
            if (key.equals("type")) {
                mimeType1 = value;
                continue;
            }
            if (key.equals("bitrate")) {
                bitrate1 = ParserUtils.parseInt(value);
                continue;
            }
            if (key.equals("minBitrate")) {
                minBitrate1 = ParserUtils.parseInt(value);
                continue;
            }
            if (key.equals("maxBitrate")) {
                maxBitrate1 = ParserUtils.parseInt(value);
                continue;
            }
            if (key.equals("width")) {
                width1 = ParserUtils.parseInt(value);
                continue;
            }
            if (key.equals("height")) {
                height1 = ParserUtils.parseInt(value);
                continue;
            }
            if (key.equals("scalable")) {
                scalable1 = ParserUtils.parseBoolean(value);
                continue;
            }
            if (key.equals("maintainAspectRatio")) {
                maintainAspect1 = ParserUtils.parseBoolean(value);
                continue;
            }
            if (key.equals("codec")) {
                codec1 = value;
                continue;
            }
            if (key.equals("apiFramework")) {
                apiFramework1 = value;
                continue;
            }
        }
        // The loop's mutable locals are copied into the final fields once all attributes have been
        // seen.
        id = id1;
        deliveryType = deliveryType1;
        mimeType = mimeType1;
        bitrate = bitrate1;
        minBitrate = minBitrate1;
        maxBitrate = maxBitrate1;
        width = width1;
        height = height1;
        scalable = scalable1;
        maintainAspect = maintainAspect1;
        apiFramework = apiFramework1;
        codec = codec1;

        // Read after the attribute loop, since reading the element's text moves the parser off the
        // start tag whose attributes were just consumed.
        uri = ParserUtils.parseUri(parser, "MediaFile");

        // The constructor order differs from the attribute order: apiFramework is passed before
        // codec.
        return new VastMediaFile(id, deliveryType, mimeType, bitrate, minBitrate, maxBitrate, width, height,
                scalable, maintainAspect, apiFramework, codec, uri);
    }

}
