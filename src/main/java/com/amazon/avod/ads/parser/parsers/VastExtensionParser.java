/*
 * Turns one VAST Extension element, read from an XmlPullParser positioned on its start tag, into a
 * VastExtension whose fields depend on the type attribute. The tag name and the type and title
 * attributes are captured first, while the parser is still on the start tag. An AdsConfig switch
 * then picks one of two paths. Either the whole element is read into an ElementNode tree and
 * handed to per-type element parsers, or the parser is walked forward with per-type loops that
 * stop at the closing Extension tag. A type matching no VastExtensionType constant still yields a
 * VastExtension, with the type-specific fields left empty.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.config.AdsConfig;
import com.amazon.avod.ads.parser.vast.VastExtension;
import com.amazon.avod.ads.parser.vast.VastExtensionSkipOffset;
import com.amazon.avod.ads.parser.vast.VastExtensionType;
import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses contents of a VAST &lt;extension&gt; tag based on the type attribute and the format found in
 * {@link VastExtensionType}. If the type attribute is not found in that class the extension will
 * still be parsed and created but its values wont be broken out into it's children.
 * 
 * An XmlPullParser will be left at the closing tag &lt;/extension&gt; on a successful parse. In
 * the case of an error the XmlPullParser will be in an undefined position.
 */
public class VastExtensionParser {

    private static final String EXTENSION = "Extension";
    private static final String ORIGIN = "Origin";
    private static final String SKIPOFFSET = "SkipOffset";
    private static final String MINADLENGTH = "MinAdLength";
    private static final String CONTENTTYPE = "ContentType";
    static final String CONTENTSUBTTYPE = "ContentSubType";
    private static final String NAME = "name";

    public static VastExtension parse(final XmlPullParser parser) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(parser, "parser");

        // The final locals are assigned in every type branch, so the compiler rejects a new branch
        // that leaves goAdFree, adFeedback or extensionText unset before they reach the
        // constructor.
        final String title;
        final Long buttonShowTime;
        VastTimeSpan minAdLength;
        VastExtensionSkipOffset skipOffset;
        String contentType;
        String contentSubTtype;
        final boolean goAdFree;
        final boolean adFeedback;
        final String extensionText;
        final List<String> originUrls = new ArrayList<String>();
        // deviceAttestationUrls starts as the same list object as originUrls, so Origin URLs added
        // in the streaming path land in that list, and every other type passes it on empty.
        List<String> deviceAttestationUrls = originUrls;

        // Read before anything advances the parser, because getName() reports the tag of the
        // current event.
        final String name = parser.getName();

        int attributeCount = parser.getAttributeCount();
        String type = null;
        String curTitle = null;

        // Attributes exist only on the start tag; per the XmlPullParser contract
        // getAttributeCount() returns -1 elsewhere, so the loop runs zero times and type and title
        // stay null. A null type matches none of the type constants below.
        for (int i = 0; i < attributeCount; i++) {
            final String attrName = parser.getAttributeName(i);
            final String attrValue = parser.getAttributeValue(i);
            if ("type".equals(attrName)) {
                type = attrValue;
            }
            if ("title".equals(attrName)) {
                curTitle = attrValue;
            }
        }
        title = curTitle;

        // DOM path: VastManifestDomParser consumes the whole element into an ElementNode, and each
        // type is then read from that tree rather than from the parser.
        if (AdsConfig.getInstance().shouldParseVastExtensionIntoDom()) {
            final ElementNode extensionElement = VastManifestDomParser.parse(parser, EXTENSION);
            if (VastExtensionType.SKIPPABLE.equals(type)) {
                skipOffset = VastExtensionSkipOffsetParser.parse(extensionElement);
                minAdLength = VastExtensionMinAdLengthParser.parse(extensionElement);
                buttonShowTime = VastExtensionButtonShowTimeParser.parse(extensionElement);
                contentType = null;
                contentSubTtype = null;
                goAdFree = false;
                adFeedback = false;
                extensionText = null;
            } else {
                skipOffset = null;
                minAdLength = null;
                buttonShowTime = null;
                if (VastExtensionType.CONTENT_METADATA.equals(type)) {
                    contentType = VastExtensionContentTypeParser.parse(extensionElement);
                    contentSubTtype = VastExtensionContentSubTypeParser.parse(extensionElement);
                    goAdFree = false;
                    adFeedback = false;
                    extensionText = null;
                } else {
                    contentType = null;
                    contentSubTtype = null;
                    if (VastExtensionType.GO_AD_FREE.equals(type)) {
                        goAdFree = true;
                        adFeedback = false;
                        extensionText = null;
                    } else if (VastExtensionType.DEVICE_ATTESTATION.equals(type)) {
                        // Replaces the shared list reference, so originUrls itself stays empty on
                        // this path.
                        deviceAttestationUrls = VastExtensionDeviceAttestationUrlParser.parse(extensionElement);
                        goAdFree = false;
                        adFeedback = false;
                        extensionText = null;
                    } else if (VastExtensionType.AD_FEEDBACK.equals(type)) {
                        adFeedback = true;
                        goAdFree = false;
                        extensionText = null;
                    } else {
                        goAdFree = false;
                        adFeedback = false;
                        extensionText = null;
                    }
                }
            }

            // The extension text argument is always null here; the raw content travels instead as
            // the element's attributes, children and text node. buttonShowTime is filled in only
            // on this path.
            return new VastExtension(
                type,
                null,
                minAdLength,
                skipOffset,
                title,
                name,
                extensionElement.getAttributes(),
                extensionElement.getChildren(),
                extensionElement.getTextNode(),
                contentType,
                contentSubTtype,
                goAdFree,
                deviceAttestationUrls,
                buttonShowTime,
                adFeedback
            );
        }

