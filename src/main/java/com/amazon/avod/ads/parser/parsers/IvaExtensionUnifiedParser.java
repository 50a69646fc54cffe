package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker;
import com.amazon.avod.ads.parser.vast.IvaVastActionableAd;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.IvaVastExtension;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastTemplatizedTracker;
import com.amazon.avod.util.DLog;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;

/**
 * Unified Parser, parses an extension element and return IvaVastExtension object.
 */
public class IvaExtensionUnifiedParser {

    private static final String ACTIONABLE_AD_TAG = "ActionableAd";
    public static final String VERSION_ATTRIBUTE = "version";

    public static final String V1 = "1.0";
    public static final String V2 = "2.0";
    public static final String V4 = "4.0";

    /**
     * Check whether the extension contains actionable ad or not.
     */
    public static final boolean isIvaExtension (@Nonnull final String type) {
        // Both the V1/V2 and V4 formats share this one extension type; the version attribute is
        // what tells them apart.
        return "ava.amazon.com/actionable".equals(type);
    }

    /**
     * Parse the extension content and return IvaVastExtension instance.
     *
     * @param content Extension xml string
     * @param tracker templated event tracker
     * @return IvaVastExtension instance
     * @throws IvaVastException when the input is not valid.
     */
    @Nullable
    public static IvaVastExtension parse(@Nullable final String content, final TemplatedEventTracker tracker) throws IvaVastException {
        // Null or empty content is rejected with NO_ACTIONABLE_AD before any XML parsing is
        // attempted.
        IvaParserUtils.checkContentEmpty(content);

        ElementNode actionableAdElement = null;

        try {
            DLog.devf("IvaExtensionUnifiedParser: received  %s", content);
            final XmlPullParser contentParser = IvaParserUtils.convertXmlStringToXmlDocument(content);
            actionableAdElement = VastManifestDomParser.parse(contentParser, ACTIONABLE_AD_TAG);
        } catch (final Exception ex) {
            throw new IvaVastException(IVAErrorCode.NO_ACTIONABLE_AD, "NO_ACTIONABLE_AD", "Not able to parse <ActionableAd> XML tag in Extension content String: " + ex.getMessage(), null, ex);
        }

        return parseElementNode(actionableAdElement, tracker);
    }

    /**
     * When adManifest is not yet an IvaExtensionUnifiedParser friendly data structure (e.g.
     * an ElementNode as the result of parsing xml into a dom), this method should
     * be called.
     */
    @Nullable
    public static IvaVastExtension parseElementNode(@Nonnull final ElementNode actionableAdElement, final TemplatedEventTracker tracker) throws IvaVastException {
        // Versions 1.0 and 2.0 share one parser, 4.0 has its own parser and uses the tracker, and
        // any other value is rejected.
        final String version = IvaParserUtils.getAttributeValue(actionableAdElement.getAttributes(), VERSION_ATTRIBUTE);
        if (V2.equals(version) || V1.equals(version)) {
            final IvaVastActionableAd actionableAd = IvaVastActionableAdParser.parse(actionableAdElement);
            return new IvaVastExtension(actionableAd);
        } else if (V4.equals(version)) {
            final IvaVastActionableAd actionableAd = IvaV4VastActionableAdParser.parse(actionableAdElement, tracker);
            return new IvaVastExtension(actionableAd);
        } else if (version == null) {

            throw new IvaVastException(
                    IVAErrorCode.INVALID_ACTIONABLE_AD,
                    "INVALID_ACTIONABLE_AD",
                    "Invalid <ActionableAd> XML tag found: " + IvaParserUtils.stringifyElementNode(actionableAdElement) + ".", null);
        } else {
            throw new IvaVastException(
                    IVAErrorCode.INVALID_ACTIONABLE_AD,
                    "INVALID_ACTIONABLE_AD",
                    "Invalid <ActionableAd> version : " + version + ".", null);
        }
    }

    /**
     * Returns null unless the element's version is exactly 4.0.
     */
    public static IvaVastTemplatizedTracker getTemplatizedTracker(@Nonnull final ElementNode actionableAdElement) {
        final String version = getVersion(actionableAdElement);
        if (V4.equals(version)) {
            return IvaV4VastActionableAdParser.getTemplatizedTracker(actionableAdElement);
        }

        return null;
    }

    /**
     * Parse out the IVA version as a separate method.
     */
    @Nullable
    public static String getVersion(@Nonnull final ElementNode actionableAdElement) {
        return IvaParserUtils.getAttributeValue(actionableAdElement.getAttributes(), VERSION_ATTRIBUTE);
    }
}
