package com.amazon.avod.ads.parser;

import android.util.Xml;

import com.amazon.avod.ads.parser.parsers.VastDocumentParser;
import com.amazon.avod.ads.parser.parsers.VmapDocumentParser;
import com.amazon.avod.ads.parser.vast.VastDocument;
import com.amazon.avod.ads.parser.vmap.VmapDocument;
import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A utility class for parsing the VAST and VMAP document XML (and associated
 * sub-elements).
 */
public class VastVmapParser {

    /**
     * Opens the file for reading and wraps it in a buffer; the caller owns the returned stream and
     * must close it.
     */
    private static InputStream createInputStreamFromFile(final File file) throws FileNotFoundException {
        Preconditions.checkNotNull(file, "file");

        final InputStream inputStream = new FileInputStream(file);
        return new BufferedInputStream(inputStream);
    }

    /**
     * Wraps the UTF-8 bytes of the given document text in a buffered input stream.
     */
    private static InputStream createInputStreamFromText(final String documentText) {
        Preconditions.checkNotNull(documentText, "documentText");
        // The text is always encoded as UTF-8, and createParser passes no encoding, so the parser
        // has to detect UTF-8 from these bytes or the XML declaration.
        return new BufferedInputStream(new ByteArrayInputStream(documentText.getBytes(Charsets.UTF_8)));
    }

    /**
     * Creates and configures a parser object for parsing VAST/VMAP content.
     *
     * @throws IOException if content could not be read
     */
    private static XmlPullParser createParser(final InputStream inputStream) throws XmlPullParserException, IOException {
        Preconditions.checkNotNull(inputStream, "inputStream");

        // Namespace processing is switched on so element names reach the document parsers without
        // prefixes.
        final XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        // A null encoding leaves encoding detection to the parser.
        parser.setInput(inputStream, null);
        // Advances to the first start tag, so the document parsers always begin positioned on the
        // root element; content with no root element fails here.
        parser.nextTag();

        return parser;
    }

    /**
     * Static method to build a VastDocument instance from a file.
     * This method tries to parse VAST document XML and return VastDocument instance.
     */
    public static VastDocument loadVastDocument(final File file) throws XmlPullParserException, IOException {
        // The stream is opened before the try block, so a failure inside createParser leaves it
        // unclosed; only a failure during parsing reaches the finally.
        final InputStream inputStream = createInputStreamFromFile(file);
        final XmlPullParser parser = createParser(inputStream);

        try {
            return VastDocumentParser.parse(parser);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Static method to build a VmapDocument instance from a file.
     * This method tries to parse VMAP document XML and return VmapDocument instance.
     */
    public static VmapDocument loadVmapDocument(final File file) throws XmlPullParserException, IOException {
        // Same order as the VAST loader: the stream is closed only once the parser has been
        // created.
        final InputStream inputStream = createInputStreamFromFile(file);
        final XmlPullParser parser = createParser(inputStream);

         try {
            return VmapDocumentParser.parse(parser);
        } finally {
             if (inputStream != null) {
                 inputStream.close();
             }
         }
    }

    /**
     * Static method to build a VastDocument instance from a String.
     * This method tries to parse VAST document XML and return VastDocument instance.
     */
    public static VastDocument loadVastDocument(final String vastDocumentText) throws XmlPullParserException, IOException {
        // A null text fails the precondition check before any stream exists.
        final InputStream inputStream = createInputStreamFromText(vastDocumentText);
        final XmlPullParser parser = createParser(inputStream);

        try {
            return VastDocumentParser.parse(parser);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Static method to build a VmapDocument instance from a String.
     * This method tries to parse VMAP document XML and return it.
     */
    public static VmapDocument loadVmapDocument(final String vmapDocumentText) throws XmlPullParserException, IOException {
        final InputStream inputStream = createInputStreamFromText(vmapDocumentText);
        final XmlPullParser parser = createParser(inputStream);

        try {
            return VmapDocumentParser.parse(parser);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
