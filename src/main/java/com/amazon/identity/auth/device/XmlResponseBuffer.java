package com.amazon.identity.auth.device;

import android.util.Log;

import org.w3c.dom.Document;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Collects a response body and parses it as XML once it is complete.
 */
public final class XmlResponseBuffer {
    public final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

    /**
     * The body as a DOM document, or null when it is empty or not well-formed XML.
     */
    public final Document parse() {
        final byte[] body = this.outputStream.toByteArray();
        // An empty body returns null without parsing, just as a parse failure does.
        if (body.length == 0) {
            return null;
        }
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            final DocumentBuilder builder = factory.newDocumentBuilder();
            return builder.parse(new ByteArrayInputStream(body));
        } catch (Exception e) {
            Log.e(LogTags.tag("XmlResponseBuffer"), "Could not parse the response as XML", e);
            return null;
        }
    }
}
