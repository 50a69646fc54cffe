/*
 * Reads the live (version 3.0) form of an ActionableAd extension, whose payload is JSON text
 * inside a Json child element, and maps that text with the shared Jackson mapper onto
 * IvaLiveAdExtension. The string goes through the same empty check and XML-to-tree step as the
 * other extension parsers. The version attribute then decides the outcome: 3.0 yields an object or
 * an exception, and anything else yields null.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.Attribute;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.iva.v3.IvaLiveAdExtension;
import com.amazon.avod.json.JacksonCache;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IvaLiveExtensionParser {

    /**
     * Shared mapper taken from JacksonCache; this class only calls readValue on it.
     */
    private static final ObjectMapper mObjectMapper = JacksonCache.OBJECT_MAPPER;

    /**
     * xml tags and attributes.
     */
    private static final String ACTIONABLE_AD_TAG = "ActionableAd";
    private static final String JSON_TAG = "Json";
    private static final String VERSION = "version";

    /**
     * Supported versions.
     */
    private static final String V3 = "3.0";


    /**
     * Parse the extension content and return IvaLiveAdExtension instance which consist of ad parameters and impression id.
     *
     * @param content Extension xml string
     * @return IvaLiveAdExtension instance
     * @throws IvaVastException when the input is not valid.
     */
    @Nullable
    public static IvaLiveAdExtension parse(@Nullable final String content) throws IvaVastException {
        IvaParserUtils.checkContentEmpty(content);

        ElementNode actionableAdElement = null;
        try {
            final XmlPullParser contentParser = IvaParserUtils.convertXmlStringToXmlDocument(content);
            actionableAdElement = VastManifestDomParser.parse(contentParser, ACTIONABLE_AD_TAG);
        } catch (final IOException | XmlPullParserException e) {
            throw new IvaVastException(IVAErrorCode.NO_ACTIONABLE_AD, "NO_ACTIONABLE_AD", "Not able to parse <ActionableAd> XML tag in Extension content String: " + e.getMessage(), null);
        }

        // Only the version attribute matters, and the method returns at the first version
        // attribute equal to 3.0; when version is missing or has another value, e.g. 4.0, the loop
        // ends without a result and null is returned.
        for (final Attribute attr : actionableAdElement.getAttributes()) {
            final String attrName = attr.getName();
            final String attrValue = attr.getValue();

            if (VERSION.equals(attrName)) {
                if (V3.equals(attrValue)) {
                    final ElementNode jsonNode = IvaParserUtils.getElementNode(actionableAdElement.getChildren(), JSON_TAG);

                    // Requires a Json child with a non-empty text node; a missing child, or
                    // <Json></Json>, falls through to the No/Empty exception below.
                    if (jsonNode != null && jsonNode.getTextNode() != null && IvaParserUtils.isValidTextNode(jsonNode.getTextNode())) {
                        try {
                            // Text that is not valid JSON, or that does not map onto
                            // IvaLiveAdExtension, surfaces as JsonProcessingException and is
                            // rethrown as INVALID_ACTIONABLE_AD.
                            return mObjectMapper.readValue(jsonNode.getTextNode().getValue(), IvaLiveAdExtension.class);
                        } catch (JsonProcessingException e) {
                            throw new IvaVastException(
                                    IVAErrorCode.INVALID_ACTIONABLE_AD,
                                    "INVALID_ACTIONABLE_AD",
                                    "Invalid <Json> XML tag found: " + IvaParserUtils.stringifyElementNode(actionableAdElement) + ".", null);
                        }
                    }

                    throw new IvaVastException(
                            IVAErrorCode.INVALID_ACTIONABLE_AD,
                            "INVALID_ACTIONABLE_AD",
                            "No/Empty <Json> XML found: " + IvaParserUtils.stringifyElementNode(actionableAdElement) + ".", null);
                }
            }
        }
        return null;
    }

}
