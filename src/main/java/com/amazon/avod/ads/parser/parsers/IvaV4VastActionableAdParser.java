/*
 * Builds an IvaVastActionableAd from a version 4.0 ActionableAd element. The element must carry
 * version 4.0 and an id, and the id is reused as the presentation id and the impression id.
 * Identifiers are parsed from the AdParameters child first, because the creative id they yield is
 * passed to both the InteractiveCreativeFile parser and the AdParameters parser. The builder then
 * joins those results with the caller's event tracker and a block list built from null.
 */
package com.amazon.avod.ads.parser.parsers;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.api.ElementNode;
import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker;
import com.amazon.avod.ads.parser.vast.IvaVastActionableAd;
import com.amazon.avod.ads.parser.vast.IvaVastBlockList;
import com.amazon.avod.ads.parser.vast.IvaVastException;
import com.amazon.avod.ads.parser.vast.IvaVastIdentifiers;
import com.amazon.avod.ads.parser.vast.IvaVastInteractiveCreativeFile;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaVastTemplatizedTracker;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class parses <ActionableAd> XML tag into a IvaVastActionableAd
 * <p>
 * or throws an Exception in case if not valid XML is passed.
 */
class IvaV4VastActionableAdParser {

    private static final String ID = "id";
    private static final String VERSION = "version";
    private static final String AD_PARAMETERS = "AdParameters";
    private static final String INTERACTIVE_CREATIVE_FILE = "InteractiveCreativeFile";

    private static final String V4 = "4.0";

    public IvaV4VastActionableAdParser() {
    }

    /**
     * Returns null for any version other than 4.0; otherwise the AdParameters child, which is null
     * when absent, is passed on to IvaV4VastAdParametersParser to read the tracker.
     */
    @Nullable
    public static IvaVastTemplatizedTracker getTemplatizedTracker(@Nonnull final ElementNode actionableAdElement) {
        final String version = IvaParserUtils.getAttributeValue(actionableAdElement.getAttributes(), VERSION);
        if (V4.equals(version)) {
            final ElementNode adParametersElement = IvaParserUtils.getElementNode(actionableAdElement.getChildren(), AD_PARAMETERS);
            return IvaV4VastAdParametersParser.getTemplatizedTracker(adParametersElement);
        }

        return null;
    }

    /**
     * Parse the <ActionableAd> XML tag and return IvaVastActionableAd object.
     * Example of <ActionableAd> tag:
     * <ActionableAd version="4.0" id="0001">
     * *** realtime metadata goes here ***
     * </ActionableAd>
     *
     * @param actionableAdElement is in the format of "<ActionableAd version=\"4.0\">{metadata}</ActionableAd>"
     * @return IvaVastActionableAd instance
     * @throws IvaVastException when the input is not valid.
     */
    @Nullable
    public static IvaVastActionableAd parse(@Nonnull final ElementNode actionableAdElement, final TemplatedEventTracker tracker) throws IvaVastException {

        final String presentationId = IvaParserUtils.getAttributeValue(actionableAdElement.getAttributes(), ID);
        final String version = IvaParserUtils.getAttributeValue(actionableAdElement.getAttributes(), VERSION);

        // Only a null id is rejected, so an id that is present but empty still passes; e.g.
        // version="4.0" id="0001" passes, while version="2.0" or a missing id throws.
        if (!V4.equals(version) || presentationId == null) {
            throw new IvaVastException(
                    IVAErrorCode.INVALID_ACTIONABLE_AD,
                    "INVALID_ACTIONABLE_AD",
                    "Invalid <ActionableAd> XML tag found: " + IvaParserUtils.stringifyElementNode(actionableAdElement) + ".", null);
        }

        final ElementNode adParamsElement = IvaParserUtils.getElementNode(actionableAdElement.getChildren(), AD_PARAMETERS);
        // Must run before the two sub-parsers below, which take the creative id from these
        // identifiers; adParamsElement is passed as found, including null when the AdParameters
        // child is absent.
        final IvaVastIdentifiers identifiers = IvaV4VastIdentifiersParser.parse(adParamsElement);
        final String creativeId = identifiers.getCreativeId();

        final ElementNode interactiveCreativeFileElement = IvaParserUtils.getElementNode(actionableAdElement.getChildren(), INTERACTIVE_CREATIVE_FILE);
        final IvaVastInteractiveCreativeFile interactiveCreativeFile = IvaV4VastInteractiveCreativeFileParser.parse(interactiveCreativeFileElement, presentationId, creativeId);

        // The version handed to the builder is always 4.0 at this point, since every other value
        // was rejected above.
        return new IvaVastActionableAd.IvaVastActionableAdBuilder(version)
                .adParameters(IvaV4VastAdParametersParser.parse(adParamsElement, presentationId, creativeId))
                .interactiveCreativeFile(interactiveCreativeFile)
                .impressionId(presentationId)
                .identifiers(identifiers)
                .templatedEventTracker(tracker)
                .blocklist(new IvaVastBlockList(null))
                .build();
    }
}
