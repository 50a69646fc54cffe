package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.parser.vast.VastMediaFile;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Static class used for parsing VAST MediaFiles. */
public class VastMediaFilesParser {

    /**
     * Parses the &lt;MediaFile&gt; children of &lt;MediaFiles&gt; in document order; other children are skipped.
     * 
     * N.B. The starting event of the parser must be the "MediaFiles" tag. The ending event of the parser
     * will be the closing "MediaFiles" tag.
     */
    public static List<VastMediaFile> parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");
        // An empty <MediaFiles/> reaches its closing tag on the first nextTag and yields an empty
        // list.
        final ImmutableList.Builder<VastMediaFile> builder = ImmutableList.builder();
        while (!ParserUtils.closingTagReached(parser, "MediaFiles")) {
            // nextTag throws on non-whitespace text between tags. VastMediaFileParser ends on the
            // closing MediaFile tag, so this call moves past it.
            parser.nextTag();
            // Other children are stepped through tag by tag, never parsed.
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("MediaFile")) {
                builder.add(VastMediaFileParser.parse(parser));
            }
        }
        return builder.build();
    }
}