        // Streaming path. Skippable extensions default to a zero min length and a zero skip offset
        // with showTimer false, so a missing MinAdLength or SkipOffset child yields zeros rather
        // than null.
        if (VastExtensionType.SKIPPABLE.equals(type)) {
            minAdLength = VastTimeSpan.getZeroTimeSpan();
            skipOffset = new VastExtensionSkipOffset(VastTimeSpan.getZeroTimeSpan(), false);
            String childName;
            // closingTagReached is checked before nextTag, so the loop starts on the Extension
            // start tag and ends once nextTag lands on its closing tag; children with other names
            // are stepped over one tag at a time.
            while (!ParserUtils.closingTagReached(parser, EXTENSION)) {
                parser.nextTag();
                childName = parser.getName();

                if (SKIPOFFSET.equals(childName)) { /* parse the values for skip offset */
                    skipOffset = VastExtensionSkipOffsetParser.parse(parser);
                }
                if (MINADLENGTH.equals(childName)) { /* get the values for the min length */
                    // A MinAdLength with no text gives null here and the zero default is kept.
                    String value = ParserUtils.getTextNode(parser, MINADLENGTH);
                    if (value != null) {
                        minAdLength = VastTimeSpan.parseXmlTime(value);
                    }
                }
            }
            contentType = null;
            contentSubTtype = null;
            extensionText = null;
            goAdFree = false;
            adFeedback = false;
        } else if (VastExtensionType.CONTENT_METADATA.equals(type)) {
            skipOffset = null;
            minAdLength = null;
            extensionText = null;
            goAdFree = false;
            adFeedback = false;
            contentType = null;
            contentSubTtype = null;
            String childName;
            // reads the ContentType and ContentSubType children up to the closing tag
            while (!ParserUtils.closingTagReached(parser, EXTENSION)) {
                parser.nextTag();
                childName = parser.getName();

                // A repeated ContentType or ContentSubType child overwrites the earlier value, so
                // the last one in document order is kept.
                if (CONTENTTYPE.equals(childName)) {
                    contentType = ParserUtils.getTextNode(parser, CONTENTTYPE);
                }
                if (CONTENTSUBTTYPE.equals(childName)) {
                    contentSubTtype = ParserUtils.getTextNode(parser, CONTENTSUBTTYPE);
                }
            }
        } else if (VastExtensionType.DEVICE_ATTESTATION.equals(type)) {
            skipOffset = null;
            minAdLength = null;
            contentType = null;
            contentSubTtype = null;
            extensionText = null;
            goAdFree = false;
            adFeedback = false;

            // This loop uses next(), not nextTag(), because the Origin URL arrives as a text
            // event; eventType tracks the current event, starting with the Extension start tag.
            int eventType = parser.getEventType();
            String childName;
            while (!ParserUtils.closingTagReached(parser, EXTENSION)) {
                childName = parser.getName();
                if (eventType == XmlPullParser.START_TAG && ORIGIN.equals(childName)) {
                    // Only Origin tags with a name attribute are read. For those, the very next
                    // event must be text, which is trimmed and appended; an Origin with no text
                    // adds nothing.
                    if (parser.getAttributeValue(null, NAME) != null) {
                        if (parser.next() == XmlPullParser.TEXT) {
                            deviceAttestationUrls.add(parser.getText().trim());
                        }
                    }
                }
                eventType = parser.next();
            }
        } else if (VastExtensionType.GO_AD_FREE.equals(type)) {
            // Go-ad-free and ad-feedback extensions carry only their type; these branches set the
            // flag and read no children, so the parser is not moved.
            skipOffset = null;
            minAdLength = null;
            contentType = null;
            contentSubTtype = null;
            extensionText = null;
            goAdFree = true;
            adFeedback = false;
        } else if (VastExtensionType.AD_FEEDBACK.equals(type)) {
            skipOffset = null;
            minAdLength = null;
            contentType = null;
            contentSubTtype = null;
            extensionText = null;
            goAdFree = false;
            adFeedback = true;
        } else { //not a type we recognize so just get the text in the extension
            skipOffset = null;
            minAdLength = null;
            contentType = null;
            contentSubTtype = null;
            goAdFree = false;
            adFeedback = false;
            // Unrecognised or missing type: the content is kept only as text, read through
            // ParserUtils.getTextNode with the Extension tag name.
            extensionText = ParserUtils.getTextNode(parser, EXTENSION);
        }

        // This constructor takes no attributes or child nodes, and buttonShowTime is always passed
        // as null on this path.
        return new VastExtension(
            type,
            extensionText,
            minAdLength,
            skipOffset,
            title,
            name,
            contentType,
            contentSubTtype,
            goAdFree,
            deviceAttestationUrls,
            null,
            adFeedback
        );
    }
}
