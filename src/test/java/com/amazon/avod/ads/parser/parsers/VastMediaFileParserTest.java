/*
 * Feeds small VAST XML fragments through a pull parser and checks what VastMediaFileParser and
 * VastExtensionParser read from them. The tests check attribute values, the media URI from the
 * element text, rejection of malformed values, and where each parser leaves the cursor. The
 * extension test turns off DOM parsing through the server config before parsing.
 */
package com.amazon.avod.ads.parser.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import amazon.android.config.ConfigRegistry;
import amazon.android.config.ConfigType;

import android.app.Application;
import android.util.Xml;

import com.amazon.avod.ads.parser.vast.VastExtension;
import com.amazon.avod.ads.parser.vast.VastMediaFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.StringReader;
import java.net.URI;

/** An ad's media file read from its VAST element, as the ad manifest parser reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VastMediaFileParserTest {
    /**
     * Creates an Android pull parser over the string and moves it to the first start tag, which is
     * where both parsers expect to begin.
     */
    private static XmlPullParser at(final String xml) throws Exception {
        final XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        parser.nextTag();
        return parser;
    }

    @Test
    public void readsAttributesAndTheUriOfTheElementText() throws Exception {
        // The bitrate has spaces around it and the CDATA URI has spaces around it, and the asserts
        // expect both trimmed: 1500 and a clean URI.
        final XmlPullParser parser = at("<MediaFile id=\"m1\" delivery=\"Progressive\" type=\"video/mp4\""
                + " bitrate=\" 1500 \" width=\"1280\" height=\"720\" scalable=\"1\" maintainAspectRatio=\"false\">"
                + "<![CDATA[ https://ads.test/clip.mp4 ]]></MediaFile>");

        final VastMediaFile mediaFile = VastMediaFileParser.parse(parser);

        assertEquals("m1", mediaFile.getId());
        // The attribute value "Progressive" maps to the lowercase enum constant progressive.
        assertEquals(VastMediaFile.DeliveryType.progressive, mediaFile.getDeliveryType());
        assertEquals(1500, mediaFile.getBitrate().intValue());
        assertEquals(1280, mediaFile.getWidth());
        assertTrue(mediaFile.isScalable());
        assertEquals(Boolean.FALSE, mediaFile.shouldMaintainAspectRatio());
        // No codec attribute is given, so the codec is null.
        assertNull(mediaFile.getCodec());
        assertEquals(URI.create("https://ads.test/clip.mp4"), mediaFile.getUri());
        // The parser is left at the closing tag, where the caller's loop resumes.
        assertEquals(XmlPullParser.END_TAG, parser.getEventType());
        assertEquals("MediaFile", parser.getName());
    }

    @Test
    public void malformedValuesFailTheElement() throws Exception {
        // Each case fails the whole element: a non-numeric bitrate, an unknown delivery value, and
        // element text that is only spaces, which leaves no URI.
        assertThrows(XmlPullParserException.class,
                () -> VastMediaFileParser.parse(at("<MediaFile bitrate=\"fast\">https://ads.test/a.mp4</MediaFile>")));
        assertThrows(XmlPullParserException.class,
                () -> VastMediaFileParser.parse(at("<MediaFile delivery=\"download\">https://ads.test/a.mp4</MediaFile>")));
        assertThrows(XmlPullParserException.class,
                () -> VastMediaFileParser.parse(at("<MediaFile type=\"video/mp4\">  </MediaFile>")));
    }

    @Test
    public void contentMetadataExtensionReadsBothChildrenWhenNotParsedIntoADom() throws Exception {
        // ConfigRegistry needs the application context before any config is read.
        ConfigRegistry.SingletonHolder.sInstance.mAppContext = RuntimeEnvironment.getApplication();
        // Stores "false" in the server config so the extension parser pulls the ContentType and
        // ContentSubType children itself instead of building a DOM.
        ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.SERVER).getSharedPreferences().edit()
                .putString("ads_shouldParseVastExtensionIntoDom", "false").commit();
        final XmlPullParser parser = at("<Extension type=\"ContentMetadata\">"
                + "<ContentType>promo</ContentType><ContentSubType>trailer</ContentSubType></Extension>");

        final VastExtension extension = VastExtensionParser.parse(parser);

        assertEquals("promo", extension.getContentType());
        assertEquals("trailer", extension.getContentSubType());
        // Like the media file parser, the extension parser stops at its own closing tag.
        assertEquals(XmlPullParser.END_TAG, parser.getEventType());
        assertEquals("Extension", parser.getName());
    }
}
