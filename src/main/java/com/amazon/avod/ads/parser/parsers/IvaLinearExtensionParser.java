/*
 * Turns an extension XML string into an IvaVastExtension for the linear format. The string is
 * first checked for content and then parsed into an element tree rooted at ActionableAd. The tree
 * must carry a non-empty version attribute and at least one child, and it is then handed to
 * IvaVastActionableAdParser. Any read or parse failure becomes NO_ACTIONABLE_AD, and a structural
 * failure becomes INVALID_ACTIONABLE_AD.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.parser.vast.IvaVastActionableAd;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;

/**
 * This class parses an extension element and returns an IvaVastExtension object.
 */
public class IvaLinearExtensionParser {

    private static final String ACTIONABLE_AD_TAG = "ActionableAd";
    /**
     * The only attribute the check below requires on ActionableAd; any non-empty value passes, and
     * other attributes are ignored.
     */
    private static final List<String> EXPECTED_ATTRIBUTE_NAMES = Collections.singletonList("version");

    /**
     * Check whether the extension contains actionable ad or not.
     */
    public static final boolean isIvaExtension(@Nonnull final String type) {
        return "ava.amazon.com/actionable".equals(type);
    }

    /**
     * Parse the extension content and return IvaVastExtension instance.
     *
     * @param content Extension xml string
     * @return IvaVastExtension instance
     * @throws IvaVastException when the input is not valid.
     */
    public static IvaVastExtension parse(@Nullable final String content) throws IvaVastException {
        IvaParserUtils.checkContentEmpty(content);

        final ElementNode extensionElement;
        try {
            final XmlPullParser contentParser = IvaParserUtils.convertXmlStringToXmlDocument(content);
            extensionElement = VastManifestDomParser.parse(contentParser, ACTIONABLE_AD_TAG);
        } catch (final Exception e) {
            throw new IvaVastException(IVAErrorCode.NO_ACTIONABLE_AD, "NO_ACTIONABLE_AD", "Not able to parse <ActionableAd> XML tag in Extension content String: " + e.getMessage(), null);
        }

        // Passes when version is present with a non-empty value, whatever other attributes exist;
        // an element with no children fails even with a valid version, e.g. <ActionableAd
        // version="1.0"/>.
        if (!IvaParserUtils.isValidAttributes(extensionElement.getAttributes(), Collections.<String,String>emptyMap(), EXPECTED_ATTRIBUTE_NAMES)
                || extensionElement.getChildren().isEmpty()) {
            throw new IvaVastException(
                    IVAErrorCode.INVALID_ACTIONABLE_AD,
                    "INVALID_ACTIONABLE_AD",
                    "Invalid <ActionableAd> XML tag found: " + IvaParserUtils.stringifyElementNode(extensionElement) + ".", null);
        }

        final IvaVastActionableAd actionableAd = IvaVastActionableAdParser.parse(extensionElement);
        return new IvaVastExtension(actionableAd);
    }
}
