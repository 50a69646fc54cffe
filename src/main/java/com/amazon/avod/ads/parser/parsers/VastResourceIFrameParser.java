package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastResourceIFrame;
import com.google.common.base.Preconditions;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing a VAST IFrameResource. */
public class VastResourceIFrameParser {

    /**
     * N.B. The starting event of the parser must be the "IFrameResource" tag. The ending event of the
     * parser will be the closing "IFrameResource" tag.
     */
    public static VastResourceIFrame parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        // The text must be a non-empty, valid URI; otherwise parseUri throws.
        return new VastResourceIFrame(ParserUtils.parseUri(parser, "IFrameResource"));
    }
}
